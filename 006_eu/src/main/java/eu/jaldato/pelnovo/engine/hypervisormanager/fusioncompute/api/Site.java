/*
 * Describes one site read from JSON by urn, uri, name, status, IP, network type and two flags. The
 * capitalised fields get their JSON keys from explicit @JsonProperty names on both field and
 * setter, and getSiteId cuts an id segment out of the urn.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Site {
    private String urn;
    private String uri;
    private String name;
    @JsonProperty("isDC")
    private boolean DC;
    @JsonProperty("isSelf")
    private boolean Self;
    private String status;
    private String ip;
    /**
     * Reads the JSON key "mgntNetworkType" into a field whose Java name is different.
     */
    @JsonProperty("mgntNetworkType")
    private String NetworkType;

    @JsonIgnore
    public String getSiteId() {
        return urn.split(":")[2];
    }

    public String getUrn() {
        return urn;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public boolean isDC() {
        return DC;
    }

    public boolean isSelf() {
        return Self;
    }

    public String getStatus() {
        return status;
    }

    public String getIp() {
        return ip;
    }

    public String getNetworkType() {
        return NetworkType;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("isDC")
    public void setDC(boolean DC) {
        this.DC = DC;
    }

    @JsonProperty("isSelf")
    public void setSelf(boolean Self) {
        this.Self = Self;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @JsonProperty("mgntNetworkType")
    public void setNetworkType(String NetworkType) {
        this.NetworkType = NetworkType;
    }
}
