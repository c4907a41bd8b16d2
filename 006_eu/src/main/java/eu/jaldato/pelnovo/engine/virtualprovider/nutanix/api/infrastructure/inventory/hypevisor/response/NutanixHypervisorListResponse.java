/*
 * Response type for the hypervisor listing. It holds no fields and answers the NutanixResponse
 * checks, and the client reads isValid before returning it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.hypevisor.response;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

public class NutanixHypervisorListResponse implements NutanixResponse {
    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
