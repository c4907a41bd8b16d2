/*
 * Declares the export-side operations that NutanixExportApiClient implements. These cover
 * creating, reading and deleting recovery points, preparing full and incremental disk-region maps,
 * and creating, tuning and filling volume groups. The implementation's other overridden methods,
 * such as task polling and iSCSI attach and detach, must therefore be declared through
 * NutanixBaseTaskClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixDeleteRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportRecoveryPoint;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixBaseTaskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

public interface NutanixExportClient extends NutanixBaseTaskClient {
    /**
     * isQuiesced chooses between an application-consistent and a crash-consistent recovery point.
     */
    NutanixTaskResponse startRecoveryPointCreation(String vmExternalId, String backupId, boolean isQuiesced);

    NutanixDeleteRecoveryPointResponse deleteRecoveryPoint(String recoveryPointId);

    NutanixRecoveryPointResponse getRecoveryPoint(String recoveryPointId);

    /**
     * Full map for one disk of the current recovery point; the target type picks a VM or
     * volume-group request.
     */
    NutanixPrepareComputeDiskRegionsResponse prepareFullDiskRegionsMap(NutanixExportRecoveryPoint exportRecoveryPoint, String diskRecoveryPointId, NutanixTargetType nutanixTargetType);

    /**
     * Like the full map, but it also takes the previous disk recovery point id, while the previous
     * recovery point ids come from exportRecoveryPoint.
     */
    NutanixPrepareComputeDiskRegionsResponse prepareIncrementalDiskRegionsMap(NutanixExportRecoveryPoint exportRecoveryPoint, String currentDiskRecoveryPointId, String previousDiskRecoveryPointId, NutanixTargetType nutanixTargetType);

    NutanixVolumeGroupResponse getVolumeGroup(String vgExternalId);

    NutanixTaskResponse createVolumeGroup(String clusterId, String volumeGroupName);

    NutanixTaskResponse updateVolumeGroupLoadBalance(String volumeGroupId);

    /**
     * index travels with the disk recovery point id in the attach request.
     */
    NutanixTaskResponse attachDisksToVolumeGroup(String volumeGroupId, String vmDiskRecoveryPointId, int index);
}
