/*
 * Status of a Restore as reported back, with counts, phase and timestamps; Lombok supplies
 * accessors, a builder and both constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.restore;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class RestoreStatus {

    /**
     * Timestamps are untyped, so callers must inspect the deserialized value.
     */
    private Object completionTimestamp;
    /**
     * Counts use Integer so absent values stay null instead of zero.
     */
    private Integer errors;
    private String failureReason;
    private Object hookStatus;
    private String phase;
    private Object progress;
    private Integer restoreItemOperationsAttempted;
    private Integer restoreItemOperationsCompleted;
    private Integer restoreItemOperationsFailed;
    private Object startTimestamp;
    private List<String> validationErrors;
    private Integer warnings;
}
