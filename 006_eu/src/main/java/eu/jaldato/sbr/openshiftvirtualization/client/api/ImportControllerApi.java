package eu.jaldato.sbr.openshiftvirtualization.client.api;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.ApiException;
import eu.jaldato.sbr.openshiftvirtualization.client.model.TransferProgress;

/**
 * Progress of the imports of the plugin (the data itself is streamed under /api/import by the node's own HTTP client).
 */
public class ImportControllerApi {
    private ApiClient apiClient;

    public ImportControllerApi() {
        this(new ApiClient());
    }

    public ImportControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public TransferProgress getProgress(String deviceName) throws ApiException {
        return apiClient.invokeAPI("/api/import/progress/" + apiClient.escapeString(deviceName), "GET", null, null, TransferProgress.class);
    }
}
