package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.BackupLocationDetails;
import io.swagger.client.model.BackupLocationForRestoreListRecord;
import io.swagger.client.model.BackupLocationListRecord;
import io.swagger.client.model.BackupLocationRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's BackupLocationController resource (/backup-locations), with the operations that
 * the vc shell and the node call.
 */
public class BackupLocationControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public BackupLocationControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public BackupLocationControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /backup-locations/{guid}
     */
    public BackupLocationDetails get(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling get");
        }
        String localVarPath = "/backup-locations/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupLocationDetails>() {});
    }

    /**
     * GET /backup-locations
     */
    public List<BackupLocationListRecord> listBackupLocations(String entityGuid, String name, String param2, String param3) throws ApiException {
        String localVarPath = "/backup-locations";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "entityGuid", entityGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "name", name));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param2", param2));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param3", param3));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupLocationListRecord>>() {});
    }

    /**
     * GET /backup-locations/for-restore
     */
    public List<BackupLocationForRestoreListRecord> listBackupLocationsForRestore(String guid, String param1, String param2, String param3) throws ApiException {
        String localVarPath = "/backup-locations/for-restore";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "guid", guid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param1", param1));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param2", param2));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param3", param3));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupLocationForRestoreListRecord>>() {});
    }

    /**
     * PUT /backup-locations/{guid}
     */
    public BackupLocationDetails updateBackupLocationStatus(String guid, BackupLocationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateBackupLocationStatus");
        }
        String localVarPath = "/backup-locations/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupLocationDetails>() {});
    }
}
