package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AppUserGroupDetailsDto;
import io.swagger.client.model.AppUserGroupListRecordDto;
import io.swagger.client.model.AppUserGroupRequestDto;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's AppUserGroupController resource (/groups), with the operations that
 * the vc shell and the node call.
 */
public class AppUserGroupControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public AppUserGroupControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AppUserGroupControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /groups/{guid}/roles/add
     */
    public AppUserGroupDetailsDto addRolesToGroup(String guid, List<StringDTO> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling addRolesToGroup");
        }
        String localVarPath = "/groups/{guid}/roles/add"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserGroupDetailsDto>() {});
    }

    /**
     * POST /groups/{guid}/users/add
     */
    public AppUserGroupDetailsDto addUsersToGroup(String guid, List<StringDTO> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling addUsersToGroup");
        }
        String localVarPath = "/groups/{guid}/users/add"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserGroupDetailsDto>() {});
    }

    /**
     * POST /groups
     */
    public AppUserGroupDetailsDto createGroup(AppUserGroupRequestDto body) throws ApiException {
        String localVarPath = "/groups";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserGroupDetailsDto>() {});
    }

    /**
     * DELETE /groups/{guid}
     */
    public void deleteGroup(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteGroup");
        }
        String localVarPath = "/groups/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /groups/{guid}
     */
    public AppUserGroupDetailsDto getGroup(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getGroup");
        }
        String localVarPath = "/groups/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserGroupDetailsDto>() {});
    }

    /**
     * GET /groups
     */
    public List<AppUserGroupListRecordDto> listGroups(String page, String size, String nameLike, String filter, String orderBy, String direction) throws ApiException {
        String localVarPath = "/groups";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AppUserGroupListRecordDto>>() {});
    }

    /**
     * POST /groups/{guid}/roles/remove
     */
    public AppUserGroupDetailsDto removeRolesFromGroup(String guid, List<StringDTO> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling removeRolesFromGroup");
        }
        String localVarPath = "/groups/{guid}/roles/remove"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserGroupDetailsDto>() {});
    }

    /**
     * POST /groups/{guid}/users/remove
     */
    public AppUserGroupDetailsDto removeUsersFromGroup(String guid, List<StringDTO> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling removeUsersFromGroup");
        }
        String localVarPath = "/groups/{guid}/users/remove"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserGroupDetailsDto>() {});
    }

    /**
     * PUT /groups/{guid}
     */
    public AppUserGroupDetailsDto updateGroup(String guid, AppUserGroupRequestDto body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateGroup");
        }
        String localVarPath = "/groups/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserGroupDetailsDto>() {});
    }
}
