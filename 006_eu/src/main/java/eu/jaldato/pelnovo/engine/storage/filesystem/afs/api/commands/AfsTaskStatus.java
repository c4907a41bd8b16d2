/*
 * Collapses task statuses into SUCCEEDED, ERROR or OTHER, with one get overload for a status
 * string and one for the V4 task-status enum.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

public enum AfsTaskStatus {
    SUCCEEDED,
    ERROR,
    OTHER;

    /**
     * Matches only these exact spellings, so "succeeded" or "Failed" map to OTHER; null also
     * yields OTHER because equals is called on the literals.
     */
    public static AfsTaskStatus get(String afsTaskStatus) {
        if ("Succeeded".equals(afsTaskStatus) || "SUCCEEDED".equals(afsTaskStatus)) {
            return SUCCEEDED;
        }
        if ("Error".equals(afsTaskStatus) || "ERROR".equals(afsTaskStatus)) {
            return ERROR;
        }
        return OTHER;
    }

    /**
     * SUCCEEDED maps to SUCCEEDED, FAILED to ERROR, and every other value, null included, to
     * OTHER, since == on null is just false.
     */
    public static AfsTaskStatus get(eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task.AfsTaskStatus afsTaskStatus) {
        if (afsTaskStatus == eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task.AfsTaskStatus.SUCCEEDED) {
            return SUCCEEDED;
        }
        if (afsTaskStatus == eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task.AfsTaskStatus.FAILED) {
            return ERROR;
        }
        return OTHER;
    }

}
