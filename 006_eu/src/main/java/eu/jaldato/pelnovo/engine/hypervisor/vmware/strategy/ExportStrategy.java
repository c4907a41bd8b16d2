/*
 * Exports one VMware virtual machine into a staging directory as backup files, either as a full
 * copy of every disk or as an incremental copy of changed blocks only. init must run first. It
 * builds the progress monitor, the thread coordinator and the connector message sender, resolves
 * the VM reference and the SHA-1 thumbprint, asks the connector to prepare access, creates the
 * staging directory and starts a background task-state check. After that, exportFull or
 * exportIncremental downloads the VM configuration files over HTTP and then loops, connecting
 * through VixDiskLib and reading disk after disk, until all disks are done or the shared
 * ExportStateRegister reports that its retry limit was exceeded. Both export calls end by stopping
 * the sender and the state-check thread, so an instance serves one init and one export.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy;

import com.vmware.vim25.DiskChangeExtent;
import com.vmware.vim25.ManagedObjectReference;

import dev.failsafe.Failsafe;
import dev.failsafe.Fallback;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.ConnectorMessageSender;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.HttpFilesDownload;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareDiskNonDuplicateUuidComponents;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareServiceException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.ExportStateRegister;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.VmwareDiskWithBackingInfo;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier.BootVerifier;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.configuration.VMwareThreadCoordinationRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.VmwareCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.Sha1ThumbprintCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;
import eu.jaldato.pelnovo.engine.util.filemonitor.IncrementalDirectorySizeMonitor;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Keeps the per-export state that init sets and the export methods later read: the VM reference,
 * the thumbprint, the snapshot reference and the connection identifier.
 */
public class ExportStrategy extends VmwareTaskStrategy {

    private static final Logger log = LogManager.getLogger(ExportStrategy.class);

    /**
     * Used by the change-block retry policy: one minute between attempts and ten retries after the
     * first try, so at most eleven attempts and about ten minutes of waiting before the fallback
     * fires.
     */
    private static final long RETRY_INTERVAL_MINUTES = 1;
    private static final int RETRY_ATTEMPTS = 10;
    /**
     * Assigned in init and used for prepare access, end access, the HTTP config download, the
     * VixDiskLib connection and the snapshot lookup.
     */
    private ManagedObjectReference vmMoRef;
    /**
     * Computed once in init and passed with every connector request that needs to check the host
     * certificate.
     */
    private String sha1Thumbprint;
    /**
     * Stays null for full exports; exportIncremental sets it before any disk connection is made.
     */
    private ManagedObjectReference snapMoRef;
    /**
     * Created with the instance and only ever given the task-state check loop; once
     * stopThreadsForSendingAndReceivingMessages shuts it down, it accepts no further work.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final BootVerifier bootVerifier;

    public ExportStrategy(Hypervisor hypervisor, Task task, VirtualMachine vm, VmwareResourceFetcher resourceFetcher, String passwordForJob, Connection connection, BootVerifier bootVerifier) {
        super(resourceFetcher, passwordForJob, connection, hypervisor, task, vm);
        this.bootVerifier = bootVerifier;
    }

    /**
     * Must complete before either export method, because those methods use monitor, messageSender,
     * threadCoordinator, vmMoRef and connectionUuid, which are first set here.
     */
    @Override
    public void init() throws TaskStateChangeException {
        // Fails fast on a cancelled or failed task, before any connector client or background
        // thread is started.
        TaskUtil.checkIfTaskCancelledOrFailed(task);

        monitor = new ProgressMonitor(task, 93, vm, new DataWriterPerformanceMonitor());
        threadCoordinator = VMwareThreadCoordinationRouter.createProd().createByToggle(task, vm);
        messageSender = new ConnectorMessageSender(passwordForJob, monitor, threadCoordinator);
        // The daemon client must be running before the first request below is sent.
        messageSender.startDeamonClient();

        vmMoRef = VmwareUtils.getExternalReferenceToVm(vm);

        // Either certificate path yields the same kind of result, a SHA-1 thumbprint for the
        // hypervisor host; a toggle decides which path is used.
        if (VmwareCertificateHandlingConfiguratorRouter.createProd().isNewCertificateHandlingConfiguratorUsed()) {
            sha1Thumbprint = SecureHttpsAndSshWithCertificate.toProd().getSha1Thumbprint(Sha1ThumbprintCommand
                    .createForVmwareForProd(hypervisor.getGuid(), hypervisor.getCertificateChainSourceType(), task.getHypervisorManager() != null,
                            hypervisor.getHost(), hypervisor.isTrustAllCerts(), task.getTrustedCertificateCreationTimesSet()));
        } else {
            sha1Thumbprint = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle().getSha1Thumbprint(hypervisor, task);
        }

        // The task guid is the connection identifier, so every connector request of this export
        // shares one id.
        connectionUuid = task.getGuid();
        messageSender.sendRequestForPrepareForAccess(vmMoRef, sha1Thumbprint, hypervisor, passwordForJob, connectionUuid);
        // Config files, raw disk files and the size-monitor thread all resolve this same staging
        // path.
        FileUtil.createDirectory(new File(new LegacyExportStagingPath(task, vm).path()));

        checkTaskStateForVmwareService();
        // Rethrows any exception the coordinator already holds, so a failure during setup ends
        // init instead of letting it report progress.
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
        monitor.setProgress(1);
    }


