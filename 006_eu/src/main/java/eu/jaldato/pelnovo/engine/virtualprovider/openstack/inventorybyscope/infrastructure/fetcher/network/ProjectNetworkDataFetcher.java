/*
 * Collects the networks that matter for one target project. It keeps non-shared networks tied to
 * the target project, plus shared ones whose name is among the VM network names. It then checks
 * that every VM network name survived, and maps each kept network to a record with its owning
 * projects. Validation runs before mapping, so a missing VM network fails the call before any
 * project lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class ProjectNetworkDataFetcher implements NetworkFetcher {

    private final OpenstackConnectorProvider openstackConnector;

    private final String targetProjectExternalId;

    @Override
    public List<NetworkRecord> getData(Set<ProjectRecord> projectDetailedList, Set<String> networkNames) {
        // Passes an empty name set, the argument VmNetworkDataFetcher also uses when it has no
        // names; the filtering below is done locally.
        List<OsNetwork> osNetworks = openstackConnector.networkList(Set.of());
        osNetworks = osNetworks.stream().filter(network -> isPrivateToTargetProject(network)
                        || isSharedAndLinkedWithVm(networkNames, network))
                .toList();
        // Example: with VM names {a, b} and only a kept, this throws for b; a private network of
        // the target project also counts if its name matches.
        validate(osNetworks, networkNames);
        return updateProjects(osNetworks, projectDetailedList);
    }

    private boolean isPrivateToTargetProject(OsNetwork network) {
        // Non-shared networks count when their project external id contains the target id; VM
        // network names play no part here.
        return !network.getIsShared() && network.getProjectsExternalId().contains(targetProjectExternalId);
    }

    private static boolean isSharedAndLinkedWithVm(Set<String> networkNames, OsNetwork network) {
        // Boolean.TRUE.equals makes a null shared flag fail this test rather than throw.
        return Boolean.TRUE.equals(network.getIsShared()) && networkNames.contains(network.getName());
    }

    private void validate(List<OsNetwork> osNetworks, Set<String> networkNames) {
        Set<String> networkResultSet = osNetworks.stream().map(OsNetwork::getName).collect(Collectors.toSet());
        for (String network : networkNames) {
            if (!networkResultSet.contains(network)) {
                throw new IllegalStateException("Cannot find VM's network " + network + " in the network result set");
            }
        }
    }

    private List<NetworkRecord> updateProjects(List<OsNetwork> osNetwork, Set<ProjectRecord> projectDetailedList) {
        // The fifth record field is always an empty list, and the router-external flag is true
        // only when the source flag equals Boolean.TRUE.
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

        // Non-shared networks need an exact external-id match among the known projects. Example:
        // with known projects {p1, p2}, a network owned by p2 maps to [p2], and one owned by p3
        // throws below.
        Optional<ProjectRecord> projectForNetwork = projectDetailedList.stream()
                .filter(project -> project.externalId().equals(osProjectExternalId))
                .findFirst();

        if (projectForNetwork.isEmpty()) {
            throw new IllegalStateException("Project for network not found");
        }

        return List.of(projectForNetwork.get());
    }

    /**
     * Only way to build this fetcher; the target id fixes which private networks are kept.
     */
    public static NetworkFetcher of(OpenstackConnectorProvider openstackConnector, String targetProjectExternalId) {
        return new ProjectNetworkDataFetcher(openstackConnector, targetProjectExternalId);
    }

    private ProjectNetworkDataFetcher(OpenstackConnectorProvider openstackConnector, String targetProjectExternalId) {
        this.openstackConnector = openstackConnector;
        this.targetProjectExternalId = targetProjectExternalId;
    }
}
