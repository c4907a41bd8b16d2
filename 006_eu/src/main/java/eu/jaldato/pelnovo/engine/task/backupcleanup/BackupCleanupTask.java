/*
 * Runs one backup-cleanup task end to end: start the task, verify the arguments and the provider's
 * local metadata, fetch the cleanup configuration from the server, synchronize backups, clean
 * storage, and finish. Progress is set to 5 before the fetch, 90 before storage cleanup and 100
 * before finishing; batch advances in between come from BackupCleanup. Any Throwable marks the
 * task failed. The provider is finalized and the probe completed in every case.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationUseCase;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;
import eu.jaldato.pelnovo.engine.observability.ObservabilityProbe;
import eu.jaldato.pelnovo.engine.task.client.TaskClientConfiguration;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecute;

import static java.util.Objects.requireNonNull;

class BackupCleanupTask implements Runnable {

    private final ServerClient serverClient;
    private final LocalMetadataVerificationUseCase bdMetadataVerifier;
    private final BackupCleanupArguments arguments;
    private final BackupCleanupTaskClient taskClient;
    private final BackupCleanup backupCleanup;
    private final ObservabilityProbe observability;

    private BackupCleanupTask(ServerClient serverClient,
                              LocalMetadataVerificationUseCase bdMetadataVerifier,
                              BackupCleanupArguments arguments,
                              BackupCleanupTaskClient taskClient,
                              BackupCleanup backupCleanup,
                              ObservabilityProbe observability) {
        this.serverClient = serverClient;
        this.bdMetadataVerifier = bdMetadataVerifier;
        this.arguments = arguments;
        this.taskClient = taskClient;
        this.backupCleanup = backupCleanup;
        this.observability = observability;
    }

    /**
     * Builds a task from supplied collaborators, each required non-null, and wires a BackupCleanup
     * from them with the given backup destination command.
     */
    static BackupCleanupTask createTest(ServerClient serverClient,
                                        LocalMetadataVerificationUseCase bdMetadataVerifier,
                                        BackupCleanupArguments arguments,
                                        BackupCleanupTaskClient taskClient,
                                        BackupDestinationCmdExecute backupDestinationCommand,
                                        ObservabilityProbe probe) {
        requireNonNull(serverClient);
        requireNonNull(bdMetadataVerifier);
        requireNonNull(arguments);
        requireNonNull(taskClient);
        requireNonNull(probe);
        requireNonNull(backupDestinationCommand);

        return new BackupCleanupTask(serverClient, bdMetadataVerifier, arguments, taskClient,
                BackupCleanup.of(arguments, serverClient, taskClient, backupDestinationCommand, probe), probe);
    }

    /**
     * Uses production collaborators: a task client from the shared TaskClientConfiguration, the
     * production metadata verifier, and a ServerClient from createProd, called separately for the
     * task and for BackupCleanup.
     */
    public static BackupCleanupTask createProd(BackupCleanupArguments arguments,
                                               ObservabilityProbe probe) {
        requireNonNull(arguments);
        requireNonNull(probe);

        BackupCleanupTaskClient taskClient = BackupCleanupTaskClient
                .of(arguments, TaskClientConfiguration.get());

        return new BackupCleanupTask(ServerClient.createProd(),
                LocalMetadataVerifier.createProd(), arguments, taskClient,
                BackupCleanup.of(arguments, ServerClient.createProd(), taskClient, null, probe), probe);
    }

    @Override
    public void run() {
        // start() is inside the try, so a failure to start is also reported through fail().
        try {
            /*
             ######################## TASK START ########################
             */

            taskClient.start();

            // Registered before verify(), so the arguments are registered even when verification
            // fails.
            observability.register("arguments", arguments);

            /*
             ######################## VERIFYING ARGUMENTS ########################
             */

            arguments.verify();

            /*
             ######################## Backup Provider VERIFICATION ########################
             */

            bdMetadataVerifier.verify(arguments.backupProvider().toVerificationCommand());

            observability.checkpoint("Backup Provider verified");

            /*
             ######################## FETCHING CLEANUP CONFIGURATION WITH PROTECTED ENTITIES ########################
             */

            taskClient.advanceProgressTo(Progress.FIVE);
            // Runs only after verify(), so the provider here is non-null and of type S3.
            BackupCleanupConfiguration configuration = serverClient.fetchCleanupConfiguration(arguments);
            observability.register("configuration", configuration);

            /*
             ######################## PERFORMING BACKUP SYNC ########################
             */

            backupCleanup.synchronizeBackups(configuration);

            // synchronizeBackups logs non-interrupt failures instead of throwing them, so the task
            // still goes on to storage cleanup after such failures.
            observability.checkpoint("Backup Synchronization Executed");

            /*
             ######################## STORAGE CLEANUP ########################
             */

            taskClient.advanceProgressTo(Progress.NINETY);
            // A cleanup failure arrives as a RuntimeException and lands in the catch below.
            backupCleanup.cleanStorage();

            observability.checkpoint("Storage Cleanup executed");

            /*
                       ######################## FINISHING TASK ########################
                       */

            taskClient.advanceProgressTo(Progress.HUNDRED);
            taskClient.finish();
        } catch (Throwable throwable) {
            // Catches Throwable, so verification errors, cancellations and errors alike are
            // recorded and the task is marked failed with the exception's message.
            observability.failed(throwable);
            taskClient.fail(ExceptionUtil.getMessage(throwable), throwable);
        } finally {
            // Runs on success and failure alike, after the task has been finished or failed.
            backupCleanup.finalizeForTask();
            observability.checkpoint("Task finalized");

            observability.complete();
        }
    }
}
