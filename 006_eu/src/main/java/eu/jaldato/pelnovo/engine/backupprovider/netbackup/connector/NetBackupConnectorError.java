/*
 * Kinds of connector failure, each with a fixed readable default text. NetBackupConnector picks
 * one kind per operation, and the exception falls back to that text in one case.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector;

public enum NetBackupConnectorError {
    GENERAL_ERROR ( "General error" ),
    BACKUP_FAILED ( "Backup failed" ),
    RESTORE_FAILED ( "Restore failed" ),
    LISTING_FAILED ( "Listing failed" ),
    CONNECTION_FAILED ( "Could not establish connection with the server" );

    private final String defaultMessage;

    private NetBackupConnectorError ( String defaultMessage ) {
        this.defaultMessage = defaultMessage;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

}
