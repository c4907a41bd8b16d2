/*
 * Polls a remote OS task until it reaches a terminal state, copies its progress onto a local Task,
 * and turns its error codes into warnings or an exception. Each round of waitAndUpdateProgress
 * sleeps, fetches the remote task, passes it to updateTaskProgress and checks the local task for
 * cancellation. Progress comes from the remote file summary when a Backup is given; otherwise it
 * is only 0 or 100. Once finished, the remote task is deleted before its errors are examined, so
 * errors are read from the copy already fetched.
 */
package eu.jaldato.pelnovo.engine.os.progress.legacy;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateRequest;
import eu.jaldato.osserver.client.model.TaskStateSummaryDTO;
import eu.jaldato.osserver.client.model.TaskStateType;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.SystemNotificationRepository;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgress;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class OsLegacyProgressUpdater implements OsProgress {

    /**
     * Registry lookup, taken once when the class loads; it supplies the node config, the remote
     * task client and the task and backup repositories.
     */
    private static final RepositoryRegistry repository = Registry.repo();
    private Logger LOGGER;
    /**
     * Local task that receives the progress updates and is checked for cancellation or failure on
     * each unfinished round.
     */
    private Task task;
    private final SystemNotificationRepository notificationRepository;

    public static OsProgress createProd(Task task) {
        return new OsLegacyProgressUpdater(LogManager.getLogger(), task, repository.systemNotification());
    }

    @Override
    public TaskDTO waitAndUpdateProgress(Backup backup, String taskGuid) {
        // Pause between polls, passed to Thread.sleep in milliseconds and read once per call from
        // the node's cloud-agent settings.
        long refreshRate = repository.node().getConfig().getCloudAgentSettings().getCloudAgentTaskProgressRefreshInterval();
        // -1 lies outside 0..100, so in the no-backup path the first successful poll always stores
        // its progress.
        long oldProgressChecksum = -1;
        boolean allFinished = false;
        TaskDTO osTask = null;
        while (!allFinished) {
            try {
                Thread.sleep(refreshRate);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on; the loop ends only on a
                // finished remote task or a thrown cancellation.
                Thread.currentThread().interrupt();
                LOGGER.warn("Interrupted sleep.", e);
            }

            try {
                osTask = repository.os().task().getTask(taskGuid);
                oldProgressChecksum = updateTaskProgress(backup, osTask, oldProgressChecksum);
                // Both a terminal state and a cleared in-progress flag are needed; COMPLETED while
                // still in progress keeps polling.
                allFinished = isFinished(osTask.getState().getType()) && !osTask.isInProgress();
            } catch (Exception e) {
                // A failure here is logged and the round counts as unfinished, so polling retries;
                // a failed fetch leaves osTask at its previous value.
                LOGGER.error(e);
            }

            if (!allFinished) {
                try {
                    TaskUtil.checkIfTaskCancelledOrFailed(task);
                } catch (TaskStateChangeException | APIErrorException e) {
                    // The remote task is asked to cancel only if it was fetched at least once; the
                    // original exception is rethrown either way.
                    if (osTask != null) {
                        TaskStateRequest ts =  new TaskStateRequest();
                        ts.setType(TaskStateType.CANCELLED);

                        repository.os().task().updateTaskState(osTask, ts);
                    }
                    throw e;
                }
            }
        }
        // Reached only after a successful fetch marked the task finished, so osTask is non-null
        // here.
        repository.os().task().delete(osTask);

        checkFailedTasksAndThrow(backup, osTask);

        return osTask;
    }

    /**
     * Returns what the next round compares against: with a backup, a hash of percent and both
     * counts, so a change in any one triggers a write; without one, the 0 or 100 progress itself.
     */
    private long updateTaskProgress(Backup backup, TaskDTO osTask,  long oldProgressChecksum) {
        if (backup != null) {
            long successFulObjectCount = getSuccessFulObjectCount(osTask);
            long totalObjectCount = getTotalObjectCount(osTask);
            int progress = getProgress(successFulObjectCount, totalObjectCount);
            long progressChecksum = Objects.hash(progress, successFulObjectCount, totalObjectCount);

            if (oldProgressChecksum != progressChecksum) {
                repository.task().updateOSProgress(task, progress, successFulObjectCount, totalObjectCount);
            }
            return progressChecksum;
        }

        int progress = getProgress(osTask);
        if (oldProgressChecksum != progress) {
            repository.task().updateProgress(task, progress);
        }

        return progress;
    }

    /**
     * Truncating integer percent, e.g. 37 of 120 files gives 3700 / 120 = 30; a total of zero or
     * less yields 0 instead of dividing by zero.
     */
    private int getProgress(long processedObjectCount, long totalObjectCount) {
        if (totalObjectCount > 0) {
            return (int) (processedObjectCount * 100 / totalObjectCount);
        }
        return 0;
    }

    /**
     * Without file counts, any terminal state, failure and cancellation included, counts as 100;
     * anything else counts as 0.
     */
    private int getProgress(TaskDTO task) {
        if (isFinished(task.getState().getType())) {
            return 100;
        }
        return 0;
    }

    private long getSuccessFulObjectCount(TaskDTO task) {
        TaskStateSummaryDTO summary = task.getState().getSummary();

        return getSuccessfulObjectCountForTask(summary);
    }

    /**
     * A missing summary or a missing successful-file count counts as zero.
     */
    private long getSuccessfulObjectCountForTask(TaskStateSummaryDTO summary) {
        if (summary == null) {
            return 0;
        }

        return Optional.ofNullable(summary.getSuccessfulFiles()).orElse(0L);
    }

    private long getTotalObjectCount(TaskDTO task) {
        TaskStateSummaryDTO summary = task.getState().getSummary();

        if (summary == null || summary.getTotalFiles() == null) {
            return 0;
        }
        return summary.getTotalFiles();
    }

    private boolean isFinished(TaskStateType taskStateType) {
        return taskStateType == TaskStateType.COMPLETED
            || taskStateType == TaskStateType.CANCELLED
            || taskStateType == TaskStateType.FAILED;
    }

    /**
     * Only a failed or cancelled task with at least one error code is reported. Without a backup,
     * the messages joined by "; " are thrown; with one, they become warnings.
     */
    private void checkFailedTasksAndThrow(Backup backup, TaskDTO osTask) {
        if ((osTask.getState().getType() == TaskStateType.FAILED || osTask.getState().getType() == TaskStateType.CANCELLED) && osTask.getState().getErrorCodes() != null && !osTask.getState().getErrorCodes().isEmpty()) {

            List<String> errors = osTask
                .getState()
                .getErrorCodes()
                .stream()
                .map(ec -> String.format("Error: %d (%d occurence(s)) - %s", ec.getCode(), ec.getCount(), ec.getMessage()))
                .collect(Collectors.toList());

            if (!errors.isEmpty()) {
                if (backup == null) {
                    throw new ExternalAPIException(String.join("; ", errors));
                } else {
                    sendWarningNotifications(backup, errors);
                }
            }
        }
    }

    /**
     * One warning notification per error, each tagged with the backup guid, then the whole list is
     * recorded on the backup.
     */
    private void sendWarningNotifications(Backup backup, List<String> errors) {
        errors.forEach(
            error -> notificationRepository.sendWarning(
                getBackupSystemNotificationBuilder(backup),
                SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_OS_AGENT_ERROR,
                createMessage(error)
            )
        );
        repository.backup().addWarnings(backup.getGuid(), errors);
    }

    private Map<String, String> createMessage(String error) {
        HashMap<String, String> map = new HashMap<>();
        map.put("message", error);
        return map;
    }

    private BackupSystemNotificationBuilder getBackupSystemNotificationBuilder(Backup backup) {
        return BackupSystemNotificationBuilder.builder().backupGuid(backup.getGuid()).build();
    }

}
