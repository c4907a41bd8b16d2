/*
 * Builds a SubnetRecord from either a SubnetResponse or an openstack4j Subnet. Allocation pools
 * and host routes are mapped element by element into PoolRecord and HostRouteRecord, and a missing
 * list becomes empty. IP version and IPv6 address mode are resolved into local enums from a string
 * or an enum name. The private helpers are overloaded on the source type, and both entry points
 * return null for null input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.host.HostRouteRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.pool.PoolRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.IpVersionType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.Ipv6AddressType;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.network.Subnet;
import org.openstack4j.openstack.networking.domain.NeutronSubnet;

public record SubnetRecord(
    String externalId,
    String name,
    String tenantExternalId,
    Boolean dhcpEnabled,
    String networkExternalId,
    List<String> dnsNames,
    List<PoolRecord> allocationPools,
    List<HostRouteRecord> hostRoutes,
    IpVersionType ipVersion,
    String gateway,
    String cidr,
    Ipv6AddressType ipv6AddressType) {

  /**
   * The IPv6 mode is read from the response's mode object as a string, so a null object, a null
   * string and a blank string all end up as Ipv6AddressType.NULL.
   */
  public static SubnetRecord of(SubnetResponse subnet) {
    return subnet == null
        ? null
        : new SubnetRecord(
            subnet.getExternalId(),
            subnet.getName(),
            subnet.getTenantExternalId(),
            subnet.getDhcpEnabled(),
            subnet.getNetworkExternalId(),
            subnet.getDnsNames(),
            getPools(subnet),
            getHostRoutes(subnet),
            fetchIpVersion(subnet.getIpVersion() == null ? null : subnet.getIpVersion().name()),
            subnet.getGateway(),
            subnet.getCidr(),
            getIpv6AddressMode(
                subnet.getIpv6AddressMode() == null
                    ? null
                    : subnet.getIpv6AddressMode().getIpv6AddressMode()));
  }

  /**
   * The subnet must be a NeutronSubnet, or the cast throws ClassCastException. A null input passes
   * the cast and returns null. Later reads use either variable, and both refer to the same object.
   */
  public static SubnetRecord of(Subnet subnet) {
    NeutronSubnet neutronSubnet = (NeutronSubnet) subnet;
    return subnet == null
        ? null
        : new SubnetRecord(
            neutronSubnet.getId(),
            neutronSubnet.getName(),
            neutronSubnet.getTenantId(),
            neutronSubnet.isDHCPEnabled(),
            neutronSubnet.getNetworkId(),
            neutronSubnet.getDnsNames(),
            getPools(subnet),
            getHostRoutes(subnet),
            fetchIpVersion(subnet.getIpVersion() == null ? null : subnet.getIpVersion().name()),
            neutronSubnet.getGateway(),
            neutronSubnet.getCidr(),
            getIpv6AddressMode(subnet));
  }

  /**
   * Pools and host routes are never null in the record: a null list gives an empty list, otherwise
   * Stream.toList gives an unmodifiable one.
   */
  private static List<PoolRecord> getPools(Subnet subnet) {
    if (subnet.getAllocationPools() == null) {
      return Collections.emptyList();
    }
    return subnet.getAllocationPools().stream().map(PoolRecord::of).toList();
  }

  private static List<PoolRecord> getPools(SubnetResponse subnet) {
    if (subnet.getAllocationPools() == null) {
      return Collections.emptyList();
    }
    return subnet.getAllocationPools().stream().map(PoolRecord::of).toList();
  }

  private static List<HostRouteRecord> getHostRoutes(SubnetResponse subnet) {
    if (subnet.getHostRoutes() == null) {
      return Collections.emptyList();
    }
    return subnet.getHostRoutes().stream().map(HostRouteRecord::of).toList();
  }

  private static List<HostRouteRecord> getHostRoutes(Subnet subnet) {
    if (subnet.getHostRoutes() == null) {
      return Collections.emptyList();
    }
    return subnet.getHostRoutes().stream().map(HostRouteRecord::of).toList();
  }

  /**
   * A missing version stays null, while a missing IPv6 mode falls back to the NULL constant.
   */
  private static IpVersionType fetchIpVersion(final String ipVersionType) {
    if (ipVersionType == null) {
      return null;
    }
    return IpVersionType.fromString(ipVersionType);
  }

  /**
   * Uses isBlank, so a null, empty or whitespace-only string such as "  " maps to NULL without
   * calling fromString.
   */
  private static Ipv6AddressType getIpv6AddressMode(final String ipV6Mode) {
    if (StringUtils.isBlank(ipV6Mode)) {
      return Ipv6AddressType.NULL;
    }
    return Ipv6AddressType.fromString(ipV6Mode);
  }

  /**
   * This variant reads an enum and matches it by constant name; only a null value falls back to
   * NULL.
   */
  private static Ipv6AddressType getIpv6AddressMode(Subnet subnet) {
    if (subnet.getIpv6AddressMode() == null) {
      return Ipv6AddressType.NULL;
    }
    return Ipv6AddressType.fromString(subnet.getIpv6AddressMode().name());
  }
}
