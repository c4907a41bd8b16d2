/*
 * Holds one fetched page: its elements and the input for the next page, which get() returns and
 * which may be null.
 */
package eu.jaldato.pelnovo.engine.kernel.pagination;

import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeInteger;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

public class PageResult<T, K> implements Supplier<T> {

    private final List<K> elements;
    private final T nextPageInput;

    private PageResult(List<K> elements, T nextPageInput) {
        this.elements = elements;
        this.nextPageInput = nextPageInput;
    }

    public static <T, K> PageResult<T, K> of(List<K> elements, T inputForNextPage) {
        Objects.requireNonNull(elements);
        return new PageResult<>(elements, inputForNextPage);
    }

    List<K> elements() {
        return List.copyOf(elements);
    }

    /**
     * True only when the page holds exactly limit elements; ChainedPaginatedFetcher takes that as
     * a sign that another page may follow.
     */
    boolean sizeOf(NonNegativeInteger limit) {
        Objects.requireNonNull(limit);
        return limit.value().intValue() == elements.size();
    }

    @Override
    public T get() {
        return nextPageInput;
    }
}
