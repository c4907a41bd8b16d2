package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.FileSystemDetails;
import io.swagger.client.model.FileSystemRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's FileSystemController resource (/file-systems), with the operations that
 * the vc shell and the node call.
 */
public class FileSystemControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public FileSystemControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public FileSystemControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /file-systems
     */
    public FileSystemDetails createFileSystem(FileSystemRequest body) throws ApiException {
        String localVarPath = "/file-systems";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FileSystemDetails>() {});
    }

    /**
     * GET /file-systems/{guid}
     */
    public FileSystemDetails getFileSystem(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getFileSystem");
        }
        String localVarPath = "/file-systems/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FileSystemDetails>() {});
    }

    /**
     * GET /file-systems/detailed
     */
    public List<FileSystemDetails> listDetailedFileSystems(String guid, String param1) throws ApiException {
        String localVarPath = "/file-systems/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "guid", guid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param1", param1));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<FileSystemDetails>>() {});
    }
}
