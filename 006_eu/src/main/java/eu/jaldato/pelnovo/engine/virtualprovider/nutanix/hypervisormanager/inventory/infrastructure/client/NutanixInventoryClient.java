/*
 * Declares the inventory reads a Nutanix manager must serve: list calls for clusters, projects,
 * storages, networks and virtual machines, plus a single VM lookup by external id. Each method
 * returns the raw API response type, so mapping to domain objects happens elsewhere.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.response.NutanixNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.response.NutanixProjectListResponseV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.response.NutanixStorageListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;

public interface NutanixInventoryClient {

    NutanixClusterListResponse listClusters();

    /**
     * Unlike the other list calls, this returns the V3 project response type, so implementations
     * need a V3-capable source.
     */
    NutanixProjectListResponseV3 listProjects();

    NutanixStorageListResponse listStorages();

    NutanixNetworkListResponse listNetworks();

    NutanixVirtualMachineListResponse listVirtualMachines();

    /**
     * vmExternalId is the Nutanix external id of the VM, the same value the mappers use as the VM
     * uuid.
     */
    NutanixVirtualMachineResponse getVirtualMachine(String vmExternalId);
}
