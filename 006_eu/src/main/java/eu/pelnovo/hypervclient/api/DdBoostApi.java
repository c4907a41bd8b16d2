package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.DdBoostBackupDestinationDTO;
import eu.pelnovo.hypervclient.model.FileTransferStatus;
import eu.pelnovo.hypervclient.model.JobMethodResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfers between the host and a dedup appliance storage unit; disk ids are Base64.
 */
public class DdBoostApi {
    private ApiClient apiClient;

    public DdBoostApi() {
        this(new ApiClient());
    }

    public DdBoostApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Cancels the disk's transfer.
     */
    public JobMethodResult ddBoostCancelFileTransfer(String diskId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/ddBoost/" + apiClient.escapeString(String.valueOf(diskId)) + "/cancel", "POST", queryParams, null, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Writes the disk from the appliance file.
     */
    public JobMethodResult ddBoostDownloadFull(String diskId, DdBoostBackupDestinationDTO destination, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/ddBoost/" + apiClient.escapeString(String.valueOf(diskId)) + "/download/full", "POST", queryParams, destination, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Reads the VM configuration from the appliance.
     */
    public JobMethodResult ddBoostDownloadVmConfiguration(String vmName, DdBoostBackupDestinationDTO destination, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/ddBoost/configuration/" + apiClient.escapeString(String.valueOf(vmName)) + "/download", "POST", queryParams, destination, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Progress of the disk's transfer.
     */
    public FileTransferStatus ddBoostFileTransferStatus(String diskId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/ddBoost/" + apiClient.escapeString(String.valueOf(diskId)) + "/status", "GET", queryParams, null, sbrTaskGuid, FileTransferStatus.class);
    }

    /**
     * Writes the whole disk to the appliance.
     */
    public JobMethodResult ddBoostUploadFull(String diskId, DdBoostBackupDestinationDTO destination, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/ddBoost/" + apiClient.escapeString(String.valueOf(diskId)) + "/upload/full", "POST", queryParams, destination, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Writes the VM configuration to the appliance.
     */
    public JobMethodResult ddBoostUploadVmConfiguration(String vmName, DdBoostBackupDestinationDTO destination, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/ddBoost/configuration/" + apiClient.escapeString(String.valueOf(vmName)) + "/upload", "POST", queryParams, destination, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Writes the VM's disk configuration files to the appliance.
     */
    public JobMethodResult ddBoostUploadVmMetaFiles(DdBoostBackupDestinationDTO destination, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/ddBoost/metaFiles/upload", "POST", queryParams, destination, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Writes disk metadata to the appliance.
     */
    public JobMethodResult uploadDiskMetaData(DdBoostBackupDestinationDTO destination, String metadata, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("metadata", metadata));
        return apiClient.invoke("/api/ddBoost/metadata/upload", "POST", queryParams, destination, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Writes the changed blocks and the change map to the appliance.
     */
    public JobMethodResult uploadIncrementalAndRct(String diskId, DdBoostBackupDestinationDTO destination, String rctId, String size, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("rctId", rctId));
        queryParams.addAll(apiClient.parameterToPair("size", size));
        return apiClient.invoke("/api/ddBoost/" + apiClient.escapeString(String.valueOf(diskId)) + "/upload/incremental", "POST", queryParams, destination, sbrTaskGuid, JobMethodResult.class);
    }
}
