package eu.jaldato.pelnovo.engine.common.lazy;

import java.util.function.Supplier;

/**
 * A value built on first get() and kept afterwards. Like its siblings, a null result counts as not
 * created, so the initializer runs again on the next call.
 */
public final class LazyValue<T> extends Lazy<T> {

    private LazyValue(final Supplier<T> initializer) {
        super(initializer);
    }

    public static <T> LazyValue<T> of(final Supplier<T> initializer) {
        return new LazyValue<>(initializer);
    }

    public T get() {
        initialize();
        return value;
    }

}
