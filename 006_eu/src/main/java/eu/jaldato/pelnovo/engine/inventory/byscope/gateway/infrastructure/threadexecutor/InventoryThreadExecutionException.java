/*
 * Unchecked exception that the thread executor throws when a polled task is cancelled, interrupted
 * or fails.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor;

class InventoryThreadExecutionException extends RuntimeException {

  public InventoryThreadExecutionException(String message) {
    super(message);
  }

  public InventoryThreadExecutionException(String message, Exception e) {
    super(message, e);
  }
}
