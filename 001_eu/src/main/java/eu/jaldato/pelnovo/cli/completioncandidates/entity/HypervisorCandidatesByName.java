/*
 * Yields the name of each hypervisor returned by HypervisorService.listHypervisors, asking the
 * service again for every iterator.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class HypervisorCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The filter after mapping drops hypervisors whose name is null.
        return HypervisorService.listHypervisors(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
