package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.GlobalSettingsDetailsResponseDto;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's GlobalSettingsController resource (/global-settings), with the operations that
 * the vc shell and the node call.
 */
public class GlobalSettingsControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public GlobalSettingsControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public GlobalSettingsControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /global-settings
     */
    public GlobalSettingsDetailsResponseDto getGeneralSettings() throws ApiException {
        String localVarPath = "/global-settings";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<GlobalSettingsDetailsResponseDto>() {});
    }
}
