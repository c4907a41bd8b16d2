/*
 * Picks the disk-assign strategy for a VM from its hypervisor type. OpenShift and Kubernetes get
 * their own strategies, which also receive the task, and OpenStack is refused. Any other type
 * falls back to the base strategy, which is built without the task.
 */
package eu.jaldato.pelnovo.engine.storage.cephrbd.api.dto;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephVmDiskAssignStrategy;
import eu.jaldato.pelnovo.engine.storage.cephrbd.KubernetesCephVmDiskAssignStrategy;
import eu.jaldato.pelnovo.engine.storage.cephrbd.OpenshiftCephVmDiskAssignStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;

public class CephVmDiskAssignStrategyFactory {

    /**
     * The private constructor blocks instances, so create is used only as a static call.
     */
    private CephVmDiskAssignStrategyFactory() {
    }

    public static CephVmDiskAssignStrategy create(BackupFile dataBackupFile, VirtualMachine vm, String volumeName, Task task) {
        CephVmDiskAssignStrategy s;
        switch (vm.getHvmType()) {
            case OPENSHIFT:
                s = new OpenshiftCephVmDiskAssignStrategy(dataBackupFile, vm, volumeName, task);
                break;
            case OPENSTACK:
                // OpenStack fails here rather than getting a strategy, so callers must send
                // OpenStack VMs down another path; create declares no throws, so this exception is
                // unchecked.
                throw new OpenStackException("Should not be exported via CephApi flow. OpenStack has now separate flow");
            case KUBERNETES:
                s = new KubernetesCephVmDiskAssignStrategy(dataBackupFile, vm, volumeName, task);
                break;
            default:
                // The default branch covers every hypervisor type not named above; the base
                // strategy takes no task argument.
                s = new CephVmDiskAssignStrategy(dataBackupFile, vm, volumeName);
        }
        return s;
    }
}
