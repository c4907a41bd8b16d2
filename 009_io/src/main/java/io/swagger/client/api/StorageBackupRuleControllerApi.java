package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageBackupRuleRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's StorageBackupRuleController resource (/rules/storage-backup), with the operations that
 * the vc shell and the node call.
 */
public class StorageBackupRuleControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public StorageBackupRuleControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public StorageBackupRuleControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /rules/storage-backup
     */
    public StorageBackupRuleDetails createStorageBackupRule(StorageBackupRuleRequest body) throws ApiException {
        String localVarPath = "/rules/storage-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageBackupRuleDetails>() {});
    }

    /**
     * DELETE /rules/storage-backup/{guid}
     */
    public void deleteStorageBackupRule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteStorageBackupRule");
        }
        String localVarPath = "/rules/storage-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /rules/storage-backup/{guid}
     */
    public StorageBackupRuleDetails getStorageBackupRule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getStorageBackupRule");
        }
        String localVarPath = "/rules/storage-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageBackupRuleDetails>() {});
    }

    /**
     * GET /rules/storage-backup
     */
    public List<StorageBackupRuleDetails> listStorageBackupRules(String page, String size, String nameLike, String filter, String orderBy, String direction, String policyGuid) throws ApiException {
        String localVarPath = "/rules/storage-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "policyGuid", policyGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageBackupRuleDetails>>() {});
    }

    /**
     * PUT /rules/storage-backup/{guid}
     */
    public StorageBackupRuleDetails updateStorageBackupRule(String guid, StorageBackupRuleRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateStorageBackupRule");
        }
        String localVarPath = "/rules/storage-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageBackupRuleDetails>() {});
    }
}
