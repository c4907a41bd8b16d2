/*
 * Collects every element from a page-by-page source into one result. A caller-supplied function
 * turns an input into a page, and each page names the input for the next call. Fetching stops at
 * the first page whose size differs from the configured page size.
 */
package eu.jaldato.pelnovo.engine.kernel.pagination;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public class ChainedPaginatedFetcher<T, K> {

    private final Function<T, PageResult<T, K>> function;

    private ChainedPaginatedFetcher(Function<T, PageResult<T, K>> function) {
        this.function = function;
    }

    public static <T, K> ChainedPaginatedFetcher<T, K> of(Function<T, PageResult<T, K>> function) {
        Objects.requireNonNull(function);
        return new ChainedPaginatedFetcher<>(function);
    }

    public PaginatedResult<K> fetch(PagingOptions<T> options) {
        Objects.requireNonNull(options);

        LinkedList<K> results = new LinkedList<>();
        AtomicReference<T> nextPageInput = new AtomicReference<>(options.input());

        PageResult<T, K> page;

        // Runs at least once. For example, with a page size of 3 and pages of 3, 3 and 1 elements,
        // the function is called three times and 7 results come back.
        do {
            page = function.apply(nextPageInput.get());
            nextPageInput.set(page.get());

            results.addAll(page.elements());

        } while (page.sizeOf(options.pageSize()));

        return PaginatedResult.of(results);
    }
}
