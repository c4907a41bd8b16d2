/*
 * Prepares the default OpenAPI document at startup, with its filters grouped by run stage.
 * deploy_0 reads the same two config mappings as the handler task and builds an OpenApiRecorder
 * from them. It then fills an ordered map from each OpenApiFilter.RunStage to a list of filter
 * class names and passes that map, with the document name "<default>", to prepareDocument. Only
 * the RUN stage gets a filter class; the other three lists stay empty.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.OpenApiFilter;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$prepareDocuments252117661 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.prepareDocuments");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Both lookups cast the active config to SmallRyeConfig, so a different Config
        // implementation fails with a ClassCastException before any filter list is built.
        Object openApiConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue openApiConfigValue = new RuntimeValue<>(openApiConfig);

        RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);

        OpenApiRecorder recorder = new OpenApiRecorder(openApiConfigValue, httpConfigValue);

        // Filter class names grouped by the stage they run in
        LinkedHashMap filtersByStage = new LinkedHashMap<>();

        // Because the map is a LinkedHashMap, iteration follows this insertion order: BUILD, RUN,
        // RUNTIME_STARTUP, RUNTIME_PER_REQUEST. Every stage gets its own list, including the empty
        // ones.
        ArrayList buildFilters = new ArrayList<>();
        // Enum valueOf needs the exact constant name; a misspelled or unknown name throws
        // IllegalArgumentException and prepareDocument is never reached.
        Object buildStage = OpenApiFilter.RunStage.valueOf("BUILD");
        filtersByStage.put(buildStage, buildFilters);
        ArrayList runFilters = new ArrayList<>();
        runFilters.add( "eu.jaldato.pelnovo.api.kernel.documentation.core.OpenApiDocumentationFilter");
        Object runStage = OpenApiFilter.RunStage.valueOf("RUN");
        filtersByStage.put(runStage, runFilters);
        ArrayList runtimeStartupFilters = new ArrayList<>();
        Object runtimeStartupStage = OpenApiFilter.RunStage.valueOf("RUNTIME_STARTUP");
        filtersByStage.put(runtimeStartupStage, runtimeStartupFilters);
        ArrayList perRequestFilters = new ArrayList<>();
        Object perRequestStage = OpenApiFilter.RunStage.valueOf("RUNTIME_PER_REQUEST");
        filtersByStage.put(perRequestStage, perRequestFilters);

        String documentName = "<default>";

        // The recorder receives all four stage keys even though three of the lists are empty.
        recorder.prepareDocument(null, filtersByStage, documentName);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
