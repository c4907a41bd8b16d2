/*
 * Serves as the scheduler entry for drain. Each firing resolves the worker bean from the container
 * by its identifier and calls drain synchronously on the calling thread.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StoreFinalizationWorker_ScheduledInvoker_drain_68afcb52a8312ec16ebc11e441ad2124458b62c0
        extends DefaultInvoker {
    @Override
    public CompletionStage invokeBean(ScheduledExecution execution) {
        try {
            ArcContainer container = Arc.container();
            InjectableBean<StoreFinalizationWorker> bean = container.bean("E3hq9BmUfoQN79pBeP80_EayTLg");
            InstanceHandle<StoreFinalizationWorker> instance = container.instance(bean);
            StoreFinalizationWorker worker = instance.get();
            worker.drain();
            // drain does its work before returning, so the completed stage carries no value.
            return CompletableFuture.completedStage(null);
        } catch (Throwable t) {
            // Any throwable, errors included, is reported as a failed stage and is never thrown to
            // the scheduler.
            return CompletableFuture.failedStage(t);
        }
    }
}
