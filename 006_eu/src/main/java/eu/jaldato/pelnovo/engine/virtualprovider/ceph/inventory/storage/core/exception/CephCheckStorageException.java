/*
 * Unchecked exception that carries only a message and no cause, needing no throws clause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.exception;

public class CephCheckStorageException extends RuntimeException {

    public CephCheckStorageException(final String message) {
        super(message);
    }
}
