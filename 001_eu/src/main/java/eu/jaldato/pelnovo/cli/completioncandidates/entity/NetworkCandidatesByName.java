/*
 * Yields the name of each network returned by NetworkService, re-reading the list for every
 * iterator.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NetworkService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class NetworkCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Networks with a null name are removed by the filter that follows the mapping.
        return NetworkService.list(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
