/*
 * Creates the security constrainer from the Supplier stored under "proxykey72" and stores it under
 * "proxykey99". That key must be set before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        startupContext.putValue("proxykey99", new SecurityCheckRecorder().createSecurityConstrainer((Supplier)startupContext.getValue("proxykey72")));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
