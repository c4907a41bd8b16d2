/*
 * Declares an interface with no members, so it adds no behaviour itself.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure;

public interface InventoryScopeClient {
}
