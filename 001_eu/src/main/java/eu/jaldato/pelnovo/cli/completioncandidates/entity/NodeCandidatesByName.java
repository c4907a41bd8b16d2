/*
 * Yields node names from NodeService, kept in a static list shared by every instance. The list is
 * loaded only while empty and is reset by clearCache.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NodeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class NodeCandidatesByName implements Iterable<String> {

    /**
     * This list is separate from the guid cache, so refreshing both kinds of candidates takes two
     * clearCache calls.
     */
    private static final List<String> cache = new ArrayList<String>();

    @Override
    public Iterator<String> iterator() {
        // For example, if the first call finds three named nodes, all three are stored, and later
        // calls return them without querying the service.
        if (cache.isEmpty()) {
            cache.addAll(NodeService.list(false, true).stream()
                    .map(ICLIPrintableEntity::getName)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList()));
        }
        return cache.iterator();
    }

    /**
     * Emptying the list makes the next iterator call fetch the node names from the service again.
     */
    public static void clearCache() {
        cache.clear();
    }
}
