/*
 * Unchecked exception wrapping a caught Exception under a descriptive message.
 */
package eu.jaldato.pelnovo.core.exception;

public class SwaggerClassNotFoundException extends RuntimeException{
    public SwaggerClassNotFoundException(String message, Exception cause) {
        super(message, cause);
    }
}
