/*
 * Unchecked exception that carries only a descriptive message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class MissingNbdPathException extends RuntimeException {

    public MissingNbdPathException(String message) {
        super(message);
    }
}
