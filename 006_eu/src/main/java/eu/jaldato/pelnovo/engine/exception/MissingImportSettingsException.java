/*
 * Unchecked exception that takes nothing but a message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class MissingImportSettingsException extends RuntimeException {
    public MissingImportSettingsException(String message) {
        super(message);
    }
}
