/*
 * Runs HeartbeatTimer.action for each scheduled execution. It finds the bean by its identifier,
 * gets the instance from the container, and calls action on it.
 */
package eu.jaldato.osserver.timer;

import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460 extends DefaultInvoker {

    @Override
    public CompletionStage invokeBean(ScheduledExecution execution) {
        // Any throwable, from the lookup or from action, is returned as a failed stage rather than
        // thrown; success completes with null.
        try {
            io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
            io.quarkus.arc.InjectableBean<HeartbeatTimer> bean = container.bean("fGyMVYBfk0wG1oowkBe4Ua7N_a4");
            HeartbeatTimer beanInstance = container.instance(bean).get();
            beanInstance.action();
            return CompletableFuture.completedStage(null);
        } catch (Throwable e) {
            return CompletableFuture.failedStage(e);
        }
    }
}
