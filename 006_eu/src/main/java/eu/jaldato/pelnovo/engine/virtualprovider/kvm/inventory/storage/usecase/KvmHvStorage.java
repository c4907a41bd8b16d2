/*
 * Immutable storage record for a KVM hypervisor, built from a volume group or from a named volume
 * inside one, and convertible to the API's HypervisorStorage.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.nio.file.Paths;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class KvmHvStorage {
    private final String guid;
    private final String name;
    private final String externalId;
    private final Long totalAvailableSpace;
    private final Long totalUsedSpace;
    private final String hypervisorInternalId;
    private final UnderlyingStorageType underlyingStorageType;

    /**
     * Volume group factory: used space is size minus free, and externalId joins the hypervisor id
     * and name with a dash, so size 100, free 40, id "hv1" and name "vg0" give used 60 and
     * "hv1-vg0".
     */
    public static KvmHvStorage of(String name,
                                  long size,
                                  long free, String hypervisorInternalId,
                                  UnderlyingStorageType type) {
        return builder()
                .name(name)
                .externalId(hypervisorInternalId + "-" + name)
                .totalAvailableSpace(size)
                .totalUsedSpace(size - free)
                .hypervisorInternalId(hypervisorInternalId)
                .underlyingStorageType(type)
                .build();
    }

    /**
     * Takes used space directly; the name becomes the path of name under vg, such as "vg0/lv1"
     * with a slash separator, while externalId still uses the bare name.
     */
    public static KvmHvStorage of(long used,
                                  long size,
                                  String name,
                                  String vg,
                                  String hypervisorInternalId,
                                  UnderlyingStorageType type) {
        return builder()
                .hypervisorInternalId(hypervisorInternalId)
                .underlyingStorageType(type)
                .totalUsedSpace(used)
                .totalAvailableSpace(size)
                .externalId(hypervisorInternalId + "-" + name)
                .name(Paths.get(vg, name).toString())
                .build();
    }

    /**
     * externalId becomes the legacy uuid; guid is not copied, and neither factory sets it.
     */
    public HypervisorStorage toLegacyType() {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();
        hypervisorStorage.setHypervisor(new NameAndGuid(hypervisorInternalId));
        hypervisorStorage.setType(underlyingStorageType);
        hypervisorStorage.setTotalUsedSpace(totalUsedSpace);
        hypervisorStorage.setTotalAvailableSpace(totalAvailableSpace);
        hypervisorStorage.setUuid(externalId);
        hypervisorStorage.setName(name);
        return hypervisorStorage;
    }
}
