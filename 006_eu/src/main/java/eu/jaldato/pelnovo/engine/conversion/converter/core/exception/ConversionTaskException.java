/*
 * Unchecked exception raised by conversion steps when directory, file or XML handling fails.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core.exception;

public class ConversionTaskException extends RuntimeException {

    public ConversionTaskException(String message) {
        super(message);
    }

    public ConversionTaskException(String message, Exception e) {
        super(message, e);
    }

}
