/*
 * Backup job outcomes, each with a display name.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BackupStatus {
    QUEUED("Queued"),
    INPROGRESS("In progress"),
    SUCCESS("Success"),
    PARTIAL_SUCCESS("Partial Success"),
    FAILED("Failed"),
    SUCCESS_REMOVED("Success (removed)");

    private final String name;

    /**
     * True when this status equals any argument and false when called with none;
     * SUCCESS.isIn(SUCCESS, PARTIAL_SUCCESS) is true.
     */
    public boolean isIn(BackupStatus... statuses) {
        return Arrays.stream(statuses).anyMatch(allowedStatus -> this == allowedStatus);
    }
}
