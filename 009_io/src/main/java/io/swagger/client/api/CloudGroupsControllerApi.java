package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudGroupListRecord;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's CloudGroupsController resource (/cloud-groups), with the operations that
 * the vc shell and the node call.
 */
public class CloudGroupsControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public CloudGroupsControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CloudGroupsControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /cloud-groups/{guid}
     */
    public CloudGroupDetails getCloudGroup(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getCloudGroup");
        }
        String localVarPath = "/cloud-groups/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudGroupDetails>() {});
    }

    /**
     * GET /cloud-groups
     */
    public List<CloudGroupListRecord> listCloudGroups(String page, String size, String nameLike, String filter, String orderBy, String direction, Boolean teamsGroup, List<String> backupStatus, List<String> policy, String param9) throws ApiException {
        String localVarPath = "/cloud-groups";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "teamsGroup", teamsGroup));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupStatus", backupStatus));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "policy", policy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudGroupListRecord>>() {});
    }

    /**
     * GET /cloud-groups/backup-cleanup
     */
    public List<CloudGroupListRecord> listGroupsForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) throws ApiException {
        String localVarPath = "/cloud-groups/backup-cleanup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudGroupListRecord>>() {});
    }
}
