/*
 * Wraps a list of QCow2Snapshot entries; EMPTY shares one empty list, and of stores the given list
 * reference as is.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import java.util.Collections;
import java.util.List;

public class QCow2SnapshotList {
    public static final QCow2SnapshotList EMPTY = new QCow2SnapshotList(Collections.emptyList());

    private List<QCow2Snapshot> snapshots;

    public static QCow2SnapshotList of(List<QCow2Snapshot> snapshots) {
        return new QCow2SnapshotList(snapshots);
    }

    public List<QCow2Snapshot> getSnapshots() {
        return snapshots;
    }

    private QCow2SnapshotList(List<QCow2Snapshot> snapshots) {
        this.snapshots = snapshots;
    }
}
