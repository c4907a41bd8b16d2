/*
 * Result of a Ceph snapshot creation, holding the name the storage provider returned, stored under
 * snapshotPath.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

public class CephSnapshot {
    private final String snapshotPath;

    public static CephSnapshot of(String snapshotPath) {
        return new CephSnapshot(snapshotPath);
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    private CephSnapshot(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }
}
