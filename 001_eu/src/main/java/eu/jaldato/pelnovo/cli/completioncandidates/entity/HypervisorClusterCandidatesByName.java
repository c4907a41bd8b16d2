/*
 * Yields the name of each hypervisor cluster listed by HypervisorClusterService, with a new query
 * for every iterator.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorClusterService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class HypervisorClusterCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Clusters whose name is null are skipped by the filter that follows the mapping.
        return HypervisorClusterService.list(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
