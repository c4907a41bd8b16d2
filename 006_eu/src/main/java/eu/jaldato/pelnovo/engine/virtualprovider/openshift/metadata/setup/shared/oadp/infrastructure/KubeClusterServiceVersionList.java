/*
 * Wraps a list of name and version entries and keeps the caller's list reference as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure;

import java.util.List;

public class KubeClusterServiceVersionList {
    public static final KubeClusterServiceVersionList EMPTY = new KubeClusterServiceVersionList(List.of());

    private final List<KubeClusterServiceVersion> items;

    /**
     * A null list maps to the shared EMPTY instance, so getItems never returns null. An empty but
     * non-null list still gets its own new instance.
     */
    public static KubeClusterServiceVersionList of(List<KubeClusterServiceVersion> items) {
        return items == null
                ? EMPTY
                : new KubeClusterServiceVersionList(items);
    }

    public List<KubeClusterServiceVersion> getItems() {
        return items;
    }

    private KubeClusterServiceVersionList(List<KubeClusterServiceVersion> items) {
        this.items = items;
    }
}
