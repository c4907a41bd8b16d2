/*
 * Maps a snapshot strategy to a fetcher, building a fresh fetcher on each call that shares the one
 * injected connector provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.snapshot.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

public class SnapshotForVolumeFetcherFactory implements SnapshotFetcherFactory {
  private final OpenstackConnectorProvider connectorProvider;

  @Override
  public SnapshotFetcher get(OpenstackSnapshotStrategy snapshotStrategy) {
    // Only GENERIC_VOLUME_GROUP selects the list-and-filter fetcher; every other value gets the
    // exact-name fetcher, and a null strategy throws NullPointerException here.
    if (snapshotStrategy.equals(OpenstackSnapshotStrategy.GENERIC_VOLUME_GROUP)) {
      return new GenericSnapshotFetcher(connectorProvider);
    }
    return new IndividualSnapshotFetcher(connectorProvider);
  }

  public SnapshotForVolumeFetcherFactory(OpenstackConnectorProvider connectorProvider) {
    this.connectorProvider = connectorProvider;
  }
}
