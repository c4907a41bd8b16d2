/*
 * Wraps the snapshots of one image and exposes them only as a stream.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public class CephSnapshotList {

    /**
     * Shared instance backed by Collections.emptyList(), returned for any null input.
     */
    public static final CephSnapshotList EMPTY = new CephSnapshotList(Collections.emptyList());

    private final List<CephSnapshot> snapshots;

    public Stream<CephSnapshot> stream() {
        return snapshots.stream();
    }

    public static CephSnapshotList of(List<CephSnapshot> snapshots) {
        // Null maps to EMPTY so callers can always stream; a non-null list is stored as given,
        // without copying.
        return snapshots == null ? EMPTY : new CephSnapshotList(snapshots);
    }

    private CephSnapshotList(List<CephSnapshot> snapshots) {
        this.snapshots = snapshots;
    }
}
