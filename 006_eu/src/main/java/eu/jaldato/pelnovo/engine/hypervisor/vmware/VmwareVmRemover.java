/*
 * Removes a VMware VM by powering it off if it is not already off and then destroying it. It waits
 * on each returned task and turns any unsuccessful status into a VmwareHypervisorException.
 * Destroy starts only after the power-off task reports success, so a failed power-off leaves the
 * VM in place.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualMachinePowerState;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.model.VmwareTaskStatus;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class VmwareVmRemover {
    private static final Logger log = LogManager.getLogger(VmwareVmRemover.class);

    /**
     * These labels are passed both to waitForTask and into the failure message.
     */
    static final String POWERING_OFF_VM = "Powering off virtual machine";
    static final String REMOVING_VM = "Removing virtual machine";

    private final VmwareVmRemovalClient client;

    void remove(ManagedObjectReference vmRef) {
        VirtualMachinePowerState powerState = client.fetchPowerState(vmRef);
        // Only POWERED_OFF skips the power-off step; every other state, suspended included, goes
        // through it.
        if (powerState == VirtualMachinePowerState.POWERED_OFF) {
            log.info("Virtual machine is already powered off");
        } else {
            ManagedObjectReference powerOffTaskRef = client.powerOff(vmRef);
            requireSuccessfulTask(client.waitForTask(powerOffTaskRef, POWERING_OFF_VM), POWERING_OFF_VM);
        }

        ManagedObjectReference destroyTaskRef = client.destroy(vmRef);
        requireSuccessfulTask(client.waitForTask(destroyTaskRef, REMOVING_VM), REMOVING_VM);
    }

    private void requireSuccessfulTask(VmwareTaskStatus status, String operation) {
        if (status.isSuccessful()) {
            return;
        }

        String faultMessage = status.getFaultMessage();
        // A blank fault gives "Removing virtual machine failed"; otherwise the fault text is
        // appended after a colon.
        String message = faultMessage.isBlank() ? String.format("%s failed", operation) : String.format("%s failed: %s", operation, faultMessage);
        throw new VmwareHypervisorException(message);
    }

    public VmwareVmRemover(VmwareVmRemovalClient client) {
        this.client = client;
    }
}
