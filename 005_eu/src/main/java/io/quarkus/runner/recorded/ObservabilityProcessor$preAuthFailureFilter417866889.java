/*
 * Startup step that hands a RuntimeValue from the shared StartupContext to
 * ObservabilityIntegrationRecorder.preAuthFailureHandler and stores the handler it returns under a
 * new key.
 */
package io.quarkus.runner.recorded;

public class ObservabilityProcessor$preAuthFailureFilter417866889 implements io.quarkus.runtime.StartupTask {

    public ObservabilityProcessor$preAuthFailureFilter417866889() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ObservabilityProcessor.preAuthFailureFilter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parent) {
        // The value under proxykey2007 must be put by an earlier task, and later tasks read the
        // result under proxykey2017.
        context.putValue("proxykey2017", new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityIntegrationRecorder().preAuthFailureHandler(
         (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey2007")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
