/*
 * Unchecked exception that accepts a plain message, or a format string plus arguments that
 * String.format fills in at construction.
 */
package eu.jaldato.pelnovo.engine.task.exception;

public class SambaServerRegisterException extends RuntimeException {
    public SambaServerRegisterException(String message) {
        super(message);
    }

    public SambaServerRegisterException(String format, Object... args) {
        super(String.format(format, args));
    }
}
