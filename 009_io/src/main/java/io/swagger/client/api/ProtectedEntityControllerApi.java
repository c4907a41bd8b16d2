package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ProtectedEntityBackupSizeRequest;
import io.swagger.client.model.ProtectedEntityBackupsSyncRequest;
import io.swagger.client.model.ProtectedEntitySnapshotAssignmentRequest;
import io.swagger.client.model.SnapshotRuleAssignmentDetails;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's ProtectedEntityController resource (/protected-entities), with the operations that
 * the vc shell and the node call.
 */
public class ProtectedEntityControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public ProtectedEntityControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ProtectedEntityControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /protected-entities/{guid}/warnings-acknowledged
     */
    public void acknowledgeWarnings(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling acknowledgeWarnings");
        }
        String localVarPath = "/protected-entities/{guid}/warnings-acknowledged"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /protected-entities/{guid}/snapshots/assign
     */
    public SnapshotRuleAssignmentDetails createSnapshotAssignment(String guid, ProtectedEntitySnapshotAssignmentRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling createSnapshotAssignment");
        }
        String localVarPath = "/protected-entities/{guid}/snapshots/assign"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SnapshotRuleAssignmentDetails>() {});
    }

    /**
     * DELETE /protected-entities/{guid}
     */
    public void deleteProtectedEntityAndBackups(String guid, String backupDestination) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteProtectedEntityAndBackups");
        }
        String localVarPath = "/protected-entities/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backup-destination", backupDestination));
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /protected-entities/{guid}/ssh-password
     */
    public StringDTO getSshPassword(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getSshPassword");
        }
        String localVarPath = "/protected-entities/{guid}/ssh-password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * PUT /protected-entities/{guid}/backup-statuses-sync
     */
    public void syncBackupStatuses(String guid, ProtectedEntityBackupsSyncRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling syncBackupStatuses");
        }
        String localVarPath = "/protected-entities/{guid}/backup-statuses-sync"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /protected-entities/{guid}/backup-size
     */
    public void updateBackupSize(String guid, List<ProtectedEntityBackupSizeRequest> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateBackupSize");
        }
        String localVarPath = "/protected-entities/{guid}/backup-size"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
