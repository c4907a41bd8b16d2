/*
 * Builds the HTTP request-body handler at startup and publishes it for later tasks. deploy records
 * the step name, then deploy_0 looks up five config mappings and wraps the three runtime ones in
 * RuntimeValue. It hands all five to a new VertxHttpRecorder and stores the handler that recorder
 * creates under "proxykey76" in the shared StartupContext, where the finalizeRouter task reads it
 * back.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $args) {
        // quarkus.http and quarkus.management are each read twice, once per build-time and once
        // per runtime mapping interface. The cast to SmallRyeConfig throws ClassCastException if
        // the active Config is another implementation.
        Object buildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object buildTimeConfig1 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object runTimeConfig2 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object runTimeConfig3 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object runTimeConfig4 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue proxy5 = new RuntimeValue<>(runTimeConfig2);
        RuntimeValue proxy6 = new RuntimeValue<>(runTimeConfig3);
        RuntimeValue proxy7 = new RuntimeValue<>(runTimeConfig4);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) buildTimeConfig, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) buildTimeConfig1, proxy5, proxy6, proxy7);
        io.vertx.core.Handler result8 = instance1.createBodyHandler();
        // The key must match the one finalizeRouter reads, so this task has to deploy before that
        // one.
        context.putValue("proxykey76", result8);
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }


}
