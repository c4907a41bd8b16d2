package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CloudUserListResponseDto;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's CloudUserController resource (/cloud-users), with the operations that
 * the vc shell and the node call.
 */
public class CloudUserControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public CloudUserControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CloudUserControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /cloud-users/{guid}
     */
    public CloudUserDetailsResponseDto getCloudUser(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getCloudUser");
        }
        String localVarPath = "/cloud-users/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudUserDetailsResponseDto>() {});
    }

    /**
     * GET /cloud-users
     */
    public List<CloudUserListResponseDto> listCloudUsers(String page, String size, String nameLike, String filter, String orderBy, String direction, List<String> backupStatus, List<String> policy, String param8) throws ApiException {
        String localVarPath = "/cloud-users";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupStatus", backupStatus));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "policy", policy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudUserListResponseDto>>() {});
    }

    /**
     * GET /cloud-users/backup-cleanup
     */
    public List<CloudUserListResponseDto> listCloudUsersForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) throws ApiException {
        String localVarPath = "/cloud-users/backup-cleanup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudUserListResponseDto>>() {});
    }
}
