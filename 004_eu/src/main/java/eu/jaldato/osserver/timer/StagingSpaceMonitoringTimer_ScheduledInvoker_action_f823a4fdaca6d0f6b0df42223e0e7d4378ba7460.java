/*
 * Entry point the scheduler calls for each run of StagingSpaceMonitoringTimer.action. It looks up
 * the bean by identifier, obtains the instance from the container, invokes action, and reports the
 * outcome as a completion stage.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460 extends DefaultInvoker {

    @Override
    public CompletionStage invokeBean(ScheduledExecution execution) {
        // A throwable from the lookup or from action becomes a failed stage instead of
        // propagating; success completes with null.
        try {
            io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
            io.quarkus.arc.InjectableBean<StagingSpaceMonitoringTimer> bean = container.bean("ub6p3uST9WOCkI0s6lpKnitm6wc");
            StagingSpaceMonitoringTimer beanInstance = container.instance(bean).get();
            beanInstance.action();
            return CompletableFuture.completedStage(null);
        } catch (Throwable e) {
            return CompletableFuture.failedStage(e);
        }
    }
}
