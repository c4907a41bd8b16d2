/*
 * Exports one virtual machine disk through a TransferApi and returns BackupFile descriptors for
 * the artifacts it sent. Full exports read the whole disk with a reader given a fresh temporary
 * SQLite path, send the disk and then that database, and report two artifacts. The incremental
 * export reads against a database in the staging area, also writes and sends changed block
 * metadata, and reports three. Every transfer passes through transferOrThrow, so a failed step
 * stops the export before later transfers run, and finally blocks remove the temporary files
 * whatever the outcome.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.directtransfer;

import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.api.GenericIncrementalReaders;
import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datamanager.cbt.DiskAttachmentCbtExportStrategy;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Each instance is bound to one disk and its task through final fields, so the export methods
 * share no mutable state and can be called in any order.
 */
public class OpenstackDirectTransferOrchestrator {

    private final static Logger log = LogManager.getLogger(OpenstackDirectTransferOrchestrator.class);
    private final VirtualMachine vm;
    private final VirtualMachineDisk vmDisk;
    private final String diskPath;
    private final TransferApi transferApi;
    private final Task task;
    private final DiskAttachmentExportStrategy exportStrategy;

    /**
     * Stores the collaborators as given; exportStrategy is consulted only by exportInc.
     */
    public OpenstackDirectTransferOrchestrator(VirtualMachine vm,
                                               VirtualMachineDisk vmDisk,
                                               String diskPath,
                                               TransferApi transferApi,
                                               Task task,
                                               DiskAttachmentExportStrategy exportStrategy) {
        this.vm = vm;
        this.vmDisk = vmDisk;
        this.diskPath = diskPath;
        this.transferApi = transferApi;
        this.task = task;
        this.exportStrategy = exportStrategy;
    }

    public List<BackupFile> exportFullGeneric() {
        String rawArtifactFilename = vmDisk.getUuid() + ".raw";
        String databaseArtifactFilename = vmDisk.getUuid() + ".db";
        // Created before the try, so if creating the temp file fails, the IllegalStateException
        // leaves nothing behind to delete.
        Path sqlitePath = createSqliteSourcePathFull(vmDisk);
        try {
            var fullDiskReader = GenericIncrementalReaders.full()
                    .disk(Path.of(diskPath), DiskAttachmentCbtExportStrategy.CBT_BLOCK_SIZE, sqlitePath);
            TransferRequest diskRequest = TransferRequests.genericIncremental()
                    .full()
                    .disk(vmDisk.getUuid(), Path.of(diskPath), fullDiskReader.diskReader());
            // The reader is closed in finally, so a failed disk transfer still releases it before
            // the exception leaves the method.
            try {
                transferOrThrow(transferApi, "Disk", diskRequest);
            } finally {
                fullDiskReader.diskReader().close();
            }
            // The database request reuses the reader's sqlitePath() and is built only after the
            // reader has been closed.
            TransferRequest databaseRequest = TransferRequests.genericIncremental()
                    .full()
                    .database(vmDisk.getUuid(), fullDiskReader.sqlitePath(), databaseArtifactFilename);
            transferOrThrow(transferApi, "Database", databaseRequest);

            // The raw artifact's size is the whole disk size, unlike the NetBackup and incremental
            // paths, which prefer the transferred byte count.
            BackupFile rawBackupFile = new BackupFile(new LegacyExportStagingPath(task, vm).filePath(rawArtifactFilename), BackupFileFormat.RAW, true, vmDisk.getNameAndGuid());
            rawBackupFile.setSize(vmDisk.getSize());

            BackupFile databaseBackupFile = new BackupFile(new LegacyExportStagingPath(task, vm).filePath(databaseArtifactFilename), BackupFileFormat.CBT_DATABASE, false, vmDisk.getNameAndGuid());
            // An IOException here is checked, so the catch below wraps it with the disk UUID.
            databaseBackupFile.setSize(Files.size(fullDiskReader.sqlitePath()));
            return List.of(rawBackupFile, databaseBackupFile);
        } catch (Exception e) {
            // Runtime exceptions such as transferOrThrow's IllegalStateException are rethrown
            // unchanged so their message survives; only checked exceptions, for example from
            // close() or Files.size, are wrapped.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new IllegalStateException("Failed to transfer disk " + vmDisk.getUuid(), e);
        } finally {
            // Deletion failures are only logged, so they never replace the result or the exception
            // already in flight.
            deleteTemporaryFile(sqlitePath, "sqlite database");
        }
    }

