/*
 * Mutable bean holding subnet attributes through plain getters and setters, with no validation.
 */
package eu.jaldato.pelnovo.engine.api.domain;

public class Subnet {
    private String guid;
    private String uuid;
    private String name;
    /**
     * Primitive boolean, so it reads false until set and cannot be null.
     */
    private boolean present;
    /**
     * Wrapper types here and on ipVersion allow null, which stays distinct from false or zero.
     */
    private Boolean dhcpEnabled;
    private String cidr;
    private String gatewayIp;
    private Integer ipVersion;

    public String getGuid() {
        return guid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public boolean isPresent() {
        return present;
    }

    public Boolean getDhcpEnabled() {
        return dhcpEnabled;
    }

    public String getCidr() {
        return cidr;
    }

    public String getGatewayIp() {
        return gatewayIp;
    }

    public Integer getIpVersion() {
        return ipVersion;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public void setDhcpEnabled(Boolean dhcpEnabled) {
        this.dhcpEnabled = dhcpEnabled;
    }

    public void setCidr(String cidr) {
        this.cidr = cidr;
    }

    public void setGatewayIp(String gatewayIp) {
        this.gatewayIp = gatewayIp;
    }

    public void setIpVersion(Integer ipVersion) {
        this.ipVersion = ipVersion;
    }
}
