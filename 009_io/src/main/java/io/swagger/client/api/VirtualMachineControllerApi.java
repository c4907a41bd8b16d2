package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VirtualMachineAndIssuesDetails;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VirtualMachineIdentifierListRecord;
import io.swagger.client.model.VirtualMachineList;
import io.swagger.client.model.VirtualMachineListRecord;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VirtualMachineSettingsUpdateRequest;
import io.swagger.client.model.VirtualMachineUpdateRequest;
import io.swagger.client.model.VirtualMachineUuidAndOriginalName;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's VirtualMachineController resource (/virtual-machines), with the operations that
 * the vc shell and the node call.
 */
public class VirtualMachineControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public VirtualMachineControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public VirtualMachineControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /virtual-machines
     */
    public VirtualMachineDetails createVirtualMachine(VirtualMachineRequest body) throws ApiException {
        String localVarPath = "/virtual-machines";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VirtualMachineDetails>() {});
    }

    /**
     * DELETE /virtual-machines/all-non-present
     */
    public void deleteAllVmsNonPresentAndWithoutBackup(String projectUuid) throws ApiException {
        String localVarPath = "/virtual-machines/all-non-present";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "projectUuid", projectUuid));
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /virtual-machines/incremental-not-possible
     */
    public List<VirtualMachineAndIssuesDetails> getAllNotAbleToIncrementalWithReasons(VirtualMachineList body) throws ApiException {
        String localVarPath = "/virtual-machines/incremental-not-possible";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<VirtualMachineAndIssuesDetails>>() {});
    }

    /**
     * GET /virtual-machines/{guid}/disks/any
     */
    public NameAndGuid getAnyDiskForVm(String guid, String diskUuid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAnyDiskForVm");
        }
        String localVarPath = "/virtual-machines/{guid}/disks/any"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "diskUuid", diskUuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NameAndGuid>() {});
    }

    /**
     * GET /virtual-machines/{guid}/details/uuid-and-original-name
     */
    public VirtualMachineUuidAndOriginalName getUuidAndOriginalName(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getUuidAndOriginalName");
        }
        String localVarPath = "/virtual-machines/{guid}/details/uuid-and-original-name"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VirtualMachineUuidAndOriginalName>() {});
    }

    /**
     * GET /virtual-machines/{guid}
     */
    public VirtualMachineDetails getVirtualMachine(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getVirtualMachine");
        }
        String localVarPath = "/virtual-machines/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VirtualMachineDetails>() {});
    }

    /**
     * GET /virtual-machines/detailed
     */
    public List<VirtualMachineDetails> listDetailedVirtualMachines(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvGuid, String hvmGuid, String param8, String hvClusterGuid, String dataCenterGuid, List<String> vmPolicyGuids, String snapshotPolicyGuid, String param13, List<String> hypervisorManagerType, List<String> hypervisorType, List<String> project, String param17, String uuid, List<String> backupUpToDateStatuses, String nodeGuid, Boolean isPresent, String param22, String param23, List<String> param24, String authenticationDomain, String param26) throws ApiException {
        String localVarPath = "/virtual-machines/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvClusterGuid", hvClusterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "dataCenterGuid", dataCenterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "vmPolicyGuids", vmPolicyGuids));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "snapshotPolicyGuid", snapshotPolicyGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param13", param13));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "hypervisorManagerType", hypervisorManagerType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "hypervisorType", hypervisorType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "project", project));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param17", param17));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupUpToDateStatuses", backupUpToDateStatuses));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nodeGuid", nodeGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "isPresent", isPresent));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param22", param22));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param23", param23));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "param24", param24));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "authenticationDomain", authenticationDomain));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param26", param26));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<VirtualMachineDetails>>() {});
    }

    /**
     * GET /virtual-machines/identifiers
     */
    public List<VirtualMachineIdentifierListRecord> listVirtualMachineIdentifiers(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvGuid, String hvmGuid, String param8, String hvClusterGuid, String dataCenterGuid, List<String> vmPolicyGuids, String snapshotPolicyGuid, String param13, List<String> hypervisorManagerType, List<String> hypervisorType, List<String> project, String param17, String uuid, List<String> backupUpToDateStatuses, String nodeGuid, Boolean isPresent, String param22, String param23, List<String> param24, String authenticationDomain, String param26) throws ApiException {
        String localVarPath = "/virtual-machines/identifiers";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvClusterGuid", hvClusterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "dataCenterGuid", dataCenterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "vmPolicyGuids", vmPolicyGuids));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "snapshotPolicyGuid", snapshotPolicyGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param13", param13));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "hypervisorManagerType", hypervisorManagerType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "hypervisorType", hypervisorType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "project", project));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param17", param17));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupUpToDateStatuses", backupUpToDateStatuses));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nodeGuid", nodeGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "isPresent", isPresent));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param22", param22));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param23", param23));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "param24", param24));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "authenticationDomain", authenticationDomain));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param26", param26));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<VirtualMachineIdentifierListRecord>>() {});
    }

    /**
     * GET /virtual-machines
     */
    public List<VirtualMachineListRecord> listVirtualMachines(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvGuid, String hvmGuid, String param8, String hvClusterGuid, String dataCenterGuid, List<String> vmPolicyGuids, String snapshotPolicyGuid, String param13, List<String> hypervisorManagerType, List<String> hypervisorType, List<String> project, String param17, String uuid, List<String> backupUpToDateStatuses, String nodeGuid, Boolean isPresent, String param22, String param23, List<String> param24, String authenticationDomain, String param26) throws ApiException {
        String localVarPath = "/virtual-machines";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvClusterGuid", hvClusterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "dataCenterGuid", dataCenterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "vmPolicyGuids", vmPolicyGuids));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "snapshotPolicyGuid", snapshotPolicyGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param13", param13));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "hypervisorManagerType", hypervisorManagerType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "hypervisorType", hypervisorType));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "project", project));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param17", param17));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "backupUpToDateStatuses", backupUpToDateStatuses));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nodeGuid", nodeGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "isPresent", isPresent));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param22", param22));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param23", param23));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "param24", param24));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "authenticationDomain", authenticationDomain));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param26", param26));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<VirtualMachineListRecord>>() {});
    }

    /**
     * GET /virtual-machines/backup-cleanup
     */
    public List<VirtualMachineListRecord> listVirtualMachinesForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) throws ApiException {
        String localVarPath = "/virtual-machines/backup-cleanup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupDestinationGuid", backupDestinationGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<VirtualMachineListRecord>>() {});
    }

    /**
     * PUT /virtual-machines/{guid}
     */
    public VirtualMachineDetails updateVirtualMachine(String guid, VirtualMachineUpdateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateVirtualMachine");
        }
        String localVarPath = "/virtual-machines/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VirtualMachineDetails>() {});
    }

    /**
     * PUT /virtual-machines/{guid}/location
     */
    public VirtualMachineDetails updateVirtualMachineLocation(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateVirtualMachineLocation");
        }
        String localVarPath = "/virtual-machines/{guid}/location"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VirtualMachineDetails>() {});
    }

    /**
     * PUT /virtual-machines/{guid}/settings
     */
    public VirtualMachineDetails updateVirtualMachineSettings(String guid, VirtualMachineSettingsUpdateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateVirtualMachineSettings");
        }
        String localVarPath = "/virtual-machines/{guid}/settings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VirtualMachineDetails>() {});
    }
}
