/*
 * Lists the failure kinds the connector reports, each with a fixed default message that
 * NetworkerConnectorException.getMessage puts first.
 */
package eu.jaldato.pelnovo.engine.backupprovider.networker.connector;

public enum NetworkerConnectorError {
    
    NULL_PATH("path cannot be null"), 
    CANNOT_STORRE("file cannnot be stored"), 
    CANNOT_LIST_FILE_VERSIONS("Cannot list file versions from networker"),
    CANNOT_DELETE_FILE_VERSION("Cannot delete file versions"),
    FAILED_TO_CREATE_RESTORE_DIRECTORY("failed to create restore directory for file"), 
    CANNOT_RESTORE("file can not be restored"),
    FILE_NOT_FOUND("file not found");
    
    private final String defaultMessage;
    
    NetworkerConnectorError(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    /**
     * Used verbatim as the first line of the exception message.
     */
    public String getDefaultMessage() {
        return defaultMessage;
    }
}
