/*
 * Creates the CORS handler from the quarkus.http runtime config and stores it in the
 * StartupContext under "proxykey34". finalizeRouter later wraps that handler in a non-failure
 * filter with priority 300, so this task must deploy first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $args) {
        Object runTimeConfig1 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue proxy3 = new RuntimeValue<>(runTimeConfig1);
        // CORSRecorder takes the config wrapped in RuntimeValue, not the raw mapping.
        io.quarkus.vertx.http.runtime.cors.CORSRecorder instance2 = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(proxy3);
        io.vertx.core.Handler result4 = instance2.corsHandler();
        context.putValue("proxykey34", result4);
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }


}
