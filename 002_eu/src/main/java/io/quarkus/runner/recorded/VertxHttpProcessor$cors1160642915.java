/*
 * Creates the CORS handler from the runtime "quarkus.http" mapping and the RuntimeValue stored
 * under "proxykey192". It stores the handler under "proxykey202", from which the finalizeRouter
 * task takes the handler of its priority-300 filter.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    public VertxHttpProcessor$cors1160642915() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] tmpArray) {
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");

        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);

        CORSRecorder recorder = new CORSRecorder(httpConfigValue);

        // Another task must have put a RuntimeValue under "proxykey192" before this runs; an entry
        // of any other type makes the cast throw ClassCastException.
        Object corsHandler = recorder.corsHandler((RuntimeValue) context.getValue("proxykey192"));

        context.putValue("proxykey202", corsHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
