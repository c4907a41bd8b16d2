/*
 * Installs the application shutdown listeners at startup. deploy_0 loads the "quarkus.shutdown"
 * config mapping, wraps it in a RuntimeValue for the shutdown recorder and collects two listeners
 * from the context, from "proxykey20" and "proxykey2026". It then hands the list over with false
 * as the second argument. Both keys must be set before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        final Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        final RuntimeValue runtimeValue = new RuntimeValue<>(shutdownConfig);
        final ShutdownRecorder shutdownRecorder = new ShutdownRecorder((RuntimeValue<ShutdownConfig>)runtimeValue);
        // The capacity is 2 because exactly two listeners are added. The list keeps the order
        // "proxykey20" first, then "proxykey2026".
        final ArrayList listeners = new ArrayList(2);
        listeners.add(startupContext.getValue("proxykey20"));
        listeners.add(startupContext.getValue("proxykey2026"));
        // The list is passed as a raw List, with false as the second argument, as recorded.
        shutdownRecorder.setListeners((List)listeners, false);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
