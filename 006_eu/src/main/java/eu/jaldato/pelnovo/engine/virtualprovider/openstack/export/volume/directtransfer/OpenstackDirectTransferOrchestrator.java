/*
 * Exports one disk to a backup destination through EngineTransferApi, either as a full copy or as
 * an incremental copy driven by changed-block tracking. Each export builds a generic incremental
 * reader over the disk path, using the single-thread strategy's CBT block size and a sqlite file.
 * It transfers the disk first, then the sqlite database from the reader, and for incrementals also
 * a changed block metadata file taken from the reader. Backup files are prepared before each
 * transfer and resized afterwards by rules the destination supplies. Temporary files are deleted
 * in finally blocks whether the export succeeds or fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.directtransfer;

import eu.jaldato.pelnovo.datatransfer.api.GenericIncrementalReaders;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.genericincremental.reader.GenericIncrementalReader;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.OpenStackParallelCbtDiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.SingleThreadDiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.datatransfer.destination.TransferResultMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupDestination;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenstackDirectTransferOrchestrator {

    private static final Logger log = LogManager.getLogger(OpenstackDirectTransferOrchestrator.class);
    private final Disk disk;
    /**
     * Not null-checked here, so a null path only fails at export time, when Path.of is called on
     * it.
     */
    private final String diskPath;
    private final EngineTransferApi transferApi;
    /**
     * May be null; prepareCbtDatabaseFile then matches neither instanceof check and prepares
     * nothing.
     */
    private final DiskAttachmentExportStrategy exportStrategy;

    public OpenstackDirectTransferOrchestrator(Disk disk,
                                               String diskPath,
                                               EngineTransferApi transferApi,
                                               DiskAttachmentExportStrategy exportStrategy) {
        this.disk = Objects.requireNonNull(disk, "Disk is required");
        this.diskPath = diskPath;
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.exportStrategy = exportStrategy;
    }

    /**
     * Returns the raw disk file and the database file, in that order.
     */
    public List<BackupFile> exportFull(BackupDestination destination) {
        BackupArtifact rawArtifact = disk.rawArtifact();
        BackupArtifact databaseArtifact = disk.databaseArtifact();

        // Created before the try block, so a creation failure escapes as IllegalStateException and
        // there is no file left to delete.
        Path sqlitePath = createSqliteSourcePathFull();

        try {
            GenericIncrementalReaders.FullDiskReader fullDiskReader = GenericIncrementalReaders.full()
                    .disk(Path.of(diskPath), SingleThreadDiskAttachmentCbtExportStrategy.CBT_BLOCK_SIZE, sqlitePath);

            TransferRequest diskRequest = TransferRequests.genericIncremental()
                    .full()
                    .disk(disk.uuid(), Path.of(diskPath), fullDiskReader.diskReader());

            final BackupFile rawBackupFile;
            final TransferResult diskTransferResult;
            // The disk reader is closed before the database is sized and transferred, so the
            // sqlite file is only read once disk reading has finished.
            try (GenericIncrementalReader diskReader = fullDiskReader.diskReader()) {
                // The raw file is prepared with the full disk size, because a full export copies
                // the whole disk.
                rawBackupFile = transferApi.prepare(backupFile(rawArtifact.withSize(disk.size())));
                diskTransferResult = transferApi.transferOrThrow("Disk", diskRequest, rawBackupFile);
            }

            TransferRequest databaseRequest = TransferRequests.genericIncremental()
                    .full()
                    .database(disk.uuid(), fullDiskReader.sqlitePath(), disk.databaseArtifactFilename());

            // The size is read from the sqlite file after the disk pass, so it reflects what the
            // reader wrote into it.
            BackupFile databaseBackupFile =
                    transferApi.prepare(backupFile(databaseArtifact.withSize(Files.size(fullDiskReader.sqlitePath()))));
            transferApi.transferOrThrow("Database", databaseRequest, databaseBackupFile);

            // The destination picks the reported size from the disk size and the primary
            // destination's transferred bytes, which are null when no PRIMARY result exists.
            rawBackupFile.setSize(destination.reportedFullDiskSize(
                    disk.size(),
                    primaryTransferredBytesOrNull(diskTransferResult)));

            return List.of(rawBackupFile, databaseBackupFile);
        } catch (Exception e) {
            // IOException from Files.size is wrapped with the disk uuid; runtime failures pass
            // through unchanged.
            throw transferException("disk", e);
        } finally {
            deleteTemporaryFile(sqlitePath, "sqlite database");
        }
    }

    /**
     * Returns the raw disk, database and changed block metadata files, in that order.
     */
    public List<BackupFile> exportIncremental(BackupDestination destination) {
        BackupArtifact rawArtifact = disk.rawArtifact();
        BackupArtifact databaseArtifact = disk.databaseArtifact();
        BackupArtifact changedBlockMetadataArtifact = disk.changedBlockMetadataArtifact();
        Path sqlitePath = disk.createSqliteSourcePathInc();
        Path changedBlockMetadataPath = Path.of(changedBlockMetadataArtifact.path());

        // Runs before the try block, so its failures skip the finally below;
        // prepareCbtDatabaseFile deletes the sqlite file itself on IOException.
        prepareCbtDatabaseFile(sqlitePath);

        try {
            GenericIncrementalReaders.IncrementalDiskReader incrementalDiskReader =
                    GenericIncrementalReaders.incremental()
                            .disk(Path.of(diskPath), SingleThreadDiskAttachmentCbtExportStrategy.CBT_BLOCK_SIZE, sqlitePath);

            TransferRequest diskRequest = TransferRequests.genericIncremental()
                    .inc()
                    .disk(disk.uuid(), Path.of(diskPath), incrementalDiskReader.diskReader());

            final BackupFile rawBackupFile;
            long transferredDiskSize;
            try {
                // Prepared with size 0 because the amount of changed data is only known after the
                // transfer.
                rawBackupFile = transferApi.prepare(backupFile(rawArtifact.withSize(0L)));
                TransferResult diskTransferResult = transferApi.transferOrThrow("Disk", diskRequest, rawBackupFile);
                transferredDiskSize = TransferResultMapper.primaryTransferredBytes(diskTransferResult);
                // The metadata must be written before the reader is closed in the finally. If the
                // reader has none, the IllegalStateException thrown here reaches the caller
                // unwrapped.
                Files.write(changedBlockMetadataPath,
                              incrementalDiskReader.diskReader().changedBlockMetadata()
                                      .orElseThrow(() -> new IllegalStateException(
                                              "Changed block metadata is unavailable for disk " + disk.uuid())));
            } finally {
                // Closes the reader even when the transfer or the metadata write fails, so the
                // sqlite file can then be read or deleted.
                incrementalDiskReader.diskReader().close();
            }

            TransferRequest databaseRequest = TransferRequests.genericIncremental()
                    .inc()
                    .database(disk.uuid(), incrementalDiskReader.sqlitePath(), disk.databaseArtifactFilename());

            BackupFile databaseBackupFile =
                    transferApi.prepare(backupFile(databaseArtifact.withSize(Files.size(incrementalDiskReader.sqlitePath()))));
            TransferResult databaseTransferResult =
                    transferApi.transferOrThrow("Database", databaseRequest, databaseBackupFile);

            // Database bytes are counted only when usesNetBackupTransfer() is true; otherwise 0 is
            // passed on.
            long transferredDbSize = destination.usesNetBackupTransfer()
                    ? TransferResultMapper.primaryTransferredBytes(databaseTransferResult)
                    : 0L;

            TransferRequest changedBlockMetadataRequest = TransferRequests.genericIncremental()
                    .inc()
                    .changedBlockMetadata(disk.uuid(), changedBlockMetadataPath, disk.changedBlockMetadataArtifactFilename());

            BackupFile changedBlockMetadataBackupFile =
                    transferApi.prepare(backupFile(changedBlockMetadataArtifact.withSize(Files.size(changedBlockMetadataPath))));
            TransferResult changedBlockMetadataTransferResult =
                    transferApi.transferOrThrow("Changed block metadata", changedBlockMetadataRequest, changedBlockMetadataBackupFile);

            long transferredCbtSize = destination.usesNetBackupTransfer()
                    ? TransferResultMapper.primaryTransferredBytes(changedBlockMetadataTransferResult)
                    : 0L;

            // The raw file reports what was actually sent to the primary destination, replacing
            // the 0 it was prepared with.
            rawBackupFile.setSize(transferredDiskSize);
            // Exactly one of the two arguments is non-zero. For example, a destination without
            // NetBackup transfer and a 4096-byte sqlite file passes (4096, 0); with it, the call
            // is (0, transferred bytes).
            databaseBackupFile.setSize(destination.reportedIncrementalMetadataSize(
                    destination.usesNetBackupTransfer() ? 0L : Files.size(incrementalDiskReader.sqlitePath()),
                    transferredDbSize));
            changedBlockMetadataBackupFile.setSize(destination.reportedIncrementalMetadataSize(
                    destination.usesNetBackupTransfer() ? 0L : Files.size(changedBlockMetadataPath),
                    transferredCbtSize));
            return List.of(rawBackupFile, databaseBackupFile, changedBlockMetadataBackupFile);
        } catch (Exception e) {
            throw transferException("incremental disk", e);
        } finally {
            // deleteIfExists tolerates a metadata file that was never written because the disk
            // transfer failed first.
            deleteTemporaryFile(sqlitePath, "incremental sqlite database");
            deleteTemporaryFile(changedBlockMetadataPath, "changed block metadata");
        }
    }

    /**
     * The parallel strategy is checked first. For any other strategy type or null, no CBT database
     * is prepared.
     */
    private void prepareCbtDatabaseFile(Path sqlitePath) {
        try {
            if (exportStrategy instanceof OpenStackParallelCbtDiskAttachmentExportStrategy parallelStrategy) {
                parallelStrategy.prepareCbtDatabaseFile(disk.guid(), sqlitePath.toString());
                return;
            }

            if (exportStrategy instanceof SingleThreadDiskAttachmentCbtExportStrategy legacyStrategy) {
                legacyStrategy.prepareCbtDatabaseFile(disk.guid(), sqlitePath.toString());
            }
        } catch (IOException e) {
            // Deletes the partly prepared file here because the caller's finally block is not yet
            // active.
            deleteTemporaryFile(sqlitePath, "incremental sqlite database");
            throw new RuntimeException(e);
        }
    }

    private BackupFile backupFile(BackupArtifact artifact) {
        return BackupArtifactMapper.toBackupFile(artifact);
    }

    /**
     * Takes the bytes of the first PRIMARY destination result and returns null rather than failing
     * when there is none.
     */
    private Long primaryTransferredBytesOrNull(TransferResult transferResult) {
        return transferResult.destinationResults().stream()
                .filter(result -> result.role() == DestinationRole.PRIMARY)
                .findFirst()
                .map(result -> result.metrics().transferredBytes())
                .orElse(null);
    }

    /**
     * Runtime exceptions are returned as-is so callers keep their original type; checked ones
     * become IllegalStateException naming the transfer kind and disk uuid.
     */
    private RuntimeException transferException(String diskType, Exception exception) {
        if (exception instanceof RuntimeException runtimeException) {
            return runtimeException;
        }
        return new IllegalStateException("Failed to transfer " + diskType + " " + disk.uuid(), exception);
    }

    private Path createSqliteSourcePathFull() {
        try {
            // Creates an empty file in the default temp directory, with the disk uuid in its name
            // and a .db suffix, so the path exists before the reader uses it.
            return Files.createTempFile("generic-incremental-" + disk.uuid() + "-", ".db");
        } catch (IOException e) {
            throw new IllegalStateException("Failed to create sqlite source path for disk " + disk.uuid(), e);
        }
    }

    /**
     * Failures are only logged, so cleanup never replaces the export's own result or exception.
     */
    private void deleteTemporaryFile(Path path, String artifactType) {
        try {
            Files.deleteIfExists(path);
        } catch (IOException exception) {
            log.warn("Failed to delete temporary {} {}", artifactType, path, exception);
        }
    }
}
