/*
 * Reads cluster inventory from the clustermgmt v4.1 clusters endpoint, listing all clusters or
 * fetching one by id. Both methods hand the GET to the injected ApiExecutor with the shared
 * request settings, then check the parsed response with isValid. Any exception inside either
 * method is rethrown as a NutanixApiException with that method's own code and the original as
 * cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterResponse;

public class NutanixClusterApiClient implements NutanixClusterClient {
    private ApiExecutor api;
    private final NutanixRequestSettings settings;
    /**
     * getCluster builds its path from this base, so changing it moves both calls.
     */
    private static final String LIST_ALL_PATH = "/clustermgmt/v4.1/config/clusters";

    @Override
    public NutanixClusterListResponse listClusters() {
        try {
            NutanixClusterListResponse result = api.execGet(LIST_ALL_PATH, NutanixClusterListResponse.class, NutanixApiErrorCode.COULD_NOT_LIST_CLUSTERS, settings);
            if (!result.isValid()) {
                throw new NutanixApiException(NutanixApiErrorCode.RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_LIST_CLUSTERS, e);
        }
    }

    @Override
    public NutanixClusterResponse getCluster(String clusterId) {
        try {
            // For clusterId "abc" this gives /clustermgmt/v4.1/config/clusters/abc; the id is
            // inserted as given, without encoding.
            String path = String.format("%s/%s", LIST_ALL_PATH, clusterId);
            NutanixClusterResponse result = api.execGet(path, NutanixClusterResponse.class, NutanixApiErrorCode.COULD_NOT_FIND_CLUSTER, settings);
            if (!result.isValid()) {
                throw new NutanixApiException(NutanixApiErrorCode.RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            // As in listClusters, an invalid response surfaces as COULD_NOT_FIND_CLUSTER wrapping
            // the RESPONSE_IS_NOT_VALID exception.
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_FIND_CLUSTER, e);
        }
    }

    public NutanixClusterApiClient(ApiExecutor api, NutanixRequestSettings settings) {
        this.api = api;
        this.settings = settings;
    }
}
