/*
 * Holds one HC3 node from the Node listing: its UUID, LAN address, capacity, memory size and CPU
 * count.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class HC3Node {

    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("lanIP")
    private String lanIP;
    @JsonProperty("capacity")
    private Long capacity;
    @JsonProperty("memSize")
    private Long memSize;
    @JsonProperty("numCPUs")
    private Integer numCPUs;

}
