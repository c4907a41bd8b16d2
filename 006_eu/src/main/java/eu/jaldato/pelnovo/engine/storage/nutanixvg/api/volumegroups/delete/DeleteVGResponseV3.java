/*
 * Reads the reply to a delete call, which holds only status and metadata.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.delete;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class DeleteVGResponseV3 {

    @JsonProperty("status")
    private DeleteVGStatus status;
    @JsonProperty("metadata")
    private DeleteVGMetadata metadata;
}
