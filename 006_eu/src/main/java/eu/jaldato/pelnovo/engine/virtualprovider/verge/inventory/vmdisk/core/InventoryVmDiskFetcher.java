/*
 * Builds the disk inventory for Verge virtual machines. listVmDisks makes one listDisks call,
 * expands each machine entry into its disks and flattens the result. toVirtualMachineDisks finds
 * the owning machine in the caller's map and filters drives by media. toVirtualMachineDisk copies
 * a single drive into the domain object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.vmdisk.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk.VergeDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk.VergeDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk.VergeVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.vmdisk.usecase.InventoryVmDiskFetcherUseCase;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class InventoryVmDiskFetcher implements InventoryVmDiskFetcherUseCase {

    private final VergeClient apiClient;

    @Override
    public List<VirtualMachineDisk> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        VergeDiskListResponse response = apiClient.listDisks();
        return response.getVmDisks().stream()
                .map(vmDisk -> toVirtualMachineDisks(vmDisk, vmUuidToNameAndGuidMap))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    private List<VirtualMachineDisk> toVirtualMachineDisks(VergeVirtualMachineDisk vergeVirtualMachineDisk, Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // The lookup key combines the machine's uuid and key, so the caller's map must be keyed
        // the same way; a missing entry leaves the owner null on every disk of that machine.
        String vmUuid = VergeUtil.createVmUuid(vergeVirtualMachineDisk.getVmUuid(), vergeVirtualMachineDisk.getVmKey());
        NameAndGuid vmNameAndGuid = vmUuidToNameAndGuidMap.get(vmUuid);
        return Arrays.stream(vergeVirtualMachineDisk.getMachine().getDrives())
                .filter(vmDisk -> Arrays.asList("disk", "efidisk").contains(vmDisk.getMedia()))
                .map(vmDisk -> toVirtualMachineDisk(vmDisk, vergeVirtualMachineDisk.getVmUuid(), vmNameAndGuid))
                .collect(Collectors.toList());
    }

    private VirtualMachineDisk toVirtualMachineDisk(VergeDisk vergeDisk, String virtualMachineId, NameAndGuid virtualMachine) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setName(vergeDisk.getName());
        // The disk uuid uses the raw machine uuid, not the combined one: uuid "abc" with drive key
        // 7 gives "abc_7".
        vmDisk.setUuid(String.format("%s_%s", virtualMachineId, vergeDisk.getKey()));
        vmDisk.setVirtualMachine(virtualMachine);
        vmDisk.setSize(vergeDisk.getDisksize());
        // Every disk built here came from the live listing, so it is marked present.
        vmDisk.setPresent(true);
        return vmDisk;
    }

    public static InventoryVmDiskFetcher of(VergeClient apiClient) {
        return new InventoryVmDiskFetcher(apiClient);
    }

    private InventoryVmDiskFetcher(VergeClient apiClient) {
        this.apiClient = apiClient;
    }
}
