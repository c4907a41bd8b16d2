package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.delete;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.VGState;

import lombok.Data;

/**
 * Status part of the answer to DELETE volume_groups/{uuid}: the state of the deletion.
 */
@Data
public class DeleteVGStatus {
    @JsonProperty("state")
    private VGState state;
}
