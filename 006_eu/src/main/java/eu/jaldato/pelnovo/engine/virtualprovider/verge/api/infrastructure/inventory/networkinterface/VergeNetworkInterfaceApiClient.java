/*
 * Reads and updates virtual machine network interfaces through a REST wrapper. Each read method
 * issues a GET, wraps the decoded body in a response object, and returns it only if its isValid
 * check passes; otherwise it raises a VergeApiException. The update method sends a PUT that
 * carries the new vnet for one interface. Every IOException from the wrapper becomes a
 * VergeApiException with an error code, so callers see only that exception type. The class keeps
 * no state beyond the wrapper given to its constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.request.VergeUpdateNetworkInterfaceVnetRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.io.IOException;

@SuppressWarnings("Duplicates")
public class VergeNetworkInterfaceApiClient implements VergeNetworkInterfaceClient {

    /**
     * Relative path for the list call: its query string selects the fields to return and carries a
     * filter, and it is sent as is, already percent-encoded.
     */
    private static final String LIST_PATH = "api/v4/vms?fields=uuid%2C%24key%2Cmachine%5Bnics%5B%24key%2C%20name%2C%20macaddress%2C%20vnet%5B%24key%5D%5D%5D&filter=is_snapshot%20ne%20true";
    private static final String NETWORK_INTERFACE_PATH = "api/v4/machine_nics/";

    private final RestApiWrapper api;

    public VergeNetworkInterfaceApiClient(RestApiWrapper api) {
        this.api = api;
    }

    @Override
    public VergeVmNetworkInterfaceListResponse listNetworkInterfaces() {
        try {
            // The body is read as an array with one element per virtual machine, each carrying its
            // machine's nics.
            VergeVirtualMachineNetworkInterface[] networkInterfaces = api.execGet(LIST_PATH, VergeVirtualMachineNetworkInterface[].class);
            VergeVmNetworkInterfaceListResponse response = VergeVmNetworkInterfaceListResponse.of(networkInterfaces);
            // A null or empty array becomes an empty list, which passes isValid, so an empty
            // inventory is returned rather than rejected.
            if (response.isValid()) {
                return response;
            }
            throw new VergeApiException(VergeApiErrorCode.NETWORK_INTERFACE_LIST_CONTAINS_EMPTY_VALUES);
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_NETWORK_INTERFACES, e);
        }
    }

    @Override
    public VergeVmNetworkInterfaceResponse getVmNetworkInterfaces(String vmId) {
        // vmId is placed between the vms prefix and the same field selection as the list path,
        // without the filter and without encoding.
        String path = String.format("%s%s%s", "api/v4/vms/", vmId, "?fields=uuid%2C%24key%2Cmachine%5Bnics%5B%24key%2C%20name%2C%20macaddress%2C%20vnet%5B%24key%5D%5D%5D");
        try {
            VergeVirtualMachineNetworkInterface vmNetworkInterfaces = api.execGet(path, VergeVirtualMachineNetworkInterface.class);
            VergeVmNetworkInterfaceResponse response = VergeVmNetworkInterfaceResponse.of(vmNetworkInterfaces);
            if (response.isValid()) {
                return response;
            }
            throw new VergeApiException(VergeApiErrorCode.NETWORK_INTERFACE_LIST_CONTAINS_EMPTY_VALUES);
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_NETWORK_INTERFACES, e);
        }
    }

    @Override
    public boolean updateNetworkInterfaceVnet(String networkInterfaceId, String vnetId) {
        // Both ids are checked before any request is built, so a null never reaches the URL or the
        // body.
        if (networkInterfaceId == null) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_UPDATE_NETWORK_INTERFACE, "Network interface id is null");
        }

        if (vnetId == null) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_UPDATE_NETWORK_INTERFACE, "Vnet id is null");
        }

        try {
            VergeUpdateNetworkInterfaceVnetRequest request = new VergeUpdateNetworkInterfaceVnetRequest(vnetId);
            api.execPut(NETWORK_INTERFACE_PATH + networkInterfaceId, request, String.class);
            // The PUT's reply is read as a String and discarded, so true means only that no
            // IOException occurred.
            return true;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_UPDATE_NETWORK_INTERFACE, e);
        }
    }
}
