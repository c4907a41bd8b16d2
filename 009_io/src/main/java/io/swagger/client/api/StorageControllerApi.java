package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageListRecord;
import io.swagger.client.model.StorageRequest;
import io.swagger.client.model.StorageSettingsUpdateRequest;
import io.swagger.client.model.StorageUpdateRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's StorageController resource (/storages), with the operations that
 * the vc shell and the node call.
 */
public class StorageControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public StorageControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public StorageControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /storages
     */
    public StorageDetails createStorage(StorageRequest body) throws ApiException {
        String localVarPath = "/storages";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageDetails>() {});
    }

    /**
     * DELETE /storages/{guid}
     */
    public void deleteStorage(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteStorage");
        }
        String localVarPath = "/storages/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /storages/{guid}
     */
    public StorageDetails getStorage(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getStorage");
        }
        String localVarPath = "/storages/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageDetails>() {});
    }

    /**
     * GET /storages/detailed
     */
    public List<StorageDetails> listDetailedStorages(String page, String size, String nameLike, String filter, String orderBy, String direction, List<String> policy, String snapshotMgmtPolicyGuid, String uuid, String storageProviderGuid, List<String> storageProviderType, String storagePoolUuid, List<String> backupUpToDateStatuses, String backupDestination) throws ApiException {
        String localVarPath = "/storages/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "policy", policy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "snapshotMgmtPolicyGuid", snapshotMgmtPolicyGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "storageProviderGuid", storageProviderGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "storageProviderType", storageProviderType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "storagePoolUuid", storagePoolUuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupUpToDateStatuses", backupUpToDateStatuses));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestination", backupDestination));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageDetails>>() {});
    }

    /**
     * GET /storages
     */
    public List<StorageListRecord> listStorages(String page, String size, String nameLike, String filter, String orderBy, String direction, List<String> policy, String snapshotMgmtPolicyGuid, String uuid, String storageProviderGuid, List<String> storageProviderType, String storagePoolUuid, List<String> backupUpToDateStatuses, String backupDestination) throws ApiException {
        String localVarPath = "/storages";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "policy", policy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "snapshotMgmtPolicyGuid", snapshotMgmtPolicyGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "storageProviderGuid", storageProviderGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "storageProviderType", storageProviderType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "storagePoolUuid", storagePoolUuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupUpToDateStatuses", backupUpToDateStatuses));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestination", backupDestination));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageListRecord>>() {});
    }

    /**
     * GET /storages/backup-cleanup
     */
    public List<StorageListRecord> listStoragesForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) throws ApiException {
        String localVarPath = "/storages/backup-cleanup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageListRecord>>() {});
    }

    /**
     * PUT /storages/{guid}
     */
    public StorageDetails updateStorage(String guid, StorageUpdateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateStorage");
        }
        String localVarPath = "/storages/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageDetails>() {});
    }

    /**
     * PUT /storages/{guid}/settings
     */
    public StorageDetails updateStorageSettings(String guid, StorageSettingsUpdateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateStorageSettings");
        }
        String localVarPath = "/storages/{guid}/settings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageDetails>() {});
    }
}
