/*
 * Lists clusters through the Verge REST API. The constructor builds a base URL from the wrapper's
 * API version and the clusters entity. listClusters narrows that URL to three fields, runs a GET
 * and wraps the returned array. It rejects a list in which any cluster lacks an id or a name, and
 * it turns IO failures into COULD_NOT_LIST_CLUSTERS errors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.core.VergeApiUrlCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase.VergeUrl;

import java.io.IOException;
import java.util.List;

public class VergeClusterApiClient implements VergeClusterClient {

  private static final String ENTITY_NAME = "clusters";

  private final RestApiWrapper api;
  private final VergeUrl baseUrl;

  public VergeClusterApiClient(RestApiWrapper api) {
    this.api = api;
    this.baseUrl = VergeUrl.builder().apiVersion(api.getApiVersion().getName()).entityName(ENTITY_NAME).build();
  }

  @Override
  public VergeClusterListResponse listClusters() {
    // toBuilder works on a copy, so each call leaves the shared baseUrl unchanged.
    VergeUrl vergeUrl = baseUrl.toBuilder()
            .fields(List.of("$key", "name", "id"))
            .build();

    String listClusterUrl = new VergeApiUrlCreator(vergeUrl).createUrl();

    try {
      VergeCluster[] clusters = api.execGet(listClusterUrl, VergeCluster[].class);

      VergeClusterListResponse clusterListResponse = VergeClusterListResponse.of(clusters);

      // An empty or null array passes this check, because noneMatch on an empty set returns true.
      if (!clusterListResponse.isValid()) {
        throw new VergeApiException(VergeApiErrorCode.CLUSTER_LIST_CONTAINS_EMPTY_VALUES);
      }

      return clusterListResponse;
    } catch (IOException e) {
      throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_CLUSTERS, e);
    }
  }
}
