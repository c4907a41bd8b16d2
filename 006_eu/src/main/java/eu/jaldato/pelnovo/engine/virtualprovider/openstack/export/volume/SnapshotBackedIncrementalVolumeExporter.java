/*
 * Exports one OpenStack disk incrementally. It finds the volume snapshot matching the current
 * protected-entity snapshot, which is fixed at construction. It then builds a volume from that
 * snapshot and gives the attached-volume exporter a request naming both the current snapshot and
 * the previous one passed to each call. The lookup mode comes from a strategy stored at
 * construction, not from the task. Managers come from the API factory once and are shared across
 * calls.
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

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public class SnapshotBackedIncrementalVolumeExporter implements OpenStackExporter {
    private static final Logger LOGGER = LogManager.getLogger();

    private final AttachedVolumeExporter diskAttachmentExporter;
    private final OpenStackSnapshotManager snapshotManager;
    private final OpenStackVolumeManager volumeManager;
    /**
     * Fixed for the exporter's life. Every export call looks up volumes for this snapshot, so
     * exporting against another current snapshot needs a new instance.
     */
    private final ProtectedEntitySnapshot currentSnapshot;
    /**
     * Only GENERIC_VOLUME_GROUP selects the group lookup. Any other value, including
     * SNAPSHOT_PER_DISK and null, uses the per-disk lookup.
     */
    private final OpenstackSnapshotStrategy snapshotStrategy;

    SnapshotBackedIncrementalVolumeExporter(OpenStackApiFactory apiFactory, ProtectedEntitySnapshot currentSnapshot, OpenstackSnapshotStrategy snapshotStrategy, AttachedVolumeExporter diskAttachmentExporter) {
        this.diskAttachmentExporter = diskAttachmentExporter;
        this.snapshotManager = apiFactory.createSnapshotManager();
        this.volumeManager = apiFactory.createVolumeManager();
        this.currentSnapshot = currentSnapshot;
        this.snapshotStrategy = snapshotStrategy;
    }

    /**
     * Lombok's SneakyThrows lets any checked exception from the body propagate unwrapped, without
     * a throws clause on the method.
     */
    @Override
    @SneakyThrows
    public List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk,
                                   VirtualMachine vm,
                                   ProtectedEntitySnapshot previousSnapshot,
                                   ProgressMonitor progressMonitor,
                                   Task task) {
        // Here the snapshot parameter is the previous one, the baseline of the increment, while
        // the current snapshot comes from the field. The cancellation check runs before any
        // OpenStack call.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        LOGGER.info("Start export of volume {} [{}]", vmDisk.getName(), vmDisk.getUuid());
        VolumeSnapshot currentVolumeSnap;
        // Both lookups are keyed by the disk UUID and the stored current snapshot's UUID, never by
        // previousSnapshot.
        if(isGroupSnapshot(snapshotStrategy)) {
            currentVolumeSnap = snapshotManager.findByGroupOrThrowException(vmDisk.getUuid(),  currentSnapshot.getUuid());
        } else {
            currentVolumeSnap = snapshotManager.findOrThrowException(vmDisk.getUuid(),  currentSnapshot.getUuid());
        }

        // The manager is closed once export returns or throws, after the attached-volume exporter
        // is done with the volume.
        try (VolumeFromSnapshotManager volumeFromSnapshotManager = volumeManager.createVolumeFromSnapshotManager()) {
            Volume volumeFromCurrentSnapshot = volumeFromSnapshotManager.create(currentVolumeSnap);
            // Argument order matters: previousSnapshot is the baseline and currentSnapshot is the
            // point being exported. The volume id is the new volume built from the current
            // snapshot, not the original disk.
            AttachedVolumeExportRequest request = AttachedVolumeExportRequest.incremental(vm, task, vmDisk, volumeFromCurrentSnapshot.getId(), progressMonitor, previousSnapshot, currentSnapshot);
            return diskAttachmentExporter.export(request);
        }
    }

    /**
     * Uses identity comparison, so a null strategy yields false and leads to the per-disk lookup.
     */
    private boolean isGroupSnapshot(OpenstackSnapshotStrategy snapshotStrategy) {
        return snapshotStrategy == OpenstackSnapshotStrategy.GENERIC_VOLUME_GROUP;
    }

    /**
     * Returns the interface type, so callers see only OpenStackExporter.
     */
    public static OpenStackExporter create(OpenStackApiFactory apiFactory, ProtectedEntitySnapshot currentSnapshot, OpenstackSnapshotStrategy snapshotStrategy, AttachedVolumeExporter diskAttachmentExporter) {
        return new SnapshotBackedIncrementalVolumeExporter(apiFactory, currentSnapshot, snapshotStrategy, diskAttachmentExporter);
    }
}
