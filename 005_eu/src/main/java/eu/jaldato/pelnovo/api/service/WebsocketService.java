package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.inventory.model.ScopedInventory;
import eu.jaldato.pelnovo.api.websocket.WebsocketServer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * What messages a node sends on its own act on.
 */
@ApplicationScoped
public class WebsocketService {

    @Inject
    WebsocketServer websocketServer;

    /**
     * A scoped inventory batch from the node goes to the inventory sync.
     */
    public void runScopedSynchronization(ScopedInventory scopedInventory, String nodeGuid) {
        websocketServer.runScopedSynchronization(scopedInventory, nodeGuid);
    }
}