    /**
     * Same flow as exportFullGeneric; only the disk request uses the NetBackup builder and the raw
     * size comes from metrics, while the database still goes through a generic incremental
     * request.
     */
    public List<BackupFile> exportFullNetbackup() {
        String rawArtifactFilename = vmDisk.getUuid() + ".raw";
        String databaseArtifactFilename = vmDisk.getUuid() + ".db";
        Path sqlitePath = createSqliteSourcePathFull(vmDisk);
        try {
            var fullDiskReader = GenericIncrementalReaders.full()
                    .disk(Path.of(diskPath), DiskAttachmentCbtExportStrategy.CBT_BLOCK_SIZE, sqlitePath);
            TransferRequest diskRequest = TransferRequests.netBackup()
                    .full()
                    .disk(vmDisk.getUuid(), Path.of(diskPath), fullDiskReader.diskReader());
            TransferResult diskTransferResult;
            try {
                diskTransferResult = transferOrThrow(transferApi, "Disk", diskRequest);
            } finally {
                fullDiskReader.diskReader().close();
            }
            TransferRequest databaseRequest = TransferRequests.genericIncremental()
                    .full()
                    .database(vmDisk.getUuid(), fullDiskReader.sqlitePath(), databaseArtifactFilename);
            transferOrThrow(transferApi, "Database", databaseRequest);

            BackupFile rawBackupFile = new BackupFile(new LegacyExportStagingPath(task, vm).filePath(rawArtifactFilename), BackupFileFormat.RAW, true, vmDisk.getNameAndGuid());
            // Falls back to the disk size when the metric is absent; a metric value that is not a
            // Long fails the cast with a ClassCastException, which is rethrown as is.
            rawBackupFile.setSize((Long) diskTransferResult.metrics().getOrDefault(TransferMetrics.PRIMARY_TRANSFERRED_BYTES, vmDisk.getSize()));

            BackupFile databaseBackupFile = new BackupFile(new LegacyExportStagingPath(task, vm).filePath(databaseArtifactFilename), BackupFileFormat.CBT_DATABASE, false, vmDisk.getNameAndGuid());
            databaseBackupFile.setSize(Files.size(fullDiskReader.sqlitePath()));
            return List.of(rawBackupFile, databaseBackupFile);
        } catch (Exception e) {
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new IllegalStateException("Failed to transfer disk " + vmDisk.getUuid(), e);
        } finally {
            deleteTemporaryFile(sqlitePath, "sqlite database");
        }
    }

    /**
     * Incremental export writes its database and changed block metadata into the staging area
     * instead of the temp directory, and uses ".inc" artifact names.
     */
    public List<BackupFile> exportInc() {
        String rawArtifactFilename = vmDisk.getUuid() + ".raw.inc";
        String databaseArtifactFilename = vmDisk.getUuid() + ".db.inc";
        String changedBlockMetadataArtifactFilename = vmDisk.getUuid() + ".cbt";
        // Slashes in the UUID become dashes for this file name only, so "a/b" gives "a-b.db.inc";
        // the artifact file names keep the UUID unchanged.
        Path sqlitePath = createSqliteSourcePathInc(vm, vmDisk);
        Path changedBlockMetadataPath = Path.of(new LegacyExportStagingPath(task, vm).filePath(changedBlockMetadataArtifactFilename));
        // Only the CBT strategy seeds the database. This runs before the try, so an I/O failure
        // here deletes the staged database itself.
        if (exportStrategy instanceof DiskAttachmentCbtExportStrategy) {
            try {
                ((DiskAttachmentCbtExportStrategy) exportStrategy).prepareCbtDatabaseFile(vmDisk, sqlitePath.toString());
            } catch (IOException e) {
                deleteTemporaryFile(sqlitePath, "incremental sqlite database");
                // Wrapped in a plain RuntimeException, which reaches the caller as is rather than
                // as an IllegalStateException.
                throw new RuntimeException(e);
            }
        }
        try {
            var incrementalDiskReader = GenericIncrementalReaders.incremental()
                    .disk(Path.of(diskPath), DiskAttachmentCbtExportStrategy.CBT_BLOCK_SIZE, sqlitePath);
            TransferRequest diskRequest = TransferRequests.genericIncremental()
                    .inc()
                    .disk(vmDisk.getUuid(), Path.of(diskPath), incrementalDiskReader.diskReader());
            long transferredDiskSize;
            try {
                // For example, with no PRIMARY_TRANSFERRED_BYTES metric and a 10 GiB disk, the
                // reported size is 10 GiB.
                transferredDiskSize = (Long) transferOrThrow(transferApi, "Disk", diskRequest)
                        .metrics()
                        .getOrDefault(TransferMetrics.PRIMARY_TRANSFERRED_BYTES, vmDisk.getSize());
                // Written after the disk transfer succeeds but before the reader closes; if the
                // reader has no metadata, an IllegalStateException stops the export. Files.write
                // creates the file or truncates an existing one.
                Files.write(changedBlockMetadataPath, incrementalDiskReader.diskReader().changedBlockMetadata()
                        .orElseThrow(() -> new IllegalStateException("Changed block metadata is unavailable for disk "
                                + vmDisk.getUuid())));
            } finally {
                incrementalDiskReader.diskReader().close();
            }
            // Disk, database and metadata are sent in that order, and a failure in one skips the
            // rest.
            TransferRequest databaseRequest = TransferRequests.genericIncremental()
                    .inc()
                    .database(vmDisk.getUuid(), incrementalDiskReader.sqlitePath(), databaseArtifactFilename);
            transferOrThrow(transferApi, "Database", databaseRequest);
            TransferRequest changedBlockMetadataRequest = TransferRequests.genericIncremental()
                    .inc()
                    .changedBlockMetadata(vmDisk.getUuid(), changedBlockMetadataPath, changedBlockMetadataArtifactFilename);
            transferOrThrow(transferApi, "Changed block metadata", changedBlockMetadataRequest);

            BackupFile rawBackupFile = new BackupFile(new LegacyExportStagingPath(task, vm).filePath(rawArtifactFilename), BackupFileFormat.RAW_INC, true, vmDisk.getNameAndGuid());
            rawBackupFile.setSize(transferredDiskSize);

            BackupFile databaseBackupFile = new BackupFile(new LegacyExportStagingPath(task, vm).filePath(databaseArtifactFilename), BackupFileFormat.CBT_DATABASE_INC, false, vmDisk.getNameAndGuid());
            databaseBackupFile.setSize(Files.size(incrementalDiskReader.sqlitePath()));

            BackupFile changedBlockMetadataBackupFile = new BackupFile(new LegacyExportStagingPath(task, vm).filePath(changedBlockMetadataArtifactFilename), BackupFileFormat.CBT_DISK_ATTACHMENT, false, vmDisk.getNameAndGuid());
            changedBlockMetadataBackupFile.setSize(Files.size(changedBlockMetadataPath));
            // The list order is raw, database, then metadata.
            return List.of(rawBackupFile, databaseBackupFile, changedBlockMetadataBackupFile);
        } catch (Exception e) {
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new IllegalStateException("Failed to transfer incremental disk " + vmDisk.getUuid(), e);
        } finally {
            // Both staged files are removed even after success, so they exist only while this call
            // runs; deleteIfExists tolerates a metadata file that was never written.
            deleteTemporaryFile(sqlitePath, "incremental sqlite database");
            deleteTemporaryFile(changedBlockMetadataPath, "changed block metadata");
        }
    }

