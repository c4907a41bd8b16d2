/*
 * Checked exception for object-lock failures that carries its reason as a free-text string instead
 * of an S3ConnectorError. getError returns that string as given, and getMessage builds the message
 * from it, appending the cause's text only when a cause is held.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector;

public class S3ObjectLockException extends Exception {

    private final String error;
    private final Exception ex;

    public S3ObjectLockException(String error) {
        this.error = error;
        this.ex = null;
    }

    public String getError() {
        return error;
    }

    @Override
    public String getMessage() {
        String result = error;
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
