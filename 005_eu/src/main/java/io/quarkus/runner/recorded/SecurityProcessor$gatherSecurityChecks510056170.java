/*
 * Startup step that builds eleven security check values from one SecurityCheckRecorder and stores
 * each under its own key in the shared StartupContext, where later startup tasks can fetch them by
 * key. It reads nothing from the context, so it needs no earlier task to have run.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$gatherSecurityChecks510056170 implements io.quarkus.runtime.StartupTask {

    public SecurityProcessor$gatherSecurityChecks510056170() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parent) {
        // One recorder instance makes every check below.
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Keys proxykey161 to proxykey165 each get their own permitAll result.
        context.putValue("proxykey161", securityCheckRecorder.permitAll());
        context.putValue("proxykey162", securityCheckRecorder.permitAll());
        context.putValue("proxykey163", securityCheckRecorder.permitAll());
        context.putValue("proxykey164", securityCheckRecorder.permitAll());
        context.putValue("proxykey165", securityCheckRecorder.permitAll());
        // Keys proxykey166 to proxykey168 hold authenticated checks, and proxykey169 and
        // proxykey170 hold deny-all checks.
        context.putValue("proxykey166", securityCheckRecorder.authenticated());
        context.putValue("proxykey167", securityCheckRecorder.authenticated());
        context.putValue("proxykey168", securityCheckRecorder.authenticated());
        context.putValue("proxykey169", securityCheckRecorder.denyAll());
        context.putValue("proxykey170", securityCheckRecorder.denyAll());
        // The only roles-allowed check gets a one-element role array.
        context.putValue("proxykey171", securityCheckRecorder.rolesAllowed(new String[] { ""}));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
