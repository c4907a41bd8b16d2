/*
 * This is what the scheduler calls for each ObjectStoreTimer trigger. It fetches the bean by its
 * identifier, gets an instance from the container and runs action on the calling thread. Success
 * comes back as an already completed stage. Any Throwable, for example an ApiException from
 * action, comes back as a failed stage instead of being thrown.
 */
package eu.jaldato.cloudserver.timer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460 extends DefaultInvoker {

    public CompletionStage<Void> invokeBean(ScheduledExecution execution) {
        try {
            ArcContainer container = Arc.container();
            ((ObjectStoreTimer) container.instance(container.bean("qh0u870VSBU0WkadANB5jIludWM")).get()).action();
            // Completes only after action has returned, so the stage covers the whole pass.
            return CompletableFuture.completedStage(null);
        } catch (Throwable throwable) {
            return CompletableFuture.failedStage(throwable);
        }
    }
}
