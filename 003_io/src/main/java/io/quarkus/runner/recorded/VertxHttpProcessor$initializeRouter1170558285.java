/*
 * Registers routes on two Vert.x routers. The first two routes go on the router that
 * preinitializeRouter stored under "proxykey78". initializeRouter then produces a second router,
 * stored under "proxykey214", which gets four OpenAPI routes. The root routes take their handler
 * from "proxykey203", and all four OpenAPI routes take theirs from "proxykey212". finalizeRouter
 * later reads proxykey214, so this task must deploy after preinitializeRouter and before
 * finalizeRouter.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $args) {
        Object runTimeConfig1 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object runTimeConfig2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object runTimeConfig3 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object runTimeConfig4 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object runTimeConfig5 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue proxy7 = new RuntimeValue<>(runTimeConfig3);
        RuntimeValue proxy8 = new RuntimeValue<>(runTimeConfig4);
        RuntimeValue proxy9 = new RuntimeValue<>(runTimeConfig5);
        // The recorder is built from two build-time mappings and three RuntimeValue-wrapped
        // runtime ones, the same way as in the other VertxHttpProcessor tasks.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) runTimeConfig1, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) runTimeConfig2, proxy7, proxy8, proxy9);
        io.quarkus.vertx.http.runtime.BasicRoute instance2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance2.setPath("/");
        instance2.setOrder(20500);
        // This expects the router that preinitializeRouter stored; it is fetched again for the
        // second route.
        io.quarkus.runtime.RuntimeValue proxy11 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.vertx.core.Handler proxy12 = (io.vertx.core.Handler) context.getValue("proxykey203");
        // valueOf resolves the enum constant by name, so a misspelt name would throw
        // IllegalArgumentException at startup.
        io.quarkus.vertx.http.runtime.HandlerType handlerType13 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance1.addRoute(proxy11, instance2, proxy12, handlerType13);
        io.quarkus.vertx.http.runtime.BasicRoute instance3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance3.setPath("/*");
        instance3.setOrder(20500);
        io.quarkus.runtime.RuntimeValue proxy14 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey78");
        io.vertx.core.Handler proxy15 = (io.vertx.core.Handler) context.getValue("proxykey203");
        io.quarkus.vertx.http.runtime.HandlerType handlerType16 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance1.addRoute(proxy14, instance3, proxy15, handlerType16);
        Supplier proxy17 = (Supplier) context.getValue("proxykey66");
        // initializeRouter receives only the proxykey66 supplier. Its result is kept as a separate
        // context entry, proxykey214, rather than replacing proxykey78.
        io.quarkus.runtime.RuntimeValue result18 = instance1.initializeRouter(proxy17);
        // This must be stored before the reads below, which fetch the router back from the context
        // instead of using result18.
        context.putValue("proxykey214", result18);
        io.quarkus.vertx.http.runtime.BasicRoute instance4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance4.setPath("/openapi");
        // Each OpenAPI route sets a path without the /q/ prefix and a name with it; finalizeRouter
        // passes this router to mountFrameworkRouter together with "/q/".
        instance4.setName("/q/openapi");
        io.quarkus.runtime.RuntimeValue proxy19 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey214");
        io.vertx.core.Handler proxy20 = (io.vertx.core.Handler) context.getValue("proxykey212");
        // Only "/openapi" is registered as BLOCKING. The .json, .yaml and .yml variants use
        // NORMAL, although all four share the proxykey212 handler.
        io.quarkus.vertx.http.runtime.HandlerType handlerType21 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance1.addRoute(proxy19, instance4, proxy20, handlerType21);
        io.quarkus.vertx.http.runtime.BasicRoute instance5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance5.setPath("/openapi.json");
        instance5.setName("/q/openapi.json");
        io.quarkus.runtime.RuntimeValue proxy22 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey214");
        io.vertx.core.Handler proxy23 = (io.vertx.core.Handler) context.getValue("proxykey212");
        io.quarkus.vertx.http.runtime.HandlerType handlerType24 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance1.addRoute(proxy22, instance5, proxy23, handlerType24);
        io.quarkus.vertx.http.runtime.BasicRoute instance6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance6.setPath("/openapi.yaml");
        instance6.setName("/q/openapi.yaml");
        io.quarkus.runtime.RuntimeValue proxy25 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey214");
        io.vertx.core.Handler proxy26 = (io.vertx.core.Handler) context.getValue("proxykey212");
        io.quarkus.vertx.http.runtime.HandlerType handlerType27 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance1.addRoute(proxy25, instance6, proxy26, handlerType27);
        io.quarkus.vertx.http.runtime.BasicRoute instance7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance7.setPath("/openapi.yml");
        instance7.setName("/q/openapi.yml");
        io.quarkus.runtime.RuntimeValue proxy28 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey214");
        io.vertx.core.Handler proxy29 = (io.vertx.core.Handler) context.getValue("proxykey212");
        io.quarkus.vertx.http.runtime.HandlerType handlerType30 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance1.addRoute(proxy28, instance7, proxy29, handlerType30);
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }


}
