package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.BackupFileLocationRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's BackupFileLocationController resource (/backup-file-locations), with the operations that
 * the vc shell and the node call.
 */
public class BackupFileLocationControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public BackupFileLocationControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public BackupFileLocationControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /backup-file-locations/{guid}
     */
    public BackupFileLocationDetails getBackupFileLocation(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getBackupFileLocation");
        }
        String localVarPath = "/backup-file-locations/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupFileLocationDetails>() {});
    }

    /**
     * POST /backup-file-locations
     */
    public BackupFileLocationDetails insertBackupFileLocation(BackupFileLocationRequest body) throws ApiException {
        String localVarPath = "/backup-file-locations";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupFileLocationDetails>() {});
    }

    /**
     * PUT /backup-file-locations/{guid}
     */
    public BackupFileLocationDetails updateBackupFileLocation(String guid, BackupFileLocationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateBackupFileLocation");
        }
        String localVarPath = "/backup-file-locations/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupFileLocationDetails>() {});
    }
}
