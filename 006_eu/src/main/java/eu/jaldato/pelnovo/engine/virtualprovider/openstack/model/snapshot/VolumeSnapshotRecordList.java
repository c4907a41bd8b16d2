/*
 * Wraps a list of snapshot records and maps a null list to the shared DEFAULT instance, whose list
 * is an immutable empty List.of(), so getAll never returns null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot;

import java.util.List;

public class VolumeSnapshotRecordList {
    public static final VolumeSnapshotRecordList DEFAULT = new VolumeSnapshotRecordList(List.of());

    private final List<VolumeSnapshotRecord> volumeSnapshotRecords;
    private VolumeSnapshotRecordList(List<VolumeSnapshotRecord> volumeSnapshotRecords) {
        this.volumeSnapshotRecords = volumeSnapshotRecords;
    }

    /**
     * A non-null list is stored as given rather than copied, so later changes to it show through
     * getAll.
     */
    public static VolumeSnapshotRecordList of(List<VolumeSnapshotRecord> volumeSnapshotRecords) {
        return volumeSnapshotRecords == null ? DEFAULT : new VolumeSnapshotRecordList(volumeSnapshotRecords);
    }

    public List<VolumeSnapshotRecord> getAll() {
        return volumeSnapshotRecords;
    }
}