    /**
     * Uses no reader and no temporary file. The descriptor points at diskPath rather than the
     * staging area, has size 0, and a failed transfer propagates directly from transferOrThrow.
     */
    public List<BackupFile> exportExcludedDisk() {
        String artifactFilename = vmDisk.getUuid() + ".raw";
        TransferRequest request = TransferRequests.excludedDisk(vmDisk.getUuid(), artifactFilename);
        transferOrThrow(transferApi, "Excluded disk", request);
        BackupFile backupFile = new BackupFile(diskPath, BackupFileFormat.EXCLUDED_DISK, true, vmDisk.getNameAndGuid());
        backupFile.setSize(0L);
        return List.of(backupFile);
    }

    /**
     * Returns the result only when isSuccess() holds; otherwise the message starts with the
     * artifact type, for example "Database transfer failed: " followed by errorMessage().
     */
    private TransferResult transferOrThrow(TransferApi transferApi, String artifactType, TransferRequest request) {
        TransferResult transferResult = transferApi.transfer(request);
        if (!transferResult.isSuccess()) {
            throw new IllegalStateException(artifactType + " transfer failed: " + transferResult.errorMessage());
        }
        return transferResult;
    }

    /**
     * A missing file is ignored, and an IOException is logged as a warning and swallowed, so
     * cleanup never throws.
     */
    private void deleteTemporaryFile(Path path, String artifactType) {
        try {
            Files.deleteIfExists(path);
        } catch (IOException exception) {
            log.warn("Failed to delete temporary {} {}", artifactType, path, exception);
        }
    }

    /**
     * Creates an empty file in the default temp directory, named with the prefix
     * "generic-incremental-<uuid>-", a random part and ".db"; the caller owns it and must delete
     * it.
     */
    private Path createSqliteSourcePathFull(VirtualMachineDisk vmDisk) {
        try {
            return Files.createTempFile("generic-incremental-" + vmDisk.getUuid() + "-", ".db");
        } catch (IOException e) {
            throw new IllegalStateException("Failed to create sqlite source path for disk " + vmDisk.getUuid(), e);
        }
    }

    /**
     * Only resolves a path inside the staging area and creates no file; exportInc or the CBT
     * strategy populates it.
     */
    private Path createSqliteSourcePathInc(VirtualMachine vm, VirtualMachineDisk vmDisk) {
        String sqlPath = new LegacyExportStagingPath(task, vm).filePath(replaceSlash(vmDisk.getUuid()) + ".db.inc");
        return Path.of(sqlPath);
    }

    /**
     * replaceAll takes a regex, but "/" has no special meaning there, so every slash is replaced
     * literally.
     */
    private String replaceSlash(String diskName) {
        return diskName.replaceAll("/", "-");
    }
}
