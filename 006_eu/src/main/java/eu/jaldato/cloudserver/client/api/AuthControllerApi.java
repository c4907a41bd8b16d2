package eu.jaldato.cloudserver.client.api;

import eu.jaldato.cloudserver.client.ApiClient;
import eu.jaldato.cloudserver.client.ApiException;
import eu.jaldato.cloudserver.client.Configuration;
import eu.jaldato.cloudserver.client.Pair;
import eu.jaldato.cloudserver.client.model.AuthenticationNodeResponse;
import eu.jaldato.cloudserver.client.model.LoginNodeRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the cloud server's node login (tag AuthController).
 */
public class AuthControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";

    private ApiClient apiClient;

    public AuthControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AuthControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /api/agent/auth/login/node
     */
    public AuthenticationNodeResponse loginNode(LoginNodeRequest body) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling loginNode");
        }
        String localVarPath = "/api/agent/auth/login/node";
        return apiClient.invokeAPI(localVarPath, "POST", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE, new GenericType<AuthenticationNodeResponse>() {});
    }
}
