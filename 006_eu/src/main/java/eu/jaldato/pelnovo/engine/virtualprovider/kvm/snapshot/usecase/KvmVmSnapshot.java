/*
 * Holds a snapshot's external identifier together with its list of disk snapshots; both values are
 * set once at creation and then only read through getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase;

public class KvmVmSnapshot {

    private String snapshotExternalId;
    private KvmDiskSnapshotList diskSnapshotList;

    /**
     * This is the only way to create an instance, and neither argument is checked, so nulls are
     * stored as given.
     */
    public static KvmVmSnapshot of(String snapshotExternalId, KvmDiskSnapshotList diskSnapshotList) {
        return new KvmVmSnapshot(snapshotExternalId, diskSnapshotList);
    }

    public String getSnapshotExternalId() {
        return snapshotExternalId;
    }

    public KvmDiskSnapshotList getDiskSnapshotList() {
        return diskSnapshotList;
    }

    private KvmVmSnapshot(String snapshotExternalId, KvmDiskSnapshotList diskSnapshotList) {
        this.snapshotExternalId = snapshotExternalId;
        this.diskSnapshotList = diskSnapshotList;
    }
}
