/*
 * Builds the default authentication-failure handler from the RuntimeValue stored under
 * "proxykey2008", passing true, and stores the result under "proxykey2020". The task that stores
 * "proxykey2008" must therefore run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        startupContext.putValue("proxykey2020", new ResteasyReactiveRecorder().defaultAuthFailureHandler((RuntimeValue)startupContext.getValue("proxykey2008"), true));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
