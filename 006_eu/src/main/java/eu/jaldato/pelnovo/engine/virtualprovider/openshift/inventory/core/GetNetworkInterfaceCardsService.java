/*
 * Builds NIC inventory requests for all KubeVirt virtual machines the platform client lists.
 * Network records for the given hypervisor manager are fetched from the server once per call and
 * shared by every VM. Each VM's interfaces are resolved against those records and flattened into
 * one list. Instances come only from the static factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetNetworkInterfaceCardsUseCase;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import java.util.List;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class GetNetworkInterfaceCardsService implements GetNetworkInterfaceCardsUseCase {

    private final ContainerPlatformApiClient containerPlatformApiClient;

    private final ServerApiClient serverApiClient;

    @Override
    public List<NetworkInterfaceCardInventoryRequest> getNetworkInterfaceCards(String hypervisorManagerId) {
        // Fetched once before the VM listing, so a single server call covers every VM in the
        // result.
        NetworkRecordsFromDb networkRecordsFromDb = getNetworkRecordsFromDb(hypervisorManagerId);
        // With no virtual machines the result is an empty list; Stream.toList returns a list that
        // cannot be modified.
        return containerPlatformApiClient.listVirtualMachines()
                .stream()
                .flatMap(virtualMachine -> getVirtualMachineNetworkInterfaces(virtualMachine, networkRecordsFromDb).stream())
                .toList();
    }

    private NetworkRecordsFromDb getNetworkRecordsFromDb(String hypervisorManagerId) {
        return NetworkRecordsFromDb.of(serverApiClient.getNetworks(), hypervisorManagerId);
    }

    /**
     * Uses the same interface resolution as the single-instance inventory, but fills mutable
     * request objects: the interface id becomes the NIC uuid, and the VM external id and network
     * id link the NIC to its owners.
     */
    private List<NetworkInterfaceCardInventoryRequest> getVirtualMachineNetworkInterfaces(VirtualMachine virtualMachine, NetworkRecordsFromDb networkRecordsFromDb) {
        VirtualMachineNetworkInterfaces vmInterfaces = VirtualMachineNetworkInterfaces.of(virtualMachine, networkRecordsFromDb);
        return vmInterfaces.getItems()
                .stream()
                .map(vmInterface -> {
                    NetworkInterfaceCardInventoryRequest nic = new NetworkInterfaceCardInventoryRequest();
                    nic.setNicName(vmInterface.getName());
                    nic.setNicUuid(vmInterface.getId());
                    nic.setMacAddress(vmInterface.getMacAddress());
                    nic.setVirtualMachineUuid(vmInterface.getVmExternalId());
                    nic.setNetworkUuid(vmInterface.getNetworkId());
                    return nic;
                })
                .toList();
    }

    /**
     * Builds the platform client from the given ResourceClient and creates a new server REST
     * client on each call.
     */
    public static GetNetworkInterfaceCardsService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        ServerRestClient serverApiClient = ServerRestClient.of();
        return new GetNetworkInterfaceCardsService(containerPlatformApiClient, serverApiClient);
    }

    /**
     * Uses the given clients as they are, with no further wiring.
     */
    public static GetNetworkInterfaceCardsService of(ContainerPlatformApiClient containerPlatformApiClient,
                                                     ServerApiClient serverApiClient) {
        return new GetNetworkInterfaceCardsService(containerPlatformApiClient, serverApiClient);
    }
}
