/*
 * Holds one security group rule as read from a Neutron JSON response, with each field bound to its
 * snake_case key by @JsonProperty. Fields are exposed only through getters, and changed copies
 * come from toBuilder, which reads each field back through its getter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Both constructors are private, so outside code gets instances only from builder(), toBuilder()
 * or deserialization; the builder fills every field through the all-args one.
 */
@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class NeutronSecurityGroupRuleResponse {

    @Builder.ObtainVia(method = "getId")
    @JsonProperty("id")
    private String id;

    @Builder.ObtainVia(method = "getDirection")
    @JsonProperty("direction")
    private String direction;

    @Builder.ObtainVia(method = "getEtherType")
    @JsonProperty("ethertype")
    private String etherType;

    /**
     * The port bounds are boxed Integers, so a rule whose JSON gives null or omits them keeps null
     * rather than 0.
     */
    @Builder.ObtainVia(method = "getPortRangeMax")
    @JsonProperty("port_range_max")
    private Integer portRangeMax;

    @Builder.ObtainVia(method = "getPortRangeMin")
    @JsonProperty("port_range_min")
    private Integer portRangeMin;

    @Builder.ObtainVia(method = "getProtocol")
    @JsonProperty("protocol")
    private String protocol;

    @Builder.ObtainVia(method = "getRemoteGroupId")
    @JsonProperty("remote_group_id")
    private String remoteGroupId;

    @Builder.ObtainVia(method = "getRemoteIpPrefix")
    @JsonProperty("remote_ip_prefix")
    private String remoteIpPrefix;

    @Builder.ObtainVia(method = "getSecurityGroupId")
    @JsonProperty("security_group_id")
    private String securityGroupId;

    @Builder.ObtainVia(method = "getDescription")
    @JsonProperty("description")
    private String description;

}
