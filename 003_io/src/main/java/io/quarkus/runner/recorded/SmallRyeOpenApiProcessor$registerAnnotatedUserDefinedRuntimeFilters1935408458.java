/*
 * Builds the OpenAPI recorder from two RuntimeValues made with the no-argument constructor, then
 * creates the user-defined runtime filters from an empty list. The result is stored under
 * proxykey90, and no config or startup context value is read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        // Unlike the handler task, no config mapping is read here; both RuntimeValues come from
        // the no-argument constructor.
        io.quarkus.runtime.RuntimeValue openApiConfig = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.runtime.RuntimeValue httpConfig = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                openApiConfig,
                httpConfig);
        // The list is empty when it is passed, so createUserDefinedRuntimeFilters is given no
        // filters to use.
        java.util.ArrayList filters = new java.util.ArrayList();
        context.putValue("proxykey90",
                openApiRecorder.createUserDefinedRuntimeFilters((java.util.List) filters));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
