/*
 * Interface for the Nutanix calls an import flow uses: creating a temporary or named volume group
 * from import disks, creating and deleting a virtual machine, adding disks to an existing volume
 * group and listing a volume group's disks. All of these except one return a NutanixTaskResponse
 * for the started operation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.CreateNutanixVirtualMachineCommand;

import java.util.List;

public interface NutanixVmImportClient extends NutanixBaseTaskClient {
    NutanixTaskResponse createTemporaryVolumeGroup(String name, String storageExternalId, List<NutanixImportDisk> disks);

    NutanixTaskResponse createVirtualMachine(CreateNutanixVirtualMachineCommand command);

    NutanixTaskResponse deleteVirtualMachine(String vmExternalId);

    NutanixTaskResponse createVolumeGroup(NutanixVolumeGroup volumeGroup,
                                          String importStorageId,
                                          List<NutanixImportDisk> disks);

    /**
     * Returns nothing, so callers get no task response to follow for this call.
     */
    void attachMoreDisksToVolumeGroup(String volumeGroupExternalId, List<NutanixImportDisk> disks);

    NutanixVolumeGroupDiskListResponse getVolumeGroupDisks(String volumeGroupExternalId);
}
