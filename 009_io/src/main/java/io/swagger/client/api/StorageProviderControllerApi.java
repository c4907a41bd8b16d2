package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.PureSettingsDetails;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageProviderListRecord;
import io.swagger.client.model.StorageProviderRequest;
import io.swagger.client.model.StorageProviderUpdate;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's StorageProviderController resource (/storage-providers), with the operations that
 * the vc shell and the node call.
 */
public class StorageProviderControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public StorageProviderControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public StorageProviderControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /storage-providers/{guid}/password
     */
    public void changePasswordStorage(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changePasswordStorage");
        }
        String localVarPath = "/storage-providers/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /storage-providers/{guid}/server-partner
     */
    public void changeServerPartner(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeServerPartner");
        }
        String localVarPath = "/storage-providers/{guid}/server-partner"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /storage-providers
     */
    public StorageProviderDetails createStorageProvider(StorageProviderRequest body) throws ApiException {
        String localVarPath = "/storage-providers";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageProviderDetails>() {});
    }

    /**
     * DELETE /storage-providers/{guid}
     */
    public void deleteStorageProvider(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteStorageProvider");
        }
        String localVarPath = "/storage-providers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /storage-providers/{guid}/prism-password
     */
    public StringDTO getAfsPrismElementPasswordStorageProvider(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAfsPrismElementPasswordStorageProvider");
        }
        String localVarPath = "/storage-providers/{guid}/prism-password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * GET /storage-providers/{guid}/password
     */
    public StringDTO getPasswordStorageProvider(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getPasswordStorageProvider");
        }
        String localVarPath = "/storage-providers/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * GET /storage-providers/{guid}
     */
    public StorageProviderDetails getStorageProvider(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getStorageProvider");
        }
        String localVarPath = "/storage-providers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageProviderDetails>() {});
    }

    /**
     * GET /storage-providers/{guid}/ceph-settings
     */
    public CephSettingsDetails getStorageProvidersCephSettings(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getStorageProvidersCephSettings");
        }
        String localVarPath = "/storage-providers/{guid}/ceph-settings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CephSettingsDetails>() {});
    }

    /**
     * GET /storage-providers/{guid}/pure-settings
     */
    public PureSettingsDetails getStorageProvidersPureSettings(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getStorageProvidersPureSettings");
        }
        String localVarPath = "/storage-providers/{guid}/pure-settings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<PureSettingsDetails>() {});
    }

    /**
     * GET /storage-providers/detailed
     */
    public List<StorageProviderDetails> listDetailedProviders(String page, String size, String nameLike, String filter, String orderBy, String direction, String backupGuid, List<String> types) throws ApiException {
        String localVarPath = "/storage-providers/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupGuid", backupGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "types", types));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageProviderDetails>>() {});
    }

    /**
     * GET /storage-providers
     */
    public List<StorageProviderListRecord> listStorageProviders(String page, String size, String nameLike, String filter, String orderBy, String direction, String backupGuid, List<String> types) throws ApiException {
        String localVarPath = "/storage-providers";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "backupGuid", backupGuid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "types", types));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<StorageProviderListRecord>>() {});
    }

    /**
     * PUT /storage-providers/{guid}
     */
    public StorageProviderDetails updateStorageProvider(String guid, StorageProviderUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateStorageProvider");
        }
        String localVarPath = "/storage-providers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StorageProviderDetails>() {});
    }
}
