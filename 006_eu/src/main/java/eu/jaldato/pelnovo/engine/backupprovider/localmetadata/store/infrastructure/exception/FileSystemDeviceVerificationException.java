/*
 * Unchecked exception for failed device verification, built only through its of factories; the
 * message-only form records a null cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception;

public class FileSystemDeviceVerificationException extends RuntimeException {

    public static FileSystemDeviceVerificationException of(String message) {
        return new FileSystemDeviceVerificationException(message, null);
    }

    /**
     * Keeps the given exception as the cause, so its stack trace stays attached to this one.
     */
    public static FileSystemDeviceVerificationException of(String message, Exception exception) {
        return new FileSystemDeviceVerificationException(message, exception);
    }

    private FileSystemDeviceVerificationException(String message, Exception exception) {
        super(message, exception);
    }
}
