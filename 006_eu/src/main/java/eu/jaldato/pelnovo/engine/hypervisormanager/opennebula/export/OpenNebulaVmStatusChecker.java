/*
 * Polls a VM until it reaches a state the export code accepts, or gives up. Each try fetches the
 * VM through the client. POWEROFF or SUSPENDED is accepted, and so is ACTIVE combined with LCM
 * state RUNNING. Any other state causes a sleep for the policy's wait time before the next try.
 * When the policy's number of tries is used up, it throws an OpenNebulaException with the
 * hotplug-status error code.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export;

import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVmLcmState;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVmState;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.TimeoutPolicy;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenNebulaVmStatusChecker implements VmStatusChecker {

    private static final Logger log = LogManager.getLogger(OpenNebulaVmStatusChecker.class);
    private final OpenNebulaVmClient vmClient;
    private final TimeoutPolicy timeoutPolicy;

    @Override
    public void ensureVmIsInCompatibleStatus(Integer vmGuid) {
        OpenNebulaVm vm = null;
        // With three tries the VM is fetched up to three times, and a sleep also follows the last
        // failed try before the exception is thrown.
        for (int i = 0; i < timeoutPolicy.getNumberOfTries(); i++) {
            vm = vmClient.getOpenNebulaVm(vmGuid);
            if (isVmInCompatibleStatus(vm)) {
                log.debug("Vm:{} [UUID: {}] is in compatible state: {} with LCM state: {}", vm.getName(), vmGuid, vm.getState(), vm.getLcmState());
                return;
            }
            log.debug("Vm:{} [UUID: {}] is in incompatible state: {} with LCM state: {}, current try number: {}", vm.getName(), vmGuid, vm.getState(), vm.getLcmState(), i + 1);
            waitForNextAttempt();
        }
        // vm is still null here only when the policy allows zero or fewer tries, because then the
        // loop never runs. In that case both states appear as null in the message.
        throw new OpenNebulaException(OpenNebulaErrorCode.VM_IS_IN_HOTPLUG_STATUS, String.format("Vm: %s is not in compatible state: %s, with LCM state: %s", vmGuid.toString(), vm != null ? vm.getState().toString() : null, vm != null ? vm.getLcmState().toString() : null));
    }

    private boolean isVmInCompatibleStatus(OpenNebulaVm vm) {
        // Because && binds tighter than ||, the LCM state is checked only when the state is
        // ACTIVE.
        return vm.getState() == OpenNebulaVmState.POWEROFF || vm.getState() == OpenNebulaVmState.SUSPENDED ||
                vm.getState() == OpenNebulaVmState.ACTIVE && vm.getLcmState() == OpenNebulaVmLcmState.RUNNING;
    }

    private void waitForNextAttempt() {
        try {
            Thread.sleep(timeoutPolicy.getWaitTimeOut());
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the loop continues. Later sleeps then throw at
            // once, so any remaining tries run without waiting.
            Thread.currentThread().interrupt();
            log.error("Interrupted during action check");
        }
    }

    /**
     * Wraps the connector in the adaptor so that callers need to supply only a connector and a
     * timeout policy.
     */
    public static OpenNebulaVmStatusChecker of(OpenNebulaConnector connector, TimeoutPolicy timeoutPolicy) {
        return new OpenNebulaVmStatusChecker(new OpenNebulaVmClientAdaptor(connector), timeoutPolicy);
    }

    public OpenNebulaVmStatusChecker(OpenNebulaVmClient vmClient, TimeoutPolicy timeoutPolicy) {
        this.vmClient = vmClient;
        this.timeoutPolicy = timeoutPolicy;
    }
}
