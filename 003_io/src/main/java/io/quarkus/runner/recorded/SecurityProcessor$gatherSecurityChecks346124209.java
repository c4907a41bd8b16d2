/*
 * Stores nine security check objects in the startup context under separate keys for other tasks to
 * read. Three come from permitAll, three from authenticated, two from denyAll and one from
 * rolesAllowed. Each key holds the result of its own recorder call, so the keys do not share a
 * single stored reference.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks346124209 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Nothing is read from the context here, so the nine puts have no dependency on other
        // tasks through it. Only tasks that read these keys depend on this one.
        context.putValue("proxykey92", securityCheckRecorder.permitAll());
        context.putValue("proxykey95", securityCheckRecorder.permitAll());
        context.putValue("proxykey96", securityCheckRecorder.permitAll());
        context.putValue("proxykey97", securityCheckRecorder.authenticated());
        context.putValue("proxykey98", securityCheckRecorder.authenticated());
        context.putValue("proxykey99", securityCheckRecorder.authenticated());
        context.putValue("proxykey100", securityCheckRecorder.denyAll());
        context.putValue("proxykey101", securityCheckRecorder.denyAll());
        // rolesAllowed is given a one-element String array.
        context.putValue("proxykey102",
                securityCheckRecorder.rolesAllowed(new String[] { "" }));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
