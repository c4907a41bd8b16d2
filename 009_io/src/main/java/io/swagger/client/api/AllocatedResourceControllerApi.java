package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AllocatedResourceDetails;
import io.swagger.client.model.AllocatedResourceRequest;
import io.swagger.client.model.UpdateAllocatedResourceRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's AllocatedResourceController resource (/allocatedresource), with the operations that
 * the vc shell and the node call.
 */
public class AllocatedResourceControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public AllocatedResourceControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AllocatedResourceControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /allocatedresource
     */
    public AllocatedResourceDetails createOrUpdateAllocatedResource(AllocatedResourceRequest body) throws ApiException {
        String localVarPath = "/allocatedresource";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AllocatedResourceDetails>() {});
    }

    /**
     * POST /allocatedresource/for-node
     */
    public AllocatedResourceDetails createOrUpdateAllocatedResourceForNode(AllocatedResourceRequest body) throws ApiException {
        String localVarPath = "/allocatedresource/for-node";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AllocatedResourceDetails>() {});
    }

    /**
     * DELETE /allocatedresource/{guid}
     */
    public void deleteAllocatedResource(String guid, String nodeGuid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteAllocatedResource");
        }
        String localVarPath = "/allocatedresource/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nodeGuid", nodeGuid));
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * DELETE /allocatedresource/{guid}/if-necessary
     */
    public void deleteAllocatedResourceIfNecessary(String guid, String nodeGuid, Integer maxRemovalAttempts) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteAllocatedResourceIfNecessary");
        }
        String localVarPath = "/allocatedresource/{guid}/if-necessary"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nodeGuid", nodeGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "maxRemovalAttempts", maxRemovalAttempts));
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /allocatedresource/{guid}
     */
    public AllocatedResourceDetails getAllocatedResource(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAllocatedResource");
        }
        String localVarPath = "/allocatedresource/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AllocatedResourceDetails>() {});
    }

    /**
     * GET /allocatedresource
     */
    public List<AllocatedResourceDetails> listAllocatedResource(String resource, String protectedEntityGuid, String nodeGuid) throws ApiException {
        String localVarPath = "/allocatedresource";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "resource", resource));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntityGuid", protectedEntityGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nodeGuid", nodeGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<AllocatedResourceDetails>>() {});
    }

    /**
     * PUT /allocatedresource/{guid}
     */
    public AllocatedResourceDetails updateAllocatedResource(String guid, UpdateAllocatedResourceRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateAllocatedResource");
        }
        String localVarPath = "/allocatedresource/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AllocatedResourceDetails>() {});
    }
}
