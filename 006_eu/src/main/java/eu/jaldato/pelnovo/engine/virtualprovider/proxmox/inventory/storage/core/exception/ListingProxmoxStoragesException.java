/*
 * Unchecked exception signalling that listing Proxmox storages failed, with or without a cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.core.exception;

public class ListingProxmoxStoragesException extends RuntimeException {
    public ListingProxmoxStoragesException(String message, Exception e) {
        super(message, e);
    }

    public ListingProxmoxStoragesException(String message) {
        super(message);
    }
}
