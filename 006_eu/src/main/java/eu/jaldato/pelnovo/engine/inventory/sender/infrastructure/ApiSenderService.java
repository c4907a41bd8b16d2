/*
 * Sends a wrapped inventory request through the generated TaskControllerApi client and turns its
 * checked ApiException into an InventorySenderException that keeps the original message and cause.
 */
package eu.jaldato.pelnovo.engine.inventory.sender.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.sender.core.exception.InventorySenderException;
import eu.jaldato.pelnovo.engine.inventory.sender.usecase.InstanceScopedInventoryRequestWrapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TaskControllerApi;

public class ApiSenderService implements InventorySenderService {

    /**
     * A single client instance is shared by every ApiSenderService in the process.
     */
    private final static TaskControllerApi API = new TaskControllerApi();

    @Override
    public void send(InstanceScopedInventoryRequestWrapper wrappedRequest) {
        try {
            API.sendInventory(wrappedRequest.getRequest());
        } catch (ApiException apiException) {
            throw new InventorySenderException(apiException.getMessage(), apiException);
        }
    }
}
