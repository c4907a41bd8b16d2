package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppCmdExecConfigRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's AppCmdExecConfigController resource (/applications/configs), with the operations that
 * the vc shell and the node call.
 */
public class AppCmdExecControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public AppCmdExecControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AppCmdExecControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /applications/configs
     */
    public AppCmdExecConfigDetails createAppCmdExecConfig(AppCmdExecConfigRequest body) throws ApiException {
        String localVarPath = "/applications/configs";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppCmdExecConfigDetails>() {});
    }

    /**
     * DELETE /applications/configs/{guid}
     */
    public void deleteAppCmdExecConfig(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteAppCmdExecConfig");
        }
        String localVarPath = "/applications/configs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /applications/configs/{guid}
     */
    public AppCmdExecConfigDetails getAppCmdExecConfig(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAppCmdExecConfig");
        }
        String localVarPath = "/applications/configs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppCmdExecConfigDetails>() {});
    }

    /**
     * GET /applications/configs
     */
    public List<AppCmdExecConfigListRecord> listAppCmdExecConfigs(String page, String size, String nameLike, String filter, String orderBy, String direction) throws ApiException {
        String localVarPath = "/applications/configs";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AppCmdExecConfigListRecord>>() {});
    }

    /**
     * GET /applications/configs/detailed
     */
    public List<AppCmdExecConfigDetails> listDetailedAppCmdExecConfigs() throws ApiException {
        String localVarPath = "/applications/configs/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AppCmdExecConfigDetails>>() {});
    }

    /**
     * PUT /applications/configs/{guid}
     */
    public AppCmdExecConfigDetails updateAppCmdExecConfig(String guid, AppCmdExecConfigRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateAppCmdExecConfig");
        }
        String localVarPath = "/applications/configs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AppCmdExecConfigDetails>() {});
    }
}
