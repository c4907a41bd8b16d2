package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.commands.lsblk.core.LsblkFetcher;
import eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure.LsblkCommandLineParser;
import eu.jaldato.pelnovo.engine.commands.mount.core.MounterResource;
import eu.jaldato.pelnovo.engine.commands.mount.infrastructure.MountCommandPerformer;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filecreator.RawFileCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.split.SplitCsvListByBackupGuidOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.mount.ImageMount;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsTransferPluginOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.MountAndTransferDataByPluginFactory;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.util.RawImageUtil;
import eu.jaldato.pelnovo.engine.util.BackupUtil;
import eu.jaldato.pelnovo.engine.util.RestoreTypeUtil;
import eu.jaldato.pelnovo.engine.util.filesystem.TodoCsvUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFileSystemPrepareMergeFiles {

    private static final Logger LOGGER = LogManager.getLogger();

    private Task task;
    /**
     * Mount point of the new image, which becomes the merge target. It stays null for import
     * tasks.
     */
    private String targetPath;
    /**
     * The mount handle is kept so unmountRaw can release the same mount later.
     */
    private ImageMount restoreIncMountRaw;
    /**
     * newRawPath is the source and fullBackupImagePath is the destination of the final move done
     * in cleanup.
     */
    private String newRawPath;
    private String fullBackupImagePath;
    /**
     * Total size reported by the CSV split, used to size the new image.
     */
    private long contentTotalSize;

    private ICommandOutputProgressMonitor progressMonitorForMergeFile;

    public RawFileSystemPrepareMergeFiles(Task task) {
        this.task = task;
    }

    /**
     * Restore and mount tasks need a FULL backup in backupsOrdered and a RAW file for it in
     * backupsToFilesMap. Otherwise a RawFileSystemException is thrown.
     */
    public void prepareBeforeMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles, Map<String, List<BackupFile>> backupsToFilesMap) {
        LOGGER.info("Preparing before merging files: {}", task);

        // An import task copies into its restore storage id, so an empty id is rejected before any
        // files are moved.
        if (RestoreTypeUtil.isImportTask(task) && StringUtils.isEmpty(task.getRestoreStorageId())) {
            throw new RawFileSystemException("Restore path is empty");
        }

        SplitCsvListByBackupGuidOutput todoCsvSplittedByBackupGuid =
                TodoCsvUtil.splitTodoCsvListByBackupGuid(backupsOrdered, restoredFiles, backupsToFilesMap);
        // The same monitor tracks the full-backup transfer here and is exposed through a getter
        // for the later merge steps.
        progressMonitorForMergeFile = new FsTransferPluginOutputProgressMonitor(todoCsvSplittedByBackupGuid.getTotalSize(), task);
        TodoCsvUtil.moveCsvListsToCorrespondingBackupRestoreDir(restoredFiles, backupsToFilesMap,
                todoCsvSplittedByBackupGuid.getBackupGuidToCsvPath());

        // This must be set before createAndMountNewRawToMergeBackupChain, because createRaw sizes
        // the new image from contentTotalSize.
        contentTotalSize = todoCsvSplittedByBackupGuid.getTotalSize();

        if (RestoreTypeUtil.isImportTask(task)) {
            LOGGER.info("End preparing before merging files, because is restore-import task");
            return;
        }

        if (RestoreTypeUtil.isRegularRestoreTask(task) || RestoreTypeUtil.isMountTask(task)) {
            String rootPath = getExportDir(backupsOrdered, restoredFiles, backupsToFilesMap);
            // The new image is created in the full backup's restored directory, and its mount
            // point becomes the target for every later copy.
            targetPath = createAndMountNewRawToMergeBackupChain(rootPath);
            BackupFile fullRawImage = getFullRawImage(backupsToFilesMap, backupsOrdered);
            // Set before the empty-image check, so cleanup can place the new image on either path.
            fullBackupImagePath = getFullBackupImagePath(restoredFiles, fullRawImage);
            // The new image is already mounted at this point, so cleanup still unmounts it.
            if (RawImageUtil.isImageEmpty(fullRawImage)) {
                LOGGER.warn("Full image is empty: {}", fullRawImage);
                return;
            }
            // The full backup's files go in first, so the incremental merges that follow are
            // layered on top of them.
            transferFullBackup(targetPath, rootPath, backupsOrdered);
        }

        LOGGER.info("End preparing before merging files");
    }

    /**
     * If the mount returns no mount point, the exception names the image path.
     */
    private String createAndMountNewRawToMergeBackupChain(String rootPath) {
        newRawPath = createRaw(rootPath);
        return mountNewRaw(newRawPath, rootPath).orElseThrow(
                () -> new RawFileSystemException("Cannot mount raw: " + newRawPath));
    }

    /**
     * Import tasks have nothing to undo. For restore and mount tasks the image is unmounted before
     * it is moved. This relies on restoreIncMountRaw, newRawPath and fullBackupImagePath having
     * been set by prepareBeforeMergeFiles.
     */
    public void cleanupAfterMergeFiles(List<Backup> backupsOrdered, Map<String, String> restoredFiles) {
        if (RestoreTypeUtil.isImportTask(task)) {
            return;
        }
        if (RestoreTypeUtil.isRegularRestoreTask(task) || RestoreTypeUtil.isMountTask(task)) {
            unmountRaw();
            replaceOldImageWithNewOne();
        }
    }

    private String getFullBackupImagePath(Map<String, String> restoredFiles, BackupFile fullRawImage) {
        return restoredFiles.get(fullRawImage.getGuid());
    }

    /**
     * Takes the first RAW file of the first FULL backup in list order and throws if there is none.
     */
    private BackupFile getFullRawImage(Map<String, List<BackupFile>> backupsToFilesMap, List<Backup> backupsOrdered) {
        Backup fullBackup = getFullBackup(backupsOrdered);
        return backupsToFilesMap.get(fullBackup.getGuid())
                .stream()
                .filter(backupFile -> backupFile.getFormat() == BackupFileFormat.RAW)
                .findFirst()
                .orElseThrow(() -> new RawFileSystemException("Cannot find raw image."));
    }

    private Backup getFullBackup(List<Backup> backupsOrdered) {
        return backupsOrdered.stream()
                .filter(backup -> backup.getType() == BackupType.FULL)
                .findFirst()
                .orElseThrow(() -> new RawFileSystemException("Cannot find full backup."));
    }

    /**
     * fullBackupImagePath is set by the caller. A missing "<fullGuid>.csv" in the new image's
     * directory only skips the copy, and cleanup still replaces the image.
     */
    private void transferFullBackup(String mountPointPath, String rootPath, List<Backup> backupsOrdered) {
        // The CSV list is looked up in the directory of the newly created image, not next to the
        // full backup's restored image.
        String restoredFileParentDirPath = Path.of(newRawPath).getParent().toString();
        Path csvPath = Path.of(restoredFileParentDirPath, getFullBackup(backupsOrdered).getGuid() + ".csv");
        if (!Files.exists(csvPath)) {
            LOGGER.warn("Csv list doesn't exist: {}", csvPath);
            return;
        }
        // Copies the listed files from the full backup's restored image into the mounted new
        // image.
        MountAndTransferDataByPluginFactory.create(
                false, rootPath, progressMonitorForMergeFile, task).copy(mountPointPath, this.fullBackupImagePath, csvPath.toString());
    }

    /**
     * A new command executor is created for each of lsblk and mount. The ImageMount is stored in a
     * field so the same instance can unmount later.
     */
    private Optional<String> mountNewRaw(String rawPath, String rootPath) {
        LsblkFetcher lsblkFetcher = LsblkFetcher.of(LsblkCommandLineParser.of(new CommandExecutor()));
        MounterResource mounterResource = MounterResource.of(MountCommandPerformer.of(new CommandExecutor()));
        restoreIncMountRaw = new ImageMount(rootPath, lsblkFetcher, mounterResource);
        return restoreIncMountRaw.mount(rawPath);
    }

    private String createRaw(String exportDir) {
        // The image is named "diskNew.img", sized to contentTotalSize, and its path is taken from
        // the creator's resulting backup file.
        return new RawFileCreator().create(exportDir, true, contentTotalSize, "diskNew.img").getBackupFile().getPath();
    }

    /**
     * The FULL backup is chosen the same way as in getFullBackup. The directory comes from that
     * backup's restored files.
     */
    private String getExportDir(List<Backup> backupsOrdered, Map<String, String> restoredFiles, Map<String, List<BackupFile>> backupsToFilesMap) {
        Backup fullBackup = backupsOrdered.stream()
                .filter(backup -> backup.getType() == BackupType.FULL)
                .findFirst()
                .orElseThrow(() -> new RawFileSystemException("Cannot find full backup"));

        return BackupUtil.getParentRestoredDirPath(fullBackup.getGuid(), backupsToFilesMap, restoredFiles);
    }

    /**
     * REPLACE_EXISTING overwrites the full backup's restored image, so from then on that path
     * holds the merged result. An IOException is rethrown as RawFileSystemException.
     */
    private void replaceOldImageWithNewOne() {
        try {
            Files.move(Path.of(newRawPath), Path.of(fullBackupImagePath), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new RawFileSystemException("Cannot replace old image with new one", e);
        }
    }

    private void unmountRaw() {
        restoreIncMountRaw.unmount();
    }

    public Task getTask() {
        return task;
    }

    /**
     * Null for import tasks and before prepareBeforeMergeFiles has mounted the new image.
     */
    public String getTargetPath() {
        return targetPath;
    }

    public ImageMount getRestoreIncMountRaw() {
        return restoreIncMountRaw;
    }

    public String getNewRawPath() {
        return newRawPath;
    }

    public String getFullBackupImagePath() {
        return fullBackupImagePath;
    }

    public long getContentTotalSize() {
        return contentTotalSize;
    }

    public ICommandOutputProgressMonitor getProgressMonitorForMergeFile() {
        return progressMonitorForMergeFile;
    }
}
