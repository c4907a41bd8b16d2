package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.DiskSnapshotRequirementResponse;
import io.swagger.client.model.SnapshotRequirementResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's OpenStackSnapshotController resource (/openstackSnapshot), with the operations that
 * the vc shell and the node call.
 */
public class OpenstackSnapshotControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public OpenstackSnapshotControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public OpenstackSnapshotControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /openstackSnapshot/{vmGuid}/disks
     */
    public List<DiskSnapshotRequirementResponse> getDiskRequirements(String vmGuid) throws ApiException {
        if (vmGuid == null) {
            throw new ApiException(400, "Missing the required parameter 'vmGuid' when calling getDiskRequirements");
        }
        String localVarPath = "/openstackSnapshot/{vmGuid}/disks"
                .replace("{vmGuid}", apiClient.escapeString(vmGuid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<DiskSnapshotRequirementResponse>>() {});
    }

    /**
     * GET /openstackSnapshot/{guid}
     */
    public SnapshotRequirementResponse isSnapshotRequired(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling isSnapshotRequired");
        }
        String localVarPath = "/openstackSnapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SnapshotRequirementResponse>() {});
    }
}
