/*
 * Jackson binding for one report entry; its "vg" array fills vgs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.vgs;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;

@Getter
class KvmVgsReport {
    @JsonProperty("vg")
    private List<KvmVg> vgs;
}
