/*
 * Runs the application's recurring maintenance jobs on Quarkus schedules: daily cron jobs for
 * reports and expiry cleanup, and short-interval jobs for task schedules, node and agent status,
 * task assignment and task failure. Most jobs pass their work, as a method reference on the
 * injected proxy or a service, to runAndClearAfter. That method logs any Throwable instead of
 * letting it reach the scheduler, then clears the Log4j ThreadContext. Jobs marked SKIP never
 * start while the previous run of the same method is still going. Jobs with
 * ApplicationNotInitializedPredicate are skipped until that predicate reports initialization done.
 * Task assignment and remaining-task failure also share one lock, so they never run at the same
 * time.
 */
package eu.jaldato.pelnovo.api.software.timers;

import static eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource.WORKFLOW_EXECUTION_FINISH_CHECK_SCHEDULER;
import static io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
import static jakarta.transaction.Transactional.TxType.REQUIRES_NEW;

import eu.jaldato.pelnovo.api.backup.archived.ArchivedBackupCommandUseCase;
import eu.jaldato.pelnovo.api.backup.group.BackupGroupCommandUseCase;
import eu.jaldato.pelnovo.api.backup.sync.status.periodic.PeriodicBackupStatusSynchronizer;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.ProtectedEntitySnapshotCommandUseCase;
import eu.jaldato.pelnovo.api.restore.restorejob.archived.write.service.ArchivedRestoreJobWriteService;
import eu.jaldato.pelnovo.api.schedule.executor.ScheduleExecutor;
import eu.jaldato.pelnovo.api.service.TapeLockService;
import eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate;
import eu.jaldato.pelnovo.api.task.archived.ArchivedTaskCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;
import eu.jaldato.pelnovo.core.exception.stringify.ExceptionStringifier;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.apache.logging.log4j.ThreadContext;

@Log4j2
@ApplicationScoped
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@Inject))
public class PeriodicActionsStaticTimer {
    /**
     * Monitor shared by runTaskAssignment and failRemainingBackupTasks. SKIP only stops a method
     * from overlapping itself, so this lock is what keeps the 10-second assignment from running
     * during a failure pass, and the reverse.
     */
    private final Object taskAssignmentAndFailureLock = new Object();
    /**
     * Turns a caught Throwable into the single string that runAndClearAfter logs.
     */
    private final ExceptionStringifier exceptionStringifier = new ExceptionStringifier();
    /**
     * Target of most of the method references below. The work of those jobs happens there; this
     * class only triggers it and wraps it in error handling.
     */
    private PeriodicActionsProxy proxy;
    private ScheduleExecutor scheduleExecutor;
    private ArchivedTaskCommandUseCase archivedTaskCommand;
    private ArchivedBackupCommandUseCase archivedBackupCommand;
    private BackupGroupCommandUseCase backupGroupCommand;
    private ArchivedRestoreJobWriteService archivedRestoreJobWriteService;
    private ProtectedEntitySnapshotCommandUseCase protectedEntitySnapshotCommand;
    private PeriodicBackupStatusSynchronizer periodicBackupStatusSynchronizer;
    private TapeLockService tapeLockService;
    private FeatureToggleClient featureToggles;
    private WorkflowStateService workflowService;

    @Scheduled(cron = "0 0 16 * * ?") // at 4pm
    public void sendInstanceReport() {
        log.info("Periodic action: sending instance report to Software Instance Manager");
        runAndClearAfterWithTransaction(proxy::sendInstanceReport);
    }

    @Scheduled(cron = "0 0 14 * * ?", concurrentExecution = SKIP) // at 2pm
    public void cleanRemovedBackups() {
        log.info("Periodic action: cleaning backups removed from backup destinations");
        runAndClearAfterWithTransaction(proxy::cleanRemovedBackups);
    }

    /**
     * Called directly rather than through runAndClearAfter, so an exception here reaches the
     * scheduler and the ThreadContext is not cleared. The same holds for the archived cleanup
     * jobs, cleanRemovedSnapshots and clearLeftoverTapeLocks.
     */
    @Scheduled(cron = "0 0 * * * ?", concurrentExecution = SKIP) // hourly
    public void syncBackupStatues() {
        log.info("Periodic action: syncing backup statuses");
        periodicBackupStatusSynchronizer.synchronize();
    }

    // One each day
    @Scheduled(cron = "0 30 11 * * ?", concurrentExecution = SKIP) // at 11:30am
    public void cleanArchivedTasks() {
        log.info("Periodic action: cleaning archived tasks");
        archivedTaskCommand.deleteExpired();
    }

    @Scheduled(cron = "0 0 11 * * ?", concurrentExecution = SKIP) // at 11am
    public void cleanArchivedBackups() {
        log.info("Periodic action: cleaning archived backups");
        archivedBackupCommand.deleteExpired();
        backupGroupCommand.deleteOrphaned();
    }

    @Scheduled(cron = "0 0 2 * * ?", concurrentExecution = SKIP) //at 2am
    public void cleanArchivedRestoreJob() {
        log.info("Periodic action: cleaning archived restore jobs");
        archivedRestoreJobWriteService.deleteExpired();
    }

