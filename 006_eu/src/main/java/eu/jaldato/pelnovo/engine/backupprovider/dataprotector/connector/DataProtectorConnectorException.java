/*
 * Unchecked exception for failed connector steps, such as a missing session id or spec file, or
 * too few stored or restored files.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

public class DataProtectorConnectorException extends RuntimeException {
    public DataProtectorConnectorException(String message) {
        super(message);
    }

    public DataProtectorConnectorException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataProtectorConnectorException(Throwable cause) {
        super(cause);
    }
}
