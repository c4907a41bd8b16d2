/*
 * Loads the networks for one target project. It lists networks with an empty name set and keeps
 * those owned by the target project plus shared networks whose names the VMs use. It then checks
 * that every VM network name was found and maps each kept network to a NetworkRecord linked to its
 * projects. A missing name or a missing owning project ends the call with IllegalStateException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class ProjectNetworkDataFetcher implements NetworkFetcher {
    private final OpenstackConnectorProvider openstackConnector;
    private final String targetProjectExternalId;

    @Override
    public List<NetworkRecord> getData(Set<ProjectRecord> projectDetailedList, Set<String> networkNames) {
        // An empty set is passed rather than networkNames, since networks owned by the target
        // project are kept below even when no VM names them.
        List<OsNetwork> osNetworks = openstackConnector.network().list(Set.of());

        // Example: target p1, names {a}: network b owned by p1 is kept, shared network a is kept,
        // shared network c is dropped, and unshared network a owned by p2 is dropped.
        osNetworks = osNetworks.stream()
                .filter(network -> isNetworkInTargetProject(network) || isSharedAndLinkedWithVm(networkNames, network))
                .toList();

        // Runs after filtering, so a VM network that exists but was filtered out, such as an
        // unshared one owned by another project, also throws.
        validate(osNetworks, networkNames);

        return updateProjects(osNetworks, projectDetailedList);
    }

    private boolean isNetworkInTargetProject(OsNetwork network) {
        return network.getProjectsExternalId().contains(targetProjectExternalId);
    }

    private static boolean isSharedAndLinkedWithVm(Set<String> networkNames, OsNetwork network) {
        // A null isShared counts as not shared.
        return Boolean.TRUE.equals(network.getIsShared()) && networkNames.contains(network.getName());
    }

    private void validate(List<OsNetwork> osNetworks, Set<String> networkNames) {
        Set<String> networkResultSet = osNetworks.stream()
                .map(OsNetwork::getName)
                .collect(Collectors.toSet());
        for (String network : networkNames) {
            if (!networkResultSet.contains(network)) {
                // Throws on the first name not found, in the set's iteration order; an empty name
                // set never throws.
                throw new IllegalStateException("Cannot find VM's network " +network+ " in the network result set");
            }
        }
    }

    private List<NetworkRecord> updateProjects(List<OsNetwork> osNetwork, Set<ProjectRecord> projectDetailedList) {
        // A null isShared counts as unshared when picking projects, while the raw value is still
        // stored in the record; a null routerExternal becomes false.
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
        // Shared networks are linked to every project in scope, copied into an unmodifiable list.
        if (shared) {
            return List.copyOf(projectDetailedList);
        }

        // Unshared network: exactly one project, the first whose external id equals the network's.
        // If none matches it throws, so a network kept only because it belongs to the target
        // project fails here unless that project is in projectDetailedList.
        Optional<ProjectRecord> projectForNetwork = projectDetailedList.stream()
                .filter(project -> project.externalId().equals(osProjectExternalId))
                .findFirst();

        if (projectForNetwork.isEmpty()) {
            throw new IllegalStateException("Project for network not found");
        }

        return List.of(projectForNetwork.get());
    }

    public static NetworkFetcher of(OpenstackConnectorProvider openstackConnector, String targetProjectExternalId) {
        return new ProjectNetworkDataFetcher(openstackConnector, targetProjectExternalId);
    }

    private ProjectNetworkDataFetcher(OpenstackConnectorProvider openstackConnector, String targetProjectExternalId) {
        this.openstackConnector = openstackConnector;
        this.targetProjectExternalId = targetProjectExternalId;
    }
}
