/*
 * Turns network interface listings from the Verge client into NetworkInterfaceCardInventoryRequest
 * records, either for every VM at once or for one VM by external id. Both public methods make one
 * client call and pass each VM entry to toNetworkInterfaceCards, which emits one record per NIC of
 * that VM, so a VM with three NICs yields three records. The only state is the client handed to
 * the static factory, and nothing is kept between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.networkinterface.core;

import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeNetworkInterface;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVirtualMachineNetworkInterface;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.networkinterface.usecase.InventoryNetworkInterfaceFetcherUseCase;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class InventoryNetworkInterfaceFetcher implements InventoryNetworkInterfaceFetcherUseCase {

    /**
     * Set once by the factory and used on every fetch; no response is cached, so each call goes
     * back to the API.
     */
    private final VergeClient apiClient;

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // One call returns entries for all VMs; each entry is mapped to its own list of cards and
        // flatMap joins them, so two VMs with two and one NICs give a flat list of three.
        VergeVmNetworkInterfaceListResponse response = apiClient.listNetworkInterfaces();
        return response.getNetworkInterfaces()
            .stream()
            .map(this::toNetworkInterfaceCards)
            .flatMap(Collection::stream)
            .collect(Collectors.toList());
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> getVmNetworkInterfaces(String vmExternalId) {
        VergeVmNetworkInterfaceResponse response = apiClient.getVmNetworkInterfaces(vmExternalId);
        // Applies the same per-VM mapping as the full listing, to the single entry this response
        // holds.
        return toNetworkInterfaceCards(response.getVmNetworkInterfaces());
    }

    private List<NetworkInterfaceCardInventoryRequest> toNetworkInterfaceCards(VergeVirtualMachineNetworkInterface vergeVmNic) {
        // getNics() is an array, and each NIC becomes one card stamped with the parent VM's uuid
        // and key; an empty array yields an empty list.
        return Arrays.stream(vergeVmNic.getMachine().getNics())
            .map(vmNic -> toNetworkInterfaceCard(vmNic, vergeVmNic.getUuid(), vergeVmNic.getKey()))
            .collect(Collectors.toList());
    }

    private NetworkInterfaceCardInventoryRequest toNetworkInterfaceCard(VergeNetworkInterface vergeNetworkInterface, String vmUuid, String vmKey) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        // The NIC id is built from three inputs: its MAC address, its own key and the parent VM
        // uuid.
        invNic.setNicUuid(VergeUtil.createNicUuid(vergeNetworkInterface.getMacaddress(), vergeNetworkInterface.getKey(), vmUuid));
        invNic.setNicName(vergeNetworkInterface.getName());
        // The VM reference is derived from the same uuid and key for every NIC of one VM, so all
        // cards of that VM carry the same value.
        String vmExternalId = VergeUtil.createVmUuid(vmUuid, vmKey);
        invNic.setVirtualMachineUuid(vmExternalId);
        invNic.setNetworkUuid(getNetworkUuid(vergeNetworkInterface));
        return invNic;
    }

    private String getNetworkUuid(VergeNetworkInterface vergeNetworkInterface) {
        // A NIC with no virtual network gets a null network uuid instead of failing; otherwise the
        // vnet id is rendered as text, so id 7 becomes "7".
        if (vergeNetworkInterface.getVnet() == null) {
            return null;
        }
        return String.valueOf(vergeNetworkInterface.getVnet().getId());
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static InventoryNetworkInterfaceFetcher of(VergeClient apiClient){
        return new InventoryNetworkInterfaceFetcher(apiClient);
    }

    private InventoryNetworkInterfaceFetcher(VergeClient apiClient) {
        this.apiClient = apiClient;
    }
}
