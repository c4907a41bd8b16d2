/*
 * Supplies storage names as completion candidates. They come from StorageService.listStorages and
 * are cached in a static field that is reassigned on first load and shared by all instances, until
 * clearCache empties it and forces a reload.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class StoragesCandidatesByName implements Iterable<String> {

    private static List<String> cache = new LinkedList<>();

    @Override
    public Iterator<String> iterator() {
        // Because an empty cache means not loaded, a storage list with no non-null names is
        // refetched on every iteration rather than cached as empty.
        if (cache.isEmpty()) {
            var entities = StorageService.listStorages(false, true);
            cache = entities.stream()
                    .map(ICLIPrintableEntity::getName)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
        return cache.iterator();
    }

    public static void clearCache() {
        cache.clear();
    }
}
