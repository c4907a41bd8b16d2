package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ExportSettingsResponse;
import io.swagger.client.model.InvSyncVmForDiskFetchResponseDto;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's OpenstackSettingsController resource (/openstack), with the operations that
 * the vc shell and the node call.
 */
public class OpenstackExportSettingsControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public OpenstackExportSettingsControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public OpenstackExportSettingsControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /openstack/export-settings/{guid}
     */
    public ExportSettingsResponse getExportSettings(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getExportSettings");
        }
        String localVarPath = "/openstack/export-settings/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ExportSettingsResponse>() {});
    }

    /**
     * GET /openstack/inventory-sync/{guid}/vms-for-disks
     */
    public InvSyncVmForDiskFetchResponseDto listVmsForVmDiskFetch(String guid, String authenticationDomainGuid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling listVmsForVmDiskFetch");
        }
        String localVarPath = "/openstack/inventory-sync/{guid}/vms-for-disks"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "authentication-domain-guid", authenticationDomainGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<InvSyncVmForDiskFetchResponseDto>() {});
    }
}
