/*
 * Exports OpenStack disk attachments as full or incremental backups using changed-block tracking.
 * The disk is read in 64 MiB blocks, each block is hashed with SHA-512 or XXH3-128 depending on a
 * feature toggle, and its offset, length and checksum are stored in a per-disk SQLite "Blocks"
 * table. A full export creates a fresh database and writes every block. An incremental export
 * reuses the database restored from the parent backup and writes only the blocks whose checksum
 * changed, recording those ranges in a CBT metadata file that mergeFiles later uses to patch a
 * full image. The restoredDatabases map is shared state: restoreRequiredFiles must fill it before
 * prepareCbtDatabaseFile, isReadyForIncremental or hasRestoredDatabaseForDisk can see a disk.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import com.dynatrace.hash4j.hashing.Hashing;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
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
import eu.jaldato.pelnovo.engine.shared.registry.io.CbtDatabaseConnectorFactory;
import eu.jaldato.pelnovo.engine.shared.registry.io.SqliteOperations;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.SqliteAffinityType;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.SqliteColumn;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesRestoreUtils;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import io.jsonwebtoken.lang.Strings;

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
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One instance serves one task, and restoredDatabases carries state from restoreRequiredFiles into
 * the later per-disk incremental exports.
 */
public class OpenStackParallelCbtDiskAttachmentExportStrategy implements DiskAttachmentCBTExportStrategy {

    private static final Logger log = LogManager.getLogger(OpenStackParallelCbtDiskAttachmentExportStrategy.class);
    /**
     * Block size used for reading, hashing and recording, 64 × 1024 × 1024 = 67,108,864 bytes, so
     * a 200 MiB disk yields four blocks at offsets 0, 64 MiB, 128 MiB and 192 MiB, the last only 8
     * MiB long.
     */
    public static final int CBT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(64);

    /**
     * When this toggle is on, newly created CBT databases use XXH3-128 instead of SHA-512; see
     * getConfiguredChecksumAlgorithm.
     */
    private static final FeatureId GENERIC_INCREMENTAL_NEW_HASH_ALGORITHM = FeatureId.create("generic-incremental-new-hash-algorithm");
    /**
     * Parent backup files in either of these formats are the block-checksum databases that an
     * incremental export needs restored.
     */
    private static final Set<BackupFileFormat> CBT_DATABASE_FORMATS = Set.of(BackupFileFormat.CBT_DATABASE, BackupFileFormat.CBT_DATABASE_INC);

    /**
     * Maps the local path of each restored CBT database to its backup file, whose VM disk guid
     * identifies which disk the database belongs to; entries are replaced as a whole by
     * restoreRequiredFiles.
     */
    private final Map<String, BackupFile> restoredDatabases = new HashMap<>();
    private final CbtDatabaseConnectorFactory cbtDatabaseConnectorFactory;
    private final Task task;
    private final RepositoryRegistry repo;
    private final SqliteOperations sqlite;
    private final ToggleClient toggleClient;
    private final OpenstackVirtualMachineDiskRepository diskInventory;

    /**
     * The repository registry, SQLite helper and toggle client are looked up from the global
     * Registry once, at construction time.
     */
    public OpenStackParallelCbtDiskAttachmentExportStrategy(CbtDatabaseConnectorFactory cbtDatabaseConnectorFactory, Task task, OpenstackVirtualMachineDiskRepository diskInventory) {
        this.cbtDatabaseConnectorFactory = cbtDatabaseConnectorFactory;
        this.task = task;
        this.diskInventory = diskInventory;
        this.repo = Registry.repo();
        this.sqlite = Registry.base().db().sqlite();
        this.toggleClient = Registry.featureToggleClient();
    }

