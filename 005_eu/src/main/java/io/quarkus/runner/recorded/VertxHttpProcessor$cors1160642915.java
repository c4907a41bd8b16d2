package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Builds the CORS handler from the "proxykey722" value, which must already be in the context. The
 * result is stored as "proxykey726", and finalizeRouter installs it as the priority-300 filter.
 */
public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        Object quarkus_vertx_http_runtime_VertxHttpConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        Object corsHandler = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(new io.quarkus.runtime.RuntimeValue(quarkus_vertx_http_runtime_VertxHttpConfig_return)).corsHandler((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey722"));
        startupContext.putValue("proxykey726", corsHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
