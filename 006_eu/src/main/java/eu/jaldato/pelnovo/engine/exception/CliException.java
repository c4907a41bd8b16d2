/*
 * Unchecked exception carrying a message, optionally formatted eagerly with String.format from a
 * pattern and arguments.
 */
package eu.jaldato.pelnovo.engine.exception;

public class CliException extends RuntimeException {

    public CliException(String msg) {
        super(msg);
    }

    public CliException(String format, Object... args) {
        super(String.format(format, args));
    }
}
