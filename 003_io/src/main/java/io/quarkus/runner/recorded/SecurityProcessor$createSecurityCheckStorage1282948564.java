/*
 * Creates a security check builder, stores it in the startup context, then reads it back to create
 * the check storage, which is stored under a second key. The builder must be stored before it is
 * read back, which the order of the two statements ensures.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "SecurityProcessor.createSecurityCheckStorage");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        context.putValue("proxykey104", securityCheckRecorder.newBuilder());
        Object o = null;
        o = (Object) context.getValue("proxykey104");
        // The value read from proxykey104 is cast to RuntimeValue, so newBuilder's result must be
        // of that type or the cast throws ClassCastException.
        context.putValue("proxykey106",
                securityCheckRecorder.create((io.quarkus.runtime.RuntimeValue) o));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
