/*
 * Neutron subnet record with addressing, IPv6 modes, DHCP flag, owning network and tenant, made
 * through its builder and copied into NetworkSubnet.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class NeutronSubnet {
  private String externalId;
  private String cidr;
  private String ipVersion;
  /**
   * Boxed Boolean, so a missing DHCP setting stays null.
   */
  private Boolean dhcpEnabled;

  private String gateway;
  private String ipV6AddressMode;
  private String ipV6RaMode;
  private String name;

  /**
   * External id of the network this subnet belongs to; NeutronNetworks.isSubnetExist matches on
   * this field.
   */
  private String networkExternalId;
  private String tenantId;

  /**
   * The class-level builder calls this constructor in field order, so its parameter order must
   * match the fields.
   */
  private NeutronSubnet(String externalId, String cidr, String ipVersion, Boolean dhcpEnabled, String gateway,
                        String ipV6AddressMode, String ipV6RaMode, String name, String networkExternalId, String tenantId) {
    this.externalId = externalId;
    this.cidr = cidr;
    this.ipVersion = ipVersion;
    this.dhcpEnabled = dhcpEnabled;
    this.gateway = gateway;
    this.ipV6AddressMode = ipV6AddressMode;
    this.ipV6RaMode = ipV6RaMode;
    this.name = name;
    this.networkExternalId = networkExternalId;
    this.tenantId = tenantId;
  }

  private NeutronSubnet() {
  }
}
