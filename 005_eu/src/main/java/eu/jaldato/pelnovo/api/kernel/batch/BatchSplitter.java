package eu.jaldato.pelnovo.api.kernel.batch;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/**
 * Splits a collection into fixed-size batches and joins what the function returns for each.
 */
public final class BatchSplitter {

    public static final int BATCH_SIZE = 100;

    private BatchSplitter() {
    }

    public static <T, R> List<R> batchSplitExecuteFunction(Collection<T> items, Function<Collection<T>, List<R>> function) {
        List<R> results = new ArrayList<>();
        for (List<T> batch : Iterables.partition(items, BATCH_SIZE)) {
            results.addAll(function.apply(new ArrayList<>(batch)));
        }
        return results;
    }
}
