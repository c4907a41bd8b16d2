/*
 * Unchecked exception that carries only a message, with no cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.exception;

public class DeleterRequestException extends RuntimeException {
    public DeleterRequestException(String message) {
        super(message);
    }
}
