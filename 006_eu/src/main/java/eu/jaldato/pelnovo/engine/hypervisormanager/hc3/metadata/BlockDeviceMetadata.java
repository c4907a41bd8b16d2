/*
 * Describes one block device as JSON metadata, with each property bound to the JSON key of the
 * same name. Lombok's @Data adds getters, setters, equals, hashCode and toString. Because every
 * field uses a boxed type, any property missing from the JSON stays null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDeviceCacheMode;

import lombok.Data;

@Data
public class BlockDeviceMetadata {

    @JsonProperty("uuid")
    private String uuid;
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
    @JsonProperty("readOnly")
    private Boolean readOnly;

}
