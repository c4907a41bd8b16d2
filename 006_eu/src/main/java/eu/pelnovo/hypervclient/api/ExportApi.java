package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.ExportVmConfigParams;
import eu.pelnovo.hypervclient.model.JobMethodResult;

import java.util.ArrayList;
import java.util.List;

/**
 * VM configuration exports on the host.
 */
public class ExportApi {
    private ApiClient apiClient;

    public ExportApi() {
        this(new ApiClient());
    }

    public ExportApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Exports the VM's configuration as of a checkpoint.
     */
    public JobMethodResult exportExportVmConfiguration(String vmName, ExportVmConfigParams params, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/export/" + apiClient.escapeString(String.valueOf(vmName)) + "/configuration", "POST", queryParams, params, sbrTaskGuid, JobMethodResult.class);
    }
}
