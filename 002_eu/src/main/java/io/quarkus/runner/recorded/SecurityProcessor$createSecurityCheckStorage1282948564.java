/*
 * Builds the table that pairs controller methods with security checks and publishes it for later
 * startup steps. A builder is created and stored under proxykey132. Each addMethod call then adds
 * a class name, a method name and a parameter type list, paired with a SecurityCheck read from the
 * context. Finally, create turns the filled builder into the storage stored under proxykey134. The
 * checks under proxykey119, proxykey120 and proxykey129 are put there by gatherSecurityChecks, so
 * that task must have run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Sets the step name on the shared context before any work, so the context shows which
        // step is running.
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");

        // $quarkus$createArray returns a new empty array, so deploy_0 receives no extra values
        // through this argument.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus_array) {
        SecurityCheckRecorder securitycheckrecorder = new SecurityCheckRecorder();
        // The builder is stored in the context instead of a local variable, and every addMethod
        // below fetches it again by this same key, so all eleven entries land in one builder.
        startupContext.putValue("proxykey132", securitycheckrecorder.newBuilder());
        String[] parameterTypes = new String[] { "eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggle" };
        // Parameter types are given as fully qualified class name strings, so an entry names a
        // class, a method and an exact parameter list; here mapToFeatureToggleResponse with one
        // FeatureToggle argument gets the NODE-only check from proxykey129.
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.FeatureToggleController", "mapToFeatureToggleResponse", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        // A fresh array is assigned for each entry, so each registration keeps its own list; an
        // empty array means a method with no parameters, and <clinit> is the JVM name of a class's
        // static initializer.
        parameterTypes = new String[] {};
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.FeatureToggleController", "<clinit>", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        // login in AuthController is paired with proxykey120, which gatherSecurityChecks fills
        // with permitAll, unlike the NODE role check used for most entries here.
        parameterTypes = new String[] { "eu.jaldato.cloudserver.dto.LoginRequest" };
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.AuthController", "login", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey120"));
        parameterTypes = new String[] {};
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.FeatureToggleController", "list", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        parameterTypes = new String[] {};
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.PurgeController", "<clinit>", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        parameterTypes = new String[] { "eu.jaldato.cloudserver.dto.CreateTaskRequest" };
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.TaskController", "createTask", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        // loginNode uses proxykey119, also a permitAll check, so both login methods are open to
        // callers without the NODE role.
        parameterTypes = new String[] { "eu.jaldato.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest" };
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.auth.node.infrastructure.web.AuthNodeController", "loginNode", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey119"));
        parameterTypes = new String[] {};
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.TaskController", "allFinished", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        parameterTypes = new String[] { "java.lang.String", "eu.jaldato.cloudserver.dto.UpdateFeatureToggleRequest" };
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.FeatureToggleController", "update", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        // java.util.List is named without a type argument, because only the erased parameter type
        // is recorded.
        parameterTypes = new String[] { "java.util.List" };
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.TaskController", "deleteList", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        parameterTypes = new String[] { "eu.jaldato.cloudserver.dto.DumpAllStoredPathsRequest" };
        securitycheckrecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey132"),
                "eu.jaldato.cloudserver.controller.PurgeController", "dumpAllStoredPaths", parameterTypes,
                (SecurityCheck) startupContext.getValue("proxykey129"));
        // create runs only after all eleven addMethod calls, and its result under proxykey134 is
        // the finished storage.
        startupContext.putValue("proxykey134",
                securitycheckrecorder.create((RuntimeValue) startupContext.getValue("proxykey132")));
    }

    /**
     * Returns a new empty array on each call, so no startup values are passed through it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
