package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.InvSyncMappingResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's InvSyncTaskController resource (/internal/task/inv-sync), with the operations that
 * the vc shell and the node call.
 */
public class InvSyncTaskControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public InvSyncTaskControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public InvSyncTaskControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /internal/task/inv-sync/mapping
     */
    public InvSyncMappingResponse getIdMapping(String hvGuid, String type) throws ApiException {
        String localVarPath = "/internal/task/inv-sync/mapping";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "type", type));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<InvSyncMappingResponse>() {});
    }
}
