package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.NetworkDetails;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's NetworkController resource (/network), with the operations that
 * the vc shell and the node call.
 */
public class NetworkControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public NetworkControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public NetworkControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * DELETE /network/{guid}
     */
    public void deleteNetwork(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteNetwork");
        }
        String localVarPath = "/network/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /network/{guid}
     */
    public NetworkDetails getNetwork(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getNetwork");
        }
        String localVarPath = "/network/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetworkDetails>() {});
    }

    /**
     * GET /network
     */
    public List<NetworkDetails> listNetworks(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvGuid, String hvmGuid, String param8, String param9, String projectGuid, String projectUuid, String dataCenterGuid, String hvCluster, String param14, String param15) throws ApiException {
        String localVarPath = "/network";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "projectGuid", projectGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "projectUuid", projectUuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "dataCenterGuid", dataCenterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvCluster", hvCluster));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param14", param14));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param15", param15));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<NetworkDetails>>() {});
    }
}
