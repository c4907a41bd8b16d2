/*
 * Exports one OpenStack disk in full. It finds the volume snapshot taken for the given
 * protected-entity snapshot, builds a new volume from it, and passes that volume's id to the
 * attached-volume exporter, which produces the backup files. The task's snapshot strategy decides
 * whether the snapshot is looked up per disk or by group. The snapshot and volume managers are
 * built once from the API factory and reused by every export call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.VolumeFromSnapshotManager;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public class SnapshotBackedFullVolumeExporter implements OpenStackExporter {
    private static final Logger LOGGER = LogManager.getLogger();

    private final AttachedVolumeExporter diskAttachmentExporter;
    private final OpenStackSnapshotManager snapshotManager;
    private final OpenStackVolumeManager volumeManager;

    /**
     * Package-private, so outside callers go through create. Both managers are obtained from the
     * factory here, so the exporter keeps the same pair for its whole life.
     */
    SnapshotBackedFullVolumeExporter(OpenStackApiFactory apiFactory, AttachedVolumeExporter diskAttachmentExporter) {
        this.diskAttachmentExporter = diskAttachmentExporter;
        this.snapshotManager = apiFactory.createSnapshotManager();
        this.volumeManager = apiFactory.createVolumeManager();
    }

    @Override
    public List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk,
                                   VirtualMachine vm,
                                   ProtectedEntitySnapshot currentSnapshot,
                                   ProgressMonitor progressMonitor,
                                   Task task) {
        // Checked before any OpenStack call, so a cancelled or failed task stops before a volume
        // is created.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        LOGGER.info("Start export of volume {} [{}]", vmDisk.getName(), vmDisk.getUuid());

        // Resolved before the try block, so a missing snapshot throws before a
        // volume-from-snapshot manager is opened.
        VolumeSnapshot snapshotOfVolume = findSnap(vmDisk, currentSnapshot, task);
        // The manager is closed when export returns or throws, which is after the attached-volume
        // exporter has finished with the volume.
        try (VolumeFromSnapshotManager volumeFromSnapshotManager = volumeManager.createVolumeFromSnapshotManager()) {
            Volume volumeFromSnapshot = volumeFromSnapshotManager.create(snapshotOfVolume);
            // A full request carries only the current snapshot. The id passed is that of the new
            // volume, not the original disk's.
            AttachedVolumeExportRequest request = AttachedVolumeExportRequest.full(vm, task, vmDisk, volumeFromSnapshot.getId(), progressMonitor, currentSnapshot);
            return diskAttachmentExporter.export(request);
        }
    }

    private VolumeSnapshot findSnap(OpenstackVirtualMachineDisk vmDisk, ProtectedEntitySnapshot currentSnapshot, Task task) {
        // Only SNAPSHOT_PER_DISK takes the per-disk lookup. Every other strategy falls through to
        // the group lookup, keyed by the same disk and snapshot UUIDs.
        if (task.getSnapshotStrategy().equals(OpenstackSnapshotStrategy.SNAPSHOT_PER_DISK)) {
            return snapshotManager.findOrThrowException(vmDisk.getUuid(),  currentSnapshot.getUuid());
        } else {
            return snapshotManager.findByGroupOrThrowException(vmDisk.getUuid(),  currentSnapshot.getUuid());
        }
    }

    /**
     * Static entry point wrapping the package-private constructor.
     */
    public static SnapshotBackedFullVolumeExporter create(OpenStackApiFactory apiFactory, AttachedVolumeExporter diskAttachmentExporter) {
        return new SnapshotBackedFullVolumeExporter(apiFactory, diskAttachmentExporter);
    }
}
