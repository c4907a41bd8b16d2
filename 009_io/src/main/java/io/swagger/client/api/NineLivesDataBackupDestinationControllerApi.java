package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.NineLivesDataBackupDestinationDetails;
import io.swagger.client.model.NineLivesDataBackupDestinationRequest;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's NineLivesDataBackupDestinationController resource (/backup-destinations), with the operations that
 * the vc shell and the node call.
 */
public class NineLivesDataBackupDestinationControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public NineLivesDataBackupDestinationControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public NineLivesDataBackupDestinationControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * GET /backup-destinations/synthetic9livesdata/{guid}
     */
    public NineLivesDataBackupDestinationDetails getNineLivesBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getNineLivesBackupDestination");
        }
        String localVarPath = "/backup-destinations/synthetic9livesdata/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NineLivesDataBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/synthetic9livesdata
     */
    public List<NineLivesDataBackupDestinationDetails> getNineLivesBackupDestinationList() throws ApiException {
        String localVarPath = "/backup-destinations/synthetic9livesdata";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<NineLivesDataBackupDestinationDetails>>() {});
    }

    /**
     * GET /backup-destinations/synthetic9livesdata/{guid}/password
     */
    public StringDTO getNineLivesPassword(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getNineLivesPassword");
        }
        String localVarPath = "/backup-destinations/synthetic9livesdata/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * PUT /backup-destinations/synthetic9livesdata/{guid}
     */
    public NineLivesDataBackupDestinationDetails updateNineLivesDataBackupDestination(String guid, NineLivesDataBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateNineLivesDataBackupDestination");
        }
        String localVarPath = "/backup-destinations/synthetic9livesdata/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NineLivesDataBackupDestinationDetails>() {});
    }
}
