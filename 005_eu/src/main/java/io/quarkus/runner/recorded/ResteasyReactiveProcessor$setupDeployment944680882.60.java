/*
 * Assembles the runtime REST model for a storage-snapshot policy controller, a Hyper-V
 * restore-settings controller and most of a reporting controller, then hands the unfinished
 * reporting pieces onward. The single method deploy_60 reads prebuilt parameters, annotation-name
 * sets, resource classes and the resource-class list out of the shared values array by fixed
 * index. It looks up invoker suppliers and bean factories in the StartupContext by string key, and
 * wraps each route in a ServerResourceMethod with its own pair of handler-chain customizers. The
 * policy and Hyper-V resources are completed and appended to the list in slot 8. The reporting
 * resource, seven reporting routes and the inputs for an eighth are only written back into slots
 * 687–703 and 748, so anything reading those slots needs this method to have run first.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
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
 * Holds no fields. Every object it reads or hands on passes through the StartupContext or the
 * values array given to deploy_60.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * The values array must have at least 749 entries, because the highest index written is 748.
     * Each slot read must already hold the type it is cast to, or a ClassCastException stops the
     * method before the later routes and resources are built.
     */
    public void deploy_60(StartupContext context, Object[] values) {
        ObservabilityCustomizer previewObservability = new ObservabilityCustomizer();
        // Unlike every other route here, the preview route gets no fresh list. Its two customizers
        // are appended to the list already stored in slot 678, so whatever that list held
        // beforehand stays in front of them.
        List previewCustomizers = (List) values[678];
        previewCustomizers.add(previewObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer previewPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        previewCustomizers.add(previewPermissions);
        ServerMethodParameter previewBodyParam = (ServerMethodParameter) values[679];
        // The guid path parameter in slot 14 is one object, reused by the preview, get, delete and
        // update routes. A change to it reaches all four.
        ServerMethodParameter guidParam = (ServerMethodParameter) values[14];
        // The arguments, in order, are: HTTP method, path relative to the class path, produced
        // types, no stream element type, consumed types from slot 680, name bindings from slot 1,
        // Java method name, generic return signature, simple return type, and parameters (body
        // first, guid second). They are followed by blocking true, three false flags, no
        // sub-resource methods, an invoker supplier from the context, annotation names from slot
        // 47, the customizers, no custom extractor, and not encoded.
        ServerResourceMethod previewMethod = new ServerResourceMethod("POST", "/{guid}/auto-assignment-preview", new String[] { "application/json" }, null, (String[])values[680], (Set) values[1], "getAutoAssignmentPreviewForExistingPolicy", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/autoassignment/AutoAssignResultPreviewListRecord;>;", "java.util.List", new MethodParameter[] { previewBodyParam, guidParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1692"), (Set) values[47], previewCustomizers, null, false);
        previewMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
        // Slot 5 holds a single set object. It is used here and on every other route, and also as
        // the path-parameter set of both resource classes, so mutating it affects all of them.
        previewMethod.setFileFormNames((Set) values[5]);
        // Virtual threads are turned off for every route in this method, while the constructor's
        // blocking flag is true for all of them.
        previewMethod.setRunOnVirtualThread(false);

        // From here on, each route gets its own list with capacity 2, matching the two customizers
        // added, so no customizer instance is shared between routes. Observability always comes
        // first and the HTTP-permissions customizer second.
        List getCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
        getCustomizers.add(getObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getCustomizers.add(getPermissions);
        // This reads slot 14 again, so getGuidParam is the same object as guidParam.
        ServerMethodParameter getGuidParam = (ServerMethodParameter) values[14];
        // With the class path set below, this serves GET /policies/storage-snapshot/{guid}.
        // Consumed types are null and its annotation-name set comes from slot 644.
        ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{guid}", new String[] { "application/json" }, null, null, (Set) values[1], "getStorageSnapshotMgmtPolicy", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/StorageSnapshotMgmtPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyDetails", new MethodParameter[] { getGuidParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1693"), (Set) values[644], getCustomizers, null, false);
        getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
        getMethod.setFileFormNames((Set) values[5]);
        getMethod.setRunOnVirtualThread(false);

        List detailedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer detailedObservability = new ObservabilityCustomizer();
        detailedCustomizers.add(detailedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        detailedCustomizers.add(detailedPermissions);
        // This annotation-name set is built here rather than read from the array. The same
        // instance is also stored into slot 748 at the end of the method.
        Set detailedAnnotations = new HashSet<>();
        detailedAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        detailedAnnotations.add("jakarta.transaction.Transactional");
        detailedAnnotations.add("jakarta.ws.rs.GET");
        detailedAnnotations.add("jakarta.ws.rs.Produces");
        detailedAnnotations.add("jakarta.ws.rs.Path");
        // This serves GET /policies/storage-snapshot/detailed with an empty parameter array. Under
        // JAX-RS matching a literal segment outranks a template, so /detailed reaches this route
        // rather than the /{guid} route with guid "detailed".
        ServerResourceMethod detailedMethod = new ServerResourceMethod("GET", "/detailed", new String[] { "application/json" }, null, null, (Set) values[1], "listDetailedStorageSnapshotMgmtPolicies", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/snapshot/StorageSnapshotMgmtPolicyDetails;>;", "java.util.List", new MethodParameter[] {  }, true, false, false, false, null, (Supplier) context.getValue("proxykey1694"), detailedAnnotations, detailedCustomizers, null, false);
        detailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
        detailedMethod.setFileFormNames((Set) values[5]);
        detailedMethod.setRunOnVirtualThread(false);

        List listCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        listCustomizers.add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCustomizers.add(listPermissions);
        // The only parameter comes prebuilt from slot 456. It is not constructed here.
        ServerMethodParameter listQueryParam = (ServerMethodParameter) values[456];
        // The empty path puts this route on the class path itself, so it serves GET
        // /policies/storage-snapshot.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, (Set) values[1], "listStorageSnapshotMgmtPolicies", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/snapshot/StorageSnapshotMgmtPolicyListRecord;>;", "java.util.List", new MethodParameter[] { listQueryParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1695"), (Set) values[681], listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
        listMethod.setFileFormNames((Set) values[5]);
        listMethod.setRunOnVirtualThread(false);

        List deleteCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        // Produced types come from slot 31 instead of a literal JSON array, and the return is
        // "V"/void. It reuses the shared guidParam and takes its annotation set from slot 32.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", (String[])values[31], null, null, (Set) values[1], "deleteStorageSnapshotMgmtPolicy", "V", "void", new MethodParameter[] { guidParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1696"), (Set) values[32], deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
        deleteMethod.setFileFormNames((Set) values[5]);
        deleteMethod.setRunOnVirtualThread(false);

        List updateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        updateCustomizers.add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(updatePermissions);
        ServerMethodParameter updateBodyParam = (ServerMethodParameter) values[682];
        // This serves PUT /policies/storage-snapshot/{guid}. It is the only policy route given a
        // fresh JSON consumed-types array, and its parameters run guid first, then the body from
        // slot 682.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", new String[] { "application/json" }, null, new String[] { "application/json" }, (Set) values[1], "updateStorageSnapshotMgmtPolicy", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/StorageSnapshotMgmtPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyDetails", new MethodParameter[] { guidParam, updateBodyParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1697"), (Set) values[134], updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController");
        updateMethod.setFileFormNames((Set) values[5]);
        updateMethod.setRunOnVirtualThread(false);

        // The policy resource class comes already created from slot 683. This method only fills
        // its method list and sets its path and flags.
        ResourceClass policyResource = (ResourceClass) values[683];
        // The adds below depend on getMethods returning the resource's own list, so each add lands
        // directly on the resource.
        List policyMethods = policyResource.getMethods();
        ServerResourceMethod existingMethod1 = (ServerResourceMethod) values[684];
        // The three methods stored in slots 684–686 go in first. The list then holds nine entries:
        // those three, followed by preview, get, detailed, list, delete and update in the order
        // built.
        policyMethods.add(existingMethod1);
        ServerResourceMethod existingMethod2 = (ServerResourceMethod) values[685];
        policyMethods.add(existingMethod2);
        ServerResourceMethod existingMethod3 = (ServerResourceMethod) values[686];
        policyMethods.add(existingMethod3);
        policyMethods.add(previewMethod);
        policyMethods.add(getMethod);
        policyMethods.add(detailedMethod);
        policyMethods.add(listMethod);
        policyMethods.add(deleteMethod);
        policyMethods.add(updateMethod);
        // Every route path above is relative to this, so "" resolves to /policies/storage-snapshot
        // and "/{guid}" to /policies/storage-snapshot/{guid}.
        policyResource.setPath("/policies/storage-snapshot");
        policyResource.setPathParameters((Set) values[5]);
        // The resource is not marked per-request, and the same holds for the Hyper-V resource
        // below.
        policyResource.setPerRequestResource(false);
        // Slot 8 is the shared list of resource classes. It receives the policy resource first and
        // the Hyper-V resource second.
        List resourceClasses = (List) values[8];
        resourceClasses.add(policyResource);
        // The Hyper-V resource is created fresh here, unlike the policy resource, which came from
        // the array.
        ResourceClass hyperVResource = new ResourceClass();
        // Slot 9 holds one map instance. It is set on both the Hyper-V and the reporting resource,
        // so both see the same class-level exception mappers.
        Map exceptionMappers = (Map) values[9];
        hyperVResource.setClassLevelExceptionMappers(exceptionMappers);
        hyperVResource.setClassName("eu.jaldato.pelnovo.api.virtualprovider.hyperv.restore.HyperVRestoreSettingsController");
        // The context keys run in sequence through the method: 1692–1697 are the policy invokers,
        // 1698 is this factory, 1699 is the Hyper-V route invoker, 1700 is the reporting factory
        // and 1701–1707 are the reporting invokers.
        hyperVResource.setFactory((BeanFactory) context.getValue("proxykey1698"));
        hyperVResource.setFormParamRequired(false);

        List restoreCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer restoreObservability = new ObservabilityCustomizer();
        restoreCustomizers.add(restoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer restorePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        restoreCustomizers.add(restorePermissions);
        // This PATH parameter is built here. Its name matches the {protected-entity-guid} segment
        // of the route template below.
        ServerMethodParameter entityGuidParam = new ServerMethodParameter("protected-entity-guid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
         entityGuidParam.partFileName = null;
        // With the class path /hyperv, this serves GET
        // /hyperv/restore-settings/instant/{protected-entity-guid}. Its annotation set comes from
        // slot 22.
        ServerResourceMethod restoreSettingsMethod = new ServerResourceMethod("GET", "/restore-settings/instant/{protected-entity-guid}", new String[] { "application/json" }, null, null, (Set) values[1], "getRestoreSettings", "Leu/jaldato/pelnovo/api/virtualprovider/hyperv/restore/instant/dto/HyperVInstantRestoreSettingsDto;", "eu.jaldato.pelnovo.api.virtualprovider.hyperv.restore.instant.dto.HyperVInstantRestoreSettingsDto", new MethodParameter[] { entityGuidParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1699"), (Set) values[22], restoreCustomizers, null, false);
        restoreSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hyperv.restore.HyperVRestoreSettingsController");
        restoreSettingsMethod.setFileFormNames((Set) values[5]);
        restoreSettingsMethod.setRunOnVirtualThread(false);

        // This resource gets this single route. It is appended to the slot-8 list after the policy
        // resource.
        hyperVResource.getMethods().add(restoreSettingsMethod);
        hyperVResource.setPath("/hyperv");
        hyperVResource.setPathParameters((Set) values[5]);
        hyperVResource.setPerRequestResource(false);
        resourceClasses.add(hyperVResource);
        // The reporting resource is configured like the Hyper-V one, with the same mapper map and
        // its own factory. This method neither adds it to the slot-8 list nor attaches its routes;
        // it leaves only through slot 696.
        ResourceClass reportingResource = new ResourceClass();
        reportingResource.setClassLevelExceptionMappers(exceptionMappers);
        reportingResource.setClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
        reportingResource.setFactory((BeanFactory) context.getValue("proxykey1700"));
        reportingResource.setFormParamRequired(false);
        List backupAppCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer backupAppObservability = new ObservabilityCustomizer();
        backupAppCustomizers.add(backupAppObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupAppPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupAppCustomizers.add(backupAppPermissions);
        // This set is shared by the backup app, backup storage and transfer app routes and is also
        // exported in slot 693. A change to it affects all three.
        Set reportAnnotations = new HashSet<>();
        reportAnnotations.add("jakarta.ws.rs.POST");
        reportAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        reportAnnotations.add("jakarta.transaction.Transactional");
        reportAnnotations.add("jakarta.validation.Valid");
        reportAnnotations.add("jakarta.ws.rs.Produces");
        reportAnnotations.add("jakarta.ws.rs.BeanParam");
        reportAnnotations.add("jakarta.ws.rs.Path");
        // This body parameter object is reused as the first parameter of both the backup-size and
        // the transfer-size app routes.
        ServerMethodParameter appRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackAppRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackAppRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackAppRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackAppRequest;", null, null, false, false, false, null, null, null);
         appRequestParam.partFileName = null;
        // This BEAN-type parameter has a null name. The one instance is the second parameter of
        // all five backup-size routes and is exported in no slot.
        ServerMethodParameter backupSizeQueryParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackBackupSizeQueryParameters", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackBackupSizeQueryParameters", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackBackupSizeQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackBackupSizeQueryParameters;", null, null, false, false, false, null, null, null);
         backupSizeQueryParam.partFileName = null;
        // All five backup-size routes map to the Java method getBackupSizeReport. They differ by
        // path, request-body type, invoker key and annotation set.
        ServerResourceMethod backupAppMethod = new ServerResourceMethod("POST", "/backup-size/app", new String[] { "application/json" }, null, null, (Set) values[1], "getBackupSizeReport", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;", "java.util.List", new MethodParameter[] { appRequestParam, backupSizeQueryParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1701"), reportAnnotations, backupAppCustomizers, null, false);
        backupAppMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
        backupAppMethod.setFileFormNames((Set) values[5]);
        backupAppMethod.setRunOnVirtualThread(false);

        List backupCloudCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer backupCloudObservability = new ObservabilityCustomizer();
        backupCloudCustomizers.add(backupCloudObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupCloudPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupCloudCustomizers.add(backupCloudPermissions);
        // This set holds the same names as reportAnnotations plus the Enunciate Facet annotation.
        // It is used by the cloud and OS routes of both groups, and the transfer OS route gets it
        // through slot 689.
        Set facetReportAnnotations = new HashSet<>();
        facetReportAnnotations.add("jakarta.ws.rs.POST");
        facetReportAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        facetReportAnnotations.add("jakarta.transaction.Transactional");
        facetReportAnnotations.add("jakarta.validation.Valid");
        facetReportAnnotations.add("jakarta.ws.rs.Produces");
        facetReportAnnotations.add("jakarta.ws.rs.BeanParam");
        facetReportAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        facetReportAnnotations.add("jakarta.ws.rs.Path");
        ServerMethodParameter cloudRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackCloudRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackCloudRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackCloudRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackCloudRequest;", null, null, false, false, false, null, null, null);
         cloudRequestParam.partFileName = null;
        // The cloud body parameter created here is reused later by the transfer-size cloud route.
        ServerResourceMethod backupCloudMethod = new ServerResourceMethod("POST", "/backup-size/cloud", new String[] { "application/json" }, null, null, (Set) values[1], "getBackupSizeReport", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;", "java.util.List", new MethodParameter[] { cloudRequestParam, backupSizeQueryParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1702"), facetReportAnnotations, backupCloudCustomizers, null, false);
        backupCloudMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
        backupCloudMethod.setFileFormNames((Set) values[5]);
        backupCloudMethod.setRunOnVirtualThread(false);

        List backupOsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer backupOsObservability = new ObservabilityCustomizer();
        backupOsCustomizers.add(backupOsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupOsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupOsCustomizers.add(backupOsPermissions);
        ServerMethodParameter osRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackOSRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackOSRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackOSRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackOSRequest;", null, null, false, false, false, null, null, null);
         osRequestParam.partFileName = null;
        // The OS body parameter is shared with the transfer OS parameter array built further down.
        ServerResourceMethod backupOsMethod = new ServerResourceMethod("POST", "/backup-size/os", new String[] { "application/json" }, null, null, (Set) values[1], "getBackupSizeReport", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;", "java.util.List", new MethodParameter[] { osRequestParam, backupSizeQueryParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1703"), facetReportAnnotations, backupOsCustomizers, null, false);
        backupOsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
        backupOsMethod.setFileFormNames((Set) values[5]);
        backupOsMethod.setRunOnVirtualThread(false);

        List backupStorageCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer backupStorageObservability = new ObservabilityCustomizer();
        backupStorageCustomizers.add(backupStorageObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupStoragePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupStorageCustomizers.add(backupStoragePermissions);
        ServerMethodParameter storageRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackStorageRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackStorageRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackStorageRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackStorageRequest;", null, null, false, false, false, null, null, null);
         storageRequestParam.partFileName = null;
        // The storage route uses reportAnnotations, not the facet set, so it matches the app
        // route's annotations.
        ServerResourceMethod backupStorageMethod = new ServerResourceMethod("POST", "/backup-size/storage", new String[] { "application/json" }, null, null, (Set) values[1], "getBackupSizeReport", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;", "java.util.List", new MethodParameter[] { storageRequestParam, backupSizeQueryParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1704"), reportAnnotations, backupStorageCustomizers, null, false);
        backupStorageMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
        backupStorageMethod.setFileFormNames((Set) values[5]);
        backupStorageMethod.setRunOnVirtualThread(false);

        List backupVmCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer backupVmObservability = new ObservabilityCustomizer();
        backupVmCustomizers.add(backupVmObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupVmPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupVmCustomizers.add(backupVmPermissions);
        // This set is reportAnnotations plus the third-party restriction annotation. It is used
        // only by the VM route and exported in slot 695.
        Set restrictedReportAnnotations = new HashSet<>();
        restrictedReportAnnotations.add("jakarta.ws.rs.POST");
        restrictedReportAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        restrictedReportAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        restrictedReportAnnotations.add("jakarta.transaction.Transactional");
        restrictedReportAnnotations.add("jakarta.validation.Valid");
        restrictedReportAnnotations.add("jakarta.ws.rs.Produces");
        restrictedReportAnnotations.add("jakarta.ws.rs.BeanParam");
        restrictedReportAnnotations.add("jakarta.ws.rs.Path");
        ServerMethodParameter vmRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackVmRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackVmRequest", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackVmRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackVmRequest;", null, null, false, false, false, null, null, null);
         vmRequestParam.partFileName = null;
        // The VM route is the only route in this method whose sixth constructor argument comes
        // from slot 69 instead of slot 1.
        ServerResourceMethod backupVmMethod = new ServerResourceMethod("POST", "/backup-size/vm", new String[] { "application/json" }, null, null, (Set) values[69], "getBackupSizeReport", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;", "java.util.List", new MethodParameter[] { vmRequestParam, backupSizeQueryParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1705"), restrictedReportAnnotations, backupVmCustomizers, null, false);
        backupVmMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
        backupVmMethod.setFileFormNames((Set) values[5]);
        backupVmMethod.setRunOnVirtualThread(false);

        List transferAppCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer transferAppObservability = new ObservabilityCustomizer();
        transferAppCustomizers.add(transferAppObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer transferAppPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        transferAppCustomizers.add(transferAppPermissions);
        // This second BEAN parameter replaces the backup-size one in all transfer-size routes. It
        // is exported in slot 692.
        ServerMethodParameter transferSizeQueryParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackTransferSizeQueryParameters", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackTransferSizeQueryParameters", "eu.jaldato.pelnovo.api.dto.chargeback.ChargebackTransferSizeQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackTransferSizeQueryParameters;", null, null, false, false, false, null, null, null);
         transferSizeQueryParam.partFileName = null;
        // The transfer app route reuses appRequestParam and reportAnnotations from the backup app
        // route, with invoker key 1706.
        ServerResourceMethod transferAppMethod = new ServerResourceMethod("POST", "/transfer-size/app", new String[] { "application/json" }, null, null, (Set) values[1], "getTransferSizeReport", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;", "java.util.List", new MethodParameter[] { appRequestParam, transferSizeQueryParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1706"), reportAnnotations, transferAppCustomizers, null, false);
        transferAppMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
        transferAppMethod.setFileFormNames((Set) values[5]);
        transferAppMethod.setRunOnVirtualThread(false);

        List transferCloudCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer transferCloudObservability = new ObservabilityCustomizer();
        transferCloudCustomizers.add(transferCloudObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer transferCloudPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        transferCloudCustomizers.add(transferCloudPermissions);
        // The transfer cloud route reuses cloudRequestParam and the facet annotation set, pairing
        // them with the transfer query parameter.
        ServerResourceMethod transferCloudMethod = new ServerResourceMethod("POST", "/transfer-size/cloud", new String[] { "application/json" }, null, null, (Set) values[1], "getTransferSizeReport", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;", "java.util.List", new MethodParameter[] { cloudRequestParam, transferSizeQueryParam }, true, false, false, false, null, (Supplier) context.getValue("proxykey1707"), facetReportAnnotations, transferCloudCustomizers, null, false);
        transferCloudMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
        transferCloudMethod.setFileFormNames((Set) values[5]);
        transferCloudMethod.setRunOnVirtualThread(false);

        List transferOsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer transferOsObservability = new ObservabilityCustomizer();
        transferOsCustomizers.add(transferOsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer transferOsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        transferOsCustomizers.add(transferOsPermissions);
        // For the transfer OS route, only the parameter array and customizer list are prepared,
        // and no ServerResourceMethod is created here. Together with the JSON array and facet set,
        // they go into slots 687–690.
        MethodParameter[] transferOsParams = new MethodParameter[] { osRequestParam, transferSizeQueryParam };
        // Hand the objects still needed by the following deploy steps over through the shared array
        values[687] = new String[] { "application/json" };
        values[688] = transferOsParams;
        values[689] = facetReportAnnotations;
        values[690] = transferOsCustomizers;
        // The storage and VM body parameters, the transfer query parameter and the plain
        // annotation set are passed on as the same instances the routes above hold.
        values[691] = storageRequestParam;
        values[692] = transferSizeQueryParam;
        values[693] = reportAnnotations;
        values[694] = vmRequestParam;
        values[695] = restrictedReportAnnotations;
        // The reporting resource goes in slot 696. Its seven finished routes follow in slots
        // 697–703 in the order built: backup app, cloud, OS, storage, VM, then transfer app and
        // cloud.
        values[696] = reportingResource;
        values[697] = backupAppMethod;
        values[698] = backupCloudMethod;
        values[699] = backupOsMethod;
        values[700] = backupStorageMethod;
        values[701] = backupVmMethod;
        values[702] = transferAppMethod;
        values[703] = transferCloudMethod;
        // This is the same set instance attached to the detailed policy route, so a reader of slot
        // 748 sees exactly what that route uses.
        values[748] = detailedAnnotations;

    }
}
