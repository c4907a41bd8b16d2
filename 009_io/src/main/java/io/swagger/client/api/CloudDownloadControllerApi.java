package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CreateCloudDownloadRequest;
import io.swagger.client.model.MountedBackupDetails;
import io.swagger.client.model.MountedBackupListRecord;
import io.swagger.client.model.TaskDetails;
import io.swagger.client.model.UpdateDownloadRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's CloudDownloadController resource (/cloud-download), with the operations that
 * the vc shell and the node call.
 */
public class CloudDownloadControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public CloudDownloadControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CloudDownloadControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /cloud-download
     */
    public List<TaskDetails> createCloudDownload(CreateCloudDownloadRequest body) throws ApiException {
        String localVarPath = "/cloud-download";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<TaskDetails>>() {});
    }

    /**
     * DELETE /cloud-download/{guid}
     */
    public TaskDetails deleteCloudDownload(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteCloudDownload");
        }
        String localVarPath = "/cloud-download/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TaskDetails>() {});
    }

    /**
     * GET /cloud-download
     */
    public List<MountedBackupListRecord> listCloudDownloads(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6, String param7, String param8, String param9, String param10, String param11, String param12) throws ApiException {
        String localVarPath = "/cloud-download";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param7", param7));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param11", param11));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param12", param12));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<MountedBackupListRecord>>() {});
    }

    /**
     * PUT /cloud-download/{guid}
     */
    public MountedBackupDetails updateCloudDownload(String guid, UpdateDownloadRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateCloudDownload");
        }
        String localVarPath = "/cloud-download/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<MountedBackupDetails>() {});
    }
}
