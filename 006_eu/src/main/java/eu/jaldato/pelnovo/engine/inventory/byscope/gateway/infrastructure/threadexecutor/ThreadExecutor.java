package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.threadexecutor;

import java.util.concurrent.FutureTask;

/**
 * Interface defining a thread executor for managing the execution of two FutureTasks.
 */
public interface ThreadExecutor {

  /**
   * Executes two FutureTasks concurrently.
   *
   * @param dataFetcherTask The first FutureTask to be executed.
   * @param senderTask      The second FutureTask to be executed.
   * @param sleepMilliseconds The time in milliseconds to wait between checks for task completion.
   */
  void execute(FutureTask<?> dataFetcherTask, FutureTask<?> senderTask, long sleepMilliseconds);
}
