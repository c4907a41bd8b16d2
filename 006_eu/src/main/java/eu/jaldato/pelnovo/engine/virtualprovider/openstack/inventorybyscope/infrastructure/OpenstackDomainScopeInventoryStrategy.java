/*
 * Declares the steps for a domain scoped inventory: domains, hypervisor clusters, hypervisors,
 * their storages and projects, with no flavor, network or virtual machine steps.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.InventoryStrategy;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;

import java.util.List;

import static eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType.*;

public class OpenstackDomainScopeInventoryStrategy implements InventoryStrategy {

    private final List<StepType> steps = List.of(DOMAINS, HV_CLUSTERS, HYPERVISORS, HV_STORAGES, PROJECTS);

    @Override
    public List<StepType> getSteps() {
        return steps;
    }
}
