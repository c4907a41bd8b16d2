/*
 * Holds one report entry of the lvs JSON output, whose "lv" array LvsOutputParser.parseLvs reads
 * into a list of Lv.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.lvs;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class LvsReport {

    @JsonProperty("lv")
    private List<Lv> lvs;
    @JsonProperty("lv")
    public void setLvs(List<Lv> lvs) {
        this.lvs = lvs;
    }
    public List<Lv> getLvs() {
        return lvs;
    }

}
