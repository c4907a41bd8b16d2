/*
 * Starts the HTTP server at startup. deploy_0 builds a VertxHttpRecorder from the HTTP, management
 * and shutdown config mappings plus the context's value registry. It then calls startServer with
 * the supplier under "proxykey93", the runtime ShutdownContext, NORMAL launch mode, the supplier
 * under "proxykey48" and an empty list. Everything runs inside one try block whose catch passes
 * any Throwable unchanged through rethrow$, so checked exceptions from startServer leave deploy_0
 * without a throws clause.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    public VertxHttpProcessor$openSocket1873327713() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] tmpArray) {
        try {
            // Unlike the other lookups, this first one keeps the cast config in a local variable,
            // yet the later lookups still fetch and cast it again.
            SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
            Object httpBuildTimeConfig = smallRyeConfig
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

            // The list is new and empty, so startServer gets no entries for this argument.
            Object websocketSubProtocols = new ArrayList();

            // The ShutdownContext is taken from the context under its class name as key rather
            // than under a proxykey entry.
            recorder.startServer((Supplier) context.getValue("proxykey93"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"),
                    false,
                    true,
                    (Supplier) context.getValue("proxykey48"), (List) websocketSubProtocols, false, false);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws and so never returns normally; the outer throw makes that
            // ending explicit to Java's reachability rules.
            throw rethrow$(undeclared$);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows a checked exception without declaring it on deploy_0.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime and checks nothing. The original
        // Throwable, checked or not, is thrown as it is, with its type and stack trace intact.
        throw (T) thrown;
    }
}
