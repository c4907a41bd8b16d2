/*
 * Attaches each disk's current recovery point to one volume group in parallel, with one attach
 * task per disk. Each disk is placed at a SCSI slot taken from a resolver built over the whole
 * disk list. attachDisks waits on the parallel executor until every disk has been handled. Each
 * worker starts the attach task through the client and then reads that task's status before
 * logging success.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.ParallelExecutorType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixExportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.DiskSlotResolver;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

@RequiredArgsConstructor
@Log4j2
public class AttachDisksStep {
    private final NutanixExportClient client;

    public static AttachDisksStep of(NutanixExportClient client) {
        return new AttachDisksStep(client);
    }

    public void attachDisks(List<NutanixExportDisk> exportDisks, String volumeGroupId) {
        log.info("Attaching disk recovery points: exportDisksCount={}", exportDisks.size());

        // Resolve SCSI slot indices once from the full disk order.
        DiskSlotResolver slotResolver = DiskSlotResolver.fromExportDisks(exportDisks);

        // The executor is looked up by step type from the shared registry. One resolver instance
        // is shared by every worker, so a disk's slot depends on its position in the full list and
        // not on the order in which the tasks run.
        Registry.parallel()
                .get(ParallelExecutorType.NUTANIX_ATTACH_DISKS)
                .forEachAndWait(exportDisks.stream(), disk -> attachDisksToVolumeGroup(disk, volumeGroupId, slotResolver));
    }

    /**
     * Returns the task status, but the lambda in attachDisks ignores it.
     */
    private NutanixTaskStatusResponse attachDisksToVolumeGroup(NutanixExportDisk nutanixExportDisk, String volumeGroupId, DiskSlotResolver slotResolver) {
        String vmDiskRecoveryPointId = nutanixExportDisk.getCurrentDiskRecoveryPointId();
        int slot = slotResolver.resolve(nutanixExportDisk);

        NutanixTaskResponse attachResponse = client.attachDisksToVolumeGroup(volumeGroupId, vmDiskRecoveryPointId, slot);
        log.info("Initialized attaching disks to volume group, waiting for task {} to be completed", attachResponse.getTaskExtId());
        // The success log is written only after the status call returns; a failing client call
        // stops this disk before that log.
        NutanixTaskStatusResponse status = client.getTaskStatus(attachResponse.getTaskExtId());
        log.info("Disk recovery point attached to volume group: volumeGroupId={}, diskRecoveryPointId={}, slot={}", volumeGroupId, vmDiskRecoveryPointId, slot);

        return status;
    }
}
