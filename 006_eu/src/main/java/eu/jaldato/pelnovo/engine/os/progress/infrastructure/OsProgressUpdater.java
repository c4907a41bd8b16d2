/*
 * Polls a remote OS task until it is both in a terminal state and no longer in progress, storing
 * progress on the local task whenever it changes. It then deletes the remote task and reports its
 * error codes. Each round sleeps, fetches the task and derives progress. While the task is
 * unfinished, each round also asks the task observer whether the local task may go on; a refusal
 * cancels the remote task and rethrows out of the loop. The last task, last checksum and finished
 * flag travel between rounds in UpdateResult. With a backup, errors become warnings; without one,
 * they are thrown.
 */
package eu.jaldato.pelnovo.engine.os.progress.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskStateRequest;
import eu.jaldato.osserver.client.model.TaskStateType;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.os.api.configuration.OsFeatureClientType;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientProvider;
import eu.jaldato.pelnovo.engine.os.progress.core.OsTaskProgressCalculator;
import eu.jaldato.pelnovo.engine.os.progress.core.OsTaskStateChecker;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OsProgressUpdater implements OsProgress {
    /**
     * Start value that differs from both 0 and 100, so the first poll without a backup always
     * sends progress.
     */
    public static final int OLD_PROGRESS_CHECKSUM = -1;
    private final Logger logger;
    private final Task task;
    private final OsProgressRefreshInterval osProgressRefreshIntervalClient;
    private final OsTaskStateChecker osTaskStateChecker;
    private final OsTaskProgressCalculator osTaskProgressCalculator;
    private final OsTaskManager osTaskManagerClient;
    private final RemoteServiceClientProvider remoteServiceClientProviderClient;
    private final OsTaskProgressSender osTaskProgressSenderClient;

    /**
     * Wires production collaborators; the remote client provider is the one configured for the
     * progress feature.
     */
    public static OsProgressUpdater create(Task task) {
        return new OsProgressUpdater(
                LogManager.getLogger(OsProgressUpdater.class),
                task,
                OsProgressRefreshIntervalClient.createProd(),
                OsTaskStateChecker.of(),
                OsTaskProgressCalculator.of(),
                OsTaskManagerClient.createProd(),
                RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.PROGRESS),
                OsTaskProgressSenderClient.createProd()
        );
    }

    public static OsProgressUpdater createTest
            (Task task, OsProgressRefreshInterval osProgressRefreshIntervalClient, OsTaskStateChecker osTaskStateChecker,
            OsTaskProgressCalculator osTaskProgressCalculator, OsTaskManager osTaskManagerClient,
             RemoteServiceClientProvider remoteServiceClientProviderClient, OsTaskProgressSender osTaskProgressSenderClient) {
        return new OsProgressUpdater(
                LogManager.getLogger(OsProgressUpdater.class),
                task,
                osProgressRefreshIntervalClient,
                osTaskStateChecker,
                osTaskProgressCalculator,
                osTaskManagerClient,
                remoteServiceClientProviderClient,
                osTaskProgressSenderClient
        );
    }

    @Override
    public TaskDTO waitAndUpdateProgress(Backup backup, String taskGuid) {

        // Read once per call, so a changed setting only affects later calls of this method.
        final long refreshRate = osProgressRefreshIntervalClient.getRefreshInterval();
        TaskDTO osTask = null;
        long oldProgressChecksum = OLD_PROGRESS_CHECKSUM;
        boolean allFinished = false;

        while (!allFinished) {
            // Sleeping comes first, so even the first fetch happens only after one full interval.
            sleepFor(refreshRate);

            UpdateResult updateResult = updateProgress(backup, osTask, taskGuid, oldProgressChecksum, allFinished);
            osTask = updateResult.osTask;
            oldProgressChecksum = updateResult.oldProgressChecksum;
            allFinished = updateResult.allFinished;

            // Runs after the new values are taken, so a task found finished in this round skips
            // the observer check.
            updateOnAllFinished(updateResult.allFinished(), updateResult.osTask());
        }

        // Reached only after some round saw the task finished, which needs a successful fetch, so
        // osTask is the last fetched, non-null task.
        osTaskManagerClient.deleteTask(osTask);
        // With a null backup and any error codes this call throws, so the warnings below are sent
        // only when a backup exists.
        List<String> errors = osTaskStateChecker.checkForErrorsOrThrow(backup, osTask);
        if (!errors.isEmpty()) {
            sendWarningNotifications(backup, errors);
        }

        return osTask;
    }

    /**
     * Requires a backup. One warning notification goes out per error line, then all lines are
     * attached as warnings to the backup by its GUID.
     */
    private void sendWarningNotifications(Backup backup, List<String> errors) {
        if (Objects.isNull(backup)) throw new ExternalAPIException(String.join("; ", errors));

        errors.forEach(
                error -> remoteServiceClientProviderClient.getSystemNotificationClient().sendWarning(
                        getBackupSystemNotificationBuilder(backup),
                        SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_OS_AGENT_ERROR,
                        createMessage(error)
                )
        );

        remoteServiceClientProviderClient.getBackupManagerClient().addWarnings(backup.getGuid(), errors);
    }

    private Map<String, String> createMessage(String error) {
        HashMap<String, String> map = new HashMap<>();
        map.put(MESSAGE_ERROR_KEY, error);
        return map;
    }

    private BackupSystemNotificationBuilder getBackupSystemNotificationBuilder(Backup backup) {
        return BackupSystemNotificationBuilder.builder().backupGuid(backup.getGuid()).build();
    }

    /**
     * On interrupt the flag is restored and a warning logged; the caller's loop keeps polling.
     */
    private void sleepFor(long refreshRate) {
        try {
            Thread.sleep(refreshRate);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            logger.warn("Interrupted sleep.", e);
        }
    }

    /**
     * Any failure while fetching or reporting is logged, and the incoming values are returned
     * unchanged, with the finished flag still false. The round is then simply retried after the
     * next sleep.
     */
    private UpdateResult updateProgress(Backup backup, TaskDTO osTask, String taskGuid, long oldProgressChecksum, boolean allFinished) {
        try {
            osTask = osTaskManagerClient.getTask(taskGuid);

            oldProgressChecksum = updateTaskProgress(backup, osTask, oldProgressChecksum);
            // Both conditions are needed: a terminal state alone does not end the loop while the
            // task still reports work in progress.
            allFinished = osTaskStateChecker.isFinished(osTask.getState().getType()) && !osTask.isInProgress();

        } catch (Exception e) {
            logger.error(e);
        }

        return new UpdateResult(oldProgressChecksum, allFinished, osTask);
    }

    /**
     * Skipped once finished. Otherwise the observer may refuse further work. In that case the
     * remote task, if already fetched, is set to cancelled before the same exception propagates
     * out of the polling loop.
     */
    private void updateOnAllFinished(boolean allFinished, TaskDTO osTask) {
        if (allFinished) return;

        try {
            remoteServiceClientProviderClient.getTaskObserver().check(task);
        } catch (TaskStateChangeException | APIErrorException e) {
            if (!Objects.isNull(osTask)) {
                TaskStateRequest taskStateRequest = new TaskStateRequest();
                taskStateRequest.setType(TaskStateType.CANCELLED);
                osTaskManagerClient.updateTaskState(osTask, taskStateRequest);
            }
            throw e;
        }
    }

    /**
     * Returns the value to compare against in the next round, so progress is only sent when it
     * changes.
     */
    private long updateTaskProgress(Backup backup, TaskDTO osTask, long oldProgressChecksum) {
        int progress;
        long progressChecksum;
        if (backup != null) {
            long successFulObjectCount = osTaskProgressCalculator.countSuccessfulObjects(osTask);
            long totalObjectCount = osTaskProgressCalculator.countTotalObjects(osTask);
            progress = osTaskProgressCalculator.countProgress(successFulObjectCount, totalObjectCount);
            // Combines the percentage and both counts, so a changed count is sent even when the
            // truncated percentage stays the same. For example, 30 and 31 of 120 both give 25%.
            progressChecksum = Objects.hash(progress, successFulObjectCount, totalObjectCount);

            if (oldProgressChecksum != progressChecksum) {
                osTaskProgressSenderClient.sendProgress(task, progress, successFulObjectCount, totalObjectCount);
            }
        } else {
            // Without a backup only 0 or 100 is known, and the percentage itself serves as the
            // checksum.
            progress = osTaskProgressCalculator.countProgress(osTaskStateChecker.isFinished(osTask.getState().getType()));
            if (oldProgressChecksum != progress) {
                osTaskProgressSenderClient.sendProgress(this.task, progress);
            }
            progressChecksum = progress;
        }

        return progressChecksum;
    }

    public OsProgressUpdater(
            Logger logger,
            Task task,
            OsProgressRefreshInterval osProgressRefreshIntervalClient,
            OsTaskStateChecker osTaskStateChecker,
            OsTaskProgressCalculator osTaskProgressCalculator,
            OsTaskManager osTaskManagerClient,
            RemoteServiceClientProvider remoteServiceClientProviderClient,
            OsTaskProgressSender osTaskProgressSenderClient
    ) {
        this.logger = logger;
        this.task = task;
        this.osProgressRefreshIntervalClient = osProgressRefreshIntervalClient;
        this.osTaskStateChecker = osTaskStateChecker;
        this.osTaskProgressCalculator = osTaskProgressCalculator;
        this.osTaskManagerClient = osTaskManagerClient;
        this.remoteServiceClientProviderClient = remoteServiceClientProviderClient;
        this.osTaskProgressSenderClient = osTaskProgressSenderClient;
    }

    /**
     * Carries the three values that must survive from one poll round to the next.
     */
    private record UpdateResult(long oldProgressChecksum, boolean allFinished, TaskDTO osTask) {
    }
}
