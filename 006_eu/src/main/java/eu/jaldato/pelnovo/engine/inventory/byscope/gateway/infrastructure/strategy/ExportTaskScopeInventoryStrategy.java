/*
 * Fixes the inventory steps for export tasks: prepare first, then networks, then network interface
 * cards.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy;

import java.util.List;

public class ExportTaskScopeInventoryStrategy implements InventoryStrategy {
    /**
     * List.of gives an immutable list, so callers cannot reorder or add steps.
     */
    private final List<StepType> steps = List.of(StepType.PREPARE, StepType.NETWORKS,  StepType.NICS);

    public List<StepType> getSteps() {
        return steps;
    }

}
