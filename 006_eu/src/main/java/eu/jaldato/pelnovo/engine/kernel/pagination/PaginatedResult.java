/*
 * Wraps the combined elements of all fetched pages; elements() returns a new unmodifiable copy on
 * each call.
 */
package eu.jaldato.pelnovo.engine.kernel.pagination;

import java.util.List;
import java.util.Objects;

public class PaginatedResult<K> {

    private final List<K> elements;

    private PaginatedResult(List<K> elements) {
        this.elements = elements;
    }

    static <K> PaginatedResult<K> of(List<K> elements) {
        Objects.requireNonNull(elements);
        return new PaginatedResult<>(elements);
    }

    public List<K> elements() {
        return List.copyOf(elements);
    }
}
