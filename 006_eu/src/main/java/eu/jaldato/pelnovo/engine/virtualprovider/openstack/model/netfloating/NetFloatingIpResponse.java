/*
 * Holds one floating IP whose fields Jackson binds to snake_case JSON keys, built either from an
 * openstack4j NetFloatingIP or from a NetFloatingIpRecord. Both factories return null for null
 * input and otherwise fill the Lombok builder one field at a time. Only the openstack4j path sends
 * the id through ExternalId; the record path restores fields exactly as the record holds them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.netfloating;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.NetFloatingIP;

/**
 * With both constructors private, code can create instances only through the builder, toBuilder
 * copies and the two of factories. The floatingip root name applies only when Jackson root
 * wrapping is enabled.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName("floatingip")
public class NetFloatingIpResponse {
    @JsonProperty("id")
    private String externalId;

    @JsonProperty("router_id")
    private String routerExternalId;

    @JsonProperty("tenant_id")
    private String tenantExternalId;

    @JsonProperty("project_id")
    private String projectExternalId;

    @JsonProperty("floating_network_id")
    private String floatingNetworkExternalId;

    @JsonProperty("floating_ip_address")
    private String floatingIpAddress;

    @JsonProperty("fixed_ip_address")
    private String fixedIpAddress;

    @JsonProperty("port_id")
    private String portExternalId;

    @JsonProperty("qos_policy_id")
    private String qosPolicyExternalId;

    @JsonProperty("status")
    private String status;

    @JsonProperty("description")
    private String description;

    /**
     * The getter returns this list reference itself, so a record built from this response shares
     * the same list.
     */
    @JsonProperty("tags")
    private List<String> tags;

    @JsonProperty("revision_number")
    private Integer revisionNumber;

    /**
     * Both timestamps are mutable java.util.Date objects, and both of factories pass them along by
     * reference.
     */
    @JsonProperty("created_at")
    private Date createdAt;

    @JsonProperty("updated_at")
    private Date updatedAt;

    /**
     * The id goes through ExternalId.of(...).value(), so the stored externalId is that wrapper's
     * output. Every other value is copied as openstack4j returns it.
     */
    public static NetFloatingIpResponse of(NetFloatingIP floatingIp) {
        return (floatingIp == null ? null : builder()
                .externalId(ExternalId.of(floatingIp.getId()).value())
                .routerExternalId(floatingIp.getRouterId())
                .tenantExternalId(floatingIp.getTenantId())
                .projectExternalId(floatingIp.getProjectId())
                .floatingNetworkExternalId(floatingIp.getFloatingNetworkId())
                .floatingIpAddress(floatingIp.getFloatingIpAddress())
                .fixedIpAddress(floatingIp.getFixedIpAddress())
                .portExternalId(floatingIp.getPortId())
                .qosPolicyExternalId(floatingIp.getQosPolicyId())
                .status(floatingIp.getStatus())
                .description(floatingIp.getDescription())
                .tags(floatingIp.getTags())
                .revisionNumber(floatingIp.getRevisionNumber())
                .createdAt(floatingIp.getCreatedAt())
                .updatedAt(floatingIp.getUpdatedAt())
                .build()
        );
    }

    /**
     * Reverses NetFloatingIpRecord.of by moving each of the fifteen record components to the
     * builder field of the same name, with no ExternalId step. A response converted to a record
     * and back therefore carries the same values.
     */
    public static NetFloatingIpResponse of(NetFloatingIpRecord floatingIp) {
        return (floatingIp == null ? null : builder()
                .externalId(floatingIp.externalId())
                .routerExternalId(floatingIp.routerExternalId())
                .tenantExternalId(floatingIp.tenantExternalId())
                .projectExternalId(floatingIp.projectExternalId())
                .floatingNetworkExternalId(floatingIp.floatingNetworkExternalId())
                .floatingIpAddress(floatingIp.floatingIpAddress())
                .fixedIpAddress(floatingIp.fixedIpAddress())
                .portExternalId(floatingIp.portExternalId())
                .qosPolicyExternalId(floatingIp.qosPolicyExternalId())
                .status(floatingIp.status())
                .description(floatingIp.description())
                .tags(floatingIp.tags())
                .revisionNumber(floatingIp.revisionNumber())
                .createdAt(floatingIp.createdAt())
                .updatedAt(floatingIp.updatedAt())
                .build()
        );
    }
}
