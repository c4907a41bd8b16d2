/*
 * Wraps any kind of disk snapshots and converts them, in order, to the use-case level snapshot
 * list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshotList;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

class DiskSnapshotList {

    public static final DiskSnapshotList EMPTY = new DiskSnapshotList(Collections.emptyList());

    private List<DiskSnapshot> snapshots;

    public List<DiskSnapshot> listAll() {
        return snapshots;
    }

    public KvmDiskSnapshotList kvmDiskSnapshotList() {
        return KvmDiskSnapshotList.of(snapshots.stream().map(DiskSnapshot::kvmDiskSnapshot).collect(Collectors.toList()));
    }

    public static DiskSnapshotList of(List<DiskSnapshot> snapshots) {
        // Wraps the given list as is; null is not replaced by EMPTY here.
        return new DiskSnapshotList(snapshots);
    }

    /**
     * Leaves the snapshot list null.
     */
    protected DiskSnapshotList() {
    }

    private DiskSnapshotList(List<DiskSnapshot> snapshots) {
        this.snapshots = snapshots;
    }

}
