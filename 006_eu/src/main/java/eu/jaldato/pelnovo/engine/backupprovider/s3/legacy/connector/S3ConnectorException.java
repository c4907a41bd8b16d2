/*
 * Checked connector failure tagged with an S3ConnectorError, optionally wrapping the exception
 * that caused it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector;

public class S3ConnectorException extends Exception {

    private final S3ConnectorError error;
    private final Exception ex;

    public S3ConnectorException(S3ConnectorError error) {
        this.error = error;
        this.ex = null;
    }

    public S3ConnectorException(Exception ex, S3ConnectorError error) {
        super(ex);
        this.error = error;
        this.ex = ex;
    }

    public S3ConnectorError getError() {
        return error;
    }

    /**
     * Starts from the error's default text and appends the cause. For example, CANNOT_RESTORE with
     * a cause whose message is "timeout" gives "file can not be restored: timeout". A cause whose
     * message is null or empty contributes its toString instead, and with no cause the default
     * text stands alone.
     */
    @Override
    public String getMessage() {
        String result = error.getDefaultMessage();
        if (ex != null) {
            if (ex.getMessage() != null && !ex.getMessage().isEmpty()) {
                result += ": " + ex.getMessage();
            } else {
                if (!ex.toString().isEmpty()) {
                    result += ": " + ex.toString();
                }
            }
        }
        return result;
    }

}
