package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.LoginRequest;
import io.swagger.client.model.NodeLoginRequest;
import io.swagger.client.model.SessionInfoResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's SessionController resource (/session), with the operations that
 * the vc shell and the node call.
 */
public class SessionControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public SessionControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public SessionControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /session
     */
    public String checkApiConnectionStatus() throws ApiException {
        String localVarPath = "/session";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /session/node
     */
    public SessionInfoResponse getNodeSessionInfo() throws ApiException {
        String localVarPath = "/session/node";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SessionInfoResponse>() {});
    }

    /**
     * GET /session/user
     */
    public SessionInfoResponse getUserSessionInfo() throws ApiException {
        String localVarPath = "/session/user";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SessionInfoResponse>() {});
    }

    /**
     * POST /session/node/login
     */
    public SessionInfoResponse loginNode(NodeLoginRequest body) throws ApiException {
        String localVarPath = "/session/node/login";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SessionInfoResponse>() {});
    }

    /**
     * POST /session/login
     */
    public SessionInfoResponse loginUser(LoginRequest body) throws ApiException {
        String localVarPath = "/session/login";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SessionInfoResponse>() {});
    }

    /**
     * POST /session/logout
     */
    public void logoutUser() throws ApiException {
        String localVarPath = "/session/logout";
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }
}
