/*
 * Backs up Cinder volumes stored on a Pure array, as full or incremental copies, and merges
 * restored incremental files back into a full image. Each export looks up the Cinder snapshot or
 * snapshots through the snapshot manager and derives the array snapshot name and size. It then
 * asks a per-call Pure API client for either every allocated block or the blocks changed since a
 * previous snapshot. Those PureDiff lists are written to local files or turned into block read
 * ranges for the engine transfer API. Incrementals produce a raw data artifact plus a JSON copy of
 * the diff list, and mergeFiles reads that list back to apply the changed blocks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.pure;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import eu.jaldato.pelnovo.datatransfer.api.BlockAccessReaders;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.OpenStackPureApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.OpenStackPureApiProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.PureDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackPureSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.IncSnapshotOpenStack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.CinderSnapshots;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenstackStorageProviderDiskExportStrategy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;

import javax.net.ssl.SSLException;

import org.openstack4j.model.storage.block.VolumeSnapshot;

public class PureDiskExportStrategy implements OpenstackStorageProviderDiskExportStrategy {

    /**
     * Resolves the Cinder snapshots that each export reads from, and fails when a requested
     * snapshot is not found.
     */
    private final OpenStackSnapshotManager snapshotManager;

    /**
     * Only exportDiskIncrementalWithSnapshots reads this task; the other export methods use the
     * Task passed in by the caller.
     */
    private final Task task;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackStorageProviderRepository storageProviderRepository;
    private final OpenstackFileOperations fileOperations;

    /**
     * Yields a Pure API client chosen by the disk's volume type and the task's set of trusted
     * certificate creation times, fetched anew on each export call.
     */
    private final OpenStackPureApiProvider pureApiProvider;

    public PureDiskExportStrategy(OpenStackSnapshotManager snapshotManager, Task task,
                                  OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                  OpenstackStorageProviderRepository storageProviderRepository,
                                  OpenStackPureApiProvider pureApiProvider,
                                  OpenstackFileOperations fileOperations) {
        this.snapshotManager = snapshotManager;
        this.task = task;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.storageProviderRepository = storageProviderRepository;
        this.fileOperations = fileOperations;
        this.pureApiProvider = pureApiProvider;
    }

    /**
     * Writes a sparse full copy of the snapshot to a local file and reports the file's on-disk
     * size. The artifact is built twice: first with size 0 only to get its path, then again with
     * the real file size once the file exists.
     */
    public List<BackupFile> exportDiskFullWithSnapshotUuid(Disk disk, String diskPath, ProgressMonitor progressMonitor, String currentSnapshotUuid, Task task) {
        String diskUuid = disk.uuid();

        // Uses the task argument here, not the task field.
        OpenStackPureApi pureApi = pureApiProvider.get(disk.volumeType(), task.getTrustedCertificateCreationTimesSet());

        VolumeSnapshot currentSnapshotOpenStack = this.snapshotManager.findOrThrowException(diskUuid, currentSnapshotUuid);
        String currentArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(currentSnapshotOpenStack);
        Path destinationPath = fileOperations.getPath(disk.pureRawArtifact(currentArraySnapshotName, 0).path());

        try {
            Path device = fileOperations.createReadableFilePath(diskPath);
            long volumeSize = OpenStackPureSnapshotUtils.getSnapshotSizeInBytes(currentSnapshotOpenStack);
            // fetchAllBlocks is given the volume size so the block list can cover the whole
            // snapshot; only the listed blocks are copied from the device by the sparse writer.
            List<PureDiff> diffs = pureApi.fetchAllBlocks(currentArraySnapshotName, volumeSize);
            Path exportedFile = PureSparseFullFileWriter.write(diffs, device, destinationPath, volumeSize);
            // Progress counts the exported file's size, which can differ from the volume size
            // because the file is sparse.
            progressMonitor.updateByteCount(Files.size(exportedFile));
            return List.of(BackupArtifactMapper.toBackupFile(disk.pureRawArtifact(currentArraySnapshotName, Files.size(exportedFile))));
        } catch (SSLException e) {
            throw new RuntimeException("Pure certificate validation failed for disk %s: %s".formatted(diskUuid, e.getMessage()), e);
        } catch (IOException e) {
            throw new RuntimeException("Pure full export failed for disk: %s".formatted(diskUuid), e);
        }
    }

    /**
     * Sends a full sparse image through the transfer API rather than writing it locally. The
     * artifact records the logical volume size, and only the allocated ranges are read from the
     * device.
     */
    public List<BackupFile> exportFullWithTransferApi(Disk vmDisk, String diskPath, EngineTransferApi transferApi,
                                                      Task task, String currentSnapshotUuid) {
        OpenStackPureApi pureApi = this.pureApiProvider.get(vmDisk.volumeType(), task.getTrustedCertificateCreationTimesSet());
        VolumeSnapshot currentSnapshotOpenStack = this.snapshotManager.findOrThrowException(vmDisk.uuid(), currentSnapshotUuid);
        String currentArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(currentSnapshotOpenStack);
        long volumeSize = OpenStackPureSnapshotUtils.getSnapshotSizeInBytes(currentSnapshotOpenStack);

        // Turns the allocated PureDiff extents into BLOCK_SIZE-based read ranges that the transfer
        // request reads from the source path.
        List<BlockReadRange> allocatedRanges = PureDiffBlockReadRangeMapper.map(
                pureApi.fetchAllBlocks(currentArraySnapshotName, volumeSize),
                BLOCK_SIZE
        );

        BackupArtifact artifact = vmDisk.pureRawArtifact(currentArraySnapshotName, volumeSize);
        String artifactFilename = artifact.filename();

        Path diskSourcePath = Path.of(diskPath);
        // The reader factory is a supplier, so the NIO block reader on the disk path is only
        // opened when the transfer asks for it.
        TransferRequest request = TransferRequests.rawFile()
                .sparseFullDiskByBlocks(
                        vmDisk.uuid(),
                        diskSourcePath,
                        artifactFilename,
                        volumeSize,
                        BLOCK_SIZE,
                        allocatedRanges,
                        () -> BlockAccessReaders.nio(diskSourcePath, BLOCK_SIZE)
                );
        // prepare must run before transferOrThrow so the transfer has a registered backup file to
        // write to; transferOrThrow fails the export instead of returning a failed result.
        BackupFile backupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(artifact));
        transferApi.transferOrThrow("Disk", request, backupFile);

        return List.of(backupFile);
    }

    /**
     * Sends two artifacts through the transfer API: the changed blocks between the previous and
     * current snapshots, and then the diff list as UTF-8 JSON. Both are needed for a later merge.
     * Each file's size is set from the primary destination's transferred byte count, or from a
     * computed fallback.
     */
    public List<BackupFile> exportIncWithTransferApi(Disk vmDisk, String diskPath, EngineTransferApi transferApi,
                                                     Task task, CinderSnapshots snapshots) {
        OpenStackPureApi pureApi = this.pureApiProvider.get(vmDisk.volumeType(), task.getTrustedCertificateCreationTimesSet());
        IncSnapshotOpenStack incSnapshots = this.snapshotManager.getSnapshotDataForIncrementalBackup(
                vmDisk.uuid(),
                snapshots.previousUuid(),
                snapshots.currentUuid()
        );

        String previousArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(incSnapshots.getPreviousSnapshot());
        String currentArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(incSnapshots.getCurrentSnapshot());
        long volumeSize = OpenStackPureSnapshotUtils.getSnapshotSizeInBytes(incSnapshots.getCurrentSnapshot());
        List<PureDiff> diffs = pureApi.fetchChangedBlocks(previousArraySnapshotName, currentArraySnapshotName, volumeSize);

        // The expected size is the sum of the changed extent lengths; for example, diffs of 4096
        // and 8192 bytes give 12288.
        BackupArtifact artifact = vmDisk.pureRawArtifact(
                currentArraySnapshotName,
                diffs.stream().mapToLong(PureDiff::getLength).sum()
        );
        String artifactFilename = artifact.filename();

        Path diskSourcePath = Path.of(diskPath);
        List<BlockReadRange> ranges = PureDiffBlockReadRangeMapper.map(diffs, BLOCK_SIZE);
        TransferRequest diskRequest = TransferRequests.rawFile()
                .incDiskByBlocks(
                        vmDisk.uuid(),
                        diskSourcePath,
                        artifactFilename,
                        BLOCK_SIZE,
                        ranges,
                        () -> BlockAccessReaders.nio(diskSourcePath, BLOCK_SIZE)
                );

        BackupFile diskBackupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(artifact));
        TransferResult diskTransferResult = transferApi.transferOrThrow("Disk", diskRequest, diskBackupFile);
        // If no destination has the PRIMARY role, the lambda recomputes the same sum of diff
        // lengths used for the artifact.
        diskBackupFile.setSize(primaryTransferredBytesOrFixedSize(
                diskTransferResult,
                () -> diffs.stream().mapToLong(PureDiff::getLength).sum()
        ));

        // The diff list is serialized once, and that same string is both sent and used for the
        // size, so the recorded size matches the uploaded bytes.
        String diffJson = serializeDiffs(diffs);
        BackupArtifact diffArtifact = vmDisk.pureDiffArtifact(
                currentArraySnapshotName,
                diffJson.getBytes(StandardCharsets.UTF_8).length
        );
        String diffArtifactFilename = diffArtifact.filename();
        TransferRequest diffRequest = TransferRequests.text()
                .utf8(TransferSourceFormat.DISK_IMAGE_INCREMENTAL_DIFF, diffArtifactFilename, diffJson);

        BackupFile diffBackupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(diffArtifact));
        TransferResult diffTransferResult = transferApi.transferOrThrow("Diff", diffRequest, diffBackupFile);
        diffBackupFile.setSize(primaryTransferredBytesOrFixedSize(
                diffTransferResult,
                () -> diffJson.getBytes(StandardCharsets.UTF_8).length
        ));

        // The order is disk data then diff, matching the order in which both files were
        // transferred.
        return List.of(diskBackupFile, diffBackupFile);
    }

    /**
     * Local-file variant of the incremental export: it computes the changed blocks between the two
     * snapshots and hands them to exportIncremental, which writes the data and diff files.
     */
    public List<BackupFile> exportDiskIncrementalWithSnapshots(Disk disk, String diskPath, CinderSnapshots snapshots) {
        String diskUuid = disk.uuid();
        // Uses the task field set at construction, since this method takes no Task.
        OpenStackPureApi pureApi = pureApiProvider.get(disk.volumeType(), task.getTrustedCertificateCreationTimesSet());

        IncSnapshotOpenStack incSnapshots = snapshotManager.getSnapshotDataForIncrementalBackup(diskUuid, snapshots.previousUuid(), snapshots.currentUuid());

        String previousArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(incSnapshots.getPreviousSnapshot());
        String currentArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(incSnapshots.getCurrentSnapshot());
        long volumeSize = OpenStackPureSnapshotUtils.getSnapshotSizeInBytes(incSnapshots.getCurrentSnapshot());
        List<PureDiff> diffs = pureApi.fetchChangedBlocks(previousArraySnapshotName, currentArraySnapshotName, volumeSize);

        return exportIncremental(diffs, currentArraySnapshotName, diskPath, disk);
    }

    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        if (task.getStorageProvider() == null) {
            LOGGER.warn("Storage Provider is not set");
            return false;
        }

        OpenstackPureSettings pureSettings = storageProviderRepository.getPureSettings(task.getStorageProvider().getGuid());

        if (pureSettings == null || !pureSettings.isComplete()) {
            LOGGER.warn("Pure storage configuration is empty.");
            return false;
        }

        return true;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        if (virtualMachineDiskRepository.get(bfi.getVmDisk().getGuid()).isImage()) {
            return;
        }
        Path filePathFull = fileOperations.getPath(restoredFiles.get(bff.getGuid()));
        Path filePathInc = fileOperations.getPath(restoredFiles.get(bfi.getGuid()));
        // The diff list is expected next to the restored incremental file, at the same path with
        // ".diff" appended; restore must place it there or the read below fails with an
        // IOException.
        Path filePathCbt = fileOperations.getPath(filePathInc + ".diff");

        List<PureDiff> diffs = readDiffsFromFile(filePathCbt);
        PureIncrementalFileOperations.mergeIncremental(diffs, filePathFull, filePathInc);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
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
        return UnderlyingStorageType.PURE;
    }

    /**
     * Returns the transferred byte count of the first PRIMARY destination result. The fallback
     * supplier is evaluated only when no such result exists.
     */
    private long primaryTransferredBytesOrFixedSize(TransferResult transferResult, LongSupplier size) {
        return transferResult.destinationResults().stream()
                .filter(result -> result.role() == DestinationRole.PRIMARY)
                .findFirst()
                .map(result -> result.metrics().transferredBytes())
                .orElseGet(size::getAsLong);
    }

    /**
     * Wraps the checked Jackson exception as an unchecked IllegalStateException so the
     * transfer-based export keeps a plain signature.
     */
    private String serializeDiffs(List<PureDiff> diffs) {
        try {
            return new ObjectMapper().writeValueAsString(diffs);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Failed to serialize Pure incremental diff", e);
        }
    }

    /**
     * Writes the changed blocks read from the device and the JSON diff list as two local files,
     * then rebuilds both artifacts with their real file sizes. Zero-size artifacts are used first
     * only to obtain the destination paths. Any IOException becomes an ExternalAPIException.
     */
    private List<BackupFile> exportIncremental(List<PureDiff> diffs, String snapshotName, String devicePath,
                                               Disk disk) {
        try {
            Path incPath = fileOperations.getPath(disk.pureRawArtifact(snapshotName, 0).path());
            Path diffPath = fileOperations.getPath(disk.pureDiffArtifact(snapshotName, 0).path());
            Path device = fileOperations.createReadableFilePath(devicePath);
            Path incFile = PureIncrementalFileOperations.writeIncrementalToFile(diffs, device, incPath);
            Path diffFile = writeDiffsToFile(diffs, diffPath);

            return List.of(
                    BackupArtifactMapper.toBackupFile(disk.pureRawArtifact(snapshotName, Files.size(incFile))),
                    BackupArtifactMapper.toBackupFile(disk.pureDiffArtifact(snapshotName, Files.size(diffFile)))
            );
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Failed to export Pure incremental data");
        }
    }

    private Path writeDiffsToFile(List<PureDiff> diffs, Path destinationPath) throws IOException {
        // Creates any missing parent directories so that writeString does not fail on a fresh
        // backup location.
        Files.createDirectories(destinationPath.getParent());
        // With default options, writeString creates the file or truncates an existing one, so a
        // rerun replaces an older diff list.
        Files.writeString(destinationPath, new ObjectMapper().writeValueAsString(diffs), StandardCharsets.UTF_8);
        return destinationPath;
    }

    private List<PureDiff> readDiffsFromFile(Path diff) throws IOException {
        // Unknown JSON properties are ignored, so a diff file that carries extra fields still
        // reads into PureDiff objects. The target type is built explicitly as List<PureDiff>
        // because generic type information is not available at runtime.
        return new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(Files.newBufferedReader(diff),
                TypeFactory.defaultInstance().constructCollectionType(List.class, PureDiff.class));
    }
}
