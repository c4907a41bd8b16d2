package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Reads the executor under proxykey58 and the shutdown context to configure context propagation at
 * runtime. It then reads the same executor key again to create a managed executor, whose result is
 * stored under proxykey74. configureRuntime is called before initializeManagedExecutor. The same
 * key is read both times, so one stored executor serves both calls.
 */
public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        Object o = null;
        o = (Object) context.getValue("proxykey58");
        // The cast here is to ExecutorService, a wider type than the ScheduledExecutorService cast
        // the Mutiny task applies to this same key.
        java.util.concurrent.ExecutorService executorService = (java.util.concurrent.ExecutorService) o;
        o = (Object) context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) o;
        smallRyeContextPropagationRecorder.configureRuntime(executorService,
                shutdownContext);
        // The value is looked up again rather than reusing executorService, but both lookups read
        // the same key, so the two calls get the same object.
        o = (Object) context.getValue("proxykey58");
        java.util.concurrent.ExecutorService managedExecutorService = (java.util.concurrent.ExecutorService) o;
        context.putValue("proxykey74",
                smallRyeContextPropagationRecorder.initializeManagedExecutor(managedExecutorService));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
