/*
 * Unchecked exception that always carries both a message and the cause it wraps.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class IndexingFilesFailedException extends RuntimeException {

    public IndexingFilesFailedException(String message, Throwable cause) {
        super(message, cause);
    }

}
