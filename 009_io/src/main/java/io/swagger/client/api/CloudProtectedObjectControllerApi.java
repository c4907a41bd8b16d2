package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CloudProtectedObjectsDetailsForUI;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's CloudProtectedObjectController resource (/cloud-protected-objects), with the operations that
 * the vc shell and the node call.
 */
public class CloudProtectedObjectControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public CloudProtectedObjectControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CloudProtectedObjectControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /cloud-protected-objects/{objectGuid}/children
     */
    public CloudProtectedObjectsDetailsForUI listChildren(String objectGuid, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11, String param12, String tab, String userGuid, String userType) throws ApiException {
        if (objectGuid == null) {
            throw new ApiException(400, "Missing the required parameter 'objectGuid' when calling listChildren");
        }
        String localVarPath = "/cloud-protected-objects/{objectGuid}/children"
                .replace("{objectGuid}", apiClient.escapeString(objectGuid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param1", param1));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param2", param2));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param3", param3));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param4", param4));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param5", param5));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param7", param7));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param11", param11));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param12", param12));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "tab", tab));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "userGuid", userGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "userType", userType));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudProtectedObjectsDetailsForUI>() {});
    }
}
