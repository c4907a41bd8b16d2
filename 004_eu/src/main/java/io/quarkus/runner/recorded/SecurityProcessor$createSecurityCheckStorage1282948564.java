/*
 * Registers the security check for each listed method in one Quarkus security check storage, then
 * publishes that storage under the startup key proxykey133. A builder is created first and stored
 * as proxykey131. Each of the 47 addMethod calls fetches that builder again and attaches one
 * method, identified by declaring class, method name and parameter type names, to a check object.
 * The gatherSecurityChecks task stores those check objects under proxykey112 to proxykey129, so it
 * must run before deploy_0 here.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {
    /**
     * Names the build step on the context before any recorded work runs, then passes the empty
     * array from $quarkus$createArray to deploy_0, which never reads it.
     */
    public void deploy(io.quarkus.runtime.StartupContext context)  { 
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(context, $quarkus$createArray());
    }
    /**
     * The recorder holds no builder of its own, so every step reaches the builder through the
     * context key stored next.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array)  {     io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
      // The builder goes into the shared context rather than a local variable, so each addMethod
      // call below and the final create call read back the same builder by the same key.
      context.putValue("proxykey131", recorder.newBuilder());
      // A method is identified by the fully qualified names of its parameter types in declaration
      // order, so login with a single LoginRequest argument gets a one-element array.
      String[] methodParams = new String[1];
 methodParams[0] ="eu.jaldato.osserver.dto.LoginRequest";
// proxykey115 holds a permitAll check stored by gatherSecurityChecks, so AuthController.login is
// registered as open to everyone.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.AuthController", "login", methodParams, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey115"));
      String[] methodParams1 = new String[2];
 methodParams1[0] ="java.lang.String";
 methodParams1[1] ="java.lang.String";
// proxykey126 is the rolesAllowed check for AGENT, the check attached to most
// ProtectedObjectController, TaskController, MetadataDatabaseController, AsyncController and
// AgentController methods below.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "getObject", methodParams1, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams2 = new String[2];
 methodParams2[0] ="java.lang.String";
 methodParams2[1] ="eu.jaldato.osserver.dto.UpdateFeatureToggleRequest";
// proxykey127 is the rolesAllowed check for the NODE role; every FeatureToggleController entry
// below uses it.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.FeatureToggleController", "update", methodParams2, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams3 = new String[2];
 methodParams3[0] ="eu.jaldato.osserver.service.PurgeService";
 methodParams3[1] ="eu.jaldato.osserver.service.TaskService";
// "<init>" is the JVM name of a constructor, so this entry is keyed on the PurgeController
// constructor that takes a PurgeService and a TaskService.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.PurgeController", "<init>", methodParams3, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams4 = new String[5];
 methodParams4[0] ="java.lang.String";
 methodParams4[1] ="java.lang.String";
 methodParams4[2] ="eu.jaldato.osserver.enums.FilterObjects";
 // Primitive parameters are written by their keyword, so "long" here stands for the primitive type
 // and not java.lang.Long.
 methodParams4[3] ="long";
 methodParams4[4] ="long";
// getChildren is keyed on all five type names, two String, one FilterObjects and two long, and the
// key keeps that order.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "getChildren", methodParams4, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      // A zero-length array marks a method with no parameters; "<clinit>" is the JVM name of a
      // class's static initializer.
      String[] methodParams5 = new String[0];
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.FeatureToggleController", "<clinit>", methodParams5, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams6 = new String[1];
 methodParams6[0] ="eu.jaldato.osserver.dto.RegisterRequest";
// proxykey116 is another permitAll check, so register, like login, needs no role.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.AuthController", "register", methodParams6, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey116"));
      String[] methodParams7 = new String[0];
// The security interceptor classes are registered as well; the DenyAllInterceptor constructor gets
// proxykey124, one of the two denyAll checks.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", methodParams7, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey124"));
      String[] methodParams8 = new String[0];
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", methodParams8, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey122"));
      String[] methodParams9 = new String[1];
 methodParams9[0] ="jakarta.interceptor.InvocationContext";
// proxykey120 is a permitAll check, attached to the PermitAllInterceptor intercept method, which
// takes the interceptor InvocationContext.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", methodParams9, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey120"));
      String[] methodParams10 = new String[2];
 methodParams10[0] ="java.lang.String";
 methodParams10[1] ="java.util.List";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "backupMetadata", methodParams10, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams11 = new String[1];
 methodParams11[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.TaskController", "getTask", methodParams11, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams12 = new String[1];
 methodParams12[0] ="jakarta.interceptor.InvocationContext";
// proxykey125 is the second denyAll check, so the DenyAllInterceptor constructor and its intercept
// method each read their own key.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", methodParams12, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey125"));
      String[] methodParams13 = new String[1];
 methodParams13[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.TaskController", "next", methodParams13, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams14 = new String[2];
 methodParams14[0] ="java.lang.String";
 methodParams14[1] ="java.util.List";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "transferFinished", methodParams14, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams15 = new String[0];
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.TaskController", "allFinished", methodParams15, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams16 = new String[1];
 methodParams16[0] ="jakarta.interceptor.InvocationContext";
// proxykey123 is one of the three authenticated checks; the other two, proxykey121 and
// proxykey122, go to interceptor constructors.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", methodParams16, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey123"));
      String[] methodParams17 = new String[0];
// Nested classes are named by their binary name with "$", so the reflective lookup matches the
// AuthenticatedInterceptor nested in StandardSecurityCheckInterceptor.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$AuthenticatedInterceptor", "<init>", methodParams17, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey121"));
      String[] methodParams18 = new String[1];
 methodParams18[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.MetadataDatabaseController", "download", methodParams18, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams19 = new String[1];
 methodParams19[0] ="eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.FeatureToggleController", "mapToFeatureToggleResponse", methodParams19, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams20 = new String[1];
 methodParams20[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.MetadataDatabaseController", "release", methodParams20, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams21 = new String[2];
 methodParams21[0] ="java.lang.String";
 methodParams21[1] ="java.util.List";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "backupDirectory", methodParams21, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams22 = new String[2];
 methodParams22[0] ="java.lang.String";
 methodParams22[1] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "deleteProtectedObject", methodParams22, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams23 = new String[2];
 methodParams23[0] ="java.lang.String";
 methodParams23[1] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "cancelFileTransfer", methodParams23, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams24 = new String[1];
 methodParams24[0] ="eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.FeatureToggleController", "<init>", methodParams24, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams25 = new String[0];
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.FeatureToggleController", "list", methodParams25, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams26 = new String[2];
 methodParams26[0] ="java.lang.String";
 methodParams26[1] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "deleteProtectedObjectAsync", methodParams26, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams27 = new String[0];
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$PermitAllInterceptor", "<init>", methodParams27, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey118"));
      String[] methodParams28 = new String[0];
// proxykey128 comes from rolesAllowed with a one-element role array and is shared by both
// RolesAllowedInterceptor registrations and this nested one.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$RolesAllowedInterceptor", "<init>", methodParams28, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey128"));
      String[] methodParams29 = new String[1];
 methodParams29[0] ="jakarta.interceptor.InvocationContext";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", methodParams29, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey128"));
      String[] methodParams30 = new String[0];
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.PurgeController", "<clinit>", methodParams30, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams31 = new String[1];
 methodParams31[0] ="eu.jaldato.osserver.dto.CreateTaskRequest";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.TaskController", "create", methodParams31, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams32 = new String[2];
 methodParams32[0] ="java.lang.String";
 methodParams32[1] ="eu.jaldato.osserver.dto.DumpAllStoredPathsRequest";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.PurgeController", "dumpAllStoredPaths", methodParams32, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams33 = new String[1];
 methodParams33[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.AsyncController", "checkAsyncJob", methodParams33, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams34 = new String[1];
 methodParams34[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.AgentController", "heartbeat", methodParams34, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams35 = new String[1];
 methodParams35[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "restoreMetadata", methodParams35, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams36 = new String[1];
 methodParams36[0] ="eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
// proxykey112 is a permitAll check, so AuthNodeController.loginNode is reachable without a role.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController", "loginNode", methodParams36, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey112"));
      String[] methodParams37 = new String[0];
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", methodParams37, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey119"));
      String[] methodParams38 = new String[4];
 methodParams38[0] ="java.lang.String";
 methodParams38[1] ="java.lang.String";
 methodParams38[2] ="java.lang.String";
 // "[B" is the JVM binary name of byte[], which is how array parameter types appear in these name
 // lists.
 methodParams38[3] ="[B";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "backupTransfer", methodParams38, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams39 = new String[4];
 methodParams39[0] ="java.lang.String";
 methodParams39[1] ="java.lang.String";
 methodParams39[2] ="java.lang.String";
 methodParams39[3] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.ProtectedObjectController", "restoreTransfer", methodParams39, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams40 = new String[1];
 methodParams40[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.TaskController", "delete", methodParams40, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey127"));
      String[] methodParams41 = new String[1];
 methodParams41[0] ="java.lang.String";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.MetadataDatabaseController", "prepare", methodParams41, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams42 = new String[1];
 methodParams42[0] ="eu.jaldato.osserver.dto.ReRegisterRequest";
// proxykey117 is the permitAll check for reRegister, the third AuthController entry without a
// role.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.AuthController", "reRegister", methodParams42, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey117"));
      String[] methodParams43 = new String[2];
 methodParams43[0] ="java.lang.String";
 methodParams43[1] ="eu.jaldato.osserver.dto.TaskStateRequest";
// proxykey129 is the rolesAllowed check built with both NODE and AGENT, and updateState is the
// only method here that uses it.
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.TaskController", "updateState", methodParams43, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey129"));
      String[] methodParams44 = new String[2];
 methodParams44[0] ="java.lang.String";
 methodParams44[1] ="eu.jaldato.osserver.dto.BackupTaskProgressRequest";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.TaskController", "updateBackupTaskProgress", methodParams44, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams45 = new String[2];
 methodParams45[0] ="java.lang.String";
 methodParams45[1] ="eu.jaldato.osserver.dto.RestoreTaskProgressRequest";
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "eu.jaldato.osserver.controller.TaskController", "updateRestoreTaskProgress", methodParams45, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey126"));
      String[] methodParams46 = new String[0];
recorder.addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", methodParams46, (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey128"));
      // create runs after all addMethod calls, so the storage published under proxykey133 is built
      // from the builder once every registration above has been added.
      context.putValue("proxykey133", recorder.create((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey131")));
      }


    /**
     * Returns an empty array because no task step takes recorded object values as input.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
