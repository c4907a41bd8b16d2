/*
 * Yields the guid of each hypervisor manager returned by HypervisorManagerService, re-querying the
 * service for every iterator.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class HypervisorManagerCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Null guids are dropped after mapping, so each returned string is non-null.
        return HypervisorManagerService.listHypervisorManagers(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
