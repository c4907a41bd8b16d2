/*
 * Yields the GUIDs of backup locations of type STORAGE, held in a static list that all instances
 * share. The first iterator() call fills it from BackupLocationService, and clearCache() empties
 * it so that the next call fetches again.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.BackupLocationService;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class StorageBackupLocationsCandidates implements Iterable<String> {

    // Filled on first use and kept until clearCache() is called
    private static List<String> cache = new LinkedList<>();

    @Override
    public Iterator<String> iterator() {
        // An empty cache triggers a fetch, so if the service returns no locations, the query runs
        // again on every call.
        if(cache.isEmpty())
            cache = BackupLocationService.list(false, true, ProtectedEntityType.STORAGE)
                    .stream()
                    .map(ICLIPrintableEntity::getGuid)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        return cache.iterator();
    }

    public static void clearCache() {
        cache.clear();
    }

}
