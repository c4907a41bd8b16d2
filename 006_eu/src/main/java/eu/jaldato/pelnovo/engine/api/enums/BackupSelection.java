/*
 * Selects which backup to use, either only the last successful one or any, each with a readable
 * label.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum BackupSelection {
    LAST_SUCCESSFUL("Last successful"),
    ANY("Any");

    private final String description;

    BackupSelection(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
