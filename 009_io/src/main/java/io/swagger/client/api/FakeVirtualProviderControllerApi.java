package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.FakeHvmConfigurationDto;
import io.swagger.client.model.VmExportConfigurationDto;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's FakeVirtualProviderController resource (/hypervisor-managers/fake), with the operations that
 * the vc shell and the node call.
 */
public class FakeVirtualProviderControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public FakeVirtualProviderControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public FakeVirtualProviderControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /hypervisor-managers/fake/{guid}/for-node
     */
    public FakeHvmConfigurationDto fetchByGuidForNode(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling fetchByGuidForNode");
        }
        String localVarPath = "/hypervisor-managers/fake/{guid}/for-node"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FakeHvmConfigurationDto>() {});
    }

    /**
     * GET /hypervisor-managers/fake/export/vm/configuration/{vm-guid}
     */
    public VmExportConfigurationDto fetchVmExportConfiguration(String vmGuid) throws ApiException {
        if (vmGuid == null) {
            throw new ApiException(400, "Missing the required parameter 'vmGuid' when calling fetchVmExportConfiguration");
        }
        String localVarPath = "/hypervisor-managers/fake/export/vm/configuration/{vm-guid}"
                .replace("{vm-guid}", apiClient.escapeString(vmGuid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VmExportConfigurationDto>() {});
    }
}
