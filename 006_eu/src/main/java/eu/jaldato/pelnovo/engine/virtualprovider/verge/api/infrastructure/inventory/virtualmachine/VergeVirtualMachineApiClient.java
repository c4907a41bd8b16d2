/*
 * Talks to the Verge v4 REST API about virtual machines through the shared RestApiWrapper: lists
 * and single lookups by GET, settings changes by PUT against a VM key, power changes by POST to
 * the actions endpoint, and deletion by DELETE. Reads are checked with the response type's
 * isValid, and also isDuplicated for NAS lookups, before the result is handed back. Every
 * IOException becomes a VergeApiException with the cause kept. The update and power methods reject
 * a null key before any request is sent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.request.VergeEnableNfs4Request;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.request.VergePowerOnRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.request.VergeUpdateAllowExportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.request.VergeUpdateHAGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeNasVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeNasVirtualMachineV1ListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.io.IOException;

public class VergeVirtualMachineApiClient implements VergeVirtualMachineClient {
    /**
     * Encoded field list plus a filter on is_snapshot; getVirtualMachine repeats exactly this
     * query inline for a single VM.
     */
    public static final String LIST_PATH = "api/v4/vms?fields=name%2Cuuid%2C%24key%2Ccluster%5Bid%5D%2Cis_snapshot%2Callow_export%2" +
            "Cmachine%5Bnics%5Bipaddress%5D%2Cstatus%5Bnode%2Cstatus%5D%5D&filter=is_snapshot%20ne%20true";
    // Guest agent network info of the virtual machine whose name follows this prefix (closed by %22)
    public static final String LIST_NAS_PATH = "api/v4/vms?fields=name%2Cmachine%5Bstatus%5Bagent_guest_info%5Bnetwork%5Ball%5D%5D%5D&filter=name%20eq%20%22";
    /**
     * Base for per-VM GET, PUT and DELETE; the key is appended directly with no encoding.
     */
    public static final String VIRTUAL_MACHINE_PATH = "api/v4/vms/";
    /**
     * PUT target for NFS settings, also addressed by the VM key.
     */
    public static final String VIRTUAL_MACHINE_SERVICE_NFS4_PATH = "api/v4/vm_service_nfs/";
    /**
     * Single POST endpoint for power actions; the VM key and action travel in the request body,
     * not the path.
     */
    public static final String VM_ACTIONS = "api/v4/vm_actions";

    private final RestApiWrapper api;

    public VergeVirtualMachineApiClient(RestApiWrapper api) {
        this.api = api;
    }

    @Override
    public VergeVirtualMachineListResponse listVirtualMachines() {
        try {
            VergeVirtualMachine[] virtualMachines = api.execGet(LIST_PATH, VergeVirtualMachine[].class);
            VergeVirtualMachineListResponse response = VergeVirtualMachineListResponse.of(virtualMachines);

            // Any entry failing the response's isValid rejects the whole list.
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.VIRTUAL_MACHINE_LIST_CONTAINS_EMPTY_VALUES);
            }

            return response;
        } catch (IOException e) {
            // Transport failures of the list use the generic CONNECTION_ERROR, unlike the
            // operation-specific codes of the write methods.
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
    }

    /**
     * Looks up a NAS VM by exact name through the name filter. The name is inserted unencoded
     * between the prefix and the closing %22, so "nas01" yields ...filter=name%20eq%20%22nas01%22.
     * An invalid response is reported as NAS not found and a response flagged as duplicated as a
     * duplicated name, checked in that order, before getByName selects the entry.
     */
    @Override
    public VergeNasVirtualMachine getNasVirtualMachine(String nasName) {
        try {
            VergeNasVirtualMachine[] virtualMachines = api.execGet(LIST_NAS_PATH + nasName + "%22"
                    , VergeNasVirtualMachine[].class);
            VergeNasVirtualMachineListResponse response = VergeNasVirtualMachineListResponse.of(virtualMachines);

            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.COULD_NOT_FIND_NAS_SERVER);
            }

            if (response.isDuplicated()) {
                throw new VergeApiException(VergeApiErrorCode.DUPLICATED_VIRTUAL_MACHINE_NAME);
            }

            return response.getByName(nasName);
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
    }

    /**
     * Sends the same request as getNasVirtualMachine but decodes it into the V1 types, with the
     * same checks and error codes.
     */
    @Override
    public VergeNasVirtualMachineV1 getNasVirtualMachineV1(String nasName) {
        try {
            VergeNasVirtualMachineV1[] virtualMachines = api.execGet(LIST_NAS_PATH + nasName + "%22"
                    , VergeNasVirtualMachineV1[].class);
            VergeNasVirtualMachineV1ListResponse response = VergeNasVirtualMachineV1ListResponse.of(virtualMachines);

            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.COULD_NOT_FIND_NAS_SERVER);
            }

            if (response.isDuplicated()) {
                throw new VergeApiException(VergeApiErrorCode.DUPLICATED_VIRTUAL_MACHINE_NAME);
            }

            return response.getByName(nasName);
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
    }

    /**
     * PUTs a VergeUpdateAllowExportRequest built from allow to the VM's record; the response body
     * is read as String and discarded, so true only means the call did not throw.
     */
    @Override
    public boolean updateAllowExport(String vmKey, boolean allow) {
        if (vmKey == null) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_UPDATE_ALLOW_EXPORT, "Vm key is null");
        }
        try {
            VergeUpdateAllowExportRequest request = new VergeUpdateAllowExportRequest(allow);
            api.execPut(VIRTUAL_MACHINE_PATH + vmKey, request, String.class);
            return true;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_UPDATE_ALLOW_EXPORT, e);
        }
    }

    @Override
    public boolean updateNfs4(String vmKey, boolean enableNfs4) {
        if (vmKey == null) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_ENABLE_NFS4, "Vm key is null");
        }
        try {
            VergeEnableNfs4Request request = new VergeEnableNfs4Request();
            request.setEnableNfs4(enableNfs4);
            // allowAll is set only when enabling; disabling sends enableNfs4 false and leaves
            // allowAll as the new request object holds it.
            if (enableNfs4) {
                request.setAllowAll(true);
            }
            api.execPut(VIRTUAL_MACHINE_SERVICE_NFS4_PATH + vmKey, request, String.class);
            return true;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_ENABLE_NFS4, e);
        }
    }

    /**
     * Maps true to the "poweron" action and false to "kill"; both go through
     * changeVirtualMachineStateInternal with their own error code and already-in-state message.
     */
    @Override
    public boolean changeVirtualMachineState(String vmKey, boolean powerOn) {
        if (powerOn) {
            return powerOnVm(vmKey);
        }
        return powerOffVm(vmKey);
    }

    private boolean powerOnVm(String vmKey) {
        return changeVirtualMachineStateInternal(vmKey, "poweron",
                VergeApiErrorCode.COULD_NOT_POWERON_VIRTUAL_MACHINE, "Machine is already running");
    }

    private boolean powerOffVm(String vmKey) {
        return changeVirtualMachineStateInternal(vmKey, "kill",
                VergeApiErrorCode.COULD_NOT_POWEROFF_VIRTUAL_MACHINE, "Machine is already stopped");
    }

    /**
     * Posts the action and VM key to VM_ACTIONS. An IOException throws the caller's error code. An
     * ExternalAPIException instead becomes a result: true when its message contains
     * alreadyStateMessage, since the VM is then already in the requested state, otherwise false.
     * For example, powering on a running VM returns true when the API replies with "Machine is
     * already running".
     */
    private boolean changeVirtualMachineStateInternal(String vmKey, String action,
                                                      VergeApiErrorCode errorCode, String alreadyStateMessage) {
        if (vmKey == null) {
            throw new VergeApiException(errorCode, "Vm key is null");
        }
        try {
            VergePowerOnRequest request = new VergePowerOnRequest();
            request.setAction(action);
            request.setVm(vmKey);
            api.execPost(VM_ACTIONS, request, String.class);
            return true;
        } catch (IOException e) {
            throw new VergeApiException(errorCode, e);
        } catch (ExternalAPIException e) {
            if (e.getMessage().contains(alreadyStateMessage)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Fetches one VM by key with the same fields and filter as LIST_PATH and, if isValid fails,
     * rejects it with the list error code.
     */
    @Override
    public VergeVirtualMachineResponse getVirtualMachine(String key) {
        try {
            VergeVirtualMachine virtualMachine = api.execGet(VIRTUAL_MACHINE_PATH + key + "?fields=name%2Cuuid%2C%24key" +
                    "%2Ccluster%5Bid%5D%2Cis_snapshot%2Callow_export%2Cmachine%5Bnics%5Bipaddress%5D%2Cstatus%5Bnode%2C" +
                    "status%5D%5D&filter=is_snapshot%20ne%20true", VergeVirtualMachine.class);
            VergeVirtualMachineResponse response = VergeVirtualMachineResponse.of(virtualMachine);
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.VIRTUAL_MACHINE_LIST_CONTAINS_EMPTY_VALUES);
            }
            return response;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
    }

    @Override
    public Boolean deleteVirtualMachine(String key) {
        // The lookup runs first: a lookup failure throws from getVirtualMachine and no DELETE is
        // sent, and a null result is taken as nothing to delete and reports true.
        VergeVirtualMachineResponse vmToDelete = getVirtualMachine(key);
        if (vmToDelete == null) {
            return true;
        }
        try {
            api.execDelete(VIRTUAL_MACHINE_PATH + key, String.class);
            return true;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_DELETE_VIRTUAL_MACHINE, e);
        }
    }

    @Override
    public Boolean updateHAGroup(String vmKey, String haGroup) {
        if (vmKey == null) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_UPDATE_HAGROUP, "Vm key is null");
        }
        try {
            VergeUpdateHAGroupRequest request = new VergeUpdateHAGroupRequest();
            // Writes the HA group to the same per-VM PUT endpoint used by updateAllowExport; only
            // the request body differs.
            request.setHahaGroup(haGroup);
            api.execPut(VIRTUAL_MACHINE_PATH + vmKey, request, String.class);
            return true;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_UPDATE_HAGROUP, e);
        }
    }

}
