/*
 * Null-tolerant holder for a backup's cluster resources.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core;

import java.util.List;
import java.util.Objects;

class ClusterResourceList {
    /**
     * Shared instance over an unmodifiable empty List.of(), returned for null input.
     */
    public static final ClusterResourceList EMPTY = new ClusterResourceList(List.of());

    private final List<ClusterResource> items;

    /**
     * A non-null list is kept by reference, not copied; Backup passes an unmodifiable list from
     * Stream.toList().
     */
    public static ClusterResourceList of(List<ClusterResource> items) {
        return Objects.isNull(items) ? EMPTY : new ClusterResourceList(items);
    }

    public List<ClusterResource> getItems() {
        return items;
    }

    private ClusterResourceList(List<ClusterResource> items) {
        this.items = items;
    }
}
