package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

/**
 * The enum indicates the status of the session in which the backup was made.
 */
public enum SessionStatus {
    /**
     * Declaration order fixes ordinal(): IN_PROGRESS 0, FAILED 1, COMPLETED 2.
     */
    IN_PROGRESS,
    FAILED,
    COMPLETED;
}
