/*
 * Unchecked exception for failures in synthetic backups. It may hold a context message, a cause,
 * or both, and joins them into one text.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic;

import static org.apache.commons.lang3.StringUtils.isNotEmpty;

public class SyntheticBackupException extends RuntimeException {
    private final Exception exception;
    private final String message;

    public SyntheticBackupException(Exception ex) {
        // ex must be non-null, because its message is read here before anything else.
        super(ex.getMessage(), ex);
        exception = ex;
        message = null;
    }

    public SyntheticBackupException(String message) {
        super(message);
        exception = null;
        this.message = message;
    }

    public SyntheticBackupException(Exception exception, String message) {
        super(message, exception);
        this.exception = exception;
        this.message = message;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        // For example, the message "Merge failed" with a cause message "disk full" gives "Merge
        // failed. disk full". A message on its own keeps the trailing ". ", and a cause with an
        // empty message adds its toString instead.
        if (isNotEmpty(message)) {
            sb.append(message).append(". ");
        }
        if (exception != null) {
            if (isNotEmpty(exception.getMessage()))
                sb.append(exception.getMessage());
            else
                sb.append(exception.toString());
        }
        // If neither part produced any text, "Unknown reason" is returned rather than an empty
        // string.
        return sb.toString().isEmpty() ? "Unknown reason" : sb.toString();
    }

    @Override
    public String toString() {
        // Delegates to getMessage, so logging or printing the exception shows the combined text.
        return getMessage();
    }
}
