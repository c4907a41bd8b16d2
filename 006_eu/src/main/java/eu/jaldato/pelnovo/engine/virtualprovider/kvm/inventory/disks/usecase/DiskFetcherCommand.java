/*
 * Holds the hypervisor and a map from VM UUID strings to NameAndGuid values in final fields, built
 * through of and handed to KvmFetchDisksUseCase.fetchDisks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Map;

public class DiskFetcherCommand {
    private final Hypervisor hypervisor;
    private final Map<String, NameAndGuid> vmUuidToNameAndGuidMap;

    public static DiskFetcherCommand of(Hypervisor hypervisor, Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return new DiskFetcherCommand(hypervisor, vmUuidToNameAndGuidMap);
    }

    public Hypervisor getHypervisor() {
        return hypervisor;
    }

    public Map<String, NameAndGuid> getVmUuidToNameAndGuidMap() {
        return vmUuidToNameAndGuidMap;
    }

    /**
     * Stores both arguments as given, with no null checks and no copy of the map, so later changes
     * to the caller's map show through the getter.
     */
    DiskFetcherCommand(Hypervisor hypervisor, Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        this.hypervisor = hypervisor;
        this.vmUuidToNameAndGuidMap = vmUuidToNameAndGuidMap;
    }
}
