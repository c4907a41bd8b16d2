/*
 * Sends an inventory to the server over the shared websocket endpoint and blocks until a step
 * confirmation settles. The inventory becomes a request DTO wrapped in a command. A one-shot
 * future is tied to a StepDoneConfirmation handler registered before the command goes out.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.InventoryDTO;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.ScopedInventoryDTO;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.StepDoneConfirmation;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WebsocketServerConnector implements ServerConnector {
    private static final Logger log = LogManager.getLogger(WebsocketServerConnector.class);

    @Override
    public void send(Inventory inventory) {
        try {
            ScopedInventoryDTO request = inventory.toRequest();
            InventoryDTO websocketCommand = new InventoryDTO(request);

            // Create a CompletableFuture to wait for the response
            CompletableFuture<StepDoneConfirmation> responseFuture = new CompletableFuture<>();
            // Register a response handler for StepDoneConfirmation; a failed step fails the future
            ServerWsClientEndpoint.getInstance().registerResponseHandler(StepDoneConfirmation.class, confirmation -> {
                if (confirmation.isSuccessful()) {
                    responseFuture.complete(confirmation);
                } else {
                    responseFuture.completeExceptionally(new RuntimeException("Server reported that the inventory step failed"));
                }
            });
            // Send the command to the server
            ServerWsClientEndpoint.getInstance().sendCommand(websocketCommand);
            // Wait for the response with a timeout (120 seconds)
            responseFuture.get(120, TimeUnit.SECONDS);
            return;
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Timeout, interrupt and failed confirmation are all rewrapped as one unchecked
            // RuntimeException, so callers of send catch only that and read the original from its
            // cause.
            throw new RuntimeException("Failed to send inventory to server", e);
        }
    }
}
