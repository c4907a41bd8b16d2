/*
 * Builds the shutdown recorder from the config mapping under the quarkus.shutdown prefix, then
 * gives it two listeners read from the startup context. The listeners are passed in the order they
 * are read, proxykey86 before proxykey216, so tasks that store both keys must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        Object o = null;
        o = (Object) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) o;
        o = (Object) config
                .getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class,
                        "quarkus.shutdown");
        // The mapping is wrapped in a RuntimeValue because the recorder's constructor takes one.
        io.quarkus.runtime.RuntimeValue shutdownConfig = new io.quarkus.runtime.RuntimeValue(
                o);
        io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(
                shutdownConfig);
        // The capacity of two matches the two adds below. Whatever the context returns for either
        // key is added as is, without a check.
        java.util.List listeners = new java.util.ArrayList(2);
        o = (Object) context.getValue("proxykey86");
        listeners.add(o);
        o = (Object) context.getValue("proxykey216");
        listeners.add(o);
        shutdownRecorder.setListeners((java.util.List) listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
