/*
 * Registers routes on two routers at startup. First it adds a root route and a wildcard route to
 * the router that preinitializeRouter stored under "proxykey99", both sent to the handler under
 * "proxykey205". Then it creates a second router from the supplier under "proxykey93", publishes
 * it under "proxykey210" for finalizeRouter, and adds four swagger paths to it, all served by the
 * handler under "proxykey208". The recorder is built from the same five config mappings and value
 * registry as in the other HTTP tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    public VertxHttpProcessor$initializeRouter1170558285() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] tmpArray) {
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");

        Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");

        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");

        Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementConfig.class, "quarkus.management");

        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");

        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);

        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);

        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);

        RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);

        VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) httpBuildTimeConfig,
                (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue,
                managementConfigValue, shutdownConfigValue, valueRegistryValue);

        Object rootRoute = new BasicRoute();

        ((BasicRoute) rootRoute).setOrder(20500);

        ((BasicRoute) rootRoute).setPath("/");

        // HandlerType.valueOf throws IllegalArgumentException when no constant has the given name,
        // so these strings must match HandlerType names exactly.
        recorder.addRoute(
                (RuntimeValue) context.getValue("proxykey99"),
                (Function) rootRoute, (Handler) context.getValue("proxykey205"),
                HandlerType.valueOf("NORMAL"));

        Object wildcardRoute = new BasicRoute();

        ((BasicRoute) wildcardRoute).setOrder(20500);

        ((BasicRoute) wildcardRoute).setPath("/*");

        recorder.addRoute((RuntimeValue) context.getValue("proxykey99"),
                (Function) wildcardRoute,
                (Handler) context.getValue("proxykey205"),
                HandlerType.valueOf("NORMAL"));

        // This is a second call to initializeRouter with the same supplier. Its result is kept
        // separately under "proxykey210", while the two routes above went to the router under
        // "proxykey99".
        Object mainRouter = recorder.initializeRouter((Supplier) context.getValue("proxykey93"));

        context.putValue("proxykey210", mainRouter);

        // Each swagger route gets a name equal to its path, unlike the two routes above, which set
        // an order instead.
        Object swaggerRoute = new BasicRoute();

        ((BasicRoute) swaggerRoute).setName("/api/swagger");

        ((BasicRoute) swaggerRoute).setPath("/api/swagger");

        // This reads back the entry put just above. Only "/api/swagger" is registered as BLOCKING;
        // the .json, .yaml and .yml routes below use NORMAL.
        recorder.addRoute((RuntimeValue) context.getValue("proxykey210"),
                (Function) swaggerRoute,
                (Handler) context.getValue("proxykey208"), HandlerType.valueOf("BLOCKING"));

        Object swaggerJsonRoute = new BasicRoute();

        ((BasicRoute) swaggerJsonRoute).setName("/api/swagger.json");

        ((BasicRoute) swaggerJsonRoute).setPath("/api/swagger.json");

        recorder.addRoute((RuntimeValue) context.getValue("proxykey210"),
                (Function) swaggerJsonRoute,
                (Handler) context.getValue("proxykey208"), HandlerType.valueOf("NORMAL"));

        Object swaggerYamlRoute = new BasicRoute();

        ((BasicRoute) swaggerYamlRoute).setName("/api/swagger.yaml");

        ((BasicRoute) swaggerYamlRoute).setPath("/api/swagger.yaml");

        recorder.addRoute((RuntimeValue) context.getValue("proxykey210"),
                (Function) swaggerYamlRoute,
                (Handler) context.getValue("proxykey208"), HandlerType.valueOf("NORMAL"));

        Object swaggerYmlRoute = new BasicRoute();

        ((BasicRoute) swaggerYmlRoute).setName("/api/swagger.yml");

        ((BasicRoute) swaggerYmlRoute).setPath("/api/swagger.yml");

        recorder.addRoute((RuntimeValue) context.getValue("proxykey210"),
                (Function) swaggerYmlRoute,
                (Handler) context.getValue("proxykey208"), HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
