/*
 * Failure kinds the Avamar connector reports, each with a fixed default message that
 * AvamarConnectorException.getMessage puts at the start of its text, followed by the cause's
 * message when a cause is present.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector;

public enum AvamarConnectorError {
    ACTIVITY_FAILED("Avamar client backup could not be executed. Please check Avamar logs for more info."),
    BACKUP_FAILED("Backup failed"),
    BACKUP_RECOGNITION_ERROR("Error, number of backups with specified date does not equals 1"),
    CANNOT_DELETE("Deletion failed"),
    FILE_NOT_FOUND("File not found"),
    INITIALIZATION_FAILED("Initialization failed"),
    LISTING_ACTIVITY_FAILED ("Error while listing activities"),
    PARSING_ERROR("Error occured while parsing output from Avamar"),
    PLUGIN_ERROR("Mccli plugin error"),
    RESTORE_FAILED("Restore failed");

    private final String defaultMessage;

    private AvamarConnectorError(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }
}
