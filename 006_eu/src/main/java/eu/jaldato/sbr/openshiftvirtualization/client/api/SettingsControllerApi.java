package eu.jaldato.sbr.openshiftvirtualization.client.api;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.ApiException;

/**
 * Settings of the plugin: how many threads move data, and which feature toggles are on.
 */
public class SettingsControllerApi {
    private ApiClient apiClient;

    public SettingsControllerApi() {
        this(new ApiClient());
    }

    public SettingsControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void setThreadCount(int threadCount) throws ApiException {
        apiClient.invokeAPI("/api/settings/thread-count/" + threadCount, "PUT", null, null, Void.class);
    }

    public void enableFeatureToggle(String featureToggleId) throws ApiException {
        apiClient.invokeAPI("/api/settings/feature-toggles/" + apiClient.escapeString(featureToggleId), "PUT", null, null, Void.class);
    }
}
