package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * One changed region of a disk between two snapshots (data/changed_regions): byte offset and length.
 */
@Getter
@Setter
public class ChangedRegionV3 {
    @JsonProperty("offset")
    private long offset;

    @JsonProperty("length")
    private long length;

    @JsonProperty("region_type")
    private String regionType;
}
