/*
 * Wraps the snapshots listed for a mount target; the list is kept by reference and returned as is,
 * with no count or paging fields.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import java.util.List;

public class AfsMountTargetSnapshotList {
    private final List<AfsMountTargetSnapshot> items;

    public static AfsMountTargetSnapshotList of(List<AfsMountTargetSnapshot> items) {
        return new AfsMountTargetSnapshotList(items);
    }

    public List<AfsMountTargetSnapshot> getItems() {
        return items;
    }

    private AfsMountTargetSnapshotList(List<AfsMountTargetSnapshot> items) {
        this.items = items;
    }
}
