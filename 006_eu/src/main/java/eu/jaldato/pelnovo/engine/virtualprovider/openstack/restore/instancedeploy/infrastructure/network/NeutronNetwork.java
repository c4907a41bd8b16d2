/*
 * Neutron network as seen by the restore flow: an external id and its subnets.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network;

import lombok.Builder;
import lombok.Getter;

import java.util.List;

@Getter
@Builder
public class NeutronNetwork {
  private String externalId;
  private List<NeutronSubnet> subnets;

  /**
   * Package-private, so outside this package instances come only from the builder.
   */
  NeutronNetwork(String externalId, List<NeutronSubnet> subnets) {
    this.externalId = externalId;
    this.subnets = subnets;
  }
}
