/*
 * Unchecked exception with a plain or format-built message.
 */
package eu.jaldato.pelnovo.core.exception;

public class UpdateBackupDestinationStateException extends RuntimeException {
    public UpdateBackupDestinationStateException(String message) {
        // Suppression and stack-trace capture are turned off, so this exception records no stack
        // trace.
        super(message, null, false, false);
    }

    public UpdateBackupDestinationStateException(String format, Object... args) {
        super(String.format(format, args));
    }
}
