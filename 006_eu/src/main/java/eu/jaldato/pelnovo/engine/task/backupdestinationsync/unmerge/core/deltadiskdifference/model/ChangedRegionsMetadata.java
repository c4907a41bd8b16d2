/*
 * Jackson-bound description of a disk's changed regions: its UUID, block size and region array,
 * with a Lombok builder, accessors and constructors.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference.model;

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

    /**
     * This is a primitive, so it stays 0 when the JSON omits it.
     */
    @JsonProperty("blockSize")
    private long blockSize;

    @JsonProperty("regions")
    private ChangedRegion[] regions;
}
