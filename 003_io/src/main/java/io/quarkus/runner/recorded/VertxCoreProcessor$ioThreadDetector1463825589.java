/*
 * Stores the recorder's I/O thread detector as proxykey38.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        // Unlike the other Vert.x tasks, both constructor arguments are empty RuntimeValue
        // instances with no config mapping, so the detector is requested without any configuration
        // mapping.
        final RuntimeValue runtimeValue = new RuntimeValue();
        final RuntimeValue runtimeValue2 = new RuntimeValue();
        startupContext.putValue("proxykey38", new VertxCoreRecorder(runtimeValue, runtimeValue2).detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
