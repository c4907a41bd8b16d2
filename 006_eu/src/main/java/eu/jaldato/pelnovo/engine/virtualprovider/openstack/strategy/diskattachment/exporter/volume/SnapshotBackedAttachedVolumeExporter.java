/*
 * Exports one disk in full. It finds the volume snapshot tied to the given protected-entity
 * snapshot, creates a volume from it, and streams that volume through the transfer exporter.
 * Unlike the incremental exporter, it takes the snapshot strategy from the task and the snapshot
 * from the export call, so one instance can serve different snapshots. Its factory returns the
 * bare exporter, without the exclusion wrapper.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.VolumeFromSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.AttachedVolumeTransferExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.OpenStackExporter;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public class SnapshotBackedAttachedVolumeExporter implements OpenStackExporter {
  private static final Logger LOGGER = LogManager.getLogger();
  private final AttachedVolumeTransferExporter diskAttachmentExporter;
  private final OpenStackSnapshotManager snapshotManager;
  private final OpenStackVolumeManager volumeManager;

  // should we pass also the snapshotManager , volumeManager ?
  SnapshotBackedAttachedVolumeExporter(
      OpenStackApiFactory apiFactory, AttachedVolumeTransferExporter diskAttachmentExporter) {
    this.diskAttachmentExporter = diskAttachmentExporter;
    snapshotManager = apiFactory.createSnapshotManager();
    volumeManager = apiFactory.createVolumeManager();
  }

  @Override
  public List<BackupFile> export(
      VirtualMachineDisk vmDisk,
      VirtualMachine vm,
      ProtectedEntitySnapshot currentSnapshot,
      ProgressMonitor progressMonitor,
      Task task) {
    // Stops a cancelled or failed task before any snapshot is searched or a volume is created.
    TaskUtil.checkIfTaskCancelledOrFailed(task);
    LOGGER.info("Start export of volume {} [{}]", vmDisk.getName(), vmDisk.getUuid());
    VolumeSnapshot snapshotOfVolume;
    // Only SNAPSHOT_PER_DISK uses the per-disk lookup, and every other strategy falls to the group
    // lookup. That is the reverse default of the incremental exporter. Calling equals on the
    // task's strategy throws if it is null.
    if (task.getSnapshotStrategy().equals(OpenstackSnapshotStrategy.SNAPSHOT_PER_DISK)) {
      snapshotOfVolume =
          snapshotManager.findOrThrowException(vmDisk.getUuid(), currentSnapshot.getUuid());
    } else {
      snapshotOfVolume =
          snapshotManager.findByGroupOrThrowException(vmDisk.getUuid(), currentSnapshot.getUuid());
    }
    // Closing the manager is bound to this block, so it also runs when exportFull throws.
    try (VolumeFromSnapshotManager volumeFromSnapshotManager =
        volumeManager.createVolumeFromSnapshotManager()) {
      Volume volumeFromSnapshot = volumeFromSnapshotManager.create(snapshotOfVolume);
      // The progress monitor is passed on here, whereas the incremental path does not forward it.
      return diskAttachmentExporter.exportFull(
          vm, task, vmDisk, progressMonitor, volumeFromSnapshot, currentSnapshot);
    }
  }

  /**
   * Returns the exporter unwrapped, so disks flagged as excluded are not diverted by this factory.
   */
  public static SnapshotBackedAttachedVolumeExporter create(
      OpenStackApiFactory apiFactory, AttachedVolumeTransferExporter diskAttachmentExporter) {
    return new SnapshotBackedAttachedVolumeExporter(apiFactory, diskAttachmentExporter);
  }
}
