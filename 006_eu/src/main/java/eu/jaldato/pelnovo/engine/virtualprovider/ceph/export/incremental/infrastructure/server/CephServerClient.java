/*
 * Declares the snapshot record operations used by the incremental export. It can create a
 * snapshot, change its status, set its UUID and metadata, and attach warnings. Every operation
 * except creation addresses the snapshot by its internal identifier.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.server;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;

import java.util.List;

public interface CephServerClient {

    ProtectedEntitySnapshot createSnapshot(ProtectedEntitySnapshot snapshot);

    ProtectedEntitySnapshot updateSnapshotStatus(String internalSnapshotId, SnapshotStatus status);

    ProtectedEntitySnapshot updateSnapshot(String internalSnapshotId, String snapshotUuid, String snapshotMetadata);

    void addSnapshotWarnings(String internalSnapshotId, List<String> warnings);
}
