/*
 * Gives a fixed step order limited to the upper levels: domains, hypervisor clusters, hypervisors,
 * hypervisor storages and projects. It has no PREPARE step and nothing at flavor, network or VM
 * level.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.InventoryStrategy;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;

import java.util.List;

public class OpenstackDomainScopeInventoryStrategy implements InventoryStrategy {

    private final List<StepType> steps = List.of(
            StepType.DOMAINS,
            StepType.HV_CLUSTERS,
            StepType.HYPERVISORS,
            StepType.HV_STORAGES,
            StepType.PROJECTS
    );

    @Override
    public List<StepType> getSteps() {
        return steps;
    }
}
