package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.OSAgentDetails;
import io.swagger.client.model.OSAgentListRecord;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's OSAgentController resource (/os-agents), with the operations that
 * the vc shell and the node call.
 */
public class OsAgentControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public OsAgentControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public OsAgentControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /os-agents/{guid}
     */
    public OSAgentDetails getOSAgent(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getOSAgent");
        }
        String localVarPath = "/os-agents/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<OSAgentDetails>() {});
    }

    /**
     * GET /os-agents
     */
    public List<OSAgentListRecord> listOSAgents(String page, String size, String nameLike, String filter, String orderBy, String direction, String backupStatus, String policy, String param8) throws ApiException {
        String localVarPath = "/os-agents";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupStatus", backupStatus));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "policy", policy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<OSAgentListRecord>>() {});
    }

    /**
     * GET /os-agents/backup-cleanup
     */
    public List<OSAgentListRecord> listOsAgentsForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) throws ApiException {
        String localVarPath = "/os-agents/backup-cleanup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<OSAgentListRecord>>() {});
    }
}
