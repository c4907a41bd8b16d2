/*
 * Wraps a count and a list of uplink ports.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UplinkGroups {
    private int total;
    /**
     * Jackson fills this list from the JSON key uplinkPorts, and the setter carries the same
     * mapping; total is never checked against the list size.
     */
    @JsonProperty("uplinkPorts")
    private List<UplinkGroup> groups;

    public int getTotal() {
        return total;
    }

    public List<UplinkGroup> getGroups() {
        return groups;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @JsonProperty("uplinkPorts")
    public void setGroups(List<UplinkGroup> groups) {
        this.groups = groups;
    }
}
