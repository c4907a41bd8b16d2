/*
 * Statuses of a backup run, each with a readable name, plus a helper that tests membership in a
 * list of statuses.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;

public enum BackupStatus {
    QUEUED("Queued"),
    INPROGRESS("In progress"),
    SUCCESS("Success"),
    PARTIAL_SUCCESS("Partial Success"),
    FAILED("Failed"),
    SUCCESS_REMOVED("Success (removed)");

    private final String name;

    public boolean isIn(BackupStatus... statuses) {
        // Identity check against the given statuses. SUCCESS.isIn(SUCCESS, PARTIAL_SUCCESS) is
        // true, and a call with no arguments returns false.
        return Arrays.stream(statuses).anyMatch(allowedStatus -> this == allowedStatus);
    }

    public String getName() {
        return name;
    }

    BackupStatus(String name) {
        this.name = name;
    }
}
