/*
 * Holds one network in the shape of the Neutron JSON API, with Jackson annotations tying each
 * field to its wire key, and builds that shape from either an openstack4j Network or a
 * NetworkRecord. Both of methods follow the same pattern: null in gives null out, plain fields are
 * copied, status and network type are matched to local enums by constant name, and nested subnets
 * are converted one by one. The private helpers come in pairs overloaded on the source type, so
 * the argument's static type picks the Network or NetworkRecord variant. Both constructors are
 * private, so code outside the class creates instances through the builder or the of methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.NetworkType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.StateType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.Network;

/**
 * The root name is the wrapper key Jackson uses when the mapper has root wrapping enabled.
 * toBuilder lets callers copy an instance and change single fields.
 */
@JsonRootName("network")
@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class NetworkResponse {

  @JsonProperty("id")
  private String externalId;

  @JsonProperty("name")
  private String name;

  @JsonProperty("tenant_id")
  private String projectsExternalId;

  @JsonProperty("shared")
  private Boolean isShared;

  @JsonProperty("status")
  private StateType status;

  @JsonProperty("subnets")
  private List<String> subnets;

  /**
   * Keys containing a colon, such as provider:physical_network, are Neutron extension attributes
   * and are matched literally.
   */
  @JsonProperty("provider:physical_network")
  private String providerPhyNet;

  @JsonProperty("admin_state_up")
  private Boolean adminStateUp;

  @JsonProperty("provider:network_type")
  private NetworkType networkType;

  @JsonProperty("router:external")
  private Boolean routerExternal;

  @JsonProperty("provider:segmentation_id")
  private String providerSegId;

  /**
   * Holds full subnet objects, while subnets above holds only strings.
   */
  @JsonProperty("neutron_subnets")
  private List<SubnetResponse> neutronSubnets;

  @JsonProperty("mtu")
  private Integer mtu;

  @JsonProperty("availability_zone_hints")
  private List<String> availabilityZoneHints;

  @JsonProperty("availability_zones")
  private List<String> availabilityZones;

  @JsonProperty("port_security_enabled")
  private Boolean portSecurityEnabled;

  @JsonProperty("is_default")
  private Boolean isDefault;

  @JsonProperty("created_at")
  private Date createdTime;

  @JsonProperty("updated_at")
  private Date updatedTime;

  /**
   * The id passes through ExternalId before being stored. Every field apart from status, network
   * type and neutron subnets is copied as the library returns it.
   */
  public static NetworkResponse of(Network network) {
    return network == null
        ? null
        : builder()
            .externalId(ExternalId.of(network.getId()).value())
            .name(network.getName())
            .projectsExternalId(network.getTenantId())
            .isShared(network.isShared())
            .status(fetchStatus(network))
            .subnets(network.getSubnets())
            .providerPhyNet(network.getProviderPhyNet())
            .adminStateUp(network.isAdminStateUp())
            .networkType(getNetwork(network))
            .routerExternal(network.isRouterExternal())
            .providerSegId(network.getProviderSegID())
            .neutronSubnets(fetchSubnets(network))
            .mtu(network.getMTU())
            .availabilityZoneHints(network.getAvailabilityZoneHints())
            .availabilityZones(network.getAvailabilityZones())
            .portSecurityEnabled(network.isPortSecurityEnabled())
            .isDefault(network.isDefault())
            .createdTime(network.getCreatedTime())
            .updatedTime(network.getUpdatedTime())
            .build();
  }

  /**
   * Reverse of NetworkRecord.of. The external id is copied as is here, without going through
   * ExternalId.
   */
  public static NetworkResponse of(NetworkRecord network) {
    return network == null
        ? null
        : builder()
            .externalId(network.externalId())
            .name(network.name())
            .projectsExternalId(network.projectsExternalId())
            .isShared(network.isShared())
            .status(fetchStatus(network))
            .subnets(network.subnets())
            .providerPhyNet(network.providerPhyNet())
            .adminStateUp(network.adminStateUp())
            .networkType(getNetwork(network))
            .routerExternal(network.routerExternal())
            .providerSegId(network.providerSegId())
            .neutronSubnets(fetchSubnets(network))
            .mtu(network.mtu())
            .availabilityZoneHints(network.availabilityZoneHints())
            .availabilityZones(network.availabilityZones())
            .portSecurityEnabled(network.portSecurityEnabled())
            .isDefault(network.isDefault())
            .createdTime(network.createdTime())
            .updatedTime(network.updatedTime())
            .build();
  }

  /**
   * A null neutron subnet list becomes an empty list, so the field is never null after either of
   * method.
   */
  private static List<SubnetResponse> fetchSubnets(final Network network) {
    if (network.getNeutronSubnets() == null) {
      return Collections.emptyList();
    }
    return network.getNeutronSubnets().stream().map(SubnetResponse::of).toList();
  }

  private static List<SubnetResponse> fetchSubnets(final NetworkRecord network) {
    if (network.neutronSubnets() == null) {
      return Collections.emptyList();
    }
    return network.neutronSubnets().stream().map(SubnetResponse::of).toList();
  }

  /**
   * Matches the library's status enum to StateType by constant name; a missing status becomes
   * UNRECOGNIZED.
   */
  private static StateType fetchStatus(final Network network) {
    if (network.getStatus() == null) {
      return StateType.UNRECOGNIZED;
    }
    return StateType.fromString(network.getStatus().name());
  }

  private static StateType fetchStatus(final NetworkRecord network) {
    if (network.status() == null) {
      return StateType.UNRECOGNIZED;
    }
    return StateType.fromString(network.status().name());
  }

  /**
   * Network type is matched by constant name too, but a missing type stays null rather than
   * falling back.
   */
  private static NetworkType getNetwork(final Network network) {
    if (network.getNetworkType() == null) {
      return null;
    }
    return NetworkType.fromString(network.getNetworkType().name());
  }

  private static NetworkType getNetwork(final NetworkRecord network) {
    if (network.networkType() == null) {
      return null;
    }
    return NetworkType.fromString(network.networkType().name());
  }
}
