/*
 * Sets up shutdown handling. It reads the quarkus.shutdown settings, passes them to a
 * ShutdownRecorder, and then gives that recorder the listeners stored under proxykey8 and
 * proxykey212 as one list.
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

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        // The mapping is looked up in the current config at run time, so launch-time values apply;
        // the cast fails with a ClassCastException if the config is not a SmallRyeConfig.
        RuntimeValue shutdownConfig = new RuntimeValue(
                (ShutdownConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                        "quarkus.shutdown"));
        ShutdownRecorder shutdownrecorder = new ShutdownRecorder(shutdownConfig);
        // The capacity of 2 matches the two listeners added, and their order in the list follows
        // the order of the add calls below.
        Object listeners = new ArrayList(2);
        ((List) listeners).add(startupContext.getValue("proxykey8"));
        ((List) listeners).add(startupContext.getValue("proxykey212"));
        shutdownrecorder.setListeners((List) listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
