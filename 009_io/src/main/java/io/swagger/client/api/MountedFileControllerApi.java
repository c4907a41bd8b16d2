package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.MountedFileDetails;
import io.swagger.client.model.MountedFileListRecord;
import io.swagger.client.model.MountedFileRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's MountedFileController resource (/mounted-files), with the operations that
 * the vc shell and the node call.
 */
public class MountedFileControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public MountedFileControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public MountedFileControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /mounted-files
     */
    public MountedFileDetails createMountedFile(MountedFileRequest body) throws ApiException {
        String localVarPath = "/mounted-files";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<MountedFileDetails>() {});
    }

    /**
     * GET /mounted-files/{guid}
     */
    public MountedFileDetails getMountedFile(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getMountedFile");
        }
        String localVarPath = "/mounted-files/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<MountedFileDetails>() {});
    }

    /**
     * POST /mounted-files/guids
     */
    public List<MountedFileDetails> getMountedFiles(List<String> body) throws ApiException {
        String localVarPath = "/mounted-files/guids";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<MountedFileDetails>>() {});
    }

    /**
     * GET /mounted-files/detailed
     */
    public List<MountedFileDetails> listDetailedMountedFiles(String guid) throws ApiException {
        String localVarPath = "/mounted-files/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "guid", guid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<MountedFileDetails>>() {});
    }

    /**
     * GET /mounted-files
     */
    public List<MountedFileListRecord> listMountedFiles(String param0) throws ApiException {
        String localVarPath = "/mounted-files";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param0", param0));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<MountedFileListRecord>>() {});
    }

    /**
     * PUT /mounted-files/{guid}
     */
    public MountedFileDetails updateMountedFile(String guid, MountedFileRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateMountedFile");
        }
        String localVarPath = "/mounted-files/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<MountedFileDetails>() {});
    }
}
