/*
 * Extends Callable without a type argument, so call() returns Object.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender;

import java.util.concurrent.Callable;

public interface InventorySender extends Callable {
}
