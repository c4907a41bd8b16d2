/*
 * Holds one LVM volume group as read from vgs output, either bound by Jackson from the JSON report
 * or built from a semicolon line, and turns it into a KvmHvStorage of type LVM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.vgs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmHvStorage;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
class KvmVg {
    @JsonProperty("vg_name")
    private String name;
    @JsonProperty("vg_size")
    private String sizeStr;
    @JsonProperty("vg_free")
    private String freeStr;

    @JsonIgnore
    public long getSize() {
        // Drops the last character, the unit suffix, so "10737418240B" gives 10737418240; a null
        // or empty string throws.
        String s = getSizeStr().toUpperCase();
        return Long.parseLong(s.substring(0, s.length() - 1));
    }

    @JsonIgnore
    public long getFree() {
        String s = getFreeStr().toUpperCase();
        return Long.parseLong(s.substring(0, s.length() - 1));
    }

    public KvmHvStorage toHvStorage(String hypervisorInternalId) {
        return KvmHvStorage.of(name, getSize(), getFree(), hypervisorInternalId, UnderlyingStorageType.LVM);
    }
}
