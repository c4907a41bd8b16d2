package eu.jaldato.osserver.client.api;

import eu.jaldato.osserver.client.ApiClient;
import eu.jaldato.osserver.client.ApiException;
import eu.jaldato.osserver.client.Configuration;
import eu.jaldato.osserver.client.Pair;
import eu.jaldato.osserver.client.model.DumpAllStoredPathsRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Client of the OS server's purge support.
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
     * POST /purge/dump-all-stored-paths; sbrTaskGuid is the purge's BACKUP_CLEANUP task on the OS server.
     */
    public void purgeDumpAllStoredPathsPost(DumpAllStoredPathsRequest body, String sbrTaskGuid) throws ApiException {
        if (body == null) {
            throw new ApiException(400, "Missing the required parameter 'body' when calling purgeDumpAllStoredPathsPost");
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("sbr-task-guid", sbrTaskGuid);
        apiClient.invokeAPI("/purge/dump-all-stored-paths", "POST", new ArrayList<Pair>(), body, headers, ACCEPT, CONTENT_TYPE, null);
    }
}
