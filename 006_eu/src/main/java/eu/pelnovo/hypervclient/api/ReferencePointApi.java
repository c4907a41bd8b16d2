package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.JobMethodResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Reference points (RCT bases) on the host.
 */
public class ReferencePointApi {
    private ApiClient apiClient;

    public ReferencePointApi() {
        this(new ApiClient());
    }

    public ReferencePointApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Deletes the reference point.
     */
    public JobMethodResult referencePointDelete(String referencePointId, String sbrTaskGuid, String vmName) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("vmName", vmName));
        return apiClient.invoke("/api/referencePoint/" + apiClient.escapeString(String.valueOf(referencePointId)), "DELETE", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }
}
