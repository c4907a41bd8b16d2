package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.VmSnapshotMgmtPolicyDetails;
import io.swagger.client.model.VmSnapshotMgmtPolicyListRecord;
import io.swagger.client.model.VmSnapshotMgmtPolicyRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's VmSnapshotMgmtPolicyController resource (/policies/vm-snapshot), with the operations that
 * the vc shell and the node call.
 */
public class VmSnapshotMgmtPolicyControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public VmSnapshotMgmtPolicyControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public VmSnapshotMgmtPolicyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /policies/vm-snapshot
     */
    public VmSnapshotMgmtPolicyDetails createVmSnapshotMgmtPolicy(VmSnapshotMgmtPolicyRequest body) throws ApiException {
        String localVarPath = "/policies/vm-snapshot";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VmSnapshotMgmtPolicyDetails>() {});
    }

    /**
     * DELETE /policies/vm-snapshot/{guid}
     */
    public void deleteVmSnapshotMgmtPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteVmSnapshotMgmtPolicy");
        }
        String localVarPath = "/policies/vm-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /policies/vm-snapshot/{guid}
     */
    public VmSnapshotMgmtPolicyDetails getVmSnapshotMgmtPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getVmSnapshotMgmtPolicy");
        }
        String localVarPath = "/policies/vm-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VmSnapshotMgmtPolicyDetails>() {});
    }

    /**
     * GET /policies/vm-snapshot/detailed
     */
    public List<VmSnapshotMgmtPolicyDetails> listDetailedVmSnapshotMgmtPolicies() throws ApiException {
        String localVarPath = "/policies/vm-snapshot/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<VmSnapshotMgmtPolicyDetails>>() {});
    }

    /**
     * GET /policies/vm-snapshot
     */
    public List<VmSnapshotMgmtPolicyListRecord> listVmSnapshotMgmtPolicies(String page, String size, String nameLike, String filter, String orderBy, String direction) throws ApiException {
        String localVarPath = "/policies/vm-snapshot";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<VmSnapshotMgmtPolicyListRecord>>() {});
    }

    /**
     * PUT /policies/vm-snapshot/{guid}
     */
    public VmSnapshotMgmtPolicyDetails updateVmSnapshotMgmtPolicy(String guid, VmSnapshotMgmtPolicyRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateVmSnapshotMgmtPolicy");
        }
        String localVarPath = "/policies/vm-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VmSnapshotMgmtPolicyDetails>() {});
    }
}
