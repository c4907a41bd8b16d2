/*
 * Applies one incremental backup's files to the restore target. The caller passes a backup file, a
 * map from backup-file guid to restored path, and a target path. mergeFiles skips an empty image,
 * works out the destination from the task type, and looks for a CSV file list next to the restored
 * image. If the list exists, a mount-and-transfer plugin copies the listed files out of the
 * restored raw image. The task and progress monitor given to the constructor are shared by every
 * call.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.UnsupportedRestoreTaskException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.FsDataTransferOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer.MountAndTransferDataByPluginFactory;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.util.RawImageUtil;
import eu.jaldato.pelnovo.engine.util.RestoreTypeUtil;

import java.io.File;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFileSystemMergeFiles {
    private static final Logger LOGGER = LogManager.getLogger();
    private Task task;
    private ICommandOutputProgressMonitor progressMonitorForMergeFile;

    public RawFileSystemMergeFiles(Task task, ICommandOutputProgressMonitor progressMonitorForMergeFile) {
        this.task = task;
        this.progressMonitorForMergeFile = progressMonitorForMergeFile;
    }

    /**
     * The method returns without copying when the image is empty or no CSV list is found. files
     * must hold an entry for bfi's guid. The destination is resolved before the CSV check, so an
     * unsupported task or a null target throws even when nothing would be copied.
     */
    public void mergeFiles(BackupFile bfi, Map<String, String> files, String targetPath) {
        LOGGER.info("Merging files");
        if (RawImageUtil.isImageEmpty(bfi)) {
            LOGGER.warn("Merging files ignored, because full image is empty: {}", bfi);
            return;
        }

        String targetTransferPath = getTargetPathByTask(task, targetPath);
        Optional<String> incFilesToTransferInCsvPath = getCsvListPathToTransfer(bfi, files);
        if (incFilesToTransferInCsvPath.isEmpty()) {
            return;
        }
        String incImagePath = getRestoredIncImagePath(files, bfi);
        // The directory that holds the restored image is the working directory passed to the
        // transfer plugin.
        String parentPath = Path.of(incImagePath).getParent().toString();
        importFilesFromRawToStorage(parentPath, incImagePath, incFilesToTransferInCsvPath.get(), targetTransferPath);

        LOGGER.info("Merging files completed");
    }

    /**
     * An import task copies to its restore storage id and ignores targetPath. A regular restore or
     * mount task needs a non-null targetPath. Any other task type throws
     * UnsupportedRestoreTaskException.
     */
    private String getTargetPathByTask(Task task, String targetPath) {
        if (RestoreTypeUtil.isImportTask(task)) {
            return task.getRestoreStorageId();
        }
        if (RestoreTypeUtil.isRegularRestoreTask(task) || RestoreTypeUtil.isMountTask(task)) {
            if (targetPath == null) {
                throw new RawFileSystemException("Target path is null");
            }
            return targetPath;
        }
        throw new UnsupportedRestoreTaskException("Task is unsupported: " + task);
    }

    /**
     * The CSV is named after the owning backup's guid, not the backup file's guid. For example, an
     * image restored to "/r/x/disk.img" for backup "b1" is looked up at "/r/x/b1.csv".
     */
    private Optional<String> getCsvListPathToTransfer(BackupFile bfi, Map<String, String> files) {
        String restoredImagePath = files.get(bfi.getGuid());
        String parentDirToRestoredFile = Path.of(restoredImagePath).getParent().toString();
        String csvFileName = String.format("%s.csv", bfi.getBackup().getGuid());
        String pathToCsvFile = Path.of(parentDirToRestoredFile, csvFileName).toString();
        File file = new File(pathToCsvFile);
        if (file.exists()) {
            return Optional.of(file.getAbsolutePath());
        }
        return Optional.empty();
    }

    private String getRestoredIncImagePath(Map<String, String> files, BackupFile bfi) {
        return files.get(bfi.getGuid());
    }

    /**
     * The plugin's copy takes the destination first, then the image, then the CSV list. mergeFiles
     * discards the returned output.
     */
    private FsDataTransferOutput importFilesFromRawToStorage(String parentPathOfRestoredFiles, String rawImagePath,
                                                             String fileListCsvPath, String restorePath) {
        return MountAndTransferDataByPluginFactory.create(
                false, parentPathOfRestoredFiles, progressMonitorForMergeFile, task).copy(restorePath, rawImagePath, fileListCsvPath);
    }


}
