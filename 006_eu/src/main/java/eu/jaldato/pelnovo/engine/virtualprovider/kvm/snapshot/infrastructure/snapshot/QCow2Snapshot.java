/*
 * Pairs a disk path with the path of the snapshot file taken from it, and has no setters, so the
 * values stay as created.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

public class QCow2Snapshot {

    private String diskPath;
    private String snapshotPath;

    public static QCow2Snapshot of(String diskPath, String snapshotPath) {
        return new QCow2Snapshot(diskPath, snapshotPath);
    }

    public String getDiskPath() {
        return diskPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    private QCow2Snapshot(String diskPath, String snapshotPath) {
        this.diskPath = diskPath;
        this.snapshotPath = snapshotPath;
    }
}
