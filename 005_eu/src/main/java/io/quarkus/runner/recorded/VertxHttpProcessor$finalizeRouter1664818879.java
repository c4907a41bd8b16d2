package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

/**
 * Final router step. It reads values stored by the preinitializeRouter ("proxykey123",
 * "proxykey124"), initializeRouter ("proxykey2024"), bodyHandler ("proxykey74") and cors
 * ("proxykey726") steps, so it must run after all of them.
 */
public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        Object gracefulShutdownHandler = recorder.createGracefulShutdownHandler();
        // Read back below as the graceful shutdown filter argument. The stored object must be a
        // GracefulShutdownFilter, or that cast fails.
        startupContext.putValue("proxykey2026", gracefulShutdownHandler);
        Object mainRouter = startupContext.getValue("proxykey123");
        Object frameworkRouter = startupContext.getValue("proxykey2024");
        // Framework routes, whose names carry the "/q/" prefix, are mounted into the main router
        // here. The same "/q/" literal is passed again to finalizeRouter below.
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) mainRouter, (io.quarkus.runtime.RuntimeValue) frameworkRouter, "/q/");
        // The capacity of 7 matches the seven filters added, so the list never grows.
        java.util.ArrayList filters = new java.util.ArrayList(7);
        // Filters are added in list order, not priority order: 200, 100, 300, 101, then two
        // failure handlers, then 199. Every handler key must already hold a Handler, or its cast
        // fails.
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter1.setFailureHandler(false);
        simpleFilter1.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey93"));
        simpleFilter1.setPriority(200);
        filters.add(simpleFilter1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter2.setFailureHandler(false);
        simpleFilter2.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey102"));
        simpleFilter2.setPriority(100);
        filters.add(simpleFilter2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter3.setFailureHandler(false);
        simpleFilter3.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey726"));
        simpleFilter3.setPriority(300);
        filters.add(simpleFilter3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter4.setFailureHandler(false);
        simpleFilter4.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey728"));
        simpleFilter4.setPriority(101);
        filters.add(simpleFilter4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter5 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // Only this filter and the next one are failure handlers.
        simpleFilter5.setFailureHandler(true);
        simpleFilter5.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey2012"));
        // Integer.MIN_VALUE + 1, and Integer.MIN_VALUE + 2 on the next filter: the two lowest
        // priorities in the list, both on failure handlers.
        simpleFilter5.setPriority(-2147483647);
        filters.add(simpleFilter5);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter6 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter6.setFailureHandler(true);
        simpleFilter6.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey2018"));
        simpleFilter6.setPriority(-2147483646);
        filters.add(simpleFilter6);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter7 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter7.setFailureHandler(false);
        simpleFilter7.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey2020"));
        simpleFilter7.setPriority(199);
        filters.add(simpleFilter7);
        java.util.ArrayList collection = new java.util.ArrayList();
        Object io_quarkus_runtime_LiveReloadConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload");
        // This one empty Optional is passed in two argument positions of finalizeRouter.
        java.util.Optional optional = java.util.Optional.empty();
        java.util.function.BooleanSupplier[] booleanSuppliers = new java.util.function.BooleanSupplier[] {};
        Object io_quarkus_runtime_logging_LogBuildTimeConfig_return = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        java.util.ArrayList arrayList = new java.util.ArrayList();
        Object consumer = startupContext.getValue("proxykey719");
        Object supplier = startupContext.getValue("proxykey114");
        Object mainRouterValue = startupContext.getValue("proxykey123");
        Object mutinyRouterValue = startupContext.getValue("proxykey124");
        Object frameworkRouterValue = startupContext.getValue("proxykey2024");
        // The launch mode is fixed to NORMAL rather than read from the context.
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object bodyHandler = startupContext.getValue("proxykey74");
        Object gracefulShutdownFilter = startupContext.getValue("proxykey2026");
        Object executor = startupContext.getValue("proxykey101");
        // Arguments are positional, and several are literal null, an empty list or an empty
        // supplier array. Adding or reordering parameters means changing this call by hand.
        recorder.finalizeRouter((java.util.function.Consumer) consumer, (java.util.List) filters, (java.util.List) collection, (java.util.function.Supplier) supplier, (io.quarkus.runtime.LiveReloadConfig) io_quarkus_runtime_LiveReloadConfig_return, optional, (io.quarkus.runtime.RuntimeValue) mainRouterValue, (io.quarkus.runtime.RuntimeValue) mutinyRouterValue, (io.quarkus.runtime.RuntimeValue) frameworkRouterValue, null, "/", "/q/", (io.quarkus.runtime.LaunchMode) launchMode, booleanSuppliers, (io.vertx.core.Handler) bodyHandler, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter, (java.util.concurrent.Executor) executor, (io.quarkus.runtime.logging.LogBuildTimeConfig) io_quarkus_runtime_logging_LogBuildTimeConfig_return, null, null, (java.util.List) arrayList, optional);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
