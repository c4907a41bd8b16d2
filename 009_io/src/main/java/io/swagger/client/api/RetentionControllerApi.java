package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.LegacyRemoteVersionsObject;
import io.swagger.client.model.LegacyRetentionQueryParameters;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's RetentionController resource (/retention), with the operations that
 * the vc shell and the node call.
 */
public class RetentionControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public RetentionControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public RetentionControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * POST /retention
     */
    public LegacyRemoteVersionsObject getVersionsToDelete(LegacyRetentionQueryParameters body) throws ApiException {
        String localVarPath = "/retention";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<LegacyRemoteVersionsObject>() {});
    }
}
