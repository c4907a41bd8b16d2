/*
 * One changed range, mapped from JSON lower and upper keys; both bounds may be null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class ChangedRegion {

    @JsonProperty("lower")
    private Long lower;

    @JsonProperty("upper")
    private Long upper;
}
