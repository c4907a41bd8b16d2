/*
 * Completes the HTTP router setup using values that other tasks stored in the StartupContext, so
 * those tasks must run first. It reads the main and Mutiny routers from preinitializeRouter
 * (proxykey86, proxykey87), the /q/ router from initializeRouter (proxykey309), the CORS handler
 * (proxykey35) and the body handler (proxykey84). deploy_0 builds a VertxHttpRecorder from four
 * config mappings, stores a graceful-shutdown handler and mounts the /q/ router onto the main
 * router. It then assembles six prioritised filters and passes everything to finalizeRouter.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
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
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1080480622 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // This value must be stored before the finalizeRouter call below, which reads proxykey311
        // back as its GracefulShutdownFilter argument, so this line has to stay above that call.
        startupContext.putValue("proxykey311", recorder.createGracefulShutdownHandler());
        // Mounts the router from initializeRouter (proxykey309) onto the main router (proxykey86)
        // under /q/, the same prefix that is later passed to finalizeRouter.
        recorder.mountFrameworkRouter((RuntimeValue) startupContext.getValue("proxykey86"),
                (RuntimeValue) startupContext.getValue("proxykey309"), "/q/");
        // The capacity of 6 matches the six filters added below. Entries keep insertion order and
        // are not sorted by priority here: 300, 200, 100, 100, -2147483647, 199.
        List filters = new ArrayList<>(6);
        // One variable is reused, but a new SimpleFilter is created before each add, so every list
        // entry is a separate object.
        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) startupContext.getValue("proxykey35"));
        filter.setPriority(300);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) startupContext.getValue("proxykey65"));
        filter.setPriority(200);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) startupContext.getValue("proxykey72"));
        filter.setPriority(100);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) startupContext.getValue("proxykey188"));
        filter.setPriority(100);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        // This is the only failure-handler filter in the list. Its priority, -2147483647, equals
        // Integer.MIN_VALUE + 1 and is the lowest value here.
        filter.setFailureHandler(true);
        filter.setHandler((Handler) startupContext.getValue("proxykey299"));
        filter.setPriority(-2147483647);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) startupContext.getValue("proxykey305"));
        // 199 sits just below the 200 filter; the only tie in the list is between the two 100
        // filters.
        filter.setPriority(199);
        filters.add(filter);
        // No management filters are added, so this list is passed empty.
        List managementFilters = new ArrayList<>();
        LiveReloadConfig liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // The same empty Optional instance is passed to finalizeRouter twice.
        Optional emptyOptional = Optional.empty();
        BooleanSupplier[] bodyHandlerConditions = new BooleanSupplier[0];
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        LogBuildTimeConfig logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        List additionalList = new ArrayList<>();
        // Each context lookup is cast to its parameter type, and a value of another type fails
        // with ClassCastException. The nulls and the "/" and "/q/" strings are fixed here, and
        // LaunchMode.valueOf resolves NORMAL by name.
        recorder.finalizeRouter((BeanContainer) startupContext.getValue("proxykey179"),
                (Consumer) startupContext.getValue("proxykey193"), filters, managementFilters,
                (Supplier) startupContext.getValue("proxykey71"), liveReloadConfig, emptyOptional,
                (RuntimeValue) startupContext.getValue("proxykey86"),
                (RuntimeValue) startupContext.getValue("proxykey87"),
                (RuntimeValue) startupContext.getValue("proxykey309"), null, "/", "/q/",
                LaunchMode.valueOf("NORMAL"), bodyHandlerConditions,
                (Handler) startupContext.getValue("proxykey84"),
                (GracefulShutdownFilter) startupContext.getValue("proxykey311"), shutdownConfig,
                (Executor) startupContext.getValue("proxykey63"), logBuildTimeConfig, null, null,
                additionalList, emptyOptional);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
