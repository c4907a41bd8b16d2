/*
 * Creates a volume group named after the backup on the given cluster, reads the creation task's
 * status and returns the new group's id taken from that status.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixExportClient;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

@RequiredArgsConstructor
@Log4j2
public class CreateVolumeGroupStep {
    private final NutanixExportClient client;

    public static CreateVolumeGroupStep of(NutanixExportClient exportClient) {
        return new CreateVolumeGroupStep(exportClient);
    }

    public String createVolumeGroup(String backupId, String clusterId) {
        // There is no separator between the prefix and the backup id; for example, backup id 42
        // gives SBR-VG-EXPORT42.
        String volumeGroupName = "SBR-VG-EXPORT" + backupId;
        log.debug("Requesting volume group {} creation", volumeGroupName);
        NutanixTaskResponse taskResp = client.createVolumeGroup(clusterId, volumeGroupName);
        NutanixTaskStatusResponse taskStatus = client.getTaskStatus(taskResp.getTaskExtId());

        // The id is looked up by name in the task status, so this name must match the one sent in
        // the create request above.
        String volumeGroupId = taskStatus.getCreatedVolumeGroupExtId(volumeGroupName);
        log.info("Volume group created: volumeGroupId={}, volumeGroupName={}", volumeGroupId, volumeGroupName);
        return volumeGroupId;
    }
}
