/*
 * Chooses a SnapshotFetcher implementation for a given OpenStack snapshot strategy value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.snapshot.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;

public interface SnapshotFetcherFactory {
  SnapshotFetcher get(OpenstackSnapshotStrategy snapshotStrategy);
}
