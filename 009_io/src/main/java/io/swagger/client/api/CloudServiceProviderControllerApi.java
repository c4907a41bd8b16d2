package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CloudServiceProviderCreateResponse;
import io.swagger.client.model.CloudServiceProviderDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderListRecord;
import io.swagger.client.model.CloudServiceProviderPasswordResponse;
import io.swagger.client.model.CloudServiceProviderRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's CloudServiceProviderController resource (/cloud-service-providers), with the operations that
 * the vc shell and the node call.
 */
public class CloudServiceProviderControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public CloudServiceProviderControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CloudServiceProviderControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /cloud-service-providers
     */
    public CloudServiceProviderCreateResponse createCloudServiceProvider(CloudServiceProviderRequest body) throws ApiException {
        String localVarPath = "/cloud-service-providers";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudServiceProviderCreateResponse>() {});
    }

    /**
     * DELETE /cloud-service-providers/{guid}
     */
    public void deleteCloudServiceProvider(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteCloudServiceProvider");
        }
        String localVarPath = "/cloud-service-providers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /cloud-service-providers/{guid}
     */
    public CloudServiceProviderDetailsWithoutSecret getCloudServiceProvider(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getCloudServiceProvider");
        }
        String localVarPath = "/cloud-service-providers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudServiceProviderDetailsWithoutSecret>() {});
    }

    /**
     * GET /cloud-service-providers/{guid}/{clientId}/password
     */
    public CloudServiceProviderPasswordResponse getCloudServiceProviderPassword(String guid, String clientId) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getCloudServiceProviderPassword");
        }
        if (clientId == null) {
            throw new ApiException(400, "Missing the required parameter 'clientId' when calling getCloudServiceProviderPassword");
        }
        String localVarPath = "/cloud-service-providers/{guid}/{clientId}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()))
                .replace("{clientId}", apiClient.escapeString(clientId.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudServiceProviderPasswordResponse>() {});
    }

    /**
     * GET /cloud-service-providers
     */
    public List<CloudServiceProviderListRecord> listCloudServiceProviders(String page, String size, String nameLike, String filter, String orderBy, String direction) throws ApiException {
        String localVarPath = "/cloud-service-providers";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudServiceProviderListRecord>>() {});
    }

    /**
     * PUT /cloud-service-providers/{guid}
     */
    public void updateCloudServiceProvider(String guid, CloudServiceProviderRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateCloudServiceProvider");
        }
        String localVarPath = "/cloud-service-providers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
