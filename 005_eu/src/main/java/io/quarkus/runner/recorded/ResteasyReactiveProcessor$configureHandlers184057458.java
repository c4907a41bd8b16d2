/*
 * Configures the REST server handlers during startup. deploy_0 loads the REST and HTTP runtime
 * config mappings and wraps each in a RuntimeValue for the runtime recorder. It then builds a map
 * with one entry, from the RuntimeConfiguration class to the value under "proxykey2015", and calls
 * configureHandlers with the RuntimeValue stored under "proxykey2008". Both keys must be set
 * before this task runs, which ties it to the runtimeConfiguration step that stores
 * "proxykey2015".
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext stcontext, Object[] quarkus$args) {
        // The try block is needed because Class.forName below throws the checked
        // ClassNotFoundException, which deploy cannot declare.
        try {
            final Object restConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
            final Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            final RuntimeValue runtimeValue = new RuntimeValue<>(restConfig);
            final RuntimeValue runtimeValue2 = new RuntimeValue<>(httpConfig);
            final ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new ResteasyReactiveRuntimeRecorder((RuntimeValue<ResteasyReactiveServerRuntimeConfig>)runtimeValue, (RuntimeValue<VertxHttpConfig>)runtimeValue2);
            final HashMap hashMap = new HashMap();
            // The class is loaded and initialized through the thread context class loader, so it
            // must be visible there. Its value comes from the runtimeConfiguration step.
            hashMap.put(Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader()), stcontext.getValue("proxykey2015"));
            // The map is passed as Map<Class<?>, Object>; callers look up values by Class key.
            resteasyReactiveRuntimeRecorder.configureHandlers((RuntimeValue)stcontext.getValue("proxykey2008"), (Map<Class<?>, Object>)hashMap);
        }
        catch (Throwable t) {
            // Any failure, checked or not, is rethrown as is instead of being wrapped.
            throw sneakyThrow(t);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // Generic erasure turns this cast into a no-op, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(t)",
        // but that return is never reached.
        throw (T)t;
    }
}
