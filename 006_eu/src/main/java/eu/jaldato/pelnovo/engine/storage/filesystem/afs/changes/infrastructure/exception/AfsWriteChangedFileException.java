/*
 * Unchecked wrapper for I/O or JSON serialization failures while writing changed files.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure.exception;

public class AfsWriteChangedFileException extends RuntimeException {

    public AfsWriteChangedFileException(Exception exception) {
        super(exception);
    }
}
