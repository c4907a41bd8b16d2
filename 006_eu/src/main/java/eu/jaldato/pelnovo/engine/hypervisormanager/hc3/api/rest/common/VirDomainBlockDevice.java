/*
 * Maps one block device of a virtual domain to and from JSON, each field bound to its same-named
 * key; boxed types leave absent keys as null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VirDomainBlockDevice {
    @JsonProperty("uuid")
    private String uuid;
    
    @JsonProperty("virDomainUUID")
    private String virDomainUUID;
    
    /**
     * Kept as plain text, so values are not checked against the block device type enum.
     */
    @JsonProperty("type")
    private String type;
    
    @JsonProperty("cacheMode")
    private VirDomainBlockDeviceCacheMode cacheMode;
    
    @JsonProperty("capacity")
    private Long capacity;
    
    @JsonProperty("slot")
    private Integer slot;
    
    @JsonProperty("name")
    private String name;
    
    @JsonProperty("disableSnapshotting")
    private Boolean disableSnapshotting;
    
    @JsonProperty("tieringPriorityFactor")
    private Integer tieringPriorityFactor;
    
    @JsonProperty("mountPoints")
    private String[] mountPoints;
    
    @JsonProperty("readOnly")
    private Boolean readOnly;
}
