/*
 * Outbound port for delivering a wrapped inventory request; each implementation chooses how it is
 * delivered.
 */
package eu.jaldato.pelnovo.engine.inventory.sender.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.sender.usecase.InstanceScopedInventoryRequestWrapper;

public interface InventorySenderService {
    void send(InstanceScopedInventoryRequestWrapper wrappedRequest);
}
