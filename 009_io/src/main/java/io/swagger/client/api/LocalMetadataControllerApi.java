package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.LocalMetadataBackupDestinationDetails;
import io.swagger.client.model.LocalMetadataBackupDestinationRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's LocalMetadataBackupDestinationController resource (/local-metadata), with the operations that
 * the vc shell and the node call.
 */
public class LocalMetadataControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public LocalMetadataControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public LocalMetadataControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /local-metadata/{guid}
     */
    public LocalMetadataBackupDestinationDetails getLocalMetadata(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getLocalMetadata");
        }
        String localVarPath = "/local-metadata/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<LocalMetadataBackupDestinationDetails>() {});
    }

    /**
     * PUT /local-metadata/status
     */
    public void updateLocalMetadata(LocalMetadataBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/local-metadata/status";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
