/*
 * Assembles and finalizes the main HTTP router at startup from values that other tasks left in the
 * shared StartupContext. deploy_0 builds a VertxHttpRecorder from the same config mappings the
 * other HTTP tasks use and stores its graceful-shutdown handler under "proxykey212". It wraps six
 * context handlers in filters with fixed priorities. It then passes the filters, the entries under
 * "proxykey99", "proxykey100" and "proxykey210", the body handler from "proxykey50" and the
 * shutdown handler to recorder.finalizeRouter. It therefore has to run after the tasks that
 * publish those keys, among them preinitializeRouter, initializeRouter, bodyHandler and cors.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter1664818879() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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

        // The handler is stored first and read back from the context as the GracefulShutdownFilter
        // argument below. The entry must therefore hold an object of that type, or the cast there
        // throws.
        Object gracefulShutdownHandler = recorder.createGracefulShutdownHandler();

        context.putValue("proxykey212", gracefulShutdownHandler);

        // The initial capacity of 6 matches the six filters added below. Each filter carries its
        // own priority, and the order of the adds (199, 200, 100, 300, 101, then the failure
        // filter) does not follow those numbers.
        Object filterList = new ArrayList(6);

        Object filter1 = new Filters.SimpleFilter();

        ((Filters.SimpleFilter) filter1).setFailureHandler(false);

        ((Filters.SimpleFilter) filter1).setHandler((Handler) context.getValue("proxykey24"));

        ((Filters.SimpleFilter) filter1).setPriority(199);

        ((Collection) filterList).add(filter1);

        Object filter2 = new Filters.SimpleFilter();

        ((Filters.SimpleFilter) filter2).setFailureHandler(false);

        ((Filters.SimpleFilter) filter2).setHandler((Handler) context.getValue("proxykey70"));

        ((Filters.SimpleFilter) filter2).setPriority(200);

        ((Collection) filterList).add(filter2);

        Object filter3 = new Filters.SimpleFilter();

        ((Filters.SimpleFilter) filter3).setFailureHandler(false);

        ((Filters.SimpleFilter) filter3).setHandler((Handler) context.getValue("proxykey73"));

        ((Filters.SimpleFilter) filter3).setPriority(100);

        ((Collection) filterList).add(filter3);

        // The handler for this priority-300 filter is the CORS handler that the cors task stores
        // under "proxykey202".
        Object filter4 = new Filters.SimpleFilter();

        ((Filters.SimpleFilter) filter4).setFailureHandler(false);

        ((Filters.SimpleFilter) filter4).setHandler((Handler) context.getValue("proxykey202"));

        ((Filters.SimpleFilter) filter4).setPriority(300);

        ((Collection) filterList).add(filter4);

        Object filter5 = new Filters.SimpleFilter();

        ((Filters.SimpleFilter) filter5).setFailureHandler(false);

        ((Filters.SimpleFilter) filter5).setHandler((Handler) context.getValue("proxykey203"));

        ((Filters.SimpleFilter) filter5).setPriority(101);

        ((Collection) filterList).add(filter5);

        // This is the only filter marked as a failure handler; its priority, -2147483647, is
        // Integer.MIN_VALUE + 1.
        Object filter6 = new Filters.SimpleFilter();

        ((Filters.SimpleFilter) filter6).setFailureHandler(true);

        ((Filters.SimpleFilter) filter6).setHandler((Handler) context.getValue("proxykey206"));

        ((Filters.SimpleFilter) filter6).setPriority(-2147483647);

        ((Collection) filterList).add(filter6);

        // No management filters are added, so this list stays empty when passed.
        Object managementFilterList = new ArrayList();

        Object liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");

        // The entry from initializeRouter is wrapped with ofNullable, so a null entry arrives as
        // an empty Optional instead of as null.
        Object mainRouter = Optional.ofNullable(context.getValue("proxykey210"));

        // The array has zero length, so finalizeRouter gets no BooleanSupplier entries for this
        // argument.
        Object bodyHandlerConditions = new BooleanSupplier[0];

        Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");

        // The last two arguments are an empty list and an empty Optional rather than null.
        Object emptyList = new ArrayList();

        Object emptyOptional = Optional.empty();

        // Each cast checks that a context entry has the type its parameter expects, so an entry of
        // another type under one of these keys makes startup fail here with ClassCastException.
        // The four null arguments and the two path literals are fixed values, with "/api/agent/q/"
        // lying under "/api/agent/".
        recorder.finalizeRouter(
                (Consumer) context.getValue("proxykey186"),
                (List) filterList,
                (List) managementFilterList,
                (Supplier) context.getValue("proxykey93"),
                (LiveReloadConfig) liveReloadConfig,
                (Optional) mainRouter,
                (RuntimeValue) context.getValue("proxykey99"),
                (RuntimeValue) context.getValue("proxykey100"),
                null,
                null,
                "/api/agent/",
                "/api/agent/q/",
                LaunchMode.valueOf("NORMAL"),
                (BooleanSupplier[]) bodyHandlerConditions,
                (Handler) context.getValue("proxykey50"),
                (GracefulShutdownFilter) context.getValue("proxykey212"),
                (Executor) context.getValue("proxykey84"), (LogBuildTimeConfig) logBuildTimeConfig,
                null,
                null,
                (List) emptyList,
                (Optional) emptyOptional);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
