/*
 * Sets up context propagation during startup. deploy_0 configures the runtime with the
 * ExecutorService under "proxykey101" and the ShutdownContext, then stores a managed executor
 * built on that same executor under "proxykey121".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext stcontext, Object[] quarkus$args) {
        final SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        // The ShutdownContext is read under its class name as the key, not under a numbered key.
        smallRyeContextPropagationRecorder.configureRuntime((ExecutorService)stcontext.getValue("proxykey101"), (ShutdownContext)stcontext.getValue("io.quarkus.runtime.ShutdownContext"));
        // configureRuntime runs before this call, and both calls read the same ExecutorService
        // from "proxykey101".
        stcontext.putValue("proxykey121", smallRyeContextPropagationRecorder.initializeManagedExecutor((ExecutorService)stcontext.getValue("proxykey101")));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
