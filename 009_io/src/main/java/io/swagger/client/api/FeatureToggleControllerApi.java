package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.FeatureToggleCurrentValueRecord;
import io.swagger.client.model.FeatureToggleSynchronizeRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's FeatureToggleController resource (/features), with the operations that
 * the vc shell and the node call.
 */
public class FeatureToggleControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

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

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /features/{component-type}/{component-id}/{feature-id}/value
     */
    public FeatureToggleCurrentValueRecord getCurrentValue(String componentType, String componentId, String featureId) throws ApiException {
        if (componentType == null) {
            throw new ApiException(400, "Missing the required parameter 'componentType' when calling getCurrentValue");
        }
        if (componentId == null) {
            throw new ApiException(400, "Missing the required parameter 'componentId' when calling getCurrentValue");
        }
        if (featureId == null) {
            throw new ApiException(400, "Missing the required parameter 'featureId' when calling getCurrentValue");
        }
        String localVarPath = "/features/{component-type}/{component-id}/{feature-id}/value"
                .replace("{component-type}", apiClient.escapeString(componentType.toString()))
                .replace("{component-id}", apiClient.escapeString(componentId.toString()))
                .replace("{feature-id}", apiClient.escapeString(featureId.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FeatureToggleCurrentValueRecord>() {});
    }

    /**
     * POST /features/component
     */
    public void synchronize(FeatureToggleSynchronizeRequest body) throws ApiException {
        String localVarPath = "/features/component";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
