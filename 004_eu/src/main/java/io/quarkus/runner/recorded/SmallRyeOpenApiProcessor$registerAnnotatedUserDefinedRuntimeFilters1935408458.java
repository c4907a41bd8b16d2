/*
 * Produces the holder of user-defined OpenAPI runtime filters and stores it under proxykey114,
 * where the static synthetic-bean task picks it up and turns it into a bean function.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Built with no value, unlike the handler task, which wraps the quarkus.http mapping.
        RuntimeValue httpConfigValue = new RuntimeValue<Object>();
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(httpConfigValue);
        // The filter class-name list is passed to the recorder empty.
        ArrayList<String> filterClassNames = new ArrayList<String>();
        Object userDefinedRuntimeFilters = openApiRecorder.createUserDefinedRuntimeFilters((List) filterClassNames);
        context.putValue("proxykey114", userDefinedRuntimeFilters);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
