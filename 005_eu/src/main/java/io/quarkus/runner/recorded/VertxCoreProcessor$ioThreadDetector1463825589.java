/*
 * Gets the detector from a VertxCoreRecorder and stores it under proxykey50 in the StartupContext.
 * Unlike the other tasks shown, it reads no config mappings. It builds the recorder from three
 * RuntimeValue holders created with no argument. deploy names the step and then calls deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that replays the recorded VertxCoreProcessor.ioThreadDetector step.
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask
{

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The detector needs no configuration, so the recorder gets empty values
        RuntimeValue vertxConfigValue = new RuntimeValue<>();
        RuntimeValue threadPoolConfigValue = new RuntimeValue<>();
        RuntimeValue shutdownConfigValue = new RuntimeValue<>();
        // The holders are passed in the same order as in the other tasks: vertx, thread pool,
        // shutdown.
        VertxCoreRecorder recorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        Object detector = recorder.detector();
        context.putValue("proxykey50", detector);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
