/*
 * Gets the object returned by getIgnoredArcContextKeysSupplier and stores it under proxykey59. The
 * createVertxContextHandlers task reads it from there. deploy names the step and calls deploy_0,
 * which builds a VertxCoreRecorder from the three config mappings before making the call. This
 * task reads nothing from the context, but it must run before the task that reads proxykey59.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that replays the recorded VertxCoreProcessor.dontPropagateCdiContext step.
 */
public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask
{

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The returned object is stored unchanged under proxykey59; createVertxContextHandlers
        // adds it as the only element of its key supplier list.
        Object ignoredKeysSupplier = recorder.getIgnoredArcContextKeysSupplier();
        context.putValue("proxykey59", ignoredKeysSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
