/*
 * Unchecked exception that keeps a message together with its underlying cause.
 */
package eu.jaldato.pelnovo.engine.kernel.object.copy.deep;

public class MappingException extends RuntimeException {

    public MappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
