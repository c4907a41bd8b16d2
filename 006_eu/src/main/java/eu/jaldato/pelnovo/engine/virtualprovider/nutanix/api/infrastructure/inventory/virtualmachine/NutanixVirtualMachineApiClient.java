/*
 * Wraps the Nutanix VM config endpoints under vmm/v4.1/ahv/config/vms so callers can list, read,
 * create, update, power, delete and revert virtual machines. Every call goes through the shared
 * ApiExecutor with the same request settings. Calls that change an existing VM first read that VM
 * through getVirtualMachine and only then send the change with a fresh random request UUID, while
 * creation skips the read and asks for no ETag. A result that fails isValid, and any other
 * failure, is rethrown as a NutanixApiException carrying the operation's error code and the
 * original cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixRevertVirtualMachineRecoveryPointRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixCreateVirtualMachineRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixUpdateVmBootConfigRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixPagedFetcher;

import java.util.UUID;

public class NutanixVirtualMachineApiClient implements NutanixVirtualMachineClient {

    /**
     * Shared executor that every method sends its request through; the modifying calls depend on
     * the ETag left by the read that precedes them.
     */
    private ApiExecutor api;
    private final NutanixRequestSettings settings;

    private static final String CONFIG_VIRTUAL_MACHINE = "vmm/v4.1/ahv/config/vms";
    /**
     * Only the $virtualMachineExternalId token in these templates is substituted; $actions is part
     * of the literal path.
     */
    private static final String POWERON_VIRTUAL_MACHINE = "vmm/v4.1/ahv/config/vms/$virtualMachineExternalId/$actions/power-on";
    private static final String POWEROFF_VIRTUAL_MACHINE = "vmm/v4.1/ahv/config/vms/$virtualMachineExternalId/$actions/power-off";
    private static final String REVERT_RECOVERY_POINT = "vmm/v4.1/ahv/config/vms/$virtualMachineExternalId/$actions/revert";
    /**
     * Passed as the page limit when listing VMs.
     */
    private static final int LIMIT_VMS = 50;

    @Override
    public NutanixVirtualMachineListResponse listVMs() {
        // A new fetcher is built on each call over the same executor and settings and asked for
        // the whole VM collection as one list response.
        return new NutanixPagedFetcher(api, settings).fetchAll(CONFIG_VIRTUAL_MACHINE, NutanixVirtualMachineListResponse.class, NutanixApiErrorCode.COULD_NOT_LIST_VIRTUAL_MACHINES, LIMIT_VMS);
    }

    @Override
    public NutanixVirtualMachineResponse getVirtualMachine(String externalId) {
        // Because the catch takes every Exception, the RESPONSE_IS_NOT_VALID error thrown below is
        // wrapped too, so callers see COULD_NOT_LIST_VIRTUAL_MACHINES with the real reason as its
        // cause.
        try {
            // For example, externalId abc gives vmm/v4.1/ahv/config/vms/abc.
            String url = String.format("%s/%s", CONFIG_VIRTUAL_MACHINE, externalId);
            NutanixVirtualMachineResponse result = api.execGet(url, NutanixVirtualMachineResponse.class, NutanixApiErrorCode.COULD_NOT_LIST_VIRTUAL_MACHINES, settings);
            if (!result.isValid()) {
                throw new NutanixApiException(NutanixApiErrorCode.RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_LIST_VIRTUAL_MACHINES, e);
        }
    }

    @Override
    public NutanixTaskResponse createVirtualMachine(NutanixCreateVirtualMachineRequest request) {
        try {
            // A new VM has no earlier version to match, so no ETag is sent; the random UUID gives
            // each create its own request ID.
            NutanixTaskResponse result = api
                    .withRequestUuid(UUID.randomUUID().toString())
                    .withNoEtag()
                    .execPost(CONFIG_VIRTUAL_MACHINE, request, NutanixTaskResponse.class, NutanixApiErrorCode.COULD_NOT_CREATE_VIRTUAL_MACHINE, settings);

            if (!result.isValid()) {
                throw new NutanixApiException(NutanixApiErrorCode.RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_CREATE_VIRTUAL_MACHINE, e);
        }
    }

    @Override
    public NutanixTaskResponse updateVirtualMachine(String vmExternalId, NutanixUpdateVmBootConfigRequest request) {
        // This runs outside the try, so a failed read surfaces as COULD_NOT_LIST_VIRTUAL_MACHINES
        // rather than as an update error, and no PUT is sent.
        updateETag(vmExternalId);
        try {
            // Sends the boot-config request as a PUT to the VM's own path, right after the read
            // has refreshed its ETag.
            NutanixTaskResponse result = api
                    .withRequestUuid(UUID.randomUUID().toString())
                    .execPut(String.format("%s/%s", CONFIG_VIRTUAL_MACHINE, vmExternalId), request, NutanixTaskResponse.class, NutanixApiErrorCode.COULD_NOT_UPDATE_VIRTUAL_MACHINE, settings, false);

            if (!result.isValid()) {
                throw new NutanixApiException(NutanixApiErrorCode.RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_UPDATE_VIRTUAL_MACHINE, e);
        }
    }

    @Override
    public boolean changeVirtualMachineState(String externalId, boolean powerOn) {
        updateETag(externalId);

        // For example, externalId abc with powerOn false gives
        // vmm/v4.1/ahv/config/vms/abc/$actions/power-off.
        String url = (powerOn ? POWERON_VIRTUAL_MACHINE : POWEROFF_VIRTUAL_MACHINE).replace("$virtualMachineExternalId", externalId);

        try {
            // The response body is read as a plain String and discarded; failures of both power-on
            // and power-off are reported with COULD_NOT_POWER_ON_VIRTUAL_MACHINE.
            api
                    .withRequestUuid(UUID.randomUUID().toString())
                    .execPost(url, String.class, NutanixApiErrorCode.COULD_NOT_POWER_ON_VIRTUAL_MACHINE, settings);

            // Success is signalled only by returning true; every failure throws, so this method
            // never returns false.
            return true;
        } catch (Exception e) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_POWER_ON_VIRTUAL_MACHINE, e);
        }

    }

    // Fetching the VM refreshes the ETag used by the following modifying request
    private void updateETag(String externalId) {
        getVirtualMachine(externalId);
    }

    @Override
    public NutanixTaskResponse deleteVirtualMachine(String externalId) {
        // The read comes first so the delete follows a fresh ETag; a failed read stops the method
        // before any DELETE is sent.
        updateETag(externalId);
        String url = String.format("%s/%s", CONFIG_VIRTUAL_MACHINE, externalId);
        try {
            NutanixTaskResponse result = api
                    .withRequestUuid(UUID.randomUUID().toString())
                    .execDelete(url, NutanixTaskResponse.class, NutanixApiErrorCode.COULD_NOT_DELETE_VIRTUAL_MACHINE, settings);

            if (!result.isValid()) {
                throw new NutanixApiException(NutanixApiErrorCode.RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_DELETE_VIRTUAL_MACHINE, e);
        }
    }

    @Override
    public NutanixTaskResponse revertRecoveryPoint(NutanixRevertVirtualMachineRecoveryPointRequest request, String vmExtId) {
        // Same read-then-modify order as delete: the VM id goes into the URL and the request
        // object is sent as the POST body.
        updateETag(vmExtId);
        String url = REVERT_RECOVERY_POINT.replace("$virtualMachineExternalId", vmExtId);
        try {
            NutanixTaskResponse result = api
                    .withRequestUuid(UUID.randomUUID().toString())
                    .execPost(url, request, NutanixTaskResponse.class, NutanixApiErrorCode.COULD_NOT_REVERT_RECOVERY_POINT, settings, false);
            if (!result.isValid()) {
                throw new NutanixApiException(NutanixApiErrorCode.RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_REVERT_RECOVERY_POINT, e);
        }
    }

    /**
     * Both collaborators are stored as given, and every method calls through them, so neither may
     * be null.
     */
    public NutanixVirtualMachineApiClient(ApiExecutor api, NutanixRequestSettings settings) {
        this.api = api;
        this.settings = settings;
    }
}
