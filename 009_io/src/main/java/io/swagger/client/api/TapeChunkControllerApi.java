package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.TapeChunkDetails;
import io.swagger.client.model.TapeChunkDetails;
import io.swagger.client.model.TapeChunkRequest;
import io.swagger.client.model.TapeChunkStatusUpdate;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's TapeChunkController resource (/tape-chunks), with the operations that
 * the vc shell and the node call.
 */
public class TapeChunkControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public TapeChunkControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public TapeChunkControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /tape-chunks
     */
    public TapeChunkDetails createTapeChunk(TapeChunkRequest body) throws ApiException {
        String localVarPath = "/tape-chunks";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapeChunkDetails>() {});
    }

    /**
     * DELETE /tape-chunks/{guid}
     */
    public void deleteTapeChunk(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteTapeChunk");
        }
        String localVarPath = "/tape-chunks/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /tape-chunks/{guid}
     */
    public TapeChunkDetails getTapeChunk(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTapeChunk");
        }
        String localVarPath = "/tape-chunks/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapeChunkDetails>() {});
    }

    /**
     * GET /tape-chunks
     */
    public List<TapeChunkDetails> listTapeChunks(String page, String size, String nameLike, String filter, String orderBy, String direction, String backupDestination, String tape, String backup, String backupFile, String status) throws ApiException {
        String localVarPath = "/tape-chunks";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestination", backupDestination));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "tape", tape));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backup", backup));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupFile", backupFile));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "status", status));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TapeChunkDetails>>() {});
    }

    /**
     * PUT /tape-chunks/{guid}/status
     */
    public TapeChunkDetails updateTapeChunkStatus(String guid, TapeChunkStatusUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTapeChunkStatus");
        }
        String localVarPath = "/tape-chunks/{guid}/status"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapeChunkDetails>() {});
    }
}
