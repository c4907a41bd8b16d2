/*
 * Contract for delivering an Inventory to a server; each implementation picks the transport and
 * how long to wait.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;

public interface ServerConnector {
    void send(Inventory inventory);
}
