package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.CloneDTO;
import io.swagger.client.model.CloudBackupPolicyDetails;
import io.swagger.client.model.CloudBackupPolicyListRecord;
import io.swagger.client.model.CloudBackupPolicyRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's CloudBackupPolicyController resource (/policies/cloud-backup), with the operations that
 * the vc shell and the node call.
 */
public class CloudBackupPolicyControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public CloudBackupPolicyControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CloudBackupPolicyControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /policies/cloud-backup/{guid}/clone
     */
    public CloudBackupPolicyDetails cloneCloudBackupPolicy(String guid, CloneDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling cloneCloudBackupPolicy");
        }
        String localVarPath = "/policies/cloud-backup/{guid}/clone"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudBackupPolicyDetails>() {});
    }

    /**
     * POST /policies/cloud-backup
     */
    public CloudBackupPolicyDetails createCloudBackupPolicy(CloudBackupPolicyRequest body) throws ApiException {
        String localVarPath = "/policies/cloud-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudBackupPolicyDetails>() {});
    }

    /**
     * DELETE /policies/cloud-backup/{guid}
     */
    public void deleteCloudBackupPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteCloudBackupPolicy");
        }
        String localVarPath = "/policies/cloud-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /policies/cloud-backup/{guid}
     */
    public CloudBackupPolicyDetails getCloudBackupPolicy(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getCloudBackupPolicy");
        }
        String localVarPath = "/policies/cloud-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudBackupPolicyDetails>() {});
    }

    /**
     * GET /policies/cloud-backup
     */
    public List<CloudBackupPolicyListRecord> listCloudBackupPolicies(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6) throws ApiException {
        String localVarPath = "/policies/cloud-backup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<CloudBackupPolicyListRecord>>() {});
    }

    /**
     * PUT /policies/cloud-backup/{guid}
     */
    public CloudBackupPolicyDetails updateCloudBackupPolicy(String guid, CloudBackupPolicyRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateCloudBackupPolicy");
        }
        String localVarPath = "/policies/cloud-backup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<CloudBackupPolicyDetails>() {});
    }
}
