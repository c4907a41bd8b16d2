package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Starts the HTTP server from the shared supplier "proxykey114" and the value under "proxykey61",
 * both of which must already be set.
 */
public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        // Wraps all the work, so any Throwable, checked or not, leaves through rethrow unchanged
        // rather than wrapped.
        try {
            Object quarkus_vertx_http_runtime_VertxHttpBuildTimeConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
            Object quarkus_vertx_http_runtime_management_ManagementInterfaceBuildTimeConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
            Object quarkus_vertx_http_runtime_VertxHttpConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
            Object quarkus_vertx_http_runtime_management_ManagementConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
            Object io_quarkus_runtime_shutdown_ShutdownConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
            Object valueRegistry = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) quarkus_vertx_http_runtime_VertxHttpBuildTimeConfig_return, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) quarkus_vertx_http_runtime_management_ManagementInterfaceBuildTimeConfig_return, new io.quarkus.runtime.RuntimeValue(quarkus_vertx_http_runtime_VertxHttpConfig_return), new io.quarkus.runtime.RuntimeValue(quarkus_vertx_http_runtime_management_ManagementConfig_return), new io.quarkus.runtime.RuntimeValue(io_quarkus_runtime_shutdown_ShutdownConfig_return), new io.quarkus.runtime.RuntimeValue(valueRegistry));
            java.util.ArrayList arrayList = new java.util.ArrayList();
            Object supplier = startupContext.getValue("proxykey114");
            // Looked up under its class name, like the value registry, not under a proxykey.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            Object secondSupplier = startupContext.getValue("proxykey61");
            // The flag arguments are positional literals, the launch mode is fixed to NORMAL and
            // the list passed is empty. Reordering startServer's parameters silently changes which
            // flag is which.
            recorder.startServer((java.util.function.Supplier) supplier, (io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.runtime.LaunchMode) launchMode, false, true, (java.util.function.Supplier) secondSupplier, (java.util.List) arrayList, false, false);
        } catch (Throwable throwable) {
            // rethrow never returns. The throw only lets the compiler accept this exit path.
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unwrapped
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
