/*
 * Yields the names of the virtualization platforms from
 * HypervisorManagerService.getVirtualizationPlatformsList(), fetched per iterator() call; null
 * names are removed, so a platform without a name yields no value at all.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VMPlatformInstancesCandidatesByName implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return HypervisorManagerService.getVirtualizationPlatformsList()
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
