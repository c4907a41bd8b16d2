/*
 * Yields the GUIDs of the backups from VirtualMachineService.listBackups(null, false, true), kept
 * in a static list that every instance shares until clearCache() empties it.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class VmBackupsCandidates implements Iterable<String> {
    // Filled on first use and kept until clearCache() is called
    private static final List<String> cache = new ArrayList<>();

    @Override
    public Iterator<String> iterator() {
        // The final list is refilled in place with addAll. An empty service result leaves it
        // empty, so the next call queries again.
        if (cache.isEmpty()) {
            cache.addAll(VirtualMachineService.listBackups(null, false, true)
                    .stream()
                    .map(ICLIPrintableEntity::getGuid)
                    .filter(Objects::nonNull)
                    .toList());
        }
        return cache.iterator();
    }

    public static void clearCache() {
        cache.clear();
    }
}
