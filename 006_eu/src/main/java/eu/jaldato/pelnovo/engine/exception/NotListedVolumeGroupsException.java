/*
 * Unchecked exception that carries only a descriptive message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class NotListedVolumeGroupsException extends RuntimeException {
    public NotListedVolumeGroupsException(String message) {
        super(message);
    }
}
