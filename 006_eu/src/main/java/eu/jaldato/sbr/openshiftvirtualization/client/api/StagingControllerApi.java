package eu.jaldato.sbr.openshiftvirtualization.client.api;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.ApiException;

/**
 * The staging area of the plugin, where it keeps the data of a transfer.
 */
public class StagingControllerApi {
    private ApiClient apiClient;

    public StagingControllerApi() {
        this(new ApiClient());
    }

    public StagingControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void clear() throws ApiException {
        apiClient.invokeAPI("/api/staging", "DELETE", null, null, Void.class);
    }
}
