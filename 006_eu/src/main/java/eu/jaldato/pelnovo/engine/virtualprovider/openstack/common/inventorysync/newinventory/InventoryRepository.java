/*
 * Declares only list and get queries for the inventory a sync reads about a hypervisor manager:
 * VMs, storages, projects, flavors, clusters, access keys and hypervisors. Most are keyed by the
 * manager's internal id. getVm is keyed by a VM id, and listHypervisors takes no key at all.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAccessKey;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;

public interface InventoryRepository {
    /**
     * The isPresent flag is part of the contract; whether it affects the result is left to each
     * implementation.
     */
    List<VmDto> listVms(String hvmInternalId, String authenticationDomainGuid, boolean isPresent);
    List<OpenstackHypervisorStorage> listHvStorages(String hvmInternalId);
    OpenstackVirtualMachine getVm(String vmInternalId);
    List<OpenstackProject> listProjectByHvmInternalId(String hvmInternalId);
    List<OpenstackVmFlavor> listVmFlavorsByHvmInternalId(String hvmInternalId);
    List<OpenstackHypervisorCluster> listHvmClusterByHvmInternalId(String hvmInternalId);
    /**
     * Needs both the manager id and the authentication domain's internal id.
     */
    List<OpenstackAccessKey> listAccessKeysByHvmInternalId(String hvmInternalId, String authenticationDomainInternalId);
    List<OpenstackHypervisor> listHypervisors();
}
