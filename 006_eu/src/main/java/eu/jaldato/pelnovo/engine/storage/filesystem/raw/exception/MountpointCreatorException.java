/*
 * Unchecked exception whose only constructor takes a message and a cause.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class MountpointCreatorException extends RuntimeException {

    public MountpointCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
