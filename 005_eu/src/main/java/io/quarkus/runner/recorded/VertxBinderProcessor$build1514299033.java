/*
 * Asks the Micrometer Vert.x binder recorder for Vert.x metrics options and stores them under
 * "proxykey96" for later startup tasks. The task reads nothing from the context or config first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxMeterBinderRecorder recorder = new VertxMeterBinderRecorder();

        Object metricsOptions = recorder.setVertxMetricsOptions();

        String metricsOptionsKey = "proxykey96";

        context.putValue(metricsOptionsKey, (Object) metricsOptions);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
