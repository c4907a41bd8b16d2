/*
 * Makes a single recorder call that adds the provider, with the flag false, and it neither reads
 * nor writes any startup context value.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$recordBouncyCastleProviders1870642368 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "SecurityProcessor.recordBouncyCastleProviders");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The recorder is created locally and dropped after this call, so nothing from it stays
     * available to later tasks.
     */
    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        io.quarkus.security.runtime.SecurityProviderRecorder securityProviderRecorder = new io.quarkus.security.runtime.SecurityProviderRecorder();
        securityProviderRecorder.addBouncyCastleProvider(false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
