package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.DirTreeNodeDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Directory listings on the host.
 */
public class DirectoryApi {
    private ApiClient apiClient;

    public DirectoryApi() {
        this(new ApiClient());
    }

    public DirectoryApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The tree under the Base64 path, down to the depth.
     */
    public DirTreeNodeDTO directoryListDirTree(Integer depth, String path, String filter, Boolean withHidden) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        queryParams.addAll(apiClient.parameterToPair("depth", depth));
        queryParams.addAll(apiClient.parameterToPair("path", path));
        queryParams.addAll(apiClient.parameterToPair("filter", filter));
        queryParams.addAll(apiClient.parameterToPair("withHidden", withHidden));
        return apiClient.invoke("/api/directory", "GET", queryParams, null, null, DirTreeNodeDTO.class);
    }
}
