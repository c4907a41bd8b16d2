/*
 * Computes the event-loop thread count with calculateEventLoopThreads on a recorder built from the
 * quarkus.vertx and quarkus.thread-pool mappings. The result is stored as proxykey47 for later
 * tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        // Both mappings are looked up by prefix from the global config. The cast assumes the
        // provider returns a SmallRyeConfig; otherwise a ClassCastException ends the step.
        final Object config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) VertxConfiguration.class, "quarkus.vertx");
        final Object config2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping((Class) ThreadPoolConfig.class, "quarkus.thread-pool");
        final RuntimeValue runtimeValue = new RuntimeValue(config);
        final RuntimeValue runtimeValue2 = new RuntimeValue(config2);
        startupContext.putValue("proxykey47", new VertxCoreRecorder(runtimeValue, runtimeValue2).calculateEventLoopThreads());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
