/*
 * Yields backup destination names from BackupDestinationService, keeping them in a static list of
 * its own. The list is filled while empty and reset by clearCache.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class BackupDestinationWithCloudCandidatesByName implements Iterable<String> {

    /**
     * This list is shared by all instances of this class and is independent of every other
     * destination cache.
     */
    private static final List<String> cache = new ArrayList<String>();

    @Override
    public Iterator<String> iterator() {

        // For example, a first call that finds two named destinations stores both, and later calls
        // return those two until clearCache runs.
        if(cache.isEmpty()) {
            cache.addAll(BackupDestinationService.listBackupDestinations(false, true).stream()
                    .map(ICLIPrintableEntity::getName)
                    .filter(Objects::nonNull)
                    .toList());
        }
        return cache.iterator();
    }

    /**
     * Emptying the list makes the next iterator call reload the names from the service.
     */
    public static void clearCache() {
        cache.clear();
    }
}
