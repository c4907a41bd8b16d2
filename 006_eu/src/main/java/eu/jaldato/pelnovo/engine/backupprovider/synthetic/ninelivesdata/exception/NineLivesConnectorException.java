/*
 * Unchecked exception for NineLives connector failures, built from a message, a cause, or both;
 * callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.exception;

public class NineLivesConnectorException extends RuntimeException {

    public NineLivesConnectorException(Throwable cause) {
        super(cause);
    }

    public NineLivesConnectorException(String message) {
        super(message);
    }

    public NineLivesConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
