/*
 * Builds the server-side models of seventeen PUT endpoints, all declared on one controller class,
 * and passes them on through a shared Object array that carries state between startup steps.
 * deploy_26 reads prebuilt pieces from fixed slots of that array: media-type arrays, name-binding
 * and annotation sets, and method parameters. It also reads invoker suppliers from the
 * StartupContext and combines these with new customizer lists and annotation sets. Each finished
 * ServerResourceMethod goes into one of slots 361 through 377, and slots 268, 270 and 271 receive
 * an annotation set, a media-type array and a customizer list that no route built here uses. Every
 * slot it reads must already be filled when it runs, and nothing here checks that.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * Works as a StartupTask with no fields of its own. Its only shown behaviour is deploy_26, which
 * acts solely on the array and context it is given.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Needs an objects array of at least 378 entries, since the highest write goes to index 377.
     * All stores happen after every route is built, so a ClassCastException from a slot holding
     * the wrong type stops the step before anything is written back. A short array is different:
     * it throws ArrayIndexOutOfBoundsException midway through the final stores, leaving only some
     * slots filled.
     */
    public void deploy_26(StartupContext startupContext, Object[] objects) {
        // Arguments follow the library's positional order: HTTP method, path template, produced
        // types, stream element type, consumed types, name bindings, Java method name, then the
        // return type as a JVM descriptor and as a readable name, then the parameters and four
        // boolean flags. This first route differs from the others in its group. Its consumed types
        // come from objects[266] and its customizer list is objects[265], where every later route
        // gets a list created in this method.
        ServerResourceMethod s3AccessKeyMethod = new ServerResourceMethod(
            "PUT",
            "/s3/{guid}/access-key",
            (String[])objects[31],
            null,
            (String[])objects[266],
            (Set<String>)objects[1],
            "changeAmazonS3AccessKey",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[133], (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1119"),
            (Set<String>)objects[267],
            (List)objects[265],
            null,
            false);
        // Records which class actually declares the Java method. All seventeen routes pass the
        // same string, so moving one method to another controller means editing the string in that
        // route's block only.
        s3AccessKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // objects[5] is a single Set instance handed to every route, so any later change to it is
        // seen by all seventeen.
        s3AccessKeyMethod.setFileFormNames((Set<String>)objects[5]);
        // Every route gets false here. Nothing is shared for this setting, so a route that should
        // run on a virtual thread needs this call changed in its own block.
        s3AccessKeyMethod.setRunOnVirtualThread(false);
        // From here on, each route gets its own list with capacity 2, filled with exactly two
        // customizers in a fixed order: observability first, then the HTTP-permissions customizer.
        // No two routes share a list, so adding a customizer to one route leaves the others
        // untouched.
        ArrayList s3SecretKeyCustomizers = new ArrayList<>(2);
        // A fresh instance for each route; none of these customizer objects is reused by a second
        // route in this method.
        ObservabilityCustomizer s3SecretKeyObservability = new ObservabilityCustomizer();
        ((Collection)s3SecretKeyCustomizers).add(s3SecretKeyObservability);
        // Added second so that the list order stays observability, then permissions, the same in
        // every route's list.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer s3SecretKeyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)s3SecretKeyCustomizers).add(s3SecretKeyPermissions);
        // Same shape as the first route, with two differences: consumed types are a new
        // single-element JSON array instead of objects[266], and the customizer list is the one
        // just built. Each route looks up its supplier under a key one higher than the previous
        // block's, running from proxykey1119 for the first route to proxykey1135 for the last.
        ServerResourceMethod s3SecretKeyMethod = new ServerResourceMethod(
            "PUT",
            "/s3/{guid}/secret-key",
            (String[])objects[31],
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "changeAmazonS3SecretKey",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[133], (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1120"),
            (Set<String>)objects[267],
            (List)s3SecretKeyCustomizers,
            null,
            false);
        s3SecretKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Same shared file-form-name set as the first route; only the cast differs, from
        // Set<String> to the raw Set.
        s3SecretKeyMethod.setFileFormNames((Set)objects[5]);
        s3SecretKeyMethod.setRunOnVirtualThread(false);
        // The same block repeats for the next six routes: two customizers, a constructor call,
        // then the declaring class, form names and virtual-thread flag. Only the path, Java method
        // name and supplier key change. Produced types objects[31], name bindings objects[1],
        // parameters objects[133] and objects[14], and annotation set objects[267] stay the same
        // shared instances.
        ArrayList azureAccountKeyCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer azureAccountKeyObservability = new ObservabilityCustomizer();
        ((Collection)azureAccountKeyCustomizers).add(azureAccountKeyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer azureAccountKeyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)azureAccountKeyCustomizers).add(azureAccountKeyPermissions);
        // Differs from the previous path only in its first and last segments. The {guid} template
        // variable sits in the same position in all eight routes of this group.
        ServerResourceMethod azureAccountKeyMethod = new ServerResourceMethod(
            "PUT",
            "/azure/{guid}/account-key",
            (String[])objects[31],
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "changeAzureAccountKey",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[133], (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1121"),
            (Set<String>)objects[267],
            (List)azureAccountKeyCustomizers,
            null,
            false);
        azureAccountKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Repeated per route so each ServerResourceMethod carries its own reference to the shared
        // set.
        azureAccountKeyMethod.setFileFormNames((Set)objects[5]);
        azureAccountKeyMethod.setRunOnVirtualThread(false);
        ArrayList ddBoostPasswordCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer ddBoostPasswordObservability = new ObservabilityCustomizer();
        ((Collection)ddBoostPasswordCustomizers).add(ddBoostPasswordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ddBoostPasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)ddBoostPasswordCustomizers).add(ddBoostPasswordPermissions);
        // Path pattern is the same as above: a first segment for the kind of destination, then
        // {guid}, then the credential being changed.
        ServerResourceMethod ddBoostPasswordMethod = new ServerResourceMethod(
            "PUT",
            "/syntheticddboost/{guid}/password",
            (String[])objects[31],
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "changeDdBoostPassword",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[133], (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1122"),
            (Set<String>)objects[267],
            (List)ddBoostPasswordCustomizers,
            null,
            false);
        ddBoostPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Same objects[5] instance as every other route.
        ddBoostPasswordMethod.setFileFormNames((Set)objects[5]);
        ddBoostPasswordMethod.setRunOnVirtualThread(false);
        ArrayList impossibleCloudAccessKeyCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer impossibleCloudAccessKeyObservability = new ObservabilityCustomizer();
        ((Collection)impossibleCloudAccessKeyCustomizers).add(impossibleCloudAccessKeyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer impossibleCloudAccessKeyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)impossibleCloudAccessKeyCustomizers).add(impossibleCloudAccessKeyPermissions);
        // Shares its first path segment with the next route. The two differ only in the last
        // segment and the Java method name, so the final literal segment is what separates them.
        ServerResourceMethod impossibleCloudAccessKeyMethod = new ServerResourceMethod(
            "PUT",
            "/impossiblecloud/{guid}/access-key",
            (String[])objects[31],
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "changeImpossibleCloudAccessKey",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[133], (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1123"),
            (Set<String>)objects[267],
            (List)impossibleCloudAccessKeyCustomizers,
            null,
            false);
        impossibleCloudAccessKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Same shared file-form-name set again.
        impossibleCloudAccessKeyMethod.setFileFormNames((Set)objects[5]);
        impossibleCloudAccessKeyMethod.setRunOnVirtualThread(false);
        ArrayList impossibleCloudSecretKeyCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer impossibleCloudSecretKeyObservability = new ObservabilityCustomizer();
        ((Collection)impossibleCloudSecretKeyCustomizers).add(impossibleCloudSecretKeyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer impossibleCloudSecretKeyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)impossibleCloudSecretKeyCustomizers).add(impossibleCloudSecretKeyPermissions);
        // Twin of the previous route; it keeps the same consumed type, parameters and annotation
        // set, and only the secret-key segment and method name change.
        ServerResourceMethod impossibleCloudSecretKeyMethod = new ServerResourceMethod(
            "PUT",
            "/impossiblecloud/{guid}/secret-key",
            (String[])objects[31],
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "changeImpossibleCloudSecretKey",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[133], (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1124"),
            (Set<String>)objects[267],
            (List)impossibleCloudSecretKeyCustomizers,
            null,
            false);
        impossibleCloudSecretKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Same shared set as before.
        impossibleCloudSecretKeyMethod.setFileFormNames((Set)objects[5]);
        impossibleCloudSecretKeyMethod.setRunOnVirtualThread(false);
        ArrayList ispNodePasswordCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer ispNodePasswordObservability = new ObservabilityCustomizer();
        ((Collection)ispNodePasswordCustomizers).add(ispNodePasswordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ispNodePasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)ispNodePasswordCustomizers).add(ispNodePasswordPermissions);
        // Same parameter array contents as the other credential routes, though a new array object
        // is built for each route.
        ServerResourceMethod ispNodePasswordMethod = new ServerResourceMethod(
            "PUT",
            "/isp/{guid}/node-password",
            (String[])objects[31],
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "changeIspNodePassword",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[133], (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1125"),
            (Set<String>)objects[267],
            (List)ispNodePasswordCustomizers,
            null,
            false);
        ispNodePasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Same shared set as before.
        ispNodePasswordMethod.setFileFormNames((Set)objects[5]);
        ispNodePasswordMethod.setRunOnVirtualThread(false);
        ArrayList swiftPasswordCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer swiftPasswordObservability = new ObservabilityCustomizer();
        ((Collection)swiftPasswordCustomizers).add(swiftPasswordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer swiftPasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)swiftPasswordCustomizers).add(swiftPasswordPermissions);
        // Last route that takes objects[267] as its annotation set; the routes after it build or
        // read their own.
        ServerResourceMethod swiftPasswordMethod = new ServerResourceMethod(
            "PUT",
            "/swift/{guid}/password",
            (String[])objects[31],
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "changeSwiftPassword",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[133], (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1126"),
            (Set<String>)objects[267],
            (List)swiftPasswordCustomizers,
            null,
            false);
        swiftPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        swiftPasswordMethod.setFileFormNames((Set)objects[5]);
        swiftPasswordMethod.setRunOnVirtualThread(false);
        // Customizer list built the same way as in the routes above; only the route it feeds
        // differs.
        ArrayList deleteWarningsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteWarningsObservability = new ObservabilityCustomizer();
        ((Collection)deleteWarningsCustomizers).add(deleteWarningsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteWarningsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)deleteWarningsCustomizers).add(deleteWarningsPermissions);
        // Annotation type names recorded for this route alone. A HashSet drops duplicates and
        // keeps no order, so the order of the add calls does not matter.
        HashSet deleteWarningsAnnotations = new HashSet<>();
        ((Collection)deleteWarningsAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection)deleteWarningsAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection)deleteWarningsAnnotations).add("jakarta.transaction.Transactional");
        ((Collection)deleteWarningsAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection)deleteWarningsAnnotations).add("jakarta.ws.rs.Path");
        // Differs from the credential routes in three ways: consumed types are null, its only
        // parameter is objects[242], and it takes the set just built. Its path, /warnings, has no
        // template variable.
        ServerResourceMethod deleteWarningsMethod = new ServerResourceMethod(
            "PUT",
            "/warnings",
            (String[])objects[31],
            null,
            null,
            (Set<String>)objects[1],
            "deleteBatchWarnings",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[242] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1127"),
            (Set)deleteWarningsAnnotations,
            (List)deleteWarningsCustomizers,
            null,
            false);
        deleteWarningsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        deleteWarningsMethod.setFileFormNames((Set)objects[5]);
        deleteWarningsMethod.setRunOnVirtualThread(false);
        ArrayList failInitializationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer failInitializationObservability = new ObservabilityCustomizer();
        ((Collection)failInitializationCustomizers).add(failInitializationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer failInitializationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)failInitializationCustomizers).add(failInitializationPermissions);
        // Shared by four routes: fail, finish, start and require initialization. Adding to or
        // removing from this instance changes the recorded annotation names of all four.
        HashSet initializationAnnotations = new HashSet<>();
        ((Collection)initializationAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection)initializationAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection)initializationAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection)initializationAnnotations).add("jakarta.transaction.Transactional");
        ((Collection)initializationAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection)initializationAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection)initializationAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection)initializationAnnotations).add("com.webcohesion.enunciate.metadata.Facets");
        ((Collection)initializationAnnotations).add("jakarta.ws.rs.Path");
        // From this route through the warnings-setting route, produced types are a new JSON array
        // rather than objects[31], and objects[14] is the first or only parameter.
        ServerResourceMethod failInitializationMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/fail-initialization",
            new String[] { "application/json" },
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "failBackupDestinationInitialization",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1128"),
            (Set)initializationAnnotations,
            (List)failInitializationCustomizers,
            null,
            false);
        failInitializationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        failInitializationMethod.setFileFormNames((Set)objects[5]);
        failInitializationMethod.setRunOnVirtualThread(false);
        ArrayList failVerificationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer failVerificationObservability = new ObservabilityCustomizer();
        ((Collection)failVerificationCustomizers).add(failVerificationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer failVerificationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)failVerificationCustomizers).add(failVerificationPermissions);
        // Holds eight of the nine names in the initialization set and is shared by the fail- and
        // finish-verification routes.
        HashSet verificationAnnotations = new HashSet<>();
        ((Collection)verificationAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection)verificationAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection)verificationAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection)verificationAnnotations).add("jakarta.transaction.Transactional");
        ((Collection)verificationAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection)verificationAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection)verificationAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection)verificationAnnotations).add("jakarta.ws.rs.Path");
        // Paired with the finish-verification route below. Both pass verificationAnnotations, so
        // the two record identical annotation names.
        ServerResourceMethod failVerificationMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/fail-verification",
            new String[] { "application/json" },
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "failBackupDestinationVerification",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1129"),
            (Set)verificationAnnotations,
            (List)failVerificationCustomizers,
            null,
            false);
        failVerificationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        failVerificationMethod.setFileFormNames((Set)objects[5]);
        failVerificationMethod.setRunOnVirtualThread(false);
        ArrayList finishInitializationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer finishInitializationObservability = new ObservabilityCustomizer();
        ((Collection)finishInitializationCustomizers).add(finishInitializationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer finishInitializationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)finishInitializationCustomizers).add(finishInitializationPermissions);
        // Reuses initializationAnnotations instead of building a set, so this route and the
        // fail-initialization route record the same nine names.
        ServerResourceMethod finishInitializationMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/finish-initialization",
            new String[] { "application/json" },
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "finishBackupDestinationInitialization",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1130"),
            (Set)initializationAnnotations,
            (List)finishInitializationCustomizers,
            null,
            false);
        finishInitializationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        finishInitializationMethod.setFileFormNames((Set)objects[5]);
        finishInitializationMethod.setRunOnVirtualThread(false);
        ArrayList finishVerificationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer finishVerificationObservability = new ObservabilityCustomizer();
        ((Collection)finishVerificationCustomizers).add(finishVerificationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer finishVerificationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)finishVerificationCustomizers).add(finishVerificationPermissions);
        // Reuses verificationAnnotations, the same instance passed to the fail-verification route.
        ServerResourceMethod finishVerificationMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/finish-verification",
            new String[] { "application/json" },
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "finishBackupDestinationVerification",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1131"),
            (Set)verificationAnnotations,
            (List)finishVerificationCustomizers,
            null,
            false);
        finishVerificationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        finishVerificationMethod.setFileFormNames((Set)objects[5]);
        finishVerificationMethod.setRunOnVirtualThread(false);
        ArrayList startInitializationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer startInitializationObservability = new ObservabilityCustomizer();
        ((Collection)startInitializationCustomizers).add(startInitializationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer startInitializationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)startInitializationCustomizers).add(startInitializationPermissions);
        // The only initialization route that returns a value. Its return type is given twice: once
        // as a JVM descriptor ("L", slashes for dots, trailing ";") and once as the dotted class
        // name, where the void routes pass "V" and "void". Both forms must name the same type.
        ServerResourceMethod startInitializationMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/start-initialization",
            new String[] { "application/json" },
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "initializeBackupDestination",
            "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;",
            "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1132"),
            (Set)initializationAnnotations,
            (List)startInitializationCustomizers,
            null,
            false);
        startInitializationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        startInitializationMethod.setFileFormNames((Set)objects[5]);
        startInitializationMethod.setRunOnVirtualThread(false);
        ArrayList requireInitializationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer requireInitializationObservability = new ObservabilityCustomizer();
        ((Collection)requireInitializationCustomizers).add(requireInitializationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer requireInitializationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)requireInitializationCustomizers).add(requireInitializationPermissions);
        // Last of the four routes that share initializationAnnotations; its consumed and produced
        // types match the other three.
        ServerResourceMethod requireInitializationMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/require-initialization",
            new String[] { "application/json" },
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "requireBackupDestinationInitialization",
            "V",
            "void",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1133"),
            (Set)initializationAnnotations,
            (List)requireInitializationCustomizers,
            null,
            false);
        requireInitializationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        requireInitializationMethod.setFileFormNames((Set)objects[5]);
        requireInitializationMethod.setRunOnVirtualThread(false);
        ArrayList setWarningsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer setWarningsObservability = new ObservabilityCustomizer();
        ((Collection)setWarningsCustomizers).add(setWarningsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setWarningsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)setWarningsCustomizers).add(setWarningsPermissions);
        // Takes two parameters, objects[14] then objects[241], and returns a record type, again
        // given as both descriptor and dotted name. Its annotation set comes from objects[244]
        // rather than one built here.
        ServerResourceMethod setWarningsMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/warnings",
            new String[] { "application/json" },
            null,
            new String[] { "application/json" },
            (Set<String>)objects[1],
            "setWarnings",
            "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationListRecord;",
            "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationListRecord",
            new MethodParameter[] { (MethodParameter)(ServerMethodParameter)objects[14], (MethodParameter)(ServerMethodParameter)objects[241] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1134"),
            (Set<String>)objects[244],
            (List)setWarningsCustomizers,
            null,
            false);
        setWarningsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        setWarningsMethod.setFileFormNames((Set)objects[5]);
        setWarningsMethod.setRunOnVirtualThread(false);
        ArrayList defaultDestinationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer defaultDestinationObservability = new ObservabilityCustomizer();
        ((Collection)defaultDestinationCustomizers).add(defaultDestinationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer defaultDestinationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)defaultDestinationCustomizers).add(defaultDestinationPermissions);
        // Five names. Unlike the sets above, it has no Consumes, Produces or RequestSource entry.
        HashSet defaultDestinationAnnotations = new HashSet<>();
        ((Collection)defaultDestinationAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection)defaultDestinationAnnotations).add("jakarta.transaction.Transactional");
        ((Collection)defaultDestinationAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection)defaultDestinationAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection)defaultDestinationAnnotations).add("jakarta.ws.rs.Path");
        // The one parameter model built in this method rather than taken from the array: a body
        // parameter named value. Its type, declared type and signature all name the same DTO
        // class.
        ServerMethodParameter defaultParam;
        // ParameterType.valueOf("BODY") resolves the enum constant by name, so a misspelled string
        // would throw IllegalArgumentException here at startup rather than per request.
        defaultParam = new ServerMethodParameter("value", "eu.jaldato.pelnovo.api.dto.BooleanDTO", "eu.jaldato.pelnovo.api.dto.BooleanDTO", "eu.jaldato.pelnovo.api.dto.BooleanDTO", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/BooleanDTO;", null, null, false, false, false, null, null, null);
        // Assigned as a public field after construction; with null, this parameter carries no part
        // file name.
        defaultParam.partFileName = null;
        // Lists the new body parameter first and the shared objects[14] second. Consumed types are
        // null, as in the warnings-delete route, and produced types again come from objects[31].
        ServerResourceMethod defaultDestinationMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/default",
            (String[])objects[31],
            null,
            null,
            (Set<String>)objects[1],
            "setupDefaultBackupDestination",
            "V",
            "void",
            new MethodParameter[] { defaultParam, (MethodParameter)(ServerMethodParameter)objects[14] },
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey1135"),
            (Set)defaultDestinationAnnotations,
            (List)defaultDestinationCustomizers,
            null,
            false);
        defaultDestinationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        defaultDestinationMethod.setFileFormNames((Set)objects[5]);
        defaultDestinationMethod.setRunOnVirtualThread(false);
        // These two customizers and the set below are not attached to any route here. They are
        // stored in slots 271 and 268, so only a reader of those slots sees them.
        ArrayList nextCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        ((Collection)nextCustomizers).add(nextObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)nextCustomizers).add(nextPermissions);
        // Stored holding a single name. Because the same instance goes into slot 268, any later
        // addition made through that slot changes this set.
        HashSet nextAnnotations = new HashSet<>();
        ((Collection)nextAnnotations).add("jakarta.ws.rs.Consumes");
        // keep the built values in the shared object array for the later deploy steps
        objects[268] = nextAnnotations;
        // A new array rather than the objects[31] instance, so a reference comparison between the
        // two slots is false even though both may hold the same media type.
        objects[270] = new String[] { "application/json" };
        objects[271] = nextCustomizers;
        // Finished routes fill seventeen consecutive slots in the order they were built: slot 361
        // holds the first credential route, 369 the warnings-delete route, and 377 (361 + 16) the
        // default-destination route. Code that expects a given route at a given slot depends on
        // this order, so inserting a route shifts every later index.
        objects[361] = s3AccessKeyMethod;
        objects[362] = s3SecretKeyMethod;
        objects[363] = azureAccountKeyMethod;
        objects[364] = ddBoostPasswordMethod;
        objects[365] = impossibleCloudAccessKeyMethod;
        objects[366] = impossibleCloudSecretKeyMethod;
        objects[367] = ispNodePasswordMethod;
        objects[368] = swiftPasswordMethod;
        objects[369] = deleteWarningsMethod;
        objects[370] = failInitializationMethod;
        objects[371] = failVerificationMethod;
        objects[372] = finishInitializationMethod;
        objects[373] = finishVerificationMethod;
        objects[374] = startInitializationMethod;
        objects[375] = requireInitializationMethod;
        objects[376] = setWarningsMethod;
        // The method returns nothing; the stored routes become visible only to code that reads
        // these slots afterwards.
        objects[377] = defaultDestinationMethod;
    }
}
