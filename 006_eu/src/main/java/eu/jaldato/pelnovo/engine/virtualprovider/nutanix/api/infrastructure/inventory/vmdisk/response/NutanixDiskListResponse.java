/*
 * Holds no fields; both checks return the constant false whatever the response body contains.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.vmdisk.response;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

public class NutanixDiskListResponse implements NutanixResponse {
    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
