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
    public CloudProtectedObjectsDetailsForUI listChildren(String objectGuid, String filter, String orderBy, String direction, String pointInTime, String deleted, String from, String to, String calendarFrom, String calendarTo, String page, String size, String filterObjects, String tab, String userGuid, String userType) throws ApiException {
        if (objectGuid == null) {
            throw new ApiException(400, "Missing the required parameter 'objectGuid' when calling listChildren");
        }
        String localVarPath = "/cloud-protected-objects/{objectGuid}/children"
                .replace("{objectGuid}", apiClient.escapeString(objectGuid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "pointInTime", pointInTime));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "deleted", deleted));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "from", from));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "to", to));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "calendarFrom", calendarFrom));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "calendarTo", calendarTo));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filterObjects", filterObjects));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "tab", tab));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "userGuid", userGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "userType", userType));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudProtectedObjectsDetailsForUI>() {});
    }
}
