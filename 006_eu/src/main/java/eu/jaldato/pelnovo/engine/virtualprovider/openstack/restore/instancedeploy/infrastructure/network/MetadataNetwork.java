/*
 * Holds the external id of a metadata network together with its subnet records, set once through
 * the public constructor and then only read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.SubnetRecord;

import java.util.List;

public class MetadataNetwork {

  private String externalId;
  private List<SubnetRecord> metadataNetworkSubnet;

  public MetadataNetwork(String externalId, List<SubnetRecord> metadataNetworkSubnet) {
    this.externalId = externalId;
    this.metadataNetworkSubnet = metadataNetworkSubnet;
  }

  /**
   * Leaves both fields null; only code inside this class can use it.
   */
  private MetadataNetwork() {
  }

  public String getExternalId() {
    return externalId;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it are seen by every
   * holder of this object.
   */
  public List<SubnetRecord> getMetadataNetworkSubnet() {
    return metadataNetworkSubnet;
  }
}
