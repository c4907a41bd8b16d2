/*
 * Static helpers for running tasks. checkIfTaskCancelledOrFailed reloads the task's stored status
 * and raises TaskStateChangeException when the task is cancelled or failed. generateTimeStats
 * builds a summary message and a duration once an activity ends; it sizes agent entities from
 * their restore job and other entities from their backups. fetchUserDefinedConfigs reads the
 * task's files, and isConnectionRequired reads the task type. The private constructor stops
 * instances from being created.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.RestoreJob;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.Period;

public class TaskUtil {
    /**
     * Changes the task passed in: its state and status info are replaced with the stored values
     * before the check, so the caller sees the latest state even when nothing is thrown.
     */
    public static void checkIfTaskCancelledOrFailed(Task task) throws TaskStateChangeException {
        // A task without a guid has no stored status to look up, so the check is skipped.
        if (task.getGuid() == null) {
            return;
        }

        try {
            TaskStatus taskStatus = Registry.repo().task().getTaskStatus(task.getGuid());
            task.setState(taskStatus.getTaskState());
            task.setStatusInfo(taskStatus.getStatusInfo());
            if (task.getState() == TaskState.CANCELLED) {
                // "%%" prints a literal percent sign, so a progress of 40 gives "at 40%".
                throw new TaskStateChangeException(String.format("Task has been cancelled by user at %s%%", taskStatus.getProgress()));
            } else if (task.getState() == TaskState.FAILED) {
                throw new TaskStateChangeException(String.format("Task has been failed at %s%%. Reason: %s", taskStatus.getProgress(), taskStatus.getStatusInfo()));
            }
        } catch(TaskStateChangeException e){
            throw e;
        } catch (Exception e) {
            throw new TaskStateChangeException(String.format("Cannot get task state from API: %s", ExceptionUtil.getMessageWithStack(e)));
        }
    }

    public static Set<String> fetchUserDefinedConfigs(Task task) {
        // Files without a config are dropped and duplicate configs collapse into one entry in the
        // set.
        return task.getTaskFiles().stream()
                .map(TaskFiles::getConfig)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    public static TaskTimeStats generateTimeStats(long startTime, List<Backup> backups, ProtectedEntity protectedEntity,
                                                  Task task, String activityDone) {
        long endTime = System.currentTimeMillis();
        String duration = DateTimeUtil.formatDuration(new Period(startTime, endTime));

        long totalSize = getTotalSize(protectedEntity, backups, task);
        String readableSize = NumberUtil.getReadableFileSize(totalSize);
        String taskTimeInfoMessage = String.format("Backups of %s: %s (size: %s) %s in: %s.",
                protectedEntity.getType().name(), protectedEntity.getName(), readableSize, activityDone, duration);

        // The elapsed time is cut to whole seconds and turned back into milliseconds, so 12345 ms
        // elapsed becomes 12 s and then 12000 ms.
        long taskDurationTime = Duration.between(Instant.ofEpochMilli(startTime), Instant.ofEpochMilli(endTime)).toSeconds();
        taskDurationTime = java.util.concurrent.TimeUnit.SECONDS.toMillis(taskDurationTime);

        return new TaskTimeStats(taskTimeInfoMessage, taskDurationTime);
    }

    private static long getTotalSize(ProtectedEntity protectedEntity, List<Backup> backups, Task task) {
        // For agent entities the size comes from the stored restore job, looked up by the guid of
        // the task's restore job; the backups list is ignored, and without a restore job the size
        // is 0.
        if (protectedEntity.getType().isAgents()) {
            if (task.getRestoreJob() != null) {
                RestoreJob restoreJob = Registry.repo().restoreJob().get(task.getRestoreJob().getGuid());
                return restoreJob.getSize();
            }

            return 0;
        }

        // For other entities the size is the sum of the backup sizes, which is 0 for an empty
        // list.
        return backups.stream()
                .mapToLong(Backup::getSize)
                .sum();
    }

    /**
     * True for every task type except the six listed; for example, MOUNT gives false and any type
     * not named gives true.
     */
    public static boolean isConnectionRequired(Task task) {
        return !((task.getType() == TaskType.BACKUP_CLEANUP)
                || (task.getType() == TaskType.MOUNT)
                || (task.getType() == TaskType.UNMOUNT)
                || (task.getType() == TaskType.RESTORE)
                || (task.getType() == TaskType.STORE)
                || (task.getType() == TaskType.DELETE)
        );
    }

    private TaskUtil() {}
}
