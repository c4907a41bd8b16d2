package eu.jaldato.cloudserver.client.api;

import eu.jaldato.cloudserver.client.ApiClient;
import eu.jaldato.cloudserver.client.ApiException;
import eu.jaldato.cloudserver.client.Configuration;
import eu.jaldato.cloudserver.client.Pair;
import eu.jaldato.cloudserver.client.model.DumpAllStoredPathsRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the cloud server's purge.
 */
public class PurgeControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";

    private ApiClient apiClient;

    public PurgeControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public PurgeControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /api/agent/purge/dump-all-stored-paths
     */
    public void dumpAllStoredPaths(DumpAllStoredPathsRequest body) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling dumpAllStoredPaths");
        }
        String localVarPath = "/api/agent/purge/dump-all-stored-paths";
        apiClient.invokeAPI(localVarPath, "POST", new ArrayList<Pair>(), body, new HashMap<>(), ACCEPT, CONTENT_TYPE, null);
    }
}
