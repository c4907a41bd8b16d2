/*
 * Unchecked exception, carrying only a message, that reports an option as not supported.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.exception;

public class OptionNotSupportedException extends RuntimeException {
    public OptionNotSupportedException(String message) {
        super(message);
    }
}
