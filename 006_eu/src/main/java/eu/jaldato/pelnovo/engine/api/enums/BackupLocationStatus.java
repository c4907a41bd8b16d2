/*
 * In-progress, present, failed and removed states of a backup at a location, each with a readable
 * label for display.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum BackupLocationStatus {
    IN_PROGRESS("In progress"),
    PRESENT("Present"),
    FAILED("Failed"),
    REMOVED("Removed");

    private final String description;

    public String getDescription() {
        return description;
    }

    BackupLocationStatus(String description) {
        this.description = description;
    }
}
