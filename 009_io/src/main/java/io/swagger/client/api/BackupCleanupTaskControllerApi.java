package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.BackupCleanupConfigurationResponseDto;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's BackupCleanupTaskController resource (/internal/task/backup-cleanup), with the operations that
 * the vc shell and the node call.
 */
public class BackupCleanupTaskControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public BackupCleanupTaskControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public BackupCleanupTaskControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /internal/task/backup-cleanup/configuration
     */
    public BackupCleanupConfigurationResponseDto getBackupCleanupConfiguration(String protectedEntity, String taskInternalId) throws ApiException {
        String localVarPath = "/internal/task/backup-cleanup/configuration";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "protectedEntity", protectedEntity));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "taskInternalId", taskInternalId));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupCleanupConfigurationResponseDto>() {});
    }
}
