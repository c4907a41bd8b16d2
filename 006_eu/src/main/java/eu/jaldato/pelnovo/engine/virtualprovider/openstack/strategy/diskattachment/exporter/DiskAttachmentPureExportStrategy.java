/*
 * Exports disks on Pure-backed OpenStack volumes. Both export paths load the disk record, derive
 * the Pure API from it, and name array snapshots from OpenStack volume snapshots found by the
 * shared snapshot manager. A full export lists every block of one snapshot and writes a sparse raw
 * file into the task's staging area. An incremental export asks the array for the blocks changed
 * between two snapshots and hands them to OpenStackPureUtils to write. Merging is delegated as
 * well, and the fixed capability flags and PURE types are read by the router.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.OpenstackStorageProviderDiskExportStrategy;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.pure.OpenStackPureApi;
import eu.jaldato.pelnovo.engine.shared.pure.OpenStackPureUtils;
import eu.jaldato.pelnovo.engine.shared.pure.PureDiff;
import eu.jaldato.pelnovo.engine.shared.pure.PureFullBackupHandler;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.IncSnapshotOpenStack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.openstack4j.model.storage.block.VolumeSnapshot;

class DiskAttachmentPureExportStrategy
        implements OpenstackStorageProviderDiskExportStrategy {

    /**
     * Finds OpenStack volume snapshots by disk uuid and snapshot uuid; the factory gives the Ceph
     * strategy this same instance.
     */
    private final OpenStackSnapshotManager snapshotManager;
    /**
     * Task given at construction; the incremental path uses this field, while the full path uses
     * its own task argument.
     */
    private final Task task;
    private final OpenStackApiFactory apiFactory;

    DiskAttachmentPureExportStrategy(OpenStackSnapshotManager snapshotManager, Task task, OpenStackApiFactory apiFactory) {
        this.snapshotManager = snapshotManager;
        this.task = task;
        this.apiFactory = apiFactory;
    }

    @Override
    public List<BackupFile> exportDiskFull(VirtualMachine vm, String vmDiskUuid, String diskName,
                                           ProgressMonitor progressMonitor, ProtectedEntitySnapshot previousSnapshot,
                                           ProtectedEntitySnapshot snapshot, Task task) {

        // The disk record is loaded first because the Pure API client is derived from it.
        VirtualMachineDisk vmVirtualDisk = apiFactory.virtualMachineDiskRepository().getByUuid(vmDiskUuid);
        OpenStackPureApi pureStorageApi =
                OpenStackPureUtils.fetchPureApi(vmVirtualDisk);

        // The array snapshot name and the snapshot size both come from this OpenStack snapshot.
        VolumeSnapshot snapshotOpenStack = this.snapshotManager.findOrThrowException(vmDiskUuid, snapshot.getUuid());
        String arraySnapshotName = OpenStackPureUtils.getArraySnapshotName(snapshotOpenStack);

        // The raw file goes into the task's legacy staging directory for this VM, named after the
        // disk uuid, so disk uuid abc gives abc.raw.
        Path exportFile = Registry.fileSystem()
                .getPath(new LegacyExportStagingPath(task, vm).filePath(vmDiskUuid + ".raw"));

        try {
            // The block data is read from the attached device named by diskName, while the array
            // supplies only the list of blocks.
            Path blockDeviceToRead = FileUtil.createReadableFilePath(diskName);
            long arraySnapshotSizeInBytes = OpenStackPureUtils.getSnapshotSizeInBytes(snapshotOpenStack);

            // The request covers the whole snapshot size, so the result maps the entire volume
            // rather than a delta.
            List<PureDiff> allBlocks = pureStorageApi.fetchAllBlocks(arraySnapshotName, arraySnapshotSizeInBytes);

            Path backupFilePath =
                    PureFullBackupHandler.writeSparseFullToFile(allBlocks, blockDeviceToRead, exportFile, arraySnapshotSizeInBytes);
            // Progress is reported once, using Files.size of the written file, which is its
            // logical length even when the file is sparse.
            progressMonitor.updateByteCount(Files.size(backupFilePath));

            BackupFile bf = OpenStackPureUtils.toRawFullBackupFile(vm, vmDiskUuid, backupFilePath, arraySnapshotName);
            return List.of(bf);
        } catch (IOException e) {
            // Any I/O failure while reading, writing or sizing is rethrown unchecked with the disk
            // uuid, since this method declares no checked exception.
            throw new RuntimeException("Pure full export failed for disk: " + vmDiskUuid, e);
        }
    }

    @Override
    public List<BackupFile> exportDiskIncremental(VirtualMachine ve, String vmDiskUuid, String diskName,
                                                  ProgressMonitor progressMonitor, ProtectedEntitySnapshot previousSnapshot,
                                                  ProtectedEntitySnapshot snapshot) {

        VirtualMachineDisk vmVirtualDisk = apiFactory.virtualMachineDiskRepository().getByUuid(vmDiskUuid);
        OpenStackPureApi pureStorageApi =
                OpenStackPureUtils.fetchPureApi(vmVirtualDisk);

        // Both OpenStack snapshots are looked up by their uuids, so previousSnapshot must not be
        // null here.
        IncSnapshotOpenStack snapshotsOpenStack = this.snapshotManager
                .getSnapshotDataForIncrementalBackup(vmDiskUuid, previousSnapshot.getUuid(), snapshot.getUuid());

        // FIRST snapshot name
        String arraySnapshotNameStart = OpenStackPureUtils.getArraySnapshotName(snapshotsOpenStack.getPreviousSnapshot());
        // SECOND snapshot name
        String arraySnapshotNameEnd = OpenStackPureUtils.getArraySnapshotName(snapshotsOpenStack.getCurrentSnapshot());

        // The size is taken from the current snapshot, so a volume that grew between the two
        // snapshots is scanned to its new end.
        long snapshotVolumeSizeInBytes = OpenStackPureUtils.getSnapshotSizeInBytes(snapshotsOpenStack.getCurrentSnapshot());
        // Only blocks that differ between the start and end array snapshots come back.
        List<PureDiff> blocksToExport =
                pureStorageApi.fetchChangedBlocks(arraySnapshotNameStart, arraySnapshotNameEnd, snapshotVolumeSizeInBytes);

        // Writing is delegated, using the end snapshot name and this instance's task field rather
        // than a method argument.
        return OpenStackPureUtils.exportIncremental(blocksToExport, arraySnapshotNameEnd, diskName, ve, task);
    }

    @Override
    public boolean isReadyForIncremental(Task task, Backup fullBackup) {
        // Without a storage provider on the task there are no Pure settings to look up, so
        // incremental is refused; fullBackup is not consulted at all.
        if (task.getStorageProvider() == null) {
            LOGGER.warn("Storage Provider is not set");

            return false;
        }

        PureSettings pureSettings = apiFactory.storageProviderRepository()
                .getPureSettings(task.getStorageProvider().getGuid());
        // Missing or incomplete Pure settings also refuse incremental; only complete settings lead
        // to true.
        if (pureSettings == null || !pureSettings.isComplete()) {
            LOGGER.warn("Pure storage configuration is empty.");

            return false;
        }

        return true;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> mapping) throws IOException {
        OpenStackPureUtils.mergeFiles(bff, bfi, mapping);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Merge is skipped only for a chain of exactly one full backup: [FULL] gives false, a full
        // followed by an incremental gives true, and an empty list gives true without reading any
        // element.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public StorageProviderType storageProviderType() {
        return StorageProviderType.PURE;
    }

    @Override
    public UnderlyingStorageType underlyingStorageType() {
        // The router stamps this type on exported disk files and later matches it to pick the
        // merge strategy.
        return UnderlyingStorageType.PURE;
    }
}
