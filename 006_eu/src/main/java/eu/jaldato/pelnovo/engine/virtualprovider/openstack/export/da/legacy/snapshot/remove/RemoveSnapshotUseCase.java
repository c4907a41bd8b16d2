/*
 * Declares the single operation for removing a protected entity's snapshots.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.remove;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;

public interface RemoveSnapshotUseCase {
    void removeSnapshots(ProtectedEntitySnapshot currentSnapshot);
}
