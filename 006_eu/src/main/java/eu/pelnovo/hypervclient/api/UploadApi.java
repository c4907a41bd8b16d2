package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.JobMethodResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Files sent to the host.
 */
public class UploadApi {
    private ApiClient apiClient;

    public UploadApi() {
        this(new ApiClient());
    }

    public UploadApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Uploads a VM configuration file into the host folder under the new name.
     */
    public JobMethodResult uploadVmConfig(File file, String hostPath, String newFileName, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("hostPath", hostPath));
        queryParams.addAll(apiClient.parameterToPair("newFileName", newFileName));
        return apiClient.invoke("/api/upload/config", "POST", queryParams, apiClient.fileBody(file), sbrTaskGuid, JobMethodResult.class);
    }
}
