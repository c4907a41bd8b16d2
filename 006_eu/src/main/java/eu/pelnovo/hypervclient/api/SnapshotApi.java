package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.JobMethodResult;

import java.util.ArrayList;
import java.util.List;

/**
 * VM checkpoints on the host.
 */
public class SnapshotApi {
    private ApiClient apiClient;

    public SnapshotApi() {
        this(new ApiClient());
    }

    public SnapshotApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Reverts the VM to the checkpoint.
     */
    public JobMethodResult snapshotApplySnapshot(String snapshotId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/snapshot/" + apiClient.escapeString(String.valueOf(snapshotId)) + "/apply", "POST", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Deletes the checkpoint.
     */
    public JobMethodResult snapshotDeleteSnapshot(String snapshotId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/snapshot/" + apiClient.escapeString(String.valueOf(snapshotId)), "DELETE", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Converts the checkpoint into a reference point.
     */
    public JobMethodResult snapshotConvertSnapshot(String snapshotId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/snapshot/" + apiClient.escapeString(String.valueOf(snapshotId)) + "/convert", "POST", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }
}
