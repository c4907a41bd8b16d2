/*
 * Describes the snapshots of one VM as a current snapshot plus a list of root snapshots.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class VmSnapshotsInfo {

    /**
     * The current snapshot is a separate reference, and nothing here checks that it appears under
     * the root list.
     */
    private SnapshotInfo currentSnapshot;
    private List<SnapshotInfo> rootSnapshots;

    public SnapshotInfo getCurrentSnapshot() {
        return currentSnapshot;
    }

    public List<SnapshotInfo> getRootSnapshots() {
        return rootSnapshots;
    }

    public void setCurrentSnapshot(SnapshotInfo currentSnapshot) {
        this.currentSnapshot = currentSnapshot;
    }

    public void setRootSnapshots(List<SnapshotInfo> rootSnapshots) {
        this.rootSnapshots = rootSnapshots;
    }
}
