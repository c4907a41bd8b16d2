/*
 * Yields backup destination guids from the same service call as the plain destination candidates,
 * but stores them in a cache of its own, filled while empty and reset by clearCache.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class BackupDestinationWithCloudCandidates implements Iterable<String> {

    /**
     * This static list is shared across instances and is not emptied when another candidate class
     * clears its cache.
     */
    private static final List<String> cache = new ArrayList<String>();

    @Override
    public Iterator<String> iterator() {
        // The list is loaded only while empty, so after the first fill later iterators reuse the
        // stored guids without querying the service.
        if( cache.isEmpty()) {
            cache.addAll(BackupDestinationService.listBackupDestinations(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .toList());
        }
        return cache.iterator();
    }

    /**
     * This must be called separately from the other destination classes' clearCache to refresh
     * these guids.
     */
    public static void clearCache() {
        cache.clear();
    }
}
