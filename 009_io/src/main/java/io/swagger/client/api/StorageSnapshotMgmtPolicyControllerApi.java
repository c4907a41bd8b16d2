package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.StorageSnapshotMgmtPolicyDetails;
import io.swagger.client.model.StorageSnapshotMgmtPolicyListRecord;
import io.swagger.client.model.StorageSnapshotMgmtPolicyRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's StorageSnapshotMgmtPolicyController resource (/policies/storage-snapshot), with the operations that
 * the vc shell and the node call.
 */
public class StorageSnapshotMgmtPolicyControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public StorageSnapshotMgmtPolicyControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public StorageSnapshotMgmtPolicyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /policies/storage-snapshot
     */
    public StorageSnapshotMgmtPolicyDetails createStorageSnapshotMgmtPolicy(StorageSnapshotMgmtPolicyRequest body) throws ApiException {
        String localVarPath = "/policies/storage-snapshot";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageSnapshotMgmtPolicyDetails>() {});
    }

    /**
     * DELETE /policies/storage-snapshot/{guid}
     */
    public void deleteStorageSnapshotMgmtPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteStorageSnapshotMgmtPolicy");
        }
        String localVarPath = "/policies/storage-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /policies/storage-snapshot/{guid}
     */
    public StorageSnapshotMgmtPolicyDetails getStorageSnapshotMgmtPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getStorageSnapshotMgmtPolicy");
        }
        String localVarPath = "/policies/storage-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageSnapshotMgmtPolicyDetails>() {});
    }

    /**
     * GET /policies/storage-snapshot/detailed
     */
    public List<StorageSnapshotMgmtPolicyDetails> listDetailedStorageSnapshotMgmtPolicies() throws ApiException {
        String localVarPath = "/policies/storage-snapshot/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageSnapshotMgmtPolicyDetails>>() {});
    }

    /**
     * GET /policies/storage-snapshot
     */
    public List<StorageSnapshotMgmtPolicyListRecord> listStorageSnapshotMgmtPolicies(String page, String size, String nameLike, String filter, String orderBy, String direction) throws ApiException {
        String localVarPath = "/policies/storage-snapshot";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageSnapshotMgmtPolicyListRecord>>() {});
    }

    /**
     * PUT /policies/storage-snapshot/{guid}
     */
    public StorageSnapshotMgmtPolicyDetails updateStorageSnapshotMgmtPolicy(String guid, StorageSnapshotMgmtPolicyRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateStorageSnapshotMgmtPolicy");
        }
        String localVarPath = "/policies/storage-snapshot/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageSnapshotMgmtPolicyDetails>() {});
    }
}
