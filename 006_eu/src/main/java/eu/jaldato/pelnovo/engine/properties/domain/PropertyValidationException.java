/*
 * Unchecked exception carrying only a message, for property checks that fail.
 */
package eu.jaldato.pelnovo.engine.properties.domain;

public class PropertyValidationException extends RuntimeException {

    public PropertyValidationException(String message) {
        super(message);
    }
}
