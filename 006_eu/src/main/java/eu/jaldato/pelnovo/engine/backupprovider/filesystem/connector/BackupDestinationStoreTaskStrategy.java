package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

/**
 * This enum represents a strategy of storing a backup in addattional backup destinations or
 * when to use a single backup destination.
 */
public enum BackupDestinationStoreTaskStrategy {

    MULTIPLE_BACKUP_DESTINATION,
    SINGLE_BACKUP_DESTINATION,
    /**
     * UNKNOWN is a third value, so code branching on this enum must handle it as well.
     */
    UNKNOWN;

}
