/*
 * Pairs a list of mount targets with a count that is stored as given; nothing ties the count to
 * items.size(), so callers should not assume the two match.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import java.util.List;

public class AfsMountTargetList {
    private final int count;
    private final List<AfsMountTarget> items;

    public static AfsMountTargetList of(int count, List<AfsMountTarget> mountTargets) {
        return new AfsMountTargetList(count, mountTargets);
    }

    public int getCount() {
        return count;
    }

    public List<AfsMountTarget> getItems() {
        return items;
    }

    private AfsMountTargetList(int count, List<AfsMountTarget> mountTargets) {
        this.count = count;
        this.items = mountTargets;
    }
}
