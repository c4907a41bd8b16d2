/*
 * Checks a sync task's preconditions and classifies backup files. Each failed task check logs a
 * warning, writes the same message into the task's status info and returns false, leaving the
 * caller to stop.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.SyncFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat.EXCLUDED_DISK;
import static eu.jaldato.pelnovo.engine.api.enums.BackupFileType.DISK;
import static eu.jaldato.pelnovo.engine.api.enums.BackupFileType.DISK_INC;

class BackupDestinationSyncTaskValidator {
    static final String WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK = "Task must have a source backup destination assigned";
    static final String INFO_NO_FILES_TO_SYNCHRONIZE = "No files to synchronize";
    private static final Logger LOGGER = LogManager.getLogger();
    private final Task task;

    BackupDestinationSyncTaskValidator(Task task) {
        this.task = task;
    }

    boolean isTaskValidAfterInit() {
        if (task.getBackupDestination() == null) {
            warnNoBackupDestinationAssignedToTask();
            return false;
        }
        return true;
    }

    /**
     * A null provider is reported with the same missing-destination message as a task with no
     * destination.
     */
    boolean isFileSystemBackupProviderValid(IBackupProvider backupProvider) {
        if (backupProvider == null) {
            warnNoBackupDestinationAssignedToTask();
            return false;
        }
        return true;
    }

    /**
     * An empty list is logged at warn level even though the message is the informational one.
     */
    boolean taskHasFilesToSynchronize() {
        List<SyncFile> filesToSynchronize = task.getFilesToSynchronize();
        if (filesToSynchronize.isEmpty()) {
            LOGGER.warn(INFO_NO_FILES_TO_SYNCHRONIZE);
            task.setStatusInfo(INFO_NO_FILES_TO_SYNCHRONIZE);
            return false;
        }
        return true;
    }

    boolean isNotExcludedDisk(BackupFile backupFile) {
        // Both conditions must hold: the format's type must be DISK or DISK_INC, and the format
        // itself must not be EXCLUDED_DISK, so a DISK-typed format still fails if it is
        // EXCLUDED_DISK.
        return Set.of(DISK_INC, DISK).contains(backupFile.getFormat().getType()) && backupFile.getFormat() != EXCLUDED_DISK;
    }

    boolean isDiskExist(BackupFile backupFile) {
        // Fails when either the disk or its GUID is null.
        return backupFile.getVmDisk() != null && backupFile.getVmDisk().getGuid() != null;
    }

    boolean isImageFile(VirtualMachineDisk disk) {
        // A null disk counts as not an image.
        return disk != null && disk.isImage();
    }

    private void warnNoBackupDestinationAssignedToTask() {
        LOGGER.warn(WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
        task.setStatusInfo(WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
    }
}
