/*
 * Creates a thread factory with the launch mode fixed to NORMAL and stores it under proxykey57 in
 * the StartupContext for later tasks. deploy names the step and calls deploy_0. deploy_0 reads the
 * vertx, thread-pool and shutdown config mappings, wraps each one in a RuntimeValue and builds a
 * VertxCoreRecorder before calling createThreadFactory. Nothing is read from the context, so this
 * task needs no value from another task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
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
 * Startup task that replays the recorded VertxCoreProcessor.createVertxThreadFactory step.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask
{

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Each getConfigMapping call casts the MicroProfile Config to SmallRyeConfig, so the
        // running config must be a SmallRyeConfig or a ClassCastException is thrown.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,"quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,"quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // valueOf looks the constant up by its exact name, so the factory is always built for
        // NORMAL mode.
        Object launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = recorder.createThreadFactory((LaunchMode) launchMode);
        context.putValue("proxykey57", threadFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