    /**
     * Turns the checked InterruptedException from the full-disk loop into an ExternalAPIException,
     * so exportFull declares only TaskStateChangeException.
     */
    private List<BackupFile> exportDisks() {
        LinkedList<BackupFile> backupFiles;
        try {
            backupFiles = exportFullDisks();
        } catch (InterruptedException e) {
            throw new ExternalAPIException(e,"Thread interrupted " +
                    "while waiting for connection with vmware service");
        }
        return backupFiles;
    }

    /**
     * Each pass connects and exports the disks that are still pending. A connection error, whether
     * found right after connecting or during a disk read, leads to waitForConnection and another
     * pass. Files from disks already finished stay in the list, because it is created once before
     * the loop.
     */
    private LinkedList<BackupFile> exportFullDisks() throws InterruptedException {
        LinkedList<BackupFile> backupFiles = new LinkedList<>();
        ExportStateRegister register =
                ExportStateRegister.getExportStateRegisterForFullBackup(vm, resourceFetcher);
        // The daemon client gets the same register that the loop below reads, and it gets it
        // before any disk request is sent.
        messageSender.setStateRegisterForDaemonClient(register);

        while (!register.isRetryLimitExceeded()) {
            threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
            connectViaVixDiskLib(false);
            // The second condition is evaluated only when connecting succeeded; false from
            // exportDisks means every disk is done, so access is ended and the VixDiskLib
            // connection is closed before the loop breaks.
            if (!register.isConnectionError() && !exportDisks(backupFiles, register, null)) {
                messageSender.trySendRequestForEndAccess(vmMoRef, sha1Thumbprint,
                        hypervisor, passwordForJob, connectionUuid);
                messageSender.trySendRequestForDisconnectingViaVixDiskLib(connectionUuid);
                threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
                break;
            }
            waitForConnection(register);
        }
        // A normal break leaves the register under its limit, so this throws only when the loop
        // ended because retries ran out.
        isRetryLimitExceeded(register);
        return backupFiles;
    }


    // Returns true when a connection error interrupted the export, false when every disk was exported.
            private boolean exportDisks(LinkedList<BackupFile> backupFiles, ExportStateRegister register, Map<String,
            Set<DiskChangeExtent>> changedBlocks) {

        // Reports staging directory growth while disks are read. It is interrupted on every exit
        // path.
        Thread diskFileMonitoringThread = createDiskFileMonitoringThread();
        diskFileMonitoringThread.start();
        try {
            // A disk is marked finished only after its files are added. On a connection error the
            // method returns before finishExportingDisk is called, so that disk is not marked
            // finished when the loop runs again.
            while (!register.didExportedEveryDisk()) {
                VmwareDiskWithBackingInfo disk = register.getNextVirtualMachineDisk();
                // changedBlocks is null for full exports and a per-disk change map for incremental
                // ones, which picks the read path below.
                List<BackupFile> files = getBackupFilesAndExportDisk(vm, changedBlocks, connectionUuid, disk);
                if (register.isConnectionError()) {
                    return true;
                }
                backupFiles.addAll(files);
                register.finishExportingDisk();
            }
            return false;
        } finally {
            diskFileMonitoringThread.interrupt();
        }
    }

