/*
 * Jackson and Lombok data holder for an incremental volume group backup: the volume group's spec,
 * api_version and metadata, plus the changed regions of each disk.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.TrackChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;

import java.util.Map;

import lombok.Data;

@Data
public class VolumeGroupIncBackupMetadata {
    @JsonProperty("spec")
    private VGSpec spec;

    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("metadata")
    private VGMetadata metadata;

    /**
     * Keyed by disk index, not uuid; the integer keys are written as JSON field names.
     */
    @JsonProperty("regions")
    private Map<Integer, TrackChangedRegionsResponseV3> regions;
}
