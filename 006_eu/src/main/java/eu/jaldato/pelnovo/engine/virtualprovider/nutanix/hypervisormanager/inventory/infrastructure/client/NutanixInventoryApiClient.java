/*
 * Serves inventory reads for one Nutanix manager by passing each call straight to one of two API
 * clients and returning its response unchanged. Only project listing goes through the V3 client;
 * clusters, storages, networks, the VM list and single VM lookups all use the V4 client. The `of`
 * factory builds the V3 client from the V4 client with `asV3Client`, so callers need to supply
 * only one client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV3Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.response.NutanixNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.response.NutanixProjectListResponseV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.response.NutanixStorageListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public class NutanixInventoryApiClient implements NutanixInventoryClient {

    private NutanixApiV4Client clientV4;
    /**
     * Read only by listProjects, whose response type is the V3 project list.
     */
    private NutanixApiV3Client clientV3;

    /**
     * The V3 client comes from `asV3Client` on the given V4 client rather than being passed in
     * separately.
     */
    public static NutanixInventoryApiClient of(NutanixApiV4Client clientV4) {
        return new NutanixInventoryApiClient(clientV4, clientV4.asV3Client());
    }

    @Override
    public NutanixClusterListResponse listClusters() {
        return clientV4.listClusters();
    }

    @Override
    public NutanixProjectListResponseV3 listProjects() {
        return clientV3.listProjects();
    }

    @Override
    public NutanixStorageListResponse listStorages() {
        return clientV4.listStorages();
    }

    @Override
    public NutanixNetworkListResponse listNetworks() {
        return clientV4.listNetworks();
    }

    @Override
    public NutanixVirtualMachineListResponse listVirtualMachines() {
        return clientV4.listVirtualMachines();
    }

    @Override
    public NutanixVirtualMachineResponse getVirtualMachine(String vmExternalId) {
        // The external id is forwarded as given, with no null or format check here.
        return clientV4.getVirtualMachine(vmExternalId);
    }
}
