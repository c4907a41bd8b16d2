/*
 * Entry point for removing a ProtectedEntitySnapshot from the Ceph provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;

public interface CephRemoveSnapshot {
    void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot);
}
