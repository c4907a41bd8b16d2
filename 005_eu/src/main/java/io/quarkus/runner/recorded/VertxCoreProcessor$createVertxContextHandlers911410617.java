/*
 * Builds the execution context handler from the value that the dontPropagateCdiContext task stores
 * under proxykey59, and stores the handler under proxykey90. deploy sets the step name and calls
 * deploy_0. deploy_0 reads the three config mappings, wraps them for a VertxCoreRecorder, puts the
 * proxykey59 value into a one-element list and passes that list to executionContextHandler. The
 * task therefore relies on proxykey59 being in the context before it runs.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that replays the recorded VertxCoreProcessor.createVertxContextHandlers step.
 */
public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask
{

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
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
        // The list holds only the proxykey59 value, added as read with no type check because the
        // raw Collection type is used.
        Object keySuppliers = new ArrayList<>(1);
        Object ignoredKeysSupplier = context.getValue("proxykey59");
        ((Collection) keySuppliers).add(ignoredKeysSupplier);
        // The raw cast to List lets the ArrayList pass whatever element type
        // executionContextHandler declares.
        Object handler = recorder.executionContextHandler((List) keySuppliers);
        context.putValue("proxykey90", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
