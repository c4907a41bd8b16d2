/*
 * Reads a scheduler, the shutdown context and a context handler from the startup context and
 * passes all three to the Mutiny infrastructure setup. The tasks that store those values must run
 * first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        Object o = null;
        o = (Object) context.getValue("proxykey58");
        // The object under proxykey58 must implement ScheduledExecutorService or this cast throws
        // ClassCastException. The context-propagation task reads the same key as a plain
        // ExecutorService.
        java.util.concurrent.ScheduledExecutorService scheduler = (java.util.concurrent.ScheduledExecutorService) o;
        o = (Object) context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) o;
        o = (Object) context.getValue("proxykey51");
        org.jboss.threads.ContextHandler contextHandler = (org.jboss.threads.ContextHandler) o;
        // The three arguments are passed in the order the lookups above ran.
        mutinyInfrastructure.configureMutinyInfrastructure(scheduler,
                shutdownContext, contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
