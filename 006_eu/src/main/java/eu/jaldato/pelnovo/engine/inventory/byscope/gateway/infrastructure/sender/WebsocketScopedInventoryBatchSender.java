/*
 * Sends a scoped inventory over the shared websocket endpoint and blocks the caller until every
 * listed step is confirmed. A fresh counter and future are built per call, and a
 * StepDoneConfirmation handler is registered before sending. Each successful confirmation bumps
 * the counter; the future completes when the counter reaches the step count. The future fails on
 * the first unsuccessful one. A timeout or failure surfaces as a RuntimeException.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.InventoryDTO;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.StepDoneConfirmation;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WebsocketScopedInventoryBatchSender implements ScopedInventoryBatchSender {

    private static final Logger log = LogManager.getLogger(WebsocketScopedInventoryBatchSender.class);

    @Override
    public void sendAndWait(InventoryDTO inventory) throws InterruptedException {
        List<StepType> steps = inventory.getScopedInventoryDTO().getStepTypes();
        // Zero steps would mean waiting for confirmations that are never expected, so empty and
        // null lists are rejected up front.
        if (steps == null || steps.isEmpty()) {
            throw new IllegalArgumentException("Scoped inventory must contain at least one step");
        }

        int expectedConfirmations = steps.size();
        AtomicInteger receivedConfirmations = new AtomicInteger();
        CompletableFuture<Void> completion = new CompletableFuture<>();

        try {
            // The handler is registered before sending, so a confirmation that arrives right after
            // the send already has a handler to reach.
            ServerWsClientEndpoint.getInstance().registerResponseHandler(
                    StepDoneConfirmation.class,
                    confirmation -> completeWhenAllConfirmed(
                            confirmation,
                            receivedConfirmations,
                            expectedConfirmations,
                            completion));
            log.debug("Sending scoped inventory batch with {} steps: {}", expectedConfirmations, steps);
            ServerWsClientEndpoint.getInstance().sendCommand(inventory);
            // Waits at most 120 seconds; an exceptionally completed future raises
            // ExecutionException, and the wait running out raises TimeoutException. Both are
            // wrapped below. InterruptedException passes through to the caller.
            completion.get(120, TimeUnit.SECONDS);
            log.debug("Scoped inventory batch completed. Received {}/{} confirmations",
                    receivedConfirmations.get(), expectedConfirmations);
        } catch (ExecutionException | TimeoutException e) {
            throw new RuntimeException("Failed to synchronize scoped inventory", e);
        }
    }

    private void completeWhenAllConfirmed(
            StepDoneConfirmation confirmation,
            AtomicInteger receivedConfirmations,
            int expectedConfirmations,
            CompletableFuture<Void> completion) {
        // One failed step is enough to fail the whole batch, and it is not counted toward the
        // total.
        if (!confirmation.isSuccessful()) {
            completion.completeExceptionally(new RuntimeException("Scoped inventory synchronization failed"));
            return;
        }

        int received = receivedConfirmations.incrementAndGet();
        log.debug("Received scoped inventory confirmation {}/{}", received, expectedConfirmations);
        // With 8 expected steps, the 8th successful confirmation completes the future. The >= test
        // means any further confirmations only try to complete an already-finished future.
        if (received >= expectedConfirmations) {
            completion.complete(null);
        }
    }
}
