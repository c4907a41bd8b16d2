/*
 * Builds a map lazily from a supplier and answers single-key lookups as Optionals, treating a null
 * key and an absent entry alike as empty.
 */
package eu.jaldato.pelnovo.engine.common.lazy;

import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

public final class LazyMap<K, V> extends Lazy<Map<K, V>> {

    private LazyMap(Supplier<Map<K, V>> initializer) {
        super(initializer);
    }

    public static <K, V> LazyMap<K, V> of(Supplier<Map<K, V>> initializer) {
        return new LazyMap<>(initializer);
    }

    public Optional<V> get(final K key) {
        if (key == null) {
            return Optional.empty();
        }
        Map<K, V> map;
        // Retries when a concurrent clear nulls value between initialize and the read.
        do {
            initialize();
            map = value;
        } while (map == null);
        return Optional.ofNullable(map.get(key));
    }

}
