/*
 * Creates the main executor from the quarkus.thread-pool configuration and stores it under
 * proxykey63, the entry that the context-propagation and runtime synthetic-bean tasks read. The
 * recorder also receives the shutdown context, the NORMAL launch mode, and the thread factory and
 * context handler stored under proxykey42 and proxykey40, so those must be present before this
 * task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,
                "quarkus.thread-pool");
        ExecutorRecorder executorRecorder = new ExecutorRecorder((ThreadPoolConfig) threadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Enum lookup by name; a name with no matching LaunchMode constant would throw
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey42");
        Object contextHandler = context.getValue("proxykey40");
        java.util.concurrent.ExecutorService executor = executorRecorder.setupRunTime(
                (ShutdownContext) shutdownContext, launchMode,
                (ThreadFactory) threadFactory,
                (ContextHandler<Object>) contextHandler);
        // Other tasks look this executor up by this exact key, so changing it means changing every
        // reader.
        context.putValue("proxykey63", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
