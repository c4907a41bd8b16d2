package eu.pelnovo.hypervclient.api;

import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.Pair;
import eu.pelnovo.hypervclient.model.JobMethodResult;
import eu.pelnovo.hypervclient.model.LiveMigrationDTO;
import eu.pelnovo.hypervclient.model.LiveMigrationStatusDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage live migration of VM disks.
 */
public class LiveMigrationApi {
    private ApiClient apiClient;

    public LiveMigrationApi() {
        this(new ApiClient());
    }

    public LiveMigrationApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Moves each listed disk file to its destination; answers the job.
     */
    public JobMethodResult liveMigrationMoveStorageIndividual(LiveMigrationDTO migration, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/liveMigration/moveStorage", "POST", queryParams, migration, sbrTaskGuid, JobMethodResult.class);
    }

    /**
     * Progress of the migration job.
     */
    public LiveMigrationStatusDto liveMigrationStatus(String jobId, String sbrTaskGuid) throws ApiException {
        List<Pair> queryParams = new ArrayList<>();
        return apiClient.invoke("/api/liveMigration/" + apiClient.escapeString(String.valueOf(jobId)), "GET", queryParams, null, sbrTaskGuid, LiveMigrationStatusDto.class);
    }
}
