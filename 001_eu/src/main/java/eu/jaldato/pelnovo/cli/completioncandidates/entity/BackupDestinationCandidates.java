/*
 * Yields backup destination guids from BackupDestinationService, keeping them in a static list
 * shared by all instances. The service is queried only while that list is empty, and clearCache
 * empties it to force a reload.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class BackupDestinationCandidates implements Iterable<String> {

    /**
     * This list is shared by every instance and lives until clearCache is called; it is separate
     * from the other destination caches.
     */
    private static final List<String> cache = new ArrayList<String>();

    @Override
    public Iterator<String> iterator() {
        // If the service returns no non-null guids, the list stays empty and the next call queries
        // the service again.
        if( cache.isEmpty()) {
            cache.addAll(BackupDestinationService.listBackupDestinations(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .toList());
        }
        return cache.iterator();
    }

    /**
     * Call this after destinations change, so that the next iteration fetches the current guids
     * instead of returning the stored ones.
     */
    public static void clearCache() {
        cache.clear();
    }
}
