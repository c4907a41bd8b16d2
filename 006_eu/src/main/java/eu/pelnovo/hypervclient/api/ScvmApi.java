package eu.pelnovo.hypervclient.api;

import com.google.gson.reflect.TypeToken;
import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.ClusterNodeDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * System Center VMM queries.
 */
public class ScvmApi {
    private ApiClient apiClient;

    public ScvmApi() {
        this(new ApiClient());
    }

    public ScvmApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Hosts managed by the VMM.
     */
    public List<ClusterNodeDTO> scvmGetHypervisors(String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/scvm/hypervisors", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<ClusterNodeDTO>>() {}.getType());
    }

    /**
     * Address of the host running the VM.
     */
    public String scvmGetNode(String vmId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/scvm/" + apiClient.escapeString(String.valueOf(vmId)) + "/node", "GET", queryParams, null, sbrTaskGuid, String.class);
    }
}
