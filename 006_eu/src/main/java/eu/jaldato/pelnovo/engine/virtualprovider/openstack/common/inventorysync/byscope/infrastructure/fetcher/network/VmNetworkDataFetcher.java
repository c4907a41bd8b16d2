/*
 * Loads the networks visible to a set of projects. It lists networks by the VM network names when
 * any are given, otherwise with an empty name set. It keeps shared networks and those whose
 * project external id equals one of the given projects, then maps them to NetworkRecords. Unlike
 * ProjectNetworkDataFetcher, it does not check that every name was found, and it is created
 * through a public constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class VmNetworkDataFetcher implements NetworkFetcher {

    OpenstackConnectorProvider openstackConnector;

    public VmNetworkDataFetcher(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    @Override
    public List<NetworkRecord> getData(Set<ProjectRecord> projectDetailedList, Set<String> networkNames) {
        List<OsNetwork> osNetworks = null;
        // A null or empty name set takes the empty-set branch, since CollectionUtils.isNotEmpty is
        // false for both.
        if (CollectionUtils.isNotEmpty(networkNames)) {
            osNetworks = openstackConnector.network().list(networkNames);
        } else {
            osNetworks = openstackConnector.network().list(Set.of());
        }

        osNetworks = osNetworks.stream()
                .filter(network -> isNetworkInScope(network, projectDetailedList))
                .toList();

        return updateProjects(osNetworks, projectDetailedList);
    }

    private boolean isNetworkInScope(OsNetwork network, Set<ProjectRecord> projectDetailedList) {
        // Shared networks pass whatever their owner; a null isShared counts as unshared.
        if (Boolean.TRUE.equals(network.getIsShared()))
            return true;
        // Example: projects {p1, p2}: an unshared network owned by p2 passes, and one owned by p3
        // is dropped.
        return projectDetailedList.stream().anyMatch(project -> project.externalId().equals(network.getProjectsExternalId()));
    }

    /**
     * Same mapping as in ProjectNetworkDataFetcher: shared networks get every project, null
     * routerExternal becomes false, and the raw isShared is stored.
     */
    private List<NetworkRecord> updateProjects(List<OsNetwork> osNetwork, Set<ProjectRecord> projectDetailedList) {
        return osNetwork.stream()
                .map(osNetworkRecord -> new NetworkRecord(
                        osNetworkRecord.getName(),
                        osNetworkRecord.getExternalId(),
                        getProjects(osNetworkRecord.getProjectsExternalId(), Boolean.TRUE.equals(osNetworkRecord.getIsShared()), projectDetailedList),
                        osNetworkRecord.getIsShared(),
                        List.of(),
                        Boolean.TRUE.equals(osNetworkRecord.getRouterExternal()),
                        osNetworkRecord.getProjectsExternalId())
                )
                .toList();
    }

    private List<ProjectRecord> getProjects(String osProjectExternalId, boolean shared, Set<ProjectRecord> projectDetailedList) {
        if (shared) {
            return List.copyOf(projectDetailedList);
        }

        Optional<ProjectRecord> projectForNetwork = projectDetailedList.stream()
                .filter(project -> project.externalId().equals(osProjectExternalId))
                .findFirst();

        // For networks kept by isNetworkInScope this does not throw. An unshared network passed
        // only because some project's external id equals its own, and the same test finds that
        // project here.
        if (projectForNetwork.isEmpty()) {
            throw new IllegalStateException("Project for network not found");
        }

        return List.of(projectForNetwork.get());
    }
}
