/*
 * Four restore job states with human-readable descriptions; valueOf accepts the constant spelling,
 * such as INPROGRESS, not the description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum RestoreJobStatus {
    QUEUED("Queued"),
    INPROGRESS("In progress"),
    SUCCESS("Success"),
    FAILED("Failed");

    private final String description;

    public String getDescription() {
        return description;
    }

    RestoreJobStatus(String description) {
        this.description = description;
    }
}
