/*
 * Prepares a project-scoped sync. It lists the project's servers through the connector, stamps
 * each with the configured hypervisor manager type, and gathers the network names they use into
 * the step output. Only the first external id is used, and it serves as the project id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProjectOpenStackPreparator implements OpenstackPreparator {

    private static final Logger log = LogManager.getLogger(ProjectOpenStackPreparator.class);

    private final List<String> externalIds;
    private final OpenstackConnectorProvider openstackConnector;
    private final HypervisorManagerType hypervisorManagerType;

    @Override
    public PrepareStepOutput prepare() {
        List<OsVirtualMachine> osVirtualMachines = openstackConnector.server().listByHttpClient(Map.of());
        // Each VM is rebuilt through toBuilder with hvmType set, and toList gives an unmodifiable
        // list.
        osVirtualMachines = osVirtualMachines.stream()
            .map(osvm -> osvm.toBuilder().hvmType(hypervisorManagerType).build())
            .toList();
        // An empty listing is only logged, and the step still returns an output with no VMs and no
        // networks. externalIds must hold at least one element, or get(0) throws
        // IndexOutOfBoundsException.
        if (osVirtualMachines.isEmpty()) {
            log.error("Received empty VMs list from project: " + externalIds.get(0));
        }
        // A set is used, so a network shared by several VMs appears only once.
        HashSet<String> networks = new HashSet<>();
        osVirtualMachines.forEach(vm -> networks.addAll(vm.getNetworkNames()));
        return PrepareStepOutput.builder()
            .virtualMachines(osVirtualMachines)
            .vmsProjectsExternalIds(Set.of(this.externalIds.get(0)))
            .vmsKeyPairNames(Set.of())
            .networkNames(networks)
            .build();
    }

    public ProjectOpenStackPreparator(List<String> externalIds, OpenstackConnectorProvider openstackConnector, HypervisorManagerType hypervisorManagerType) {
        this.externalIds = externalIds;
        this.openstackConnector = openstackConnector;
        this.hypervisorManagerType = hypervisorManagerType;
    }
}
