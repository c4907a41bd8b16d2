/*
 * Holds the network records of one hypervisor manager and resolves a network name to a record,
 * first by plain name and then by a "project/name" form.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.Network;

import java.util.List;

class NetworkRecordsFromDb {
    private final List<Network> items;

    /**
     * An exact name match wins. Only when there is none does the lookup try the project-qualified
     * form, and it returns null if that also fails.
     */
    public Network getNetwork(String networkName) {
        return items.stream()
                .filter(item -> item.getName().equals(networkName))
                .findFirst()
                .orElseGet(() -> getNetworkUsingProjectName(networkName));

    }

    private Network getNetworkUsingProjectName(String networkName) {
        return items.stream().filter(item -> isTheSameNetwork(item, networkName))
                .findFirst()
                .orElse(null);
    }

    /**
     * Builds "sourceProject/name" for each network that has a source project, so "ns1/net-a"
     * matches a network named net-a from project ns1. Networks without a source project never
     * match here.
     */
    private boolean isTheSameNetwork(Network network, String networkName) {
        return network.getSourceProject() != null &&
                networkName.equals(String.format("%s/%s", network.getSourceProject().getName(), network.getName()));
    }

    /**
     * Keeps only networks whose hypervisor manager is set and has the given guid.
     */
    public static NetworkRecordsFromDb of(List<Network> networks, String hypervisorManagerId) {
        return new NetworkRecordsFromDb(networks.stream()
                .filter(network -> network.getHypervisorManager() != null)
                .filter(network -> hypervisorManagerId.equals(network.getHypervisorManager().getGuid()))
                .toList()
        );
    }

    public List<Network> getItems() {
        return items;
    }

    private NetworkRecordsFromDb(List<Network> items) {
        this.items = items;
    }
}
