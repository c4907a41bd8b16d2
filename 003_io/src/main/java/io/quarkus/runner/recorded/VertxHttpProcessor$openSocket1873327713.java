/*
 * Starts the HTTP server at startup by building a VertxHttpRecorder and calling startServer with
 * suppliers and the shutdown context taken from the StartupContext. The whole body runs inside a
 * try block whose catch passes any Throwable through rethrow. As a result, checked exceptions from
 * startServer leave deploy_0 unchanged even though it declares none.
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

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    // Rethrows any throwable, checked or not, without wrapping it.
    private static java.lang.RuntimeException rethrow(java.lang.Throwable t) {
        // Calling rethrow0 with RuntimeException as T lets the compiler accept the call without a
        // throws clause, while at run time t itself is thrown.
        VertxHttpProcessor$openSocket1873327713.<java.lang.RuntimeException>rethrow0(t);
        // Never reached. The RuntimeException return type lets callers write "throw rethrow(t)",
        // so the compiler sees the catch block end abruptly.
        return null;
    }

    private static <T extends java.lang.Throwable> void rethrow0(java.lang.Throwable t) throws T {
        // Erasure reduces this cast to Throwable, so no ClassCastException occurs whatever the
        // real type of t.
        throw (T) t;
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $args) {
        try {
            Object runTimeConfig1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
            Object runTimeConfig2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
            Object runTimeConfig3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            Object runTimeConfig4 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
            Object runTimeConfig5 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
            RuntimeValue proxy7 = new RuntimeValue<>(runTimeConfig3);
            RuntimeValue proxy8 = new RuntimeValue<>(runTimeConfig4);
            RuntimeValue proxy9 = new RuntimeValue<>(runTimeConfig5);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder instance1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) runTimeConfig1, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) runTimeConfig2, proxy7, proxy8, proxy9);
            java.util.List list11 = new java.util.ArrayList<>();
            Supplier proxy12 = (Supplier) context.getValue("proxykey66");
            // The shutdown context is stored under its class name rather than under a proxykey.
            io.quarkus.runtime.ShutdownContext shutdownContext13 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            io.quarkus.runtime.LaunchMode launchMode14 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            Supplier proxy15 = (Supplier) context.getValue("proxykey47");
            // The four boolean arguments are fixed at false, true, false, true, alongside NORMAL
            // launch mode and an empty list.
            instance1.startServer(proxy12, shutdownContext13, launchMode14, false, true, proxy15, list11, false, true);
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }


}
