/*
 * Unchecked exception carrying a message and its cause, so the underlying stack trace is kept.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception;

public class StoragePoolIncorrectlySetException extends RuntimeException {
    public StoragePoolIncorrectlySetException(String message, Throwable cause) {
        super(message, cause);
    }
}
