/*
 * Builder-made pair of a network's external id and name used during restore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class NetworkForRestore {
  private String externalId;
  private String name;

  private NetworkForRestore() {
  }

  /**
   * The class-level builder calls this constructor with values in field order, so its parameters
   * must stay in the same order as the fields.
   */
  private NetworkForRestore(String externalId, String name) {
    this.externalId = externalId;
    this.name = name;
  }
}
