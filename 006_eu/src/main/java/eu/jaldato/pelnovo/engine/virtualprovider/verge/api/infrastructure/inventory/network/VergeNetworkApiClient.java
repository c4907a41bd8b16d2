/*
 * Reads virtual networks over REST through the injected wrapper and maps each reply into a
 * response object. listNetworks fetches all networks and rejects any with a missing id or name.
 * getNetworkByName builds on it: it matches the name case-insensitively, then loads the full
 * record through getNetworkById. getVmNetworks derives a VM's networks from its NICs, and
 * getUsedIpAddresses lists the addresses on one network. Every IOException is rethrown as
 * VergeApiException with an error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkIpAddressListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeNetworkInterface;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVirtualMachineNetworkInterface;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase.VergeUrl;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase.VergeUrlFilter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class VergeNetworkApiClient implements VergeNetworkClient {

    private static final String LIST_PATH = "api/v4/vnets";
    private final RestApiWrapper api;

    public VergeNetworkApiClient(RestApiWrapper api) {
        this.api = api;
    }

    @Override
    public VergeNetworkListResponse listNetworks() {
        try {
            VergeNetwork[] networks = api.execGet(LIST_PATH, VergeNetwork[].class);
            VergeNetworkListResponse response = VergeNetworkListResponse.of(networks);
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.NETWORK_LIST_CONTAINS_EMPTY_VALUES);
            }

            return response;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_NETWORKS, e);
        }
    }

    @Override
    public VergeNetworkResponse getNetworkByName(String networkName) {
        // Fetches the whole list on every call, and the first case-insensitive match wins. If two
        // names differ only in case, the set's iteration order picks the result. Names are never
        // null here because listNetworks has already rejected such lists.
        Optional<VergeNetwork> vergeNetwork = listNetworks().getNetworks().stream()
                .filter(network -> network.getName().equalsIgnoreCase(networkName))
                .findFirst();
        if (vergeNetwork.isEmpty()) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_FIND_NETWORK);
        }
        // A second request loads the detailed record for the matched id.
        return getNetworkById(vergeNetwork.get().getId());
    }

    @Override
    public VergeNetworkResponse getNetworkById(String networkId) {
        // Path for one vnets entity by id, asking for the key, name, gateway, network, ipaddress
        // and type fields.
        String path = VergeUrl.builder()
                .entityName("vnets")
                .entityId(networkId)
                .fields(List.of("$key", "name", "gateway", "network", "ipaddress", "type"))
                .build()
                .toPath();
        try {
            DetailedVergeNetwork network = api.execGet(path, DetailedVergeNetwork.class);
            // The result is not checked here, so callers should test isEmpty or isValid on it.
            return VergeNetworkResponse.of(network);
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_FIND_NETWORK, e);
        }
    }

    @Override
    public VergeNetworkListResponse getVmNetworks(String vmId) {
        // Asks for the VM's uuid and key, and for each NIC its key, name, MAC address and the
        // vnet's key, name and type. vmId is inserted unencoded.
        String path = String.format("%s%s%s", "api/v4/vms/",
                vmId, "?fields=uuid%2C%24key%2Cmachine%5Bnics%5B%24key%2C%20name%2C%20macaddress%2C%20vnet%5B%24key%2C%20name%2C%20type%5D%5D%5D");
        try {
            VergeVirtualMachineNetworkInterface vmNetworkInterfaces = api.execGet(path, VergeVirtualMachineNetworkInterface.class);
            // distinct merges NICs whose Vnet objects are equal by equals, so two NICs on the same
            // vnet yield one network.
            List<VergeNetworkInterface.Vnet> vnets = Arrays.stream(vmNetworkInterfaces.getMachine().getNics())
                    .map(vmNic -> vmNic.getVnet()).distinct().collect(Collectors.toList());
            VergeNetworkListResponse response = VergeNetworkListResponse.of(vnets);
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.NETWORK_LIST_CONTAINS_EMPTY_VALUES);
            }

            return response;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_NETWORKS, e);
        }
    }

    @Override
    public VergeNetworkIpAddressListResponse getUsedIpAddresses(String networkId) {
        // Lists vnet_addresses whose vnet equals networkId, with vnet, ip and type for each. An
        // empty reply gives an empty response, not an error.
        String path = VergeUrl.builder()
                .entityName("vnet_addresses")
                .fields(List.of("vnet", "ip", "type"))
                .filter(new VergeUrlFilter("vnet", "eq", networkId))
                .build()
                .toPath();

        try {
            VergeNetworkIpAddress[] ipAddresses = api.execGet(path, VergeNetworkIpAddress[].class);
            return VergeNetworkIpAddressListResponse.of(ipAddresses);
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_NETWORKS, e);
        }
    }
}
