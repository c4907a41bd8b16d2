package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.LongDTO;
import io.swagger.client.model.RestoreJobListRecord;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's RestoreJobController resource (/restore-jobs), with the operations that
 * the vc shell and the node call.
 */
public class RestoreJobControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public RestoreJobControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public RestoreJobControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /restore-jobs/{guid}
     */
    public RestoreJobListRecord getRestoreJob(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getRestoreJob");
        }
        String localVarPath = "/restore-jobs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RestoreJobListRecord>() {});
    }

    /**
     * GET /restore-jobs
     */
    public List<RestoreJobListRecord> listRestoreJobs(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6, List<String> protectedEntity, String status, String recoveryPlan, String param10, String param11, String param12, String param13, String param14, String param15, String param16, String param17) throws ApiException {
        String localVarPath = "/restore-jobs";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "protectedEntity", protectedEntity));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "status", status));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "recoveryPlan", recoveryPlan));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param11", param11));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param12", param12));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param13", param13));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param14", param14));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param15", param15));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param16", param16));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param17", param17));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<RestoreJobListRecord>>() {});
    }

    /**
     * PUT /restore-jobs/{guid}/warnings
     */
    public RestoreJobListRecord setRestoreJobWarnings(String guid, List<StringDTO> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setRestoreJobWarnings");
        }
        String localVarPath = "/restore-jobs/{guid}/warnings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RestoreJobListRecord>() {});
    }

    /**
     * PUT /restore-jobs/{guid}/update-size
     */
    public RestoreJobListRecord updateRestoreSize(String guid, LongDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateRestoreSize");
        }
        String localVarPath = "/restore-jobs/{guid}/update-size"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RestoreJobListRecord>() {});
    }
}
