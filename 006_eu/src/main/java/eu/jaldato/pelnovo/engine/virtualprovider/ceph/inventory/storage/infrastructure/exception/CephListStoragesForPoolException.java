/*
 * Unchecked wrapper that takes only a cause, so its message is derived from that cause's toString.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.exception;

public class CephListStoragesForPoolException extends RuntimeException {

    public CephListStoragesForPoolException(final Throwable cause) {
        super(cause);
    }
}
