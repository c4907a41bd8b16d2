/*
 * Unchecked wrapper for any failure while building and running an inventory-by-scope request.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.request;

class InventoryCreationException extends RuntimeException {
    public InventoryCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
