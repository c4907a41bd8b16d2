/*
 * Lists the reasons an incremental backup or export cannot run, each paired with a user-facing
 * message that often says which full backup or scheduler step is needed first.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum IncrementalNotPossibleReason {
    MISSING_INCREMENTAL_SCHEDULER("Missing incremental scheduler. You need to create it to perform incremental backup."),
    MISSING_LATEST_SNAPSHOT("Missing latest snapshot. You need to perform full backup with incremental scheduler assigned."),
    MISSING_CBT_ID("Missing CBT ID. You need to perform full backup with incremental scheduler assigned."),
    BACKUP_IS_OBSOLETE("Incremental backup is obsolete due to backup destination change."),
    MISSING_FULL_BACKUP("Missing full Backup. You need to perform full backup first."),
    MISSING_FULL_BACKUP_AND_SCHEDULER("Missing full Backup. First you need to perform full backup with incremental scheduler assigned."),
    EXPORT_STRATEGY_DOES_NOT_SUPPORT_INCREMENTAL_EXPORT("Selected export strategy does not support incremental export.");

    /**
     * A complete sentence shown as-is; MISSING_LATEST_SNAPSHOT and MISSING_CBT_ID share the same
     * remedy text after their first sentence.
     */
    private final String description;

    public String getDescription() {
        return description;
    }

    IncrementalNotPossibleReason(String description) {
        this.description = description;
    }
}
