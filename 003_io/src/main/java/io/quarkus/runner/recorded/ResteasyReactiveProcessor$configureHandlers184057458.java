/*
 * Gives the REST deployment's handlers their runtime configuration. It binds the quarkus.rest and
 * quarkus.http runtime config mappings, builds a runtime recorder over them, and calls
 * configureHandlers with the deployment from proxykey200 and a one-entry map whose value is read
 * from proxykey208. Both keys must already be in the context, so this task runs after the
 * deployment task and the runtimeConfiguration task. Any failure leaves deploy_0 unwrapped through
 * rethrow.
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

    public ResteasyReactiveProcessor$configureHandlers184057458() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            // The same pair of mappings, under the same prefixes, is bound by the
            // runtimeConfiguration task before it stores proxykey208.
            SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider
                    .getConfig());
            RuntimeValue runtimeValue = new RuntimeValue(
                    config.getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"));
            SmallRyeConfig config1 = ((SmallRyeConfig) ConfigProvider
                    .getConfig());
            RuntimeValue runtimeValue1 = new RuntimeValue(
                    config1.getConfigMapping(VertxHttpConfig.class, "quarkus.http"));
            ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(
                    runtimeValue, runtimeValue1);
            Map map = new HashMap();
            // The map key is the Class object itself, loaded and initialized through the thread's
            // context class loader. Class.forName can throw the checked ClassNotFoundException,
            // which is one reason the body sits in a try.
            map.put(Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true,
                    Thread.currentThread().getContextClassLoader()), (Object) context.getValue("proxykey208"));
            recorder.configureHandlers((RuntimeValue) context.getValue("proxykey200"), map);
        } catch (Throwable throwable) {
            rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable, checked or not, is thrown
     * as is, even though deploy_0 declares no throws clause. The RuntimeException return type is
     * never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