    /**
     * Returns a single empty file for an excluded disk, otherwise the disk image followed by its
     * freshly built CBT database. Any failure is wrapped in DataExportException, and the finally
     * block always logs hashing statistics and closes the connector, even when the connector was
     * never connected.
     */
    public List<BackupFile> exportDiskFull(Disk disk, String diskPath, ProgressMonitor progressMonitor, InstanceBackup backup) {
        var hashOperationData = new HashOperationData();
        var cbtDatabaseConnector = cbtDatabaseConnectorFactory.create();

        try {
            BackupArtifact diskArtifact = disk.cbtStagingArtifact();
            // Excluded disks get an empty placeholder artifact and no database, so a later
            // incremental has nothing to compare for them.
            if (disk.excludedFromBackup()) {
                return List.of(BackupArtifactMapper.toBackupFile(exportExcludedDisk(disk, diskArtifact)));
            }

            BackupArtifact databaseArtifact = disk.cbtStagingDatabaseArtifact();
            String databasePath = databaseArtifact.path();

            // The database must exist, be connected and have its algorithm set before either
            // export branch runs, because both write block checksums through this connector.
            ChecksumAlgorithmType configuredAlgorithm = getConfiguredChecksumAlgorithm();
            createCbtDatabase(databasePath);
            cbtDatabaseConnector.connect(databasePath);
            cbtDatabaseConnector.setChecksumAlgorithm(configuredAlgorithm);
            log.info("CBT hashing algorithm: {}", configuredAlgorithm);

            BackupFile cbtDatabaseBackupFile = BackupArtifactMapper.toBackupFile(databaseArtifact);

            BackupFile diskBackupFile;
            // The direct-save branch receives the same connector, so it records block info into
            // the same database instead of going through exportFull.
            if (backup.usesNetBackupDirectSave()) {
                OpenstackToNetBackupDirectSave netBackupDirectSave = OpenstackToNetBackupDirectSave.of(task, cbtDatabaseConnector);
                diskBackupFile = netBackupDirectSave.saveDisk(diskPath, diskArtifact.path(), progressMonitor, new NameAndGuid(disk.guid(), disk.name()));
            } else {
                diskBackupFile = BackupArtifactMapper.toBackupFile(exportFull(diskPath, progressMonitor, disk, diskArtifact, cbtDatabaseConnector, hashOperationData));
            }

            return List.of(diskBackupFile, cbtDatabaseBackupFile);

        } catch (Exception e) {
            throw new DataExportException("Failed to export full data from disk", e);
        } finally {
            logHashingStats("full", cbtDatabaseConnector, hashOperationData);
            closeDatabaseConnection(cbtDatabaseConnector);
        }
    }

    private BackupArtifact exportFull(String diskPath,
                                      ProgressMonitor progressMonitor,
                                      Disk disk,
                                      BackupArtifact diskArtifact,
                                      CbtDatabaseConnector cbtDatabaseConnector,
                                      HashOperationData hashOperationData) throws IOException {
        String diskBackupFilePath = diskArtifact.path();

        LOGGER.debug("Exporting disk {} [{}] from {} to {}", disk.name(), disk.guid(), diskPath, diskBackupFilePath);
        exportVmDisk(disk, diskPath, diskBackupFilePath, progressMonitor, cbtDatabaseConnector, hashOperationData);
        return diskArtifact;
    }

    private void exportVmDisk(Disk disk,
                              String diskPath,
                              String outputPath,
                              ProgressMonitor progressMonitor,
                              CbtDatabaseConnector cbtDatabaseConnector,
                              HashOperationData hashOperationData) throws IOException {
        long exportedSize = exportData(diskPath, outputPath, disk.size(), progressMonitor, cbtDatabaseConnector, hashOperationData);
        updateDiskSizeIfChanged(disk, exportedSize);
    }

