/*
 * Runs the Flyway start actions for "metadata" and then for "objects", using the `quarkus.flyway`
 * mapping read when the task runs. Nothing is put into the startup context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$startActions1575138505 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.startActions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        FlywayRecorder recorder;
        FlywayRuntimeConfig flywayRuntimeConfig = (FlywayRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue<FlywayRuntimeConfig> runtimeConfig = new RuntimeValue<FlywayRuntimeConfig>(flywayRuntimeConfig);
        recorder = new FlywayRecorder(runtimeConfig);
        // The calls run in sequence, so "metadata" finishes before "objects" starts. This method
        // catches nothing, so an exception from the first call leaves the second unrun.
        recorder.doStartActions("metadata");
        recorder.doStartActions("objects");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
