/*
 * Gives a fixed, ordered list of inventory step types. It starts with PREPARE and then covers
 * flavors, keypairs, networks, VMs, NICs, VM disks and security groups, with no domain, cluster,
 * hypervisor or project step.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.InventoryStrategy;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;

import java.util.List;

public class OpenstackDomainProjectScopeInventoryStrategy implements InventoryStrategy {

    private final List<StepType> steps = List.of(
            StepType.PREPARE,
            StepType.FLAVORS,
            StepType.KEYPAIRS,
            StepType.NETWORKS,
            StepType.VMS,
            StepType.NICS,
            StepType.VM_DISKS,
            StepType.SECURITY_GROUPS
    );

    @Override
    public List<StepType> getSteps() {
        return steps;
    }
}
