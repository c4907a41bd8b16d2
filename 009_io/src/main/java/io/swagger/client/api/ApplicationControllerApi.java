package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.ApplicationListRecord;
import io.swagger.client.model.ApplicationRequest;
import io.swagger.client.model.ApplicationUpdate;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's ApplicationController resource (/applications), with the operations that
 * the vc shell and the node call.
 */
public class ApplicationControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public ApplicationControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ApplicationControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /applications
     */
    public ApplicationDetails createApplication(ApplicationRequest body, Boolean ignoreCheckSupport) throws ApiException {
        String localVarPath = "/applications";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "ignoreCheckSupport", ignoreCheckSupport));
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ApplicationDetails>() {});
    }

    /**
     * DELETE /applications/{guid}
     */
    public void deleteApplication(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteApplication");
        }
        String localVarPath = "/applications/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /applications/{guid}
     */
    public ApplicationDetails getApplication(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getApplication");
        }
        String localVarPath = "/applications/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ApplicationDetails>() {});
    }

    /**
     * GET /applications
     */
    public List<ApplicationListRecord> listApplications(String page, String size, String nameLike, String filter, String orderBy, String direction, List<String> policyGuidList, String param7, String param8, String param9) throws ApiException {
        String localVarPath = "/applications";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "policyGuidList", policyGuidList));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param7", param7));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<ApplicationListRecord>>() {});
    }

    /**
     * GET /applications/backup-cleanup
     */
    public List<ApplicationListRecord> listApplicationsForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) throws ApiException {
        String localVarPath = "/applications/backup-cleanup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<ApplicationListRecord>>() {});
    }

    /**
     * GET /applications/detailed
     */
    public List<ApplicationDetails> listDetailedApplications(String page, String size, String nameLike, String filter, String orderBy, String direction, List<String> policyGuidList, String param7, String param8, String param9) throws ApiException {
        String localVarPath = "/applications/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "policyGuidList", policyGuidList));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param7", param7));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<ApplicationDetails>>() {});
    }

    /**
     * PUT /applications/{guid}
     */
    public ApplicationDetails updateApplication(String guid, ApplicationUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateApplication");
        }
        String localVarPath = "/applications/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ApplicationDetails>() {});
    }
}
