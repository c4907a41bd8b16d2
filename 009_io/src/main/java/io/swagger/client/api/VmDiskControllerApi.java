package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmDiskSettingsUpdate;
import io.swagger.client.model.VmDiskUpdate;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's VmDiskController resource (/virtual-machine-disks), with the operations that
 * the vc shell and the node call.
 */
public class VmDiskControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public VmDiskControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public VmDiskControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /virtual-machine-disks
     */
    public VmDiskDetails createVmDisk(VmDiskRequest body) throws ApiException {
        String localVarPath = "/virtual-machine-disks";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VmDiskDetails>() {});
    }

    /**
     * DELETE /virtual-machine-disks/{guid}
     */
    public void deleteVmDisk(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteVmDisk");
        }
        String localVarPath = "/virtual-machine-disks/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /virtual-machine-disks/{guid}
     */
    public VmDiskDetails getVmDisk(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getVmDisk");
        }
        String localVarPath = "/virtual-machine-disks/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VmDiskDetails>() {});
    }

    /**
     * GET /virtual-machine-disks
     */
    public List<VmDiskDetails> getVmDisks(String vmGuid, String hypervisorGuid, String hypervisorManagerGuid, String uuid, String vmDiskType, String param5, String param6) throws ApiException {
        String localVarPath = "/virtual-machine-disks";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "vmGuid", vmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisorGuid", hypervisorGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hypervisorManagerGuid", hypervisorManagerGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "vmDiskType", vmDiskType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param5", param5));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<VmDiskDetails>>() {});
    }

    /**
     * PUT /virtual-machine-disks/{guid}
     */
    public VmDiskDetails updateVmDisk(String guid, VmDiskUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateVmDisk");
        }
        String localVarPath = "/virtual-machine-disks/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VmDiskDetails>() {});
    }

    /**
     * PUT /virtual-machine-disks/{guid}/settings
     */
    public VmDiskDetails updateVmDiskSettings(String guid, VmDiskSettingsUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateVmDiskSettings");
        }
        String localVarPath = "/virtual-machine-disks/{guid}/settings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VmDiskDetails>() {});
    }
}
