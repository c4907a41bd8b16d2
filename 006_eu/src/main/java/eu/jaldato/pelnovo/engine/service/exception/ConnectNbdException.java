/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.service.exception;

public class ConnectNbdException extends RuntimeException {

    public ConnectNbdException(String message) {
        super(message);
    }
}
