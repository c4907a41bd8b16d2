/*
 * Builds the execution context handler. A VertxCoreRecorder built from the quarkus.vertx and
 * quarkus.thread-pool mappings receives a one-element list holding the value stored as proxykey43,
 * and its result is stored as proxykey51. ThreadPoolSetup reads proxykey51 as a ContextHandler, so
 * this task must run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        // Each Vert.x task builds its own recorder from fresh config lookups; no recorder instance
        // is shared between these tasks, and results travel through context keys.
        final Object config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) VertxConfiguration.class, "quarkus.vertx");
        final Object config2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) ThreadPoolConfig.class, "quarkus.thread-pool");
        final RuntimeValue runtimeValue = new RuntimeValue(config);
        final RuntimeValue runtimeValue2 = new RuntimeValue(config2);
        final VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) new VertxCoreRecorder(runtimeValue, runtimeValue2);
        // The capacity of 1 matches the single add below.
        final ArrayList<Object> list = (ArrayList<Object>) new ArrayList(1);
        final Object value = startupContext.getValue("proxykey43");
        list.add(value);
        startupContext.putValue("proxykey51", vertxCoreRecorder.executionContextHandler((List) list));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
