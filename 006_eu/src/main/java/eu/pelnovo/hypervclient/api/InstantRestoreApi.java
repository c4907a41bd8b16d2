package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.CreatePlannedVmParams;
import eu.pelnovo.hypervclient.model.InstRestMountDto;
import eu.pelnovo.hypervclient.model.JobMethodResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Instant restore of VMs from a mounted share.
 */
public class InstantRestoreApi {
    private ApiClient apiClient;

    public InstantRestoreApi() {
        this(new ApiClient());
    }

    public InstantRestoreApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Mounts the share on the host; answers the local path.
     */
    public String instantRestoreMount(InstRestMountDto mount, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/instantRestore/mount", "POST", queryParams, mount, sbrTaskGuid, String.class);
    }

    /**
     * Points the VM's disks at the given files.
     */
    public JobMethodResult instantRestoreFixDiskInfo(String vmId, List<CreatePlannedVmParams> params, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/instantRestore/" + apiClient.escapeString(String.valueOf(vmId)) + "/disks", "POST", queryParams, params, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Removes what the instant restore set up.
     */
    public JobMethodResult instantRestoreCleanUpAfterInstantRestore(String vmId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/instantRestore/" + apiClient.escapeString(String.valueOf(vmId)) + "/cleanup", "POST", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }
}
