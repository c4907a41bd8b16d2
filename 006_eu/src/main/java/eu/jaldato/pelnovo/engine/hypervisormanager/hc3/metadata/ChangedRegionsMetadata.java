/*
 * Lists the changed regions of one disk, keyed by its UUID, with a block size. Lombok adds
 * accessors, both constructors and a builder. blockSize is primitive, so a missing key leaves 0.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ChangedRegionsMetadata {

    @JsonProperty("diskUuid")
    private String diskUuid;

    @JsonProperty("blockSize")
    private long blockSize;

    @JsonProperty("regions")
    private ChangedRegion[] regions;
}
