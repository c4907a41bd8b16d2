/*
 * Supplies a fixed, unmodifiable sequence of five inventory steps: domains, hypervisor clusters,
 * hypervisors, hypervisor storages and projects.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy;

import java.util.List;

public class OpenstackDomainScopeInventoryStrategy implements InventoryStrategy {

    /**
     * Built with List.of, so callers cannot change the order or contents.
     */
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
