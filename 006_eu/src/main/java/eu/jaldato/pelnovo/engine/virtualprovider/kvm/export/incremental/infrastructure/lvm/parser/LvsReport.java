/*
 * Jackson binding for one report in the lvs JSON output, whose "lv" array becomes the list of
 * ParsedLv entries.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.parser;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class LvsReport {
    @JsonProperty("lv")
    private List<ParsedLv> lvs;

    @JsonProperty("lv")
    public void setLvs(List<ParsedLv> lvs) {
        this.lvs = lvs;
    }

    public List<ParsedLv> getLvs() {
        return lvs;
    }
}
