/*
 * Unchecked exception for server shutdown failures during a restore, built from either a message
 * or an underlying cause that it wraps.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.exception;

public class OpenstackRestoreServerShutdownException extends RuntimeException {

    public OpenstackRestoreServerShutdownException(String message) {
        super(message);
    }

    public OpenstackRestoreServerShutdownException(Throwable cause) {
        super(cause);
    }
}
