package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.CreatePlannedVmParams;
import eu.pelnovo.hypervclient.model.DetachDiskDTO;
import eu.pelnovo.hypervclient.model.JobMethodResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Planned VMs (imported, not yet realized) on the host.
 */
public class PlannedVmApi {
    private ApiClient apiClient;

    public PlannedVmApi() {
        this(new ApiClient());
    }

    public PlannedVmApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Imports a VM definition as a planned VM; answers its id.
     */
    public String plannedVmCreate(CreatePlannedVmParams params, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/plannedVm", "POST", queryParams, params, sbrTaskGuid, String.class);
    }

    /**
     * Turns the planned VM into a VM.
     */
    public JobMethodResult plannedVmRealize(String plannedVmId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/plannedVm/" + apiClient.escapeString(String.valueOf(plannedVmId)) + "/realize", "POST", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Renames the planned VM.
     */
    public JobMethodResult plannedVmRename(String plannedVmId, String newName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("newName", newName));
        return apiClient.invoke("/api/plannedVm/" + apiClient.escapeString(String.valueOf(plannedVmId)) + "/rename", "POST", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Points the planned VM's disks at the given files.
     */
    public JobMethodResult plannedVmFixDiskInfo(String plannedVmId, List<CreatePlannedVmParams> params, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/plannedVm/" + apiClient.escapeString(String.valueOf(plannedVmId)) + "/disks", "POST", queryParams, params, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Removes disks from a VM configuration file.
     */
    public JobMethodResult plannedVmDetachDisks(DetachDiskDTO detachDisk, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/plannedVm/detachDisks", "POST", queryParams, detachDisk, sbrTaskGuid, JobMethodResult.class);
    }
}
