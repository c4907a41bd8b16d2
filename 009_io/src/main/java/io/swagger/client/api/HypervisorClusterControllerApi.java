package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorClusterRequest;
import io.swagger.client.model.HypervisorClusterUpdate;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's HypervisorClusterController resource (/hypervisor-clusters), with the operations that
 * the vc shell and the node call.
 */
public class HypervisorClusterControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public HypervisorClusterControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public HypervisorClusterControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /hypervisor-clusters
     */
    public HypervisorClusterListRecord createHypervisorCluster(HypervisorClusterRequest body) throws ApiException {
        String localVarPath = "/hypervisor-clusters";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorClusterListRecord>() {});
    }

    /**
     * DELETE /hypervisor-clusters/{guid}
     */
    public void deleteHypervisorCluster(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteHypervisorCluster");
        }
        String localVarPath = "/hypervisor-clusters/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /hypervisor-clusters/{guid}
     */
    public HypervisorClusterListRecord getHypervisorCluster(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getHypervisorCluster");
        }
        String localVarPath = "/hypervisor-clusters/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorClusterListRecord>() {});
    }

    /**
     * GET /hypervisor-clusters
     */
    public List<HypervisorClusterListRecord> listHypervisorClusters(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvmGuid, String uuid, String param8, String param9, String param10, String param11, String param12) throws ApiException {
        String localVarPath = "/hypervisor-clusters";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param11", param11));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param12", param12));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<HypervisorClusterListRecord>>() {});
    }

    /**
     * PUT /hypervisor-clusters/{guid}
     */
    public HypervisorClusterListRecord updateHypervisorCluster(String guid, HypervisorClusterUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateHypervisorCluster");
        }
        String localVarPath = "/hypervisor-clusters/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorClusterListRecord>() {});
    }
}
