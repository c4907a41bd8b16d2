package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.RecoveryPlanPolicyDetails;
import io.swagger.client.model.RecoveryPlanPolicyRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's RecoveryPlanPolicyController resource (/policies/recovery-plan), with the operations that
 * the vc shell and the node call.
 */
public class RecoveryPlanPolicyControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public RecoveryPlanPolicyControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public RecoveryPlanPolicyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /policies/recovery-plan
     */
    public RecoveryPlanPolicyDetails createRecoveryPlanPolicy(RecoveryPlanPolicyRequest body) throws ApiException {
        String localVarPath = "/policies/recovery-plan";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RecoveryPlanPolicyDetails>() {});
    }

    /**
     * DELETE /policies/recovery-plan/{guid}
     */
    public void deleteRecoveryPlanPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteRecoveryPlanPolicy");
        }
        String localVarPath = "/policies/recovery-plan/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /policies/recovery-plan/{guid}
     */
    public RecoveryPlanPolicyDetails getRecoveryPlanPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getRecoveryPlanPolicy");
        }
        String localVarPath = "/policies/recovery-plan/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RecoveryPlanPolicyDetails>() {});
    }

    /**
     * GET /policies/recovery-plan/detailed
     */
    public List<RecoveryPlanPolicyDetails> listDetailedRecoveryPlanPolicies() throws ApiException {
        String localVarPath = "/policies/recovery-plan/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<RecoveryPlanPolicyDetails>>() {});
    }

    /**
     * PUT /policies/recovery-plan/{guid}
     */
    public RecoveryPlanPolicyDetails updateRecoveryPlanPolicy(String guid, RecoveryPlanPolicyRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateRecoveryPlanPolicy");
        }
        String localVarPath = "/policies/recovery-plan/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RecoveryPlanPolicyDetails>() {});
    }
}