    /**
     * A fresh thread is built for every exportDisks call, so after a retry a new monitor runs
     * instead of restarting an interrupted one.
     */
    private Thread createDiskFileMonitoringThread() {
        String stagingDirectoryPath = new LegacyExportStagingPath(task, vm).path();
        return new Thread(
                new IncrementalDirectorySizeMonitor(task, new DataWriterPerformanceMonitor(), stagingDirectoryPath),
                "vmware-incremental-size-monitor-export");
    }

    /**
     * Java evaluates the concat arguments from left to right, so the config files are downloaded
     * first and come before the disk files in the result; if the download fails, no disk is read.
     */
    public List<BackupFile> exportFull(Backup backup) throws TaskStateChangeException {
        try {
            return Stream.concat(exportVmxFiles(backup).stream(), exportDisks().stream())
                    .collect(Collectors.toList());
        } finally {
            // Runs on success and failure alike, also when the config files fail, so the sender
            // and state-check threads never outlive the full export.
            stopThreadsForSendingAndReceivingMessages();
        }
    }

    /**
     * Sends full and incremental disk reads down separate paths, based only on whether a change
     * map was given.
     */
    private List<BackupFile> getBackupFilesAndExportDisk(VirtualMachine vm, Map<String, Set<DiskChangeExtent>> changedBlocks,
                                                         String uuidForConnection, VmwareDiskWithBackingInfo disk) {

        return changedBlocks == null ? getBackupFilesAndExportDisk(vm, uuidForConnection, disk) :
                getBackupFilesAndExportIncDisk(vm, changedBlocks, uuidForConnection, disk);
    }

    /**
     * Full reads use the disk path from the backing info, and record the allocated resource for
     * this node before the read starts.
     */
    private List<BackupFile> getBackupFilesAndExportDisk(VirtualMachine protectedEntity, String uuidForConnection, VmwareDiskWithBackingInfo disk) {
        String filePath = VmwareUtils.getFilePath(protectedEntity, disk.getVirtualMachineDisk(), task);
        String diskPath = disk.getGenericBackingInfoData().getDiskPath();
        Registry.repo().allocatedResource().createOrUpdateForNode(diskPath, task);
        return exportDisk(diskPath, filePath, disk.getVirtualMachineDisk(), uuidForConnection);
    }

    /**
     * For an included disk this sends three requests in order: open a disk handler, read the whole
     * disk into filePath, then check for errors and close the handler. Only then is a mountable
     * RAW backup file recorded. An excluded disk sends no connector request and yields only an
     * excluded placeholder file.
     */
    private List<BackupFile> exportDisk(String diskPath, String filePath, VirtualMachineDisk disk, String connectionUuid) {
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
        ArrayList<BackupFile> files = new ArrayList<>();
        String uuidForDiskHandler = disk.getUuid();
        if (!disk.isExcludedFromBackup()) {

            messageSender.sendRequestForOpenDiskHandler(hypervisor, uuidForDiskHandler, connectionUuid,
                    diskPath, 4);
            // true together with null blocks asks for a read of the whole disk rather than of
            // selected extents.
            messageSender.trySendRequestForReadDisk(disk, connectionUuid, diskPath,
                    4, filePath, true, null);
            messageSender.checkForErrorsAndSendRequestForCloseDiskHandler(hypervisor, uuidForDiskHandler, connectionUuid);
            BackupFile rawDiskBackupFile = new BackupFile(filePath, BackupFileFormat.RAW);
            rawDiskBackupFile.setVmDisk(disk.getNameAndGuid());
            rawDiskBackupFile.setMountable(true);
            files.add(rawDiskBackupFile);
            // Runs after the handler is closed, because the boot check reads the raw file just
            // written.
            updateDiskBootableInfo(filePath, disk);
        } else {
            files.add(VmwareUtils.createExcludedBackupFile(disk, filePath));
        }
        return files;
    }

