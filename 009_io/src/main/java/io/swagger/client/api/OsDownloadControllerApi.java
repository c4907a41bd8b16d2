package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.MountedBackupDetails;
import io.swagger.client.model.UpdateDownloadRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's OSDownloadController resource (/os-download), with the operations that
 * the vc shell and the node call.
 */
public class OsDownloadControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public OsDownloadControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public OsDownloadControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /os-download/{guid}
     */
    public MountedBackupDetails updateOSDownload(String guid, UpdateDownloadRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateOSDownload");
        }
        String localVarPath = "/os-download/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<MountedBackupDetails>() {});
    }
}
