/*
 * Fixed failure categories for the storage connector, each carrying the default text that
 * S3ConnectorException places at the start of its message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector;

public enum S3ConnectorError {
    CANNOT_RESTORE("file can not be restored"),
    FILE_NOT_FOUND("file not found"),
    CANNOT_UPLOAD_TO_S3("file can not be uploaded to S3 service"),
    CANNOT_CREATE_S3_CONTAINER("cannot create specified S3 container"),
    OBJECT_LOCK_IS_NOT_SUPPORTED("Object lock is not supported"),
    CANNOT_COMPUTE_MD5_HASH("Cannot compute MD5Hash and parse to Base64");

    private final String defaultMessage;

    S3ConnectorError(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }
}
