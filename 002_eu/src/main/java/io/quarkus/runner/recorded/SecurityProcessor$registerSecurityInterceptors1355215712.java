/*
 * Passes the Supplier stored under proxykey30 to createSecurityConstrainer, and stores the
 * resulting constrainer in the startup context under proxykey67.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        SecurityCheckRecorder securitycheckrecorder = new SecurityCheckRecorder();
        // The supplier is handed over without being invoked in this method, and proxykey30 must
        // have been set by an earlier task.
        startupContext.putValue("proxykey67", securitycheckrecorder
                .createSecurityConstrainer((Supplier) startupContext.getValue("proxykey30")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
