/*
 * Creates the security check objects that other startup tasks pair with methods, and stores each
 * one in the shared startup context under its own key. Keys 119 to 123 hold permitAll checks, 124
 * to 126 hold authenticated checks, and 127 and 128 hold denyAll. Key 129 holds a check that
 * allows only the NODE role.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");

        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        SecurityCheckRecorder securitycheckrecorder = new SecurityCheckRecorder();
        // These key names must match the ones read in createSecurityCheckStorage; proxykey119 and
        // proxykey120 back the two login methods there.
        startupContext.putValue("proxykey119", securitycheckrecorder.permitAll());
        startupContext.putValue("proxykey120", securitycheckrecorder.permitAll());
        startupContext.putValue("proxykey121", securitycheckrecorder.permitAll());
        startupContext.putValue("proxykey122", securitycheckrecorder.permitAll());
        startupContext.putValue("proxykey123", securitycheckrecorder.permitAll());
        startupContext.putValue("proxykey124", securitycheckrecorder.authenticated());
        startupContext.putValue("proxykey125", securitycheckrecorder.authenticated());
        startupContext.putValue("proxykey126", securitycheckrecorder.authenticated());
        startupContext.putValue("proxykey127", securitycheckrecorder.denyAll());
        startupContext.putValue("proxykey128", securitycheckrecorder.denyAll());
        // createSecurityCheckStorage attaches proxykey129 to most controller methods, so changing
        // this role list changes who may call them.
        startupContext.putValue("proxykey129",
                securitycheckrecorder.rolesAllowed(new String[] { "NODE" }));
        startupContext.putValue("proxykey130", securitycheckrecorder.rolesAllowed(new String[] { "" }));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
