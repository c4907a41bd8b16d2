/*
 * Resolves the networks a restored server should attach to, and recreates missing subnets before
 * returning them. getNetworkForServerRestore fetches the OpenStack network list once and passes it
 * to both steps. First, each requested network is described by the command's metadata when a
 * metadata entry has the same external ID, and otherwise by the matching OpenStack network. An
 * unknown network fails the whole call. Next, subnets of the resolved networks that OpenStack
 * lacks are created on every resolved network that has no subnets. The result is the resolved
 * external IDs in request order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception.RestoreNetworkFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.NetworkForRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.NetworkWithSubnets;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network.OpenstackNetworkRestoreUseCase;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.network.IPVersionType;
import org.openstack4j.model.network.Ipv6AddressMode;
import org.openstack4j.model.network.Subnet;

class NetworkRestoreService implements OpenstackNetworkRestoreUseCase {

    private final static Logger log = LogManager.getLogger();

    /**
     * Set only through of, and every OpenStack call in this class goes through it.
     */
    OpenstackConnectorProvider openstackConnector;

    @Override
    public List<String> getNetworkForServerRestore(OpenstackNetworkRestoreCommand networkRestoreCommand) {
        // One snapshot serves both to find the requested networks and to decide which subnets
        // already exist. Subnets created later in this call are therefore not in it.
        List<NetworkRecord> osNetworks = openstackConnector.network().list();

        List<MetadataNetwork> metadataNetworks = networkRestoreCommand.getMetadataNetworks();
        List<NetworkForRestore> networksForRestore = networkRestoreCommand.getNetworkForRestores();

        // Resolution must finish before subnet creation, because creation works only from the
        // subnets gathered here. It also means an unknown network throws before anything is
        // created.
        List<NetworkWithSubnets> existingNetworks = updateNetworksForRestore(metadataNetworks, networksForRestore, osNetworks);
        createAndAttachSubnets(existingNetworks, osNetworks);

        // One ID per requested network, in the order of getNetworkForRestores.
        return existingNetworks.stream().map(NetworkWithSubnets::getExternalId).collect(Collectors.toList());
    }

    private List<NetworkWithSubnets> updateNetworksForRestore(List<MetadataNetwork> metadataNetworks,
                                                              List<NetworkForRestore> networksForRestore,
                                                              List<NetworkRecord> neutronNetworks) {
        return networksForRestore.stream()
                .map(networkForRestore -> getNetworkWithSubnets(metadataNetworks, neutronNetworks, networkForRestore))
                .collect(Collectors.toList());
    }

    private NetworkWithSubnets getNetworkWithSubnets(List<MetadataNetwork> metadataNetworks,
                                                     List<NetworkRecord> osNetwork,
                                                     NetworkForRestore networkForRestore) {
        // Metadata takes priority over OpenStack, and when several metadata entries share an
        // external ID the first one wins.
        Optional<MetadataNetwork> metadataNetwork = metadataNetworks.stream()
                .filter(network -> network.getExternalId().equals(networkForRestore.getExternalId()))
                .findFirst();

        if (metadataNetwork.isPresent()) {
            // A network built from metadata carries only its ID and subnets, with no name.
            return getNetworkFromMetadata(metadataNetwork.get());
        }

        return getNetworkFromOpenstack(osNetwork, networkForRestore);
    }


    private NetworkWithSubnets getNetworkFromOpenstack(List<NetworkRecord> networksFromOpenstack, NetworkForRestore networkForRestore) {
        Optional<NetworkRecord> network = networksFromOpenstack.stream()
                .filter(neutronNetwork -> neutronNetwork.externalId().value().equals(networkForRestore.getExternalId()))
                .findFirst();

        // Throwing RestoreNetworkFailedException here stops the restore before
        // createAndAttachSubnets runs.
        if (network.isEmpty()) {
            throw new RestoreNetworkFailedException(String.format("Network %s [%s] no exists in Openstack environment",
                    networkForRestore.getName(), networkForRestore.getExternalId()));
        }

        NetworkWithSubnets.NetworkWithSubnetsBuilder builder = NetworkWithSubnets.builder()
                .name(networkForRestore.getName())
                .externalId(networkForRestore.getExternalId());

        // The network is always present at this point. Its subnets are copied as OpenStack reports
        // them and may be empty or null.
        network.ifPresent(neutronNetwork -> builder.subnets(neutronNetwork.subnets()));

        return builder.build();
    }

    private NetworkWithSubnets getNetworkFromMetadata(MetadataNetwork metadataNetwork) {
        return NetworkWithSubnets.builder()
                .externalId(metadataNetwork.getExternalId())
                .subnets(metadataNetwork.getMetadataNetworkSubnet())
                .build();
    }

    private void createAndAttachSubnets(List<NetworkWithSubnets> networkForRestore, List<NetworkRecord> osNetworks) {
        // Collects, from every resolved network that has subnets, the subnets with no OpenStack
        // subnet matching both the external ID and the network external ID. For example, if
        // network A lists s1 and s2 and OpenStack already has s1 under A, only s2 is collected.
        List<SubnetRecord> oldSubnets = networkForRestore.stream()
                .filter(network -> CollectionUtils.isNotEmpty(network.getSubnets()))
                .flatMap(network -> network.getSubnets().stream()
                        .filter(subnet -> {
                            boolean exists = osNetworks.stream()
                                    .filter(osNetwork -> CollectionUtils.isNotEmpty(osNetwork.subnets()))
                                    .flatMap(networkRecord -> networkRecord.subnets().stream())
                                    .filter(Objects::nonNull)
                                    .anyMatch(subnetRecord -> subnetRecord.externalId().equals(subnet.externalId())
                                            && subnetRecord.networkExternalId().equals(subnet.networkExternalId()));
                            if (exists) {
                                log.debug("Subnet {} already exists", subnet.externalId());
                                return false;
                            } else {
                                return true;
                            }
                        }))
                .collect(Collectors.toList());

        createSubnets(networkForRestore, oldSubnets);
    }

    private void createSubnets(List<NetworkWithSubnets> networkForRestore, List<SubnetRecord> oldSubnets) {
        // Only networks with a null or empty subnet list receive subnets, and each such network
        // gets every collected subnet. Continuing the example, if network B has no subnets, s2 is
        // created once with B as its network, while A gets nothing. An empty collected list
        // creates nothing.
        networkForRestore.stream()
                .filter(network -> network.getSubnets() == null || network.getSubnets().isEmpty())
                .forEach(network -> createSubnet(network, oldSubnets));
    }

    private void createSubnet(NetworkWithSubnets newNetwork, List<SubnetRecord> oldSubnets) {
        oldSubnets.forEach(oldSubnet -> {
            Subnet subnet = mapDomainToSubnet(oldSubnet, newNetwork.getExternalId());

            // Subnets created earlier in this loop stay in place when a later one fails. Nothing
            // here removes them.
            SubnetRecord created = openstackConnector.network().createSubnet(subnet);
            // A failed creation aborts the whole network restore.
            if (created == null) {
                log.error("Subnet {} for network {} creation failed", oldSubnet.name(), newNetwork.getExternalId());
                throw new RestoreNetworkFailedException(String.format("Subnet %s for network %s creation failed", oldSubnet.name(), newNetwork.getExternalId()));
            }
        });
    }

    private static Subnet mapDomainToSubnet(SubnetRecord oldSubnet, String networkExternalId) {
        // Copies the IP version, gateway, CIDR, DHCP flag and IPv6 mode, but uses the target
        // network's ID instead of the old one. The IP version is mapped by enum constant name, so
        // a name with no matching IPVersionType constant throws IllegalArgumentException.
        return Builders.subnet()
                .ipVersion(IPVersionType.valueOf(oldSubnet.ipVersion().name()))
                .gateway(oldSubnet.gateway())
                .networkId(networkExternalId)
                .cidr(oldSubnet.cidr())
                .enableDHCP(oldSubnet.dhcpEnabled())
                .ipv6AddressMode(getIpv6AddressMode(oldSubnet))
                .build();
    }

    private static Ipv6AddressMode getIpv6AddressMode(SubnetRecord oldSubnet) {
        if (oldSubnet.ipv6AddressType() == null) {
            return null;
        }

        // A missing mode and the text "null" in any letter case both mean no mode. Any other value
        // must match an Ipv6AddressMode constant name exactly, or valueOf throws
        // IllegalArgumentException.
        if (oldSubnet.ipv6AddressType().getIpv6AddressMode() != null && !oldSubnet.ipv6AddressType().getIpv6AddressMode().equalsIgnoreCase("null")) {
            return Ipv6AddressMode.valueOf(oldSubnet.ipv6AddressType().getIpv6AddressMode());
        }

        return null;
    }

    /**
     * Factory, and the only way to get an instance that has a connector.
     */
    public static NetworkRestoreService of(OpenstackConnectorProvider openstackConnector) {
        return new NetworkRestoreService(openstackConnector);
    }

    private NetworkRestoreService(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    private NetworkRestoreService() {
    }
}
