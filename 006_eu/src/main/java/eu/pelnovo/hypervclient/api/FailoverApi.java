package eu.pelnovo.hypervclient.api;

import com.google.gson.reflect.TypeToken;
import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.ClusterNodeDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Failover cluster queries.
 */
public class FailoverApi {
    private ApiClient apiClient;

    public FailoverApi() {
        this(new ApiClient());
    }

    public FailoverApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Nodes of the failover cluster.
     */
    public List<ClusterNodeDTO> failoverGetHypervisors(String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/failover/hypervisors", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<ClusterNodeDTO>>() {}.getType());
    }
}
