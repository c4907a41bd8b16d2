/*
 * Yields the UUIDs of the hypervisor clusters listed by HypervisorClusterService, leaving out
 * clusters with a null UUID.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.cliservices.HypervisorClusterService;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class HypervisorClusterCandidatesByUuid implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Reads getUuid from HypervisorCluster directly rather than a GUID through
        // ICLIPrintableEntity, and fetches the list again on every iterator() call.
        return HypervisorClusterService.listHypervisorClusters()
                .stream()
                .map(HypervisorCluster::getUuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
