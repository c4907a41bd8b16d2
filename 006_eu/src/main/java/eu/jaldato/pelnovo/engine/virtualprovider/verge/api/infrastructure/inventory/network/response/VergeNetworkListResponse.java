/*
 * Holds a set of networks, built either from the full network list or from the vnets of a VM's
 * NICs, and answers the VergeResponse checks on it. Both factories map null or empty input to an
 * empty set. The vnet factory converts each entry to a VergeNetwork, turning its id into a string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.VergeNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeNetworkInterface;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class VergeNetworkListResponse implements VergeResponse {

    private Set<VergeNetwork> networks;

    public static VergeNetworkListResponse of(VergeNetwork[] networks) {
        if (networks == null || networks.length == 0) {
            return new VergeNetworkListResponse(Set.of());
        }
        // Set.of throws on a null entry or on two equal networks.
        return new VergeNetworkListResponse(Set.of(networks));
    }

    public static VergeNetworkListResponse of(List<VergeNetworkInterface.Vnet> vnets) {
        if (vnets == null || vnets.size() == 0) {
            return new VergeNetworkListResponse(Set.of());
        }
        // Collecting to a set silently drops networks that are equal by equals, unlike the array
        // factory, which throws.
        Set<VergeNetwork> vergeNetworks = vnets.stream().map(VergeNetworkListResponse::toVergeNetwork).collect(Collectors.toSet());
        return new VergeNetworkListResponse(vergeNetworks);
    }

    @Override
    public boolean isValid() {
        return networks.stream()
                .noneMatch(c -> c.getId() == null ||
                        c.getName() == null);
    }

    @Override
    public boolean isDuplicated() {
        return networks.stream()
                .collect(Collectors.groupingBy(network -> network.getId().toLowerCase(), Collectors.counting()))
                .values()
                .stream()
                .anyMatch(count -> count > 1);
    }

    private static VergeNetwork toVergeNetwork(VergeNetworkInterface.Vnet vnet){
        VergeNetwork vergeNetwork = new VergeNetwork();
        vergeNetwork.setId(String.valueOf(vnet.getId()));
        vergeNetwork.setName(vnet.getName());
        vergeNetwork.setType(vnet.getType());
        return vergeNetwork;
    }

    @Override
    public boolean isEmpty() {
        return networks == null || networks.isEmpty();
    }

    public Set<VergeNetwork> getNetworks() {
        return networks;
    }

    public VergeNetworkListResponse(Set<VergeNetwork> networks) {
        this.networks = networks;
    }
}
