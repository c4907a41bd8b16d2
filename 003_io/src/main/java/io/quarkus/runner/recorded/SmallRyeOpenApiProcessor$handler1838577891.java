/*
 * Reads two config mappings, the OpenAPI runtime settings under quarkus.smallrye-openapi and the
 * HTTP settings under quarkus.http. It wraps each in a RuntimeValue, builds the OpenAPI recorder
 * from them and stores the handler it returns under proxykey212. Nothing is read from the startup
 * context, so only the config has to be ready when this runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$handler1838577891 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        Object o = null;
        o = (Object) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) o;
        // This lookup uses the quarkus.smallrye-openapi prefix; the result goes into the
        // recorder's first constructor argument.
        o = (Object) config
                .getConfigMapping(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig.class,
                        "quarkus.smallrye-openapi");
        Object o1 = null;
        // ConfigProvider.getConfig is called a second time rather than reusing config, and the
        // result is cast to SmallRyeConfig again before the HTTP mapping is read under
        // quarkus.http.
        o1 = (Object) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        io.smallrye.config.SmallRyeConfig config1 = (io.smallrye.config.SmallRyeConfig) o1;
        o1 = (Object) config1
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class,
                        "quarkus.http");
        io.quarkus.runtime.RuntimeValue openApiConfig = new io.quarkus.runtime.RuntimeValue(
                o);
        io.quarkus.runtime.RuntimeValue httpConfig = new io.quarkus.runtime.RuntimeValue(
                o1);
        // The constructor order is OpenAPI config first, then HTTP config; swapping the two
        // RuntimeValues would give each parameter the other mapping.
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                openApiConfig,
                httpConfig);
        context.putValue("proxykey212", openApiRecorder.handler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
