/*
 * Holds the per-disk snapshots of an LVM-backed snapshot and converts them into the use-case
 * KvmDiskSnapshotList. It can be built from a disk list or from ready snapshots. Null input to
 * either factory yields the shared EMPTY instance rather than an object with a null list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshotList;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import java.util.Collections;
import java.util.List;

@NoArgsConstructor(access = AccessLevel.PROTECTED)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class LvmDiskSnapshotList {
    
    /**
     * Shared instance returned for null input; its list is an immutable empty list, so callers of
     * listAll must not add to it.
     */
    public static final LvmDiskSnapshotList EMPTY = new LvmDiskSnapshotList(Collections.emptyList());
    
    private List<LvmDiskSnapshot> snapshots;
    
    public List<LvmDiskSnapshot> listAll() {
        return snapshots;
    }
    
    public KvmDiskSnapshotList kvmDiskSnapshotList() {
        // Each LvmDiskSnapshot is converted through DiskSnapshot::kvmDiskSnapshot, and the result
        // keeps the order of the snapshots list.
        return KvmDiskSnapshotList.of(snapshots.stream()
                .map(DiskSnapshot::kvmDiskSnapshot)
                .toList());
    }
    
    public static LvmDiskSnapshotList of(String externalSnapshotId, DiskList diskList) {
        if (diskList == null) {
            return EMPTY;
        }
        
        // Builds one snapshot per disk, all tagged with the same external snapshot id; an empty
        // disk list gives a new empty instance, not EMPTY.
        List<LvmDiskSnapshot> snapshots = diskList.listAll().stream()
                .map(disk -> LvmDiskSnapshot.of(externalSnapshotId, disk))
                .toList();
        return new LvmDiskSnapshotList(snapshots);
    }
    
    public static LvmDiskSnapshotList of(List<LvmDiskSnapshot> snapshots) {
        return (snapshots == null) ? EMPTY : new LvmDiskSnapshotList(snapshots);
    }
}
