/*
 * Groups fetched disks by virtual machine and exposes them as a nested map, keyed first by the
 * machine's internal ID and then by each disk's external ID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineWrapperList;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class FetchDisksResult {

    private final Set<KvmVmDisks> disks;

    // MAPPER

    public Map<String, Map<String, VirtualMachineDisk>> toLegacyType() {
        // Collectors.toMap throws IllegalStateException if two machines share an internal ID, for
        // example when the UUID map gives the same GUID for two UUIDs.
        return disks.stream()
                .collect(Collectors.toMap(v -> v.getInternalId().getVirtualMachineInternalId(), KvmVmDisks::getUuidDiskToDiskMap));
    }

    // FACTORY

    public static FetchDisksResult of(KvmVirtualMachineWrapperList wrapperList, Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // A null or empty list gives an empty result instead of failing.
        if (wrapperList == null || wrapperList.isEmpty()) return new FetchDisksResult(Collections.emptySet());

        // Each wrapper's external ID is looked up in the UUID map to find its internal ID, and a
        // missing entry makes KvmVirtualMachineInternalId.of throw NullPointerException.
        // KvmVmDisks does not override equals, so the set keeps one element per wrapper.
        Set<KvmVmDisks> disks = wrapperList.getAll().stream()
                .map(v -> KvmVmDisks.of(
                        KvmVirtualMachineInternalId.of(vmUuidToNameAndGuidMap.get(v.getVirtualMachine().getVirtualMachineExternalId())),
                        KvmVirtualMachineExternalId.of(v.getVirtualMachine().getVirtualMachineExternalId()),
                        v.getDisksList().getAll()
                ))
                .collect(Collectors.toSet());

        return new FetchDisksResult(disks);
    }

    // GETTERS

    public Set<KvmVmDisks> getDisks() {
        return disks;
    }

    // CONSTRUCTOR

    private FetchDisksResult(Set<KvmVmDisks> disks) {
        this.disks = disks;
    }
}
