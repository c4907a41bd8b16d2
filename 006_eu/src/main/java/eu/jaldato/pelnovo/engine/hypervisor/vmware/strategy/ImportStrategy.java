/*
 * Restores a VMware virtual machine from backup files: it uploads the config files to register a
 * new VM, creates the VM's disks, then writes each raw disk image into the matching remote disk
 * through the connector message sender. importFull drives the flow. It splits the restored files
 * by format, resolves the target datastore, and under the instance lock stores the registered VM
 * in restoredVm, which disk creation, disk listing and the import loop all read. The base class's
 * init() must run first, because monitor, messageSender, threadCoordinator and connectionUuid are
 * created there. Disk import runs a reconnect loop driven by an ImportStateRegister, while one
 * background thread polls progress and task state every 20 seconds.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDisk;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.GenericBackingInfoData;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareDiskNonDuplicateUuidComponents;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareServiceException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.ImportStateRegister;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.VmwareCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.Sha1ThumbprintCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.extern.log4j.Log4j2;

@Log4j2
public class ImportStrategy extends VmwareTaskStrategy {

    /**
     * Taken from Registry.repo() when the strategy is built; used to look up datastores by storage
     * id and to record allocated disk paths for the task.
     */
    private final RepositoryRegistry repository;
    private static final String DISK_PATH = "DISK_PATH";
    private static final String UUID = "UUID";
    @Getter
    private ManagedObjectReference restoredVm;
    /**
     * Runs only the task-state checker. It is shut down when importDisks ends, and a shut-down
     * ExecutorService rejects new tasks, so the checker can be scheduled only once per instance.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Passed through to the config upload, where it decides whether the registered VM gets a new
     * UUID.
     */
    private boolean generateUuidForVm;

    public ImportStrategy(VmwareResourceFetcher resourceFetcher, String passwordForJob, Connection connection,
                          Hypervisor hypervisor, Task task, VirtualMachine vm, boolean generateUuidForVm) {
        super(resourceFetcher, passwordForJob, connection, hypervisor, task, vm);
        this.generateUuidForVm = generateUuidForVm;
        this.repository = Registry.repo();

    }

    /**
     * Each TaskUtil check can end the method by throwing once the task is cancelled or failed, so
     * no further remote change is started after that point. Progress is set to 95 only after every
     * disk has been written.
     */
    public void importFull(VirtualMachine vm,
                           List<RestoredBackupFile> restoredFiles) throws TaskStateChangeException {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        Set<RestoredBackupFile> vmConfigFiles = getVmConfigFiles(restoredFiles);
        Set<RestoredBackupFile> vmDiskFiles = getVmDiskFiles(restoredFiles);
        String vmNameForRestore = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        String datastoreName = getDatastoreName();
        // restoredVm is assigned and then used by disk creation and importDisks under this same
        // lock; importDisks is itself synchronized, and the lock is reentrant.
        synchronized (this) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            this.restoredVm = importVmxConfFiles(vmConfigFiles, vmNameForRestore, datastoreName, generateUuidForVm);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            createDisksAndTransferData(vmDiskFiles, vmNameForRestore);
            monitor.setProgress(95);
        }
    }

    /**
     * Disk creation works from the task's files with a null datastore argument, not from
     * vmDiskFiles. After creation, progress is set to 5 before the data transfer starts.
     */
    private void createDisksAndTransferData(Set<RestoredBackupFile> vmDiskFiles, String vmNameForRestore) {
        // An empty set only logs a warning: disks are still created and importDisks still runs,
        // and the register then decides what is imported.
        if (vmDiskFiles.isEmpty()) {
            log.warn("No disk files to import - skipping creation of disks for vm");
        }
        VmwareUtils.createNewVmDiskBeforeDataTransfer(vmNameForRestore, resourceFetcher, connection, restoredVm, task.getTaskFiles(), null);
        monitor.setProgress(5);
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        importDisks(vmDiskFiles, monitor, vm);
    }

    /**
     * Example: for task files with storage ids [null, "s1"], the first non-null id "s1" is
     * resolved and its datastore name is returned. If no file has a storage id, the task's restore
     * storage id is used instead, and ExternalAPIException is thrown when that id matches no
     * storage.
     */
    private String getDatastoreName() {
        Optional<String> datastoreName = task.getTaskFiles().stream()
                .filter(tf -> tf.getStorageId() != null)
                .map(tf -> getHypervisorStorage(tf).getName())
                .findFirst();
        if (datastoreName.isPresent()) {
            return datastoreName.get();
        }
        log.warn("No data store name found in task files - assuming we are restoring a backup without disks");
        return Optional.ofNullable(repository.hypervisorStorage()
                .getByUuid(task.getRestoreStorageId()))
                .map(HypervisorStorage::getName)
                .orElseThrow(() -> new ExternalAPIException("No storage id provided")); 
    }

    /**
     * An id present on a task file that matches no stored datastore is treated as an error, not
     * skipped.
     */
    private HypervisorStorage getHypervisorStorage(TaskFiles taskFiles) {
        HypervisorStorage storage = repository.hypervisorStorage().getByUuid(taskFiles.getStorageId());
        if (storage == null) {
            throw new VmwareStrategyException(String.format("Couldn't find data store for storage id '%s'", taskFiles.getStorageId()));
        }
        return storage;
    }

    /**
     * A configuration toggle chooses between two certificate-handling paths; both yield the
     * hypervisor's SHA-1 thumbprint, which is sent with each VixDiskLib connect request. In the
     * newer path, the third argument is true when the task has a hypervisor manager.
     */
    private String getThumbprint() {
        if (VmwareCertificateHandlingConfiguratorRouter
                .createProd()
                .isNewCertificateHandlingConfiguratorUsed()) {
            return SecureHttpsAndSshWithCertificate.toProd()
                    .getSha1Thumbprint(
                            Sha1ThumbprintCommand.createForVmwareForProd(
                                    hypervisor.getGuid(),
                                    hypervisor.getCertificateChainSourceType(),
                                    task.getHypervisorManager() != null,
                                    hypervisor.getHost(),
                                    hypervisor.isTrustAllCerts(),
                                    task.getTrustedCertificateCreationTimesSet()
                            ));
        } else {
            return CertificateHandlingWrapperFactory
                    .createByCurrentReleaseToggle()
                    .getSha1Thumbprint(hypervisor, task);
        }
    }

    /**
     * Order matters here. The register is built from the disks currently attached to restoredVm,
     * so those disks must already exist. The daemon client is started and given the register
     * before the first connect request.
     */
    private synchronized void importDisks(Set<RestoredBackupFile> rawDiskFiles, ProgressMonitor monitor, VirtualMachine vm) {
        String sha1Thumbprint = getThumbprint();
        checkTaskStateForVmwareService();
        ImportStateRegister register = new ImportStateRegister(resourceFetcher.fetchVmDisks(restoredVm, false));
        messageSender.startDeamonClient();
        messageSender.setStateRegisterForDaemonClient(register);
        try {
            // Reconnect and resume with the remaining disks until every disk is imported or retries run out
            while (!register.isRetryLimitExceeded()) {
                // A fresh connect request is sent on every outer pass, including after a
                // reconnect, using the task GUID as the connection id.
                messageSender.sendRequestForConnectViaVixDiskLib(false,
                        TRANSPORT_MODES,
                        restoredVm,
                        null,
                        hypervisor,
                        sha1Thumbprint,
                        connectionUuid,
                        monitor.getTotalCapacity());
                // Rethrows any error that another thread, such as the state checker, recorded on
                // the coordinator.
                threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
                // waitForConnection counts one retry, pauses 10 seconds and replaces
                // messageSender; the loop then connects again.
                if (register.isConnectionError()) {
                    waitForConnection(register);
                    continue;
                }
                boolean errorOccurred = false;
                // A disk is marked with finishImportedDisk only if its import ended without a
                // connection error. When an error occurs, the inner loop is left, the outer loop
                // waits and then reconnects.
                while (!register.didImportedEveryDisk()) {
                    VirtualDisk disk = register.getNextVirtualDisk();
                    importOneDisk(rawDiskFiles, connectionUuid, disk, vm);
                    if (register.isConnectionError()) {
                        errorOccurred = true;
                        break;
                    }
                    register.finishImportedDisk();
                }
                // The disconnect request is sent only after a pass with no connection error; that
                // pass also ends the retry loop.
                if (!errorOccurred) {
                    messageSender.sendRequestForDisconnectingViaVixDiskLib(connectionUuid);
                    break;
                }
                waitForConnection(register);
            }
            // The loop can end either by a clean break or because retries ran out; only the second
            // case is reported here.
            if (register.isRetryLimitExceeded()) {
                throw new VmwareServiceException("Broken connection with vmware service. Number of retries was exceeded");
            }
        } catch (InterruptedException e) {
            // Interruption can only come from the sleep in waitForConnection.
            throw new ExternalAPIException(e, "Thread interrupted while waiting for connection with vmware service");
        } finally {
            // shutdown() does not interrupt the running checker; its loop continues until the
            // coordinator stops it.
            executorService.shutdown();
        }
    }

    /**
     * A remote disk that has no matching restored file is skipped, and no request is sent for it.
     * The disk handler id combines the VM UUID, the backing UUID, the controller key and the unit
     * number. For each matched disk, the handler is opened, the data is written from restorePath
     * to the remote path, and then the handler is closed.
     */
    private void importOneDisk(Set<RestoredBackupFile> rawDiskFiles, String connectionUuid, VirtualDisk remoteDisk, VirtualMachine vm) {
        Optional<RestoredBackupFile> restoredBackupFile = VmwareUtils.getRestoredBackupFileForDisk(rawDiskFiles, remoteDisk);
        restoredBackupFile.ifPresent(backupFile -> {
            GenericBackingInfoData backingInfo = GenericBackingInfoData.getFromDisk(remoteDisk, false);
            String remoteDiskPath = backingInfo.getDiskPath();
            VmwareDiskNonDuplicateUuidComponents diskData = new VmwareDiskNonDuplicateUuidComponents(vm.getUuid(),
                    backingInfo.getUuid(),
                    remoteDisk.getControllerKey().toString(),
                    remoteDisk.getUnitNumber().toString());
            String uuidForDiskHandler = diskData.toNonDuplicateDiskUuid();
            String restorePath = backupFile.getRestorePath();
            threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
            // The remote path is recorded as allocated to the task before the handler is opened.
            repository.allocatedResource().createOrUpdateForNode(remoteDiskPath, task);
            messageSender.sendRequestForOpenDiskHandler(hypervisor, uuidForDiskHandler, connectionUuid, remoteDiskPath, 2);
            // Checked again after opening the handler, so that a failure recorded meanwhile stops
            // the write.
            threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
            messageSender.sendRequestForWriteDisk(uuidForDiskHandler,
                    connectionUuid,
                    remoteDiskPath,
                    restorePath);
            messageSender.sendRequestForCloseDiskHandler(hypervisor, uuidForDiskHandler, connectionUuid);
        });
    }

    /**
     * Every 20 seconds, the checker requests progress for the connection and checks the task
     * status. On any non-interrupt error, it asks the connector to cancel the task, records the
     * error so that the import thread rethrows it, and shuts the executor down.
     */
    private void checkTaskStateForVmwareService() {
        executorService.execute(() -> {
            while (threadCoordinator.shouldTaskStateCheckKeepRunning()) {
                try {
                    Thread.sleep(TimeUnit.SECONDS.toMillis(20));
                    messageSender.sendRequestForProgressStatus(connectionUuid);
                    threadCoordinator.checkTaskStatusAndRethrowException();
                } catch (InterruptedException e) {
                    threadCoordinator.handleException(e);
                    // Restores the interrupt flag after the interruption has been recorded on the
                    // coordinator.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    messageSender.sendRequestForCancelTask(connectionUuid);
                    threadCoordinator.handleException(e);
                    executorService.shutdown();
                }
            }
        });
    }
}
