/*
 * Builds the HTTP request-body handler at startup and stores it in the shared StartupContext under
 * proxykey84, where the finalizeRouter task reads it back as a Handler. deploy sets the step name
 * and then calls deploy_0. deploy_0 loads four config mappings, wraps the two runtime ones in
 * RuntimeValue and passes all four to a new VertxHttpRecorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        // This build-time mapping and the runtime VertxHttpConfig below are both read from the
        // same quarkus.http prefix. The cast throws ClassCastException if the active Config is not
        // a SmallRyeConfig.
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementConfig.class, "quarkus.management");
        // Only the runtime mappings are wrapped, because the recorder constructor takes the
        // build-time ones directly.
        RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue<>(managementConfig);
        Object result = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue,
                managementConfigValue).createBodyHandler();
        startupContext.putValue("proxykey84", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
