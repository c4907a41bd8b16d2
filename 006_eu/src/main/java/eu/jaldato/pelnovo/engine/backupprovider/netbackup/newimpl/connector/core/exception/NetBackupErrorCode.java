/*
 * Enumerates the error codes that the NetBackup connector operations attach to NetBackupException,
 * each carrying a default message and exposing its constant name as the code string through
 * ErrorCodeWithMessage.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

public enum NetBackupErrorCode implements ErrorCodeWithMessage {
    COULD_NOT_FIND_CLIENT_NAME("Could not find client name"),
    COULD_NOT_READ_LOG_FILE("Could not read progress log file"),
    CONFIG_FILE_IS_INVALID("Config file is invalid"),
    COULD_NOT_READ_CONFIG_FILE("Could not read config file"),
    MISSING_FILES_AFTER_SAVE("Store has missing file versions"),
    SAVE_FILE_PARAMS_ARE_INVALID("Save file params are not valid"),
    SAVE_FAILED("Failed to save files"),
    MISSING_FILES_AFTER_RESTORE(""),
    RESTORE_FILE_PARAMS_ARE_INVALID(""),
    RESTORE_FAILED(""),
    LISTING_VERSIONS_FAILED("Failed to list NetBackup files"),
    CONNECTIVITY_TEST_FAILED("Connectivity test failed"),
    ACCESS_TEST_FAILED("Access test failed"),
    COULD_NOT_FIND_POLICY_ASSIGNED_TO_TASK("Could not find policy assigned to task"),
    COULD_NOT_FIND_BACKUP_DESTINATION_ASSIGNED_TO_TASK("Could not find Backup Destination type for task");
    /**
     * Message used when an exception is raised with only a code and no text of its own.
     */
    private final String defaultMessage;

    @Override
    public String getErrorCode() {
        // The code string is the constant's name, so renaming a constant changes the code that
        // callers see.
        return name();
    }

    NetBackupErrorCode(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    @Override
    public String getDefaultMessage() {
        return defaultMessage;
    }
}
