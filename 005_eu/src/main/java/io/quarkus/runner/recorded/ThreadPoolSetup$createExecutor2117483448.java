/*
 * Creates the main executor at startup and makes it available to other startup tasks. deploy_0
 * reads the thread-pool config mapping into an ExecutorRecorder. It then calls setupRunTime with
 * the shutdown context, the NORMAL launch mode, and a thread factory and context handler stored by
 * earlier tasks. The result goes under "proxykey101", which the runtime synthetic-beans task wraps
 * as its ScheduledExecutorService source.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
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
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue threadPoolConfigValue = new RuntimeValue<>(threadPoolConfig);

        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfigValue);

        // These context values stay untyped until the call below. A value of the wrong type under
        // any of the three keys fails there with ClassCastException, not at the lookup.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        // Enum valueOf needs the exact constant name; any other string throws
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");

        Object threadFactory = (Object) context.getValue("proxykey56");

        Object contextHandler = (Object) context.getValue("proxykey90");

        Object executor = recorder.setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) threadFactory,
                (ContextHandler) contextHandler);

        String executorKey = "proxykey101";

        context.putValue(executorKey, (Object) executor);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
