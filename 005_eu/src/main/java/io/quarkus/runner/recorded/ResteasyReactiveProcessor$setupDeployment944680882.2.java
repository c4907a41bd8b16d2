/*
 * Rebuilds, at startup, the REST endpoint model for two controllers from values prepared ahead of
 * time. The single method reads its inputs by position from the objects array and by key from the
 * StartupContext. It fills the resource class handed in at objects[7] with six finished endpoint
 * descriptions and adds that class to the list in objects[8]. It then starts a second resource
 * class for the backup-file controller and builds six endpoints for it, but does not attach them
 * here. Those endpoints, along with shared parameters, annotation sets and customizer lists, are
 * written back into objects slots for the steps that follow. The array is therefore shared state:
 * slots 0 to 9 must be filled before this runs, and the later readers depend on the exact slots it
 * writes.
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
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task whose only work is deploy_1. It keeps no fields, so every value it needs or
 * produces passes through the StartupContext or the objects array.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Reads objects[0] through objects[9] and casts each to its expected type, so a slot holding
     * the wrong type fails with ClassCastException at the line that reads it. Nothing is returned.
     * Every object created here is either attached to the policy resource or stored into a later
     * slot of the same array.
     */
    public void deploy_1(StartupContext startupContext, Object[] objects) {
        // Every endpoint gets its own one-element produces array holding the JSON media type, so
        // each method built here declares application/json as its only response type.
        String[] createPolicyProduces = new String[1];
        createPolicyProduces[0] = "application/json";
        // The create endpoint takes its consumes array from the caller instead of building one.
        // The update endpoint below builds its own single JSON entry, so the two can differ if
        // objects[0] holds something else.
        String[] jsonConsumes = (String[]) objects[0];
        // This name-binding set is shared by reference among all six policy endpoints and the
        // first three backup endpoints, so a later change to it is seen by every one of them.
        Set nameBindingNames = (Set) objects[1];
        MethodParameter[] createPolicyParameters = (MethodParameter[]) objects[2];
        // Each endpoint's invoker is looked up under its own fixed key and cast to Supplier only
        // when passed to the constructor. A null result passes through that cast unchanged, since
        // casting null never throws.
        Object createPolicyInvoker = startupContext.getValue("proxykey734");
        Set createPolicyAnnotations = (Set) objects[3];
        List createPolicyCustomizers = (List) objects[4];
        // Constructor arguments are positional: verb, path relative to the class path, produces, a
        // null slot, consumes, name bindings, Java method name, return-type signature and erased
        // return type, parameters, four flags, a null slot, invoker, annotation names,
        // customizers, a null slot and a last flag. The empty path means POST answers at the class
        // path itself. Swapping two same-typed arguments would still compile but would describe a
        // different endpoint.
        ServerResourceMethod createPolicyMethod = new ServerResourceMethod("POST", "", createPolicyProduces, null,
                jsonConsumes, nameBindingNames,
                "createNotificationPolicy",
                "Leu/jaldato/pelnovo/api/dto/notificationpolicy/NotificationPolicyDetail;",
                "eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyDetail", createPolicyParameters,
                true, false, false, false, null, (Supplier) createPolicyInvoker, createPolicyAnnotations,
                createPolicyCustomizers, null, false);
        // Every endpoint in this method records one of two controller class names as its declaring
        // class. All six policy endpoints use the same name, and all six backup endpoints use the
        // other.
        createPolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NotificationPolicyController");
        // The fileFormNames set from objects[5] is handed to every endpoint below and later to
        // setPathParameters on the policy resource. All of them therefore hold one shared
        // instance.
        Set fileFormNames = (Set) objects[5];
        createPolicyMethod.setFileFormNames(fileFormNames);
        // The flag is set explicitly to false on each endpoint right after construction, so none
        // of the twelve endpoints is marked to run on a virtual thread.
        createPolicyMethod.setRunOnVirtualThread(false);
        // Each endpoint gets a fresh list of capacity 2 with a fixed order: observability
        // customizer first, then the HTTP-permissions-only security customizer. The lists hold
        // equal contents but are separate objects, so editing one affects only its own endpoint.
        ArrayList previewCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer previewObservability = new ObservabilityCustomizer();
        ((Collection) previewCustomizers).add(previewObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer previewSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) previewCustomizers).add(previewSecurity);
        // Annotation names are kept as plain strings in a HashSet. Iteration order carries no
        // meaning, and a name added twice would be stored once.
        HashSet previewAnnotations = new HashSet<>();
        ((Collection) previewAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) previewAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) previewAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) previewAnnotations).add("jakarta.validation.Valid");
        ((Collection) previewAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) previewAnnotations).add("jakarta.ws.rs.Path");
        // Preview has one parameter: the body parameter taken from objects[6]. The update endpoint
        // below reuses that same instance as its second parameter.
        MethodParameter[] previewParameters = new MethodParameter[1];
        ServerMethodParameter policyBodyParameter = (ServerMethodParameter) objects[6];
        previewParameters[0] = (MethodParameter) policyBodyParameter;
        String[] previewProduces = new String[1];
        previewProduces[0] = "application/json";
        Object previewInvoker = startupContext.getValue("proxykey735");
        // Unlike create, preview passes null for consumes. Once the class path is set further
        // down, this endpoint answers POST /notification-policies/preview and returns a List, as
        // its generic signature string records.
        ServerResourceMethod previewMethod = new ServerResourceMethod("POST", "/preview", previewProduces, null, null,
                nameBindingNames,
                "previewPushNotification",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/notificationpolicy/NotificationPushPreview;>;",
                "java.util.List", previewParameters, true, false, false, false, null, (Supplier) previewInvoker,
                (Set) previewAnnotations, (List) previewCustomizers, null, false);
        previewMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NotificationPolicyController");
        previewMethod.setFileFormNames(fileFormNames);
        previewMethod.setRunOnVirtualThread(false);
        // The list endpoint's annotation set includes BeanParam because its one parameter is a
        // bean parameter. It has no Path entry because its path is empty.
        ArrayList listPoliciesCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listPoliciesObservability = new ObservabilityCustomizer();
        ((Collection) listPoliciesCustomizers).add(listPoliciesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPoliciesSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listPoliciesCustomizers).add(listPoliciesSecurity);
        HashSet listPoliciesAnnotations = new HashSet<>();
        ((Collection) listPoliciesAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) listPoliciesAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) listPoliciesAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) listPoliciesAnnotations).add("jakarta.ws.rs.BeanParam");
        // ParameterType.valueOf looks up the enum constant by its exact name. A misspelled name
        // would throw IllegalArgumentException when this method runs, not when it compiles.
        ParameterType policyQueryType = ParameterType.valueOf("BEAN");
        // The bean parameter has a null name, unlike the PATH and BODY parameters below. A JAX-RS
        // bean parameter draws its values from the fields of the named class rather than from one
        // named request value. The three repeated class names and the descriptor all describe that
        // one type.
        ServerMethodParameter policyQueryParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyQueryParameters",
                "eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyQueryParameters",
                "eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyQueryParameters", policyQueryType,
                true,
                "Leu/jaldato/pelnovo/api/dto/notificationpolicy/NotificationPolicyQueryParameters;", null, null,
                false, false, false, null, null, null);
        // partFileName is a public field assigned directly after construction. Every parameter
        // built in this method clears it to null in the same way.
        policyQueryParameter.partFileName = null;
        MethodParameter[] listPoliciesParameters = new MethodParameter[1];
        listPoliciesParameters[0] = (MethodParameter) policyQueryParameter;
        String[] listPoliciesProduces = new String[1];
        listPoliciesProduces[0] = "application/json";
        Object listPoliciesInvoker = startupContext.getValue("proxykey736");
        // The empty path is used again, so GET and POST share the bare class path and are told
        // apart only by verb. GET /notification-policies lists policies; POST
        // /notification-policies creates one.
        ServerResourceMethod listPoliciesMethod = new ServerResourceMethod("GET", "", listPoliciesProduces, null, null,
                nameBindingNames,
                "getAllNotificationPolicies",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/notificationpolicy/NotificationPolicyDetail;>;",
                "java.util.List", listPoliciesParameters, true, false, false, false, null,
                (Supplier) listPoliciesInvoker, (Set) listPoliciesAnnotations, (List) listPoliciesCustomizers, null,
                false);
        listPoliciesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NotificationPolicyController");
        listPoliciesMethod.setFileFormNames(fileFormNames);
        listPoliciesMethod.setRunOnVirtualThread(false);
        ArrayList getPolicyCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getPolicyObservability = new ObservabilityCustomizer();
        ((Collection) getPolicyCustomizers).add(getPolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPolicySecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) getPolicyCustomizers).add(getPolicySecurity);
        // This annotation set is built for the policy get-by-guid endpoint and later reused as is
        // by the backup get-by-guid endpoint. It is also exported through objects[22].
        HashSet getByGuidAnnotations = new HashSet<>();
        ((Collection) getByGuidAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) getByGuidAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) getByGuidAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) getByGuidAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) getByGuidAnnotations).add("jakarta.ws.rs.Path");
        // A single PATH parameter named guid is built once and shared by the get, delete and
        // update policy endpoints and by the backup get endpoint. Its name must match the {guid}
        // segment in their path templates. For example, GET /notification-policies/abc123 binds
        // guid to the String abc123.
        ParameterType pathType = ParameterType.valueOf("PATH");
        ServerMethodParameter guidParameter = new ServerMethodParameter("guid", "java.lang.String", "java.lang.String",
                "java.lang.String", pathType, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        guidParameter.partFileName = null;
        MethodParameter[] getPolicyParameters = new MethodParameter[1];
        getPolicyParameters[0] = (MethodParameter) guidParameter;
        String[] getPolicyProduces = new String[1];
        getPolicyProduces[0] = "application/json";
        Object getPolicyInvoker = startupContext.getValue("proxykey737");
        // The /{guid} path is shared by GET here and by DELETE and PUT below. The verb alone
        // selects which of the three handles a request to /notification-policies/abc123.
        ServerResourceMethod getPolicyMethod = new ServerResourceMethod("GET", "/{guid}", getPolicyProduces, null, null,
                nameBindingNames,
                "getNotificationPolicy", "Leu/jaldato/pelnovo/api/dto/notificationpolicy/NotificationPolicyDetail;",
                "eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyDetail", getPolicyParameters, true,
                false, false, false, null, (Supplier) getPolicyInvoker, (Set) getByGuidAnnotations,
                (List) getPolicyCustomizers, null, false);
        getPolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NotificationPolicyController");
        getPolicyMethod.setFileFormNames(fileFormNames);
        getPolicyMethod.setRunOnVirtualThread(false);
        ArrayList deletePolicyCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deletePolicyObservability = new ObservabilityCustomizer();
        ((Collection) deletePolicyCustomizers).add(deletePolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePolicySecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deletePolicyCustomizers).add(deletePolicySecurity);
        HashSet deletePolicyAnnotations = new HashSet<>();
        ((Collection) deletePolicyAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) deletePolicyAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) deletePolicyAnnotations).add("jakarta.ws.rs.DELETE");
        ((Collection) deletePolicyAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) deletePolicyAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) deletePolicyAnnotations).add("jakarta.ws.rs.Path");
        MethodParameter[] deletePolicyParameters = new MethodParameter[1];
        // Delete reuses the guid parameter object itself, not a copy, so the same
        // ServerMethodParameter instance sits in several parameter arrays. A change made to it
        // through any one array is seen by all of them.
        deletePolicyParameters[0] = (MethodParameter) guidParameter;
        String[] deletePolicyProduces = new String[1];
        deletePolicyProduces[0] = "application/json";
        Object deletePolicyInvoker = startupContext.getValue("proxykey738");
        // "V" is the JVM descriptor for void, paired with the erased type name "void". Any other
        // endpoint here returning nothing would use the same pair.
        ServerResourceMethod deletePolicyMethod = new ServerResourceMethod("DELETE", "/{guid}", deletePolicyProduces,
                null, null, nameBindingNames,
                "deleteNotificationPolicy", "V", "void", deletePolicyParameters, true, false, false, false, null,
                (Supplier) deletePolicyInvoker, (Set) deletePolicyAnnotations, (List) deletePolicyCustomizers, null,
                false);
        deletePolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NotificationPolicyController");
        deletePolicyMethod.setFileFormNames(fileFormNames);
        deletePolicyMethod.setRunOnVirtualThread(false);
        // Update builds its own JSON consumes array instead of reusing the one create received
        // from objects[0]. Its content is therefore fixed here, while create's depends on the
        // caller.
        String[] updatePolicyConsumes = new String[1];
        updatePolicyConsumes[0] = "application/json";
        ArrayList updatePolicyCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updatePolicyObservability = new ObservabilityCustomizer();
        ((Collection) updatePolicyCustomizers).add(updatePolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePolicySecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) updatePolicyCustomizers).add(updatePolicySecurity);
        HashSet updatePolicyAnnotations = new HashSet<>();
        ((Collection) updatePolicyAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) updatePolicyAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) updatePolicyAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) updatePolicyAnnotations).add("jakarta.validation.Valid");
        ((Collection) updatePolicyAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) updatePolicyAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection) updatePolicyAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) updatePolicyAnnotations).add("jakarta.ws.rs.Path");
        // Parameters follow the Java method's argument order: guid first, then the request body.
        // For example, PUT /notification-policies/abc123 with a JSON body supplies abc123 for the
        // first and the decoded body for the second.
        MethodParameter[] updatePolicyParameters = new MethodParameter[2];
        updatePolicyParameters[0] = (MethodParameter) guidParameter;
        updatePolicyParameters[1] = (MethodParameter) policyBodyParameter;
        String[] updatePolicyProduces = new String[1];
        updatePolicyProduces[0] = "application/json";
        Object updatePolicyInvoker = startupContext.getValue("proxykey739");
        ServerResourceMethod updatePolicyMethod = new ServerResourceMethod("PUT", "/{guid}", updatePolicyProduces, null,
                updatePolicyConsumes, nameBindingNames,
                "updateNotificationPolicy",
                "Leu/jaldato/pelnovo/api/dto/notificationpolicy/NotificationPolicyDetail;",
                "eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyDetail", updatePolicyParameters,
                true, false, false, false, null, (Supplier) updatePolicyInvoker, (Set) updatePolicyAnnotations,
                (List) updatePolicyCustomizers, null, false);
        updatePolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NotificationPolicyController");
        updatePolicyMethod.setFileFormNames(fileFormNames);
        updatePolicyMethod.setRunOnVirtualThread(false);
        // The policy resource arrives already constructed in objects[7]. This step only appends
        // its methods and sets its path and flags.
        ResourceClass policyResource = (ResourceClass) objects[7];
        // getMethods must return a mutable list because the six endpoints are appended to it in
        // place. Their order in that list is the order of these add calls.
        List policyMethods = policyResource.getMethods();
        ((Collection) policyMethods).add(createPolicyMethod);
        ((Collection) policyMethods).add(previewMethod);
        ((Collection) policyMethods).add(listPoliciesMethod);
        ((Collection) policyMethods).add(getPolicyMethod);
        ((Collection) policyMethods).add(deletePolicyMethod);
        ((Collection) policyMethods).add(updatePolicyMethod);
        // This class path prefixes every relative endpoint path above, giving
        // /notification-policies, /notification-policies/preview and
        // /notification-policies/{guid}.
        policyResource.setPath("/notification-policies");
        // The path parameters come from the same fileFormNames instance that every endpoint holds
        // as its file-form names.
        policyResource.setPathParameters(fileFormNames);
        // All flags are set before the next line adds the resource to the list in objects[8], so
        // that list never receives a partly configured policy resource.
        policyResource.setPerRequestResource(false);
        ((Collection) (List) objects[8]).add(policyResource);
        // The backup-file resource is created here rather than received. It gets the
        // exception-mapper map from objects[9], a bean factory from the startup context and a
        // false form-parameter flag. Its methods and path are not set, and it is not added to any
        // list in this step; it leaves only through objects[15].
        ResourceClass backupFileResource = new ResourceClass();
        backupFileResource.setClassLevelExceptionMappers((Map) objects[9]);
        backupFileResource.setClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        backupFileResource.setFactory((BeanFactory) startupContext.getValue("proxykey740"));
        backupFileResource.setFormParamRequired(false);
        // createBackup builds its own consumes array and, unlike the policy endpoints, a named
        // BODY parameter constructed in this method.
        String[] createBackupConsumes = new String[1];
        createBackupConsumes[0] = "application/json";
        ArrayList createBackupCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer createBackupObservability = new ObservabilityCustomizer();
        ((Collection) createBackupCustomizers).add(createBackupObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createBackupSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) createBackupCustomizers).add(createBackupSecurity);
        HashSet createBackupAnnotations = new HashSet<>();
        ((Collection) createBackupAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) createBackupAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) createBackupAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) createBackupAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) createBackupAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) createBackupAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) createBackupAnnotations).add("com.webcohesion.enunciate.metadata.Facet");
        // The BODY parameter named req carries the request entity, decoded as the backup-file
        // request type. It is also exported through objects[11] so later steps can use the same
        // instance.
        ParameterType createBackupBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter backupFileRequestParameter = new ServerMethodParameter("req",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileRequest",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileRequest",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileRequest", createBackupBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileRequest;", null, null, false, false, false, null,
                null, null);
        backupFileRequestParameter.partFileName = null;
        MethodParameter[] createBackupParameters = new MethodParameter[1];
        createBackupParameters[0] = (MethodParameter) backupFileRequestParameter;
        String[] createBackupProduces = new String[1];
        createBackupProduces[0] = "application/json";
        Object createBackupInvoker = startupContext.getValue("proxykey741");
        // POST with an empty path, so this endpoint will answer at whatever class path the backup
        // resource is given after this step.
        ServerResourceMethod createBackupMethod = new ServerResourceMethod("POST", "", createBackupProduces, null,
                createBackupConsumes, nameBindingNames, "createBackupFile",
                "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileDetails;",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileDetails", createBackupParameters, true, false,
                false, false, null, (Supplier) createBackupInvoker, (Set) createBackupAnnotations,
                (List) createBackupCustomizers, null, false);
        createBackupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        createBackupMethod.setFileFormNames(fileFormNames);
        createBackupMethod.setRunOnVirtualThread(false);
        // The cleanup-paths endpoint has its own consumes array and customizer list, built the
        // same way as create's.
        String[] cleanupConsumes = new String[1];
        cleanupConsumes[0] = "application/json";
        ArrayList cleanupCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer cleanupObservability = new ObservabilityCustomizer();
        ((Collection) cleanupCustomizers).add(cleanupObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer cleanupSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) cleanupCustomizers).add(cleanupSecurity);
        HashSet cleanupAnnotations = new HashSet<>();
        ((Collection) cleanupAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) cleanupAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) cleanupAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) cleanupAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) cleanupAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) cleanupAnnotations).add("jakarta.ws.rs.Path");
        // The cleanup input is typed BODY, so it is read from the POST entity and not from the
        // query string, whatever its parameter name suggests.
        ParameterType cleanupBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter cleanupQueryParameter = new ServerMethodParameter("queryParameters",
                "eu.jaldato.pelnovo.api.protectedentity.backupfile.BackupCleanupFilePathsQuery",
                "eu.jaldato.pelnovo.api.protectedentity.backupfile.BackupCleanupFilePathsQuery",
                "eu.jaldato.pelnovo.api.protectedentity.backupfile.BackupCleanupFilePathsQuery", cleanupBodyType,
                true,
                "Leu/jaldato/pelnovo/api/protectedentity/backupfile/BackupCleanupFilePathsQuery;", null, null, false,
                false, false, null, null, null);
        cleanupQueryParameter.partFileName = null;
        MethodParameter[] cleanupParameters = new MethodParameter[1];
        cleanupParameters[0] = (MethodParameter) cleanupQueryParameter;
        String[] cleanupProduces = new String[1];
        cleanupProduces[0] = "application/json";
        Object cleanupInvoker = startupContext.getValue("proxykey742");
        // The path /backup-cleanup/paths is relative. The full URL depends on the class path the
        // backup resource receives later.
        ServerResourceMethod cleanupPathsMethod = new ServerResourceMethod("POST", "/backup-cleanup/paths",
                cleanupProduces, null, cleanupConsumes, nameBindingNames,
                "getBackupCleanupPaths",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupfile/BackupCleanupEntityPaths;>;",
                "java.util.List", cleanupParameters, true, false, false, false, null, (Supplier) cleanupInvoker,
                (Set) cleanupAnnotations, (List) cleanupCustomizers, null, false);
        cleanupPathsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        cleanupPathsMethod.setFileFormNames(fileFormNames);
        cleanupPathsMethod.setRunOnVirtualThread(false);
        ArrayList getBackupCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getBackupObservability = new ObservabilityCustomizer();
        ((Collection) getBackupCustomizers).add(getBackupObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getBackupSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) getBackupCustomizers).add(getBackupSecurity);
        // The backup get endpoint reuses the shared guid parameter and, in its constructor call,
        // the policy get-by-guid annotation set. It builds no annotation set of its own.
        MethodParameter[] getBackupParameters = new MethodParameter[1];
        getBackupParameters[0] = (MethodParameter) guidParameter;
        String[] getBackupProduces = new String[1];
        getBackupProduces[0] = "application/json";
        Object getBackupInvoker = startupContext.getValue("proxykey743");
        ServerResourceMethod getBackupMethod = new ServerResourceMethod("GET", "/{guid}", getBackupProduces, null, null,
                nameBindingNames,
                "getBackupFile", "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileDetails;",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileDetails", getBackupParameters, true, false, false,
                false, null, (Supplier) getBackupInvoker, (Set) getByGuidAnnotations, (List) getBackupCustomizers,
                null, false);
        getBackupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        getBackupMethod.setFileFormNames(fileFormNames);
        getBackupMethod.setRunOnVirtualThread(false);
        ArrayList listBackupsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listBackupsObservability = new ObservabilityCustomizer();
        ((Collection) listBackupsCustomizers).add(listBackupsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listBackupsSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listBackupsCustomizers).add(listBackupsSecurity);
        // This set holds the restricted-access annotation name that the policy endpoints lack. It
        // is exported through objects[83].
        HashSet listBackupsAnnotations = new HashSet<>();
        ((Collection) listBackupsAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) listBackupsAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) listBackupsAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) listBackupsAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) listBackupsAnnotations).add("jakarta.ws.rs.BeanParam");
        // This name-binding set replaces the shared set from objects[1] for the plain and detailed
        // list endpoints. The for-restore endpoint below gets a separate two-name set without the
        // requester-access name.
        HashSet restrictedNameBindings = new HashSet<>();
        ((Collection) restrictedNameBindings).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) restrictedNameBindings).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) restrictedNameBindings).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        // The query bean parameter is built once and shared by all three backup list endpoints:
        // plain, for-restore and detailed.
        ParameterType backupQueryType = ParameterType.valueOf("BEAN");
        ServerMethodParameter backupQueryParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileQueryParameters",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileQueryParameters",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileQueryParameters", backupQueryType, true,
                "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileQueryParameters;", null, null, false, false, false,
                null, null, null);
        backupQueryParameter.partFileName = null;
        MethodParameter[] listBackupsParameters = new MethodParameter[1];
        listBackupsParameters[0] = (MethodParameter) backupQueryParameter;
        String[] listBackupsProduces = new String[1];
        listBackupsProduces[0] = "application/json";
        Object listBackupsInvoker = startupContext.getValue("proxykey744");
        // This is the only backup GET with an empty path, so it is the one that answers a GET on
        // the bare class path.
        ServerResourceMethod listBackupsMethod = new ServerResourceMethod("GET", "", listBackupsProduces, null, null,
                (Set) restrictedNameBindings,
                "listBackupFiles", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileListRecord;>;",
                "java.util.List", listBackupsParameters, true, false, false, false, null,
                (Supplier) listBackupsInvoker, (Set) listBackupsAnnotations, (List) listBackupsCustomizers, null,
                false);
        listBackupsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        listBackupsMethod.setFileFormNames(fileFormNames);
        listBackupsMethod.setRunOnVirtualThread(false);
        ArrayList forRestoreCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer forRestoreObservability = new ObservabilityCustomizer();
        ((Collection) forRestoreCustomizers).add(forRestoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forRestoreSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) forRestoreCustomizers).add(forRestoreSecurity);
        // Besides the JAX-RS names, this set records MicroProfile OpenAPI annotation names, which
        // the other endpoints here do not carry.
        HashSet forRestoreAnnotations = new HashSet<>();
        ((Collection) forRestoreAnnotations).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        ((Collection) forRestoreAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) forRestoreAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) forRestoreAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) forRestoreAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) forRestoreAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) forRestoreAnnotations).add("jakarta.ws.rs.BeanParam");
        ((Collection) forRestoreAnnotations).add("jakarta.ws.rs.Path");
        // Only two name bindings are listed here, so this endpoint's binding set differs from the
        // detailed endpoint's even though both paths start with /detailed.
        HashSet forRestoreNameBindings = new HashSet<>();
        ((Collection) forRestoreNameBindings).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) forRestoreNameBindings).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        MethodParameter[] forRestoreParameters = new MethodParameter[1];
        forRestoreParameters[0] = (MethodParameter) backupQueryParameter;
        String[] forRestoreProduces = new String[1];
        forRestoreProduces[0] = "application/json";
        Object forRestoreInvoker = startupContext.getValue("proxykey745");
        // /detailed/for-restore and /detailed are both literal paths with no template segment. A
        // request to either matches only its own endpoint.
        ServerResourceMethod forRestoreMethod = new ServerResourceMethod("GET", "/detailed/for-restore",
                forRestoreProduces, null, null,
                (Set) forRestoreNameBindings, "listBackupFilesForRestore",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileDetails;>;", "java.util.List",
                forRestoreParameters, true, false, false, false, null, (Supplier) forRestoreInvoker,
                (Set) forRestoreAnnotations, (List) forRestoreCustomizers, null,
                false);
        forRestoreMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        forRestoreMethod.setFileFormNames(fileFormNames);
        forRestoreMethod.setRunOnVirtualThread(false);
        ArrayList detailedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer detailedObservability = new ObservabilityCustomizer();
        ((Collection) detailedCustomizers).add(detailedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailedSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) detailedCustomizers).add(detailedSecurity);
        // The detailed endpoint's set adds Transactional, which the for-restore set lacks, while
        // sharing the name bindings and query parameter of the plain list endpoint.
        HashSet detailedAnnotations = new HashSet<>();
        ((Collection) detailedAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) detailedAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) detailedAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) detailedAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) detailedAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) detailedAnnotations).add("jakarta.ws.rs.BeanParam");
        ((Collection) detailedAnnotations).add("jakarta.ws.rs.Path");
        MethodParameter[] detailedParameters = new MethodParameter[1];
        detailedParameters[0] = (MethodParameter) backupQueryParameter;
        String[] detailedProduces = new String[1];
        detailedProduces[0] = "application/json";
        Object detailedInvoker = startupContext.getValue("proxykey746");
        ServerResourceMethod detailedMethod = new ServerResourceMethod("GET", "/detailed", detailedProduces, null, null,
                (Set) restrictedNameBindings,
                "listDetailedBackupFiles",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileDetails;>;", "java.util.List",
                detailedParameters, true, false, false, false, null, (Supplier) detailedInvoker,
                (Set) detailedAnnotations, (List) detailedCustomizers, null,
                false);
        detailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        detailedMethod.setFileFormNames(fileFormNames);
        detailedMethod.setRunOnVirtualThread(false);
        // This consumes array and customizer list are not used by any endpoint in this method.
        // They are handed on unchanged through objects[12] and objects[13].
        String[] pendingConsumes = new String[1];
        pendingConsumes[0] = "application/json";
        ArrayList pendingCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer pendingObservability = new ObservabilityCustomizer();
        ((Collection) pendingCustomizers).add(pendingObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer pendingSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) pendingCustomizers).add(pendingSecurity);
        // Values shared with the deployment steps that follow
        objects[10] = new HashSet<>();
        // Slot 10 gets a fresh empty set, and the slots through 24 and the scattered higher ones
        // receive objects built above. Because index 818 is written, the array must hold at least
        // 819 elements, or the final store throws ArrayIndexOutOfBoundsException after all earlier
        // stores have already happened.
        objects[11] = backupFileRequestParameter;
        objects[12] = pendingConsumes;
        objects[13] = pendingCustomizers;
        objects[14] = guidParameter;
        objects[15] = backupFileResource;
        objects[16] = createBackupMethod;
        objects[17] = cleanupPathsMethod;
        objects[18] = getBackupMethod;
        objects[19] = listBackupsMethod;
        objects[20] = forRestoreMethod;
        objects[21] = detailedMethod;
        // Annotation sets are exported by reference. A later step that changes one also changes
        // what the endpoints built here already hold; for example, slot 22's set is inside both
        // get-by-guid endpoints.
        objects[22] = getByGuidAnnotations;
        objects[23] = listPoliciesAnnotations;
        objects[24] = updatePolicyAnnotations;
        // The higher indices are not contiguous. Each slot is fixed by position, and a reader must
        // use exactly the same index to get the stored object back.
        objects[69] = restrictedNameBindings;
        objects[83] = listBackupsAnnotations;
        objects[101] = createBackupAnnotations;
        objects[394] = cleanupAnnotations;
        objects[818] = previewAnnotations;
    }
}
