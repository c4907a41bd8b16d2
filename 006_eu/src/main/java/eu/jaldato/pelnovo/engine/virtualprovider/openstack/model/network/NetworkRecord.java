/*
 * Converts a NetworkResponse into a NetworkRecord. Most fields are copied straight across, and
 * three are normalized through private helpers. Status is matched to StateType by enum name and
 * falls back when missing. Network type is matched the same way but stays null when absent. Each
 * nested subnet response is turned into a SubnetRecord, and NetworkResponse.of(NetworkRecord)
 * performs the reverse mapping.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.NetworkType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.StateType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public record NetworkRecord(
    String externalId,
    String name,
    String projectsExternalId,
    Boolean isShared,
    StateType status,
    List<String> subnets,
    String providerPhyNet,
    Boolean adminStateUp,
    NetworkType networkType,
    Boolean routerExternal,
    String providerSegId,
    List<SubnetRecord> neutronSubnets,
    Integer mtu,
    List<String> availabilityZoneHints,
    List<String> availabilityZones,
    Boolean portSecurityEnabled,
    Boolean isDefault,
    Date createdTime,
    Date updatedTime) {

  /**
   * Returns null for a null input rather than throwing, so callers mapping optional responses must
   * handle a null record.
   */
  public static NetworkRecord of(NetworkResponse network) {
    return network == null
        ? null
        : new NetworkRecord(
            network.getExternalId(),
            network.getName(),
            network.getProjectsExternalId(),
            network.getIsShared(),
            getStatus(network),
            network.getSubnets(),
            network.getProviderPhyNet(),
            network.getAdminStateUp(),
            getNetwork(network),
            network.getRouterExternal(),
            network.getProviderSegId(),
            getSubnets(network),
            network.getMtu(),
            network.getAvailabilityZoneHints(),
            network.getAvailabilityZones(),
            network.getPortSecurityEnabled(),
            network.getIsDefault(),
            network.getCreatedTime(),
            network.getUpdatedTime());
  }

  /**
   * Never yields null. A missing subnet list becomes an empty list; otherwise each element goes
   * through SubnetRecord.of into a list from Stream.toList, which cannot be modified.
   */
  private static List<SubnetRecord> getSubnets(final NetworkResponse network) {
    if (network.getNeutronSubnets() == null) {
      return Collections.emptyList();
    }
    return network.getNeutronSubnets().stream().map(SubnetRecord::of).toList();
  }

  /**
   * A null status maps to UNRECOGNIZED instead of null, so a record built here always carries a
   * status.
   */
  private static StateType getStatus(final NetworkResponse network) {
    if (network.getStatus() == null) {
      return StateType.UNRECOGNIZED;
    }
    return StateType.fromString(network.getStatus().name());
  }

  /**
   * Unlike status, a missing network type stays null.
   */
  private static NetworkType getNetwork(final NetworkResponse network) {
    if (network.getNetworkType() == null) {
      return null;
    }
    return NetworkType.fromString(network.getNetworkType().name());
  }
}
