/*
 * Supplies a fixed, unmodifiable sequence of thirteen inventory steps, matching the project scope
 * strategy entry for entry and in the same order.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy;

import java.util.List;

public class OpenstackVmsScopeInventoryStrategy implements InventoryStrategy {

    /**
     * Thirteen entries, so a batch sent with these steps waits for thirteen successful
     * confirmations.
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
