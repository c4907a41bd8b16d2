/*
 * Deletes the staged files of a backup for a protected entity. It lists the backup's files, wraps
 * them in a file-system progress monitor tied to the task, and hands both to FileUtil for removal.
 * The task finishes with no message on success, and any exception fails it.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StagingCleanupTask implements ITask {

    private static final Logger LOGGER = LogManager.getLogger();

    private Task task;
    private final RepositoryRegistry repo;

    public StagingCleanupTask(Task task) {
        this.repo = Registry.repo();
        this.task = task;
    }

    @Override
    public void run() {
        try {
            startTask(task);
            // Checked after startTask, so a task without a protected entity is still started and
            // then marked failed through the catch block.
            if (task.getProtectedEntity() == null) {
                throw new IllegalArgumentException("Task has no VM/APP/STORAGE assigned");
            }

            List<BackupFile> backupFiles = repo.backupFile().listBackupFiles(task.getBackup().getGuid());
            ProtectedEntity protectedEntity = repo.protectedEntity().get(task.getProtectedEntity());

            // The monitor covers the same file list that is removed, so its progress relates to
            // exactly those files.
            FileSystemProgressMonitor progressMonitor = new FileSystemProgressMonitor(backupFiles, task);
            FileUtil.removeBackupFiles(progressMonitor, task, protectedEntity, backupFiles);

            // No message and no time stats are recorded on success.
            finishTask(task, TaskState.FINISHED, null);
        } catch (Exception e) {
            // The cause's message is logged with the full exception only when a cause exists and
            // its message is non-null.
            Optional.ofNullable(e.getCause()).map(Throwable::getMessage).ifPresent(msg -> LOGGER.error(msg, e));
            // Reassigned to the task returned by finishTask.
            task = finishTask(task, TaskState.FAILED, e, "Staging Cleanup task failed: ");
        }
    }

    @Override
    public String getName() {
        return "Staging cleanup";
    }

    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }

}
