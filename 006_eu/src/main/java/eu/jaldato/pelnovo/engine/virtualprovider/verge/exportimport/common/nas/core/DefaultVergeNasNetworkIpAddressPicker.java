/*
 * Picks a random unused host address inside a network's CIDR block. The of factory collects the
 * addresses already listed for the network, adds its gateway and host address, and stores that set
 * with the network's CIDR. findFreeAddress then lists the block's usable hosts, drops any in that
 * set, and returns one at random with the prefix length appended.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.DetailedVergeNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.VergeNetworkIpAddress;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkIpAddressListResponse;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import org.apache.commons.net.util.SubnetUtils;

@AllArgsConstructor
public class DefaultVergeNasNetworkIpAddressPicker {

    private final String cidr;
    private final Set<String> ipAddresses;

    public static DefaultVergeNasNetworkIpAddressPicker of(DetailedVergeNetwork vergeNetwork, VergeNetworkIpAddressListResponse vergeIpAddresses) {
        Set<String> ipAddresses = vergeIpAddresses.getIpAddresses().stream()
                .map(VergeNetworkIpAddress::getIp)
                .collect(Collectors.toSet());
        String gateway = vergeNetwork.getGateway();
        String hostIp = vergeNetwork.getIpaddress();
        // Adding the gateway and the host address keeps findFreeAddress from offering either one,
        // whether or not the listing already holds them.
        ipAddresses.add(gateway);
        ipAddresses.add(hostIp);
        return new DefaultVergeNasNetworkIpAddressPicker(
                vergeNetwork.getNetwork(),
                ipAddresses
        );
    }

    public Optional<String> findFreeAddress() {
        SubnetUtils utils = new SubnetUtils(cidr);
        utils.setInclusiveHostCount(false);
        String prefix = cidr.split("/")[1];

        List<String> freeAddresses = Stream.of(utils.getInfo().getAllAddresses())
                .filter(candidate -> !ipAddresses.contains(candidate))
                .toList();

        // Empty when every usable host in the block is already taken.
        if (freeAddresses.isEmpty())
            return Optional.empty();


        ThreadLocalRandom random = ThreadLocalRandom.current();
        String randomAddress = freeAddresses.get(random.nextInt(freeAddresses.size()));
        return Optional.of(randomAddress + "/" + prefix);
    }
}
