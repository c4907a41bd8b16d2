/*
 * Builds the runtime executor. It reads the quarkus.thread-pool config mapping and wraps it for
 * ExecutorRecorder. It then calls setupRunTime with the shutdown context, NORMAL launch mode, the
 * thread factory stored as proxykey49 and the context handler stored as proxykey51. The Vert.x
 * thread-factory and context-handler tasks store those two keys, so they must run first.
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
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        final Object config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) ThreadPoolConfig.class, "quarkus.thread-pool");
        final RuntimeValue runtimeValue = new RuntimeValue(config);
        final ExecutorRecorder executorRecorder = (ExecutorRecorder) new ExecutorRecorder(runtimeValue);
        final Object value = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Enum valueOf throws IllegalArgumentException for an unknown name; NORMAL is a constant
        // of LaunchMode, so it resolves.
        final LaunchMode valueOf = LaunchMode.valueOf("NORMAL");
        final Object value2 = startupContext.getValue("proxykey49");
        final Object value3 = startupContext.getValue("proxykey51");
        // Stored as proxykey58. VertxCoreProcessor.build reads it as an ExecutorService, and the
        // runtime bean task wraps it for the ScheduledExecutorService identifier.
        startupContext.putValue("proxykey58", executorRecorder.setupRunTime((ShutdownContext) value, valueOf, (ThreadFactory) value2, (ContextHandler) value3));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
