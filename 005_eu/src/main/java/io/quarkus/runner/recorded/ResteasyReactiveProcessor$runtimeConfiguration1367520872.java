/*
 * Builds the REST server runtime configuration during startup and stores it under "proxykey2015",
 * where the configureHandlers step reads it. deploy_0 loads the "quarkus.rest" and "quarkus.http"
 * runtime mappings, wraps each in a RuntimeValue and passes them to a new runtime recorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        final Object restConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        final Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        final RuntimeValue runtimeValue = new RuntimeValue<>(restConfig);
        final RuntimeValue runtimeValue2 = new RuntimeValue<>(httpConfig);
        // The recorder is built and used inline. The result depends on the RuntimeValue under
        // "proxykey2008", so that key must already be set.
        startupContext.putValue("proxykey2015", new ResteasyReactiveRuntimeRecorder((RuntimeValue<ResteasyReactiveServerRuntimeConfig>)runtimeValue, (RuntimeValue<VertxHttpConfig>)runtimeValue2).runtimeConfiguration((RuntimeValue)startupContext.getValue("proxykey2008")));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
