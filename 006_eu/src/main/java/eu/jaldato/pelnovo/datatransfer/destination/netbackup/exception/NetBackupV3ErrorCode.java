/*
 * Lists the failure kinds of the NetBackup destination, each paired with a fixed message that
 * NetBackupV3Exception puts at the start of its own message.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.exception;

public enum NetBackupV3ErrorCode {
    COULD_NOT_FIND_CLIENT_NAME("Could not find client name"),
    COULD_NOT_READ_LOG_FILE("Could not read progress log file"),
    CONFIG_FILE_IS_INVALID("Config file is invalid"),
    COULD_NOT_READ_CONFIG_FILE("Could not read config file"),
    MISSING_FILES_AFTER_SAVE("Store has missing file versions"),
    SAVE_FILE_PARAMS_ARE_INVALID("Save file params are not valid"),
    SAVE_FAILED("Failed to save files"),
    /**
     * These three have empty messages, so an exception built with extra text reads just ': ' plus
     * that text, e.g. ': file.txt', and one built without extra text has an empty message.
     */
    MISSING_FILES_AFTER_RESTORE(""),
    RESTORE_FILE_PARAMS_ARE_INVALID(""),
    RESTORE_FAILED(""),
    LISTING_VERSIONS_FAILED("Failed to list NetBackup files"),
    CONNECTIVITY_TEST_FAILED("Connectivity test failed"),
    ACCESS_TEST_FAILED("Access test failed"),
    COULD_NOT_FIND_POLICY_ASSIGNED_TO_TASK("Could not find policy assigned to task"),
    COULD_NOT_FIND_BACKUP_DESTINATION_ASSIGNED_TO_TASK("Could not find Backup Destination type for task");

    private final String defaultMessage;

    NetBackupV3ErrorCode(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }
}
