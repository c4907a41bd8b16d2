/*
 * Lists the inventory data that disk-attachment sync reads; apart from getVm and listHypervisors,
 * every query is scoped by a hypervisor manager's internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;

public interface InventoryRepository {

    /**
     * InventoryApiRepository returns an empty list, not null, when no VMs are exported for the
     * manager and domain.
     */
    List<VmDto> listVms(String hvmInternalId, String authenticationDomainGuid, boolean isPresent);

    List<HypervisorStorage> listHvStorages(String hvmInternalId);

    VirtualMachine getVm(String vmInternalId);

    List<Project> listProjectByHvmInternalId(String hvmInternalId);

    List<VmFlavor> listVmFlavorsByHvmInternalId(String hvmInternalId);

    List<HypervisorCluster> listHvmClusterByHvmInternalId(String hvmInternalId);

    /**
     * Takes the authentication domain's internal id, whereas listVms takes its GUID.
     */
    List<AccessKey> listAccessKeysByHvmInternalId(String hvmInternalId, String authenticationDomainInternalId);

    List<Hypervisor> listHypervisors();
}
