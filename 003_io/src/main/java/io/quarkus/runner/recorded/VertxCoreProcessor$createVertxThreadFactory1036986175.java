/*
 * Creates the Vert.x thread factory for NORMAL launch mode, using a recorder built on the
 * quarkus.vertx and quarkus.thread-pool mappings. The factory is stored as proxykey49, which
 * ThreadPoolSetup casts to ThreadFactory when it builds the executor, so this task must precede
 * it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        final Object config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) VertxConfiguration.class, "quarkus.vertx");
        final Object config2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) ThreadPoolConfig.class, "quarkus.thread-pool");
        final RuntimeValue runtimeValue = new RuntimeValue(config);
        final RuntimeValue runtimeValue2 = new RuntimeValue(config2);
        // The recorder is created inline and dropped after the call; only the returned factory
        // remains, reachable through the context.
        startupContext.putValue("proxykey49", new VertxCoreRecorder(runtimeValue, runtimeValue2).createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
