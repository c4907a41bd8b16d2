/*
 * Runs a one-off connectivity test for the single target a task names and records the outcome on
 * the task. run picks the first target that is set, in the order backup destination, storage
 * provider, hypervisor manager, hypervisor, tape manager. It then obtains an IConnectivity for
 * that target and calls the matching check method. A check signals failure by throwing, and any
 * exception, including the one for a task with no target, ends the task as FAILED. A normal return
 * ends it as FINISHED, with a message naming the target. Only the backup destination check touches
 * local files and runs the destination's PRE and POST access commands around the test.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.hypervisor.HypervisorFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.StorageProviderFactory;
import eu.jaldato.pelnovo.engine.tapemanager.TapeManagerConnector;
import eu.jaldato.pelnovo.engine.task.interfaces.IConnectivity;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectivityTestTask implements ITask {
    private final Logger logger = LogManager.getLogger();
    private Task task;
    /**
     * Set by whichever check method runs and used only inside that method; it holds the last
     * target tested.
     */
    private IConnectivity connectivity;
    private RepositoryRegistry repo;

    public ConnectivityTestTask(Task task) {
        this.task = task;
        this.repo = Registry.repo();
    }

    @Override
    public void run() {
        try {
            startTask(task);
            String resultMsg = "";
            // Only the first non-null target is tested, so a task carrying both a backup
            // destination and a storage provider gets only the backup destination check.
            if (Objects.nonNull(task.getBackupDestination())) {
                checkConnectivityForBackupDestination();
                resultMsg = String.format("Connection test for %s complete successfully", task.getBackupDestination().getName());
            } else if (Objects.nonNull(task.getStorageProvider())) {
                checkConnectivityForStorageProviders();
                resultMsg = String.format("Connection test for %s complete successfully", task.getStorageProvider().getName());
            } else if (Objects.nonNull(task.getHypervisorManager())) {
                checkConnectivityForHypervisorManager();
                resultMsg = String.format("Connection test for Hypervisor Manager: %s complete successfully", task.getHypervisorManager().getUrl());
            } else if (Objects.nonNull(task.getHypervisor())) {
                checkConnectivityForHypervisor();
                resultMsg = String.format("Connection test for Hypervisor: %s complete successfully", task.getHypervisor().getHost());
            } else if (Objects.nonNull(task.getTapeManager())) {
                checkConnectivityForTapeManager();
                resultMsg = String.format("Connection test for Tape Manager: %s complete successfully", task.getTapeManager().getName());
            } else {
                // Thrown inside the try, so a task with no target is reported through the catch as
                // a FAILED task rather than escaping run.
                throw new IllegalArgumentException("No backup destinations, storage providers, hypervisor managers, " +
                        "hypervisors or tape managers present in the list to test connectivity");
            }
            finishTask(task, TaskState.FINISHED, resultMsg);
        } catch (Exception e) {
            // The task returned by finishTask replaces the field, so toString and any later reads
            // use the returned object.
            task = finishTask(task, TaskState.FAILED, e, "Connectivity test task failed: ");
        }
    }

    private void checkConnectivityForHypervisor() {
        logger.info("Performing Connectivity Test for Hypervisor");
        Hypervisor hypervisorFromTask = this.repo.hypervisor().getFromTask(task);
        connectivity = HypervisorFactory.create(hypervisorFromTask, task);
        connectivity.checkHypervisorConnectivity();
    }

    private void checkConnectivityForHypervisorManager() {
        logger.info("Performing Connectivity Test for Hypervisor Manager");
        // The manager is reloaded by GUID from the repository, so the check uses the stored record
        // rather than the reference carried on the task.
        HypervisorManager hypervisorManagerFromTask = this.repo.hypervisorManager().get(task.getHypervisorManager().getGuid());
        connectivity = Registry.hypervisorManagerFactory().create(hypervisorManagerFromTask, task);
        connectivity.checkHypervisorManagerConnectivity();
    }

    private void checkConnectivityForBackupDestination() throws IOException {
        logger.info("Performing Connectivity Test for Backup Destination");
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(task.getBackupDestination().getGuid());
        connectivity = backupProvider;
        // The test file is written before the executor is created and before the try, so an
        // IOException here ends the test with neither PRE nor POST run and without the local
        // cleanup in the finally.
        File sourceFileContainer = BackupProviderUtil.getSourceFileContainerForConnectivityTestAndCreateIfNotExists(task);
        File testFile = new File(sourceFileContainer, "testingFile.txt");
        // Files.write with default options creates or truncates the file and writes the single
        // line followed by the platform line separator.
        Files.write(testFile.toPath(), Collections.singletonList("Test content"));
        BackupDestinationCmdExecutor prePostCmdExecutor = PrePostCmdExecutorFactory.create(backupProvider, task);
        // PRE and POST access commands bracket the provider check. POST and the removal of the
        // local test files run even when PRE or the check throws.
        try {
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            connectivity.checkBackupDestinationConnectivity(testFile, task);
        } finally {
            FileUtil.removeLocalTestFiles(sourceFileContainer);
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
        }
    }

    private void checkConnectivityForStorageProviders() {
        logger.info("Performing Connectivity Test for Storage Provider");
        // The storage provider record is loaded by GUID from the repository and wrapped for this
        // task by the factory.
        connectivity = StorageProviderFactory.create(repo.storageProvider().get(task.getStorageProvider().getGuid()), task);
        connectivity.checkStorageProviderConnectivity();
    }

    private void checkConnectivityForTapeManager() {
        logger.info("Performing Connectivity Test for Tape Manager");
        // The connector is built from the stored tape manager record loaded by GUID, not from the
        // task's reference.
        connectivity = new TapeManagerConnector(repo.tape().manager().get(task.getTapeManager().getGuid()));
        connectivity.checkTapeManagerConnectivity();
    }

    @Override
    public String getName() {
        return "Connectivity test";
    }

    @Override
    public String toString() {
        return "[" + this.task.getGuid() + "] " + this.getName();
    }

}
