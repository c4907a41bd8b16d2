/*
 * Unchecked exception that carries nothing but a message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class InvalidPathException extends RuntimeException {

    public InvalidPathException(String message) {
        super(message);
    }
}
