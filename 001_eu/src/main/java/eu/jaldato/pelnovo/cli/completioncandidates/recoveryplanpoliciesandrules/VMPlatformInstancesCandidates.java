/*
 * Yields the GUIDs of the virtualization platforms from
 * HypervisorManagerService.getVirtualizationPlatformsList(), which takes no arguments, unlike the
 * other queries here; the list is fetched per iterator() call and null GUIDs are removed.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.recoveryplanpoliciesandrules;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorManagerService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VMPlatformInstancesCandidates implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return HypervisorManagerService.getVirtualizationPlatformsList()
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
