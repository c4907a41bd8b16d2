/*
 * Jackson-bound pair of lower and upper bounds for one changed region; either may be null.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class ChangedRegion {

    @JsonProperty("lower")
    private Long lower;

    @JsonProperty("upper")
    private Long upper;
}
