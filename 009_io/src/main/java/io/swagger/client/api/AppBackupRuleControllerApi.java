package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AppBackupRuleDetails;
import io.swagger.client.model.AppBackupRuleRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's AppBackupRuleController resource (/rules/app-backup), with the operations that
 * the vc shell and the node call.
 */
public class AppBackupRuleControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public AppBackupRuleControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AppBackupRuleControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /rules/app-backup
     */
    public AppBackupRuleDetails createAppBackupRule(AppBackupRuleRequest body) throws ApiException {
        String localVarPath = "/rules/app-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppBackupRuleDetails>() {});
    }

    /**
     * DELETE /rules/app-backup/{guid}
     */
    public void deleteAppBackupRule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteAppBackupRule");
        }
        String localVarPath = "/rules/app-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /rules/app-backup/{guid}
     */
    public AppBackupRuleDetails getAppBackupRule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAppBackupRule");
        }
        String localVarPath = "/rules/app-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppBackupRuleDetails>() {});
    }

    /**
     * GET /rules/app-backup
     */
    public List<AppBackupRuleDetails> listAppBackupRule(String page, String size, String nameLike, String filter, String orderBy, String direction, String policyGuid) throws ApiException {
        String localVarPath = "/rules/app-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "policyGuid", policyGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AppBackupRuleDetails>>() {});
    }

    /**
     * PUT /rules/app-backup/{guid}
     */
    public AppBackupRuleDetails updateAppBackupRule(String guid, AppBackupRuleRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateAppBackupRule");
        }
        String localVarPath = "/rules/app-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppBackupRuleDetails>() {});
    }
}
