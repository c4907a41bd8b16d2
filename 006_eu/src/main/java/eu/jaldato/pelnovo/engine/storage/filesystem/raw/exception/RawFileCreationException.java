/*
 * Unchecked exception that RawFileCreator throws when its truncate or virt-format command raises
 * IOException.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class RawFileCreationException extends RuntimeException {

    public RawFileCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
