/*
 * Checked exception that pairs a SwiftConnectorError with an optional underlying exception.
 * Callers can branch on the error kind, while the message combines both parts.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

import static java.util.Objects.nonNull;

public class SwiftConnectorException extends Exception {

    private final SwiftConnectorError error;
    private final Exception ex;

    public SwiftConnectorException(SwiftConnectorError error) {
        super(error.getDefaultMessage());
        this.error = error;
        ex = null;
    }

    public SwiftConnectorException(Exception ex, SwiftConnectorError error) {
        super(ex);
        this.error = error;
        this.ex = ex;
    }

    public SwiftConnectorError getError() {
        return error;
    }

    @Override
    public String getMessage() {
        // For example, UPLOAD_FAILED with a cause whose message is "timeout" gives "File could not
        // be uploaded: timeout". A cause with a null or empty message adds its toString instead.
        // With no cause, only the default text is returned.
        String result = error.getDefaultMessage();
        if (nonNull(ex)) {
            if (ex.getMessage() != null && !ex.getMessage().isEmpty())
                result += ": " + ex.getMessage();
            else if (!ex.toString().isEmpty())
                result += ": " + ex.toString();
        }
        return result;
    }
}
