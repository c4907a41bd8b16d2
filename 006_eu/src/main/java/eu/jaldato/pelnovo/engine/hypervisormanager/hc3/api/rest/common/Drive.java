/*
 * Holds one physical drive from the Drive listing, with its slot, serial, owning node UUID and
 * byte counts for capacity and use.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class Drive {

    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("slot")
    private Integer slot;
    @JsonProperty("serialNumber")
    private String serialNumber;
    @JsonProperty("nodeUUID")
    private String nodeUUID;
    @JsonProperty("capacityBytes")
    private Long capacityBytes;
    @JsonProperty("usedBytes")
    private Long usedBytes;

}
