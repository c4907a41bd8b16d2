/*
 * Sets up virtual-thread support from the quarkus.virtual-threads config and publishes the
 * recorder's current supplier under "proxykey41" in the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VirtualThreadsProcessor$setup1414761027 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $args) {
        Object runTimeConfig1 = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        // Unlike the HTTP recorders, this recorder takes its config mapping directly rather than
        // wrapped in RuntimeValue.
        io.quarkus.virtual.threads.VirtualThreadsRecorder instance2 = new io.quarkus.virtual.threads.VirtualThreadsRecorder((io.quarkus.virtual.threads.VirtualThreadsConfig) runTimeConfig1);
        // The shutdown context is looked up using its class name as the key.
        io.quarkus.runtime.ShutdownContext shutdownContext3 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode launchMode4 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        instance2.setupVirtualThreads(shutdownContext3, launchMode4);
        // The supplier is fetched only after setupVirtualThreads has run with the shutdown context
        // and NORMAL launch mode.
        java.util.function.Supplier result5 = instance2.getCurrentSupplier();
        context.putValue("proxykey41", result5);
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }


}
