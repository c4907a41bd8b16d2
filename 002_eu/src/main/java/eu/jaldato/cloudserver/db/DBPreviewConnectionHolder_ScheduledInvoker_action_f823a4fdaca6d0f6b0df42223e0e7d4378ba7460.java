/*
 * Lets the scheduler run DBPreviewConnectionHolder.action. On each run it looks up the bean by
 * identifier, fetches an instance from the container and calls action on the calling thread.
 * Success is reported as an already completed stage. Any Throwable is returned as a failed stage
 * instead of being thrown to the scheduler.
 */
package eu.jaldato.cloudserver.db;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460 extends DefaultInvoker {

    public DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460() {
    }

    @Override
    public CompletionStage invokeBean(ScheduledExecution execution) {
        try {
            ArcContainer container = Arc.container();
            // The bean is fetched again on every run rather than held between runs.
            InstanceHandle instance = container.instance(container.bean("rOA7SNuZI6uqo4UFXLub8HF_Ohc"));
            DBPreviewConnectionHolder bean = (DBPreviewConnectionHolder) instance.get();
            bean.action();
            return CompletableFuture.completedStage(null);
        }
        catch (Throwable e) {
            return CompletableFuture.failedStage(e);
        }
    }

}
