/*
 * Loads the Flyway runtime configuration under "quarkus.flyway", wraps it in a RuntimeValue for a
 * FlywayRecorder, and asks the recorder to run its start actions once for each of two named data
 * sources.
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
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The mapping is looked up from the global SmallRyeConfig when the step runs; the recorder
        // sees it only through the RuntimeValue wrapper.
        FlywayRuntimeConfig flywayConfig = (FlywayRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue<FlywayRuntimeConfig> runtimeConfig = new RuntimeValue<>(
                flywayConfig);
        FlywayRecorder flywayRecorder = new FlywayRecorder(
                runtimeConfig);

        // Start actions run for "<default>" first, then "pelnovo"; if the first call throws, the
        // second never runs.
        flywayRecorder.doStartActions("<default>");

        // Uses the same data source names that the Agroal steps register their suppliers under.
        flywayRecorder.doStartActions("pelnovo");

    }

    public Object[] $quarkus$createArray() {
        Object[] blank = new Object[0];
        return blank;
    }

}