    private BackupArtifact exportExcludedDisk(Disk disk, BackupArtifact artifact) throws IOException {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            FileUtil.createEmptyFilePath(artifact.path());
        } else {
            FileUtil.createEmptyFile(artifact.path());
        }
        LOGGER.debug("Disk {} [{}] excluded from backup - skipping", disk.name(), disk.guid());
        return artifact;
    }

    /**
     * Persists the byte count actually read when it differs from the declared size, for example a
     * disk declared as 10 GiB from which 10 GiB plus 512 bytes were read.
     */
    private void updateDiskSizeIfChanged(Disk disk, long exportedSize) {
        if (exportedSize != disk.size()) {
            LOGGER.warn("Actual size of the attached vm disk is different from the declared size (expected: {}, actual: {})",
                    disk.size(), exportedSize);
            diskInventory.updateSize(disk.guid(), exportedSize);
        }
    }

    /**
     * Serializes the changed ranges, in insertion order, to the disk's metadata artifact;
     * mergeFiles later reads it back.
     */
    private BackupArtifact exportChangedBlockMetadata(Disk disk, LinkedHashSet<CbtRecord> cbtRecords) {
        BackupArtifact artifact = disk.changedBlockMetadataArtifact();
        FileUtil.writeObjectToFile(new CbtFile(cbtRecords), artifact.path());
        return artifact;
    }

    /**
     * Follows the same steps as exportDiskFull, but reuses the parent's database, compares
     * checksums and also returns the changed-block metadata file as the third entry of the result.
     */
    @SuppressWarnings("squid:S3776")
    public List<BackupFile> exportDiskIncremental(Disk disk, String diskPath, ProgressMonitor progressMonitor, InstanceBackup backup) {
        HashOperationData hashOperationData = new HashOperationData();
        CbtDatabaseConnector cbtDatabaseConnector = cbtDatabaseConnectorFactory.create();
        LinkedHashSet<CbtRecord> cbtRecords = new LinkedHashSet<>();

        try {
            BackupArtifact diskArtifact = disk.cbtStagingArtifact();

            if (disk.excludedFromBackup()) {
                return List.of(BackupArtifactMapper.toBackupFile(exportExcludedDisk(disk, diskArtifact)));
            }

            BackupArtifact databaseArtifact = disk.cbtStagingDatabaseArtifact();
            String databasePath = databaseArtifact.path();

            // Moves the restored parent database into the staging path; this throws if
            // restoreRequiredFiles did not restore a database for this disk guid.
            prepareCbtDatabaseFile(disk.guid(), databasePath);
            cbtDatabaseConnector.connect(databasePath);
            // The algorithm comes from the restored database, not from the toggle, so new
            // checksums are comparable with those stored by the parent.
            log.info("CBT hashing algorithm [incremental]: {}", cbtDatabaseConnector.getChecksumAlgorithm());

            BackupFile diskBackupFile;
            if (backup.usesNetBackupDirectSave()) {
                OpenstackToNetBackupDirectSave netBackupDirectSave = OpenstackToNetBackupDirectSave.of(task, cbtDatabaseConnector);
                diskBackupFile = netBackupDirectSave.saveDisk(diskPath, diskArtifact.path(), progressMonitor, new NameAndGuid(disk.guid(), disk.name()));
                // Changed ranges found by the direct-save helper are copied into cbtRecords so the
                // metadata file below covers that branch as well.
                cbtRecords.addAll(netBackupDirectSave.getCbtRecords());
            } else {
                diskBackupFile = BackupArtifactMapper.toBackupFile(
                        exportIncremental(diskPath, progressMonitor, disk, diskArtifact, cbtDatabaseConnector, cbtRecords, hashOperationData));
            }

            BackupFile cbtDatabaseBackupFile = BackupArtifactMapper.toBackupFile(databaseArtifact);
            // Written after the disk export so that cbtRecords already holds every changed range.
            BackupFile cbtBackupFile = BackupArtifactMapper.toBackupFile(exportChangedBlockMetadata(disk, cbtRecords));

            return List.of(diskBackupFile, cbtDatabaseBackupFile, cbtBackupFile);

        } catch (Exception e) {
            throw new DataExportException("Failed to export incremental data from disk", e);
        } finally {
            logHashingStats("incremental", cbtDatabaseConnector, hashOperationData);
            closeDatabaseConnection(cbtDatabaseConnector);
        }
    }

    private BackupArtifact exportIncremental(String diskPath,
                                             ProgressMonitor progressMonitor,
                                             Disk disk,
                                             BackupArtifact diskArtifact,
                                             CbtDatabaseConnector cbtDatabaseConnector,
                                             LinkedHashSet<CbtRecord> cbtRecords,
                                             HashOperationData hashOperationData) throws IOException {
        String diskBackupFilePath = diskArtifact.path();

        LOGGER.debug("Exporting incrementally disk {} [{}] from {} to {}", disk.name(), disk.guid(), diskPath, diskBackupFilePath);
        exportIncrementalVmDisk(disk, diskPath, diskBackupFilePath, progressMonitor, cbtDatabaseConnector, cbtRecords, hashOperationData);
        return diskArtifact;
    }

    private void exportIncrementalVmDisk(Disk disk,
                                         String diskPath,
                                         String outputPath,
                                         ProgressMonitor progressMonitor,
                                         CbtDatabaseConnector cbtDatabaseConnector,
                                         LinkedHashSet<CbtRecord> cbtRecords,
                                         HashOperationData hashOperationData) throws IOException {
        long exportedSize = exportDataIncremental(diskPath, outputPath, disk.size(), progressMonitor, cbtDatabaseConnector, cbtRecords, hashOperationData);
        updateDiskSizeIfChanged(disk, exportedSize);
    }

    /**
     * Picks the first restored database whose backup file points at the given disk guid. If none
     * matches, orElseThrow raises NoSuchElementException, which callers wrap in
     * DataExportException.
     */
    public void prepareCbtDatabaseFile(String vmDiskGuid, String databasePath) throws IOException {
        String restoredDatabasePath = restoredDatabases.entrySet().stream()
                .filter(e -> Objects.equals(e.getValue().getVmDisk().getGuid(), vmDiskGuid))
                .findFirst()
                .map(Map.Entry::getKey)
                .orElseThrow();

        // The restored file is moved rather than copied, so each restored database can be prepared
        // for only one export.
        FileUtil.moveFileAndRemoveEmptyDir(Path.of(restoredDatabasePath), Path.of(databasePath), true, false, 1);
    }

    /**
     * Builds the schema used by full exports: a Blocks table of offset, length and checksum, with
     * a unique index on offset so that each block offset has at most one row.
     */
    private void createCbtDatabase(String databasePath) {
        sqlite.createDB(databasePath);

        List<SqliteColumn> columns = getSqliteColumns();
        // createTable reports failure through its boolean result rather than by throwing, so a
        // false result is turned into SQLiteException here.
        boolean result = sqlite.createTable(databasePath, "Blocks", columns);
        if (!result) {
            throw new SQLiteException("Failed to create table 'Blocks'");
        }

        sqlite.createUniqueIndexStatement(databasePath, "Blocks", "offset");
    }

    private List<SqliteColumn> getSqliteColumns() {
        return List.of(
                new SqliteColumn("offset", SqliteAffinityType.INTEGER, false),
                new SqliteColumn("length", SqliteAffinityType.INTEGER, false),
                new SqliteColumn("checksum", SqliteAffinityType.BLOB, false));
    }

    /**
     * The expected size is only logged; the returned size is always the sum of the bytes actually
     * read, and exportVmDisk compares it with the declared size.
     */
    private long exportData(String diskPath,
                            String outputPath,
                            long size,
                            ProgressMonitor progressMonitor,
                            CbtDatabaseConnector cbtDatabaseConnector,
                            HashOperationData hashOperationData) throws IOException {
        log.debug("Exporting full disk data. Expected disk size: {}", size);
        return toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ?
                newExportData(diskPath, outputPath, progressMonitor, cbtDatabaseConnector, hashOperationData) :
                oldExportData(diskPath, outputPath, progressMonitor, cbtDatabaseConnector, hashOperationData);
    }

    /**
     * Sequential full export using RandomAccessFile, chosen when the NIO migration toggle is off.
     */
    private long oldExportData(String diskPath,
                               String outputPath,
                               ProgressMonitor progressMonitor,
                               CbtDatabaseConnector cbtDatabaseConnector,
                               HashOperationData hashOperationData) throws IOException {
        File devFile = FileUtil.createReadableFile(diskPath);
        FileUtil.makeParentDirsIfNecessary(Registry.fileSystem().getPath(outputPath));

        // The parallel hash path is checked only after the source is opened for reading and the
        // output parent directories exist, so both setup steps run in either case.
        if (HashCalculationRouter.createProd().isEnabled()) {
            return exportDataParallel(diskPath, outputPath, progressMonitor, cbtDatabaseConnector, hashOperationData);
        }

        // With auto-commit off, every block row is inserted in one transaction committed after the
        // loop; if an exception escapes, the commit is never reached.
        cbtDatabaseConnector.setAutoCommit(false);

        long totalSize = 0;
        try (DataWriter writer = DataWriterFactory.createWriter(outputPath, progressMonitor, task);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            byte[] buffer = new byte[CBT_BLOCK_SIZE];
            while (true) {
                // The offset is taken from the file pointer before the read, so each row's offset
                // is the start of the bytes actually read, even after a short read.
                long offset = raf.getFilePointer();
                int read = raf.read(buffer);
                // read returns -1 at end of file; the output is then trimmed to the bytes written,
                // so a short last block leaves no padding.
                if (read <= 0) {
                    writer.adjustFileLength(totalSize);
                    break;
                }
                cbtDatabaseConnector.insertBlockInfo(getBlockInfo(offset, read, buffer, hashOperationData));
                // Only the first read bytes are copied; the rest of the buffer may still hold data
                // from the previous block.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
                totalSize += read;
            }
        }

        cbtDatabaseConnector.commit();
        cbtDatabaseConnector.setAutoCommit(true);
        return totalSize;
    }

    /**
     * Same algorithm as oldExportData using a SeekableByteChannel, chosen when the NIO migration
     * toggle is on.
     */
    private long newExportData(String diskPath,
                               String outputPath,
                               ProgressMonitor progressMonitor,
                               CbtDatabaseConnector cbtDatabaseConnector,
                               HashOperationData hashOperationData) throws IOException {
        Path devPath = FileUtil.createReadableFilePath(diskPath);
        FileUtil.makeParentDirsIfNecessaryByPath(Registry.fileSystem().getPath(outputPath));

        if (HashCalculationRouter.createProd().isEnabled()) {
            return exportDataParallel(diskPath, outputPath, progressMonitor, cbtDatabaseConnector, hashOperationData);
        }

        cbtDatabaseConnector.setAutoCommit(false);

        long totalSize = 0;
        try (DataWriter writer = DataWriterFactory.createWriter(outputPath, progressMonitor, task);
             SeekableByteChannel seekableByteChannel = Files.newByteChannel(devPath, StandardOpenOption.READ)) {
            ByteBuffer buffer = ByteBuffer.allocate(CBT_BLOCK_SIZE);
            while (true) {
                long offset = seekableByteChannel.position();
                int read = seekableByteChannel.read(buffer);
                // As in the RandomAccessFile path, the final length here comes from the summed
                // reads, not the source file size.
                if (read <= 0) {
                    writer.adjustFileLength(totalSize);
                    break;
                }
                // The backing array is passed whole with the read length; the legacy hash copies
                // it down to length, and the XXH3 hash reads only that range.
                cbtDatabaseConnector.insertBlockInfo(getBlockInfo(offset, read, buffer.array(), hashOperationData));
                byte[] restoredData = Arrays.copyOfRange(buffer.array(), 0, read);
                writer.write(restoredData, read);
                // clear resets position and limit so the next read fills the buffer from index 0
                // again and never returns 0 for lack of space.
                buffer.clear();
                totalSize += read;
            }
        }

        cbtDatabaseConnector.commit();
        cbtDatabaseConnector.setAutoCommit(true);
        return totalSize;
    }

    /**
     * Reads the disk sequentially like the full export, but for each block it looks up the
     * parent's row at the same offset. Only blocks whose checksum differs are written, updated in
     * the database and recorded, while unchanged blocks are skipped in the output.
     */
    private long exportDataIncremental(String diskPath,
                                       String outputPath,
                                       long size,
                                       ProgressMonitor progressMonitor,
                                       CbtDatabaseConnector cbtDatabaseConnector,
                                       LinkedHashSet<CbtRecord> cbtRecords,
                                       HashOperationData hashOperationData) throws IOException {
        log.debug("Exporting incremental disk data. Expected disk size: {}", size);

        File devFile = FileUtil.createReadableFile(diskPath);
        FileUtil.makeParentDirsIfNecessary(Paths.get(outputPath));

        // The parallel incremental path fills the caller's cbtRecords directly, so the metadata
        // file is built the same way as in the sequential loop.
        if (HashCalculationRouter.createProd().isEnabled()) {
            return exportDataIncrementalParallel(diskPath, outputPath, progressMonitor, cbtDatabaseConnector, cbtRecords);
        }

        cbtDatabaseConnector.setAutoCommit(false);

        long totalSize = 0;
        // Read once before the loop, so every block is hashed with the parent database's algorithm
        // rather than the currently toggled one.
        ChecksumAlgorithmType checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm();
        try (StandardWriter writer = new StandardWriter(outputPath, progressMonitor);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            byte[] buffer = new byte[CBT_BLOCK_SIZE];
            while (true) {
                long offset = raf.getFilePointer();
                int read = raf.read(buffer);
                if (read <= 0) {
                    writer.adjustFileLength(totalSize);
                    break;
                }
                CbtBlockInfo currentBlockInfo = getBlockInfo(offset, read, buffer, checksumAlgorithmType, hashOperationData);
                // Fetched by the block's starting offset, which lines up with the parent's rows
                // because both exports read in steps of CBT_BLOCK_SIZE from offset 0.
                CbtBlockInfo oldBlockInfo = cbtDatabaseConnector.getCbtBlockInfo(offset);

                // Checksums are compared as byte arrays; for example, a 128 MiB disk with only its
                // second block modified produces one record (67,108,864, 67,108,864) and one
                // updated row.
                if (!Arrays.equals(oldBlockInfo.getChecksum(), currentBlockInfo.getChecksum())) {
                    cbtRecords.add(new CbtRecord(offset, read));
                    cbtDatabaseConnector.updateCbtBlockInfo(currentBlockInfo);
                    byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                    writer.write(restoredData, read);
                } else {
                    // skip advances the output past the unchanged block instead of writing it, so
                    // changed blocks land at the same offsets as on the source disk.
                    writer.skip(read);
                }
                // Every read block, changed or not, is counted, so the returned size is the full
                // disk size, not the amount written.
                totalSize += read;
            }
        }

        cbtDatabaseConnector.commit();
        cbtDatabaseConnector.setAutoCommit(true);
        return totalSize;
    }

    /**
     * Restores the parent backup's CBT databases and replaces restoredDatabases with them. When
     * the parent has no such files the map is emptied, so later incrementals find no database for
     * any disk.
     */
    @Override
    @SuppressWarnings("java:S2589")
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        // Nothing to restore for a full backup or when there is no parent backup
        if (currentBackup.getType() == BackupType.FULL || parentBackup == null) {
            return;
        }

        List<BackupFile> backupFilesToRestore = repo.backupFile().listBackupFiles(parentBackup.getGuid()).stream()
                .filter(f -> CBT_DATABASE_FORMATS.contains(f.getFormat()))
                .collect(Collectors.toList());

        if (backupFilesToRestore.isEmpty()) {
            restoredDatabases.clear();
            return;
        }

        try {
            var restoredFiles = FilesRestoreUtils.restoreRequiredFiles(task, parentBackup, protectedEntity, backupFilesToRestore);
            // The map is cleared only after a successful restore, so a restore failure leaves the
            // previous entries in place.
            restoredDatabases.clear();
            restoredDatabases.putAll(restoredFiles);
        } catch (Exception e) {
            throw new DataExportException("Failed to restore files required for incremental export", e);
        }
    }

    /**
     * Returns false when the task's own backup is FULL; otherwise it returns true only if every
     * present, supported, non-excluded, non-image disk that is not a bootable base-image disk has
     * a restored database. A VM with no such disks yields true, because allMatch on an empty
     * stream is true.
     */
    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        Backup backup = repo.backup().get(task.getBackup());
        if (backup.getType() == BackupType.FULL) {
            return false;
        }
        // Restored files without a VM disk reference are skipped, so they never count as covering
        // any disk.
        List<String> diskGuids = restoredDatabases.values().stream()
                .map(BackupFile::getVmDisk)
                .filter(Objects::nonNull)
                .map(NameAndGuid::getGuid).toList();

        return repo.virtualMachineDisk().list(task.getProtectedEntity().getGuid()).stream()
                .filter(VirtualMachineDisk::isPresent)
                .filter(VirtualMachineDisk::isSupported)
                .filter(d -> !d.isExcludedFromBackup())
                .filter(d -> !d.isImage())
                .filter(d -> !isBaseImageDiskForAWS(task, parentBackup, d))
                .allMatch(d -> diskGuids.contains(d.getGuid()));
    }

    /**
     * Convenience overload that takes the bootable flag from the disk.
     */
    public boolean isBaseImageDiskForAWS(Task task, Backup parentBackup, VirtualMachineDisk vmDisk) {
        return isBaseImageDiskForAWS(task, parentBackup, vmDisk.isBootable());
    }

    /**
     * True only when the task has a hypervisor manager of one of the two listed types, the parent
     * backup has a base image with a non-blank UUID, and the disk is bootable.
     */
    @Override
    public boolean isBaseImageDiskForAWS(Task task, Backup parentBackup, boolean bootable) {
        return task.getHypervisorManager() != null &&
                (task.getHypervisorManager().getType() == HypervisorManagerType.AWS || task.getHypervisorManager().getType() == HypervisorManagerType.ZADARA) &&
                parentBackup.getBaseImage() != null &&
                StringUtils.isNotBlank(parentBackup.getBaseImage().getUuid()) &&
                bootable;
    }

    /**
     * Matches the disk guid against the VM disk of each restored database file, ignoring files
     * that have no disk reference.
     */
    @Override
    public boolean hasRestoredDatabaseForDisk(String diskGuid) {
        return this.restoredDatabases.values().stream()
                .map(BackupFile::getVmDisk)
                .filter(Objects::nonNull)
                .map(NameAndGuid::getGuid)
                .anyMatch(diskGuid::equals);
    }

    /**
     * Looks up the restored full image and incremental file by backup-file guid. It then reads the
     * changed ranges from the CBT file stored beside the incremental and writes each range into
     * the full image in place.
     */
    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        log.debug("Starting to merge disk attachment CBT files for task: {}", task.getGuid());

        String filePathFull = restoredFiles.get(bff.getGuid());
        String filePathInc = restoredFiles.get(bfi.getGuid());
        // The CBT file path is derived from the incremental path, for example
        // "/restore/disk1.raw.inc" becomes "/restore/disk1.cbt".
        String filePathCbt = Strings.replace(filePathInc, ".raw.inc", ".cbt");

        final CbtFile cbtFile = FileUtil.readObjectFromFile(CbtFile.class, null, filePathCbt);
        // Records are sorted by offset so the full image is patched front to back, whatever order
        // the set was stored in.
        final List<CbtRecord> incCbtRecords = cbtFile.getCbtRecords()
                .stream()
                .sorted(Comparator.comparingLong(CbtRecord::getOffset))
                .collect(Collectors.toList());
        // The full image is opened read-write because it is modified in place; the incremental
        // file is only read.
        try (RandomAccessFile raff = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile rafi = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {

            updateBlockDataWithLogs(incCbtRecords, raff, rafi);
        } catch (IOException e) {
            throw new IncrementMergeException("Failed to merge disk attachment cbt files", e);
        }
    }

    /**
     * Applies the records in list order and reports progress by index before each one.
     */
    private void updateBlockDataWithLogs(List<CbtRecord> incCbtRecords, RandomAccessFile raff, RandomAccessFile rafi)
            throws IOException {
        final OpenStackParallelCbtProgressLogger progressLogger = OpenStackParallelCbtProgressLogger.create(incCbtRecords.size());
        for (int i = 0; i < incCbtRecords.size(); i++) {
            final CbtRecord cbtRecord = incCbtRecords.get(i);
            progressLogger.logProgress(i);
            updateBlockData(raff, rafi, cbtRecord);
        }
    }

    /**
     * Seeks the full image to the record's offset, but the incremental file is never repositioned,
     * so each record takes the bytes that follow those of the previous record.
     */
    private void updateBlockData(RandomAccessFile raff, RandomAccessFile rafi, CbtRecord cbtRecord) throws IOException {
        raff.seek(cbtRecord.getOffset());
        byte[] buffer = new byte[cbtRecord.getLength()];
        // readFully throws EOFException if the incremental file ends before length bytes are read;
        // mergeFiles turns this into IncrementMergeException.
        rafi.readFully(buffer);
        raff.write(buffer);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    /**
     * A merge is skipped only for a chain made of a single FULL backup: [FULL] gives false, while
     * [FULL, INCREMENTAL] or an empty list gives true, and the empty case never reaches get(0).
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
     * Used by the full export, where the algorithm comes from the current toggle state on every
     * call.
     */
    private CbtBlockInfo getBlockInfo(final long offset, final long length, final byte[] buffer, HashOperationData hashOperationData) {
        return getBlockInfo(offset, length, buffer, getConfiguredChecksumAlgorithm(), hashOperationData);
    }

    /**
     * XXHASH128 selects XXH3-128; any other value, including SHA512, falls back to SHA-512.
     */
    private CbtBlockInfo getBlockInfo(final long offset, final long length, final byte[] buffer, final ChecksumAlgorithmType checksumAlgorithmType, HashOperationData hashOperationData) {
        if (ChecksumAlgorithmType.XXHASH128.equals(checksumAlgorithmType)) {
            return getBlockInfoWithNewHashAlgorithm(offset, length, buffer, hashOperationData);
        }
        return getBlockInfoWithLegacyHashAlgorithm(offset, length, buffer, hashOperationData);
    }

    private CbtBlockInfo getBlockInfoWithLegacyHashAlgorithm(final long offset, final long length, final byte[] buffer, HashOperationData hashOperationData) {
        long startedAt = System.nanoTime();
        // DigestUtils hashes the whole array, so a short last block is first copied to its length;
        // otherwise leftover bytes from earlier reads would change the checksum.
        byte[] checksum = DigestUtils.sha512(length == buffer.length ? buffer : Arrays.copyOf(buffer, (int) length));
        // Only the hashing time is recorded, and logHashingStats reports the summed time.
        hashOperationData.record(System.nanoTime() - startedAt);
        return new CbtBlockInfo(offset, length, checksum, ChecksumAlgorithmType.SHA512);
    }

    private CbtBlockInfo getBlockInfoWithNewHashAlgorithm(final long offset, final long length, final byte[] buffer, HashOperationData hashOperationData) {
        long startedAt = System.nanoTime();
        // Hashes the range 0..length directly, so no copy is needed for a short block; the 128-bit
        // result is stored as a byte array.
        byte[] checksum = Hashing.xxh3_128().hashBytesTo128Bits(buffer, 0, (int) length).toByteArray();
        hashOperationData.record(System.nanoTime() - startedAt);
        return new CbtBlockInfo(offset, length, checksum, ChecksumAlgorithmType.XXHASH128);
    }

    /**
     * Determines the algorithm for new databases only; incremental exports keep the one stored in
     * the restored database.
     */
    private ChecksumAlgorithmType getConfiguredChecksumAlgorithm() {
        if (toggleClient.isEnabled(GENERIC_INCREMENTAL_NEW_HASH_ALGORITHM)) {
            return ChecksumAlgorithmType.XXHASH128;
        }
        return ChecksumAlgorithmType.SHA512;
    }

    /**
     * Called from finally blocks, so it must not throw. Reading the algorithm can fail, for
     * example when the connector was never connected for an excluded disk, and then "UNKNOWN" is
     * logged.
     */
    private void logHashingStats(String mode, CbtDatabaseConnector cbtDatabaseConnector, HashOperationData hashOperationData) {
        // Nanoseconds are converted to milliseconds and printed with three decimals, for example
        // 2,500,000 ns is logged as 2.500.
        double durationMs = hashOperationData.durationNanos() / 1_000_000.0;
        String checksumAlgorithmType = "UNKNOWN";
        try {
            checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm().name();
        } catch (Exception e) {
            log.debug("Could not read checksum algorithm for summary", e);
        }
        log.info("CBT hashing summary [{}]: algorithm={}, operations={}, totalTimeMs={}",
                mode, checksumAlgorithmType, hashOperationData.operationCount(), String.format("%.3f", durationMs));
    }

    /**
     * Close failures are only logged, so they cannot replace the exception or return value of the
     * export that owns the connection.
     */
    private void closeDatabaseConnection(CbtDatabaseConnector cbtDatabaseConnector) {
        try {
            cbtDatabaseConnector.close();
        } catch (Exception e) {
            log.warn("Error occurred while closing database connection");
        }
    }

    /**
     * Hashing, database rows and output writing are delegated to the HashCalculationManager built
     * by the factory. Its returned byte count is used to trim the output file and is passed back
     * as the exported size.
     */
    private long exportDataParallel(String diskPath,
                                    String outputPath,
                                    ProgressMonitor progressMonitor,
                                    CbtDatabaseConnector cbtDatabaseConnector,
                                    HashOperationData hashOperationData) throws IOException {
        LinkedHashSet<CbtRecord> cbtRecords = new LinkedHashSet<>();
        try (DataWriter writer = DataWriterFactory.createWriter(outputPath, progressMonitor, task)) {
            HashCalculationManagerFactory factory = HashCalculationManagerFactory.of(diskPath, writer, cbtDatabaseConnector, cbtRecords, CBT_BLOCK_SIZE);
            HashCalculationManager manager = factory.create();
            long totalSize = manager.executeFull();
            writer.adjustFileLength(totalSize);
            return totalSize;
        }
    }

    /**
     * Incremental counterpart of exportDataParallel that uses a StandardWriter, as the sequential
     * incremental loop does. Changed ranges are added to the caller's cbtRecords, so
     * exportChangedBlockMetadata sees them.
     */
    private long exportDataIncrementalParallel(String diskPath,
                                               String outputPath,
                                               ProgressMonitor progressMonitor,
                                               CbtDatabaseConnector cbtDatabaseConnector,
                                               LinkedHashSet<CbtRecord> cbtRecords) throws IOException {
        try (StandardWriter writer = new StandardWriter(outputPath, progressMonitor)) {
            HashCalculationManagerFactory factory = HashCalculationManagerFactory.of(diskPath, writer, cbtDatabaseConnector, cbtRecords, CBT_BLOCK_SIZE);
            HashCalculationManager manager = factory.create();
            long totalSize = manager.executeIncremental();
            // The output is trimmed to the total disk size returned by executeIncremental,
            // matching the sequential loop, where skipped blocks also count toward the length.
            writer.adjustFileLength(totalSize);
            return totalSize;
        }
    }

}
