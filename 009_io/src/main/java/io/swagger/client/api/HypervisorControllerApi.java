package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.HypervisorStorageListRecord;
import io.swagger.client.model.HypervisorUpdate;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's HypervisorController resource (/hypervisors), with the operations that
 * the vc shell and the node call.
 */
public class HypervisorControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public HypervisorControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public HypervisorControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /hypervisors/{guid}/password
     */
    public void changePasswordHypervisor(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changePasswordHypervisor");
        }
        String localVarPath = "/hypervisors/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /hypervisors
     */
    public HypervisorDetails createHypervisor(HypervisorRequest body) throws ApiException {
        String localVarPath = "/hypervisors";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorDetails>() {});
    }

    /**
     * DELETE /hypervisors/{guid}
     */
    public void deleteHypervisor(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteHypervisor");
        }
        String localVarPath = "/hypervisors/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /hypervisors/{guid}
     */
    public HypervisorDetails getHypervisor(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getHypervisor");
        }
        String localVarPath = "/hypervisors/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorDetails>() {});
    }

    /**
     * GET /hypervisors/{guid}/storages
     */
    public List<HypervisorStorageListRecord> getHypervisorStorages(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getHypervisorStorages");
        }
        String localVarPath = "/hypervisors/{guid}/storages"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<HypervisorStorageListRecord>>() {});
    }

    /**
     * GET /hypervisors/{guid}/password
     */
    public StringDTO getPasswordHypervisor(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getPasswordHypervisor");
        }
        String localVarPath = "/hypervisors/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * GET /hypervisors/detailed
     */
    public List<HypervisorDetails> listDetailedHypervisors(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6, String guid, String param8, String param9, String param10) throws ApiException {
        String localVarPath = "/hypervisors/detailed";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "guid", guid));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param10", param10));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<HypervisorDetails>>() {});
    }

    /**
     * PUT /hypervisors/{guid}
     */
    public HypervisorDetails updateHypervisor(String guid, HypervisorUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateHypervisor");
        }
        String localVarPath = "/hypervisors/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorDetails>() {});
    }
}
