/*
 * Decides which OpenStack networks a restored server attaches to and recreates missing subnets on
 * them. getNetworkForServerRestore lists the OpenStack networks once and resolves each restore
 * target from the instance metadata or from that live list. It then creates subnets and returns
 * the targets' external ids in the command's order. For the same network id, subnet data from
 * metadata takes precedence over what OpenStack reports. A network that can't be resolved, or a
 * subnet creation that returns null, ends the call with RestoreNetworkFailedException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception.RestoreNetworkFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.NetworkForRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network.NetworkWithSubnets;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.network.OpenstackNetworkRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;
import org.apache.commons.collections4.CollectionUtils;
import org.openstack4j.api.Builders;
import org.openstack4j.model.network.IPVersionType;
import org.openstack4j.model.network.Ipv6AddressMode;
import org.openstack4j.model.network.Subnet;

import static lombok.AccessLevel.PRIVATE;

@NoArgsConstructor(access = PRIVATE)
@Log4j2
class NetworkRestoreService implements OpenstackNetworkRestoreUseCase {
    /**
     * Used both to list networks and to create subnets; the of factory is what sets it.
     */
    OpenstackConnectorProvider openstackConnector;

    @Override
    public List<String> getNetworkForServerRestore(OpenstackNetworkRestoreCommand networkRestoreCommand) {
        // Listed once and reused both for resolving targets and for checking which subnets already
        // exist, so subnets created later in this call are not in this list.
        List<NetworkRecord> osNetworks = openstackConnector.network()
                .list();

        List<MetadataNetwork> metadataNetworks = networkRestoreCommand.getMetadataNetworks();
        List<NetworkForRestore> networksForRestore = networkRestoreCommand.getNetworkForRestores();

        List<NetworkWithSubnets> existingNetworks = updateNetworksForRestore(metadataNetworks,
                networksForRestore,
                osNetworks);

        // Runs only after every target is resolved, since deciding where to create subnets needs
        // the full set of targets and their subnet lists.
        createAndAttachSubnets(existingNetworks, osNetworks);

        // One id per target, in the order of the command's networkForRestores list.
        return existingNetworks.stream()
                .map(NetworkWithSubnets::getExternalId)
                .collect(Collectors.toList());
    }

    private List<NetworkWithSubnets> updateNetworksForRestore(
            List<MetadataNetwork> metadataNetworks,
            List<NetworkForRestore> networksForRestore,
            List<NetworkRecord> neutronNetworks) {

        return networksForRestore.stream()
                .map(networkForRestore -> getNetworkWithSubnets(metadataNetworks, neutronNetworks, networkForRestore))
                .collect(Collectors.toList());
    }

    /**
     * A metadata network whose external id equals the target's wins, and that result carries no
     * name. The live OpenStack list is consulted only when no metadata entry matches.
     */
    private NetworkWithSubnets getNetworkWithSubnets(
            List<MetadataNetwork> metadataNetworks,
            List<NetworkRecord> osNetwork,
            NetworkForRestore networkForRestore) {

        var metadataNetwork = metadataNetworks
                .stream()
                .filter(network -> network.getExternalId().equals(networkForRestore.getExternalId()))
                .findFirst();

        if (metadataNetwork.isPresent()) return getNetworkFromMetadata(metadataNetwork.get());
        else return getNetworkFromOpenstack(osNetwork, networkForRestore);
    }

    /**
     * Matches on the network's external id value; the resulting name comes from the restore
     * command, not from OpenStack.
     */
    private NetworkWithSubnets getNetworkFromOpenstack(List<NetworkRecord> networksFromOpenstack, NetworkForRestore networkForRestore) {
        var network = networksFromOpenstack.stream()
                .filter(neutronNetwork -> neutronNetwork.externalId().value().equals(networkForRestore.getExternalId()))
                .findFirst();

        // A target missing from both metadata and OpenStack cannot be restored, so the whole call
        // fails here.
        if (network.isEmpty()) {
            throw new RestoreNetworkFailedException(String.format("Network %s [%s] no exists in Openstack environment", networkForRestore.getName(), networkForRestore.getExternalId()));
        }

        var builder =
                NetworkWithSubnets.builder()
                        .name(networkForRestore.getName())
                        .externalId(networkForRestore.getExternalId());

        network.ifPresent(neutronNetwork -> builder.subnets(neutronNetwork.subnets()));

        return builder.build();
    }

    private NetworkWithSubnets getNetworkFromMetadata(MetadataNetwork metadataNetwork) {
        return NetworkWithSubnets.builder()
                .externalId(metadataNetwork.getExternalId())
                .subnets(metadataNetwork.getMetadataNetworkSubnet())
                .build();
    }

    /**
     * Collects candidate subnets from every target that has subnets and drops any whose subnet id
     * and network id both match a subnet already in OpenStack. For example, target N1 holds s1 and
     * s2, s1 already exists, and target N2 has no subnets: the result is [s2].
     */
    private void createAndAttachSubnets(List<NetworkWithSubnets> networkForRestore, List<NetworkRecord> osNetworks) {
        var oldSubnets =
                networkForRestore.stream()
                        .filter(network -> CollectionUtils.isNotEmpty(network.getSubnets()))
                        .flatMap(network -> network.getSubnets().stream()
                                .filter(subnet -> {
                                    // Networks without subnets and null subnet records are skipped
                                    // before comparing, so the equals calls never run on them.
                                    boolean exists = osNetworks.stream()
                                            .filter(osNetwork -> CollectionUtils.isNotEmpty(osNetwork.subnets()))
                                            .flatMap(networkRecord -> networkRecord.subnets().stream())
                                            .filter(subnetRecord -> subnetRecord != null)
                                            .anyMatch(subnetRecord ->
                                                    subnetRecord.externalId().equals(subnet.externalId()) &&
                                                            subnetRecord.networkExternalId().equals(subnet.networkExternalId())
                                            );
                                    if (exists) {
                                        log.debug("Subnet {} already exists", subnet.externalId());
                                        return false;
                                    }
                                    return true;
                                })
                        )
                        .collect(Collectors.toList());

        createSubnets(networkForRestore, oldSubnets);
    }

    /**
     * Only targets with a null or empty subnet list receive subnets, and every collected subnet is
     * created on each of them. In the example, N2 gets s2 and N1 gets nothing because it already
     * lists subnets.
     */
    private void createSubnets(List<NetworkWithSubnets> networkForRestore, List<SubnetRecord> oldSubnets) {
        networkForRestore
                .stream()
                .filter(network -> network.getSubnets() == null || network.getSubnets().isEmpty())
                .forEach(network -> {
                    createSubnet(network, oldSubnets);
                });
    }

    private void createSubnet(NetworkWithSubnets newNetwork, List<SubnetRecord> oldSubnets) {
        oldSubnets.forEach(oldSubnet -> {
            // The subnet is rebuilt on the target network's id rather than the network it was
            // recorded with.
            var subnet = mapDomainToSubnet(oldSubnet, newNetwork.getExternalId());
            var created = openstackConnector.network()
                    .createSubnet(subnet);

            // A null result aborts the whole network restore.
            if (created == null) {
                log.error("Subnet {} for network {} creation failed", oldSubnet.name(), newNetwork.getExternalId());
                throw new RestoreNetworkFailedException(String.format("Subnet %s for network %s creation failed", oldSubnet.name(), newNetwork.getExternalId()));
            }
        });
    }

    /**
     * Only ip version, gateway, target network id, cidr, DHCP flag and IPv6 address mode are set;
     * the record's name and own id are not copied. IPVersionType.valueOf needs the record's
     * version enum to share constant names with openstack4j's, or it throws
     * IllegalArgumentException.
     */
    private static Subnet mapDomainToSubnet(SubnetRecord oldSubnet, String networkExternalId) {
        return Builders.subnet()
                .ipVersion(IPVersionType.valueOf(oldSubnet.ipVersion().name()))
                .gateway(oldSubnet.gateway())
                .networkId(networkExternalId)
                .cidr(oldSubnet.cidr())
                .enableDHCP(oldSubnet.dhcpEnabled())
                .ipv6AddressMode(getIpv6AddressMode(oldSubnet))
                .build();
    }

    /**
     * Returns null when the record has no IPv6 address type, when its mode is null, or when the
     * mode is the text "null" in any letter case. Any other text must match an Ipv6AddressMode
     * constant name exactly, or Enum.valueOf throws IllegalArgumentException.
     */
    private static Ipv6AddressMode getIpv6AddressMode(SubnetRecord oldSubnet) {
        if (oldSubnet.ipv6AddressType() == null) return null;
        boolean isBlank = (oldSubnet.ipv6AddressType() != null &&
                oldSubnet.ipv6AddressType().getIpv6AddressMode() != null &&
                !oldSubnet.ipv6AddressType().getIpv6AddressMode().equalsIgnoreCase("null"));

        return isBlank ? Ipv6AddressMode.valueOf(oldSubnet.ipv6AddressType().getIpv6AddressMode()) : null;
    }

    /**
     * The constructors are private, and this is the public way to build an instance with a
     * connector.
     */
    public static NetworkRestoreService of(OpenstackConnectorProvider openstackConnector) {
        return new NetworkRestoreService(openstackConnector);
    }

    private NetworkRestoreService(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

}
