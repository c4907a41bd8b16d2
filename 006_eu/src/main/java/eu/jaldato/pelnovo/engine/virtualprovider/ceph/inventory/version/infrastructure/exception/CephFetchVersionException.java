/*
 * Unchecked exception for failures while fetching the Ceph version, keeping both message and
 * cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.infrastructure.exception;

public class CephFetchVersionException extends RuntimeException {

    public CephFetchVersionException(String message, Throwable cause) {
        super(message, cause);
    }
}
