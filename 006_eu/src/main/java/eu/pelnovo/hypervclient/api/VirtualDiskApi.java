package eu.pelnovo.hypervclient.api;

import com.google.gson.reflect.TypeToken;
import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.JobMethodResult;
import eu.pelnovo.hypervclient.model.VmDiskDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Virtual disk files on the host; ids and paths are Base64.
 */
public class VirtualDiskApi {
    private ApiClient apiClient;

    public VirtualDiskApi() {
        this(new ApiClient());
    }

    public VirtualDiskApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Deletes the disk file; answers the deleted files.
     */
    public List<String> deleteDisk(String path, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/virtualDisk/" + apiClient.escapeString(String.valueOf(path)), "DELETE", queryParams, null, sbrTaskGuid, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Deletes the disk's RCT files.
     */
    public List<String> deleteRct(String vmName, String path, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("vmName", vmName));
        return apiClient.invoke("/api/virtualDisk/" + apiClient.escapeString(String.valueOf(path)) + "/rct", "DELETE", queryParams, null, sbrTaskGuid, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Creates a disk file.
     */
    public JobMethodResult virtualDiskCreate(VmDiskDTO disk, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/virtualDisk", "POST", queryParams, disk, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * The parent of a differencing disk.
     */
    public VmDiskDTO virtualDiskGetParent(String diskId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/virtualDisk/" + apiClient.escapeString(String.valueOf(diskId)) + "/parent", "GET", queryParams, null, sbrTaskGuid, VmDiskDTO.class);
    }

    /**
     * The base disk of the disk's chain.
     */
    public VmDiskDTO virtualDiskGetRoot(String diskId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/virtualDisk/" + apiClient.escapeString(String.valueOf(diskId)) + "/root", "GET", queryParams, null, sbrTaskGuid, VmDiskDTO.class);
    }
}
