package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.FetchRemoteVersionsResponse;
import io.swagger.client.model.LocationRequest;
import io.swagger.client.model.TapeCapacityExhaustedRequest;
import io.swagger.client.model.TapeDetails;
import io.swagger.client.model.TapeInitializeRequest;
import io.swagger.client.model.TapeReadOnlyChangeRequest;
import io.swagger.client.model.TapeStateChangeRequest;
import io.swagger.client.model.TapeUpdateRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's TapeController resource (/tapes), with the operations that
 * the vc shell and the node call.
 */
public class TapeControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public TapeControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public TapeControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * DELETE /tapes/{guid}
     */
    public void deleteTape(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteTape");
        }
        String localVarPath = "/tapes/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /tapes/fetch-versions
     */
    public FetchRemoteVersionsResponse fetchRemoteVersions(List<String> entityGuids, String backupDestinationGuid) throws ApiException {
        String localVarPath = "/tapes/fetch-versions";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "entityGuids", entityGuids));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FetchRemoteVersionsResponse>() {});
    }

    /**
     * GET /tapes/fetch-versions-to-remove
     */
    public FetchRemoteVersionsResponse fetchVersionsToRemove(List<String> entityGuids, String backupDestinationGuid) throws ApiException {
        String localVarPath = "/tapes/fetch-versions-to-remove";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "entityGuids", entityGuids));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FetchRemoteVersionsResponse>() {});
    }

    /**
     * GET /tapes/{guid}
     */
    public TapeDetails getTape(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTape");
        }
        String localVarPath = "/tapes/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapeDetails>() {});
    }

    /**
     * GET /tapes/{guid}/high-water-mark
     */
    public Integer getTapeHighWaterMark(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTapeHighWaterMark");
        }
        String localVarPath = "/tapes/{guid}/high-water-mark"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<Integer>() {});
    }

    /**
     * GET /tapes/{guid}/used-space
     */
    public Long getTapeUsedSpace(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTapeUsedSpace");
        }
        String localVarPath = "/tapes/{guid}/used-space"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<Long>() {});
    }

    /**
     * PUT /tapes/{guid}/initialize
     */
    public TapeDetails initializeTape(String guid, TapeInitializeRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling initializeTape");
        }
        String localVarPath = "/tapes/{guid}/initialize"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapeDetails>() {});
    }

    /**
     * GET /tapes
     */
    public List<TapeDetails> listTapes(String page, String size, String nameLike, String filter, String orderBy, String direction, String tapeManager, String tapeLibrary, String backupDestination, String tapeLocation, List<String> states, Boolean initialized, Boolean readOnly, String type) throws ApiException {
        String localVarPath = "/tapes";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "tapeManager", tapeManager));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "tapeLibrary", tapeLibrary));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestination", backupDestination));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "tapeLocation", tapeLocation));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "states", states));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "initialized", initialized));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "readOnly", readOnly));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "type", type));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TapeDetails>>() {});
    }

    /**
     * POST /tapes/{guid}/capacity-exhausted
     */
    public void markTapeCapacityExhausted(String guid, TapeCapacityExhaustedRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling markTapeCapacityExhausted");
        }
        String localVarPath = "/tapes/{guid}/capacity-exhausted"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /tapes/{guid}
     */
    public TapeDetails updateNotPresentTape(String guid, TapeUpdateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateNotPresentTape");
        }
        String localVarPath = "/tapes/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapeDetails>() {});
    }

    /**
     * PUT /tapes/{guid}/readonly
     */
    public TapeDetails updateReadOnly(String guid, TapeReadOnlyChangeRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateReadOnly");
        }
        String localVarPath = "/tapes/{guid}/readonly"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapeDetails>() {});
    }

    /**
     * PUT /tapes/location
     */
    public List<TapeDetails> updateTapeLocation(LocationRequest body) throws ApiException {
        String localVarPath = "/tapes/location";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TapeDetails>>() {});
    }

    /**
     * PUT /tapes/{guid}/state
     */
    public TapeDetails updateTapeState(String guid, TapeStateChangeRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTapeState");
        }
        String localVarPath = "/tapes/{guid}/state"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapeDetails>() {});
    }
}
