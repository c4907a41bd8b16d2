/*
 * Runs DBPreviewConnectionHolder.action for the Quarkus scheduler. Each execution looks up the
 * bean by identifier, obtains an instance from the container and calls action. The outcome is
 * reported as a completion stage.
 */
package eu.jaldato.osserver.db;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460
  extends DefaultInvoker
{
  public CompletionStage invokeBean(ScheduledExecution execution)
  {
    try
    {
      ArcContainer container = Arc.container();
      ((DBPreviewConnectionHolder)container.instance(container.bean("CyAp0V-0IkTveYrKbxhCw3EO3AQ")).get()).action();
    }
    catch (Throwable throwable)
    {
      // Any throwable, including errors, becomes a failed stage instead of propagating, so the
      // scheduler learns of the failure through the stage.
      return CompletableFuture.failedStage(throwable);
    }
    // A successful run completes the stage with null.
    return CompletableFuture.completedStage(null);
  }
}
