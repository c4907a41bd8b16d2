/*
 * Gives the full thirteen-step order, from domains down to security groups, covering every step of
 * the domain-scope and domain-project-scope lists. PREPARE sits third, after DOMAINS and
 * HV_CLUSTERS and before HYPERVISORS, instead of at the head as in the domain-project list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.InventoryStrategy;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;

import java.util.List;

public class OpenstackProjectScopeInventoryStrategy implements InventoryStrategy {

    private final List<StepType> steps = List.of(
            StepType.DOMAINS,
            StepType.HV_CLUSTERS,
            StepType.PREPARE,
            StepType.HYPERVISORS,
            StepType.HV_STORAGES,
            StepType.PROJECTS,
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
