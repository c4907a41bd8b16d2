/*
 * Wraps a list of disk snapshots. Null input maps to the shared EMPTY instance, and concat builds
 * a new list instead of changing either side.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KvmDiskSnapshotList {

    public static final KvmDiskSnapshotList EMPTY = new KvmDiskSnapshotList(Collections.emptyList());

    private List<KvmDiskSnapshot> diskSnapshots;

    public boolean isEmpty() {
        return diskSnapshots.isEmpty();
    }

    public List<KvmDiskSnapshot> listAll() {
        // Returns the held list itself; for EMPTY that list is unmodifiable.
        return diskSnapshots;
    }

    public KvmDiskSnapshotList concat(final KvmDiskSnapshotList kvmDiskSnapshotList) {
        // Copying first keeps both inputs unchanged; concatenating with EMPTY still yields a new
        // list.
        final var snapshots = new ArrayList<>(diskSnapshots);
        snapshots.addAll(kvmDiskSnapshotList.diskSnapshots);
        return of(snapshots);
    }

    public static KvmDiskSnapshotList of(final List<KvmDiskSnapshot> diskSnapshots) {
        return diskSnapshots == null ? EMPTY : new KvmDiskSnapshotList(diskSnapshots);
    }

    private KvmDiskSnapshotList(final List<KvmDiskSnapshot> diskSnapshots) {
        this.diskSnapshots = diskSnapshots;
    }
}
