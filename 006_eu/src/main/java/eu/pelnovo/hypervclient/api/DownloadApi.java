package eu.pelnovo.hypervclient.api;

import com.squareup.okhttp.Call;
import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Streams of disk and configuration data from the host; each call is returned unexecuted.
 */
public class DownloadApi {
    private ApiClient apiClient;

    public DownloadApi() {
        this(new ApiClient());
    }

    public DownloadApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Changed blocks of the disk since the RCT id.
     */
    public Call downloadIncrementalBackupCall(String diskId, String rctId, Long size, String diskName, String vmName, String sbrTaskGuid, Object progressListener, Object progressRequestListener) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("rctId", rctId));
        queryParams.addAll(apiClient.parameterToPair("size", size));
        queryParams.addAll(apiClient.parameterToPair("diskName", diskName));
        queryParams.addAll(apiClient.parameterToPair("vmName", vmName));
        return apiClient.buildCall("/api/download/incremental/" + apiClient.escapeString(String.valueOf(diskId)), "GET", queryParams, null, sbrTaskGuid);
    }

    /**
     * The disk's change map since the RCT id over the range.
     */
    public Call downloadChangelistCall(String diskId, String rctId, long offset, Long length, String vmName, String sbrTaskGuid, Object progressListener, Object progressRequestListener) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("rctId", rctId));
        queryParams.addAll(apiClient.parameterToPair("offset", offset));
        queryParams.addAll(apiClient.parameterToPair("length", length));
        queryParams.addAll(apiClient.parameterToPair("vmName", vmName));
        return apiClient.buildCall("/api/download/changelist/" + apiClient.escapeString(String.valueOf(diskId)), "GET", queryParams, null, sbrTaskGuid);
    }

    /**
     * The whole disk, compressed.
     */
    public Call downloadFullBackupCall(String diskId, String sbrTaskGuid, Object progressListener, Object progressRequestListener) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.buildCall("/api/download/full/" + apiClient.escapeString(String.valueOf(diskId)), "GET", queryParams, null, sbrTaskGuid);
    }

    /**
     * One range of the disk, compressed.
     */
    public Call downloadFullBackupChunkedCall(String diskId, long offset, long chunkSize, String sbrTaskGuid, Object progressListener, Object progressRequestListener) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("offset", offset));
        queryParams.addAll(apiClient.parameterToPair("chunkSize", chunkSize));
        return apiClient.buildCall("/api/download/full/" + apiClient.escapeString(String.valueOf(diskId)) + "/chunk", "GET", queryParams, null, sbrTaskGuid);
    }

    /**
     * The exported VM configuration as an archive.
     */
    public Call downloadVmConfigurationCall(String vmName, String sbrTaskGuid, Object progressListener, Object progressRequestListener) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.buildCall("/api/download/configuration/" + apiClient.escapeString(String.valueOf(vmName)), "GET", queryParams, null, sbrTaskGuid);
    }
}
