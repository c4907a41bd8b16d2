/*
 * Computes the runtime configuration for the REST deployment and stores it under proxykey208. It
 * binds the quarkus.rest and quarkus.http config mappings, hands both to a runtime recorder, and
 * calls runtimeConfiguration on the deployment found under proxykey200, so the deployment task
 * must run first. The configureHandlers task reads proxykey208 back later.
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

    public ResteasyReactiveProcessor$runtimeConfiguration1367520872() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider
                .getConfig());
        // The quarkus.rest prefix binds ResteasyReactiveServerRuntimeConfig and quarkus.http binds
        // VertxHttpConfig. Both are wrapped in RuntimeValue for the recorder constructor.
        RuntimeValue runtimeValue = new RuntimeValue(
                config.getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"));
        SmallRyeConfig config1 = ((SmallRyeConfig) ConfigProvider
                .getConfig());
        RuntimeValue runtimeValue1 = new RuntimeValue(
                config1.getConfigMapping(VertxHttpConfig.class, "quarkus.http"));
        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(
                runtimeValue, runtimeValue1);
        // The result is only stored here. configureHandlers later puts it into a map keyed by the
        // RuntimeConfiguration class.
        context.putValue("proxykey208",
                recorder.runtimeConfiguration((RuntimeValue) context.getValue("proxykey200")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
