/*
 * Holds the generated InstanceScopedInventoryRequest that the sender fills in and posts; Lombok
 * generates the getters, setters, builder and both constructors.
 */
package eu.jaldato.pelnovo.engine.inventory.sender.usecase;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

import io.swagger.client.model.InstanceScopedInventoryRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class InstanceScopedInventoryRequestWrapper {

    /**
     * Shared wrapper whose request is null, returned when nothing is sent, so callers must check
     * for a null request before reading it.
     */
    public static InstanceScopedInventoryRequestWrapper EMPTY = new InstanceScopedInventoryRequestWrapper();

    private InstanceScopedInventoryRequest request;

    /**
     * Builds the request from the converted parts of the collected inventory.
     *
     * @return wrapped request
     */
    public static InstanceScopedInventoryRequestWrapper of(InstanceScopedInventory inventory) {
        // Each inventory part is converted through its own toRequest(); the command part is left
        // unset here and is added later by the sender.
        InstanceScopedInventoryRequest request = new InstanceScopedInventoryRequest();
        request.setVirtualMachine(inventory.getVirtualMachine().toRequest());
        request.setNetworkInterfaces(inventory.getNetworkInterfaces().toRequest());
        request.setVmDisks(inventory.getDisks().toRequest());
        request.setVmFlavors(inventory.getFlavors().toRequest());
        request.setAccessKeys(inventory.getAccessKeys().toRequest());
        return new InstanceScopedInventoryRequestWrapper(request);
    }
}
