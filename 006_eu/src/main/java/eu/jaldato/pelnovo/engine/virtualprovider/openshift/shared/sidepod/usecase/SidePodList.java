/*
 * Immutable wrapper around the side pods returned by a multi-pod creation. Each item pairs a pod
 * with the names of its volume claims.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

import java.util.List;

public class SidePodList {

    private final List<SidePodWithVolumes> items;

    /**
     * A null list becomes the empty immutable List.of(), so getItems never returns null. A
     * non-null list is kept as passed, without a copy.
     */
    public static SidePodList of(List<SidePodWithVolumes> items) {
        return new SidePodList(items == null ? List.of() : items);
    }

    public List<SidePodWithVolumes> getItems() {
        return items;
    }

    private SidePodList(List<SidePodWithVolumes> items) {
        this.items = items;
    }
}
