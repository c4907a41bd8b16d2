/*
 * Adds lookup of local networks by GCP subnetwork URL on top of the base fetcher. The URL map is
 * built on its first lookup from this manager's present networks. The base project list turns each
 * network's source project into a project id. refreshAll clears the map along with the base
 * caches.
 */
package eu.jaldato.pelnovo.engine.common.localresourcefetcher;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.common.lazy.LazyMap;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.SubnetworkUrl;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

public class GcpHypervisorManagerLocalResourceFetcher extends HypervisorManagerLocalResourceFetcher {

    private final LazyMap<SubnetworkUrl, Network> networkUrlToNetwork;

    public GcpHypervisorManagerLocalResourceFetcher(final HypervisorManager hvManager) {
        super(hvManager);
        this.networkUrlToNetwork = LazyMap.of(this::initializeNetworkUrlKeyToNetwork);
    }

    public Optional<Network> getLocalNetworkByUrl(final SubnetworkUrl networkUrl) {
        return networkUrlToNetwork.get(networkUrl);
    }

    private Map<SubnetworkUrl, Network> initializeNetworkUrlKeyToNetwork() {
        // Indexes present projects by guid, so each network's project can be checked and resolved
        // with one lookup; duplicate guids make toMap throw IllegalStateException.
        Map<String, Project> projectGuidToProject = projects.get().stream()
                .filter(Project::isPresent)
                .collect(Collectors.toMap(Project::getGuid, Function.identity()));
        return Registry.repo().network().listByHypervisorManager(hvManager.getGuid()).stream()
                .filter(Network::isPresent)
                .filter(network -> network.getSourceProject() == null
                        || projectGuidToProject.containsKey(network.getSourceProject().getGuid()))
                .collect(Collectors.toMap(network -> prepareNetworkUrl(network, projectGuidToProject), Function.identity()));
    }

    /**
     * Builds the URL from the project's uuid as project id, the data center's name as region, and
     * the network name; for example, project uuid "p1", data center "r1" and network "n1" give
     * SubnetworkUrl("p1", "r1", "n1"). If the project or the data center is missing, it throws
     * GcpException MISSING_PROPERTIES.
     */
    private SubnetworkUrl prepareNetworkUrl(final Network network, final Map<String, Project> projectGuidToProject) {
        if (network.getSourceProject() != null && network.getDataCenter() != null) {
            // Networks whose project is not among the present projects are filtered out by the
            // caller.
            String projectId = projectGuidToProject.get(network.getSourceProject().getGuid()).getUuid();
            String regionId = network.getDataCenter().getName();
            return new SubnetworkUrl(projectId, regionId, network.getName());
        }
        throw new GcpException(GcpErrorCode.MISSING_PROPERTIES);
    }

    @Override
    public void refreshAll() {
        super.refreshAll();
        networkUrlToNetwork.clear();
    }
}
