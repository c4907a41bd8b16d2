/*
 * Runs a data-fetching task and a sending task side by side on a fresh two-thread pool and blocks
 * the caller until both finish. It polls the two tasks with a sleep between checks. Cancellation,
 * interruption or a failure in either task becomes an InventoryThreadExecutionException, and the
 * pool is shut down on every exit.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InventoryThreadExecutor implements ThreadExecutor {

  private static final Logger log = LogManager.getLogger(InventoryThreadExecutor.class);

  @Override
  public void execute(
      FutureTask<?> dataFetcherTask, FutureTask<?> senderTask, long sleepMilliseconds) {
    // A new pool is created for each call, and its two threads let the sender run alongside the
    // fetcher.
    ExecutorService executor =
        Executors.newFixedThreadPool(2, new NamedThreadFactory("inventory-thread-executor"));
    executor.execute(dataFetcherTask);
    executor.execute(senderTask);

    try {
      // Cancellation is checked before completion because a cancelled FutureTask also reports
      // isDone, and calling get on it would throw CancellationException instead of the wrapped
      // failure.
      while (true) {
        // Check for cancellation
        if (dataFetcherTask.isCancelled()) {
          log.error("Data fetcher task was cancelled.");
          throw new InventoryThreadExecutionException("Data fetcher task was cancelled.");
        }
        if (senderTask.isCancelled()) {
          log.error("Sender task was cancelled.");
          throw new InventoryThreadExecutionException("Sender task was cancelled.");
        }

        // If both tasks are done, break out of the loop
        if (dataFetcherTask.isDone() && senderTask.isDone()) {
          try {
            // Both tasks are done here, so get returns at once and only rethrows a failure; when
            // both failed, the fetcher's error is the one reported.
            dataFetcherTask.get();
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.error("Data fetcher task was interrupted.", e);
            throw new InventoryThreadExecutionException("Data fetcher task was interrupted.", e);
          } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            log.error("Error occurred in data fetcher task: {}", cause.getMessage(), cause);
            throw new InventoryThreadExecutionException(
                "Error occurred in data fetcher task: " + cause.getMessage(), e);
          }

          try {
            senderTask.get();
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.error("Sender task was interrupted.", e);
            throw new InventoryThreadExecutionException("Sender task was interrupted.", e);
          } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            log.error("Error occurred in sender task: {}", cause.getMessage(), cause);
            throw new InventoryThreadExecutionException(
                "Error occurred in sender task: " + cause.getMessage(), e);
          }

          break;
        }

        // Reached only while at least one task is still running, so a task that fails early is not
        // reported until the other also finishes.
        Thread.sleep(sleepMilliseconds);
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new InventoryThreadExecutionException("Execution was interrupted.", e);
    } finally {
      // shutdownNow interrupts any task still running, for example after a cancellation or an
      // interrupted sleep.
      executor.shutdownNow();
    }
  }
}
