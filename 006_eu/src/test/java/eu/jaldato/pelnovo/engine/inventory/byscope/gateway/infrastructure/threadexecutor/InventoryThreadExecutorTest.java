package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

/**
 * The fetch and send threads of a scoped inventory sync, as InventoryByScopeManager hands them over.
 */
class InventoryThreadExecutorTest {

    @Test
    void failedFetchFailsTheSync() {
        FutureTask<Object> fetcher = new FutureTask<>(() -> {
            throw new IllegalStateException("provider unreachable");
        });
        FutureTask<Object> sender = new FutureTask<>(() -> "sent");

        InventoryThreadExecutionException failure = assertThrows(InventoryThreadExecutionException.class,
                () -> new InventoryThreadExecutor().execute(fetcher, sender, 10L));

        assertEquals("Error occurred in data fetcher task: provider unreachable", failure.getMessage());
    }
}
