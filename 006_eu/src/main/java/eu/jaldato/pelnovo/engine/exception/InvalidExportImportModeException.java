/*
 * Unchecked exception that carries only a descriptive message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class InvalidExportImportModeException extends RuntimeException {
    public InvalidExportImportModeException(String message) {
        super(message);
    }
}
