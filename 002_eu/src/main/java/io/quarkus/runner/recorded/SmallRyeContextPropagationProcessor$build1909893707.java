/*
 * Sets up context propagation with the ExecutorService stored under proxykey84 and the
 * ShutdownContext stored under its class name. configureRuntime is called first with both.
 * initializeManagedExecutor is then given the same executor, and its result is stored under
 * proxykey95.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        SmallRyeContextPropagationRecorder smallryecontextpropagationrecorder = new SmallRyeContextPropagationRecorder();
        // The ShutdownContext is looked up by its full class name string, not by a numbered proxy
        // key.
        smallryecontextpropagationrecorder.configureRuntime((ExecutorService) startupContext.getValue("proxykey84"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        // Both calls read proxykey84 separately, so they receive whatever that key holds; it must
        // be set before this task runs.
        startupContext.putValue("proxykey95", smallryecontextpropagationrecorder
                .initializeManagedExecutor((ExecutorService) startupContext.getValue("proxykey84")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
