/*
 * Wraps the disks listed for one VM; of turns a null list into the shared EMPTY instance, whose
 * list is immutable.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh;

import java.util.List;

public class VirshDiskList {
    public static final VirshDiskList EMPTY = new VirshDiskList(List.of());

    private final List<VirshDisk> items;

    public static VirshDiskList of(List<VirshDisk> items) {
        return items == null ? EMPTY : new VirshDiskList(items);
    }

    public List<VirshDisk> getItems() {
        return items;
    }

    private VirshDiskList(List<VirshDisk> items) {
        this.items = items;
    }
}
