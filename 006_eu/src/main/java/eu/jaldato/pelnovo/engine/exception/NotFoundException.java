/*
 * Unchecked exception that takes nothing but a message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class NotFoundException extends RuntimeException {
    public NotFoundException(String s) {
        super(s);
    }
}
