package eu.pelnovo.hypervclient.api;

import com.google.gson.reflect.TypeToken;
import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.ClusterDto;
import eu.pelnovo.hypervclient.model.CreateSnapshotRequestParams;
import eu.pelnovo.hypervclient.model.JobMethodResult;
import eu.pelnovo.hypervclient.model.NetworkDTO;
import eu.pelnovo.hypervclient.model.RestoredNetworkDTO;
import eu.pelnovo.hypervclient.model.VirtualMachineDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;
import eu.pelnovo.hypervclient.model.VmNetworkInterfaceCardDTO;
import eu.pelnovo.hypervclient.model.VmSnapshotDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Virtual machines on the Hyper-V host; VM names and ids in paths are Base64.
 */
public class VmsApi {
    private ApiClient apiClient;

    public VmsApi() {
        this(new ApiClient());
    }

    public VmsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The host's default folder for VM files.
     */
    public String vmsDefaultPath(String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/defaultPath", "GET", queryParams, null, sbrTaskGuid, String.class);
    }

    /**
     * All VMs on the host.
     */
    public List<VirtualMachineDTO> vmsGet(String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<VirtualMachineDTO>>() {}.getType());
    }

    /**
     * One VM.
     */
    public VirtualMachineDTO vmsGetVm(String vmName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmName)), "GET", queryParams, null, sbrTaskGuid, VirtualMachineDTO.class);
    }

    /**
     * The VM's checkpoints.
     */
    public List<VmSnapshotDTO> vmsSnapshots(String vmName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmName)) + "/snapshots", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<VmSnapshotDTO>>() {}.getType());
    }

    /**
     * Connects the VM's network adapters to the given networks.
     */
    public JobMethodResult vmsRestoreNetwork(String vmId, List<RestoredNetworkDTO> restoredNetworks, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmId)) + "/restoreNetwork", "POST", queryParams, restoredNetworks, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Deletes the VM.
     */
    public JobMethodResult vmsDeleteVm(String vmName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmName)), "DELETE", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Turns the VM off.
     */
    public JobMethodResult vmsPoweroffVm(String vmName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmName)) + "/poweroff", "POST", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Starts the VM.
     */
    public JobMethodResult vmsPoweronVm(String vmId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmId)) + "/poweron", "POST", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Network adapters of all VMs.
     */
    public List<VmNetworkInterfaceCardDTO> vmsListNetworkInterfaces(String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/networkInterfaces", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<VmNetworkInterfaceCardDTO>>() {}.getType());
    }

    /**
     * The host's virtual switches.
     */
    public List<NetworkDTO> vmsListVirtualSwitches(String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/virtualSwitches", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<NetworkDTO>>() {}.getType());
    }

    /**
     * The failover cluster of the host.
     */
    public ClusterDto vmsGetVmCluster(String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/cluster", "GET", queryParams, null, sbrTaskGuid, ClusterDto.class);
    }

    /**
     * The VM's current virtual disks.
     */
    public List<VmDiskDTO> vmsDisks(String vmName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmName)) + "/disks", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<VmDiskDTO>>() {}.getType());
    }

    /**
     * The base disks of the VM's disk chains.
     */
    public List<VmDiskDTO> vmsDisksRoots(String vmName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmName)) + "/disks/roots", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<VmDiskDTO>>() {}.getType());
    }

    /**
     * Paths of the VM's disk files.
     */
    public List<String> vmsDiskPaths(String vmId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmId)) + "/diskPaths", "GET", queryParams, null, sbrTaskGuid, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Creates a checkpoint of the VM.
     */
    public JobMethodResult vmsCreateSnapshot(String vmId, CreateSnapshotRequestParams params, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/vms/" + apiClient.escapeString(String.valueOf(vmId)) + "/snapshots", "POST", queryParams, params, sbrTaskGuid, JobMethodResult.class);
    }
}
