package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.HypervisorStorageForRestoreListRecord;
import io.swagger.client.model.HypervisorStorageListRecord;
import io.swagger.client.model.HypervisorStorageRecordExtendedDetail;
import io.swagger.client.model.HypervisorStorageRequest;
import io.swagger.client.model.HypervisorStorageUpdate;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's HypervisorStorageController resource (/hypervisor-storages), with the operations that
 * the vc shell and the node call.
 */
public class HypervisorStorageControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public HypervisorStorageControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public HypervisorStorageControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /hypervisor-storages
     */
    public HypervisorStorageRecordExtendedDetail createHypervisorStorage(HypervisorStorageRequest body) throws ApiException {
        String localVarPath = "/hypervisor-storages";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorStorageRecordExtendedDetail>() {});
    }

    /**
     * DELETE /hypervisor-storages/{guid}
     */
    public void deleteHypervisorStorage(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteHypervisorStorage");
        }
        String localVarPath = "/hypervisor-storages/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /hypervisor-storages/{guid}
     */
    public HypervisorStorageRecordExtendedDetail getHypervisorStorage(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getHypervisorStorage");
        }
        String localVarPath = "/hypervisor-storages/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorStorageRecordExtendedDetail>() {});
    }

    /**
     * GET /hypervisor-storages
     */
    public List<HypervisorStorageListRecord> listHypervisorStorages(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvmGuid, String hvGuid, String clusterGuid, String uuid, String param10, String param11, String clusterUuid, String param13, String param14, String backupFileGuid) throws ApiException {
        String localVarPath = "/hypervisor-storages";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "clusterGuid", clusterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param11", param11));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "clusterUuid", clusterUuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param13", param13));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param14", param14));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupFileGuid", backupFileGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<HypervisorStorageListRecord>>() {});
    }

    /**
     * GET /hypervisor-storages/query
     */
    public List<HypervisorStorageListRecord> listHypervisorStoragesByRegularQuery(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvmGuid, String hvGuid, String clusterGuid, String uuid, String param10, String param11, String clusterUuid, String param13, String param14, String backupFileGuid) throws ApiException {
        String localVarPath = "/hypervisor-storages/query";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "clusterGuid", clusterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param11", param11));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "clusterUuid", clusterUuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param13", param13));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param14", param14));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupFileGuid", backupFileGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<HypervisorStorageListRecord>>() {});
    }

    /**
     * GET /hypervisor-storages/for-restore
     */
    public List<HypervisorStorageForRestoreListRecord> listHypervisorStoragesForRestore(String page, String size, String nameLike, String filter, String orderBy, String direction, String hvmGuid, String hvGuid, String clusterGuid, String uuid, String param10, String param11, String clusterUuid, String param13, String param14, String backupFileGuid) throws ApiException {
        String localVarPath = "/hypervisor-storages/for-restore";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvmGuid", hvmGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "hvGuid", hvGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "clusterGuid", clusterGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "uuid", uuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param11", param11));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "clusterUuid", clusterUuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param13", param13));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param14", param14));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupFileGuid", backupFileGuid));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<HypervisorStorageForRestoreListRecord>>() {});
    }

    /**
     * PUT /hypervisor-storages/{guid}
     */
    public HypervisorStorageRecordExtendedDetail updateHypervisorStorage(String guid, HypervisorStorageUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateHypervisorStorage");
        }
        String localVarPath = "/hypervisor-storages/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorStorageRecordExtendedDetail>() {});
    }
}
