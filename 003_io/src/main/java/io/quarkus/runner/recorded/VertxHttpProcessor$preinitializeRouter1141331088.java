/*
 * Creates the main Vert.x router and its Mutiny counterpart and publishes them under "proxykey78"
 * and "proxykey79" in the StartupContext. Both steps use one VertxHttpRecorder built from the
 * http, management and shutdown config mappings. initializeRouter and finalizeRouter read
 * proxykey78, and finalizeRouter reads proxykey79, so this task must deploy before them.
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

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $args) {
        Object runTimeConfig1 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object runTimeConfig2 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object runTimeConfig3 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object runTimeConfig4 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object runTimeConfig5 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue proxy7 = new RuntimeValue<>(runTimeConfig3);
        RuntimeValue proxy8 = new RuntimeValue<>(runTimeConfig4);
        RuntimeValue proxy9 = new RuntimeValue<>(runTimeConfig5);
        // The build-time mappings are passed as they are, and the three runtime ones are wrapped
        // in RuntimeValue.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) runTimeConfig1, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) runTimeConfig2, proxy7, proxy8, proxy9);
        // The proxykey66 supplier must already be in the context from an earlier task.
        Supplier proxy10 = (Supplier) context.getValue("proxykey66");
        io.quarkus.runtime.RuntimeValue result11 = instance1.initializeRouter(proxy10);
        // This is stored first because the next step reads the router back from the context under
        // the same key instead of reusing result11.
        context.putValue("proxykey78", result11);
        io.quarkus.runtime.RuntimeValue proxy12 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        // createMutinyRouter takes the router just stored, so it has to follow initializeRouter.
        io.quarkus.runtime.RuntimeValue result13 = instance1.createMutinyRouter(proxy12);
        context.putValue("proxykey79", result13);
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }


}
