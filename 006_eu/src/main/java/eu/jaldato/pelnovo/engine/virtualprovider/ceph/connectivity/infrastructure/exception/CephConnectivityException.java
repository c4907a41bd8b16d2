/*
 * Unchecked wrapper with a fixed message, keeping the underlying failure as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.infrastructure.exception;

public class CephConnectivityException extends RuntimeException {

    public CephConnectivityException(Throwable cause) {
        super("Failed to test Connectivity for Ceph RBD", cause);
    }
}
