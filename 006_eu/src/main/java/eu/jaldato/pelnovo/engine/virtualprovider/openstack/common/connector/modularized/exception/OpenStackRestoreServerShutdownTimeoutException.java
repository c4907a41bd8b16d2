/*
 * Unchecked exception built from either a message or a wrapped cause; only its type separates a
 * restore shutdown timeout from other runtime failures.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.exception;

public class OpenStackRestoreServerShutdownTimeoutException extends RuntimeException {

    public OpenStackRestoreServerShutdownTimeoutException(String message) {
        super(message);
    }

    public OpenStackRestoreServerShutdownTimeoutException(Throwable cause) {
        super(cause);
    }

}
