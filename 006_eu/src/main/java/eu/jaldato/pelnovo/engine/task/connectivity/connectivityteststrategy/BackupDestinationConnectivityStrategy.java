/*
 * Tests a backup destination by writing a local test file and running PRE access commands. It then
 * asks the provider to check the destination, and always cleans up and runs POST afterwards.
 * Collaborators come through create() or of().
 */
package eu.jaldato.pelnovo.engine.task.connectivity.connectivityteststrategy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.BackupDestinationSyncTaskApiClient;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.BackupDestinationSyncTaskClient;
import eu.jaldato.pelnovo.engine.task.connectivity.files.FileFetcher;
import eu.jaldato.pelnovo.engine.task.connectivity.files.RegularFileFetcher;
import eu.jaldato.pelnovo.engine.task.connectivity.infra.DefaultFileOrchestrator;
import eu.jaldato.pelnovo.engine.task.connectivity.infra.FileOrchestrator;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecute;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorCreate;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BackupDestinationConnectivityStrategy implements ConnectivityTestStrategy {

    private static final Logger log = LogManager.getLogger(BackupDestinationConnectivityStrategy.class);
    /**
     * Resolves the concrete backup provider for the task.
     */
    private final BackupDestinationSyncTaskClient backupDistClient;
    /**
     * Supplies the per-task local folder that holds the test file.
     */
    private final FileFetcher srcFileFetcher;
    /**
     * Builds the PRE/POST access command executor bound to the provider and task.
     */
    private final PrePostCmdExecutorCreate cmdExecutorCreate;
    /**
     * Writes and removes the local test files.
     */
    private final FileOrchestrator fileOrchestrator;

    @Override
    public String testConnectivity(final Task task) {
        log.info("Performing Connectivity Test for Backup Destination");
        final IBackupProvider backupProvider = backupDistClient.getActualInstanceOfBackupProvider(task);
        // The folder is keyed by the task guid, so concurrent tests on different tasks use
        // separate folders.
        final File sourceFileContainer = srcFileFetcher.fetchFileContainerForConnectivityTest(task.getGuid());
        final File testFile = new File(sourceFileContainer, "testingFile.txt");
        // The file is written before PRE runs, so it exists when the provider check reads it.
        fileOrchestrator.writeFile(testFile);

        // The executor is created outside the try, so a failure here skips cleanup and POST.
        final BackupDestinationCmdExecute prePostCmdExecutor = cmdExecutorCreate.createExecutor(null, backupProvider, task);
        try {
            // A throwing PRE skips the provider check but still reaches cleanup and POST.
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            backupProvider.checkBackupDestinationConnectivity(testFile, task);
        } finally {
            // Local test files are removed whether or not PRE or the check throws.
            try {
                fileOrchestrator.removeLocalTestFiles(sourceFileContainer);
            } finally {
                // The nested finally runs POST even when removing the local files throws.
                prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
            }
        }
        // Reached only when PRE and the check succeed. getName relies on the destination being
        // present, which BackupDestinationConnectivityElement guarantees before choosing this
        // strategy.
        return String.format("Connection test for %s complete successfully", task.getBackupDestination().getName());
    }

    /**
     * Production wiring with the default client, fetcher, executor factory and file orchestrator.
     */
    public static BackupDestinationConnectivityStrategy create() {
        return new BackupDestinationConnectivityStrategy(new BackupDestinationSyncTaskApiClient(),
                RegularFileFetcher.create(),
                new PrePostCmdExecutorFactory(), new DefaultFileOrchestrator());
    }

    /**
     * Lets callers supply their own collaborators instead of the defaults.
     */
    public static BackupDestinationConnectivityStrategy of(final BackupDestinationSyncTaskClient backupDistClient,
                                                           final FileFetcher fileFetcher,
                                                           final PrePostCmdExecutorCreate cmdExecutorCreate,
                                                           final FileOrchestrator fileOrchestrator) {
        return new BackupDestinationConnectivityStrategy(backupDistClient, fileFetcher, cmdExecutorCreate, fileOrchestrator);
    }

    /**
     * Private, so instances are built only through create() or of().
     */
    private BackupDestinationConnectivityStrategy(final BackupDestinationSyncTaskClient backupDistClient,
                                                  final FileFetcher srcFileFetcher,
                                                  final PrePostCmdExecutorCreate cmdExecutorCreate,
                                                  final FileOrchestrator fileOrchestrator) {
        this.backupDistClient = backupDistClient;
        this.srcFileFetcher = srcFileFetcher;
        this.cmdExecutorCreate = cmdExecutorCreate;
        this.fileOrchestrator = fileOrchestrator;
    }
}
