package eu.jaldato.osserver.client.api;

import eu.jaldato.osserver.client.ApiClient;
import eu.jaldato.osserver.client.ApiException;
import eu.jaldato.osserver.client.Configuration;
import eu.jaldato.osserver.client.Pair;
import eu.jaldato.osserver.client.model.AuthenticationNodeResponse;
import eu.jaldato.osserver.client.model.LoginNodeRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client of the OS server's node login (tag AuthController).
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
     * POST /auth/login/node
     */
    public AuthenticationNodeResponse authLoginNodePost(LoginNodeRequest body) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling authLoginNodePost");
        }
        return apiClient.invokeAPI("/auth/login/node", "POST", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE,
                new GenericType<AuthenticationNodeResponse>() {});
    }
}
