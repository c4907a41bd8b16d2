/*
 * Unchecked wrapper that carries a checked failure raised while getting changed files.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.core.exception;

public class AfsGetChangedFilesException extends RuntimeException {

    public AfsGetChangedFilesException(Exception exception) {
        super(exception);
    }
}
