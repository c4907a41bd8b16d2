package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AmazonKeys;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.HypervisorManagerListRecord;
import io.swagger.client.model.HypervisorManagerRequest;
import io.swagger.client.model.HypervisorManagerUpdate;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's HypervisorManagerController resource (/hypervisor-managers), with the operations that
 * the vc shell and the node call.
 */
public class HypervisorManagerControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public HypervisorManagerControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public HypervisorManagerControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /hypervisor-managers/{guid}/password
     */
    public void changePasswordHypervisorManager(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changePasswordHypervisorManager");
        }
        String localVarPath = "/hypervisor-managers/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * POST /hypervisor-managers
     */
    public HypervisorManagerDetails createHypervisorManager(HypervisorManagerRequest body) throws ApiException {
        String localVarPath = "/hypervisor-managers";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorManagerDetails>() {});
    }

    /**
     * DELETE /hypervisor-managers/{guid}
     */
    public void deleteHypervisorManager(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteHypervisorManager");
        }
        String localVarPath = "/hypervisor-managers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /hypervisor-managers/azure/{guid}/client-secret
     */
    public String getAzureHvmClientSecret(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAzureHvmClientSecret");
        }
        String localVarPath = "/hypervisor-managers/azure/{guid}/client-secret"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /hypervisor-managers/{guid}
     */
    public HypervisorManagerDetails getHypervisorManager(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getHypervisorManager");
        }
        String localVarPath = "/hypervisor-managers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorManagerDetails>() {});
    }

    /**
     * GET /hypervisor-managers/{guid}/access-key
     */
    public String getHypervisorManagerAccessKey(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getHypervisorManagerAccessKey");
        }
        String localVarPath = "/hypervisor-managers/{guid}/access-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /hypervisor-managers/{guid}/keys
     */
    public AmazonKeys getKeys(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getKeys");
        }
        String localVarPath = "/hypervisor-managers/{guid}/keys"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AmazonKeys>() {});
    }

    /**
     * GET /hypervisor-managers/{guid}/password
     */
    public StringDTO getPasswordHypervisorManager(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getPasswordHypervisorManager");
        }
        String localVarPath = "/hypervisor-managers/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * GET /hypervisor-managers
     */
    public List<HypervisorManagerListRecord> listHypervisorManagers(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6, String param7, String param8) throws ApiException {
        String localVarPath = "/hypervisor-managers";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param7", param7));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<HypervisorManagerListRecord>>() {});
    }

    /**
     * PUT /hypervisor-managers/{guid}/access-key
     */
    public void updateAccessKey(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateAccessKey");
        }
        String localVarPath = "/hypervisor-managers/{guid}/access-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /hypervisor-managers/{guid}
     */
    public HypervisorManagerDetails updateHypervisorManager(String guid, HypervisorManagerUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateHypervisorManager");
        }
        String localVarPath = "/hypervisor-managers/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<HypervisorManagerDetails>() {});
    }

    /**
     * PUT /hypervisor-managers/{guid}/secret-key
     */
    public void updateSecretKey(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateSecretKey");
        }
        String localVarPath = "/hypervisor-managers/{guid}/secret-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
