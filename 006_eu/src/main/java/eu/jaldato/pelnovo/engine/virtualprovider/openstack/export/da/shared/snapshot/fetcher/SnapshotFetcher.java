/*
 * Contract for locating one disk's snapshot record for a given snapshot id; the shown
 * implementations throw instead of returning nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.snapshot.fetcher;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;

public interface SnapshotFetcher {
  VolumeSnapshotRecord findOrThrowException(String vmDiskExternalId, String currentSnapshotExternalId);
}
