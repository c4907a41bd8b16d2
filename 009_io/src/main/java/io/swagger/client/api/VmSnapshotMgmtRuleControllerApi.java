package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's VmSnapshotMgmtRuleController resource (/rules/vm-snapshot), with the operations that
 * the vc shell and the node call.
 */
public class VmSnapshotMgmtRuleControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public VmSnapshotMgmtRuleControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public VmSnapshotMgmtRuleControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /rules/vm-snapshot
     */
    public SnapshotMgmtRuleDetails createVmSnapshotMgmtRule(SnapshotMgmtRuleRequest body) throws ApiException {
        String localVarPath = "/rules/vm-snapshot";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SnapshotMgmtRuleDetails>() {});
    }

    /**
     * DELETE /rules/vm-snapshot/{guid}
     */
    public void deleteVmSnapshotMgmtRule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteVmSnapshotMgmtRule");
        }
        String localVarPath = "/rules/vm-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /rules/vm-snapshot/{guid}
     */
    public SnapshotMgmtRuleDetails getVmSnapshotMgmtRule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getVmSnapshotMgmtRule");
        }
        String localVarPath = "/rules/vm-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SnapshotMgmtRuleDetails>() {});
    }

    /**
     * GET /rules/vm-snapshot
     */
    public List<SnapshotMgmtRuleDetails> listVmSnapshotMgmtRule(String page, String size, String nameLike, String filter, String orderBy, String direction, String policyGuid) throws ApiException {
        String localVarPath = "/rules/vm-snapshot";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "policyGuid", policyGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<SnapshotMgmtRuleDetails>>() {});
    }

    /**
     * PUT /rules/vm-snapshot/{guid}
     */
    public SnapshotMgmtRuleDetails updateVmSnapshotMgmtRule(String guid, SnapshotMgmtRuleRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateVmSnapshotMgmtRule");
        }
        String localVarPath = "/rules/vm-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SnapshotMgmtRuleDetails>() {});
    }
}
