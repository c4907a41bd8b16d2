package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AccessKeyDetails;
import io.swagger.client.model.AccessKeyListRecord;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's AccessKeyController resource (/access-keys), with the operations that
 * the vc shell and the node call.
 */
public class AccessKeyControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public AccessKeyControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AccessKeyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * DELETE /access-keys/{guid}
     */
    public void deleteAccessKey(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteAccessKey");
        }
        String localVarPath = "/access-keys/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /access-keys/{guid}
     */
    public AccessKeyDetails getAccessKey(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAccessKey");
        }
        String localVarPath = "/access-keys/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AccessKeyDetails>() {});
    }

    /**
     * GET /access-keys
     */
    public List<AccessKeyListRecord> listAccessKeys(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvm, String authenticationDomain, String project, String dataCenter, Boolean present) throws ApiException {
        String localVarPath = "/access-keys";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvm", hvm));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "authenticationDomain", authenticationDomain));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "project", project));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "dataCenter", dataCenter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "present", present));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AccessKeyListRecord>>() {});
    }

    /**
     * GET /access-keys/detailed
     */
    public List<AccessKeyDetails> listDetailedAccessKeys(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvm, String authenticationDomain, String project, String dataCenter, Boolean present) throws ApiException {
        String localVarPath = "/access-keys/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvm", hvm));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "authenticationDomain", authenticationDomain));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "project", project));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "dataCenter", dataCenter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "present", present));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AccessKeyDetails>>() {});
    }
}
