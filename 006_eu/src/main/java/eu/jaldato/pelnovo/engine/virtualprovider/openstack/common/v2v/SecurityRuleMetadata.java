package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One rule of a security group in a converted VM's metadata file, under the Neutron rule keys.
 */
public class SecurityRuleMetadata {

    @JsonProperty("direction")
    private String direction;

    @JsonProperty("ethertype")
    private String etherType;

    @JsonProperty("protocol")
    private String protocol;

    @JsonProperty("port_range_min")
    private Integer portRangeMin;

    @JsonProperty("port_range_max")
    private Integer portRangeMax;

    @JsonProperty("remote_ip_prefix")
    private String remoteIpPrefix;

    private SecurityRuleMetadata() {
        // Needed by Jackson
    }

    public String getDirection() {
        return direction;
    }

    public String getEtherType() {
        return etherType;
    }

    public String getProtocol() {
        return protocol;
    }

    public Integer getPortRangeMin() {
        return portRangeMin;
    }

    public Integer getPortRangeMax() {
        return portRangeMax;
    }

    public String getRemoteIpPrefix() {
        return remoteIpPrefix;
    }
}
