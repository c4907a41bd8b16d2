/*
 * Unchecked exception created only through its two of factories, one with a cause and one without.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.exception;

public class FileSystemScannerException extends RuntimeException {

    private FileSystemScannerException(String message, Throwable cause) {
        // The fixed prefix is added to every message, so getMessage never returns the bare text
        // passed in.
        super(String.format("Zfs initialization failed. %s", message), cause);
    }

    public static FileSystemScannerException of(String message, Throwable cause) {
        return new FileSystemScannerException(message, cause);
    }

    public static FileSystemScannerException of(String message) {
        return new FileSystemScannerException(message, null);
    }
}
