/*
 * Finishes configuring the HTTP authentication handler. The task reads the handler under
 * proxykey48 and the bean container under proxykey179, so the handler-creation and bean-container
 * tasks must run first. It passes both, with the "quarkus.http" mapping, to
 * initializeHttpAuthenticatorHandler and stores nothing new.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initializeAuthenticationHandler418971437 implements StartupTask {


    public HttpSecurityProcessor$initializeAuthenticationHandler418971437() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initializeAuthenticationHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpSecurityRecorder recorder = null;
        recorder = new HttpSecurityRecorder();
        VertxHttpConfig httpConfig = null;
        httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue authenticationHandler = null;
        // Read as a RuntimeValue, so createHttpAuthenticationHandler's stored result must be one,
        // or the cast fails.
        authenticationHandler = (RuntimeValue) context.getValue("proxykey48");
        BeanContainer beanContainer = null;
        beanContainer = (BeanContainer) context.getValue("proxykey179");
        recorder.initializeHttpAuthenticatorHandler(authenticationHandler, httpConfig, beanContainer);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
