/*
 * Creates a VertxEventBusConsumerRecorder and stores what its currentContextFactory returns under
 * proxykey52. It needs no configuration and depends on no value stored by another task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$currentContextFactory166049300 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        startupContext.putValue("proxykey52", recorder.currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
