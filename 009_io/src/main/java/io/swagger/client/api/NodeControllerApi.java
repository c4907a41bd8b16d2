package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ConnectedBackupDestinationListRecord;
import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.GlobalSettingsForNodeResponseDto;
import io.swagger.client.model.LastChangesResponse;
import io.swagger.client.model.LicenseShortResponse;
import io.swagger.client.model.NodeConfigDetails;
import io.swagger.client.model.NodeDetails;
import io.swagger.client.model.NodeListRecord;
import io.swagger.client.model.NodeNamesForNodeQuery;
import io.swagger.client.model.NodeRegistrationRequest;
import io.swagger.client.model.NodeRegistrationResponse;
import io.swagger.client.model.NodeSelfResponse;
import io.swagger.client.model.NodeUpdateRequest;
import io.swagger.client.model.StagingSpace;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's NodeController resource (/nodes), with the operations that
 * the vc shell and the node call.
 */
public class NodeControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public NodeControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public NodeControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /nodes
     */
    public NodeRegistrationResponse createNode(NodeRegistrationRequest body, Boolean existing) throws ApiException {
        String localVarPath = "/nodes";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "existing", existing));
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NodeRegistrationResponse>() {});
    }

    /**
     * DELETE /nodes/{guid}
     */
    public void deleteNode(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteNode");
        }
        String localVarPath = "/nodes/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /nodes/{guid}
     */
    public NodeDetails getNode(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getNode");
        }
        String localVarPath = "/nodes/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NodeDetails>() {});
    }

    /**
     * POST /nodes/nodes/by-node
     */
    public List<String> getNodeNamesForNode(NodeNamesForNodeQuery body) throws ApiException {
        String localVarPath = "/nodes/nodes/by-node";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<String>>() {});
    }

    /**
     * GET /nodes/self/modification-timestamps
     */
    public LastChangesResponse getSelfLastChanges() throws ApiException {
        String localVarPath = "/nodes/self/modification-timestamps";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<LastChangesResponse>() {});
    }

    /**
     * GET /nodes/self/config
     */
    public NodeConfigDetails getSelfNodeConfig() throws ApiException {
        String localVarPath = "/nodes/self/config";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NodeConfigDetails>() {});
    }

    /**
     * GET /nodes/self/global-settings
     */
    public GlobalSettingsForNodeResponseDto getSelfNodeGlobalSettings() throws ApiException {
        String localVarPath = "/nodes/self/global-settings";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<GlobalSettingsForNodeResponseDto>() {});
    }

    /**
     * GET /nodes/self
     */
    public NodeSelfResponse getSelfNodeInfo() throws ApiException {
        String localVarPath = "/nodes/self";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NodeSelfResponse>() {});
    }

    /**
     * GET /nodes/self/license
     */
    public LicenseShortResponse getSelfNodeLicence() throws ApiException {
        String localVarPath = "/nodes/self/license";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<LicenseShortResponse>() {});
    }

    /**
     * GET /nodes/self/backup-destinations
     */
    public List<ConnectedBackupDestinationListRecord> listBackupDestinationsFromCurrentNode() throws ApiException {
        String localVarPath = "/nodes/self/backup-destinations";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<ConnectedBackupDestinationListRecord>>() {});
    }

    /**
     * GET /nodes
     */
    public List<NodeListRecord> listNodes(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6) throws ApiException {
        String localVarPath = "/nodes";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<NodeListRecord>>() {});
    }

    /**
     * PUT /nodes/self/start
     */
    public void selfStartNode() throws ApiException {
        String localVarPath = "/nodes/self/start";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /nodes/{guid}
     */
    public void updateNode(String guid, NodeUpdateRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateNode");
        }
        String localVarPath = "/nodes/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /nodes/self/proxy-vm-uuid
     */
    public void updateSelfNodeProxyVmUUid(StringDTO body) throws ApiException {
        String localVarPath = "/nodes/self/proxy-vm-uuid";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /nodes/self/staging-space
     */
    public void updateSelfNodeStagingSpace(StagingSpace body) throws ApiException {
        String localVarPath = "/nodes/self/staging-space";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /nodes/self/state
     */
    public void updateSelfNodeState(EnumNameAndDescription body, Boolean engineStart) throws ApiException {
        String localVarPath = "/nodes/self/state";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "engineStart", engineStart));
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
