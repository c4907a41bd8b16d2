/*
 * Calls StagingSpaceMonitoringTimer.action() on each scheduler firing; the bean is found in the
 * Arc container by the same identifier that its bean class reports.
 */
package eu.jaldato.cloudserver.timer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * WARNING! This class was generated automatically and should never be edited directly.
 */
public class StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460
    extends DefaultInvoker
{

    @Override
    public CompletionStage invokeBean(ScheduledExecution execution)
    {
        try
        {
            ArcContainer container = Arc.container();
            ((StagingSpaceMonitoringTimer) container.instance(container.bean("iiyPaRXHtQM49DfbMQvRbE2PSeU")).get()).action();
            // action() runs synchronously, so the space check has already finished when this
            // completed stage is returned.
            return CompletableFuture.completedStage(null);
        } 
        catch (Throwable t)
        {
            // Failures come back as a failed stage instead of propagating to the scheduler thread.
            return CompletableFuture.failedStage(t);
        }
    }
}