    /**
     * Checks the task status before the download. The HTTP download reuses the strategy's
     * connection, and any failure during connect or download becomes an ExternalAPIException.
     */
    private List<BackupFile> exportVmxFiles(Backup backup) throws TaskStateChangeException {
        threadCoordinator.checkTaskStatusAndRethrowException();
        String dirPath = new LegacyExportStagingPath(task, vm).path();
        HttpFilesDownload download = new HttpFilesDownload(dirPath, vmMoRef, resourceFetcher, task, hypervisor);
        try {
            download.setConnection(connection);
            download.connect();
            return download.getVM(backup);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex, "Error while downloading VM config files");
        }
    }

    /**
     * Change extents are fetched for the temporary snapshot, and the snapshot reference is then
     * looked up by the same uuid used as its name. snapMoRef must be set before
     * exportIncrementalDisks, because connectViaVixDiskLib(true) reads it. The finally block stops
     * the background threads on every outcome.
     */
    public List<BackupFile> exportIncremental(ProtectedEntitySnapshot tempSnapshot, Backup backup) {
        try {
            ExportStateRegister register =
                    ExportStateRegister.getExportStateRegisterForIncrementalBackup(vm, resourceFetcher);
            messageSender.setStateRegisterForDaemonClient(register);
            Map<String, Set<DiskChangeExtent>> uuidToAllocatedBlocks =
                    fetchDiskUuidToDiskChangeExtentSet(vm, tempSnapshot.getUuid(), backup.getBackupRule());
            monitor.setProgress(1);
            snapMoRef = resourceFetcher.fetchSnapshotByName(vmMoRef, tempSnapshot.getUuid());
            return exportIncrementalDisks(backup, register, uuidToAllocatedBlocks);
        } catch (InterruptedException e) {
            throw new ExternalAPIException(e,"Thread interrupted " +
                    "while waiting for connection with vmware service");
        } finally {
            stopThreadsForSendingAndReceivingMessages();
        }
    }

    private Map<String, Set<DiskChangeExtent>> fetchDiskUuidToDiskChangeExtentSet(VirtualMachine vm, String snapshotName,
                                                                                 BackupRule backupRule) {
        // Failsafe treats the first policy as the outermost, so the fallback wraps the retry
        // policy and replaces the final failure only after retries are exhausted or aborted.
        return Failsafe.with(getChangeDataDownloadFallbackPolicy(vm, snapshotName, backupRule), getChangeDataDownloadRetryPolicy(snapshotName, backupRule))
                .get(() -> resourceFetcher.fetchDiskUuidToDiskChangeExtentSet(vm, snapshotName, backupRule));
    }

    /**
     * Any Throwable counts as a failed attempt, but an Error aborts retrying at once. For example,
     * one error on the first call is logged and retried a minute later, and the fifth straight
     * failure is logged as retry four.
     */
    private RetryPolicy<Object> getChangeDataDownloadRetryPolicy(String snapshotName, BackupRule backupRule) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Attempt failed", e.getLastException()))
                .onRetry(e -> log.error("Failed to get disk change extent data for snapshot {} and backup rule {}. Retrying. ({}/{})",
                        snapshotName, backupRule.getNameAndGuid(), e.getAttemptCount(), RETRY_ATTEMPTS))
                .onRetriesExceeded(e -> log.error("Failed to get disk change extent data in {} attempts", RETRY_ATTEMPTS))
                .handle(Throwable.class)
                .abortOn(Error.class)
                .withDelay(Duration.ofMinutes(RETRY_INTERVAL_MINUTES))
                .withMaxRetries(RETRY_ATTEMPTS)
                .build();
    }

    /**
     * Whatever the last failure was, the caller sees a VmwareStrategyException whose message names
     * the VM, the snapshot and the rule and advises a full backup.
     */
    private Fallback<Object> getChangeDataDownloadFallbackPolicy(VirtualMachine vm, String snapshotName, BackupRule backupRule) {
        return Fallback.ofException(e -> new VmwareStrategyException(
                String.format("Failed to get disk change extent data for vm %s, snapshot %s and backup rule %s. " +
                                "Max retries exceeded. Perform full backup to solve the issue.",
                        vm.getNameAndGuid(), snapshotName, backupRule.getName())));
    }

    private LinkedList<BackupFile> exportIncrementalDisks(Backup backup, ExportStateRegister register,
                                                          Map<String, Set<DiskChangeExtent>> uuidToAllocatedBlocks)
            throws InterruptedException {
        // Unlike the full path, the config files are downloaded inside this method, and the result
        // list starts with them.
        LinkedList<BackupFile> backupFiles = new LinkedList<>(exportVmxFiles(backup));
        while (!register.isRetryLimitExceeded()) {
            // Checks the task status on each pass before connecting again, and rethrows any
            // exception the coordinator already holds.
            threadCoordinator.checkTaskStatusAndRethrowException();
            connectViaVixDiskLib(true);
            if (!register.isConnectionError() && !exportDisks(backupFiles, register, uuidToAllocatedBlocks)) {
                messageSender.trySendRequestForEndAccess(vmMoRef, sha1Thumbprint,
                        hypervisor, passwordForJob, connectionUuid);
                messageSender.trySendRequestForDisconnectingViaVixDiskLib(connectionUuid);
                break;
            }
            waitForConnection(register);
        }
        isRetryLimitExceeded(register);
        return backupFiles;
    }

    /**
     * Throws VmwareServiceException when the register's retry limit was exceeded, and does nothing
     * otherwise.
     */
    private static void isRetryLimitExceeded(ExportStateRegister register) {
        if (register.isRetryLimitExceeded()) {
            throw new VmwareServiceException(
                    "Broken connection with vmware service. Number of retries was exceeded");
        }
    }

    /**
     * The flag ends the state-check loop at its next check, and shutdown stops the executor from
     * taking new work. This method is also called from inside the state-check thread when that
     * loop fails.
     */
    private void stopThreadsForSendingAndReceivingMessages() {
        log.debug("Trying to stop threads to send and receive messages.");
        messageSender.stop();
        threadCoordinator.setShouldTaskStateCheckKeepRunning(false);
        executorService.shutdown();
    }

    /**
     * Incremental reads use the disk's device path. The change set is looked up under the uuid
     * parsed from the disk uuid, so a disk with no entry in the map gets a null block set.
     */
    private List<BackupFile> getBackupFilesAndExportIncDisk(VirtualMachine protectedEntity, Map<String, Set<DiskChangeExtent>> changedBlocks, String uuidForConnection, VmwareDiskWithBackingInfo disk) {
        VirtualMachineDisk virtualMachineDisk = disk.getVirtualMachineDisk();
        String filePath = VmwareUtils.getFilePath(protectedEntity, virtualMachineDisk, task);
        Registry.repo().allocatedResource().createOrUpdateForNode(virtualMachineDisk.getDevicePath(), task);
        return exportDiskForIncremental(virtualMachineDisk.getDevicePath(),
                changedBlocks.get(VmwareDiskNonDuplicateUuidComponents.parseVmDiskUuid(virtualMachineDisk.getUuid())),
                filePath, virtualMachineDisk, uuidForConnection);
    }

    private List<BackupFile> exportDiskForIncremental(String diskPath, Set<DiskChangeExtent> blocks, String filePath,
                                                      VirtualMachineDisk disk, String uuidForConnection) {
        threadCoordinator.throwPreviouslyHandledExceptionAsVmwareStrategyException();
        ArrayList<BackupFile> files = new ArrayList<>();
        if (!disk.isExcludedFromBackup()) {
            // Derived names follow the raw file name: for a filePath "d" the changed data goes to
            // "d.inc" and the sector map to "d.inc.cbt".
            String rawDiskFilePathForIncremental = filePath + ".inc";
            String uuidForDiskHandler = disk.getUuid();

            messageSender.sendRequestForOpenDiskHandler(hypervisor, uuidForDiskHandler, connectionUuid,
                    diskPath, 4);
            messageSender.trySendRequestForReadDisk(
                    disk,
                    uuidForConnection,
                    diskPath,
                    4,
                    rawDiskFilePathForIncremental,
                    false,
                    blocks);
            messageSender.checkForErrorsAndSendRequestForCloseDiskHandler(hypervisor, uuidForDiskHandler, connectionUuid);
            BackupFile rawDiskBackupFile = new BackupFile(rawDiskFilePathForIncremental, BackupFileFormat.RAW_INC);
            rawDiskBackupFile.setVmDisk(disk.getNameAndGuid());
            files.add(rawDiskBackupFile);
            // The sector map is written after the read and close, and it is recorded as a second
            // backup file for the same disk.
            String filePathForSectorsMap = rawDiskFilePathForIncremental + ".cbt";
            VmwareUtils.saveSetOfSectorsToFile(blocks, filePathForSectorsMap);
            BackupFile sectorsMap = new BackupFile(filePathForSectorsMap, BackupFileFormat.CBT_VMWARE);
            sectorsMap.setVmDisk(disk.getNameAndGuid());
            files.add(sectorsMap);
        } else {
            files.add(VmwareUtils.createExcludedBackupFile(disk, filePath));
        }
        return files;
    }

    /**
     * The background loop sleeps 20 seconds, asks the connector for progress, then checks the
     * task. On interruption it stops the threads, records the exception and restores the interrupt
     * flag. On any other failure it cancels the connector task, records the exception for the main
     * thread to rethrow and stops the threads. In both cases the cleared flag ends the loop.
     */
    private void checkTaskStateForVmwareService() {
        executorService.execute(() -> {
            ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
            log.debug("Starting check task state for VMware service.");
            while (threadCoordinator.shouldTaskStateCheckKeepRunning()) {
                try {
                    Thread.sleep(TimeUnit.SECONDS.toMillis(20));
                    messageSender.sendRequestForProgressStatus(connectionUuid);
                    threadCoordinator.checkTaskStatusAndRethrowException();
                } catch (InterruptedException e) {
                    stopThreadsForSendingAndReceivingMessages();
                    threadCoordinator.handleException(e);
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    messageSender.sendRequestForCancelTask(connectionUuid);
                    threadCoordinator.handleException("Try to stop checking task state for VMware service.", e);
                    stopThreadsForSendingAndReceivingMessages();
                    log.debug("Stopped checking task state for VMware service.");
                }
            }
        });
    }

    private void connectViaVixDiskLib(boolean isIncremental) {
        // Incremental exports pass the snapshot reference held in the field, which only
        // exportIncremental assigns here. Full exports connect with no snapshot reference.
        ManagedObjectReference snapMoRef = isIncremental ? this.snapMoRef : null;
        // Full and incremental exports pass the same transport string; they differ only in the
        // snapshot reference.
        messageSender.trySendRequestForConnectViaVixDiskLib(
                true, "san:hotadd:nbd:nbdssl", vmMoRef,
                snapMoRef, hypervisor, sha1Thumbprint, connectionUuid, monitor.getTotalCapacity());
    }

    /**
     * The boot check reads the raw file. IO and interrupt failures are only logged, so the export
     * goes on with the disk's stored bootable flag left as it was.
     */
    private void updateDiskBootableInfo(String filePath, VirtualMachineDisk disk) {
        try {
            boolean isBootable = bootVerifier.isBootable(Path.of(filePath), disk.getVirtualMachine().getName());
            disk.setBootable(isBootable);
            Registry.repo().virtualMachineDisk().update(disk);
            log.info("Bootable flag with value [{}] for disk with internal id [{}] was updated.", isBootable, disk.getGuid());
        } catch (IOException | InterruptedException exception) {
            log.warn("Impossible to update bootable flag for disk: {}", exception.getMessage());
        }
    }

    public ManagedObjectReference getVmMoRef() {
        return vmMoRef;
    }

    /**
     * Returns null until exportIncremental has looked up the snapshot.
     */
    public ManagedObjectReference getSnapMoRef() {
        return snapMoRef;
    }

}
