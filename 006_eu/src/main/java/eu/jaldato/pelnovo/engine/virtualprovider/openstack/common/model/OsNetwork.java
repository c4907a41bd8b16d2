/*
 * Holds one OpenStack network as a value with getters only, which Jackson reads and writes under a
 * "network" root using the networking API's field names. Instances come from the Lombok builder or
 * from of. The of method copies an openstack4j Network field by field. It turns the status and
 * network type into this package's enum types by passing each source enum's constant name to the
 * target type's fromString. Nested subnet objects are mapped one by one to SubnetResponse.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.NetworkType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StateType;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openstack4j.model.network.Network;

/**
 * Both constructors are private, so code outside this class gets instances only through builder,
 * toBuilder or of.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonRootName("network")
public class OsNetwork {

    /**
     * The raw id string from the source network is wrapped by ExternalId.of.
     */
    @JsonProperty("id")
    ExternalId externalId;

    @JsonProperty("name")
    String name;

    /**
     * The owning project's id, sent under the older tenant_id key.
     */
    @JsonProperty("tenant_id")
    String projectsExternalId;

    @JsonProperty("shared")
    Boolean isShared;

    @JsonProperty("status")
    StateType status;

    @JsonProperty("subnets")
    List<String> subnets;

    @JsonProperty("provider:physical_network")
    String providerPhyNet;

    @JsonProperty("admin_state_up")
    Boolean adminStateUp;

    @JsonProperty("provider:network_type")
    NetworkType networkType;

    @JsonProperty("router:external")
    Boolean routerExternal;

    @JsonProperty("provider:segmentation_id")
    String providerSegId;

    @JsonProperty("neutron_subnets")
    List<SubnetResponse> neutronSubnets;

    @JsonProperty("mtu")
    Integer mtu;

    @JsonProperty("availability_zone_hints")
    List<String> availabilityZoneHints;

    @JsonProperty("availability_zones")
    List<String> availabilityZones;

    @JsonProperty("port_security_enabled")
    Boolean portSecurityEnabled;

    @JsonProperty("is_default")
    Boolean isDefault;

    @JsonProperty("created_at")
    Date createdTime;

    @JsonProperty("updated_at")
    Date updatedTime;

    /**
     * Status is converted without a null check, so a source network whose status is null makes
     * this throw a NullPointerException, while a null network type or subnet list just leaves that
     * field null.
     */
    public static OsNetwork of(Network osNetwork){
        return OsNetwork.builder()
                .externalId(ExternalId.of(osNetwork.getId()))
                .name(osNetwork.getName())
                .projectsExternalId(osNetwork.getTenantId())
                .isShared(osNetwork.isShared())
                .status(StateType.fromString(osNetwork.getStatus().name()))
                .subnets(osNetwork.getSubnets())
                .providerPhyNet(osNetwork.getProviderPhyNet())
                .adminStateUp(osNetwork.isAdminStateUp())
                .networkType(getNetworkType(osNetwork))
                .routerExternal(osNetwork.isRouterExternal())
                .providerSegId(osNetwork.getProviderSegID())
                .neutronSubnets(getNeutronSubnets(osNetwork))
                .mtu(osNetwork.getMTU())
                .availabilityZoneHints(osNetwork.getAvailabilityZoneHints())
                .availabilityZones(osNetwork.getAvailabilityZones())
                .portSecurityEnabled(osNetwork.isPortSecurityEnabled())
                .isDefault(osNetwork.isDefault())
                .createdTime(osNetwork.getCreatedTime())
                .updatedTime(osNetwork.getUpdatedTime())
                .build();
    }

    /**
     * Returns null, not an empty list, when the source has no subnet objects, so callers can tell
     * absent from empty; otherwise the result is an unmodifiable list from Stream.toList.
     */
    private static List<SubnetResponse> getNeutronSubnets(Network osNetwork) {
        if(osNetwork.getNeutronSubnets() == null){
            return null;
        }

        return osNetwork.getNeutronSubnets()
                .stream()
                .map(SubnetResponse::of)
                .toList();
    }

    /**
     * A null type stays null; otherwise the source constant's name, for example "VLAN", is handed
     * to NetworkType.fromString.
     */
    private static NetworkType getNetworkType(Network osNetwork) {
        if(osNetwork.getNetworkType() == null){
            return null;
        }

        return NetworkType.fromString(osNetwork.getNetworkType().name());
    }
}
