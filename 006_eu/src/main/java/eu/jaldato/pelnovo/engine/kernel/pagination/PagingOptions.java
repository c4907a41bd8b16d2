/*
 * Bundles the first input passed to the page function with the expected page size; instances are
 * made only through the static of methods.
 */
package eu.jaldato.pelnovo.engine.kernel.pagination;

import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeInteger;

import java.util.Objects;

public class PagingOptions<T> {

    private final T input;
    private final NonNegativeInteger pageSize;

    private PagingOptions(T input, NonNegativeInteger pageSize) {
        this.input = input;
        this.pageSize = pageSize;
    }

    public static <T> PagingOptions<T> of(T startingInput, NonNegativeInteger pageSize) {
        Objects.requireNonNull(startingInput);
        Objects.requireNonNull(pageSize);
        return new PagingOptions<>(startingInput, pageSize);
    }

    public static <T> PagingOptions<T> of(T startingInput, int pageSize) {
        Objects.requireNonNull(startingInput);
        return new PagingOptions<>(startingInput, NonNegativeInteger.of(pageSize));
    }

    /**
     * Leaves the starting input null, so the first page request receives null; the other two
     * factories reject a null start.
     */
    public static <T> PagingOptions<T> of(NonNegativeInteger pageSize) {
        Objects.requireNonNull(pageSize);
        return new PagingOptions<>(null, pageSize);
    }

    T input() {
        return input;
    }

    NonNegativeInteger pageSize() {
        return pageSize;
    }
}
