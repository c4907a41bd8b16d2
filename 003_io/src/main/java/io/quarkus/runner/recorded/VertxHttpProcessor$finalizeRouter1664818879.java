/*
 * Completes HTTP routing by collecting handlers and routers that earlier startup tasks left in the
 * shared StartupContext and passing them to VertxHttpRecorder.finalizeRouter. deploy_0 builds the
 * recorder, creates and publishes a graceful-shutdown filter, and calls mountFrameworkRouter with
 * the routers under proxykey78 and proxykey214 and the "/q/" prefix. It then wraps five context
 * handlers in SimpleFilter objects and makes the final call. The keys read here are written by the
 * preinitializeRouter, initializeRouter, cors and bodyHandler tasks, so all of them must deploy
 * before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $args) {
        // The first two mappings go to the recorder constructor as build-time config despite their
        // variable names; only the three runtime mappings are wrapped in RuntimeValue.
        Object runTimeConfig1 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object runTimeConfig2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object runTimeConfig3 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object runTimeConfig4 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object runTimeConfig5 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue proxy7 = new RuntimeValue<>(runTimeConfig3);
        RuntimeValue proxy8 = new RuntimeValue<>(runTimeConfig4);
        RuntimeValue proxy9 = new RuntimeValue<>(runTimeConfig5);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) runTimeConfig1, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) runTimeConfig2, proxy7, proxy8, proxy9);
        GracefulShutdownFilter result10 = instance1.createGracefulShutdownHandler();
        // The filter is read back under the same key as proxy33 below, so this same object reaches
        // finalizeRouter.
        context.putValue("proxykey216", result10);
        io.quarkus.runtime.RuntimeValue proxy11 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.runtime.RuntimeValue proxy12 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey214");
        // Takes the router from preinitializeRouter (proxykey78), the router from initializeRouter
        // (proxykey214) that carries the OpenAPI routes, and the "/q/" prefix, which also appears
        // in those routes' names.
        instance1.mountFrameworkRouter(proxy11, proxy12, "/q/");
        // Capacity 5 matches the five filters added below.
        java.util.List list14 = new java.util.ArrayList<>(5);
        // Each SimpleFilter pairs a context handler with a priority and a failure flag. This one
        // takes the CORS handler stored by the cors task, at priority 300.
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance15 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        instance15.setFailureHandler(false);
        io.vertx.core.Handler proxy15 = (io.vertx.core.Handler) context.getValue("proxykey34");
        instance15.setHandler(proxy15);
        instance15.setPriority(300);
        ((java.util.Collection) list14).add(instance15);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance16 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        instance16.setFailureHandler(false);
        io.vertx.core.Handler proxy16 = (io.vertx.core.Handler) context.getValue("proxykey62");
        instance16.setHandler(proxy16);
        instance16.setPriority(200);
        ((java.util.Collection) list14).add(instance16);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance17 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        instance17.setFailureHandler(false);
        io.vertx.core.Handler proxy17 = (io.vertx.core.Handler) context.getValue("proxykey72");
        instance17.setHandler(proxy17);
        instance17.setPriority(100);
        ((java.util.Collection) list14).add(instance17);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance18 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        instance18.setFailureHandler(true);
        io.vertx.core.Handler proxy18 = (io.vertx.core.Handler) context.getValue("proxykey204");
        instance18.setHandler(proxy18);
        // -2147483647 is Integer.MIN_VALUE + 1, the lowest priority in this list, and this is the
        // only filter marked as a failure handler.
        instance18.setPriority(-2147483647);
        ((java.util.Collection) list14).add(instance18);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance19 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        instance19.setFailureHandler(false);
        io.vertx.core.Handler proxy19 = (io.vertx.core.Handler) context.getValue("proxykey210");
        instance19.setHandler(proxy19);
        // Filters are added with priorities 300, 200, 100, -2147483647 and then 199, so this
        // method does not sort the list by priority.
        instance19.setPriority(199);
        ((java.util.Collection) list14).add(instance19);
        // list20 and list26 stay empty and are passed to finalizeRouter as they are.
        java.util.List list20 = new java.util.ArrayList<>();
        Object runTimeConfig21 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // The same empty Optional is passed twice to finalizeRouter, as its sixth and its last
        // argument.
        java.util.Optional optional22 = java.util.Optional.empty();
        java.util.function.BooleanSupplier[] booleanSupplierArray24 = new java.util.function.BooleanSupplier[]{};
        Object runTimeConfig25 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        java.util.List list26 = new java.util.ArrayList<>();
        Supplier proxy27 = (Supplier) context.getValue("proxykey66");
        io.quarkus.runtime.RuntimeValue proxy28 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.quarkus.runtime.RuntimeValue proxy29 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey79");
        io.quarkus.runtime.RuntimeValue proxy30 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey214");
        // The launch mode is fixed to NORMAL here rather than read from config.
        io.quarkus.runtime.LaunchMode launchMode31 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.vertx.core.Handler proxy32 = (io.vertx.core.Handler) context.getValue("proxykey76");
        GracefulShutdownFilter proxy33 = (GracefulShutdownFilter) context.getValue("proxykey216");
        java.util.concurrent.Executor executor34 = (java.util.concurrent.Executor) context.getValue("proxykey58");
        // null fills four of the arguments. "/" and "/q/" are the two path strings, matching the
        // root routes and the "/q/" mount above.
        instance1.finalizeRouter(null, list14, list20, proxy27, (io.quarkus.runtime.LiveReloadConfig) runTimeConfig21, optional22, proxy28, proxy29, proxy30, null, "/", "/q/", launchMode31, booleanSupplierArray24, proxy32, proxy33, executor34, (io.quarkus.runtime.logging.LogBuildTimeConfig) runTimeConfig25, null, null, list26, optional22);
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }


}
