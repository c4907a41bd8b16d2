/*
 * Streams an OpenStack disk image into NetBackup while keeping per-block checksums in a CBT
 * database. Disk saves go either to a bpbackup process fed through a FIFO or to a NetBackup API
 * transfer, and both read the source through writeBuffer in 64 MiB blocks. A full backup inserts a
 * checksum for every block and sends all data. An incremental backup compares each block's
 * checksum with the stored one, sends only changed blocks and records their offsets in cbtRecords.
 * Checksum writes stay in an uncommitted database transaction until the NetBackup side has
 * succeeded, and the hashing counters are shared instance fields reset at the start of each disk
 * save.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import com.dynatrace.hash4j.hashing.Hashing;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.NetBackupV3BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.NetBackupV3BackupRouter;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.NetBackupV3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.NetBackupV3SaveResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupBackupTransaction;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileTransfer;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.NetBackupV2BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.NetBackupV2Connector;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.SaveMkFifoFileOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup.NetBackupSaveResult;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.NetBackupApiDataWriter;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenstackToNetBackupDirectSave {

    private static final Logger log = LogManager.getLogger(OpenstackToNetBackupDirectSave.class);

    /**
     * Reads and checksums use this size, 67,108,864 bytes. Each stored block is keyed by the
     * offset where its read began, so changing the size would stop new offsets from matching rows
     * saved by earlier backups.
     */
    private static final int CBT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(64);
    private static final long LOG_INTERVAL_MS = 5000;

    private final CbtDatabaseConnector cbtDatabaseConnector;
    private final Task task;
    private final NetBackupV2Connector netBackupV2Connector;
    private final NetBackupV3Connector netBackupV3Connector;
    private final NetBackupV2BackupDestination backupDestination;
    private final RepositoryRegistry repository;

    /**
     * Offset and length of every block found changed by an incremental save, in file order, with
     * duplicates dropped per CbtRecord equality. It is never cleared here, so it accumulates
     * across saves on one instance.
     */
    private final LinkedHashSet<CbtRecord> cbtRecords = new LinkedHashSet<>();

    /**
     * Count and total nanoseconds of checksum computations for the current disk save; concurrent
     * saves on one instance would mix these values.
     */
    private long hashOperationCount;
    private long hashingDurationNanos;

    public OpenstackToNetBackupDirectSave(
            CbtDatabaseConnector cbtDatabaseConnector,
            Task task,
            NetBackupV2Connector netBackupV2Connector,
            NetBackupV3Connector netBackupV3Connector,
            NetBackupV2BackupDestination backupDestination,
            RepositoryRegistry repository) {
        this.cbtDatabaseConnector = cbtDatabaseConnector;
        this.task = task;
        this.netBackupV2Connector = netBackupV2Connector;
        this.netBackupV3Connector = netBackupV3Connector;
        this.backupDestination = backupDestination;
        this.repository = repository;
    }

    /**
     * Looks up the NetBackup destination by the task's destination guid and builds both connectors
     * from that one record, so the V2 and V3 paths target the same policy settings.
     */
    public static OpenstackToNetBackupDirectSave of(Task task, CbtDatabaseConnector cbtDatabaseConnector) {
        NetBackupV2BackupDestination backupDestination = Registry.repo().backupDestination().getNetBackupV2BackupDestination(task.getBackupDestination().getGuid());
        NetBackupV2Connector netBackupConnector = NetBackupV2Connector.of(backupDestination.getNbHome(),
                backupDestination.getPolicyNameParameter(), backupDestination.getScheduleNameParameter());
        NetBackupV3Connector netBackupV3Connector = NetBackupV3Connector.of(backupDestination);
        RepositoryRegistry repository = Registry.repo();
        return new OpenstackToNetBackupDirectSave(cbtDatabaseConnector, task, netBackupConnector, netBackupV3Connector, backupDestination, repository);
    }

    /**
     * Plain file save through the V2 connector; no CBT blocks are read, hashed or stored on this
     * path.
     */
    public BackupFile saveRegularFile(String path, BackupFile backupFile, NameAndGuid vmDiskNameAndGuid) {
        NetBackupSaveResult result = netBackupV2Connector.saveFile(path, backupFile, task);
        return updateBackupFile(backupFile, result, vmDiskNameAndGuid);
    }

    public BackupFile saveDisk(String sourcePath, String destinationPath, ProgressMonitor progressMonitor, NameAndGuid vmDiskNameAndGuid) throws IOException {
        // The router is created on every call, so the V2 or V3 choice is made again for each disk.
        if (NetBackupV3BackupRouter.createProd().isEnabled()) {
            return saveDiskV3(sourcePath, destinationPath, progressMonitor, vmDiskNameAndGuid);
        }
        return saveDiskV2(sourcePath, destinationPath, progressMonitor, vmDiskNameAndGuid);
    }

    /**
     * Starts bpbackup reading from a FIFO at destinationPath, streams the source into it, waits
     * for the exit code, and only then commits checksums and creates the BackupFile record.
     */
    public BackupFile saveDiskV2(String sourcePath, String destinationPath, ProgressMonitor progressMonitor, NameAndGuid vmDiskNameAndGuid) throws IOException {
        resetHashingStats();
        ChecksumAlgorithmType checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm();
        log.info("CBT hashing algorithm [netbackup-direct]: {}", checksumAlgorithmType);
        NetBackupSaveResult result = new NetBackupSaveResult();
        final File sourceFilePath = FileUtil.createReadableFile(sourcePath);
        final Path mkFifoPath = Paths.get(destinationPath);
        SaveMkFifoFileOperation saveOperation = netBackupV2Connector.getSaveMkFifoOperation(mkFifoPath.toString(), task);

        // Block inserts and updates stay uncommitted until the save succeeds, so a failed save
        // never commits new checksums. Auto-commit is turned back on after the commit; on failure
        // the open transaction is dropped when the caller closes the connection.
        cbtDatabaseConnector.setAutoCommit(false);
        long totalSize = 0;
        try {
            // The FIFO's parent directory has to exist before the operation starts and creates the
            // pipe.
            FileUtil.makeParentDirsIfNecessary(mkFifoPath);
            saveOperation.start();

            log.info("bpbackup alive: {}", saveOperation.getProcess().isAlive());
            log.info("bpbackup command: {}", String.join(" ", saveOperation.getCommand()));

            // Writer and source file are closed before waitFor, so the data stream is complete
            // before the process exit code is read.
            try (DataWriter writer = saveOperation.openWriter(progressMonitor, Duration.ofHours(6));
                 RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(sourceFilePath)) {
                totalSize = writeBuffer(raf, writer, totalSize);
            }
            log.info("Writer scope finished");

            int bpbackupExit = saveOperation.waitFor();
            // A nonzero exit skips finalizeSave, so no checksum change is committed and no
            // BackupFile record is created.
            if (bpbackupExit != 0) {
                throw new IllegalStateException("bpbackup failed with exit code: " + bpbackupExit);
            }

            finalizeSave(result, totalSize);
            BackupFile backupFile = createBackupFile(destinationPath);
            return updateBackupFile(backupFile, result, vmDiskNameAndGuid);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for NetBackup FIFO reader or bpbackup", e);
        } finally {
            logHashingStats();
            // Cleanup errors are only logged, so they cannot hide the exception or return value of
            // the save itself.
            try {
                saveOperation.cleanup();
            } catch (Exception e) {
                log.warn("Failed to cleanup FIFO {}", mkFifoPath, e);
            }
        }
    }

    /**
     * Creates the BackupFile record first, because its guid and the disk's logical size are passed
     * to createTransfer. Then it runs transaction start, transfer start, write, transfer stop and
     * transaction commit in that order.
     */
    public BackupFile saveDiskV3(String sourcePath, String destinationPath, ProgressMonitor progressMonitor, NameAndGuid vmDiskNameAndGuid) throws IOException {
        resetHashingStats();
        ChecksumAlgorithmType checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm();
        log.info("CBT hashing algorithm [netbackup-direct]: {}", checksumAlgorithmType);
        BackupFile backupFile = createBackupFile(destinationPath);
        final File sourceFilePath = FileUtil.createReadableFile(sourcePath);
        long logicalSize = Registry.repo().virtualMachineDisk().get(vmDiskNameAndGuid.getGuid()).getSize();

        NetBackupBackupTransaction transaction = netBackupV3Connector.createBackupTransaction(task);
        NetBackupFileTransfer transfer = netBackupV3Connector.createTransfer(transaction, destinationPath, logicalSize, backupFile.getGuid(), task);

        cbtDatabaseConnector.setAutoCommit(false);
        OffsetDateTime startTime = OffsetDateTime.now();
        long totalSize = 0;
        try {
            transaction.start();
            transfer.start();
            try (NetBackupApiDataWriter writer = new NetBackupApiDataWriter(transfer, progressMonitor);
                 RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(sourceFilePath)) {
                totalSize = writeBuffer(raf, writer, totalSize);
            }
            transfer.stop();
            // The CBT commit comes only after NetBackup has committed the transaction, so
            // checksums are stored only for an image NetBackup accepted.
            transaction.commit();
            cbtDatabaseConnector.commit();
            cbtDatabaseConnector.setAutoCommit(true);
            OffsetDateTime endTime = OffsetDateTime.now();
            backupFile.setSize(totalSize);
            backupFile.setVmDisk(vmDiskNameAndGuid);
            NetBackupV3BackupProvider netBackupV3BackupProvider = new NetBackupV3BackupProvider(backupDestination, netBackupV3Connector);
            // Client name, start and end times and the written byte count feed the provider's
            // update of the BackupFile record.
            NetBackupV3SaveResult result = NetBackupV3SaveResult.of(transaction.getClientName(), startTime, endTime, totalSize);
            netBackupV3BackupProvider.updateBackupFilesAfterSave(List.of(backupFile), task, result);
            return backupFile;
        } catch (IOException | RuntimeException | Error failure) {
            transfer.abort(failure);
            throw failure;
        } finally {
            logHashingStats();
        }
    }

    /**
     * Any type other than FULL takes the incremental path. The two paths return different things:
     * the full path returns bytes read, the incremental path returns only bytes of changed blocks.
     * For three 64 MiB blocks with one changed, that is 67,108,864, which becomes the backup file
     * size.
     */
    private long writeBuffer(RandomAccessFile raf, DataWriter writer, long totalSize) throws IOException {
        if (task.getBackupType() == BackupType.FULL) {
            return writeFullBuffer(raf, writer, totalSize);
        }
        return writeIncrementalBuffer(raf, writer, totalSize);
    }

    /**
     * Inserts a checksum row for every block and sends every byte, returning the total read, which
     * is the source length.
     */
    private long writeFullBuffer(RandomAccessFile raf, DataWriter writer, long totalSize) throws IOException {
        byte[] buffer = new byte[CBT_BLOCK_SIZE];

        long startTime = System.currentTimeMillis();
        long lastLogTime = startTime;
        long lastLoggedBytes = totalSize;
        int blocks = 0;

        log.info("Starting writeBuffer. initialOffset={}, initialTotalSize={}", raf.getFilePointer(), totalSize);

        while (true) {
            long offset = raf.getFilePointer();
            int read = raf.read(buffer);

            // RandomAccessFile.read returns -1 at end of file, and the length adjustment uses the
            // total bytes sent.
            if (read <= 0) {
                printLastChunk(totalSize, offset, blocks, startTime);
                writer.adjustFileLength(totalSize);
                break;
            } else {
                cbtDatabaseConnector.insertBlockInfo(getBlockInfo(offset, read, buffer));
                // The buffer is reused and the last block can be short, so only the read bytes are
                // copied. For a 100 MiB file the second read copies 37,748,736 bytes.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
                totalSize += read;
                blocks++;

                long now = System.currentTimeMillis();
                if (now - lastLogTime >= LOG_INTERVAL_MS) {
                    long bytesSinceLastLog = totalSize - lastLoggedBytes;
                    long timeDelta = now - lastLogTime;
                    // Speed over the last interval in MiB per second: 335,544,320 bytes over 5000
                    // ms gives 320 MiB / 5 s = 64.00.
                    double mbPerSec = (bytesSinceLastLog / 1024.0 / 1024.0) / (timeDelta / 1000.0);

                    printLog(totalSize, offset, blocks, mbPerSec);

                    lastLogTime = now;
                    lastLoggedBytes = totalSize;
                }
            }
        }

        return totalSize;
    }

    private long writeIncrementalBuffer(RandomAccessFile raf, DataWriter writer, long totalSize) throws IOException {
        byte[] buffer = new byte[CBT_BLOCK_SIZE];
        // Read once per pass and reused for every block, unlike the full path, which asks the
        // connector per block.
        ChecksumAlgorithmType checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm();

        long startTime = System.currentTimeMillis();
        long lastLogTime = startTime;
        long lastLoggedBytes = totalSize;
        long writtenSize = 0;
        int blocks = 0;

        log.info("Starting writeBuffer. initialOffset={}, initialTotalSize={}", raf.getFilePointer(), totalSize);

        while (true) {
            long offset = raf.getFilePointer();
            int read = raf.read(buffer);

            if (read <= 0) {
                printLastChunk(totalSize, offset, blocks, startTime);
                // The method still returns 0 here, even though one marker byte is written.
                if (writtenSize == 0) {
                    log.info("No incremental changes detected, writing single-byte marker to preserve FIFO payload semantics");
                    writer.write(new byte[] {0}, 1);
                    writer.adjustFileLength(1);
                } else {
                    // Uses the full source length, skipped blocks included, not the count of
                    // changed bytes.
                    writer.adjustFileLength(totalSize);
                }
                break;
            }

            CbtBlockInfo currentBlockInfo = getBlockInfo(offset, read, buffer, checksumAlgorithmType);
            CbtBlockInfo oldBlockInfo = cbtDatabaseConnector.getCbtBlockInfo(offset);

            // A block whose stored checksum came from the other algorithm always counts as
            // changed. SHA-512 gives 64 bytes and XXH3-128 gives 16, and Arrays.equals is false
            // for differing lengths.
            if (!Arrays.equals(oldBlockInfo.getChecksum(), currentBlockInfo.getChecksum())) {
                cbtRecords.add(new CbtRecord(offset, read));
                cbtDatabaseConnector.updateCbtBlockInfo(currentBlockInfo);
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
                writtenSize += read;
            } else {
                // Unchanged blocks advance the writer by their length without sending data, so
                // later blocks keep their source offsets.
                writer.skip(read);
            }

            // Counts every byte read, changed or not, and drives the progress logs and the final
            // length.
            totalSize += read;
            blocks++;

            long now = System.currentTimeMillis();
            if (now - lastLogTime >= LOG_INTERVAL_MS) {
                long bytesSinceLastLog = totalSize - lastLoggedBytes;
                long timeDelta = now - lastLogTime;
                double mbPerSec = (bytesSinceLastLog / 1024.0 / 1024.0) / (timeDelta / 1000.0);

                printLog(totalSize, offset, blocks, mbPerSec);

                lastLogTime = now;
                lastLoggedBytes = totalSize;
            }
        }

        return writtenSize;
    }

    /**
     * Asks the connector for the algorithm on each call; the full path hashes through this
     * overload.
     */
    private CbtBlockInfo getBlockInfo(long offset, long length, byte[] buffer) {
        return getBlockInfo(offset, length, buffer, cbtDatabaseConnector.getChecksumAlgorithm());
    }

    private CbtBlockInfo getBlockInfo(long offset, long length, byte[] buffer, ChecksumAlgorithmType checksumAlgorithmType) {
        long startedAt = System.nanoTime();
        byte[] checksum;
        // Only XXHASH128 selects the 128-bit hash. Every other value, null included, falls through
        // to SHA-512.
        if (ChecksumAlgorithmType.XXHASH128.equals(checksumAlgorithmType)) {
            checksum = Hashing.xxh3_128().hashBytesTo128Bits(buffer, 0, (int) length).toByteArray();
        } else {
            // A full 64 MiB block is hashed in place. A short last block is first trimmed so the
            // hash covers only the bytes actually read.
            checksum = DigestUtils.sha512(length == buffer.length ? buffer : Arrays.copyOf(buffer, (int) length));
        }
        // The measured time covers the trimming copy as well as the hash.
        recordHashing(System.nanoTime() - startedAt);
        return new CbtBlockInfo(offset, length, checksum, checksumAlgorithmType);
    }

    private void resetHashingStats() {
        hashOperationCount = 0;
        hashingDurationNanos = 0;
    }

    private void recordHashing(long durationNanos) {
        hashOperationCount += 1;
        hashingDurationNanos += durationNanos;
    }

    private void logHashingStats() {
        // 1E06 nanoseconds per millisecond: 2,500,000 ns is logged as 2.500.
        double durationMs = hashingDurationNanos / 1E06;
        String checksumAlgorithmType = "UNKNOWN";
        // The lookup is guarded because this runs in finally blocks, where an exception would
        // replace the save's own result or failure.
        try {
            checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm().name();
        } catch (Exception e) {
            log.debug("Could not read checksum algorithm for summary", e);
        }
        log.info("CBT hashing summary [netbackup-direct]: algorithm={}, operations={}, totalTimeMs={}",
                checksumAlgorithmType, hashOperationCount, String.format("%.3f", durationMs));
    }

    /**
     * Commits the CBT transaction opened in saveDiskV2, re-enables auto-commit, then fills in
     * client name and size before finishing the result.
     */
    private void finalizeSave(NetBackupSaveResult result, long totalSize) {
        cbtDatabaseConnector.commit();
        cbtDatabaseConnector.setAutoCommit(true);
        result.setClientName(netBackupV2Connector.readConfig().getClientName());
        result.setTotalSize(totalSize);
        result.finish();
    }

    /**
     * The size comes from the save result, so for saveRegularFile it is whatever the V2 connector
     * reports.
     */
    private BackupFile updateBackupFile(BackupFile backupFile, NetBackupSaveResult result, NameAndGuid vmDiskNameAndGuid) {
        backupFile.setSize(result.getTotalSize());
        backupFile.setVmDisk(vmDiskNameAndGuid);
        new NetBackupV2BackupProvider(backupDestination, netBackupV2Connector)
                .updateBackupFilesAfterSave(Arrays.asList(backupFile), task, result);
        return backupFile;
    }

    private BackupFile createBackupFile(String outputPath) {
        BackupFile backupFile = new BackupFile();
        // INCREMENTAL maps to RAW_INC; FULL and any other type map to RAW.
        if (task.getBackupType().equals(BackupType.INCREMENTAL)) {
            backupFile.setFormat(BackupFileFormat.RAW_INC);
        } else {
            backupFile.setFormat(BackupFileFormat.RAW);
        }
        backupFile.setPath(outputPath);
        // Only locations on this task's destination are marked for direct transfer; others keep
        // their config.
        backupFile.getLocations().stream()
                .filter(location -> location.getBackupDestination().getGuid().equals(backupDestination.getGuid()))
                .forEach(location -> location.setConfig("DirectTransfer"));
        backupFile.setConfig("DirectTransfer");
        backupFile.setBackup(task.getBackup());
        backupFile.setMountable(true);
        // The object returned by the repository, not the local one, is used from here on.
        return repository.backupFile().create(backupFile);
    }

    private static void printLastChunk(long totalSize, long offset, int blocks, long startTime) {
        log.info("EOF reached. finalOffset={}, totalSize={}, blocksProcessed={}, durationMs={}",
                offset, totalSize, blocks, System.currentTimeMillis() - startTime);
    }

    private static void printLog(long totalSize, long offset, int blocks, double mbPerSec) {
        log.info("writeBuffer progress: offset={}, totalSize={}, blocks={}, speed={} MB/s",
                offset, totalSize, blocks, String.format("%.2f", mbPerSec));
    }

    /**
     * Returns the live set, so callers see blocks added by later saves on this instance.
     */
    public LinkedHashSet<CbtRecord> getCbtRecords() {
        return cbtRecords;
    }
}
