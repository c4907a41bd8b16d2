package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.BackupCleanupEntityPaths;
import io.swagger.client.model.BackupCleanupFilePathsQuery;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileListRecord;
import io.swagger.client.model.BackupFileRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's BackupFileController resource (/backup-files), with the operations that
 * the vc shell and the node call.
 */
public class BackupFilesControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public BackupFilesControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public BackupFilesControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /backup-files
     */
    public BackupFileDetails createBackupFile(BackupFileRequest body) throws ApiException {
        String localVarPath = "/backup-files";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupFileDetails>() {});
    }

    /**
     * PUT /backup-files
     */
    public BackupFileDetails createOrUpdateBackupFile(BackupFileRequest body) throws ApiException {
        String localVarPath = "/backup-files";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupFileDetails>() {});
    }

    /**
     * POST /backup-files/backup-cleanup/paths
     */
    public List<BackupCleanupEntityPaths> getBackupCleanupPaths(BackupCleanupFilePathsQuery body) throws ApiException {
        String localVarPath = "/backup-files/backup-cleanup/paths";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupCleanupEntityPaths>>() {});
    }

    /**
     * GET /backup-files/{guid}
     */
    public BackupFileDetails getBackupFile(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getBackupFile");
        }
        String localVarPath = "/backup-files/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupFileDetails>() {});
    }

    /**
     * GET /backup-files
     */
    public List<BackupFileListRecord> listBackupFiles(String page, String size, String nameLike, String filter, String orderBy, String direction, String backupGuid, String rootBackupGuid, String rootBackupFileGuid, Boolean param9, String param10, String vmDiskGuid, String param12, String protectedEntityGuid, String bdGuid, String path, String param16) throws ApiException {
        String localVarPath = "/backup-files";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupGuid", backupGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "rootBackupGuid", rootBackupGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "rootBackupFileGuid", rootBackupFileGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "vmDiskGuid", vmDiskGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param12", param12));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntityGuid", protectedEntityGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "bdGuid", bdGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "path", path));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param16", param16));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupFileListRecord>>() {});
    }

    /**
     * GET /backup-files/detailed
     */
    public List<BackupFileDetails> listDetailedBackupFiles(String page, String size, String nameLike, String filter, String orderBy, String direction, String backupGuid, String rootBackupGuid, String rootBackupFileGuid, Boolean param9, String param10, String vmDiskGuid, String param12, String protectedEntityGuid, String bdGuid, String path, String param16) throws ApiException {
        String localVarPath = "/backup-files/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupGuid", backupGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "rootBackupGuid", rootBackupGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "rootBackupFileGuid", rootBackupFileGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "vmDiskGuid", vmDiskGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param12", param12));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntityGuid", protectedEntityGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "bdGuid", bdGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "path", path));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param16", param16));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupFileDetails>>() {});
    }

    /**
     * PUT /backup-files/{guid}
     */
    public BackupFileDetails updateBackupFile(String guid, BackupFileRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateBackupFile");
        }
        String localVarPath = "/backup-files/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupFileDetails>() {});
    }
}
