/*
 * Null-tolerant holder for the resources a backup contains.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

import java.util.List;
import java.util.Objects;

public class ExportedResourceList {
    /**
     * Shared instance over an unmodifiable empty List.of(), returned for null input.
     */
    public static final ExportedResourceList EMPTY = new ExportedResourceList(List.of());

    private final List<ExportedResource> items;

    /**
     * A non-null list is stored by reference, not copied.
     */
    public static ExportedResourceList of(List<ExportedResource> items) {
        return Objects.isNull(items) ? EMPTY : new ExportedResourceList(items);
    }

    public List<ExportedResource> getItems() {
        return items;
    }

    private ExportedResourceList(List<ExportedResource> items) {
        this.items = items;
    }
}
