package eu.jaldato.pelnovo.api.entity.network;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Generated;

@Entity
public class Subnet extends AbstractEntity {

    @Override
    public String getAuditEntityName() {
        return this.getName();
    }

    String uuid;
    String name;
    boolean present;
    Boolean dhcpEnabled;
    String cidr;
    String gatewayIp;
    Integer ipVersion;
    @ManyToOne(fetch = FetchType.LAZY)
    Network network;

    @Generated
    public String getUuid() {
        return this.uuid;
    }

    @Generated
    public String getName() {
        return this.name;
    }

    @Generated
    public boolean isPresent() {
        return this.present;
    }

    @Generated
    public Boolean getDhcpEnabled() {
        return this.dhcpEnabled;
    }

    @Generated
    public String getCidr() {
        return this.cidr;
    }

    @Generated
    public String getGatewayIp() {
        return this.gatewayIp;
    }

    @Generated
    public Integer getIpVersion() {
        return this.ipVersion;
    }

    @Generated
    public Network getNetwork() {
        return this.network;
    }

    @Generated
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    @Generated
    public void setName(final String name) {
        this.name = name;
    }

    @Generated
    public void setPresent(final boolean present) {
        this.present = present;
    }

    @Generated
    public void setDhcpEnabled(final Boolean dhcpEnabled) {
        this.dhcpEnabled = dhcpEnabled;
    }

    @Generated
    public void setCidr(final String cidr) {
        this.cidr = cidr;
    }

    @Generated
    public void setGatewayIp(final String gatewayIp) {
        this.gatewayIp = gatewayIp;
    }

    @Generated
    public void setIpVersion(final Integer ipVersion) {
        this.ipVersion = ipVersion;
    }

    @Generated
    public void setNetwork(final Network network) {
        this.network = network;
    }
}
