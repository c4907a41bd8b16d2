/*
 * Declares the full step list for a project scoped inventory, covering every step used by the
 * other strategies here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.InventoryStrategy;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;

import java.util.List;

public class OpenstackProjectScopeInventoryStrategy implements InventoryStrategy {

    /**
     * PREPARE sits between HV_CLUSTERS and HYPERVISORS here, while the domain-and-project strategy
     * puts it first; List.of makes the list unmodifiable, and getSteps returns this same instance.
     */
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
