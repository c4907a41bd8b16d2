/*
 * Jackson target for one report object, whose lv array is read into KvmLv entries.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.lvs;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;

@Getter
class KvmLvsReport {
    @JsonProperty("lv")
    private List<KvmLv> lvs;

    @JsonProperty("lv")
    public void setLvs(List<KvmLv> lvs) {
        this.lvs = lvs;
    }
}
