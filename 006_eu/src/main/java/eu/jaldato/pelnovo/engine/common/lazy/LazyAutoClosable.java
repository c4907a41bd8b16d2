/*
 * Builds an AutoCloseable lazily on the first get; close closes the built resource but keeps it
 * cached, while clear closes it and then drops it so a later get builds a new one.
 */
package eu.jaldato.pelnovo.engine.common.lazy;

import java.util.function.Supplier;

public final class LazyAutoClosable<T extends AutoCloseable> extends Lazy<T> implements AutoCloseable {

    private LazyAutoClosable(final Supplier<T> value) {
        super(value);
    }

    public static <T extends AutoCloseable> LazyAutoClosable<T> of(final Supplier<T> initializer) {
        return new LazyAutoClosable<>(initializer);
    }

    public T get() {
        initialize();
        return value;
    }

    @Override
    public void close() throws Exception {
        if (this.isCreated()) {
            value.close();
        }
    }

    @Override
    public void clear() {
        // A failure in close is rethrown unchecked, and super.clear is then skipped, so the value
        // stays cached.
        try {
            this.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        super.clear();
    }
}
