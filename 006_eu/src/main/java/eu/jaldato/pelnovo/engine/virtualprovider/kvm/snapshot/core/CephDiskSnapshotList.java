/*
 * Builds one Ceph disk snapshot per disk of a disk list, all sharing one external snapshot ID,
 * task and storage provider. It can turn them into the use-case level snapshot list. Null input
 * gives the shared EMPTY instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshotList;

import java.util.Collections;
import java.util.List;

class CephDiskSnapshotList {

    public static final CephDiskSnapshotList EMPTY = new CephDiskSnapshotList(Collections.emptyList());

    private final List<CephDiskSnapshot> snapshots;

    public List<CephDiskSnapshot> listAll() {
        return snapshots;
    }

    public KvmDiskSnapshotList kvmDiskSnapshotList() {
        // Converts each snapshot in order; any snapshot whose create result was never set
        // contributes a null path and storage type.
        return KvmDiskSnapshotList.of(snapshots.stream().map(CephDiskSnapshot::kvmDiskSnapshot).toList());
    }

    public static CephDiskSnapshotList of(String externalSnapshotId, DiskList diskList, Task task, String storageProviderId) {
        // A null disk list yields the shared EMPTY; an empty one yields a new instance with no
        // snapshots.
        if (diskList == null) {
            return EMPTY;
        }
        List<CephDiskSnapshot> snapshots = diskList.listAll()
                .stream()
                .map(disk -> CephDiskSnapshot.of(externalSnapshotId, disk, task, storageProviderId))
                .toList();
        return new CephDiskSnapshotList(snapshots);
    }

    public static CephDiskSnapshotList of(List<CephDiskSnapshot> snapshots) {
        // Null maps to EMPTY, so listAll never returns null for instances built here.
        return snapshots == null ? EMPTY : new CephDiskSnapshotList(snapshots);
    }

    private CephDiskSnapshotList(List<CephDiskSnapshot> snapshots) {
        this.snapshots = snapshots;
    }

}
