/*
 * Unchecked exception with a message-only constructor and no wrapped cause.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class NoDatabaseFileException extends RuntimeException {

    public NoDatabaseFileException(String message) {
        super(message);
    }
}
