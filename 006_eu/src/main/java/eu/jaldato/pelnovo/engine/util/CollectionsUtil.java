/*
 * Builds lookup maps keyed by guid or uuid, stream filters that drop or keep repeated keys, and
 * fixed-size chunks. The map builders use Collectors.toMap, so a duplicate key throws
 * IllegalStateException. The filters hold state between calls, so each predicate belongs to one
 * stream.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class CollectionsUtil {

    private CollectionsUtil() {
    }

    public static <T extends VirtualMachineDisk> Map<String, T> asGuidToObjectMap(Collection<T> objects) {
        return objects.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getGuid, Function.identity()));
    }

    public static <T extends IUuidable> Map<String, T> asUuidToObjectMap(Collection<T> objects) {
        return objects.stream()
                .collect(Collectors.toMap(IUuidable::getUuid, Function.identity()));
    }

    public static <T extends VirtualMachine & IUuidable> Map<String, NameAndGuid> asUuidToNameAndGuidMap(Collection<T> objects) {
        return objects.stream()
                .collect(Collectors.toMap(VirtualMachine::getUuid, VirtualMachine::getNameAndGuid));
    }

    /**
     * Keeps the first element for each key. The predicate holds a plain HashSet, so a fresh one is
     * needed for each stream, and it cannot be shared across threads.
     */
    public static <T> Predicate<T> distinctBy(Function<? super T, ?> f) {
        Set<Object> objects = new HashSet<>();
        return t -> objects.add(f.apply(t));
    }

    /**
     * The inverse of distinctBy: it passes only repeats, so keys a, b, a, a yield the second and
     * third a.
     */
    public static <T> Predicate<T> keepOneDuplicate(Function<? super T, ?> f) {
        Set<Object> objects = new HashSet<>();
        return t -> !objects.add(f.apply(t));
    }

    /**
     * Element number i goes into chunk i / max, so 5 elements with max 2 give groups of 2, 2 and
     * 1. The groups come from a HashMap, and a max of 0 throws ArithmeticException.
     */
    public static <T> Collection<List<T>> splitIntoChunksOf(int maxNumberOfElementsPerChunk,
                                                            Collection<T> collection) {
        AtomicInteger counter = new AtomicInteger();
        return collection.stream()
                .collect(Collectors.groupingBy(it -> counter.getAndIncrement() / maxNumberOfElementsPerChunk))
                .values();
    }

    /**
     * Like distinctBy, but backed by a ConcurrentHashMap. putIfAbsent returns null only for a
     * key's first sighting, so concurrent callers cannot both pass the same key.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        ConcurrentHashMap<Object, Object> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

}
