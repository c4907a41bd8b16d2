package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Startup step that builds the request body handler and stores it under "proxykey74". The
 * finalizeRouter step reads that key back, so this step must run before it.
 */
public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // Set before any work, so the context names this step while deploy_0 runs.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        // Build-time and runtime HTTP settings are two separate mappings of the same
        // "quarkus.http" prefix.
        Object quarkus_vertx_http_runtime_VertxHttpBuildTimeConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object quarkus_vertx_http_runtime_management_ManagementInterfaceBuildTimeConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object quarkus_vertx_http_runtime_VertxHttpConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        Object quarkus_vertx_http_runtime_management_ManagementConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        Object io_quarkus_runtime_shutdown_ShutdownConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
        // The recorder is used once and then dropped; only the handler it creates is kept. Runtime
        // mappings and the registry are wrapped in RuntimeValue, while build-time mappings are
        // passed directly.
        Object bodyHandler = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) quarkus_vertx_http_runtime_VertxHttpBuildTimeConfig_return, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) quarkus_vertx_http_runtime_management_ManagementInterfaceBuildTimeConfig_return, new io.quarkus.runtime.RuntimeValue(quarkus_vertx_http_runtime_VertxHttpConfig_return), new io.quarkus.runtime.RuntimeValue(quarkus_vertx_http_runtime_management_ManagementConfig_return), new io.quarkus.runtime.RuntimeValue(io_quarkus_runtime_shutdown_ShutdownConfig_return), new io.quarkus.runtime.RuntimeValue(valueRegistry)).createBodyHandler();
        startupContext.putValue("proxykey74", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
