package eu.jaldato.sbr.openshiftvirtualization.client.api;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.ApiException;
import eu.jaldato.sbr.openshiftvirtualization.client.model.TransferProgress;

/**
 * Progress of the exports of the plugin (the data itself is streamed under /api/export by the node's own HTTP client).
 */
public class ExportControllerApi {
    private ApiClient apiClient;

    public ExportControllerApi() {
        this(new ApiClient());
    }

    public ExportControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public TransferProgress getProgress(String deviceName) throws ApiException {
        return apiClient.invokeAPI("/api/export/progress/" + apiClient.escapeString(deviceName), "GET", null, null, TransferProgress.class);
    }
}
