package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AppUserDetails;
import io.swagger.client.model.AppUserListRecord;
import io.swagger.client.model.AppUserSettingsDetails;
import io.swagger.client.model.AppUserSettingsRequest;
import io.swagger.client.model.NewUserRequest;
import io.swagger.client.model.SingleAttributeBatchUpdate;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.UpdateUserRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's AppUserController resource (/users), with the operations that
 * the vc shell and the node call.
 */
public class AppUserControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public AppUserControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AppUserControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /users/active
     */
    public void batchChangeActiveState(SingleAttributeBatchUpdate body) throws ApiException {
        String localVarPath = "/users/active";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /users/{guid}/password
     */
    public void changeUserPassword(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeUserPassword");
        }
        String localVarPath = "/users/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /users
     */
    public AppUserDetails createUser(NewUserRequest body) throws ApiException {
        String localVarPath = "/users";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserDetails>() {});
    }

    /**
     * DELETE /users/{guid}
     */
    public void deleteUser(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteUser");
        }
        String localVarPath = "/users/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /users/{guid}
     */
    public AppUserDetails getUser(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getUser");
        }
        String localVarPath = "/users/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserDetails>() {});
    }

    /**
     * GET /users
     */
    public List<AppUserListRecord> listUsers(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6, String param7) throws ApiException {
        String localVarPath = "/users";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param7", param7));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AppUserListRecord>>() {});
    }

    /**
     * PUT /users/{guid}/settings
     */
    public AppUserSettingsDetails setUserSettings(String guid, AppUserSettingsRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setUserSettings");
        }
        String localVarPath = "/users/{guid}/settings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserSettingsDetails>() {});
    }

    /**
     * PUT /users/{guid}
     */
    public AppUserDetails updateUser(String guid, UpdateUserRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateUser");
        }
        String localVarPath = "/users/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppUserDetails>() {});
    }
}
