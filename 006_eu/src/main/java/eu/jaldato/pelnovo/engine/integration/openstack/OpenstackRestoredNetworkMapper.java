/*
 * Converts restored-network descriptions, one at a time or as a list, into the OpenStack restore
 * model. Network and network interface card are both reduced to a name, GUID and external id, the
 * subnet is rebuilt through its builder, and MAC address and metadata pass through. Each level
 * returns null for null input.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Subnet;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreSubnet;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;

import java.util.List;
import java.util.stream.Collectors;

public final class OpenstackRestoredNetworkMapper {

  private OpenstackRestoredNetworkMapper() {}

  public static List<OpenstackRestoredNetwork> map(List<RestoredNetwork> networks) {
    // A null list maps to null, not an empty list.
    if (networks == null) {
      return null;
    }
    // Collectors.toList keeps nulls, so a null entry comes out as a null element at the same
    // index.
    return networks.stream().map(OpenstackRestoredNetworkMapper::map).collect(Collectors.toList());
  }

  public static OpenstackRestoredNetwork map(RestoredNetwork restoredNetwork) {
    if (restoredNetwork == null) {
      return null;
    }
    return new OpenstackRestoredNetwork(
        mapNetwork(restoredNetwork.getNetwork()),
        mapNetworkInterfaceCard(restoredNetwork.getNetworkInterfaceCard()),
        restoredNetwork.getMacAddress(),
        restoredNetwork.getMetadata(),
        mapSubnet(restoredNetwork.getSubnet()));
  }

  private static NameGuidAndExternalId mapNetwork(Network network) {
    if (network == null) {
      return null;
    }
    // The UUID fills the external-id slot, after name and GUID.
    return new NameGuidAndExternalId(network.getName(), network.getGuid(), network.getUuid());
  }

  private static NameGuidAndExternalId mapNetworkInterfaceCard(
      NetworkInterfaceCard networkInterfaceCard) {
    if (networkInterfaceCard == null) {
      return null;
    }
    // Same shape as the network mapping: name, GUID, then UUID as the external id.
    return new NameGuidAndExternalId(
        networkInterfaceCard.getName(), networkInterfaceCard.getGuid(), networkInterfaceCard.getUuid());
  }

  private static OpenstackRestoreSubnet mapSubnet(Subnet subnet) {
    if (subnet == null) {
      return null;
    }
    // Copies eight subnet fields as they are. The DHCP flag is read through a getter, not an
    // is-accessor, so it may be an object that is null.
    return OpenstackRestoreSubnet.builder()
        .guid(subnet.getGuid())
        .uuid(subnet.getUuid())
        .name(subnet.getName())
        .present(subnet.isPresent())
        .dhcpEnabled(subnet.getDhcpEnabled())
        .cidr(subnet.getCidr())
        .gatewayIp(subnet.getGatewayIp())
        .ipVersion(subnet.getIpVersion())
        .build();
  }
}
