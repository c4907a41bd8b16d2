package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.ZfsBackupDestinationDetails;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's ZfsBackupDestinationController resource (/backup-destinations), with the operations that
 * the vc shell and the node call.
 */
public class ZfsBackupDestinationControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public ZfsBackupDestinationControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ZfsBackupDestinationControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /backup-destinations/syntheticzfs/{guid}
     */
    public ZfsBackupDestinationDetails getSyntheticZfsBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getSyntheticZfsBackupDestination");
        }
        String localVarPath = "/backup-destinations/syntheticzfs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ZfsBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/syntheticzfs
     */
    public List<ZfsBackupDestinationDetails> getSyntheticZfsBackupDestinationList(String zpoolName) throws ApiException {
        String localVarPath = "/backup-destinations/syntheticzfs";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "zpoolName", zpoolName));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<ZfsBackupDestinationDetails>>() {});
    }
}
