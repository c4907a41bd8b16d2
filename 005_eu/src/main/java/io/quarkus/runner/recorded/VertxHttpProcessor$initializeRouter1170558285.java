package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Adds application routes to the main router ("proxykey123", from preinitializeRouter, so that
 * step must run first). It then creates a separate framework router, stores it as "proxykey2024"
 * and adds the OpenAPI routes to it.
 */
public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        {
            // Each block reads the router afresh from the context, and every block gets the same
            // stored value.
            Object router = startupContext.getValue("proxykey123");
            // The route function and its handler come as a pair from two context keys, and both
            // keys must already hold values.
            Object route = startupContext.getValue("proxykey701");
            Object handler = startupContext.getValue("proxykey699");
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) route, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
        {
            Object router = startupContext.getValue("proxykey123");
            Object route = startupContext.getValue("proxykey704");
            Object handler = startupContext.getValue("proxykey703");
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) route, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
        {
            Object router = startupContext.getValue("proxykey123");
            Object route = startupContext.getValue("proxykey707");
            Object handler = startupContext.getValue("proxykey706");
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) route, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
        {
            io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
            {
                basicRoute.setOrder(20500);
            }
            {
                basicRoute.setPath("/api");
            }
            Object router = startupContext.getValue("proxykey123");
            Object handler = startupContext.getValue("proxykey2011");
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) basicRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
        {
            io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
            {
                basicRoute.setOrder(20500);
            }
            {
                basicRoute.setPath("/api/*");
            }
            Object router = startupContext.getValue("proxykey123");
            Object handler = startupContext.getValue("proxykey2011");
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) basicRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
        Object supplier = startupContext.getValue("proxykey114");
        // A second call with the same supplier gives a new router, distinct from the main one.
        // Routes added after this point go to it, not to "proxykey123".
        Object frameworkRouter = recorder.initializeRouter((java.util.function.Supplier) supplier);
        // Stored before the routes below read it back. finalizeRouter also reads this key and
        // mounts this router under "/q/".
        startupContext.putValue("proxykey2024", frameworkRouter);
        {
            io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
            {
                // The name carries the "/q/" prefix the router is mounted under, while the path
                // stays relative to the framework router.
                basicRoute.setName("/q/openapi");
            }
            {
                basicRoute.setPath("/openapi");
            }
            Object router = startupContext.getValue("proxykey2024");
            Object handler = startupContext.getValue("proxykey2022");
            // Only the plain "/openapi" route is BLOCKING. The .json, .yaml and .yml variants use
            // NORMAL with the same handler.
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) basicRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
        {
            io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
            {
                basicRoute.setName("/q/openapi.json");
            }
            {
                basicRoute.setPath("/openapi.json");
            }
            Object router = startupContext.getValue("proxykey2024");
            Object handler = startupContext.getValue("proxykey2022");
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) basicRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
        {
            io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
            {
                basicRoute.setName("/q/openapi.yaml");
            }
            {
                basicRoute.setPath("/openapi.yaml");
            }
            Object router = startupContext.getValue("proxykey2024");
            Object handler = startupContext.getValue("proxykey2022");
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) basicRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
        {
            io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
            {
                basicRoute.setName("/q/openapi.yml");
            }
            {
                basicRoute.setPath("/openapi.yml");
            }
            Object router = startupContext.getValue("proxykey2024");
            Object handler = startupContext.getValue("proxykey2022");
            Object handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) basicRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
