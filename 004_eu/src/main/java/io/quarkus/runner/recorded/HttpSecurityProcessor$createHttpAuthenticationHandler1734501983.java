/*
 * Creates the HTTP authentication handler and stores it under proxykey48. Both the initialize and
 * the setup authentication tasks read it back from that key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$createHttpAuthenticationHandler1734501983 implements StartupTask {


    public HttpSecurityProcessor$createHttpAuthenticationHandler1734501983() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.createHttpAuthenticationHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpSecurityRecorder recorder = null;
        recorder = new HttpSecurityRecorder();
        Object authenticationHandler = null;
        // The fixed flag true is the only input to the handler.
        authenticationHandler = recorder.authenticationMechanismHandler(true);
        context.putValue("proxykey48", authenticationHandler);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
