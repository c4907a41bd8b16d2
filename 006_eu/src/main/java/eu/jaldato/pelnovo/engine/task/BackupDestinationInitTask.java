/*
 * Runs backup destination initialization as a task and records the outcome. An initialization
 * attempt is chosen first, falling back to the legacy attempt when there is no provider or
 * choosing fails. The task is started, the attempt initializes, and the task finishes as FINISHED
 * with its duration or as FAILED with the error message. On failure the error is reported to the
 * attempt and written to this node's destination init info. The provider is finalized for the task
 * in every outcome.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.BackupDestinationInitializationAttempt;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.joda.time.Period;

public class BackupDestinationInitTask implements ITask {
    private static final Logger log = LogManager.getLogger(BackupDestinationInitTask.class);

    private final Task task;
    private final IBackupProvider backupProvider;

    BackupDestinationInitTask(Task task, IBackupProvider backupProvider) {
        this.task = task;
        this.backupProvider = backupProvider;
    }

    @Override
    public void run() {
        // Chosen outside the try, since the selection catches its own exceptions.
        BackupDestinationInitializationAttempt initializationAttempt = selectInitializationAttempt();
        try {
            startTask(task);
            // Timing starts after startTask, so the duration covers only initialize.
            long startTime = System.currentTimeMillis();
            initializationAttempt.initialize();
            finishTask(task, TaskState.FINISHED, generateTimeStatsMsg(startTime));
        } catch (final Exception e) {
            log.error("Backup Destination Init Task failed", e);
            reportFailure(initializationAttempt, e);
            finishTask(task, TaskState.FAILED, ExceptionUtil.getMessage(e));
        } finally {
            // Finalization runs after success or failure and is skipped only when there is no
            // provider.
            if (backupProvider != null) {
                backupProvider.finalizeForTask(task);
            }
        }
    }

    private BackupDestinationInitializationAttempt selectInitializationAttempt() {
        // The legacy lambda dereferences the provider only when initialize runs, so it can be
        // built even when the provider is null.
        BackupDestinationInitializationAttempt legacyInitializationAttempt =
                BackupDestinationInitializationAttempt.legacy(() -> backupProvider.initializeBackupDestination(task));
        if (backupProvider == null) {
            return legacyInitializationAttempt;
        }
        try {
            return backupProvider.createInitializationAttempt(task);
        } catch (final Exception exception) {
            log.error("Failed to select backup destination initialization; retaining legacy initialization", exception);
            return legacyInitializationAttempt;
        }
    }

    private void reportFailure(
            BackupDestinationInitializationAttempt initializationAttempt,
            Exception exception) {
        // Attempts that don't coordinate reporting only get the init info updated. Coordinating
        // attempts run onFailure first. Each step is guarded, so that one failing still lets the
        // other run, and its exceptions are recorded as suppressed.
        if (initializationAttempt.coordinatesTaskErrorReporting()) {
            try {
                initializationAttempt.onFailure(exception);
            } catch (final Exception reportingException) {
                addReportingFailure(exception, reportingException);
            }
        }
        try {
            updateInitInfo(backupProvider.getBackupDestination(), exception);
        } catch (final Exception reportingException) {
            addReportingFailure(exception, reportingException);
            // Only an init info failure is logged here; an onFailure failure is kept only as a
            // suppressed exception.
            log.error("Failed to report backup destination initialization", reportingException);
        }
    }

    private void addReportingFailure(Exception primaryException, Exception secondaryException) {
        // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, which would
        // happen if onFailure rethrew the primary exception.
        if (primaryException != secondaryException) {
            primaryException.addSuppressed(secondaryException);
        }
    }

    private void updateInitInfo(BackupDestination backupDestination, Exception e) {
        // The init info is looked up by this node's own guid, so only this node's entry is marked
        // failed.
        NodeBackupDestinationInitInfo backupDestinationInitInfo = backupDestination.getInitInfo(Registry.repo().node()
                .getSelfInfo().getGuid());
        backupDestinationInitInfo.setInitError(BackupProviderUtil.fetchInitErrorMessage(e));
        backupDestinationInitInfo.setInitSuccessful(false);
        Registry.repo().backupDestination().updateInitInfo(backupDestination, backupDestinationInitInfo);
    }

    private String generateTimeStatsMsg(long startTime) {
        long endTime = System.currentTimeMillis();
        // Example: a start of 1000 ms and an end of 4000 ms make a three-second Period, which is
        // then formatted for the message.
        String n = DateTimeUtil.formatDuration(new Period(startTime, endTime));
        return String.format("Backup Destination Init Task finished n: %s.", n);
    }

    @Override
    public String getName() {
        return "BackupDestinationInitTask";
    }

    @Override
    public String toString() {
        // Prefixes the task guid so that log lines can be traced to a task.
        return "[" + task.getGuid() + "] " + getName();
    }
}
