/*
 * Creates the Vert.x route handler for the OpenAPI endpoint and stores it in the StartupContext
 * under proxykey307. The recorder gets the quarkus.http mapping wrapped in a RuntimeValue, while
 * the handler itself is built from the quarkus.smallrye-openapi mapping.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler474731634 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The cast assumes the active MicroProfile Config is a SmallRyeConfig; any other
        // implementation fails here with a ClassCastException before any mapping is read.
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue<Object>(httpConfig);
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(httpConfigValue);
        OpenApiRuntimeConfig openApiConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler = openApiRecorder
                .handler(openApiConfig);
        context.putValue("proxykey307", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
