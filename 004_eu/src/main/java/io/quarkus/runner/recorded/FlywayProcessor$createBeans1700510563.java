/*
 * Sets up Flyway access for the datasource "objects". One FlywayRecorder, built over the
 * "quarkus.flyway" mapping, produces four objects stored under proxykey104, proxykey106,
 * proxykey107 and proxykey108. flywayCheckActiveSupplier is called twice with the same name. The
 * two results go under separate keys, one stored beside the container function and one beside the
 * Flyway function.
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


    public FlywayProcessor$createBeans1700510563() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        FlywayRuntimeConfig flywayConfig = null;
        flywayConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue flywayConfigValue = null;
        flywayConfigValue = new RuntimeValue(flywayConfig);
        FlywayRecorder recorder = null;
        recorder = new FlywayRecorder(flywayConfigValue);
        Object containerCheckActiveSupplier = null;
        containerCheckActiveSupplier = recorder.flywayCheckActiveSupplier("objects");
        context.putValue("proxykey104", containerCheckActiveSupplier);
        Object containerFunction = null;
        // The two boolean arguments are fixed as true and false.
        containerFunction = recorder.flywayContainerFunction("objects", true, false);
        context.putValue("proxykey106", containerFunction);
        Object flywayCheckActiveSupplier = null;
        // This second call uses the same datasource name; its result gets its own key instead of
        // reusing the object at proxykey104.
        flywayCheckActiveSupplier = recorder.flywayCheckActiveSupplier("objects");
        context.putValue("proxykey107", flywayCheckActiveSupplier);
        Object flywayFunction = null;
        flywayFunction = recorder.flywayFunction("objects");
        context.putValue("proxykey108", flywayFunction);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
