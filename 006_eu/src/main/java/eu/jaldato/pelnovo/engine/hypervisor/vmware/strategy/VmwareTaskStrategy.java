/*
 * Base for the VMware restore strategies. It holds the connection, hypervisor, task and VM, and
 * provides shared steps: splitting restored files into config and raw-disk sets, uploading config
 * files to register a VM, and reconnecting the connector message sender. The constructor only
 * stores its inputs. init() must be called before any use of messageSender, monitor,
 * threadCoordinator or connectionUuid, since they are created there. close() stops the current
 * sender, or does nothing if init never ran.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy;

import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.ConnectorMessageSender;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.HttpFilesUpload;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.StateRegister;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ThreadCoordinator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.configuration.VMwareThreadCoordinationRouter;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.extern.log4j.Log4j2;

@Log4j2
public abstract class VmwareTaskStrategy {

    protected final VmwareResourceFetcher resourceFetcher;
    protected final String passwordForJob;
    protected final Connection connection;
    protected final Hypervisor hypervisor;
    protected final Task task;
    protected final VirtualMachine vm;
    /**
     * Set to the task GUID in init and used as the connection id in every connector request.
     */
    protected String connectionUuid;
    /**
     * Replaced on each reconnect by waitForConnection, so it must be read from the field each
     * time, not cached.
     */
    protected ConnectorMessageSender messageSender;
    @Getter
    protected ProgressMonitor monitor;
    protected ThreadCoordinator threadCoordinator;

    /**
     * 10,000 ms pause between stopping the old sender and creating a new one.
     */
    protected final static long WAIT_FOR_CONNECTION = TimeUnit.SECONDS.toMillis(10);
    /**
     * Colon-separated list of transport modes sent with the VixDiskLib connect request.
     */
    protected final static String TRANSPORT_MODES = "san:hotadd:nbd:nbdssl";

    VmwareTaskStrategy(VmwareResourceFetcher resourceFetcher, String passwordForJob, Connection connection,
                       Hypervisor hypervisor, Task task, VirtualMachine vm) {
        this.resourceFetcher = resourceFetcher;
        this.passwordForJob = passwordForJob;
        this.connection = connection;
        this.hypervisor = hypervisor;
        this.task = task;
        this.vm = vm;
    }

    /**
     * The coordinator and monitor are created first, because the sender is built from both of
     * them.
     */
    public void init() {
        threadCoordinator = VMwareThreadCoordinationRouter
                .createProd()
                .createByToggle(task, vm);
        monitor = new ProgressMonitor(task, 90, vm, new DataWriterPerformanceMonitor());
        messageSender = new ConnectorMessageSender(passwordForJob, monitor, threadCoordinator);
        connectionUuid = task.getGuid();
    }

    /**
     * The retry count is raised first, so the caller's limit check counts this attempt. The new
     * sender shares the same monitor and coordinator, and the register is attached to it again.
     */
    protected void waitForConnection(StateRegister register) throws InterruptedException {
        register.incrementRetryCount();
        messageSender.stop();
        Thread.sleep(WAIT_FOR_CONNECTION);
        messageSender = new ConnectorMessageSender(passwordForJob, monitor, threadCoordinator);
        messageSender.setStateRegisterForDaemonClient(register);
    }

    public void close() {
        // messageSender is null when init was never called.
        if (messageSender == null) {
            return;
        }
        messageSender.stop();
    }

    /**
     * Collected into a Set, so a file that appears more than once in the list is kept once, as
     * judged by equals.
     */
    protected Set<RestoredBackupFile> getVmConfigFiles(List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream().filter(this::checkConfigFormat)
                .collect(Collectors.toSet());
    }

    /**
     * The four VMware metadata and NVRAM formats, both full and incremental, count as config
     * files.
     */
    private boolean checkConfigFormat(RestoredBackupFile restoredBackupFile) {
        List<BackupFileFormat> configFormats = List.of(
                BackupFileFormat.VM_META_VMWARE,
                BackupFileFormat.NVRAM,
                BackupFileFormat.VM_META_VMWARE_INC,
                BackupFileFormat.NVRAM_INC
        );
        return configFormats.contains(restoredBackupFile.getBackupFile().getFormat());
    }

    /**
     * Only RAW files count as disks; a file whose format is neither RAW nor a config format is in
     * neither set.
     */
    protected Set<RestoredBackupFile> getVmDiskFiles(List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream().filter(n -> n.getBackupFile().getFormat().equals(BackupFileFormat.RAW))
                .collect(Collectors.toSet());
    }

    /**
     * An empty set throws ExternalAPIException before any remote call. The datacenter path is
     * looked up from the datastore name, and the upload runs on the calling thread. The returned
     * reference is the VM that the upload registered.
     */
    protected ManagedObjectReference importVmxConfFiles(Set<RestoredBackupFile> filesToUpload,
                                                        String vmNameForRestore, String datastoreName,
                                                        boolean generateUuidForVm) {
        log.info("Starting restoring vmx config files");
        if (filesToUpload.isEmpty()) {
            throw new ExternalAPIException("Missing vmx file");
        }
        String dataCenterPath = resourceFetcher.fetchDataCenterPathByDataStoreName(datastoreName);
        HttpFilesUpload upload = VmwareUtils.createHttpFilesUpload(filesToUpload, vmNameForRestore, datastoreName,
                dataCenterPath, connection, generateUuidForVm, task, resourceFetcher);
        upload.run();
        log.info("Restoring vmx config file success");
        return upload.getRegisteredVMRef();
    }
}
