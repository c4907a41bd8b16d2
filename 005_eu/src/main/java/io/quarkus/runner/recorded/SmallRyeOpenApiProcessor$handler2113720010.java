/*
 * Builds the HTTP handler for the default OpenAPI document at startup and leaves it in the startup
 * context for later tasks. deploy records the step name, then deploy_0 reads the OpenAPI and HTTP
 * config mappings, wraps each in a RuntimeValue for the recorder, asks it for the handler and
 * stores the result under "proxykey2022".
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
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The cast requires the active MicroProfile Config to be a SmallRyeConfig; any other
        // implementation fails here with a ClassCastException before a recorder exists.
        Object openApiConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue openApiConfigValue = new RuntimeValue<>(openApiConfig);

        RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);

        OpenApiRecorder recorder = new OpenApiRecorder(openApiConfigValue, httpConfigValue);

        String documentName = "<default>";

        // "<default>" is the same name the document-preparation task passes to prepareDocument.
        Object handler = recorder.handler(documentName, false);

        String handlerKey = "proxykey2022";

        context.putValue(handlerKey, (Object) handler);

    }

    public Object[] $quarkus$createArray() {
        // A fresh zero-length array is returned on each call and handed to deploy_0 as args.
        return new Object[0];
    }
}
