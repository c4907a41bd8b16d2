package eu.jaldato.pelnovo.engine.storage.nutanixvg.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;

import lombok.Data;

/**
 * Full export metadata of a volume group (metadata.json): its spec, api_version and metadata, from which
 * restore creates the volume group again. An incremental file (VolumeGroupIncBackupMetadata) reads into it too.
 */
@Data
public class VolumeGroupBackupMetadata {
    @JsonProperty("spec")
    private VGSpec spec;

    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("metadata")
    private VGMetadata metadata;
}
