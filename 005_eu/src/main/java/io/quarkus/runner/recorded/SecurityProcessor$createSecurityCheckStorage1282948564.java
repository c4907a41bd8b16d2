/*
 * Builds the method-level security check storage during startup. deploy_0 stores a builder under
 * "proxykey173" and registers two login methods on it, each with a check read from the context. It
 * then stores the finished storage under "proxykey175".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        final SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // The builder goes into the context first because the addMethod calls below read it back
        // from there.
        startupContext.putValue("proxykey173", securityCheckRecorder.newBuilder());
        // A method is identified by class name, method name and parameter type names, so a change
        // to an overload needs a change here. This check comes from "proxykey162".
        securityCheckRecorder.addMethod((RuntimeValue)startupContext.getValue("proxykey173"), "eu.jaldato.pelnovo.api.controller.SessionController", "loginWithToken", new String[] { "eu.jaldato.pelnovo.api.dto.sessions.LoginWithTokenRequest" }, (SecurityCheck)startupContext.getValue("proxykey162"));
        // loginUser uses the check under "proxykey161", a different key from loginWithToken.
        securityCheckRecorder.addMethod((RuntimeValue)startupContext.getValue("proxykey173"), "eu.jaldato.pelnovo.api.controller.SessionController", "loginUser", new String[] { "eu.jaldato.pelnovo.api.dto.sessions.LoginRequest" }, (SecurityCheck)startupContext.getValue("proxykey161"));
        // create must come after every addMethod call, because methods added to the builder later
        // are not part of what is stored here.
        startupContext.putValue("proxykey175", securityCheckRecorder.create((RuntimeValue)startupContext.getValue("proxykey173")));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
