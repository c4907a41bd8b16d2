package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.NoPathInStorageException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filecreator.RawFileCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsDataTransferOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsTransferPluginOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.MountAndTransferDataByPluginFactory;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFileSystemIncExporter {
    private static final Logger LOGGER = LogManager.getLogger();
    private Task task;
    private String sourceToBackupPath;
    /**
     * Sizes both the raw file and the progress monitor. No measurement happens in this class.
     */
    private long totalBackupSize;
    /**
     * Lists the files to copy. export deletes it after the transfer.
     */
    private BackupFile todoCsv;
    private BackupFile database;
    private Storage storage;
    /**
     * Every field is read from the settings once here, so later changes to the settings object are
     * not seen.
     */
    public RawFileSystemIncExporter(FsExportSettings fsExportSettings) {
        sourceToBackupPath = fsExportSettings.getSourceToBackupPath();
        task = fsExportSettings.getTask();
        totalBackupSize = fsExportSettings.getTotalBackupSize();
        todoCsv = fsExportSettings.getIndexedFilesToTransfer();
        storage = fsExportSettings.getStorage();
        database = fsExportSettings.getDatabase();
    }

    public List<BackupFile> export() {
        LOGGER.info("Start incremental export");
        // This check looks at the storage's path, whereas the full exporter checks
        // sourceToBackupPath.
        throwExceptionIfStoragePathIsNull(storage);
        String exportDirPath = getExportDirPathAndCreateIfNotExists(storage);

        LOGGER.info("Create raw file");
        BackupFile rawFile = createRawFile(exportDirPath, totalBackupSize);

        LOGGER.info("Try to transfer files");
        FsDataTransferOutput fsDataTransferOutput = copyFilesToRaw(todoCsv, rawFile, storage, totalBackupSize);
        // Handles the case where the plugin's output reports that no content was moved into the
        // raw file.
        createEmptyRawWhenNoContentTransferred(fsDataTransferOutput, rawFile);

        // Deletion runs only after a copy that did not throw, and a failed delete is only logged,
        // so the export still returns normally.
        removeFile(todoCsv);
        LOGGER.info("Completed incremental export");
        return Arrays.asList(rawFile, database);
    }

    private void createEmptyRawWhenNoContentTransferred(FsDataTransferOutput fsDataTransferOutput, BackupFile rawFile) {
        new RawFileCreator().createEmptyRawWhenNoContentTransferred(fsDataTransferOutput, rawFile);
    }

    private void removeFile(final BackupFile fileToRemove) {
        try {
            Files.deleteIfExists(Path.of(fileToRemove.getPath()));
        } catch (IOException e) {
            LOGGER.warn("Removing file failed", e);
        }
    }

    private BackupFile createRawFile(String exportDirPath, long contentSizeInBytes) {
        // The argument order differs from the full exporter's call create(dir, size, true), with
        // the flag placed before the size.
        return new RawFileCreator().create(exportDirPath, false, contentSizeInBytes).getBackupFile();
    }

    private FsDataTransferOutput copyFilesToRaw(BackupFile csvListOfAllFilesInStorage, BackupFile rawFile,
                                                Storage storage, long bytesToTransfer) {

        // The staging path is resolved again here. forceMkdir does nothing when the directory
        // exists, so this matches the directory export() already prepared.
        String exportPath = getExportDirPathAndCreateIfNotExists(storage);
        FsTransferPluginOutputProgressMonitor pluginOutputProgressMonitor =
                new FsTransferPluginOutputProgressMonitor(bytesToTransfer, task);

        // The true flag marks the export direction, and the database path is passed so the plugin
        // works against the same database that export returns.
        return MountAndTransferDataByPluginFactory.create(true, exportPath, pluginOutputProgressMonitor,
                database.getPath(), task).copy(sourceToBackupPath, rawFile.getPath(),
                csvListOfAllFilesInStorage.getPath());
    }

    private void throwExceptionIfStoragePathIsNull(Storage storage) {
        if (storage.getPath() == null) {
            throw new NoPathInStorageException("Path in storage doesn't exist.");
        }
    }

    /**
     * Any IOException from creating the directory is rethrown as ExternalAPIException, which stops
     * the export before the raw file exists.
     */
    private String getExportDirPathAndCreateIfNotExists(Storage storage) {
        String pathToExportDir = new LegacyExportStagingPath(task, storage).path();
        File file = new File(pathToExportDir);
        try {
            FileUtils.forceMkdir(file);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
        return pathToExportDir;
    }
}
