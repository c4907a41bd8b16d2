/*
 * Reads the `quarkus.flyway` runtime mapping and stores four recorder results in the startup
 * context for each of the datasources "metadata" and "objects". The four are two activity-check
 * suppliers, a container function and a Flyway function. Each key holds the result of its own
 * call, even where two calls take the same arguments. Readers must use the exact key of the entry
 * they need.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        FlywayRecorder recorder;
        FlywayRuntimeConfig flywayRuntimeConfig = (FlywayRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue<FlywayRuntimeConfig> runtimeConfig = new RuntimeValue<FlywayRuntimeConfig>(flywayRuntimeConfig);
        recorder = new FlywayRecorder(runtimeConfig);
        context.putValue("proxykey108", recorder.flywayCheckActiveSupplier("metadata"));
        // Both datasources pass the same two flags, true then false. Changing either flag for one
        // name affects only that datasource's container function.
        context.putValue("proxykey110", recorder.flywayContainerFunction("metadata", true, false));
        context.putValue("proxykey111", recorder.flywayCheckActiveSupplier("metadata"));
        context.putValue("proxykey112", recorder.flywayFunction("metadata"));
        context.putValue("proxykey113", recorder.flywayCheckActiveSupplier("objects"));
        context.putValue("proxykey114", recorder.flywayContainerFunction("objects", true, false));
        context.putValue("proxykey115", recorder.flywayCheckActiveSupplier("objects"));
        context.putValue("proxykey116", recorder.flywayFunction("objects"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
