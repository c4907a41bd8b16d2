/*
 * Unchecked exception that carries only a message and no wrapped cause.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class NoCsvFileListException extends RuntimeException {

    public NoCsvFileListException(String message) {
        super(message);
    }
}
