package eu.jaldato.osserver.client.api;

import eu.jaldato.osserver.client.ApiClient;
import eu.jaldato.osserver.client.ApiException;
import eu.jaldato.osserver.client.Configuration;
import eu.jaldato.osserver.client.Pair;
import eu.jaldato.osserver.client.model.FeatureToggleResponse;
import eu.jaldato.osserver.client.model.UpdateFeatureToggleRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the OS server's feature toggles.
 */
public class FeatureToggleControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";

    private ApiClient apiClient;

    public FeatureToggleControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public FeatureToggleControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /feature-toggles
     */
    public List<FeatureToggleResponse> featureTogglesGet() throws ApiException {
        return apiClient.invokeAPI("/feature-toggles", "GET", new ArrayList<Pair>(), null, new HashMap<>(), ACCEPT, CONTENT_TYPE,
                new GenericType<List<FeatureToggleResponse>>() {});
    }

    /**
     * PUT /feature-toggles/{id}
     */
    public void featureTogglesIdPut(String id, UpdateFeatureToggleRequest body) throws ApiException {
        if (id == null) {
            throw new ApiException(400, "Missing the required parameter 'id' when calling featureTogglesIdPut");
        }
        String localVarPath = "/feature-toggles/{id}".replace("{id}", apiClient.escapeString(id));
        apiClient.invokeAPI(localVarPath, "PUT", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE, null);
    }
}
