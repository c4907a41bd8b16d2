/*
 * Registers a restored VM from its config files on a datastore chosen by the caller, then creates
 * its disks without transferring any disk data. The steps run under the instance lock, and each
 * one is preceded by a cancellation check; the registered VM is kept in restoredVm for callers.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy;

import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.util.List;
import java.util.Set;

import lombok.Getter;

public class InstantRestoreStrategy extends VmwareTaskStrategy {

    /**
     * Passed to the config upload, where it decides whether the registered VM gets a new UUID.
     */
    private final boolean generateUuidForVm;
    @Getter
    private ManagedObjectReference restoredVm;

    public InstantRestoreStrategy(VmwareResourceFetcher resourceFetcher, String passwordForJob, Connection connection,
                                  Hypervisor hypervisor, Task task, VirtualMachine vm, boolean generateUuidForVm) {
        super(resourceFetcher, passwordForJob, connection, hypervisor, task, vm);
        this.generateUuidForVm = generateUuidForVm;
    }

    /**
     * Unlike ImportStrategy, this method uses the given datastore name both to register the VM and
     * to create its disks. It also never touches messageSender.
     */
    public void instantRestore(List<RestoredBackupFile> restoredFiles, String datastoreName) {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        Set<RestoredBackupFile> vmConfigFiles = getVmConfigFiles(restoredFiles);
        String vmNameForRestore = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        synchronized (this) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            this.restoredVm = importVmxConfFiles(vmConfigFiles, vmNameForRestore, datastoreName, generateUuidForVm);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            VmwareUtils.createNewVmDiskBeforeDataTransfer(vmNameForRestore, resourceFetcher, connection, restoredVm, task.getTaskFiles(), datastoreName);
            // A final check, so that a task cancelled during disk creation fails here and does not
            // return normally.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
    }
}
