/*
 * Entry point for reverting a snapshot; CephRevertSnapshotFactory returns either the legacy or the
 * modular implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;

import java.io.IOException;

public interface CephRevertSnapshot {

    void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException;
}
