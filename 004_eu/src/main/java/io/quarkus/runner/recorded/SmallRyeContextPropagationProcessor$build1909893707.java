/*
 * Sets up context propagation on the executor that the thread-pool task stored under proxykey63,
 * passing it the shutdown context, then publishes a managed-executor value under proxykey69. The
 * runtime synthetic-bean task reads proxykey69 and wraps it as a bean function, so this task has
 * to run after the executor is stored and before that task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey63");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        smallRyeContextPropagationRecorder.configureRuntime((ExecutorService) executor,
                (ShutdownContext) shutdownContext);
        // Reads the same proxykey63 entry a second time; both reads see the executor stored by the
        // thread-pool task.
        Object managedExecutorBase = context.getValue("proxykey63");
        Object managedExecutorSupplier = smallRyeContextPropagationRecorder
                .initializeManagedExecutor((ExecutorService) managedExecutorBase);
        context.putValue("proxykey69", managedExecutorSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
