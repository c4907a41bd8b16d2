/*
 * Request body for creating a VM import, built through the builder or the no-arg constructor.
 * Jackson writes four fields under snake_case JSON names. The name and volume fields keep their
 * own names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VergeCreateImportRequest {

    private String name;
    private String volume;
    @JsonProperty("volume_path")
    private String volumePath;
    @JsonProperty("volume_selections")
    private String volumeSelections;
    @JsonProperty("cleanup_on_delete")
    private boolean cleanupOnDelete;
    @JsonProperty("preserve_macs")
    private boolean preserveMacs;

}
