/*
 * Unchecked exception for command-line errors that can build its message with String.format and
 * skips stack-trace capture.
 */
package eu.jaldato.pelnovo.core.exception;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class CliException extends RuntimeException {

    public CliException(String message) {
        super(message);
    }

    /**
     * e.g. ("Bad value %s", "x") yields "Bad value x".
     */
    public CliException(String format, Object... params) {
        super(String.format(format, params));
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
