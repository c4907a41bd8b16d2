/*
 * Runnable type for the inventory fetch jobs the manager executes.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

interface InventoryProcess extends Runnable {
}
