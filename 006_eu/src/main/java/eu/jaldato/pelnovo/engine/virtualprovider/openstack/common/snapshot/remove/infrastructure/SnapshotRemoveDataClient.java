/*
 * Abstracts the single snapshot lookup that SnapshotRemover polls, which treats an empty Optional
 * as the snapshot having been deleted.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;

import java.util.Optional;

public interface SnapshotRemoveDataClient {

    Optional<VolumeSnapshotRecord> getSnapshot(String snapshotExternalId);
}
