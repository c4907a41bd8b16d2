/*
 * Copy of a NeutronSubnet's ten fields, external id, addressing, IPv6 modes, DHCP flag, owning
 * network and tenant, for the restore flow. The builder is private, so the static of method is the
 * only way in from outside this class.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.network;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;

/**
 * A private builder keeps outside callers from making partly filled instances; only of sets the
 * fields.
 */
@Builder(access = AccessLevel.PRIVATE)
@Getter
public class NetworkSubnet {
  private String externalId;
  private String cidr;
  private String ipVersion;
  /**
   * Boxed Boolean, so null means the source gave no DHCP setting and is not read as false.
   */
  private Boolean dhcpEnabled;

  private String gateway;
  private String ipV6AddressMode;
  private String ipV6RaMode;
  private String name;

  private String networkExternalId;
  private String tenantId;

  /**
   * Copies each field one to one with no checks or defaults; null values in the source stay null
   * here, and a null subnet argument throws NullPointerException.
   */
  public static NetworkSubnet of(NeutronSubnet subnet) {
    return NetworkSubnet.builder()
        .externalId(subnet.getExternalId())
        .name(subnet.getName())
        .dhcpEnabled(subnet.getDhcpEnabled())
        .ipV6AddressMode(subnet.getIpV6AddressMode())
        .ipV6RaMode(subnet.getIpV6RaMode())
        .cidr(subnet.getCidr())
        .gateway(subnet.getGateway())
        .ipVersion(subnet.getIpVersion())
        .networkExternalId(subnet.getNetworkExternalId())
        .tenantId(subnet.getTenantId())
        .build();
  }

  /**
   * The builder passes values in field order, so this parameter list must keep matching the field
   * declarations.
   */
  private NetworkSubnet(String externalId, String cidr, String ipVersion, Boolean dhcpEnabled, String gateway,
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

  private NetworkSubnet() {}
}
