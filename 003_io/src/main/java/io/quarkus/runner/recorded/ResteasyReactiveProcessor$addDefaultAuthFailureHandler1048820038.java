/*
 * Builds the default authentication failure handler from the REST deployment stored under
 * proxykey200 and publishes it under proxykey210, so it needs the deployment task to have run
 * first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    public ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The flag false is passed straight to defaultAuthFailureHandler, and the cast throws
        // ClassCastException if proxykey200 holds something other than a RuntimeValue.
        context.putValue("proxykey210",
                recorder.defaultAuthFailureHandler((RuntimeValue) context.getValue("proxykey200"), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
