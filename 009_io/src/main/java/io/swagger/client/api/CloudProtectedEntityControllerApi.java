package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CloudProtectedObjectDetailsForUI;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's CloudProtectedEntityController resource (/cloud-protected-entities), with the operations that
 * the vc shell and the node call.
 */
public class CloudProtectedEntityControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public CloudProtectedEntityControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CloudProtectedEntityControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /cloud-protected-entities/{protectedEntityType}/{guid}/{tab}
     */
    public List<CloudProtectedObjectDetailsForUI> getContainerFolderForFeatures(String protectedEntityType, String guid, String tab) throws ApiException {
        if (protectedEntityType == null) {
            throw new ApiException(400, "Missing the required parameter 'protectedEntityType' when calling getContainerFolderForFeatures");
        }
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getContainerFolderForFeatures");
        }
        if (tab == null) {
            throw new ApiException(400, "Missing the required parameter 'tab' when calling getContainerFolderForFeatures");
        }
        String localVarPath = "/cloud-protected-entities/{protectedEntityType}/{guid}/{tab}"
                .replace("{protectedEntityType}", apiClient.escapeString(protectedEntityType.toString()))
                .replace("{guid}", apiClient.escapeString(guid.toString()))
                .replace("{tab}", apiClient.escapeString(tab.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudProtectedObjectDetailsForUI>>() {});
    }
}
