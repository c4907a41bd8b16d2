/*
 * Supplies a fixed, unmodifiable sequence of thirteen inventory steps. It combines the five
 * domain-level steps with the eight project-level ones, with PREPARE placed after HV_CLUSTERS.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy;

import java.util.List;

public class OpenstackProjectScopeInventoryStrategy implements InventoryStrategy {

    /**
     * Thirteen entries, so a batch built from this strategy expects thirteen confirmations.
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
