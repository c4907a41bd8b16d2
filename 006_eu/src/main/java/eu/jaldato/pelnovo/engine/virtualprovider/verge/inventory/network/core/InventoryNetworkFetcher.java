/*
 * Maps Verge networks into Network domain objects for one hypervisor manager, either all networks
 * or only those of a single VM. Both listings call the VergeClient and fail the whole call with
 * NETWORK_LIST_CONTAINS_EMPTY_VALUES when the response reports itself invalid. Each entry is then
 * converted through toNetwork. Unlike clusters, a network's uuid is the raw Verge id and is not
 * combined with the manager guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.network.core;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.VergeNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.network.usecase.InventoryNetworkFetcherUseCase;

import java.util.List;
import java.util.stream.Collectors;

public class InventoryNetworkFetcher implements InventoryNetworkFetcherUseCase {
    private final VergeClient apiClient;
    /**
     * The manager attached to every produced network.
     */
    private final NameAndGuid hvm;

    @Override
    public List<Network> listNetworks() {
        VergeNetworkListResponse response = apiClient.listNetworks();
        if (!response.isValid()) {
            throw new VergeApiException(VergeApiErrorCode.NETWORK_LIST_CONTAINS_EMPTY_VALUES);
        }
        return response.getNetworks().stream()
                .map(this::toNetwork)
                .collect(Collectors.toList());
    }

    @Override
    public List<Network> listVmNetworks(String vmId) {
        // Uses the same validation and mapping as listNetworks, applied only to the networks the
        // client returns for this VM.
        VergeNetworkListResponse response = apiClient.listVmNetworks(vmId);
        if (!response.isValid()) {
            throw new VergeApiException(VergeApiErrorCode.NETWORK_LIST_CONTAINS_EMPTY_VALUES);
        }
        return response.getNetworks().stream()
                .map(this::toNetwork)
                .collect(Collectors.toList());
    }

    private Network toNetwork(VergeNetwork vergeNetwork) {
        Network network = new Network();
        network.setUuid(vergeNetwork.getId());
        network.setName(vergeNetwork.getName());
        // Every mapped network is marked present, because it came straight from the current Verge
        // listing.
        network.setPresent(true);
        network.setHypervisorManager(hvm);

        return network;
    }

    public static InventoryNetworkFetcher of(VergeClient apiClient, NameAndGuid hvm) {
        return new InventoryNetworkFetcher(apiClient, hvm);
    }

    private InventoryNetworkFetcher(VergeClient apiClient, NameAndGuid hvm) {
        this.apiClient = apiClient;
        this.hvm = hvm;
    }
}
