package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Creates the main router and the Mutiny router built from it, storing them as "proxykey123" and
 * "proxykey124". initializeRouter and finalizeRouter both read those keys, so this step must run
 * before both.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        Object quarkus_vertx_http_runtime_VertxHttpBuildTimeConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object quarkus_vertx_http_runtime_management_ManagementInterfaceBuildTimeConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object quarkus_vertx_http_runtime_VertxHttpConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        Object quarkus_vertx_http_runtime_management_ManagementConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        Object io_quarkus_runtime_shutdown_ShutdownConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) quarkus_vertx_http_runtime_VertxHttpBuildTimeConfig_return, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) quarkus_vertx_http_runtime_management_ManagementInterfaceBuildTimeConfig_return, new io.quarkus.runtime.RuntimeValue(quarkus_vertx_http_runtime_VertxHttpConfig_return), new io.quarkus.runtime.RuntimeValue(quarkus_vertx_http_runtime_management_ManagementConfig_return), new io.quarkus.runtime.RuntimeValue(io_quarkus_runtime_shutdown_ShutdownConfig_return), new io.quarkus.runtime.RuntimeValue(valueRegistry));
        Object supplier = startupContext.getValue("proxykey114");
        // Uses the shared supplier "proxykey114", which must already be in the context.
        // initializeRouter later calls the same method with it to make a second, separate router.
        Object router = recorder.initializeRouter((java.util.function.Supplier) supplier);
        startupContext.putValue("proxykey123", router);
        // Reads back the value just stored, so the Mutiny router is built from exactly the object
        // under "proxykey123".
        Object routerValue = startupContext.getValue("proxykey123");
        Object mutinyRouter = recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) routerValue);
        startupContext.putValue("proxykey124", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
