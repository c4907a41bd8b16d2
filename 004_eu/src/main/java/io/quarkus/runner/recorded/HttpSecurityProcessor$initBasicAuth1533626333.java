/*
 * Builds the basic authentication mechanism bean from the "quarkus.http" mapping and stores it
 * under proxykey33.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initBasicAuth1533626333 implements StartupTask {


    public HttpSecurityProcessor$initBasicAuth1533626333() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxHttpConfig httpConfig = null;
        // Expects the configuration from ConfigProvider to be a SmallRyeConfig; otherwise the cast
        // throws ClassCastException.
        httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        HttpSecurityRecorder recorder = null;
        recorder = new HttpSecurityRecorder();
        Object basicAuthMechanism = null;
        // The second argument is fixed as false.
        basicAuthMechanism = recorder.basicAuthenticationMechanismBean(httpConfig, false);
        context.putValue("proxykey33", basicAuthMechanism);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
