package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.NoCsvFileListException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsDataTransferOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsTransferPluginOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.MountAndTransferDataByPluginFactory;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.util.RawImageUtil;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.RawFsCsvCreatorFromSQLite;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFileSystemFullImporter {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Task task;

    public RawFileSystemFullImporter(final Task task) {
        this.task = task;
    }

    /**
     * Throws RawFileSystemException for a blank storage id, a missing image or database, or an
     * empty image. It throws NoCsvFileListException when no CSV can be found or made.
     */
    public void importFull(final Storage storage, final Backup backup, final ImportTargetProperties properties,
                           final List<RestoredBackupFile> restoredFiles, final FileSystemProgressMonitor progressMonitor) {
        LOGGER.info("Start import full");
        // isBlank treats null, "" and whitespace-only ids alike, so none of them reaches the copy
        // step.
        if (StringUtils.isBlank(properties.getStorageId())) {
            throw new RawFileSystemException("Restore path is empty");
        }
        // Only the first file of each format is used, and any further duplicates are ignored.
        Optional<RestoredBackupFile> rawImage = getRawImage(restoredFiles);
        Optional<RestoredBackupFile> sqlDatabase = getSQLiteDb(restoredFiles);

        // Both files are required, even when the guid CSV already exists and the database would
        // not be read.
        if (rawImage.isEmpty() || sqlDatabase.isEmpty()) {
            throw new RawFileSystemException("Cannot find raw image or todo csv");
        }

        BackupFile fullRawImage = rawImage.get().getBackupFile();
        // An empty image is logged and then rejected, so the restore fails rather than copying
        // nothing.
        if (RawImageUtil.isImageEmpty(fullRawImage)) {
            LOGGER.warn("Full image is empty: {}", fullRawImage);
            throw new RawFileSystemException("Raw image is empty: " + fullRawImage);
        }

        RestoredBackupFile restoredBackupFile = rawImage.get();
        // This path is worked out before the branch because its existence decides whether a
        // non-FULL task copies anything.
        Path restoredBackupFileCsvPath = getRestoredBackupFileCsvPath(restoredBackupFile, backup.getGuid());

        // FULL tasks always copy. Other backup types copy only when <guid>.csv already sits beside
        // the image. For example, an incremental task without that CSV skips the copy but still
        // logs completion.
        if (task.getBackupType() == BackupType.FULL || Files.exists(restoredBackupFileCsvPath)) {
            Path csvPath = createTodoCsv(restoredBackupFile, backup.getGuid(), sqlDatabase.get());
            // The task's restore path fills parentPathOfRestoredFiles, and the storage id fills
            // the callee's restorePath parameter, which is where files are copied to.
            copyFilesFromRawToStorage(task.getRestorePath(), restoredBackupFile,
                    csvPath.toString(), properties.getStorageId(), progressMonitor);
        }
        LOGGER.info("Full import completed");
    }

    private Optional<RestoredBackupFile> getSQLiteDb(final List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(restoredBackupFile ->
                        restoredBackupFile.getBackupFile()
                                .getFormat()
                                .equals(BackupFileFormat.FILE_LIST_SQLITE))
                .findFirst();
    }

    private String createTodoCsvFromSQLite(final RestoredBackupFile sqlDatabase) {
        String sqlDatabaseRestorePath = sqlDatabase.getRestorePath();
        return new RawFsCsvCreatorFromSQLite().create(sqlDatabaseRestorePath, "todo.csv");
    }

    /**
     * An existing <guid>.csv takes precedence. Otherwise a CSV is generated from the database, and
     * if that file still does not exist the import fails.
     */
    private Path createTodoCsv(final RestoredBackupFile restoredBackupFile, final String backupGuid, final RestoredBackupFile sqlDatabase) {
        Path csvPath = getRestoredBackupFileCsvPath(restoredBackupFile, backupGuid);

        if (!Files.exists(csvPath)) {
            csvPath = Path.of(createTodoCsvFromSQLite(sqlDatabase));
        }

        if (!Files.exists(csvPath)) {
            throw new NoCsvFileListException("Csv list doesn't exist: " + csvPath.toString());
        }
        return csvPath;
    }

    /**
     * For an image restored at /r/x/image.raw with guid abc, the result is /r/x/abc.csv. A restore
     * path with no parent makes getParent return null, and the call then throws a
     * NullPointerException.
     */
    private Path getRestoredBackupFileCsvPath(RestoredBackupFile restoredBackupFile, String backupGuid) {
        String restoredFileParentDirPath = Path.of(restoredBackupFile.getRestorePath()).getParent().toString();
        return Path.of(restoredFileParentDirPath, backupGuid + ".csv");
    }

    private FsDataTransferOutput copyFilesFromRawToStorage(final String parentPathOfRestoredFiles,
                                                           final RestoredBackupFile rawImage,
                                                           final String fileListCsv,
                                                           final String restorePath,
                                                           final FileSystemProgressMonitor progressMonitor) {
        // forceMkdir returns quietly when the directory already exists, and it fails when a plain
        // file sits at that path. Either failure becomes a RawFileSystemException.
        createDirIfNotExists(parentPathOfRestoredFiles);
        createDirIfNotExists(restorePath);

        FsTransferPluginOutputProgressMonitor pluginOutputProgressMonitor =
                new FsTransferPluginOutputProgressMonitor(progressMonitor, task);
        // The false flag selects the import direction. This overload takes no database path.
        return MountAndTransferDataByPluginFactory.create(false, parentPathOfRestoredFiles,
                        pluginOutputProgressMonitor, task)
                .copy(restorePath, rawImage.getRestorePath(), fileListCsv);
    }

    private void createDirIfNotExists(final String parentPathOfRestoredFiles) {
        try {
            FileUtils.forceMkdir(new File(parentPathOfRestoredFiles));
        } catch (IOException e) {
            throw new RawFileSystemException("Cannot create parent path for restored files", e);
        }
    }

    private Optional<RestoredBackupFile> getRawImage(final List<RestoredBackupFile> restoredFiles) {
        return restoredFiles
                .stream()
                .filter(this::isRawImage)
                .findFirst();
    }

    private boolean isRawImage(final RestoredBackupFile item) {
        return item.getBackupFile().getFormat().equals(BackupFileFormat.RAW);
    }

    /**
     * Returns the parent directory of the first FILE_LIST_CSV restored file, or empty when there
     * is none.
     */
    private Optional<String> getParentPathOfRestoredFiles(final List<RestoredBackupFile> restoredFiles) {
        Optional<RestoredBackupFile> fileListCsv = getFileListCsv(restoredFiles);

        if (fileListCsv.isEmpty()) {
            return Optional.empty();
        }

        Path restorePath = Path.of(fileListCsv.get().getRestorePath());
        return Optional.of(restorePath.getParent().toString());
    }

    private Optional<RestoredBackupFile> getFileListCsv(final List<RestoredBackupFile> restoredFiles) {
        return restoredFiles
                .stream()
                .filter(this::isFileListCsv)
                .findFirst();
    }

    private boolean isFileListCsv(final RestoredBackupFile item) {
        return item.getBackupFile().getFormat().equals(BackupFileFormat.FILE_LIST_CSV);
    }
}