    @Scheduled(cron = "0 0 14 * * ?", concurrentExecution = SKIP) // at 2pm
    public void cleanRemovedSnapshots() {
        log.info("Periodic action: cleaning removed snapshots");
        protectedEntitySnapshotCommand.deleteRemovedExpired();
    }

    @Scheduled(cron = "0 30 14 * * ?", concurrentExecution = SKIP) // at 2:30pm
    public void checkSnapshotsRemovalAttempts() {
        log.info("Periodic action: cleaning removed snapshots");
        runAndClearAfterWithTransaction(proxy::checkSnapshotsRemovalAttempts);
    }

    /* Every minute */
    @Scheduled(every = "1m", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void runScheduleExecutor() {
        log.debug("Periodic action: processing task schedules");
        runAndClearAfterWithoutTransaction(scheduleExecutor::execute);
    }

    @Scheduled(every = "1m", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void failExpiredTasks() {
        log.debug("Periodic action: failing expired tasks");
        runAndClearAfterWithTransaction(proxy::failExpiredTasks);
    }

    @Scheduled(every = "1m", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void cleanOldWorkflowExecutions() {
        log.debug("Periodic action: cleaning old tasks from the queue");
        // Calls the private wrapper directly, so neither public wrapper's transaction setting
        // applies to this job.
        runAndClearAfter(proxy::cleanOldWorkflowExecutions);
    }

    @Scheduled(every = "1m", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void checkNodesStatus() {
        log.debug("Periodic action: check nodes status");
        runAndClearAfterWithTransaction(proxy::checkNodeStatus);
    }

    @Scheduled(every = "15s", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void notifyAboutRecentlyFailedBackupTasks() {
        log.debug("Periodic action: notify about recently failed backup tasks");
        runAndClearAfterWithTransaction(proxy::notifyAboutRecentlyFailedBackupTasks);
    }

    @Scheduled(every = "1m", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void failRemainingBackupTasks() {
        log.debug("Periodic action: failing remaining backup tasks according to thresholds");
        // Goes through the shared lock. If task assignment holds it, this thread waits for it
        // instead of skipping the run.
        runSerializedTaskMaintenance(proxy::failRemainingBackupTasks);
    }

    @Scheduled(every = "1m", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void checkForUnmountBackup() {
        log.debug("Periodic action: check for backups to unmount");
        runAndClearAfterWithTransaction(proxy::checkForUnmountBackups);
    }

    @Scheduled(every = "1m", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void checkAndUpdateAgentsState() {
        log.debug("Periodic action: check for agent state");
        runAndClearAfterWithTransaction(proxy::checkAndUpdateAgentsStatus);
    }

    @Scheduled(cron = "0 0 16 * * ?", concurrentExecution = SKIP)
    public void cleanSystemNotifications() {
        log.debug("Periodic action: clean old system notifications");
        runAndClearAfterWithTransaction(proxy::cleanSystemNotifications);
    }

    @Scheduled(every = "60m", concurrentExecution = SKIP)
    public void clearLeftoverTapeLocks() {
        log.info("Periodic action: clean old tape locks");
        tapeLockService.clearLocks();
    }

    /**
     * Fires every 10 seconds and logs nothing itself. It waits on the same lock as
     * failRemainingBackupTasks.
     */
    @Scheduled(every = "10s", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void runTaskAssignment() {
        runSerializedTaskMaintenance(proxy::runTaskAssignment);
    }

    @Scheduled(every = "1m", skipExecutionIf = ApplicationNotInitializedPredicate.class, concurrentExecution = SKIP)
    public void checkFinishableWorkflows() {
        // The toggle is checked on each trigger, before any logging, so while it is disabled the
        // job returns silently every minute.
        if (featureToggles.isDisabled(WORKFLOW_EXECUTION_FINISH_CHECK_SCHEDULER)) {
            return;
        }

        log.debug("Periodic action: check finishable workflows");
        runAndClearAfterWithoutTransaction(workflowService::resolveFinishableWorkflows);
    }

    /**
     * Declared REQUIRES_NEW, so the action runs in a new transaction of its own. An exception
     * caught inside runAndClearAfter never leaves this method, so that exception alone does not
     * cause a rollback.
     */
    @Transactional(REQUIRES_NEW)
    public void runAndClearAfterWithTransaction(Runnable function) {
        runAndClearAfter(function);
    }

    /**
     * Counterpart of the transactional wrapper with no transaction annotation, for actions that
     * must not be wrapped in a new transaction.
     */
    public void runAndClearAfterWithoutTransaction(Runnable function) {
        runAndClearAfter(function);
    }

    /**
     * The lock is taken before the transactional wrapper is called, so a waiting thread opens no
     * transaction until it owns the lock.
     */
    private void runSerializedTaskMaintenance(Runnable function) {
        synchronized (taskAssignmentAndFailureLock) {
            runAndClearAfterWithTransaction(function);
        }
    }

    /**
     * Catches Throwable, Errors included, so a failing run only produces an error log and the job
     * still fires on its next trigger.
     */
    private void runAndClearAfter(Runnable function) {
        try {
            function.run();
        } catch (Throwable e) {
            log.error(exceptionStringifier.stringify(e));
        } finally {
            // Runs on success and on failure. It drops any ThreadContext values the action set, so
            // they do not show up in later log lines on the same scheduler thread.
            ThreadContext.clearAll();
        }
    }

}
