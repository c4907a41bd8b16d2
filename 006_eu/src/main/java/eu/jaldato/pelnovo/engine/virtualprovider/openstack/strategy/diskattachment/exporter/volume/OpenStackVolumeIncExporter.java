/*
 * Exports one disk incrementally. It finds the OpenStack volume snapshot that belongs to the
 * current protected-entity snapshot, materialises a temporary volume from it, and passes that
 * volume with both the previous and current snapshots to the transfer exporter. The current
 * snapshot and the strategy are fixed when the object is built, while the previous snapshot
 * arrives on each export call. The static factory is the public way in: it wraps the exporter so
 * that excluded disks never reach this code.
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

public class OpenStackVolumeIncExporter implements OpenStackExporter {
  private static final Logger LOGGER = LogManager.getLogger();
  private final AttachedVolumeTransferExporter diskAttachmentExporter;
  private final OpenStackSnapshotManager snapshotManager;
  private final OpenStackVolumeManager volumeManager;
  /**
   * Fixed per instance; every disk exported through this object is matched against this snapshot's
   * UUID.
   */
  private final ProtectedEntitySnapshot currentSnapshot;
  /**
   * Chooses between group-based and per-disk snapshot lookup for every disk.
   */
  private final OpenstackSnapshotStrategy snapshotStrategy;

  // should we pass also the snapshotManager , volumeManager ?
  OpenStackVolumeIncExporter(
      OpenStackApiFactory apiFactory,
      ProtectedEntitySnapshot currentSnapshot,
      OpenstackSnapshotStrategy snapshotStrategy,
      AttachedVolumeTransferExporter diskAttachmentExporter) {
    this.diskAttachmentExporter = diskAttachmentExporter;
    // Each instance gets its own managers from the factory.
    this.snapshotManager = apiFactory.createSnapshotManager();
    this.volumeManager = apiFactory.createVolumeManager();
    this.currentSnapshot = currentSnapshot;
    this.snapshotStrategy = snapshotStrategy;
  }

  @Override
  public List<BackupFile> export(
      VirtualMachineDisk vmDisk,
      VirtualMachine vm,
      ProtectedEntitySnapshot previousSnapshot,
      ProgressMonitor progressMonitor,
      final Task task) {
    // Checked before any OpenStack calls, so a cancelled or failed task does no lookup or volume
    // creation.
    TaskUtil.checkIfTaskCancelledOrFailed(task);
    LOGGER.info("Start export of volume {} [{}]", vmDisk.getName(), vmDisk.getUuid());
    VolumeSnapshot currentVolumeSnap;
    // Any strategy other than GENERIC_VOLUME_GROUP, including null, takes the per-disk lookup
    // below.
    if (isGroupSnapshot(snapshotStrategy)) {
      currentVolumeSnap =
          snapshotManager.findByGroupOrThrowException(vmDisk.getUuid(), currentSnapshot.getUuid());
    } else {
      currentVolumeSnap =
          snapshotManager.findOrThrowException(vmDisk.getUuid(), currentSnapshot.getUuid());
    }
    // Try-with-resources makes sure the manager's close runs after the transfer returns or throws,
    // so the temporary volume's lifetime is tied to this block.
    try (VolumeFromSnapshotManager volumeFromSnapshotManager =
        volumeManager.createVolumeFromSnapshotManager()) {
      // The transfer reads from a volume cloned from the snapshot, not from the live disk.
      Volume volumeFromCurrentSnapshot = volumeFromSnapshotManager.create(currentVolumeSnap);
      // The parameter named previousSnapshot is passed as the base, and the field currentSnapshot
      // as the target.
      return diskAttachmentExporter.exportAttachedDiskIncremental(
          vm, vmDisk, previousSnapshot, currentSnapshot, volumeFromCurrentSnapshot);
    }
  }

  /**
   * Compares by identity, which works because the value is an enum constant.
   */
  private boolean isGroupSnapshot(OpenstackSnapshotStrategy snapshotStrategy) {
    return snapshotStrategy == OpenstackSnapshotStrategy.GENERIC_VOLUME_GROUP;
  }

  /**
   * The only public way to build this exporter, since the constructor is package-private.
   */
  public static OpenStackExporter create(
      OpenStackApiFactory apiFactory,
      ProtectedEntitySnapshot currentSnapshot,
      OpenstackSnapshotStrategy snapshotStrategy,
      AttachedVolumeTransferExporter diskAttachmentExporter) {
    OpenStackVolumeIncExporter volumeExporter =
        new OpenStackVolumeIncExporter(
            apiFactory, currentSnapshot, snapshotStrategy, diskAttachmentExporter);
    // The same transfer exporter is shared by both branches; the wrapper sends each disk to one of
    // them based on its exclusion flag.
    return new VolumeExporterByExclusion(
        volumeExporter, new OpenStackExcludedVolumeExporter(diskAttachmentExporter));
  }
}
