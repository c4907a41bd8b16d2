package eu.jaldato.pelnovo.engine.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class MapUtil {

    private MapUtil() {
    }

    /**
     * One "key=value" entry per line, for debug logs; a null map prints as "null".
     */
    public static String mapToString(Map<?, ?> map) {
        if (map == null) {
            return "null";
        }
        return map.entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining(System.lineSeparator(), "{" + System.lineSeparator(), System.lineSeparator() + "}"));
    }

    /**
     * All values of all the map's collections in one set.
     */
    public static <K, V> Set<V> getFlatValueSet(Map<K, ? extends Collection<V>> map) {
        Set<V> result = new HashSet<>();
        map.values().forEach(result::addAll);
        return result;
    }
}
