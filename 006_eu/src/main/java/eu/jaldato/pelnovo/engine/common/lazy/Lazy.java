/*
 * Holds one value built on first use by a supplier; subclasses call initialize before reading
 * value, and clear drops it so the next initialize builds it again.
 */
package eu.jaldato.pelnovo.engine.common.lazy;

import java.util.function.Supplier;

public abstract class Lazy<T> {

    private final Object lock = new Object();

    private final Supplier<T> initializer;

    protected volatile T value;

    protected Lazy(final Supplier<T> initializer) {
        this.initializer = initializer;
    }

    protected void initialize() {
        // Null means not created, so a supplier that returns null is run again on the next call.
        if (!this.isCreated()) {
            synchronized (lock) {
                if (!this.isCreated()) {
                    this.value = initializer.get();
                }
            }
        }
    }

    public boolean isCreated() {
        return this.value != null;
    }

    public void clear() {
        if (this.isCreated()) {
            synchronized (lock) {
                value = null;
            }
        }
    }

}
