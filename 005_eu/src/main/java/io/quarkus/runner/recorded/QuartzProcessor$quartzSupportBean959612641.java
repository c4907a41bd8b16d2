/*
 * Builds the Quartz support supplier at startup and publishes it in the shared StartupContext
 * under the key "proxykey667". deploy_0 loads the build-time and runtime config mappings under the
 * "quarkus.quartz" prefix, wraps the runtime mapping in a RuntimeValue, constructs the recorder
 * from both and stores what the recorder returns.
 */
package io.quarkus.runner.recorded;

import io.quarkus.quartz.runtime.QuartzBuildTimeConfig;
import io.quarkus.quartz.runtime.QuartzRecorder;
import io.quarkus.quartz.runtime.QuartzRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class QuartzProcessor$quartzSupportBean959612641 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuartzProcessor.quartzSupportBean");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        // The cast assumes the active MicroProfile Config is a SmallRyeConfig; any other
        // implementation fails here with a ClassCastException.
        final Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(QuartzBuildTimeConfig.class, "quarkus.quartz");
        final Object runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(QuartzRuntimeConfig.class, "quarkus.quartz");
        final RuntimeValue runtimeValue = new RuntimeValue<>(runtimeConfig);
        final QuartzRecorder quartzRecorder = new QuartzRecorder((QuartzBuildTimeConfig)buildTimeConfig, runtimeValue);
        // The supplier receives an empty Optional, null and a new empty set, exactly as recorded,
        // so no extra values are fed in here.
        startupContext.putValue("proxykey667", quartzRecorder.quartzSupportSupplier(Optional.empty(), null, (Set)new HashSet()));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
