/*
 * Unchecked exception holding a plain message and no cause, so it can be thrown without a throws
 * clause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.exception;

public class CephListStoragesException extends RuntimeException {

    public CephListStoragesException(final String message) {
        super(message);
    }
}
