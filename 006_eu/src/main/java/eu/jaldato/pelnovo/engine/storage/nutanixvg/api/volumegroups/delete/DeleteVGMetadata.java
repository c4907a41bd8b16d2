package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.delete;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Metadata part of the answer to DELETE volume_groups/{uuid}.
 */
@Data
public class DeleteVGMetadata {
    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;
}
