/*
 * Builds part of the server's REST resource model at startup from prebuilt pieces. It appends a
 * PUT endpoint to an existing backup-destinations resource class. It then builds a complete OS
 * backup policy resource class with thirteen endpoints and adds it to the shared resource-class
 * list, and finally starts a storage snapshot policy class with three endpoints. Shared
 * parameters, name-binding sets, annotation sets and media-type arrays come in through the
 * methodFields array, while invokers and bean factories come from the StartupContext by key.
 * Objects this method does not register itself are written back into methodFields slots 678 to
 * 686.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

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
 * Runs as a StartupTask: the startup sequence calls deploy_59 with the same context and
 * methodFields array that other startup steps read and fill, so slot indexes are a contract
 * between them.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {



	/**
	 * Reads slots 1, 3, 5, 8, 9, 14, 22 to 32, and others up to 677, casting each to the type it
	 * needs; a slot holding the wrong type fails here with ClassCastException. It returns nothing,
	 * and its results are left in the list from slot 8 and in slots 678 to 686.
	 */
	public void deploy_59(StartupContext context, Object[] methodFields) {
    // fields and methodFields are the same array, so the writes at the end through methodFields
    // are visible to any reader of fields.
    var fields = methodFields;
    // Each endpoint gets the invoker Supplier stored under its own context key, so keys must not
    // be swapped between methods or a route would call the wrong handler.
    var zfsInvoker = (Supplier) context.getValue("proxykey1673");
    // Lists the annotation names present on the update method; it is passed as the set of method
    // annotation names, in the same argument position that other endpoints fill from a shared
    // slot.
    var zfsAnnotations = new HashSet();
    zfsAnnotations.add("jakarta.ws.rs.Consumes");
    zfsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
    zfsAnnotations.add("jakarta.validation.Valid");
    zfsAnnotations.add("jakarta.ws.rs.Produces");
    zfsAnnotations.add("jakarta.ws.rs.PUT");
    zfsAnnotations.add("jakarta.ws.rs.PathParam");
    zfsAnnotations.add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Uuid");
    zfsAnnotations.add("jakarta.ws.rs.Path");
    // Order must match the handler's Java parameter order: the shared slot-14 parameter first,
    // then slot 671.
    var zfsParameters = new MethodParameter[] {
        (ServerMethodParameter) fields[14],
        (ServerMethodParameter) fields[671]
    };
    var zfsProduces = new String[] {
        "application/json"
    };
    // The arguments run verb, path, produced types, a null, consumed types (slot 672), then name
    // bindings, Java method name, the return type as a JVM descriptor ("V" for void) and as a
    // plain name, then parameters, flags, invoker, annotation names and the customizer list from
    // slot 673.
    var zfsUpdateMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("PUT", "/syntheticzfs/{guid}", zfsProduces, null,
        (String[]) fields[672], (Set) fields[1], "updateSyntheticZfsBackupDestination", "V", "void",
        zfsParameters, true, false,
        false, false, null, zfsInvoker,
        zfsAnnotations, (List) fields[673], null, false);
    // Records which controller class really declares the method, so the handler is looked up on
    // that class rather than on whatever class the resource is registered under.
    zfsUpdateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController");
    // Slot 5 is passed both as the file-form names of every method and as the path parameters of
    // every class in this method, so all of them share one Set object.
    zfsUpdateMethod.setFileFormNames((Set) fields[5]);
    zfsUpdateMethod.setRunOnVirtualThread(false);

    // The backup-destinations class is built elsewhere and read from slot 674; only its method
    // list, path and flags are touched here.
    var backupDestinations = (ResourceClass) fields[674];
    var backupDestinationMethods = backupDestinations.getMethods();
    // Add order decides the order of the method list: the three prebuilt methods from slots 675 to
    // 677 come first, and the ZFS update is appended last.
    backupDestinationMethods.add((ServerResourceMethod) fields[675]);
    backupDestinationMethods.add((ServerResourceMethod) fields[676]);
    backupDestinationMethods.add((ServerResourceMethod) fields[677]);
    backupDestinationMethods.add(zfsUpdateMethod);

    // Setting the class path after the methods are added is enough, because the final route is
    // joined at routing time. For example, "/backup-destinations" plus "/syntheticzfs/{guid}"
    // serves PUT /backup-destinations/syntheticzfs/{guid}.
    backupDestinations.setPath("/backup-destinations");
    backupDestinations.setPathParameters((Set) fields[5]);
    backupDestinations.setPerRequestResource(false);
    // resourceClasses is the same list object as slot 8 under another name, so adding to it adds
    // to the shared list of registered resource classes.
    var resourceClassList = (List) fields[8];
    var resourceClasses = (List) resourceClassList;
    // Only classes added to this list are registered here; the snapshot class built later is not
    // added.
    resourceClasses.add(backupDestinations);
    // A new resource class for the OS backup policy controller, filled field by field before its
    // thirteen methods are attached.
    var osPolicyClass = new ResourceClass();
    var exceptionMappers = (Map) fields[9];
    // Both new classes get the very same exception-mapper Map from slot 9, so a change to that map
    // affects both.
    osPolicyClass.setClassLevelExceptionMappers(exceptionMappers);
    osPolicyClass.setClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    // The bean factory under this key is what produces the controller instance;
    // setPerRequestResource(false) below is also set explicitly.
    osPolicyClass.setFactory((BeanFactory) context.getValue("proxykey1674"));
    osPolicyClass.setFormParamRequired(false);
    // Each endpoint gets its own new list holding two fresh customizers, observability first and
    // HTTP-permissions-only second; the lists are never shared between methods.
    var cloneCustomizers = new java.util.ArrayList(2);
    var cloneObservability = new ObservabilityCustomizer();
    cloneCustomizers.add(cloneObservability);
    var clonePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    cloneCustomizers.add(clonePermissions);
    // The clone handler takes slot 450 first and the shared slot-14 parameter second, so the body
    // of the request maps to the first position.
    var cloneParameters = new MethodParameter[] {
        (ServerMethodParameter) fields[450],
        (ServerMethodParameter) fields[14]
    };
    var cloneProduces = new String[] {
        "application/json"
    };
    var cloneInvoker = (Supplier) context.getValue("proxykey1675");
    // Consumed types are null here, unlike create and update, so the method is not tied to a JSON
    // request body. Its return is given both as the descriptor "Leu/.../OSBackupPolicyDetails;"
    // and as the dotted class name.
    var cloneMethod = new ServerResourceMethod("POST", "/{guid}/clone", cloneProduces, null, null, (Set) fields[1], "cloneOSBackupPolicy", "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyDetails", cloneParameters, true, false, false,
        false, null, cloneInvoker, (Set) fields[124], cloneCustomizers, null, false);
    cloneMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    cloneMethod.setFileFormNames((Set) fields[5]);
    cloneMethod.setRunOnVirtualThread(false);
    // Create and update declare application/json as consumed type, so requests with another
    // Content-Type will not match these routes.
    var createConsumes = new String[] {
        "application/json"
    };
    var createCustomizers = new java.util.ArrayList(2);
    var createObservability = new ObservabilityCustomizer();
    createCustomizers.add(createObservability);
    var createPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    createCustomizers.add(createPermissions);
    // Enum lookup by constant name; an unknown name would throw IllegalArgumentException at
    // startup rather than at request time.
    var createBodyType = ParameterType.valueOf("BODY");
    // A body parameter named "request": the same class name is given three times (type, declared
    // type and unwrapped type positions), followed by its JVM descriptor.
    var createRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyRequest", createBodyType, true, "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyRequest;", null,
        null, false, false, false, null,
        null, null);
    // Set explicitly after construction because the field is not a constructor argument.
    createRequestParam.partFileName = null;
    var createParameters = new MethodParameter[] {
        createRequestParam
    };
    var createProduces = new String[] {
        "application/json"
    };
    var createInvoker = (Supplier) context.getValue("proxykey1676");
    // The empty path puts the endpoint at the class path itself. POST /policies/os-backup reaches
    // createPolicy and GET on the same path reaches getPolicies, told apart only by verb.
    var createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes, (Set) fields[1], "createPolicy", "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyDetails", createParameters, true, false, false,
        false, null, createInvoker, (Set) fields[3], createCustomizers, null, false);
    createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    createMethod.setFileFormNames((Set) fields[5]);
    createMethod.setRunOnVirtualThread(false);

    var previewConsumes = new String[] {
        "application/json"
    };
    var previewCustomizers = new java.util.ArrayList(2);
    var previewObservability = new ObservabilityCustomizer();
    previewCustomizers.add(previewObservability);
    var previewPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    previewCustomizers.add(previewPermissions);
    var previewBodyType = ParameterType.valueOf("BODY");
    // This parameter object is reused below by the existing-policy preview method, so any later
    // change to it shows up in both endpoints.
    var previewPolicyParam = new ServerMethodParameter("policy", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyRequest", previewBodyType, true, "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyRequest;", null,
        null, false, false, false, null,
        null, null);
    previewPolicyParam.partFileName = null;
    var previewParameters = new MethodParameter[] {
        previewPolicyParam
    };
    var previewProduces = new String[] {
        "application/json"
    };
    var previewInvoker = (Supplier) context.getValue("proxykey1677");
    // Returns an OSCommonAutoAssignResultPreviewListRecord; the literal segment keeps this route
    // apart from the {guid} routes.
    var previewMethod = new ServerResourceMethod("POST", "/auto-assignment-preview", previewProduces, null, previewConsumes, (Set) fields[1], "getAutoAssignmentPreview", "Leu/jaldato/pelnovo/api/dto/policies/autoassignment/OSCommonAutoAssignResultPreviewListRecord;", "eu.jaldato.pelnovo.api.dto.policies.autoassignment.OSCommonAutoAssignResultPreviewListRecord", previewParameters, true, false, false,
        false, null, previewInvoker, (Set) fields[612], previewCustomizers, null, false);
    previewMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    previewMethod.setFileFormNames((Set) fields[5]);
    previewMethod.setRunOnVirtualThread(false);

    var existingPreviewConsumes = new String[] {
        "application/json"
    };
    var existingPreviewCustomizers = new java.util.ArrayList(2);
    var existingPreviewObservability = new ObservabilityCustomizer();
    existingPreviewCustomizers.add(existingPreviewObservability);
    var existingPreviewPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    existingPreviewCustomizers.add(existingPreviewPermissions);
    // The body parameter comes first and the guid path parameter second, matching the handler's
    // argument order.
    var existingPreviewParameters = new MethodParameter[] {
        previewPolicyParam,
        (ServerMethodParameter) fields[14]
    };
    var existingPreviewProduces = new String[] {
        "application/json"
    };
    var existingPreviewInvoker = (Supplier) context.getValue("proxykey1678");
    // For example, POST /policies/os-backup/{guid}/auto-assignment-preview captures {guid} into
    // the slot-14 parameter and binds the JSON body to the shared policy parameter.
    var existingPreviewMethod = new ServerResourceMethod("POST", "/{guid}/auto-assignment-preview", existingPreviewProduces, null, existingPreviewConsumes, (Set) fields[1], "getAutoAssignmentPreviewForExistingPolicy", "Leu/jaldato/pelnovo/api/dto/policies/autoassignment/OSCommonAutoAssignResultPreviewListRecord;", "eu.jaldato.pelnovo.api.dto.policies.autoassignment.OSCommonAutoAssignResultPreviewListRecord", existingPreviewParameters, true, false, false,
        false, null, existingPreviewInvoker, (Set) fields[47], existingPreviewCustomizers, null, false);
    existingPreviewMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    existingPreviewMethod.setFileFormNames((Set) fields[5]);
    existingPreviewMethod.setRunOnVirtualThread(false);
    var byEntitiesCustomizers = new java.util.ArrayList(2);
    var byEntitiesObservability = new ObservabilityCustomizer();
    byEntitiesCustomizers.add(byEntitiesObservability);
    var byEntitiesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    byEntitiesCustomizers.add(byEntitiesPermissions);
    // The single parameter comes from slot 451, with no consumed type declared on the method.
    var byEntitiesParameters = new MethodParameter[] {
        (ServerMethodParameter) fields[451]
    };
    var byEntitiesProduces = new String[] {
        "application/json"
    };
    var byEntitiesInvoker = (Supplier) context.getValue("proxykey1679");
    // For a generic List return, the descriptor keeps the element type, while the simple name is
    // just "java.util.List".
    var byEntitiesMethod = new ServerResourceMethod("POST", "/list-by-entities", byEntitiesProduces, null, null, (Set) fields[1], "getPoliciesByEntities", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyForBackupListRecord;>;", "java.util.List", byEntitiesParameters, true, false, false,
        false, null, byEntitiesInvoker, (Set) fields[87], byEntitiesCustomizers, null, false);
    byEntitiesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    byEntitiesMethod.setFileFormNames((Set) fields[5]);
    byEntitiesMethod.setRunOnVirtualThread(false);
    var detailedCustomizers = new java.util.ArrayList(2);
    var detailedObservability = new ObservabilityCustomizer();
    detailedCustomizers.add(detailedObservability);
    var detailedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    detailedCustomizers.add(detailedPermissions);
    // No parameters at all; the handler is invoked with an empty argument array.
    var detailedParameters = new MethodParameter[] {
    };
    var detailedProduces = new String[] {
        "application/json"
    };
    var detailedInvoker = (Supplier) context.getValue("proxykey1680");
    // Under JAX-RS matching, literal paths rank above templates, so GET
    // /policies/os-backup/detailed reaches getDetailedPolicies and not getPolicy with guid
    // "detailed". The same holds for /pe-assignment.
    var detailedMethod = new ServerResourceMethod("GET", "/detailed", detailedProduces, null, null, (Set) fields[1], "getDetailedPolicies", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyDetails;>;", "java.util.List", detailedParameters, true, false, false,
        false, null, detailedInvoker, (Set) fields[48], detailedCustomizers, null, false);
    detailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    detailedMethod.setFileFormNames((Set) fields[5]);
    detailedMethod.setRunOnVirtualThread(false);
    var entitiesCustomizers = new java.util.ArrayList(2);
    var entitiesObservability = new ObservabilityCustomizer();
    entitiesCustomizers.add(entitiesObservability);
    var entitiesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    entitiesCustomizers.add(entitiesPermissions);
    var entitiesParameters = new MethodParameter[] {
        (ServerMethodParameter) fields[14]
    };
    var entitiesProduces = new String[] {
        "application/json"
    };
    var entitiesInvoker = (Supplier) context.getValue("proxykey1681");
    // The Java method name is spelled getOSEntites and must match the controller method exactly,
    // or the invoker and method will not line up.
    var entitiesMethod = new ServerResourceMethod("GET", "/{guid}/entities", entitiesProduces, null, null, (Set) fields[1], "getOSEntites", "Leu/jaldato/pelnovo/api/dto/protectedentities/os/OSPolicyEntityMapRecord;", "eu.jaldato.pelnovo.api.dto.protectedentities.os.OSPolicyEntityMapRecord", entitiesParameters, true, false, false,
        false, null, entitiesInvoker, (Set) fields[453], entitiesCustomizers, null, false);
    entitiesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    entitiesMethod.setFileFormNames((Set) fields[5]);
    entitiesMethod.setRunOnVirtualThread(false);
    // The guid comes first and slot 452 second, the reverse of the clone method's order.
    var statisticsParameters = new MethodParameter[] {
        (ServerMethodParameter) fields[14],
        (ServerMethodParameter) fields[452]
    };
    var statisticsProduces = new String[] {
        "application/json"
    };
    var statisticsCustomizers = new java.util.ArrayList(2);
    var statisticsObservability = new ObservabilityCustomizer();
    statisticsCustomizers.add(statisticsObservability);
    var statisticsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    statisticsCustomizers.add(statisticsPermissions);
    var statisticsInvoker = (Supplier) context.getValue("proxykey1682");
    // The annotation-name set from slot 427 is shared with other resource methods built outside
    // this method.
    var statisticsMethod = new ServerResourceMethod("GET", "/{guid}/statistics", statisticsProduces, null, null, (Set) fields[1],
        "getOsBackupPolicyStatistics", "Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyStatisticsDetailsDto;", "eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsDetailsDto", statisticsParameters, true, false, false,
        false, null, statisticsInvoker, (Set) fields[427], statisticsCustomizers, null, false);
    statisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    statisticsMethod.setFileFormNames((Set) fields[5]);
    statisticsMethod.setRunOnVirtualThread(false);
    var listCustomizers = new java.util.ArrayList(2);
    var listObservability = new ObservabilityCustomizer();
    listCustomizers.add(listObservability);
    var listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    listCustomizers.add(listPermissions);
    // BEAN marks a parameter whose fields are each filled from the request, rather than one value
    // read from the body.
    var listBeanType = ParameterType.valueOf("BEAN");
    // The name is null because a bean parameter has no single request name; the query-parameters
    // type is used for all three type positions.
    var listQueryParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyQueryParameters", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyQueryParameters", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyQueryParameters", listBeanType, true, "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyQueryParameters;", null,
        null, false, false, false, null,
        null, null);
    listQueryParam.partFileName = null;
    var listParameters = new MethodParameter[] {
        listQueryParam
    };
    var listProduces = new String[] {
        "application/json"
    };
    var listInvoker = (Supplier) context.getValue("proxykey1683");
    // The descriptor "Ljava/util/List<+L...;>;" records a wildcard "? extends" element type, while
    // the simple name stays "java.util.List".
    var listMethod = new ServerResourceMethod("GET", "", listProduces, null, null, (Set) fields[1], "getPolicies", "Ljava/util/List<+Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyListRecord;>;", "java.util.List", listParameters, true, false, false,
        false, null, listInvoker, (Set) fields[23], listCustomizers, null, false);
    listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    listMethod.setFileFormNames((Set) fields[5]);
    listMethod.setRunOnVirtualThread(false);
    var assignmentCustomizers = new java.util.ArrayList(2);
    var assignmentObservability = new ObservabilityCustomizer();
    assignmentCustomizers.add(assignmentObservability);
    var assignmentPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    assignmentCustomizers.add(assignmentPermissions);
    var assignmentParameters = new MethodParameter[] {
    };
    var assignmentProduces = new String[] {
        "application/json"
    };
    var assignmentInvoker = (Supplier) context.getValue("proxykey1684");
    // The annotation set from slot 48 is the same one used by getDetailedPolicies, so both
    // endpoints share one Set instance.
    var assignmentMethod = new ServerResourceMethod("GET", "/pe-assignment", assignmentProduces, null, null, (Set) fields[1], "getPoliciesForVmAssignment", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", "java.util.List", assignmentParameters, true, false, false,
        false, null, assignmentInvoker, (Set) fields[48], assignmentCustomizers, null, false);
    assignmentMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    assignmentMethod.setFileFormNames((Set) fields[5]);
    assignmentMethod.setRunOnVirtualThread(false);
    var getCustomizers = new java.util.ArrayList(2);
    var getObservability = new ObservabilityCustomizer();
    getCustomizers.add(getObservability);
    var getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    getCustomizers.add(getPermissions);
    var getParameters = new MethodParameter[] {
        (ServerMethodParameter) fields[14]
    };
    var getProduces = new String[] {
        "application/json"
    };
    var getInvoker = (Supplier) context.getValue("proxykey1685");
    // GET, PUT and DELETE on "/{guid}" share one path and are chosen by verb; all three take the
    // same slot-14 parameter.
    var getMethod = new ServerResourceMethod("GET", "/{guid}", getProduces, null, null, (Set) fields[1], "getPolicy", "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyDetails", getParameters, true, false, false,
        false, null, getInvoker, (Set) fields[22], getCustomizers, null, false);
    getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    getMethod.setFileFormNames((Set) fields[5]);
    getMethod.setRunOnVirtualThread(false);
    var deleteCustomizers = new java.util.ArrayList(2);
    var deleteObservability = new ObservabilityCustomizer();
    deleteCustomizers.add(deleteObservability);
    var deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    deleteCustomizers.add(deletePermissions);
    var deleteParameters = new MethodParameter[] {
        (ServerMethodParameter) fields[14]
    };
    // Unlike the other endpoints, the produced types come from slot 31 instead of a fresh JSON
    // array, which fits the void return.
    var deleteProduces = (String[]) fields[31];
    var deleteInvoker = (Supplier) context.getValue("proxykey1686");
    var deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, null, (Set) fields[1], "deletePolicy", "V", "void", deleteParameters, true, false, false,
        false, null, deleteInvoker, (Set) fields[32], deleteCustomizers, null, false);
    deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    deleteMethod.setFileFormNames((Set) fields[5]);
    deleteMethod.setRunOnVirtualThread(false);
    var updateConsumes = new String[] {
        "application/json"
    };
    var updateCustomizers = new java.util.ArrayList(2);
    var updateObservability = new ObservabilityCustomizer();
    updateCustomizers.add(updateObservability);
    var updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    updateCustomizers.add(updatePermissions);
    // The create body parameter object is reused as the update body, so both endpoints share one
    // instance named "request".
    var updateBody = createRequestParam;
    var updateParameters = new MethodParameter[] {
        updateBody,
        (ServerMethodParameter) fields[14]
    };
    var updateProduces = new String[] {
        "application/json"
    };
    var updateInvoker = (Supplier) context.getValue("proxykey1687");
    // Takes the body first and the guid second; with JSON both produced and consumed, PUT
    // /policies/os-backup/{guid} needs a JSON Content-Type to match.
    var updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, (Set) fields[1], "updatePolicy", "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyDetails", updateParameters, true, false, false,
        false, null, updateInvoker, (Set) fields[24], updateCustomizers, null, false);
    updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController");
    updateMethod.setFileFormNames((Set) fields[5]);
    updateMethod.setRunOnVirtualThread(false);

    // Add order sets the order of the method list; it does not change JAX-RS path precedence.
    var osPolicyMethods = osPolicyClass.getMethods();
    osPolicyMethods.add(cloneMethod);
    osPolicyMethods.add(createMethod);
    osPolicyMethods.add(previewMethod);
    osPolicyMethods.add(existingPreviewMethod);
    osPolicyMethods.add(byEntitiesMethod);
    osPolicyMethods.add(detailedMethod);
    osPolicyMethods.add(entitiesMethod);
    osPolicyMethods.add(statisticsMethod);
    osPolicyMethods.add(listMethod);
    osPolicyMethods.add(assignmentMethod);
    osPolicyMethods.add(getMethod);
    osPolicyMethods.add(deleteMethod);
    osPolicyMethods.add(updateMethod);

    // Every method path above is joined to this path. For example, "/{guid}/statistics" becomes
    // /policies/os-backup/{guid}/statistics.
    osPolicyClass.setPath("/policies/os-backup");
    osPolicyClass.setPathParameters((Set) fields[5]);
    osPolicyClass.setPerRequestResource(false);
    // Only after this line is the OS policy class part of the shared resource list.
    resourceClasses.add(osPolicyClass);
    // A second new resource class, set up like the OS class with its own bean-factory key.
    var snapshotPolicyClass = new ResourceClass();
    // Uses the same shared exception-mapper map as the OS policy class.
    snapshotPolicyClass.setClassLevelExceptionMappers(exceptionMappers);
    snapshotPolicyClass.setClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
    snapshotPolicyClass.setFactory((BeanFactory) context.getValue("proxykey1688"));
    snapshotPolicyClass.setFormParamRequired(false);
    var snapshotCloneCustomizers = new java.util.ArrayList(2);
    var snapshotCloneObservability = new ObservabilityCustomizer();
    snapshotCloneCustomizers.add(snapshotCloneObservability);
    var snapshotClonePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    snapshotCloneCustomizers.add(snapshotClonePermissions);
    // Reuses the clone method's slot-450 parameter object, so both clone endpoints share it.
    var snapshotCloneParameters = new MethodParameter[] {
        cloneParameters[0],
        (ServerMethodParameter) fields[14]
    };
    var snapshotCloneProduces = new String[] {
        "application/json"
    };
    var snapshotCloneInvoker = (Supplier) context.getValue("proxykey1689");
    // Same verb and path as the OS clone; the two do not collide only once their classes carry
    // different class paths.
    var snapshotCloneMethod = new ServerResourceMethod("POST", "/{guid}/clone", snapshotCloneProduces, null, null, (Set) fields[1],
        "cloneStorageSnapshotMgmtPolicy", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/StorageSnapshotMgmtPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyDetails", snapshotCloneParameters, true, false, false,
        false, null, snapshotCloneInvoker, (Set) fields[124], snapshotCloneCustomizers, null, false);
    snapshotCloneMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
    snapshotCloneMethod.setFileFormNames((Set) fields[5]);
    snapshotCloneMethod.setRunOnVirtualThread(false);
    var snapshotCreateConsumes = new String[] {
        "application/json"
    };
    var snapshotCreateCustomizers = new java.util.ArrayList(2);
    var snapshotCreateObservability = new ObservabilityCustomizer();
    snapshotCreateCustomizers.add(snapshotCreateObservability);
    var snapshotCreatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    snapshotCreateCustomizers.add(snapshotCreatePermissions);
    var snapshotCreateBodyType = ParameterType.valueOf("BODY");
    // A separate body parameter object for the snapshot request type; it is stored in slot 682 at
    // the end.
    var snapshotCreateRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyRequest", snapshotCreateBodyType, true, "Leu/jaldato/pelnovo/api/dto/policies/snapshot/StorageSnapshotMgmtPolicyRequest;", null,
        null, false, false, false, null,
        null, null);
    snapshotCreateRequestParam.partFileName = null;
    var snapshotCreateParameters = new MethodParameter[] {
        snapshotCreateRequestParam
    };
    var snapshotCreateProduces = new String[] {
        "application/json"
    };
    var snapshotCreateInvoker = (Supplier) context.getValue("proxykey1690");
    // Shares the slot-3 annotation set with the OS createPolicy.
    var snapshotCreateMethod = new ServerResourceMethod("POST", "", snapshotCreateProduces, null, snapshotCreateConsumes, (Set) fields[1], "createStorageSnapshotMgmtPolicy", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/StorageSnapshotMgmtPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyDetails", snapshotCreateParameters, true, false, false,
        false, null, snapshotCreateInvoker, (Set) fields[3], snapshotCreateCustomizers, null, false);
    snapshotCreateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
    snapshotCreateMethod.setFileFormNames((Set) fields[5]);
    snapshotCreateMethod.setRunOnVirtualThread(false);
    var snapshotPreviewConsumes = new String[] {
        "application/json"
    };
    var snapshotPreviewCustomizers = new java.util.ArrayList(2);
    var snapshotPreviewObservability = new ObservabilityCustomizer();
    snapshotPreviewCustomizers.add(snapshotPreviewObservability);
    var snapshotPreviewPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    snapshotPreviewCustomizers.add(snapshotPreviewPermissions);
    var snapshotPreviewBodyType = ParameterType.valueOf("BODY");
    // A separate "policy" body parameter for the snapshot preview; it is stored in slot 679 at the
    // end.
    var snapshotPreviewPolicyParam = new ServerMethodParameter("policy", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyRequest", snapshotPreviewBodyType, true, "Leu/jaldato/pelnovo/api/dto/policies/snapshot/StorageSnapshotMgmtPolicyRequest;", null,
        null, false, false, false, null,
        null, null);
    snapshotPreviewPolicyParam.partFileName = null;
    var snapshotPreviewParameters = new MethodParameter[] {
        snapshotPreviewPolicyParam
    };
    var snapshotPreviewProduces = new String[] {
        "application/json"
    };
    var snapshotPreviewInvoker = (Supplier) context.getValue("proxykey1691");
    // Shares its Java method name with the OS preview, but they are told apart by declaring class,
    // and this one returns a generic List.
    var snapshotPreviewMethod = new ServerResourceMethod("POST", "/auto-assignment-preview", snapshotPreviewProduces, null, snapshotPreviewConsumes, (Set) fields[1],
        "getAutoAssignmentPreview", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/autoassignment/AutoAssignResultPreviewListRecord;>;", "java.util.List", snapshotPreviewParameters, true, false, false,
        false, null, snapshotPreviewInvoker, (Set) fields[612], snapshotPreviewCustomizers, null, false);
    snapshotPreviewMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
    snapshotPreviewMethod.setFileFormNames((Set) fields[5]);
    snapshotPreviewMethod.setRunOnVirtualThread(false);

    // A JSON consumed-types array that this method never attaches to any endpoint; it is stored in
    // slot 680 at the end.
    var nextConsumes = new String[] {
        "application/json"
    };
    // Hands over an empty list with capacity 2 together with the snapshot pieces. The snapshot
    // class's methods, path and registration are not set in this method, so slots 678 to 686 carry
    // that state onward. Slot 681 is left unchanged.
    methodFields[678] = new java.util.ArrayList(2);
    methodFields[679] = snapshotPreviewPolicyParam;
    methodFields[680] = nextConsumes;
    methodFields[682] = snapshotCreateRequestParam;
    // Slot 683 holds the snapshot class and slots 684 to 686 hold its three methods, in clone,
    // create, preview order.
    methodFields[683] = snapshotPolicyClass;
    methodFields[684] = snapshotCloneMethod;
    methodFields[685] = snapshotCreateMethod;
    methodFields[686] = snapshotPreviewMethod;
    }

}
