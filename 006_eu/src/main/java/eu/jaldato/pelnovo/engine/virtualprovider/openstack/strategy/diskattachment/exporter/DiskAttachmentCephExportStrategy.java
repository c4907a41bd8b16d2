/*
 * Exports OpenStack disks whose volumes live on Ceph RBD, and checks whether they are ready for
 * incremental backup. Full exports copy the attached device into a DataWriter in fixed-size
 * chunks. A feature toggle chooses between a channel-based read loop and a RandomAccessFile read
 * loop, and both produce the same byte count. Incremental exports ask the snapshot manager for the
 * two snapshots, fetch the Ceph diff between them and hand it to OpenStackCephOperations. The same
 * operations object also merges full and incremental files on restore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.OpenstackStorageProviderDiskExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.IncCephOpenStack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

class DiskAttachmentCephExportStrategy implements OpenstackStorageProviderDiskExportStrategy {

    /**
     * Buffer size in bytes for both full-export loops, taken unchanged from the constructor's
     * blockSize, so each write carries at most this many bytes.
     */
    private final int CEPH_BLOCK_SIZE_KIB;
    private final OpenStackSnapshotManager snapshotManager;
    private final Task task;
    private final OpenStackApiFactory apiFactory;
    private final OpenStackCephOperations cephOperations;
    /**
     * Set only through of(). While it is null, getDataWriter builds a fresh writer for every
     * export call.
     */
    private DataWriter dataWriter;


    public DiskAttachmentCephExportStrategy(OpenStackSnapshotManager snapshotManager, Task task, OpenStackApiFactory apiFactory,
                                            int blockSize) {
        this.snapshotManager = snapshotManager;
        this.task = task;
        this.apiFactory = apiFactory;
        // Built once from the factory's four repositories and shared by incremental export and
        // merge. It locates the Ceph API for a disk and applies diffs.
        this.cephOperations = new OpenStackCephOperations(apiFactory.virtualMachineRepository(),
                apiFactory.virtualMachineDiskRepository(), apiFactory.hypervisorStorageRepository(),
                apiFactory.storageProviderRepository());
        this.CEPH_BLOCK_SIZE_KIB = blockSize;
    }

    @Override
    public List<BackupFile> exportDiskIncremental(VirtualMachine vm, String diskUuid, String diskPath,
                                                  ProgressMonitor progressMonitor, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot) {
        // requireNonNull turns an unknown disk UUID into a NullPointerException before any Ceph
        // call is made.
        VirtualMachineDisk vmDisk = apiFactory.virtualMachineDiskRepository().getByUuid(diskUuid);
        OpenStackCephApi cephApi = cephOperations.fetchCephApi(task, Objects.requireNonNull(vmDisk));
        IncCephOpenStack incData = snapshotManager.getSnapshotDataForIncCephBackup(cephApi, diskUuid,
                previousSnapshot.getUuid(), currentSnapshot.getUuid());
        String fullSnapshotName = incData.getCurrentSnapshotPath();
        LOGGER.info("Full snapshot name: {}", fullSnapshotName);
        // The current snapshot path is split as pool/volume@snap. For example, "rbd/vol-7@snap-3"
        // gives pool "rbd", snapshot "vol-7@snap-3" and volume "vol-7". Without a "/", the pool
        // becomes the whole string and the snapshot becomes empty.
        String pool = StringUtils.substringBefore(fullSnapshotName, "/");
        String snapshot = StringUtils.substringAfter(fullSnapshotName, "/");
        String volume = StringUtils.substringBefore(snapshot, "@");
        // Diffs are requested between snapshot names built as "snapshot-" plus the previous and
        // current snapshot ids. The volume@snap string, not the bare volume, is what goes on to
        // exportIncremental.
        List<CephDiff> diffs = cephApi.fetchSnapshotDiffs(pool, volume, String.format("snapshot-%s", incData.getSnapshots().getPreviousSnapshot().getId()), String.format("snapshot-%s", incData.getSnapshots().getCurrentSnapshot().getId()));
        LOGGER.info("Exporting data from diff of snapshots.");
        return cephOperations.exportIncremental(diffs, snapshot, diskPath, vm, task);
    }

    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        // This method only checks that a usable Ceph provider is set. The caller is expected to
        // have put the provider on the task first, and without it the answer is false.
        if(task.getStorageProvider() == null){
            LOGGER.warn("Storage Provider is not set");
            return false;
        }
        // The provider is reloaded by guid from the repository, so the Ceph settings checked are
        // the stored ones, not whatever the task object carries.
        StorageProvider storageProvider = apiFactory.storageProviderRepository()
                .get(task.getStorageProvider().getGuid());
        if (OpenStackCephOperations.isCephConfigEmpty(storageProvider.getCephSettings())) {
            LOGGER.warn("Ceph storage configuration is empty.");
            return false;
        }
        return true;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        cephOperations.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is skipped only when the chain is exactly one FULL backup. [FULL] gives false,
        // [FULL, INCREMENTAL] gives true, and an empty list gives true without calling get(0).
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public StorageProviderType storageProviderType() {
        return StorageProviderType.CEPH_RBD;
    }

    @Override
    public UnderlyingStorageType underlyingStorageType() {
        return UnderlyingStorageType.CEPH;
    }

    @Override
    public long exportData(String diskPath, String outputPath, String changedBlocksString, long size,
                           ProgressMonitor progressMonitor) throws IOException {
        return exportData(diskPath, outputPath, changedBlocksString, size, progressMonitor, true);
    }

    @Override
    public long exportData(String diskPath, String outputPath, String changedBlocksString, long size,
                           ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        LOGGER.debug("Exporting disk data. Expected disk size: {}", size);
        // The expected size is only logged. The returned length comes from the bytes actually
        // read, and both branches return the same total for the same input.
        return Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)
                ? newExportData(diskPath, outputPath, progressMonitor, supportedAdjustFileLength)
                : oldExportData(diskPath, outputPath, progressMonitor, supportedAdjustFileLength);
    }

    private long newExportData(String diskPath, String outputPath, ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        Path devFile = FileUtil.createReadableFilePath(diskPath);
        FileUtil.makeParentDirsIfNecessaryByPath(Paths.get(outputPath));
        long totalSize = 0;
        try (DataWriter writer = getDataWriter(outputPath, progressMonitor);
             SeekableByteChannel channel = Files.newByteChannel(devFile, StandardOpenOption.READ)) {

            // The buffer is reused across reads. flip() sets the limit to the bytes just read, and
            // clear() resets it for the next read.
            ByteBuffer buffer = ByteBuffer.allocate(CEPH_BLOCK_SIZE_KIB);

            while (true) {
                int read = channel.read(buffer);
                buffer.flip();

                // The test comes after flip(), so on end of stream (-1) the loop exits without
                // writing. With a zero-sized buffer the first read returns 0 and the export yields
                // 0.
                if (read <= 0)
                    break;

                byte[] restoredData = new byte[buffer.remaining()];
                buffer.get(restoredData);

                // restoredData holds exactly read bytes. For a 10000-byte device with a 4096-byte
                // buffer, writes of 4096, 4096 and 1808 bytes give totalSize 10000.
                writer.write(restoredData, read);
                totalSize += read;
                buffer.clear();
            }
            // The output is resized to the number of bytes read only when the caller allows it.
            // The one-argument-shorter exportData overload always passes true.
            if (supportedAdjustFileLength) {
                writer.adjustFileLength(totalSize);
            }

        }
        return totalSize;
    }

    private long oldExportData(String diskPath, String outputPath, ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        File devFile = FileUtil.createReadableFile(diskPath);
        FileUtil.makeParentDirsIfNecessary(Paths.get(outputPath));
        long totalSize = 0;
        // Try-with-resources closes whichever writer getDataWriter returns, including one injected
        // through of().
        try (DataWriter writer = getDataWriter(outputPath, progressMonitor);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {

            byte[] buffer = new byte[CEPH_BLOCK_SIZE_KIB];

            int read;
            while ((read = raf.read(buffer)) > 0) {
                // The copy trims the shared buffer to the bytes returned. On the final short read
                // it holds only the tail, not leftover data from the previous chunk.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
                totalSize += read;
            }
            if (supportedAdjustFileLength) {
                writer.adjustFileLength(totalSize);
            }
        }
        return totalSize;
    }

    /**
     * Same as the constructor, but fixes the writer that every exportData call will use in place
     * of one made by DataWriterFactory.
     */
    public static DiskAttachmentCephExportStrategy of(OpenStackSnapshotManager snapshotManager, Task task, OpenStackApiFactory apiFactory,
                                                      int blockSize, DataWriter dataWriter) {
        DiskAttachmentCephExportStrategy diskAttachmentCephExportStrategy = new DiskAttachmentCephExportStrategy(snapshotManager, task, apiFactory, blockSize);
        diskAttachmentCephExportStrategy.dataWriter = dataWriter;
        return diskAttachmentCephExportStrategy;
    }

    private DataWriter getDataWriter(String outputPath, ProgressMonitor progressMonitor) {
        // A writer built here takes the task from the progress monitor, so progressMonitor must
        // not be null whenever no writer was injected.
        return dataWriter != null
                ? dataWriter
                : DataWriterFactory.createWriter(outputPath, progressMonitor, progressMonitor.getTask());
    }
}
