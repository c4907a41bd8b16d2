/*
 * Runs one backup-cleanup task against a backup provider, choosing either a legacy cleanup
 * strategy or a newer strategy chosen by destination type. run() takes the newer run only when the
 * performance toggle is on and the destination type qualifies, and tape pools also need their own
 * toggle. Both runs verify local metadata, start the task, clean up, call the provider's storage
 * cleanup and storage-usage update, and then finish the task. Any throwable marks the task FAILED
 * instead. In every case the provider is then finalized for the task.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.ITask;
import eu.jaldato.pelnovo.engine.task.backupcleanup.EntityToCleanup;
import eu.jaldato.pelnovo.engine.task.backupcleanup.LegacyBackupCleanupPerformanceRouter;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.filesystembased.FilesystemBasedBackupCleanupStrategy;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.filesystembased.FilesystemBasedBackupCleanupTargetFetcher;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.legacy.LegacyBackupCleanupStrategy;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.tape.EntityToTapeCleanup;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.tape.TapeBackupCleanupStrategy;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.tape.TapeBackupCleanupTargetFetcher;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NewBackupCleanupTask implements ITask {
    private static final Logger log = LogManager.getLogger(NewBackupCleanupTask.class);
    private final RepositoryRegistry repo;
    /**
     * Not final: the catch blocks replace it with the result of the failing finishTask, so
     * finalizeForTask in the finally block receives that returned task.
     */
    private Task task;
    private final IBackupProvider bp;
    private final LegacyBackupCleanupPerformanceRouter performanceRouter;
    /**
     * Taken from the registry at construction; used only for the tape-pool toggle check.
     */
    private final ToggleClient toggleClient = Registry.featureToggleClient();

    public NewBackupCleanupTask(Task task, IBackupProvider backupProvider) {
        this.task = task;
        this.bp = backupProvider;
        this.performanceRouter = LegacyBackupCleanupPerformanceRouter.create();
        repo = Registry.repo();
    }

    @Override
    public void run() {
        // The performance toggle is checked first, so when it is off the destination check is
        // skipped and its warning is never logged.
        if (performanceRouter.enabled() && isBDApplicableForNewRun()) {
            log.info("[Backup Cleanup] Performance fixes applied");
            newRun();
        } else {
            log.info("[Backup Cleanup] Performance fixes NOT applied");
            oldRun();
        }
    }

    /**
     * Returns false when the provider or its destination is null. It also returns false, with a
     * warning, for the listed types, and returns false silently for TAPEPOOL while the tape toggle
     * is disabled. For example, S3 gives false, and TAPEPOOL with the tape toggle enabled gives
     * true.
     */
    private boolean isBDApplicableForNewRun() {
        if (bp != null && bp.getBackupDestination() != null) {
            var notSupportedBackupDestinations = List.of(BackupDestinationType.NETBACKUP, BackupDestinationType.NETBACKUP_V2, BackupDestinationType.S3, BackupDestinationType.DATAPROTECTOR, BackupDestinationType.VSTOR);
            if (notSupportedBackupDestinations.contains(bp.getBackupDestination().getType())) {
                log.warn("[Backup Cleanup] Backup destination type {} not supported for performance run", bp.getBackupDestination().getType());
                return false;
            } else if (BackupDestinationType.TAPEPOOL.equals(bp.getBackupDestination().getType()) && toggleClient.isDisabled(FeatureToggleDefinitions.TAPE_NEW_BACKUP_CLEANUP)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Legacy run; unlike newRun it never sets progress to 100 explicitly.
     */
    private void oldRun() {
        try {
            // Verification runs before startTask, so a verification failure goes straight to the
            // FAILED branch without the task being started.
            verifyLocalMetadata();

            startTask(task);
            LegacyBackupCleanupStrategy.of(bp, task).cleanup();

            bp.storageCleanup(task);

            var bpUtil = bp.getBackupProviderUtil(); //[dataset sizes] update only if no exception occurred
            bpUtil.updateStorageUsageStats(bp, task);

            // The returned task is ignored on success; only the failure branch stores it.
            finishTask(task, TaskState.FINISHED, null);
        } catch (Throwable t) {
            // Catches Throwable, so Errors as well as exceptions fail the task, with this prefix
            // added to the message.
            task = finishTask(task, TaskState.FAILED, t, "Old backup removal failed: ");
        } finally {
            bp.finalizeForTask(task);
        }
    }

    private void newRun() {
        try {
            verifyLocalMetadata();

            startTask(task);

            // Only types that passed isBDApplicableForNewRun reach here: TAPEPOOL uses the tape
            // strategy, and every other type uses the filesystem-based one.
            switch (bp.getBackupDestination().getType()) {
                case TAPEPOOL -> runTapeBackupCleanupStrategy();
                default -> runFilesystemBasedBackupCleanup();
            }

            bp.storageCleanup(task);

            bp.getBackupProviderUtil().updateStorageUsageStats(bp, task);

            // Progress is pushed to 100 only after cleanup and storage-stat updates have all
            // succeeded.
            repo.task().updateProgress(task, Progress.HUNDRED.intValue());

            finishTask(task, TaskState.FINISHED, null);
        } catch (Throwable t) {
            // Same failure handling as oldRun, with a prefix that distinguishes the newer run in
            // the task's error.
            task = finishTask(task, TaskState.FAILED, t, "New backup removal failed: ");
        } finally {
            bp.finalizeForTask(task);
        }
    }

    /**
     * With a task bound to one protected entity, the method loads it and cleans only its targets
     * on the task's destination. Otherwise it walks every protected entity type, fetching and
     * cleaning each type in turn with a fresh strategy instance.
     */
    private void runFilesystemBasedBackupCleanup() throws IOException {
        if (task.getProtectedEntity() != null) {
            var protectedEntity = repo.protectedEntity()
                    .get(task.getProtectedEntity());

            List<EntityToCleanup> entitiesToCleanup = FilesystemBasedBackupCleanupTargetFetcher.of()
                    .getEntitiesToCleanup(protectedEntity, task.getBackupDestination()
                            .getGuid());

            FilesystemBasedBackupCleanupStrategy.of(bp, task).cleanup(entitiesToCleanup);
        } else {
            ProtectedEntityType.all()
                    .forEach(type -> {
                        List<EntityToCleanup> entitiesOfType = FilesystemBasedBackupCleanupTargetFetcher.of()
                                .getEntitiesToCleanup(type, task.getBackupDestination().getGuid());

                        // The lambda cannot throw the checked IOException, so it is wrapped. The
                        // wrapper stops the remaining types and reaches newRun's catch.
                        try {
                            FilesystemBasedBackupCleanupStrategy.of(bp, task).cleanup(entitiesOfType);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });
        }
    }

    /**
     * Mirrors the filesystem-based method for tape pools, using tape cleanup entries and the tape
     * fetcher and strategy.
     */
    private void runTapeBackupCleanupStrategy() throws IOException {
        if (task.getProtectedEntity() != null) {
            var protectedEntity = repo.protectedEntity()
                    .get(task.getProtectedEntity());

            List<EntityToTapeCleanup> entitiesToCleanup = TapeBackupCleanupTargetFetcher.of()
                    .getEntitiesToCleanup(protectedEntity, task.getBackupDestination()
                            .getGuid());

            TapeBackupCleanupStrategy.of(bp, task).cleanup(entitiesToCleanup);
        } else {
            ProtectedEntityType.all()
                    .forEach(type -> {
                        List<EntityToTapeCleanup> entitiesOfType = TapeBackupCleanupTargetFetcher.of()
                                .getEntitiesToCleanup(type, task.getBackupDestination().getGuid());

                        try {
                            TapeBackupCleanupStrategy.of(bp, task).cleanup(entitiesOfType);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });
        }
    }

    /**
     * Builds a production verifier on each call. A verification exception propagates to the
     * caller's catch and fails the task.
     */
    private void verifyLocalMetadata() throws LocalMetadataVerificationException {
        LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(bp);
        LocalMetadataVerifier localMetadataTester = LocalMetadataVerifier.createProd();
        localMetadataTester.verify(command);
    }

    @Override
    public String getName() {
        return "removal of old backups";
    }

    @Override
    public String toString() {
        // Prefixes the name with the task GUID, for example "[<guid>] removal of old backups".
        return String.format("[%s] %s", task.getGuid(), getName());
    }
}
