/*
 * Unchecked exception that is created from a message only.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class NoPathInStorageException extends RuntimeException {

    public NoPathInStorageException(String message) {
        super(message);
    }
}
