/*
 * Lookup contract the snapshot remover polls; an empty result means the snapshot is gone.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;

import java.util.Optional;

public interface SnapshotRemoveDataClient {
    Optional<VolumeSnapshotRecord> getSnapshot(String snapshotExternalId);
}
