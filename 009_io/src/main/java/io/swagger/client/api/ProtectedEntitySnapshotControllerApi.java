package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ProtectedEntitySnapshotDetails;
import io.swagger.client.model.ProtectedEntitySnapshotRequest;
import io.swagger.client.model.SnapshotStatusUpdate;
import io.swagger.client.model.SnapshotUpdateRequest;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's ProtectedEntitySnapshotController resource (/snapshots), with the operations that
 * the vc shell and the node call.
 */
public class ProtectedEntitySnapshotControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public ProtectedEntitySnapshotControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ProtectedEntitySnapshotControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /snapshots/creating
     */
    public void cleanSnapshotsInCreatingState() throws ApiException {
        String localVarPath = "/snapshots/creating";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /snapshots
     */
    public ProtectedEntitySnapshotDetails createSnapshot(ProtectedEntitySnapshotRequest body) throws ApiException {
        String localVarPath = "/snapshots";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ProtectedEntitySnapshotDetails>() {});
    }

    /**
     * DELETE /snapshots/{guid}
     */
    public void deleteSnapshot(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteSnapshot");
        }
        String localVarPath = "/snapshots/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /snapshots/{guid}
     */
    public ProtectedEntitySnapshotDetails getSnapshot(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getSnapshot");
        }
        String localVarPath = "/snapshots/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ProtectedEntitySnapshotDetails>() {});
    }

    /**
     * GET /snapshots
     */
    public List<ProtectedEntitySnapshotDetails> getSnapshots(String page, String size, String nameLike, String filter, String orderBy, String direction, List<String> protectedEntities, String uuid, Long after, String status, String param10, String guid, String param12, String param13, String param14, String param15) throws ApiException {
        String localVarPath = "/snapshots";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "protectedEntities", protectedEntities));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "after", after));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "status", status));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "guid", guid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param12", param12));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param13", param13));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param14", param14));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param15", param15));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<ProtectedEntitySnapshotDetails>>() {});
    }

    /**
     * PUT /snapshots/{guid}/attempts
     */
    public ProtectedEntitySnapshotDetails setSnapshotRemovalAttempt(String guid, String body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setSnapshotRemovalAttempt");
        }
        String localVarPath = "/snapshots/{guid}/attempts"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ProtectedEntitySnapshotDetails>() {});
    }

    /**
     * PUT /snapshots/{guid}/warnings
     */
    public ProtectedEntitySnapshotDetails setSnapshotWarnings(String guid, List<StringDTO> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setSnapshotWarnings");
        }
        String localVarPath = "/snapshots/{guid}/warnings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ProtectedEntitySnapshotDetails>() {});
    }

    /**
     * PUT /snapshots/{guid}
     */
    public ProtectedEntitySnapshotDetails updateSnapshot(String guid, SnapshotUpdateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateSnapshot");
        }
        String localVarPath = "/snapshots/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ProtectedEntitySnapshotDetails>() {});
    }

    /**
     * PUT /snapshots/{guid}/status-info
     */
    public ProtectedEntitySnapshotDetails updateSnapshotStatus(String guid, SnapshotStatusUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateSnapshotStatus");
        }
        String localVarPath = "/snapshots/{guid}/status-info"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ProtectedEntitySnapshotDetails>() {});
    }
}
