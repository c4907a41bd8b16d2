/*
 * Declares the VM operations the Nutanix engine relies on: listing, reading one VM by external id,
 * creating, updating boot config, changing power state, deleting and reverting to a recovery
 * point. Most operations that change a VM return a NutanixTaskResponse, while the power change
 * returns only a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixRevertVirtualMachineRecoveryPointRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixCreateVirtualMachineRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixUpdateVmBootConfigRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;

/**
 * In the implementation shown, failures are thrown as NutanixApiException rather than reported
 * through return values.
 */
public interface NutanixVirtualMachineClient {
    NutanixVirtualMachineListResponse listVMs();

    NutanixVirtualMachineResponse getVirtualMachine(String externalId);

    NutanixTaskResponse createVirtualMachine(NutanixCreateVirtualMachineRequest request);

    NutanixTaskResponse updateVirtualMachine(String vmExternalId, NutanixUpdateVmBootConfigRequest request);

    /**
     * powerOn true calls the power-on action and false the power-off action; the implementation
     * returns true on success and throws otherwise.
     */
    boolean changeVirtualMachineState(String externalId, boolean powerOn);

    NutanixTaskResponse deleteVirtualMachine(String externalId);

    NutanixTaskResponse revertRecoveryPoint(NutanixRevertVirtualMachineRecoveryPointRequest request, String vmExtId);
}
