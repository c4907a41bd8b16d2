/*
 * Unchecked exception for a failure to create a directory, keeping both the message and the cause.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.exception;

public class CannotCreateDirectoryException extends RuntimeException {
    public CannotCreateDirectoryException(String message, Throwable throwable) {
        super(message,throwable);
    }
}
