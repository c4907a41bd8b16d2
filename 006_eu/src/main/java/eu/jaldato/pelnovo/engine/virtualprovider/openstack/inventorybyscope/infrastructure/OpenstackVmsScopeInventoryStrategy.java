/*
 * Declares the steps for a virtual machine scoped inventory: the same twelve steps as the project
 * strategy, in the same order, without SECURITY_GROUPS at the end.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.InventoryStrategy;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;

import java.util.List;

public class OpenstackVmsScopeInventoryStrategy implements InventoryStrategy {

    /**
     * Adding SECURITY_GROUPS here would make this list identical to the project scope one.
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
            StepType.VM_DISKS
    );

    @Override
    public List<StepType> getSteps() {
        return steps;
    }
}
