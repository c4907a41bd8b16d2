/*
 * Exports Ceph-backed OpenStack volume disks for backup, in full or incrementally, either by
 * copying the attached device into a local staging file or by handing block read requests to an
 * EngineTransferApi. Every incremental path follows the same order: look up the Ceph API, resolve
 * the previous and current snapshot data through the snapshot manager, fetch the diffs between
 * those snapshots, then export only those regions. Local copies go through exportData, where a
 * feature toggle picks an NIO channel reader or a RandomAccessFile reader, and both readers write
 * through an OpenstackDataWriter. One block size, given at construction, sets the buffer sizes,
 * the transfer block sizes and the diff chunk sizes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.ceph;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.datatransfer.api.BlockAccessReaders;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataWriterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.CephIncrementalSnapshots;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupDestination;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.CinderSnapshots;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenstackStorageProviderDiskExportStrategy;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

public class CephDiskExportStrategy implements OpenstackStorageProviderDiskExportStrategy {

    /**
     * Set from the constructor's blockSize; every use here treats it as a count of bytes, whether
     * as a buffer capacity, a transfer block size or the maximum chunk length for mapped diffs.
     */
    private final int CEPH_BLOCK_SIZE_KIB;
    private final OpenStackSnapshotManager snapshotManager;
    private final Task task;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackStorageProviderRepository storageProviderRepository;
    private final ToggleClient toggleClient;
    private final OpenStackCephOperations cephOperations;
    /**
     * Left null by the constructor and set only through of(); while it stays null, getDataWriter
     * creates a new writer for each output path.
     */
    private OpenstackDataWriter dataWriter;
    private final OpenstackFileOperations fileOperations;
    private final OpenstackDataWriterFactory dataWriterFactory;

    /**
     * Does not set dataWriter, so exports made through an instance built here always get their
     * writers from dataWriterFactory.
     */
    public CephDiskExportStrategy(OpenStackSnapshotManager snapshotManager, Task task,
                                  OpenStackCephOperations cephOperations, OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                  OpenstackStorageProviderRepository storageProviderRepository,
                                  ToggleClient toggleClient, int blockSize,
                                  OpenstackFileOperations fileOperations, OpenstackDataWriterFactory dataWriterFactory
    ) {
        this.snapshotManager = snapshotManager;
        this.task = task;
        this.cephOperations = cephOperations;
        this.virtualMachineRepository = virtualMachineRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.storageProviderRepository = storageProviderRepository;
        this.toggleClient = toggleClient;
        this.CEPH_BLOCK_SIZE_KIB = blockSize;
        this.fileOperations = fileOperations;
        this.dataWriterFactory = dataWriterFactory;
    }

    @Override
    public List<BackupFile> exportDiskIncremental(VirtualMachine vm, String diskUuid, String diskPath, ProgressMonitor progressMonitor,
                                                  ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot) {
        // requireNonNull makes an unknown disk uuid fail with a NullPointerException before any
        // Ceph call is made.
        OpenstackVirtualMachineDisk vmDisk = virtualMachineDiskRepository.getByUuid(diskUuid);
        OpenStackCephApi cephApi = cephOperations.fetchCephApi(task, Objects.requireNonNull(vmDisk));
        CephIncrementalSnapshots incData = snapshotManager.getSnapshotDataForIncCephBackup(cephApi,
                diskUuid,
                previousSnapshot.getUuid(),
                currentSnapshot.getUuid());
        LOGGER.info("Full snapshot name: {}", incData.currentSnapshotPath());
        // The current snapshot path is read as "pool/volume@snapshot"; "volumes/vol-1@s2" gives
        // pool "volumes", snapshot "vol-1@s2" and volume "vol-1". Diffs are asked for between Ceph
        // snapshots named "snapshot-" plus each snapshot id.
        List<OpenstackCephDiff> diffs = cephApi.fetchSnapshotDiffs(incData.pool(), incData.volume(),
                incData.previousName(), incData.currentName());
        LOGGER.info("Exporting data from diff of snapshots.");
        String snapshot = incData.currentVolumePath();
        // The actual block copy is delegated to cephOperations, passing the current snapshot's
        // volume path as the source to read from.
        return cephOperations.exportIncremental(diffs, snapshot, diskPath, vm, task);
    }

    /**
     * Staging full export: copies the whole device into the disk's Ceph staging artifact
     * ("<uuid>.raw"). An excluded disk gets an empty file with the EXCLUDED_DISK format.
     */
    @SneakyThrows
    public List<BackupFile> exportDiskFull(Disk disk, String diskPath, ProgressMonitor progressMonitor) {
        // The artifact is taken from the disk before the exclusion check, so an excluded disk
        // still produces a backup file entry at the same path, with size 0.
        BackupArtifact artifact = disk.cephFullStagingArtifact();
        if (disk.excludedFromBackup()) {
            fileOperations.createEmptyFilePath(artifact.path());
            return List.of(BackupArtifactMapper.toBackupFile(artifact.withSize(0L)));
        }
        // The recorded size is the number of bytes actually read from the device, not disk.size();
        // @SneakyThrows lets an IOException from exportData escape unchecked.
        long exportedSize = exportData(diskPath, artifact.path(), null, disk.size(), progressMonitor);
        return List.of(BackupArtifactMapper.toBackupFile(artifact.withSize(exportedSize)));
    }

    /**
     * Staging incremental export: writes the changed blocks between the two Cinder snapshots and
     * their diff list next to each other.
     */
    public List<BackupFile> exportDiskIncrementalWithSnapshots(Disk disk, String diskPath, CinderSnapshots snapshots) {
        // This path selects the Ceph API by the disk's volume type, whereas exportDiskIncremental
        // selects it by the repository's disk record.
        OpenStackCephApi cephApi = cephOperations.fetchCephApi(task, disk.volumeType());
        CephIncrementalSnapshots incData = snapshotManager.getSnapshotDataForIncCephBackup(cephApi,
                disk.uuid(), snapshots.previousUuid(), snapshots.currentUuid());
        LOGGER.info("Full snapshot name: {}", incData.currentSnapshotPath());
        List<OpenstackCephDiff> diffs = cephApi.fetchSnapshotDiffs(incData.pool(), incData.volume(),
                incData.previousName(), incData.currentName());
        LOGGER.info("Exporting data from diff of snapshots.");
        // The current snapshot path is handed over as the source, together with the Disk, so
        // cephOperations writes the data and the diff list.
        return cephOperations.exportIncremental(diffs, incData.currentSnapshotPath(), diskPath, disk);
    }

    /**
     * Streams the whole device to the transfer destinations in blocks of the configured size; the
     * returned single BackupFile receives its size only after the transfer has finished.
     */
    public List<BackupFile> exportFullWithTransferApi(Disk disk,
                                                      String diskPath,
                                                      EngineTransferApi transferApi,
                                                      BackupDestination destination) {
        BackupArtifact artifact = disk.cephRawArtifact();
        Path diskSourcePath = Path.of(diskPath);
        // The reader lambda opens nothing when the request is built; a reader over the device path
        // is created only when the transfer invokes the supplier.
        TransferRequest request = TransferRequests.rawFile()
                .fullDiskByBlocks(disk.uuid(),
                        diskSourcePath,
                        artifact.filename(),
                        CEPH_BLOCK_SIZE_KIB,
                        () -> BlockAccessReaders.nio(diskSourcePath, CEPH_BLOCK_SIZE_KIB));

        // The artifact is prepared before the transfer starts, and the prepared BackupFile is the
        // object whose size is updated afterwards.
        BackupFile backupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(artifact));

        TransferResult transferResult = transferApi.transferOrThrow("Disk", request, backupFile);

        // For NetBackup the size is what the primary destination reports as transferred, falling
        // back to the disk size; otherwise always the disk size.
        backupFile.setSize(destination.reportedFullDiskSize(disk.size(),
                primaryTransferredBytesOrFixedSize(transferResult, disk::size)));

        return List.of(backupFile);
    }

    /**
     * Writes two artifacts in a fixed order: first the changed disk blocks as a raw file, then the
     * Ceph diff list as UTF-8 JSON. If the disk transfer throws, no diff artifact is written.
     */
    public List<BackupFile> exportIncWithTransferApi(Disk disk,
                                                     String diskPath,
                                                     EngineTransferApi transferApi,
                                                     CinderSnapshots snapshots) {
        OpenStackCephApi cephApi = cephOperations.fetchCephApi(task, disk.volumeType());
        CephIncrementalSnapshots incData = snapshotManager.getSnapshotDataForIncCephBackup(cephApi,
                disk.uuid(),
                snapshots.previousUuid(),
                snapshots.currentUuid());
        String fullSnapshotName = incData.currentSnapshotPath();
        LOGGER.info("Full snapshot name: {}", fullSnapshotName);
        List<OpenstackCephDiff> diffs = cephApi.fetchSnapshotDiffs(incData.pool(), incData.volume(),
                incData.previousName(), incData.currentName());
        // Diffs are chunked to the same block size as the reader, so no requested range is longer
        // than one read buffer.
        List<BlockReadRange> mappedDiffs = CephDiffBlockReadRangeMapper.map(diffs, CEPH_BLOCK_SIZE_KIB);

        BackupArtifact rawArtifact = disk.cephIncrementalRawArtifact(fullSnapshotName);
        Path diskSourcePath = Path.of(diskPath);
        TransferRequest diskRequest = TransferRequests.rawFile()
                .incDiskByBlocks(disk.uuid(),
                        diskSourcePath,
                        rawArtifact.filename(),
                        CEPH_BLOCK_SIZE_KIB,
                        mappedDiffs,
                        () -> BlockAccessReaders.nio(diskSourcePath, CEPH_BLOCK_SIZE_KIB));
        BackupFile diskBackupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(rawArtifact));
        TransferResult diskTransferResult = transferApi.transferOrThrow("Disk", diskRequest, diskBackupFile);
        // When no primary destination reports a count, the fallback is the full disk size, not the
        // total length of the changed ranges.
        diskBackupFile.setSize(primaryTransferredBytesOrFixedSize(diskTransferResult, disk::size));

        String diffJson = getDiffContent(diffs);
        // The size is measured in UTF-8 bytes rather than characters, because the artifact
        // metadata and the fallback size must match what is written; a non-ASCII character counts
        // as two to four bytes.
        long diffJsonSize = diffJson.getBytes(StandardCharsets.UTF_8).length;
        BackupArtifact diffArtifact = disk.cephIncrementalDiffArtifact(fullSnapshotName, diffJsonSize);
        TransferRequest diffRequest = TransferRequests.text()
                .utf8(TransferSourceFormat.DISK_IMAGE_INCREMENTAL_DIFF, diffArtifact.filename(), diffJson);
        BackupFile diffBackupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(diffArtifact));
        TransferResult diffTransferResult = transferApi.transferOrThrow("Diff", diffRequest, diffBackupFile);
        // The supplier returns the precomputed JSON length, so the fallback reflects the diff file
        // itself.
        diffBackupFile.setSize(primaryTransferredBytesOrFixedSize(diffTransferResult, () -> diffJsonSize));

        return List.of(diskBackupFile, diffBackupFile);
    }

    /**
     * Takes the transferred-byte count of the first result with role PRIMARY and calls the
     * supplier only if no such result exists. Example: results [SECONDARY 10, PRIMARY 500] give
     * 500, while a list with no primary result gives size.get().
     */
    private long primaryTransferredBytesOrFixedSize(TransferResult transferResult, Supplier<Long> size) {
        return transferResult.destinationResults().stream()
                .filter(result -> result.role() == DestinationRole.PRIMARY)
                .findFirst()
                .map(result -> result.metrics().transferredBytes())
                .orElseGet(size);
    }

    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        // Uses the task passed in, not the task field. A task without a storage provider is
        // rejected before the repository lookup, which needs that provider's guid.
        if (task.getStorageProvider() == null) {
            LOGGER.warn("Storage Provider is not set");
            return false;
        }
        OpenstackStorageProvider storageProvider = this.storageProviderRepository.get(task.getStorageProvider().getGuid());
        // Incremental backups need the Ceph connection settings for the snapshot diffs, so empty
        // settings make the disk fall back to being not ready.
        if (OpenStackCephOperations.isCephConfigEmpty(storageProvider.getCephSettings())) {
            LOGGER.warn("Ceph storage configuration is empty.");
            return false;
        }
        return true;
    }

    @Override
    public void mergeFiles(BackupFile fullBackupFile, BackupFile incBackupFile, Map<String, String> restoredFiles) throws IOException {
        cephOperations.mergeFiles(fullBackupFile, incBackupFile, restoredFiles);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Only a chain of exactly one FULL backup needs no merge. [FULL] gives false, while [FULL,
        // INC] and [INC] give true; an empty list gives true, and get(0) is never reached because
        // the size check short-circuits.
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
    public long exportData(String diskPath, String outputPath, String changedBlocksString, long size, ProgressMonitor progressMonitor) throws IOException {
        // Delegates with adjustment enabled, so the output length is always set to the byte count
        // that was read.
        return exportData(diskPath, outputPath, changedBlocksString, size, progressMonitor, true);
    }

    @Override
    public long exportData(String diskPath, String outputPath, String changedBlocksString, long size, ProgressMonitor progressMonitor,
                           boolean supportedAdjustFileLength) throws IOException {
        LOGGER.debug("Exporting disk data. Expected disk size: {}", size);
        // The NIO_MIGRATION toggle is checked on every call, so switching it affects the next
        // export without rebuilding the strategy.
        return toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ?
                newExportData(diskPath, outputPath, progressMonitor, supportedAdjustFileLength)
                : oldExportData(diskPath, outputPath, progressMonitor, supportedAdjustFileLength);
    }

    /**
     * Copies the device sequentially in reads of at most the block size and returns the total
     * bytes read. Example: a 2.5 MiB device with a 1 MiB block size is read as 1 MiB, 1 MiB and
     * 0.5 MiB, giving a total of 2.5 MiB.
     */
    private long newExportData(String diskPath, String outputPath, ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        Path devFile = fileOperations.createReadableFilePath(diskPath);
        fileOperations.makeParentDirsIfNecessaryByPath(Paths.get(outputPath));
        long totalSize = 0L;
        // Try-with-resources closes whichever writer getDataWriter returned, including an injected
        // dataWriter, after the copy or after a failure.
        try (var writer = getDataWriter(outputPath, progressMonitor);
             SeekableByteChannel channel = Files.newByteChannel(devFile, StandardOpenOption.READ)) {
            ByteBuffer buffer = ByteBuffer.allocate(CEPH_BLOCK_SIZE_KIB);
            while (true) {
                int read = channel.read(buffer);
                // flip limits the buffer to the bytes just read; because the buffer is cleared
                // after each chunk, remaining() equals read, and the copy array holds only fresh
                // data.
                buffer.flip();
                // A read of -1 at end of stream, or a read of 0, ends the loop; the bytes of every
                // earlier chunk have already been passed to the writer.
                if (read > 0) {
                    byte[] restoredData = new byte[buffer.remaining()];
                    buffer.get(restoredData);
                    writer.write(restoredData, read);
                    totalSize += read;
                    buffer.clear();
                } else {
                    break;
                }
            }
            if (supportedAdjustFileLength) {
                // The writer is told the exact copied length, so the output file's length matches
                // the number of bytes read from the device.
                writer.adjustFileLength(totalSize);
            }
        }
        return totalSize;
    }

    private long oldExportData(String diskPath, String outputPath, ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        File devFile = fileOperations.createReadableFile(diskPath);
        fileOperations.makeParentDirsIfNecessary(Paths.get(outputPath));
        long totalSize = 0L;
        try (OpenstackDataWriter writer = getDataWriter(outputPath, progressMonitor);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            byte[] buffer = new byte[CEPH_BLOCK_SIZE_KIB];
            while (true) {
                int read = raf.read(buffer);
                if (read > 0) {
                    // The copy is trimmed to read, so a short final read does not pass stale bytes
                    // left in the buffer from the previous iteration.
                    byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                    writer.write(restoredData, read);
                    totalSize += read;
                } else {
                    break;
                }
            }
            if (supportedAdjustFileLength) {
                writer.adjustFileLength(totalSize);
            }
        }
        return totalSize;
    }

    /**
     * Builds the strategy like the constructor does, then injects a fixed writer that every
     * exportData call will use in place of the factory.
     */
    public static CephDiskExportStrategy of(OpenStackSnapshotManager snapshotManager,
                                            Task task,
                                            OpenStackCephOperations cephOperations,
                                            OpenstackVirtualMachineRepository virtualMachineRepository,
                                            OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                            OpenstackStorageProviderRepository storageProviderRepository,
                                            ToggleClient toggleClient, int blockSize,
                                            OpenstackFileOperations fileOperations,
                                            OpenstackDataWriterFactory dataWriterFactory, OpenstackDataWriter dataWriter) {
        CephDiskExportStrategy cephDiskExportStrategy = new CephDiskExportStrategy(snapshotManager, task, cephOperations, virtualMachineRepository, virtualMachineDiskRepository, storageProviderRepository, toggleClient, blockSize, fileOperations, dataWriterFactory);
        cephDiskExportStrategy.dataWriter = dataWriter;
        return cephDiskExportStrategy;
    }

    private OpenstackDataWriter getDataWriter(String outputPath, ProgressMonitor progressMonitor) {
        return dataWriter != null ? dataWriter : dataWriterFactory.create(outputPath, progressMonitor);
    }

    @SneakyThrows
    private String getDiffContent(List<OpenstackCephDiff> diffList) {
        return new ObjectMapper().writeValueAsString(diffList);
    }
}
