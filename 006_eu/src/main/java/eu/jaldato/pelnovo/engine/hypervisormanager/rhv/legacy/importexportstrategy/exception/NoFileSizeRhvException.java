/*
 * Unchecked exception raised by ChunkApiDownloader when a transfer URL's total size cannot be
 * read, with or without a cause.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.exception;

public class NoFileSizeRhvException extends RuntimeException {

    public NoFileSizeRhvException(String message) {
        super(message);
    }

    public NoFileSizeRhvException(String message, Throwable cause) {
        super(message, cause);
    }
}
