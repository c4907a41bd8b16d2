/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.exception;

public class CephInventorySyncException extends RuntimeException {

    public CephInventorySyncException(String message) {
        super(message);
    }

}
