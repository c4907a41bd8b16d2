/*
 * A remote delete task's progress status together with its message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure;

import org.apache.commons.lang3.StringUtils;

public record AfsDeleteTaskStatusInfo(String progressStatus, String message) {

    public boolean isError() {
        return isStatus("Error");
    }

    public boolean isSuccess() {
        return isStatus("Success");
    }

    /**
     * Exact, case-sensitive and null-safe match, so a null or any other status is neither error
     * nor success.
     */
    private boolean isStatus(String status) {
        return StringUtils.equals(progressStatus, status);
    }
}
