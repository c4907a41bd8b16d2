package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppBackupPolicyListRecord;
import io.swagger.client.model.AppBackupPolicyRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's AppBackupPolicyController resource (/policies/app-backup), with the operations that
 * the vc shell and the node call.
 */
public class AppBackupPolicyControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public AppBackupPolicyControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AppBackupPolicyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /policies/app-backup
     */
    public AppBackupPolicyDetails createPolicy(AppBackupPolicyRequest body) throws ApiException {
        String localVarPath = "/policies/app-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppBackupPolicyDetails>() {});
    }

    /**
     * DELETE /policies/app-backup/{guid}
     */
    public void deletePolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deletePolicy");
        }
        String localVarPath = "/policies/app-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /policies/app-backup/{guid}
     */
    public AppBackupPolicyDetails getPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getPolicy");
        }
        String localVarPath = "/policies/app-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppBackupPolicyDetails>() {});
    }

    /**
     * GET /policies/app-backup/detailed
     */
    public List<AppBackupPolicyDetails> listDetailedPolicies() throws ApiException {
        String localVarPath = "/policies/app-backup/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AppBackupPolicyDetails>>() {});
    }

    /**
     * GET /policies/app-backup
     */
    public List<AppBackupPolicyListRecord> listPolicies(String page, String size, String nameLike, String filter, String orderBy, String direction, Boolean param6) throws ApiException {
        String localVarPath = "/policies/app-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AppBackupPolicyListRecord>>() {});
    }

    /**
     * PUT /policies/app-backup/{guid}
     */
    public AppBackupPolicyDetails updatePolicy(String guid, AppBackupPolicyRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updatePolicy");
        }
        String localVarPath = "/policies/app-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppBackupPolicyDetails>() {});
    }
}
