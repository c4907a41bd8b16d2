package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.VmReferencePointDTO;
import eu.pelnovo.hypervclient.model.VmSnapshotDTO;
import eu.pelnovo.hypervclient.model.WmiJobDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * WMI jobs on the host.
 */
public class JobApi {
    private ApiClient apiClient;

    public JobApi() {
        this(new ApiClient());
    }

    public JobApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * State of a job.
     */
    public WmiJobDTO jobGetJobInfo(String instanceId, String wmiClassName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("wmiClassName", wmiClassName));
        return apiClient.invoke("/api/job/" + apiClient.escapeString(String.valueOf(instanceId)), "GET", queryParams, null, sbrTaskGuid, WmiJobDTO.class);
    }

    /**
     * The checkpoint a finished job created.
     */
    public VmSnapshotDTO jobGetRelatedSnapshot(String instanceId, String wmiClassName, String sbrTaskGuid, String vmId) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("wmiClassName", wmiClassName));
        queryParams.addAll(apiClient.parameterToPair("vmId", vmId));
        return apiClient.invoke("/api/job/" + apiClient.escapeString(String.valueOf(instanceId)) + "/snapshot", "GET", queryParams, null, sbrTaskGuid, VmSnapshotDTO.class);
    }

    /**
     * The reference point a finished job created.
     */
    public VmReferencePointDTO jobGetRelatedReferencePoint(String instanceId, String wmiClassName, String sbrTaskGuid, String vmName) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("wmiClassName", wmiClassName));
        queryParams.addAll(apiClient.parameterToPair("vmName", vmName));
        return apiClient.invoke("/api/job/" + apiClient.escapeString(String.valueOf(instanceId)) + "/referencePoint", "GET", queryParams, null, sbrTaskGuid, VmReferencePointDTO.class);
    }
}
