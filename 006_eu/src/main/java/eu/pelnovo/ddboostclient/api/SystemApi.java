package eu.pelnovo.ddboostclient.api;

import eu.pelnovo.ddboostclient.ApiClient;
import eu.pelnovo.ddboostclient.Configuration;

/**
 * The system resources (/rest/v1.0/dd-systems). The node makes no call of them: it only hands the
 * shared client to this api with the others.
 */
public class SystemApi {
    private ApiClient apiClient;

    public SystemApi() {
        this(Configuration.getDefaultApiClient());
    }

    public SystemApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
