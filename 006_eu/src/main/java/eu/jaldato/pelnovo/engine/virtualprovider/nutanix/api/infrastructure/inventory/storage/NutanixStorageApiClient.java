/*
 * Lists storage containers by sending a GET to the cluster management storage-containers path
 * through the injected ApiExecutor with the stored request settings. A response that fails its
 * isValid check is rejected. That rejection, like any other Exception, reaches the caller as a
 * NutanixApiException with COULD_NOT_LIST_STORAGES, with the original kept as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.response.NutanixStorageListResponse;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_LIST_STORAGES;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;

public class NutanixStorageApiClient implements NutanixStorageClient {

    private ApiExecutor api;
    private final NutanixRequestSettings settings;
    private static final String LIST_ALL_PATH = "clustermgmt/v4.1/config/storage-containers";

    @Override
    public NutanixStorageListResponse listStorages() {
        try {
            NutanixStorageListResponse result = api.execGet(LIST_ALL_PATH, NutanixStorageListResponse.class, COULD_NOT_LIST_STORAGES, settings);
            if (!result.isValid()) {
                // The handler below catches this, so RESPONSE_IS_NOT_VALID survives only as the
                // cause of the COULD_NOT_LIST_STORAGES exception.
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_LIST_STORAGES, e);
        }
    }

    public NutanixStorageApiClient(ApiExecutor api, NutanixRequestSettings settings) {
        this.api = api;
        this.settings = settings;
    }
}
