/*
 * Creates the CORS handler from the quarkus.http runtime mapping and stores it under proxykey35,
 * the key finalizeRouter reads for its priority-300 filter. It reads no value that another task
 * stored in the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // A new CORSRecorder is built on each run, and only the handler it returns is kept.
        Object result = new CORSRecorder(httpConfig).corsHandler();
        startupContext.putValue("proxykey35", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
