/*
 * Reads the top-level "servers" array of a response into a list of server detail entries and
 * ignores every other top-level key.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualMachineDetailsListResponseWrapper {
    @Getter
    @JsonProperty("servers")
    private List<VirtualMachineDetailsResponse> servers;

    /**
     * Jackson fills the list through this setter, so an absent "servers" key leaves it null rather
     * than empty.
     */
    @JsonProperty("servers")
    public void setServers(List<VirtualMachineDetailsResponse> servers) {
        this.servers = servers;
    }
}
