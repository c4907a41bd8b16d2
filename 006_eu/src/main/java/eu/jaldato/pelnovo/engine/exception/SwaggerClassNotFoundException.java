/*
 * Unchecked exception that requires a message together with the Exception that caused it.
 */
package eu.jaldato.pelnovo.engine.exception;

public class SwaggerClassNotFoundException extends RuntimeException {
    public SwaggerClassNotFoundException(String message, Exception cause) {
        super(message, cause);
    }
}
