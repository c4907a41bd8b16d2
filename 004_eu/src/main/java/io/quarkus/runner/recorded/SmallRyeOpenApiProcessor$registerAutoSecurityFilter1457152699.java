/*
 * Configures a bearer-token security filter for the OpenAPI document and stores a supplier for it
 * under proxykey135. The filter gets the scheme name SecurityScheme, bearer format JWT,
 * description Authentication, scheme value bearer and an empty extensions map. The runtime
 * synthetic-bean task reads proxykey135 and registers it as the OASFilter bean, so this task must
 * have run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.filter.AutoBearerTokenSecurityFilter;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue<Object>(httpConfig);
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(httpConfigValue);
        // All five setters run before the filter is passed to autoSecurityFilterSupplier.
        AutoBearerTokenSecurityFilter securityFilter = new AutoBearerTokenSecurityFilter();
        securityFilter.setSecuritySchemeName("SecurityScheme");
        securityFilter.setBearerFormat("JWT");
        securityFilter.setSecuritySchemeDescription("Authentication");
        // The map stays empty, so this task gives the security scheme no extension entries.
        HashMap<String, Object> extensions = new HashMap<String, Object>();
        securityFilter.setSecuritySchemeExtensions((Map) extensions);
        securityFilter.setSecuritySchemeValue("bearer");
        Object securityFilterSupplier = openApiRecorder
                .autoSecurityFilterSupplier((OASFilter) securityFilter);
        context.putValue("proxykey135", securityFilterSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
