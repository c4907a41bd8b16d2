package eu.jaldato.cloudserver.client.api;

import eu.jaldato.cloudserver.client.ApiClient;
import eu.jaldato.cloudserver.client.ApiException;
import eu.jaldato.cloudserver.client.Configuration;
import eu.jaldato.cloudserver.client.Pair;
import eu.jaldato.cloudserver.client.model.FeatureToggleResponse;
import eu.jaldato.cloudserver.client.model.UpdateFeatureToggleRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the cloud server's feature toggles.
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
     * GET /api/agent/feature-toggles
     */
    public List<FeatureToggleResponse> list() throws ApiException {
        String localVarPath = "/api/agent/feature-toggles";
        return apiClient.invokeAPI(localVarPath, "GET", new ArrayList<Pair>(), null, new HashMap<>(), ACCEPT, CONTENT_TYPE, new GenericType<List<FeatureToggleResponse>>() {});
    }

    /**
     * PUT /api/agent/feature-toggles/{id}
     */
    public void update(String id, UpdateFeatureToggleRequest body) throws ApiException {
        if (id == null) {
            throw new ApiException(400, "Missing the required parameter 'id' when calling update");
        }
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling update");
        }
        String localVarPath = "/api/agent/feature-toggles/{id}"
                .replace("{id}", apiClient.escapeString(id));
        apiClient.invokeAPI(localVarPath, "PUT", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE, null);
    }
}
