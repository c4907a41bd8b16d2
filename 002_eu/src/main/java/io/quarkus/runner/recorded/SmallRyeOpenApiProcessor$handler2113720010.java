/*
 * Creates the OpenAPI document handler from runtime config and stores it under proxykey208. The
 * OpenAPI settings under quarkus.smallrye-openapi and the HTTP settings under quarkus.http are
 * read from the live config. Each is wrapped in a RuntimeValue and passed to OpenApiRecorder's
 * constructor before handler is called.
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

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        // The cast to SmallRyeConfig is required because getConfigMapping is not on the plain
        // MicroProfile Config interface.
        RuntimeValue openApiConfig = new RuntimeValue(
                (OpenApiRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                        .getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi"));
        // quarkus.http is mapped again here instead of being taken from the context, so this task
        // does its own lookup.
        RuntimeValue httpConfig = new RuntimeValue(
                (VertxHttpConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                        "quarkus.http"));
        OpenApiRecorder openapirecorder = new OpenApiRecorder(openApiConfig, httpConfig);
        // The name "<default>" and the false flag are fixed literals, so exactly one handler is
        // built here.
        startupContext.putValue("proxykey208", openapirecorder.handler("<default>", false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
