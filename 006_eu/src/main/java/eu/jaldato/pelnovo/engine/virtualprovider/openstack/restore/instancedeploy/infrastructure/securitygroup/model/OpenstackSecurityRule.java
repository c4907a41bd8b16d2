/*
 * Holds a single security group rule (direction, ether type, port range, protocol, remote prefix
 * or group, and a description) as an immutable value. Lombok generates the getters and value
 * equality. Because the description is left out of equals and hashCode, rules that differ only in
 * their description compare equal, which lets rule lists be matched by their effect alone.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class OpenstackSecurityRule {
    private String direction;
    private String etherType;

    private Integer portRangeMax;
    private Integer portRangeMin;

    private String protocol;
    private String remoteIpPrefix;

    private String remoteGroupId;
    /**
     * Rules differing only here are equal and hash alike, so they collapse to one entry in a hash
     * set.
     */
    @EqualsAndHashCode.Exclude
    private String description;

    /**
     * The maximum port comes before the minimum, and callers must keep that order; any argument
     * may be null and is stored as given.
     */
    public static OpenstackSecurityRule of(
            String direction,
            String etherType,
            Integer portRangeMax,
            Integer portRangeMin,
            String protocol,
            String remoteIpPrefix,
            String remoteGroupId,
            String description
    ) {
        return new OpenstackSecurityRule(direction, etherType, portRangeMax, portRangeMin,
                protocol, remoteIpPrefix, remoteGroupId, description);
    }

    private OpenstackSecurityRule(String direction, String etherType, Integer portRangeMax, Integer portRangeMin, String protocol, String remoteIpPrefix,
                         String remoteGroupId, String description) {
        this.direction = direction;
        this.etherType = etherType;
        this.portRangeMax = portRangeMax;
        this.portRangeMin = portRangeMin;
        this.protocol = protocol;
        this.remoteIpPrefix = remoteIpPrefix;
        this.remoteGroupId = remoteGroupId;
        this.description = description;
    }

    private OpenstackSecurityRule() {}
}
