/*
 * Lists disks through the shared API executor. It sends a GET with the request settings fixed at
 * construction and rejects a reply whose own validity check fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.vmdisk;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_LIST_DISKS;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.vmdisk.response.NutanixDiskListResponse;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class NutanixVmDiskApiClient implements NutanixVmDiskClient {
    private ApiExecutor api;
    private final NutanixRequestSettings settings;
    private static final String LIST_ALL_PATH = "";

    @Override
    public NutanixDiskListResponse listVmDisks() {
        try {
            // Every exception in this block is caught and rethrown as COULD_NOT_LIST_DISKS with
            // the original as its cause. That includes the invalid-response one thrown just below
            // and a NullPointerException from a null result, so callers never see
            // RESPONSE_IS_NOT_VALID at the top level.
            var result = api.execGet(LIST_ALL_PATH, NutanixDiskListResponse.class, COULD_NOT_LIST_DISKS, settings);
            if (!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_LIST_DISKS, e);
        }
    }

    @Override
    public NutanixDiskListResponse listVmDisks(String vmExternalId) {
        return null;
    }
}
