package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ScheduleDetails;
import io.swagger.client.model.ScheduleListRecord;
import io.swagger.client.model.ScheduleRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's ScheduleController resource (/schedules), with the operations that
 * the vc shell and the node call.
 */
public class ScheduleControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public ScheduleControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ScheduleControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /schedules
     */
    public ScheduleDetails createSchedule(ScheduleRequest body, String projectUuid) throws ApiException {
        String localVarPath = "/schedules";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "project-uuid", projectUuid));
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ScheduleDetails>() {});
    }

    /**
     * DELETE /schedules/{guid}
     */
    public void deleteSchedule(String guid, String projectUuid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteSchedule");
        }
        String localVarPath = "/schedules/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "project-uuid", projectUuid));
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /schedules/{guid}
     */
    public ScheduleDetails getSchedule(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getSchedule");
        }
        String localVarPath = "/schedules/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ScheduleDetails>() {});
    }

    /**
     * GET /schedules
     */
    public List<ScheduleListRecord> listSchedules(String page, String size, String nameLike, String filter, String orderBy, String direction, List<String> rules, String schedType, String protectedEntityGuid, String param9, String param10) throws ApiException {
        String localVarPath = "/schedules";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "rules", rules));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "schedType", schedType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntityGuid", protectedEntityGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<ScheduleListRecord>>() {});
    }

    /**
     * PUT /schedules/{guid}
     */
    public ScheduleDetails updateSchedule(String guid, ScheduleRequest body, String projectUuid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateSchedule");
        }
        String localVarPath = "/schedules/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "project-uuid", projectUuid));
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ScheduleDetails>() {});
    }
}
