/*
 * Fetches networks by the VM network names, or with an empty name set when there are none, and
 * turns each into a record linked to its projects. Unlike the project-scoped fetcher, it neither
 * filters nor checks that every name was found. A shared network maps to all known projects, and a
 * non-shared one maps to the single project with its external id. A non-shared network with no
 * matching project fails the whole call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class VmNetworkDataFetcher implements NetworkFetcher {

    /**
     * Package-visible and not final, unlike the other fetchers' connector fields; set once by the
     * public constructor.
     */
    OpenstackConnectorProvider openstackConnector;

    public VmNetworkDataFetcher(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    @Override
    public List<NetworkRecord> getData(Set<ProjectRecord> projectDetailedList, Set<String> networkNames) {

        List<OsNetwork> osNetworks = null;
        // CollectionUtils.isNotEmpty is false for null too, so a null name set and an empty one
        // both take the empty-set branch.
        if (CollectionUtils.isNotEmpty(networkNames)) {
            osNetworks = openstackConnector.networkList(networkNames);
        } else {
            osNetworks = openstackConnector.networkList(Set.of());
        }

        return updateProjects(osNetworks, projectDetailedList);
    }

    private List<NetworkRecord> updateProjects(List<OsNetwork> osNetwork, Set<ProjectRecord> projectDetailedList) {

        // Same mapping as the project-scoped fetcher: the fifth field is empty, and
        // router-external is true only for Boolean.TRUE.
        return osNetwork.stream()
                .map(osNetworkRecord -> new NetworkRecord(osNetworkRecord.getName(),
                        osNetworkRecord.getExternalId(),
                        getProjects(osNetworkRecord.getProjectsExternalId(),
                                osNetworkRecord.getIsShared(), projectDetailedList),
                        osNetworkRecord.getIsShared(),
                        List.of(),
                        Boolean.TRUE.equals(osNetworkRecord.getRouterExternal())))
                .toList();
    }

    private List<ProjectRecord> getProjects(String osProjectExternalId,
                                            boolean shared,
                                            Set<ProjectRecord> projectDetailedList) {
        // a shared network is assigned to every known project
        if (shared) {
            return List.copyOf(projectDetailedList);
        }

        Optional<ProjectRecord> projectForNetwork = projectDetailedList.stream()
                .filter(project -> project.externalId().equals(osProjectExternalId))
                .findFirst();

        if (projectForNetwork.isEmpty()) {
            throw new IllegalStateException("Project for network not found");
        }

        return List.of(projectForNetwork.get());
    }
}
