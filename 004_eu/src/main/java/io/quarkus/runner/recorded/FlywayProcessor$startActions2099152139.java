/*
 * Runs the Flyway start actions for the datasource "objects" through doStartActions. The recorder
 * is built over the "quarkus.flyway" mapping, and nothing is stored in the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$startActions2099152139 implements StartupTask {


    public FlywayProcessor$startActions2099152139() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.startActions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        FlywayRuntimeConfig flywayConfig = null;
        flywayConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue flywayConfigValue = null;
        flywayConfigValue = new RuntimeValue(flywayConfig);
        FlywayRecorder recorder = null;
        recorder = new FlywayRecorder(flywayConfigValue);
        // This task catches nothing, so an exception thrown here propagates out of deploy.
        recorder.doStartActions("objects");

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
