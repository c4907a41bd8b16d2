/*
 * Describes a port group by name, urn, uri and integer VLAN id, as read from JSON.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown = true, Jackson skips any JSON key that has no matching property here instead
 * of failing, so a wider response still reads. A missing vlanId reads as 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortGroup {
    private String name;
    private String urn;
    private String uri;
    private int vlanId;

    public String getName() {
        return name;
    }

    public String getUrn() {
        return urn;
    }

    public String getUri() {
        return uri;
    }

    public int getVlanId() {
        return vlanId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }
}
