/*
 * Builds the OpenAPI recorder the same way as the handler task: it reads the
 * quarkus.smallrye-openapi and quarkus.http mappings from config and wraps each in a RuntimeValue.
 * It then stores the supplier returned by autoSecurityFilterSupplier under proxykey94 for later
 * tasks. The startup context is only written, never read, so the only thing that must be ready
 * first is the config.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1135576656 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        Object o = null;
        o = (Object) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) o;
        // The OpenAPI mapping is held in o until it is wrapped below; o is not reused afterwards,
        // so the RuntimeValue holds this mapping.
        o = (Object) config
                .getConfigMapping(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig.class,
                        "quarkus.smallrye-openapi");
        Object o1 = null;
        // A separate variable, o1, holds the HTTP mapping so the OpenAPI mapping in o is not
        // overwritten before both are wrapped.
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
        // The constructor takes the OpenAPI config first, then the HTTP config, in the same order
        // as in the handler task.
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                openApiConfig,
                httpConfig);
        // autoSecurityFilterSupplier is called with a null argument.
        context.putValue("proxykey94", openApiRecorder.autoSecurityFilterSupplier(null));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
