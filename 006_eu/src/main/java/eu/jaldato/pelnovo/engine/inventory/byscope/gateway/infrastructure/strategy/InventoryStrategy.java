/*
 * Supplies the list of inventory steps a strategy runs.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy;

import java.util.List;

public interface InventoryStrategy {

    List<StepType> getSteps();

}
