/*
 * Defines the single query both Ceph snapshot-existence implementations answer for a
 * protected-entity snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;

public interface CephSnapshotExists {
    boolean snapshotExists(ProtectedEntitySnapshot snapshot);
}
