/*
 * Wraps a list of Neutron networks so subnet presence can be checked across all of them at once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network;

import lombok.Getter;

import java.util.List;

@Getter
public class NeutronNetworks {
  private List<NeutronNetwork> neutronNetworks;

  public static NeutronNetworks of(List<NeutronNetwork> neutronNetwork) {
    return new NeutronNetworks(neutronNetwork);
  }

  /**
   * Flattens the subnets of every network and returns true on the first whose networkExternalId
   * equals the argument; an empty list gives false, and a null subnet list or null
   * networkExternalId throws NullPointerException.
   */
  public boolean isSubnetExist(String externalId) {
    return this.neutronNetworks.stream()
        .flatMap(network -> network.getSubnets().stream())
        .anyMatch(subnet -> subnet.getNetworkExternalId().equals(externalId));
  }

  /**
   * Keeps the given list as is; the no-arg constructor below leaves it null, and isSubnetExist
   * would then throw.
   */
  private NeutronNetworks(List<NeutronNetwork> neutronNetworks) {
    this.neutronNetworks = neutronNetworks;
  }

  private NeutronNetworks() {
  }
}
