package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

/**
 * Unchecked failure of an OpenStack operation; callers need not declare or catch it.
 */
public class OpenStackException extends RuntimeException {

    public OpenStackException(String message) {
        super(message);
    }

    public OpenStackException(String message, Throwable cause) {
        super(message, cause);
    }
}
