package eu.jaldato.sbr.openshiftvirtualization.client.api;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.ApiException;

/**
 * Tells whether the plugin is up: GET /api/ping answers once it serves requests.
 */
public class PingControllerApi {
    private ApiClient apiClient;

    public PingControllerApi() {
        this(new ApiClient());
    }

    public PingControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void ping() throws ApiException {
        apiClient.invokeAPI("/api/ping", "GET", null, null, Void.class);
    }
}
