/*
 * Declares seven volume group operations. Creating normal and temporary groups, updating and
 * deleting by id, and reverting to a recovery point all return a task response. Listing every
 * group and listing one group's disks return list responses. Reading one group by id is not
 * declared here, so code typed against this interface cannot call it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixRevertVolumeGroupRecoveryPointRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateTemporaryVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixUpdateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupListResponse;

public interface NutanixVolumeGroupClient {
    NutanixTaskResponse createTemporaryVolumeGroup(NutanixCreateTemporaryVolumeGroupRequest request);
    NutanixTaskResponse deleteVolumeGroup(String volumeGroupId);
    NutanixTaskResponse updateVolumeGroup(String volumeGroupId, NutanixUpdateVolumeGroupRequest request);
    NutanixVolumeGroupDiskListResponse getVolumeGroupDisks(String volumeGroupExternalId);
    NutanixVolumeGroupListResponse getVolumeGroups();
    NutanixTaskResponse createVolumeGroup(NutanixCreateVolumeGroupRequest request);
    /**
     * Takes the request first and the id second, the reverse of updateVolumeGroup.
     */
    NutanixTaskResponse revertRecoveryPoint(NutanixRevertVolumeGroupRecoveryPointRequest request, String volumeGroupExtId);
}
