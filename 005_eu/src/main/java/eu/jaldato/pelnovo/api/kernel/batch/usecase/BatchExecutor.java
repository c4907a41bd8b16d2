package eu.jaldato.pelnovo.api.kernel.batch.usecase;

import com.google.common.collect.Iterables;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import lombok.extern.log4j.Log4j2;

/**
 * Hands a collection to the work in batches of the configured size, in iteration order.
 */
@Log4j2
@ApplicationScoped
public class BatchExecutor {

    public <T> void execute(Collection<T> items, Consumer<Collection<T>> work, BatchSettings settings) {
        for (List<T> batch : Iterables.partition(items, Math.max(1, settings.size()))) {
            try {
                work.accept(new ArrayList<>(batch));
            } catch (RuntimeException failure) {
                if (!settings.logOnFailure()) {
                    throw failure;
                }
                log.error("Batch of {} items failed", batch.size(), failure);
            }
        }
    }
}
