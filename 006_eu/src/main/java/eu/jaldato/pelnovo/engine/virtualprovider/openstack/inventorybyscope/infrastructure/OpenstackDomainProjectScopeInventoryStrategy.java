/*
 * Declares the step list for a domain-and-project scoped inventory: it begins at PREPARE, skips
 * the domain, cluster, hypervisor, storage and project steps, and runs from flavors through
 * security groups.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.InventoryStrategy;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;

import java.util.List;

import static eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType.*;

public class OpenstackDomainProjectScopeInventoryStrategy implements InventoryStrategy {

    private final List<StepType> steps = List.of(PREPARE, FLAVORS, KEYPAIRS, NETWORKS, VMS, NICS, VM_DISKS, SECURITY_GROUPS);

    @Override
    public List<StepType> getSteps() {
        return steps;
    }
}
