/*
 * Prepares the file index for an incremental backup by reusing the parent backup's SQLite
 * file-list database. It loads the parent backup's files, picks the first file with the
 * FILE_LIST_SQLITE format, restores it into a "restore" folder under the staging directory, and
 * copies it to "files.db" in that directory. The caller's diff creator then builds the comparison
 * from that copy. The constructor reads the task, storage provider, backup and storage from the
 * settings object, and create runs each step in that order. create throws if the database is
 * missing, cannot be restored or cannot be copied.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.filesystem.TodoCsvDiffCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.NoCsvFileListException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff.DiffListByComparingCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff.DiffListByComparingCreatorOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.restore.RestoreFromBackupFile;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFileSystemIndexFilesInc {

    private static final Logger LOGGER = LogManager.getLogger();

    private final RestoreFromBackupFile restoreBackupFile;
    private DiffListByComparingCreator diffListByComparingCreator;
    private Task task;
    private AbstractStorageProvider filesystemStorageProvider;
    private Storage storage;
    private Backup backup;
    private FsExportSettings exportSettings;

    public RawFileSystemIndexFilesInc(FsExportSettings exportSettings) {
        this.task = exportSettings.getTask();
        this.filesystemStorageProvider = exportSettings.getFilesystemStorageProvider();
        this.backup = exportSettings.getBackup();
        this.storage = exportSettings.getStorage();
        this.exportSettings = exportSettings;

        this.restoreBackupFile = new RestoreFromBackupFile();
    }

    /**
     * The result is whatever the diff creator returns, with the copied database attached. The
     * backup from the settings must have a parent backup.
     */
    public DiffListByComparingCreatorOutput create(TodoCsvDiffCreator diffCreator) {
        LOGGER.info("Indexing files for incremental");

        // The staging path comes from the task and storage alone, so the "restore" folder and
        // files.db both sit under the same directory.
        String exportDirPath = new LegacyExportStagingPath(task, storage).path();
        List<BackupFile> previousBackupFiles = getParentBackupFiles(backup);

        // The copy must come first because createDiffCsv receives the copied database rather than
        // the parent's original file.
        BackupFile database = copyDatabaseFromPreviousBackup(previousBackupFiles, exportDirPath);
        DiffListByComparingCreatorOutput csvListOutput = diffCreator.createDiffCsv(exportSettings, exportDirPath, database);
        csvListOutput.setDatabase(database);

        LOGGER.info("Completed indexing files for incremental");
        return csvListOutput;
    }

    /**
     * The returned BackupFile points at the copy, not at the restored file. For example,
     * exportDirPath "/stage" restores into "/stage/restore" and copies to "/stage/files.db".
     * REPLACE_EXISTING overwrites a files.db left by an earlier run, and an IOException is
     * rethrown as RawFileSystemException.
     */
    private BackupFile copyDatabaseFromPreviousBackup(List<BackupFile> lastBackupFiles, String exportDirPath) {
        BackupFile databasePreviousBackup = findPreviousBackupDatabase(lastBackupFiles);
        String databasePreviousPath = restoreFilePath(databasePreviousBackup, exportDirPath);
        exportDirPath = exportDirPath + "/files.db";
        try {
            Files.copy(Path.of(databasePreviousPath), Path.of(exportDirPath), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new RawFileSystemException("Copy database of files failed", e);
        }
        return new BackupFile(exportDirPath, BackupFileFormat.FILE_LIST_SQLITE);
    }

    /**
     * Only the first match in list order is used. The exception thrown when none is found is
     * NoCsvFileListException, even though the missing file is a database.
     */
    private BackupFile findPreviousBackupDatabase(List<BackupFile> lastBackupFiles) {
        return lastBackupFiles.stream()
                .filter(backupFile -> backupFile.getFormat().equals(BackupFileFormat.FILE_LIST_SQLITE))
                .findFirst()
                .orElseThrow(() -> new NoCsvFileListException("Cannot find database file"));
    }

    /**
     * restore returns a map, and only its first key is taken as the restored file's path. An empty
     * map ends in a RawFileSystemException that names the source path.
     */
    private String restoreFilePath(BackupFile backupFileToRestore, String exportDirPath) {
        String restorePath = String.format("%s/%s", exportDirPath, "restore");
        FileUtil.createDirectory(new File(restorePath));

        return restoreBackupFile.restore(backupFileToRestore, restorePath, task, filesystemStorageProvider)
                .keySet()
                .stream()
                .findFirst()
                .orElseThrow(() -> new RawFileSystemException("Cannot restore file: " + backupFileToRestore.getPath()));
    }

    /**
     * The parent is loaded again by guid through the registry before its files are listed.
     */
    private List<BackupFile> getParentBackupFiles(Backup backup) {
        Backup parentBackup = Registry.repo().backup().get(backup.getParentBackup().getGuid());
        return Registry.repo().backupFile().listBackupFiles(parentBackup.getGuid());
    }

}
