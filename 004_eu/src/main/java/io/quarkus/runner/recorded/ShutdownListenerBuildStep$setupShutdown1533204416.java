/*
 * Builds the shutdown recorder from the quarkus.shutdown configuration mapping and hands it the
 * two listener values that earlier startup tasks stored in the StartupContext. deploy names the
 * build step on the context, then runs deploy_0, so values must already be stored under proxykey99
 * and proxykey311 when this task runs.
 */
package io.quarkus.runner.recorded;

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
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder((ShutdownConfig) shutdownConfig);
        // Capacity two matches the two listeners added below, and the list keeps them in the order
        // they are read; the boolean argument to setListeners is passed as false.
        ArrayList<Object> listeners = new ArrayList<Object>(2);
        Object firstListener = context.getValue("proxykey99");
        listeners.add(firstListener);
        Object secondListener = context.getValue("proxykey311");
        listeners.add(secondListener);
        shutdownRecorder.setListeners((List) listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
