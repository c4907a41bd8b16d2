/*
 * Wraps a host listing as read from JSON: a total count and the FCHost records. Nothing checks
 * that total matches the list size.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Hosts {
    private int total;
    /**
     * Reads the JSON array under "hosts" into this list. From getFCHosts Jackson would derive the
     * name "fchosts".
     */
    @JsonProperty("hosts")
    private List<FCHost> FCHosts;

    public int getTotal() {
        return total;
    }

    public List<FCHost> getFCHosts() {
        return FCHosts;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @JsonProperty("hosts")
    public void setFCHosts(List<FCHost> FCHosts) {
        this.FCHosts = FCHosts;
    }
}
