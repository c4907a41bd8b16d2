/*
 * Supplies node configuration GUIDs as completion candidates. They are loaded once from
 * NodeConfigurationService into a static list that all instances share, and that list is reused
 * until clearCache empties it.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class NodeConfigCandidates implements Iterable<String> {

    private static final List<String> cache = new ArrayList<>();

    @Override
    public Iterator<String> iterator() {
        // An empty list is the only not-loaded marker. If the service returns no entries, or only
        // ones with null GUIDs, every iteration queries the service again.
        if (cache.isEmpty()) {
            cache.addAll(NodeConfigurationService.listNodeConfigurations(false, true)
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
