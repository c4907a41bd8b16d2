package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.NetworkInterfaceCardDetails;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's NetworkInterfaceCardController resource (/network-interface-card), with the operations that
 * the vc shell and the node call.
 */
public class NetworkInterfaceCardControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public NetworkInterfaceCardControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public NetworkInterfaceCardControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /network-interface-card/{guid}
     */
    public NetworkInterfaceCardDetails getNetworkInterfaceCard(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getNetworkInterfaceCard");
        }
        String localVarPath = "/network-interface-card/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetworkInterfaceCardDetails>() {});
    }

    /**
     * GET /network-interface-card
     */
    public List<NetworkInterfaceCardDetails> listNetworkInterfaceCard(String network, String virtualMachine, String hvGuid, String hvmGuid, String hvCluster, String computeZone) throws ApiException {
        String localVarPath = "/network-interface-card";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "network", network));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "virtualMachine", virtualMachine));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvCluster", hvCluster));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "computeZone", computeZone));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<NetworkInterfaceCardDetails>>() {});
    }
}
