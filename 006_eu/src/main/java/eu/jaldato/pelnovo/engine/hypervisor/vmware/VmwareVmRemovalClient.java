/*
 * Narrow set of VMware calls used by VmwareVmRemover: reading the power state, starting power-off
 * and destroy tasks that return task references, and waiting on a task for its status.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualMachinePowerState;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.model.VmwareTaskStatus;

interface VmwareVmRemovalClient {
    VirtualMachinePowerState fetchPowerState(ManagedObjectReference vmRef);

    ManagedObjectReference powerOff(ManagedObjectReference vmRef);

    ManagedObjectReference destroy(ManagedObjectReference vmRef);

    VmwareTaskStatus waitForTask(ManagedObjectReference taskRef, String operation);
}
