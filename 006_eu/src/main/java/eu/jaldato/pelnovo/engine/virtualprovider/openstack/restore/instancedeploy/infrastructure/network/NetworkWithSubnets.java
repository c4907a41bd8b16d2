/*
 * Builder-made network view holding an external id, a name and the network's subnet records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.SubnetRecord;
import lombok.Builder;
import lombok.Getter;

import java.util.List;

@Builder
@Getter
public class NetworkWithSubnets {
  private String externalId;
  private String name;
  private List<SubnetRecord> subnets;

  private NetworkWithSubnets() {
  }

  /**
   * Stores the given list as is, without copying; the builder calls this with arguments in field
   * order.
   */
  private NetworkWithSubnets(String externalId, String name, List<SubnetRecord> subnets) {
    this.externalId = externalId;
    this.name = name;
    this.subnets = subnets;
  }
}
