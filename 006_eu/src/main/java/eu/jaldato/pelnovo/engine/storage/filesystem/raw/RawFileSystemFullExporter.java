/*
 * Performs a full raw filesystem export into the task's staging directory. It creates an empty
 * SQLite file database, sizes and creates a raw file, and then copies the source files into that
 * raw file through a transfer plugin that also receives the database path. The size comes from du
 * unless the task's storage provider is AFS, in which case it is summed from the indexed file CSV.
 * The result lists the database first and the raw file second.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.du.DuCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.NoPathInStorageException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemSizeCalcuationException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filecreator.RawFileCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filecreator.RawFileCreatorInfo;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsDataTransferOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsTransferPluginOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.MountAndTransferDataByPluginFactory;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.RawFileSystemDatabaseCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.util.CsvFileListUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFileSystemFullExporter {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * The task selects the staging path and the sizing method, and it is handed to the progress
     * monitor and the transfer plugin.
     */
    private final Task task;
    private String sourceToBackupPath;
    /**
     * Serves as the file list for the copy step and, for AFS providers, as the source of the size
     * estimate.
     */
    private BackupFile indexedAllFilesCsv;
    /**
     * Set only by the settings constructor. After the three-argument constructor it stays null.
     */
    private FsExportSettings exportSettings;

    public RawFileSystemFullExporter(Task task, String sourceToBackupPath, BackupFile indexedAllFilesCsv) {
        this.sourceToBackupPath = sourceToBackupPath;
        this.task = task;
        this.indexedAllFilesCsv = indexedAllFilesCsv;
    }

    public RawFileSystemFullExporter(FsExportSettings exportSettings) {
        this(exportSettings.getTask(), exportSettings.getSourceToBackupPath(), exportSettings.getIndexedFilesToTransfer());
        this.exportSettings = exportSettings;
    }

    /**
     * Needs the settings constructor. With the three-argument constructor exportSettings is null
     * and this call throws a NullPointerException.
     */
    public List<BackupFile> export() {
        return export(exportSettings.getStorage(), exportSettings.getBackup(), exportSettings.getSnapshot());
    }

    public List<BackupFile> export(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot) {
        LOGGER.info("Start export full");
        // The check runs before any database or raw file is written, so a missing path leaves
        // nothing staged.
        if (sourceToBackupPath == null) {
            throw new NoPathInStorageException("Path in storage doesn't exist.");
        }
        String exportDirPath = new LegacyExportStagingPath(task, storage).path();

        LOGGER.info("Create database in {}", exportDirPath);
        // The database is created before the copy step because its path is handed to the transfer
        // plugin.
        BackupFile database = createEmptyDatabase(exportDirPath);

        LOGGER.info("Create raw and transfer files");
        BackupFile rawFile = createRawFileAndTransferFilesToRaw(exportDirPath, database.getPath());
        LOGGER.info("Full export completed");
        // The order is database then raw file. The incremental exporter returns the reverse order.
        return Arrays.asList(database, rawFile);
    }

    private BackupFile createEmptyDatabase(final String exportDirPath) {
        String dbPath = exportDirPath + "/files.db";
        new RawFileSystemDatabaseCreator(Registry.base().db().sqlite()).create(dbPath);
        return new BackupFile(dbPath, BackupFileFormat.FILE_LIST_SQLITE);
    }

    private BackupFile createRawFileAndTransferFilesToRaw(final String exportDirPath, final String databasePath) {
        RawFileCreatorInfo rawFileCreatorInfo = createRawFile(exportDirPath, sourceToBackupPath);
        BackupFile rawFile = rawFileCreatorInfo.getBackupFile();
        // The monitor's total is the same byte count used to size the raw file, so progress is
        // measured against that estimate.
        ICommandOutputProgressMonitor progressMonitor = createProgressMonitor(rawFileCreatorInfo.getTotalContentSizeInBytes(), task);

        FsDataTransferOutput fsDataTransferOutput = copyFilesToRaw(rawFile, exportDirPath, databasePath, progressMonitor);
        // Handles the case where the plugin's output reports that no content was moved into the
        // raw file.
        createEmptyRawWhenNoContentTransferred(fsDataTransferOutput, rawFile);

        return rawFile;
    }

    private ICommandOutputProgressMonitor createProgressMonitor(long bytesToTransfer, Task task) {
        return new FsTransferPluginOutputProgressMonitor(bytesToTransfer, task);
    }

    private void createEmptyRawWhenNoContentTransferred(FsDataTransferOutput fsDataTransferOutput, BackupFile rawFile) {
        new RawFileCreator().createEmptyRawWhenNoContentTransferred(fsDataTransferOutput, rawFile);
    }

    private RawFileCreatorInfo createRawFile(final String exportDirPath, final String storagePath) {
        long usedSizeInBytes = calculateSize(storagePath);
        return new RawFileCreator().create(exportDirPath, usedSizeInBytes, true);
    }

    /**
     * The du call needs the source path. The CSV route ignores storagePath and reads
     * indexedAllFilesCsv instead, so that field must be set for AFS providers.
     */
    private long calculateSize(final String storagePath) {
        if (shouldUseDu()) {
            return getTotalSizeInBytesUsingDu(storagePath);
        } else {
            return CsvFileListUtil.getTotalDiskUsageOfFilesFromCsv(indexedAllFilesCsv.getPath(), 4096L);
        }
    }

    private long getTotalSizeInBytesUsingDu(final String storagePath) {
        try {
            return new DuCommand().getTotalSizeInBytes(storagePath, true, true);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, which aborts the export before the raw file
            // is created.
            throw new RawFileSystemSizeCalcuationException(e);
        }
    }

    /**
     * du is used when the task has no storage provider or when its type is anything but AFS. A
     * null provider means du, and AFS means the CSV sum. Calling equals on the constant also
     * tolerates a null type.
     */
    private boolean shouldUseDu() {
        return task.getStorageProvider() == null
                || !StorageProviderType.AFS.equals(task.getStorageProvider().getType());
    }

    private FsDataTransferOutput copyFilesToRaw(BackupFile rawFile, final String exportDirPath, final String databasePath,
                                                ICommandOutputProgressMonitor progressMonitor) {
        // The true flag and the database path mark the export direction; the importer passes false
        // and no database path. Data moves from sourceToBackupPath into the raw file, with the
        // indexed CSV as the file list.
        return MountAndTransferDataByPluginFactory.create(true, exportDirPath, progressMonitor, databasePath, task)
                .copy(sourceToBackupPath, rawFile.getPath(), indexedAllFilesCsv.getPath());
    }

}
