package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageBackupPolicyDetailsResponseDto;
import io.swagger.client.model.StorageBackupPolicyListRecord;
import io.swagger.client.model.StorageBackupPolicyRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's StorageBackupPolicyController resource (/policies/storage-backup), with the operations that
 * the vc shell and the node call.
 */
public class StorageBackupPolicyControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public StorageBackupPolicyControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public StorageBackupPolicyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /policies/storage-backup
     */
    public StorageBackupPolicyDetailsResponseDto createStorageBackupPolicy(StorageBackupPolicyRequest body) throws ApiException {
        String localVarPath = "/policies/storage-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageBackupPolicyDetailsResponseDto>() {});
    }

    /**
     * DELETE /policies/storage-backup/{guid}
     */
    public void deleteStorageBackupPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteStorageBackupPolicy");
        }
        String localVarPath = "/policies/storage-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /policies/storage-backup/{guid}
     */
    public StorageBackupPolicyDetailsResponseDto getStorageBackupPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getStorageBackupPolicy");
        }
        String localVarPath = "/policies/storage-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageBackupPolicyDetailsResponseDto>() {});
    }

    /**
     * GET /policies/storage-backup/detailed
     */
    public List<StorageBackupPolicyDetails> listDetailedStorageBackupPolicies() throws ApiException {
        String localVarPath = "/policies/storage-backup/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageBackupPolicyDetails>>() {});
    }

    /**
     * GET /policies/storage-backup
     */
    public List<StorageBackupPolicyListRecord> listStorageBackupPolicies(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6) throws ApiException {
        String localVarPath = "/policies/storage-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageBackupPolicyListRecord>>() {});
    }

    /**
     * PUT /policies/storage-backup/{guid}
     */
    public void updateStorageBackupPolicy(String guid, StorageBackupPolicyRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateStorageBackupPolicy");
        }
        String localVarPath = "/policies/storage-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
