/*
 * Publishes two handlers. One comes from the authentication handler under proxykey48 and is saved
 * under proxykey65; the other is a permission check handler saved under proxykey72.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {


    public HttpSecurityProcessor$setupAuthenticationMechanisms1564074368() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpSecurityRecorder recorder = null;
        recorder = new HttpSecurityRecorder();
        Object authenticatorHandler = null;
        // The value under proxykey48 must be a RuntimeValue, as stored by
        // createHttpAuthenticationHandler; any other type fails the cast.
        authenticatorHandler = recorder.getHttpAuthenticatorHandler((RuntimeValue) context.getValue("proxykey48"));
        context.putValue("proxykey65", authenticatorHandler);
        Object permissionCheckHandler = null;
        permissionCheckHandler = recorder.permissionCheckHandler();
        context.putValue("proxykey72", permissionCheckHandler);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
