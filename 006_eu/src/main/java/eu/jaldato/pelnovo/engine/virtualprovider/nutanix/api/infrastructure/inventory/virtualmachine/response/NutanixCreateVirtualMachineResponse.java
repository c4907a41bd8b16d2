/*
 * Response with no fields that always reports itself valid and never empty, so callers never treat
 * it as a failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

public class NutanixCreateVirtualMachineResponse implements NutanixResponse {
    
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
    
}
