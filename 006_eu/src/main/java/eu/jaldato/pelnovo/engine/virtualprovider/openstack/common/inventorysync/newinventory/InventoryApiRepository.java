/*
 * Implements InventoryRepository by handing each query straight to one of eight injected
 * collaborators: seven OpenStack repositories plus the inventory VM provider. It adds no filtering
 * or mapping of its own. The static factory of pulls all eight collaborators from an
 * OpenstackInfra, so callers need only that object. The constructor takes them one by one instead.
 * All fields are final and set once, so an instance holds no mutable state of its own between
 * calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackInventoryVirtualMachineProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorClusterRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmFlavorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAccessKey;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;

public class InventoryApiRepository implements InventoryRepository {
    /**
     * The only collaborator that is not a repository; it serves listVms alone.
     */
    private final OpenstackInventoryVirtualMachineProvider inventoryVirtualMachineProvider;
    private final OpenstackHypervisorStorageRepository hypervisorStorageRepository;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackProjectRepository projectRepository;
    private final OpenstackVmFlavorRepository vmFlavorRepository;
    private final OpenstackHypervisorClusterRepository hypervisorClusterRepository;
    private final OpenstackAccessKeyRepository accessKeyRepository;
    private final OpenstackHypervisorRepository hypervisorRepository;

    /**
     * The provider receives the manager id and the authentication domain guid, and its list is
     * returned as it comes.
     */
    @Override
    public List<VmDto> listVms(String hvmInternalId, String authenticationDomainGuid, boolean isPresent) {
        return inventoryVirtualMachineProvider.list(hvmInternalId, authenticationDomainGuid);
    }

    /**
     * Storages are looked up by the hypervisor manager's internal id through listByHvManager.
     */
    @Override
    public List<OpenstackHypervisorStorage> listHvStorages(String hvmInternalId) {
        return hypervisorStorageRepository.listByHvManager(hvmInternalId);
    }

    @Override
    public OpenstackVirtualMachine getVm(String vmInternalId) {
        return virtualMachineRepository.get(vmInternalId);
    }

    /**
     * Projects and flavors use listByHypervisorManager, but clusters use a plain list call with
     * the same id.
     */
    @Override
    public List<OpenstackProject> listProjectByHvmInternalId(String hvmInternalId) {
        return projectRepository.listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<OpenstackVmFlavor> listVmFlavorsByHvmInternalId(String hvmInternalId) {
        return vmFlavorRepository.listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<OpenstackHypervisorCluster> listHvmClusterByHvmInternalId(String hvmInternalId) {
        return hypervisorClusterRepository.list(hvmInternalId);
    }

    /**
     * Only the manager and authentication-domain ids vary from call to call; the three trailing
     * arguments to the access-key repository are always null, null and true.
     */
    @Override
    public List<OpenstackAccessKey> listAccessKeysByHvmInternalId(String hvmInternalId, String authenticationDomainInternalId) {
        return accessKeyRepository.list(hvmInternalId, authenticationDomainInternalId,null, null, true);
    }

    /**
     * Takes no manager id, so the detailed hypervisor list cannot be narrowed by any argument
     * given here.
     */
    @Override
    public List<OpenstackHypervisor> listHypervisors() {
        return hypervisorRepository.listDetailed();
    }

    /**
     * Reads through the repositories of the given OpenStack infrastructure.
     */
    public static InventoryApiRepository of(OpenstackInfra infra) {
        // Arguments must follow the constructor's parameter order; the eight parameter types all
        // differ, so a swapped pair fails to compile rather than wiring the wrong repository.
        return new InventoryApiRepository(infra.inventoryVirtualMachineProvider(), infra.hypervisorStorageRepository(),
                infra.virtualMachineRepository(), infra.projectRepository(), infra.vmFlavorRepository(),
                infra.hypervisorClusterRepository(), infra.accessKeyRepository(), infra.hypervisorRepository());
    }

    /**
     * References are stored without null checks, so a null collaborator shows up only as a
     * NullPointerException when the method that uses it is called.
     */
    public InventoryApiRepository(OpenstackInventoryVirtualMachineProvider inventoryVirtualMachineProvider,
                                  OpenstackHypervisorStorageRepository hypervisorStorageRepository,
                                  OpenstackVirtualMachineRepository virtualMachineRepository,
                                  OpenstackProjectRepository projectRepository,
                                  OpenstackVmFlavorRepository vmFlavorRepository,
                                  OpenstackHypervisorClusterRepository hypervisorClusterRepository,
                                  OpenstackAccessKeyRepository accessKeyRepository,
                                  OpenstackHypervisorRepository hypervisorRepository) {
        this.inventoryVirtualMachineProvider = inventoryVirtualMachineProvider;
        this.hypervisorStorageRepository = hypervisorStorageRepository;
        this.virtualMachineRepository = virtualMachineRepository;
        this.projectRepository = projectRepository;
        this.vmFlavorRepository = vmFlavorRepository;
        this.hypervisorClusterRepository = hypervisorClusterRepository;
        this.accessKeyRepository = accessKeyRepository;
        this.hypervisorRepository = hypervisorRepository;
    }
}
