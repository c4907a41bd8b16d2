package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.RecoveryPlanRuleDetails;
import io.swagger.client.model.RecoveryPlanRuleListRecord;
import io.swagger.client.model.RecoveryPlanRuleRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's RecoveryPlanRuleController resource (/rules/recovery-plan), with the operations that
 * the vc shell and the node call.
 */
public class RecoveryPlanRuleControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public RecoveryPlanRuleControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public RecoveryPlanRuleControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /rules/recovery-plan
     */
    public RecoveryPlanRuleDetails createRecoveryPlanRule(RecoveryPlanRuleRequest body) throws ApiException {
        String localVarPath = "/rules/recovery-plan";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RecoveryPlanRuleDetails>() {});
    }

    /**
     * DELETE /rules/recovery-plan/{guid}
     */
    public void deleteRecoveryPlanRule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteRecoveryPlanRule");
        }
        String localVarPath = "/rules/recovery-plan/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /rules/recovery-plan/{guid}
     */
    public RecoveryPlanRuleListRecord getRecoveryPlanRule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getRecoveryPlanRule");
        }
        String localVarPath = "/rules/recovery-plan/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RecoveryPlanRuleListRecord>() {});
    }

    /**
     * GET /rules/recovery-plan/detailed
     */
    public List<RecoveryPlanRuleDetails> listRecoveryPlanRuleDetails(String page, String size, String nameLike, String filter, String orderBy, String direction, String policyGuid) throws ApiException {
        String localVarPath = "/rules/recovery-plan/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "policyGuid", policyGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<RecoveryPlanRuleDetails>>() {});
    }

    /**
     * PUT /rules/recovery-plan/{guid}
     */
    public RecoveryPlanRuleDetails updateRecoveryPlanRule(String guid, RecoveryPlanRuleRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateRecoveryPlanRule");
        }
        String localVarPath = "/rules/recovery-plan/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RecoveryPlanRuleDetails>() {});
    }
}
