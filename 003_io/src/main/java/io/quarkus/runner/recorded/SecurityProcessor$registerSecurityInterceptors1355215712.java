/*
 * Reads a Supplier from the startup context, passes it to the recorder to create the security
 * constrainer, and stores the result under a new key for later tasks. The task that stores
 * proxykey56 must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "SecurityProcessor.registerSecurityInterceptors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        Object o = null;
        o = (Object) context.getValue("proxykey56");
        // The cast is to a raw Supplier, so the type of its elements is not checked here. A value
        // under proxykey56 that is not a Supplier makes the cast throw ClassCastException.
        java.util.function.Supplier supplier = (java.util.function.Supplier) o;
        context.putValue("proxykey68",
                securityCheckRecorder.createSecurityConstrainer(supplier));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
