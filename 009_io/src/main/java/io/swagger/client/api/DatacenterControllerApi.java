package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.DataCenterListRecord;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's DataCenterController resource (/datacenters), with the operations that
 * the vc shell and the node call.
 */
public class DatacenterControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public DatacenterControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public DatacenterControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /datacenters/{guid}
     */
    public DataCenterListRecord getDataCenter(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getDataCenter");
        }
        String localVarPath = "/datacenters/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<DataCenterListRecord>() {});
    }

    /**
     * GET /datacenters
     */
    public List<DataCenterListRecord> listDataCenters(String hypervisorManager, String hypervisor, String name, String uuid, String param4) throws ApiException {
        String localVarPath = "/datacenters";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisorManager", hypervisorManager));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisor", hypervisor));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "name", name));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param4", param4));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<DataCenterListRecord>>() {});
    }
}
