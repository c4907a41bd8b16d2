package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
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
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementConfig.class, "quarkus.management");
        RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue<>(managementConfig);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig,
                httpConfigValue, managementConfigValue);
        // The BasicRoute is passed to addRoute cast to Function. The variable gets a new instance
        // before each route, so no route carries over settings from the one before it.
        BasicRoute route = new BasicRoute();
        route.setPath("/");
        route.setOrder(20500);
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey86"), (Function) route, (Handler) startupContext.getValue("proxykey298"), HandlerType.NORMAL);
        route = new BasicRoute();
        route.setPath("/*");
        route.setOrder(20500);
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey86"), (Function) route, (Handler) startupContext.getValue("proxykey298"), HandlerType.NORMAL);
        // Builds a router separate from proxykey86 from the same proxykey71 Supplier. It must be
        // stored before the lines below, because they read it back from the context by key.
        startupContext.putValue("proxykey309", recorder.initializeRouter((Supplier) startupContext.getValue("proxykey71")));
        route = new BasicRoute();
        // Paths on this router carry no /q prefix, and each route name is "/q" plus the path. For
        // example, the path /openapi gets the name /q/openapi, which matches the /q/ prefix
        // finalizeRouter mounts this router under.
        route.setPath("/openapi");
        route.setName("/q/openapi");
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey309"), (Function) route, (Handler) startupContext.getValue("proxykey307"), HandlerType.NORMAL);
        route = new BasicRoute();
        // The .json, .yaml and .yml variants reuse the same proxykey307 handler, so one handler
        // serves all four paths; no order is set on these routes.
        route.setPath("/openapi.json");
        route.setName("/q/openapi.json");
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey309"), (Function) route, (Handler) startupContext.getValue("proxykey307"), HandlerType.NORMAL);
        route = new BasicRoute();
        route.setPath("/openapi.yaml");
        route.setName("/q/openapi.yaml");
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey309"), (Function) route, (Handler) startupContext.getValue("proxykey307"), HandlerType.NORMAL);
        route = new BasicRoute();
        route.setPath("/openapi.yml");
        route.setName("/q/openapi.yml");
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey309"), (Function) route, (Handler) startupContext.getValue("proxykey307"), HandlerType.NORMAL);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
