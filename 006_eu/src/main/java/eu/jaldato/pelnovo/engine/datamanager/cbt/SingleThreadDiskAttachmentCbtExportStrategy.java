/*
 * Exports one virtual machine disk attachment for backup in 64 MiB blocks, keeping a per-disk
 * SQLite database with one checksum row per block. A full export creates that database, hashes
 * every block, records its checksum and writes the whole disk to a raw staging file. An
 * incremental export first needs restoreRequiredFiles to fill restoredDatabases with the parent
 * backup's databases. It then moves the matching database into place and rehashes each block with
 * the database's algorithm. It writes only blocks whose checksum changed and collects their offset
 * and length in cbtRecords, which are saved as a .cbt file. mergeFiles later replays those records
 * onto a full image, and feature toggles choose NIO or RandomAccessFile reading, parallel hashing,
 * keep-alive batching, NetBackup direct transfer and SHA-512 or XXH3-128.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import com.dynatrace.hash4j.hashing.Hashing;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.datamanager.exception.DataExportException;
import eu.jaldato.pelnovo.engine.datamanager.hash.HashCalculationRouter;
import eu.jaldato.pelnovo.engine.datamanager.hash.factory.HashCalculationManagerFactory;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationManager;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.datamanager.writers.StandardWriter;
import eu.jaldato.pelnovo.engine.exception.IncrementMergeException;
import eu.jaldato.pelnovo.engine.exception.SQLiteException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.registry.io.SqliteOperations;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.SqliteAffinityType;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.SqliteColumn;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesRestoreUtils;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SingleThreadDiskAttachmentCbtExportStrategy implements DiskAttachmentCBTExportStrategy {

    private static final Logger log = LogManager.getLogger(SingleThreadDiskAttachmentCbtExportStrategy.class);
    /**
     * 64 MiB, that is 67,108,864 bytes, which fits in an int. Each database row and each CbtRecord
     * covers one read of at most this many bytes, starting at the offset where that read began.
     */
    public static final int CBT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(64);
    /**
     * 120 minutes in nanoseconds: once this much time has passed since the last database contact,
     * keepDatabaseAliveIfRequired calls keepAlive on the connector.
     */
    private static final long CBT_DATABASE_KEEP_ALIVE_INTERVAL_NANOS = TimeUnit.MINUTES.toNanos(120);
    /**
     * When enabled, newly created databases use XXHASH128 instead of SHA512; see
     * getConfiguredChecksumAlgorithm.
     */
    private static final FeatureId GENERIC_INCREMENTAL_NEW_HASH_ALGORITHM =
            FeatureId.create("generic-incremental-new-hash-algorithm");
    /**
     * Both the full and the incremental database formats are fetched from a parent backup, so a
     * chain of incrementals always finds the newest checksum database.
     */
    private static final Set<BackupFileFormat> CBT_DATABASE_FORMATS =
            Set.of(BackupFileFormat.CBT_DATABASE, BackupFileFormat.CBT_DATABASE_INC);

    /**
     * Maps the local path of each restored database file to its BackupFile. It is filled by
     * restoreRequiredFiles and searched by disk GUID in prepareCbtDatabaseFile,
     * isReadyForIncremental and hasRestoredDatabaseForDisk.
     */
    private final Map<String, BackupFile> restoredDatabases = new HashMap<>();
    /**
     * Changed blocks of the current incremental export, kept in the order they were found. They
     * are cleared at the start of exportDiskIncremental, filled by the local loop, the parallel
     * manager or the NetBackup saver, and then serialized by createCbtBackupFile.
     */
    private final LinkedHashSet<CbtRecord> cbtRecords = new LinkedHashSet<>();
    private final CbtDatabaseConnector cbtDatabaseConnector;
    private final Task task;
    private final RepositoryRegistry repo;
    private final SqliteOperations sqlite;
    private final ToggleClient toggleClient;
    /**
     * Per-disk hashing counters, reset at the start of each disk export and logged in its finally
     * block; only this class's own getBlockInfo methods update them.
     */
    private long hashOperationCount;
    private long hashingDurationNanos;

    /**
     * Repository, SQLite operations and the toggle client are looked up from the global Registry
     * once, here. The task stored here is the one the private helpers use for staging writers and
     * destinations.
     */
    public SingleThreadDiskAttachmentCbtExportStrategy(CbtDatabaseConnector cbtDatabaseConnector, Task task) {
        this.cbtDatabaseConnector = cbtDatabaseConnector;
        this.task = task;
        this.repo = Registry.repo();
        this.sqlite = Registry.base().db().sqlite();
        this.toggleClient = Registry.featureToggleClient();
    }

    /**
     * Creates a fresh database before any block is read, so every insert lands in an empty Blocks
     * table with a unique offset index. An excluded disk returns only its placeholder file, with
     * no database. Any exception is wrapped in DataExportException. The finally block logs the
     * hashing summary and closes the connector even when it was never connected. The returned list
     * holds the disk file first, then the database file.
     */
    @Override
    public List<BackupFile> exportDiskFull(VirtualMachine vm, String diskUuid, String diskPath, ProgressMonitor
        progressMonitor, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot, Task task) {
        resetHashingStats();
        try {
            VirtualMachineDisk vmDisk = getVmDisk(vm, diskUuid);
            // The staging paths here are built from the task parameter, which shadows the field.
            // The .raw name uses the disk UUID unchanged.
            String diskBackupFilePath = new LegacyExportStagingPath(task, vm).filePath(vmDisk.getUuid() + ".raw");
            if (vmDisk.isExcludedFromBackup()) {
                return List.of(exportExcludedDisk(vmDisk, diskBackupFilePath));
            }
            // Slashes in the UUID are turned into dashes so the database name is one path segment,
            // e.g. "a/b" becomes "a-b.db".
            String databasePath = new LegacyExportStagingPath(task, vm).filePath(replaceSlash(vmDisk.getUuid()) + ".db");
            ChecksumAlgorithmType configuredAlgorithm = getConfiguredChecksumAlgorithm();
            // The table must exist before connect and before setChecksumAlgorithm; the algorithm
            // set on the connector is what later incremental exports read back through
            // getChecksumAlgorithm.
            createCbtDatabase(databasePath);
            cbtDatabaseConnector.connect(databasePath);
            cbtDatabaseConnector.setChecksumAlgorithm(configuredAlgorithm);
            log.info("CBT hashing algorithm: {}", configuredAlgorithm);

            BackupFile cbtDatabaseBackupFile = createCbtDatabaseBackupFile(databasePath, vmDisk);
            BackupFile diskBackupFile = exportFull(diskPath, progressMonitor, vmDisk, diskBackupFilePath);
            return List.of(diskBackupFile, cbtDatabaseBackupFile);
        } catch (Exception e) {
            throw new DataExportException("Failed to export full data from disk", e);
        } finally {
            logHashingStats("full");
            closeDatabaseConnection();
        }
    }

    /**
     * With NetBackup direct transfer the saver reads the disk and works with the same connected
     * database connector; otherwise the inherited export overload is used.
     */
    private BackupFile exportFull(String diskPath, ProgressMonitor progressMonitor, VirtualMachineDisk vmDisk, String diskBackupFilePath) throws IOException {
        if (isNetBackupDirectTransferEnabled()) {
            OpenstackToNetBackupDirectSave netBackupDirectSave = OpenstackToNetBackupDirectSave.of(task, cbtDatabaseConnector);
            return netBackupDirectSave.saveDisk(diskPath, diskBackupFilePath, progressMonitor, vmDisk.getNameAndGuid());
        }

        return export(vmDisk, diskPath, diskBackupFilePath, progressMonitor);
    }

    /**
     * Direct transfer needs three things: the toggle not disabled, a backup destination on the
     * task, and that destination, reloaded from the repository by GUID, of type NETBACKUP_V2. The
     * first failing check returns false.
     */
    private boolean isNetBackupDirectTransferEnabled() {
        if (toggleClient.isDisabled(FeatureToggleDefinitions.OPENSTACK_DIRECT_TRANSFER_TO_NETBACKUP)) {
            return false;
        }
        if (task.getBackupDestination() == null) {
            return false;
        }
        BackupDestination backupDestination =
                Registry.repo().backupDestination().get(task.getBackupDestination().getGuid());
        return BackupDestinationType.NETBACKUP_V2.equals(backupDestination.getType());
    }

    /**
     * replaceAll takes a regular expression, but "/" has no special meaning there, so every slash
     * is replaced literally.
     */
    private String replaceSlash(String diskName){
        return diskName.replaceAll("/", "-");
    }

    /**
     * Serializes the current cbtRecords as a CbtFile next to the disk file. mergeFiles finds it
     * again by replacing ".raw.inc" with ".cbt" in the increment's path, so these two names must
     * stay in step.
     */
    private BackupFile createCbtBackupFile(VirtualMachine vm, VirtualMachineDisk vmDisk) {
        String cbtFileBackupFilePath = new LegacyExportStagingPath(task, vm).filePath(vmDisk.getUuid() + ".cbt");
        FileUtil.writeObjectToFile(new CbtFile(cbtRecords), cbtFileBackupFilePath);
        return new BackupFile(cbtFileBackupFilePath, BackupFileFormat.CBT_DISK_ATTACHMENT, false, vmDisk.getNameAndGuid());
    }

    /**
     * Clearing cbtRecords first keeps records of a previously exported disk out of this disk's
     * .cbt file. The parent database is moved to the .db.inc path and reused, so no algorithm is
     * set here: new checksums must use the algorithm stored with the old ones. The .cbt file is
     * written only after the disk export, so it holds every changed block. A missing restored
     * database surfaces as NoSuchElementException, wrapped in DataExportException.
     */
    @Override
    public List<BackupFile> exportDiskIncremental(VirtualMachine vm, String diskUuid, String diskPath, ProgressMonitor
        progressMonitor, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot) {
        resetHashingStats();
        try {
            cbtRecords.clear();
            VirtualMachineDisk vmDisk = getVmDisk(vm, diskUuid);
            String diskBackupFilePath = new LegacyExportStagingPath(task, vm).filePath(vmDisk.getUuid() + ".raw.inc");
            if (vmDisk.isExcludedFromBackup()) {
                return List.of(exportExcludedDisk(vmDisk, diskBackupFilePath));
            }
            String databasePath = new LegacyExportStagingPath(task, vm).filePath(vmDisk.getUuid() + ".db.inc");

            prepareCbtDatabaseFile(vmDisk, databasePath);
            cbtDatabaseConnector.connect(databasePath);
            log.info("CBT hashing algorithm [incremental]: {}", cbtDatabaseConnector.getChecksumAlgorithm());

            BackupFile diskBackupFile = exportIncremental(diskPath, progressMonitor, vmDisk, diskBackupFilePath);
            BackupFile cbtDatabaseBackupFile = createCbtDatabaseIncrementalBackupFile(databasePath, vmDisk);
            BackupFile cbtBackupFile = createCbtBackupFile(vm, vmDisk);

            return List.of(diskBackupFile, cbtDatabaseBackupFile, cbtBackupFile);
        } catch (Exception e) {
            throw new DataExportException("Failed to export incremental data from disk", e);
        } finally {
            logHashingStats("incremental");
            closeDatabaseConnection();
        }
    }

    /**
     * The direct saver does not use the local block loop, so its changed-block records are copied
     * into cbtRecords for the .cbt file.
     */
    private BackupFile exportIncremental(String diskPath, ProgressMonitor progressMonitor, VirtualMachineDisk vmDisk, String diskBackupFilePath) throws IOException {
        if (isNetBackupDirectTransferEnabled()) {
            OpenstackToNetBackupDirectSave netBackupDirectSave = OpenstackToNetBackupDirectSave.of(task, cbtDatabaseConnector);
            BackupFile diskBackupFile = netBackupDirectSave.saveDisk(diskPath, diskBackupFilePath, progressMonitor, vmDisk.getNameAndGuid());
            cbtRecords.addAll(netBackupDirectSave.getCbtRecords());
            return diskBackupFile;
        }

        return exportIncremental(vmDisk, diskPath, diskBackupFilePath, progressMonitor);
    }

    public void prepareCbtDatabaseFile(VirtualMachineDisk vmDisk, String databasePath) throws IOException {
        prepareCbtDatabaseFile(vmDisk.getGuid(), databasePath);
    }

    /**
     * Takes the first restored entry whose disk GUID equals vmDiskGuid and throws
     * NoSuchElementException from orElseThrow when none matches. The restored file is moved, not
     * copied, to databasePath, so incremental updates change it in place.
     */
    public void prepareCbtDatabaseFile(String vmDiskGuid, String databasePath) throws IOException {
        String restoredDatabasePath =
                restoredDatabases.entrySet().stream()
                        .filter(entry -> Objects.equals(entry.getValue().getVmDisk().getGuid(), vmDiskGuid))
                        .findFirst()
                        .map(Map.Entry::getKey)
                        .orElseThrow();
        FileUtil.moveFileAndRemoveEmptyDir(Path.of(restoredDatabasePath), Path.of(databasePath), true, false, 1);
    }

    /**
     * Offset, length and checksum columns are all declared with the same third argument. A failed
     * table creation throws SQLiteException. The unique index on offset gives each block start at
     * most one row, which the getCbtBlockInfo(offset) lookup in the incremental loop relies on.
     */
    private void createCbtDatabase(String databasePath) {
        sqlite.createDB(databasePath);
        List<SqliteColumn> columns = List.of(
                new SqliteColumn("offset", SqliteAffinityType.INTEGER, false),
                new SqliteColumn("length", SqliteAffinityType.INTEGER, false),
                new SqliteColumn("checksum", SqliteAffinityType.BLOB, false));

        boolean result = sqlite.createTable(databasePath, "Blocks", columns);
        if (!result) {
            throw new SQLiteException("Failed to create table 'Blocks'");
        }
        sqlite.createUniqueIndexStatement(databasePath, "Blocks", "offset");
    }

    /**
     * changedBlocksString is not used and size is only logged; both branches follow the same
     * algorithm and differ only in the read API.
     */
    @Override
    public long exportData(String diskPath, String outputPath, String changedBlocksString, long size, ProgressMonitor
        progressMonitor) throws IOException {
        log.debug("Exporting full disk data. Expected disk size: {}", size);
        return toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ?
                newExportData(diskPath, outputPath, progressMonitor) :
                oldExportData(diskPath, outputPath, progressMonitor);
    }

    /**
     * The readable-file check and output directory creation happen before the parallel route is
     * chosen. Without keep-alive, auto-commit is turned off so all inserts form one transaction
     * committed after the loop. With keep-alive, block infos are held in memory and saved in one
     * call at the end, one entry per block, e.g. 16,384 for a 1 TiB disk. Example: a 100 MiB disk
     * gives a 64 MiB read at offset 0, a 36 MiB read at offset 67,108,864, then end of file, and
     * returns 104,857,600.
     */
    private long oldExportData(String diskPath, String outputPath, ProgressMonitor progressMonitor) throws IOException {
        File devFile = FileUtil.createReadableFile(diskPath);
        FileUtil.makeParentDirsIfNecessary(Registry.fileSystem().getPath(outputPath));

        if (HashCalculationRouter.createProd().isEnabled()) {
            return exportDataParallel(diskPath, outputPath, progressMonitor);
        }

        boolean keepDatabaseAlive = isCbtDatabaseKeepAliveEnabled();
        if (!keepDatabaseAlive) {
            cbtDatabaseConnector.setAutoCommit(false);
        }
        long totalSize = 0L;
        long lastDatabaseWriteAtNanos = System.nanoTime();
        List<CbtBlockInfo> cbtBlockInserts = new ArrayList<>();
        try (DataWriter writer = DataWriterFactory.createWriter(outputPath, progressMonitor, task);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile);) {
            byte[] buffer = new byte[CBT_BLOCK_SIZE];
            while (true) {
                // The position is taken before reading, so it is the start offset of the block
                // about to be hashed.
                long offset = raf.getFilePointer();
                int read = raf.read(buffer);
                // read returns -1 at end of file. With a non-empty buffer it does not return 0, so
                // this is the only exit from the loop.
                if (read <= 0) {
                    writer.adjustFileLength(totalSize);
                    break;
                }

                // The keep-alive timer is checked once per block, so the delay between pings is at
                // least the interval plus the time to process one block.
                if (keepDatabaseAlive) {
                    lastDatabaseWriteAtNanos = keepDatabaseAliveIfRequired(lastDatabaseWriteAtNanos);
                }

                if (keepDatabaseAlive) {
                    cbtBlockInserts.add(getBlockInfo(offset, read, buffer));
                } else {
                    cbtDatabaseConnector.insertBlockInfo(getBlockInfo(offset, read, buffer));
                }

                // Copying exactly read bytes keeps a short final block free of stale bytes left in
                // the buffer by the previous read.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
                totalSize += read;
            }
        }

        // This runs only after the writer and file are closed without an exception; if the loop
        // fails, neither the batch save nor the commit is reached.
        if (keepDatabaseAlive) {
            cbtDatabaseConnector.saveCbtBlockInserts(cbtBlockInserts);
        } else {
            cbtDatabaseConnector.commit();
            cbtDatabaseConnector.setAutoCommit(true);
        }
        return totalSize;
    }

    /**
     * Same block loop as oldExportData, but it reads through a SeekableByteChannel into a heap
     * ByteBuffer.
     */
    private long newExportData(String diskPath, String outputPath, ProgressMonitor progressMonitor) throws IOException {
        Path devPath = FileUtil.createReadableFilePath(diskPath);
        FileUtil.makeParentDirsIfNecessaryByPath(Registry.fileSystem().getPath(outputPath));

        if (HashCalculationRouter.createProd().isEnabled()) {
            return exportDataParallel(diskPath, outputPath, progressMonitor);
        }

        boolean keepDatabaseAlive = isCbtDatabaseKeepAliveEnabled();
        if (!keepDatabaseAlive) {
            cbtDatabaseConnector.setAutoCommit(false);
        }
        long totalSize = 0L;
        long lastDatabaseWriteAtNanos = System.nanoTime();
        List<CbtBlockInfo> cbtBlockInserts = new ArrayList<>();
        try (
                DataWriter writer = DataWriterFactory.createWriter(outputPath, progressMonitor, task);
                SeekableByteChannel seekableByteChannel = Files.newByteChannel(devPath, StandardOpenOption.READ)
        ) {
            // allocate creates a heap buffer, so array() returns its backing array, with the bytes
            // just read at indices 0 to read-1.
            ByteBuffer buffer = ByteBuffer.allocate(CBT_BLOCK_SIZE);
            while (true) {
                long offset = seekableByteChannel.position();
                // After a read, the buffer position equals read, and the channel position has
                // advanced by read for the next block's offset.
                int read = seekableByteChannel.read(buffer);
                if (read <= 0) {
                    // The output length is set to the number of bytes read.
                    writer.adjustFileLength(totalSize);
                    break;
                }
                if (keepDatabaseAlive) {
                    lastDatabaseWriteAtNanos = keepDatabaseAliveIfRequired(lastDatabaseWriteAtNanos);
                }
                if (keepDatabaseAlive) {
                    // getBlockInfo gets the whole backing array but hashes only its first read
                    // bytes, so a short last block is hashed correctly.
                    cbtBlockInserts.add(getBlockInfo(offset, read, buffer.array()));
                } else {
                    cbtDatabaseConnector.insertBlockInfo(getBlockInfo(offset, read, buffer.array()));
                }
                byte[] restoredData = Arrays.copyOfRange(buffer.array(), 0, read);
                writer.write(restoredData, read);
                // Without clear the buffer would stay full, the next read would return 0, and the
                // loop would stop after the first 64 MiB.
                buffer.clear();
                totalSize += read;
            }
        }

        if (keepDatabaseAlive) {
            cbtDatabaseConnector.saveCbtBlockInserts(cbtBlockInserts);
        } else {
            cbtDatabaseConnector.commit();
            cbtDatabaseConnector.setAutoCommit(true);
        }
        return totalSize;
    }

    /**
     * Always uses RandomAccessFile and the writer from createIncrementalWriter, regardless of the
     * NIO toggle. For each block it compares the new checksum with the stored row at the same
     * offset. A changed block is recorded in cbtRecords, its row is updated and its bytes are
     * written; an unchanged block is passed to writer.skip. Example: with three blocks where only
     * the middle one changed, the result is one CbtRecord (67,108,864, 67,108,864), one write and
     * two skips. The return value is still the full disk size.
     */
    @Override
    public long exportDataIncremental(String diskPath, String outputPath, String changedBlocksString, long size, ProgressMonitor
        progressMonitor) throws IOException {
        log.debug("Exporting incremental disk data. Expected disk size: {}", size);
        File devFile = FileUtil.createReadableFile(diskPath);
        FileUtil.makeParentDirsIfNecessary(Paths.get(outputPath));

        if (HashCalculationRouter.createProd().isEnabled()) {
            return exportDataIncrementalParallel(diskPath, outputPath, progressMonitor);
        }

        boolean keepDatabaseAlive = isCbtDatabaseKeepAliveEnabled();
        if (!keepDatabaseAlive) {
            cbtDatabaseConnector.setAutoCommit(false);
        }
        long totalSize = 0L;
        long lastDatabaseWriteAtNanos = System.nanoTime();
        // The algorithm is read once from the restored database, so current and stored checksums
        // are computed the same way and Arrays.equals compares like with like.
        ChecksumAlgorithmType checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm();
        List<CbtBlockInfo> cbtBlockUpdates = new ArrayList<>();
        try (DataWriter writer = createIncrementalWriter(outputPath, progressMonitor);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            byte[] buffer = new byte[CBT_BLOCK_SIZE];
            while (true) {
                long offset = raf.getFilePointer();
                int read = raf.read(buffer);
                if (read <= 0) {
                    writer.adjustFileLength(totalSize);
                    break;
                }

                if (keepDatabaseAlive) {
                    lastDatabaseWriteAtNanos = keepDatabaseAliveIfRequired(lastDatabaseWriteAtNanos);
                }

                CbtBlockInfo currentBlockInfo = getBlockInfo(offset, read, buffer, checksumAlgorithmType);
                CbtBlockInfo oldBlockInfo = cbtDatabaseConnector.getCbtBlockInfo(offset);
                if (!Arrays.equals(oldBlockInfo.getChecksum(), currentBlockInfo.getChecksum())) {
                    cbtRecords.add(new CbtRecord(offset, read));
                    if (keepDatabaseAlive) {
                        cbtBlockUpdates.add(currentBlockInfo);
                    } else {
                        cbtDatabaseConnector.updateCbtBlockInfo(currentBlockInfo);
                    }
                    byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                    writer.write(restoredData, read);
                } else {
                    // The skipped length is still added to totalSize, so adjustFileLength receives
                    // the full disk length.
                    writer.skip(read);
                }
                totalSize += read;
            }
        }

        // Updates are applied in one batch with keep-alive, otherwise through the single
        // transaction opened above.
        if (keepDatabaseAlive) {
            cbtDatabaseConnector.saveCbtBlockUpdates(cbtBlockUpdates);
        } else {
            cbtDatabaseConnector.commit();
            cbtDatabaseConnector.setAutoCommit(true);
        }
        return totalSize;
    }

    /**
     * Returns the old timestamp until the interval has passed, and after keepAlive returns a fresh
     * one. E.g. with the last contact at 0, a call at 119 minutes does nothing and a call at 121
     * minutes pings and restarts the interval. Subtracting nanoTime values and comparing the
     * difference, instead of comparing the values themselves, stays correct if nanoTime wraps
     * around.
     */
    private long keepDatabaseAliveIfRequired(long lastDatabaseWriteAtNanos) {
        long now = System.nanoTime();
        if (now - lastDatabaseWriteAtNanos < cbtDatabaseKeepAliveIntervalNanos()) {
            return lastDatabaseWriteAtNanos;
        }

        cbtDatabaseConnector.keepAlive();
        return System.nanoTime();
    }

    /**
     * Package-private and non-private, like the two methods below, so a subclass in this package
     * can override it.
     */
    boolean isCbtDatabaseKeepAliveEnabled() {
        return toggleClient.isEnabled(FeatureToggleDefinitions.CBT_DATABASE_KEEP_ALIVE);
    }

    long cbtDatabaseKeepAliveIntervalNanos() {
        return CBT_DATABASE_KEEP_ALIVE_INTERVAL_NANOS;
    }

    /**
     * Incremental output always goes through a StandardWriter, not through DataWriterFactory as in
     * full exports.
     */
    DataWriter createIncrementalWriter(String outputPath, ProgressMonitor progressMonitor) throws IOException {
        return new StandardWriter(outputPath, progressMonitor);
    }

    /**
     * Acts only for a non-full backup with a parent; otherwise restoredDatabases is left as it is.
     * All CBT database files of the parent are restored, and the map's contents are replaced by
     * them. When the parent has none, the map is emptied, so isReadyForIncremental returns false
     * if any disk needs a database. Restore failures are wrapped in DataExportException.
     */
    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        if (currentBackup.getType() != BackupType.FULL && parentBackup != null) {
            List<BackupFile> backupFilesToRestore = repo.backupFile().listBackupFiles(parentBackup.getGuid())
                    .stream()
                    .filter(backupFile -> CBT_DATABASE_FORMATS.contains(backupFile.getFormat()))
                    .collect(Collectors.toList());

            if (backupFilesToRestore.isEmpty()) {
                restoredDatabases.clear();
                return;
            }

            try {
                Map<String, BackupFile> restoredFiles =
                        FilesRestoreUtils.restoreRequiredFiles(task, parentBackup, protectedEntity, backupFilesToRestore);
                restoredDatabases.clear();
                restoredDatabases.putAll(restoredFiles);
            } catch (Exception e) {
                throw new DataExportException("Failed to restore files required for incremental export", e);
            }
        }
    }

    /**
     * The task parameter shadows the field. The method returns false for a FULL backup. Otherwise
     * it returns true only if every disk that is present, supported, not excluded, not an image
     * and not an AWS or Zadara base image disk has a restored database; with no such disks,
     * allMatch returns true.
     */
    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        Backup backup = repo.backup().get(task.getBackup());
        if (backup.getType() == BackupType.FULL) {
            return false;
        }

        List<String> diskGuids = restoredDatabases.values().stream()
                .map(BackupFile::getVmDisk)
                .filter(Objects::nonNull)
                .map(NameAndGuid::getGuid)
                .toList();
        return repo.virtualMachineDisk().list(task.getProtectedEntity().getGuid()).stream()
                .filter(VirtualMachineDisk::isPresent)
                .filter(VirtualMachineDisk::isSupported)
                .filter(vmDisk -> !vmDisk.isExcludedFromBackup())
                .filter(vmDisk -> !vmDisk.isImage())
                .filter(vmDisk -> !isBaseImageDiskForAWS(task, parentBackup, vmDisk))
                .allMatch(vmDisk -> diskGuids.contains(vmDisk.getGuid()));
    }

    public boolean isBaseImageDiskForAWS(Task task, Backup parentBackup, VirtualMachineDisk vmDisk) {
        return isBaseImageDiskForAWS(task, parentBackup, vmDisk.isBootable());
    }

    /**
     * True only for AWS or ZADARA hypervisor managers when the parent backup has a base image with
     * a non-blank UUID and the disk is bootable. The null check on the manager comes first, and
     * parentBackup is dereferenced whenever the type matches, so it must not be null in that case.
     */
    @Override
    public boolean isBaseImageDiskForAWS(Task task, Backup parentBackup, boolean bootable) {
        return task.getHypervisorManager() != null && (task.getHypervisorManager().getType() == HypervisorManagerType.AWS || task.getHypervisorManager().getType() == HypervisorManagerType.ZADARA) &&
                parentBackup.getBaseImage() != null &&
                StringUtils.isNotBlank(parentBackup.getBaseImage().getUuid()) &&
                bootable;
    }

    /**
     * Restored files without a disk reference are ignored instead of failing the lookup.
     */
    @Override
    public boolean hasRestoredDatabaseForDisk(String diskGuid) {
        return restoredDatabases.values().stream()
                .map(BackupFile::getVmDisk)
                .filter(Objects::nonNull)
                .map(NameAndGuid::getGuid)
                .anyMatch(diskGuid::equals);
    }

    /**
     * bff is the full image and bfi the increment, both resolved to local paths through
     * restoredFiles by GUID. The .cbt path is derived from the increment path, e.g.
     * "/s/abc.raw.inc" gives "/s/abc.cbt". Records are sorted by offset before replay. The full
     * file is changed in place. Only IOExceptions from opening or copying are wrapped in
     * IncrementMergeException; reading the .cbt file happens before the try block.
     */
    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        log.debug("Starting to merge disk attachment CBT files for task: {}", task.getGuid());
        String filePathFull = restoredFiles.get(bff.getGuid());
        String filePathInc = restoredFiles.get(bfi.getGuid());
        String filePathCbt = StringUtils.replace(filePathInc, ".raw.inc", ".cbt");

        CbtFile cbtFile = FileUtil.readObjectFromFile(CbtFile.class, null, filePathCbt);
        List<CbtRecord> incCbtRecords = cbtFile.getCbtRecords().stream()
                .sorted(Comparator.comparingLong(CbtRecord::getOffset))
                .collect(Collectors.toList());

        try (RandomAccessFile raff = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile rafi = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {
            updateBlockDataWithLogs(incCbtRecords, raff, rafi);
        } catch (IOException e) {
            throw new IncrementMergeException("Failed to merge disk attachment cbt files", e);
        }
    }

    /**
     * The progress logger is sized to the record count and called with each index before its block
     * is copied.
     */
    private void updateBlockDataWithLogs(List<CbtRecord> incCbtRecords, RandomAccessFile raff, RandomAccessFile rafi) throws IOException {
        CbtProgressLogger progressLogger = CbtProgressLogger.create(incCbtRecords.size());

        for (int i = 0; i < incCbtRecords.size(); i++) {
            CbtRecord cbtRecord = incCbtRecords.get(i);
            progressLogger.logProgress(i);
            updateBlockData(raff, rafi, cbtRecord);
        }
    }

    /**
     * Only the full file is repositioned; the increment is read from its current position, so each
     * record consumes the next getLength bytes in sorted order. E.g. records (67,108,864,
     * 67,108,864) and (201,326,592, 10,485,760) copy increment bytes 0 to 64 MiB to full offset 64
     * MiB, then the next 10 MiB to offset 192 MiB. readFully throws EOFException if the increment
     * runs out.
     */
    private void updateBlockData(RandomAccessFile raff, RandomAccessFile rafi, CbtRecord cbtRecord) throws IOException {
        raff.seek(cbtRecord.getOffset());
        byte[] buffer = new byte[cbtRecord.getLength()];
        rafi.readFully(buffer);
        raff.write(buffer);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    /**
     * False only for a single FULL backup. An empty list has size 0, so it returns true without
     * calling get.
     */
    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    /**
     * Used by full exports and reads the toggle on each call, so the algorithm follows the current
     * configuration rather than a stored one.
     */
    private CbtBlockInfo getBlockInfo(long offset, long length, byte[] buffer) {
        return getBlockInfo(offset, length, buffer, getConfiguredChecksumAlgorithm());
    }

    /**
     * Only XXHASH128 selects XXH3; any other value, including SHA512 and null, falls back to
     * SHA-512, and equals on the constant makes null safe.
     */
    private CbtBlockInfo getBlockInfo(long offset, long length, byte[] buffer, ChecksumAlgorithmType checksumAlgorithmType) {
        if (ChecksumAlgorithmType.XXHASH128.equals(checksumAlgorithmType)) {
            return getBlockInfoWithNewHashAlgorithm(offset, length, buffer);
        }
        return getBlockInfoWithLegacyHashAlgorithm(offset, length, buffer);
    }

    private CbtBlockInfo getBlockInfoWithLegacyHashAlgorithm(long offset, long length, byte[] buffer) {
        long startedAt = System.nanoTime();
        // The digest covers only the first length bytes; a copy is made only for a short final
        // block, since a full block already matches the buffer exactly.
        byte[] checksum = DigestUtils.sha512(length == buffer.length ? buffer : Arrays.copyOf(buffer, (int) length));
        recordHashing(System.nanoTime() - startedAt);
        return new CbtBlockInfo(offset, length, checksum, ChecksumAlgorithmType.SHA512);
    }

    private CbtBlockInfo getBlockInfoWithNewHashAlgorithm(long offset, long length, byte[] buffer) {
        long startedAt = System.nanoTime();
        // Hashes the slice from 0 to length directly, without copying, into a 128-bit value stored
        // as the block's checksum bytes.
        byte[] checksum = Hashing.xxh3_128().hashBytesTo128Bits(buffer, 0, (int) length)
                .toByteArray();
        recordHashing(System.nanoTime() - startedAt);
        return new CbtBlockInfo(offset, length, checksum, ChecksumAlgorithmType.XXHASH128);
    }

    /**
     * The toggle is the only input: enabled gives XXHASH128, anything else gives SHA512.
     */
    private ChecksumAlgorithmType getConfiguredChecksumAlgorithm() {
        if (toggleClient.isEnabled(GENERIC_INCREMENTAL_NEW_HASH_ALGORITHM)) {
            return ChecksumAlgorithmType.XXHASH128;
        }

        return ChecksumAlgorithmType.SHA512;
    }

    private void resetHashingStats() {
        hashOperationCount = 0;
        hashingDurationNanos = 0;
    }

    private void recordHashing(long durationNanos) {
        hashOperationCount++;
        hashingDurationNanos += durationNanos;
    }

    /**
     * Converts nanoseconds to milliseconds with three decimals, e.g. 2,500,000 ns gives "2.500".
     * The algorithm lookup is guarded because the connector may never have been connected, as with
     * an excluded disk. A failure there must not replace the export's result or exception.
     */
    private void logHashingStats(String mode) {
        double durationMs = hashingDurationNanos / 1_000_000.0;
        String checksumAlgorithmType = "UNKNOWN";
        try {
            checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm().name();
        } catch (Exception e) {
            log.debug("Could not read checksum algorithm for summary", e);
        }
        log.info(
                "CBT hashing summary [{}]: algorithm={}, operations={}, totalTimeMs={}",
                mode,
                checksumAlgorithmType,
                hashOperationCount,
                String.format("%.3f", durationMs));
    }

    /**
     * A close failure is only logged, without the exception, so it cannot mask the result or
     * exception of the export in the surrounding finally block.
     */
    private void closeDatabaseConnection() {
        try {
            cbtDatabaseConnector.close();
        } catch (Exception e) {
            log.warn("Error occurred while closing database connection");
        }
    }

    /**
     * CBT_DATABASE marks a database created by a full export; restoreRequiredFiles looks for both
     * this and CBT_DATABASE_INC.
     */
    private BackupFile createCbtDatabaseBackupFile(String databasePath, VirtualMachineDisk vmDisk) {
        return new BackupFile(databasePath, BackupFileFormat.CBT_DATABASE, false, vmDisk.getNameAndGuid());
    }

    private BackupFile createCbtDatabaseIncrementalBackupFile(String databasePath, VirtualMachineDisk vmDisk) {
        return new BackupFile(databasePath, BackupFileFormat.CBT_DATABASE_INC, false, vmDisk.getNameAndGuid());
    }

    /**
     * The manager takes over reading, hashing, writing and database updates with the same block
     * size, connector and cbtRecords set. Afterwards the output length is set to the total it
     * reports.
     */
    private long exportDataParallel(String diskPath, String outputPath, ProgressMonitor progressMonitor) throws IOException {
        try (DataWriter writer = DataWriterFactory.createWriter(outputPath, progressMonitor, task)) {
            HashCalculationManagerFactory factory = HashCalculationManagerFactory.of(diskPath, writer, cbtDatabaseConnector, cbtRecords, CBT_BLOCK_SIZE);
            HashCalculationManager manager = factory.create();
            long totalSize = manager.executeFull();
            writer.adjustFileLength(totalSize);
            return totalSize;
        }
    }

    /**
     * The incremental parallel route builds its StandardWriter directly instead of through
     * createIncrementalWriter, and it shares cbtRecords so changed blocks still reach the .cbt
     * file.
     */
    private long exportDataIncrementalParallel(String diskPath, String outputPath, ProgressMonitor progressMonitor) throws IOException {
        try (StandardWriter writer = new StandardWriter(outputPath, progressMonitor)) {
            HashCalculationManagerFactory factory = HashCalculationManagerFactory.of(diskPath, writer, cbtDatabaseConnector, cbtRecords, CBT_BLOCK_SIZE);
            HashCalculationManager manager = factory.create();
            long totalSize = manager.executeIncremental();
            writer.adjustFileLength(totalSize);
            return totalSize;
        }
    }


}
