/*
 * Registers REST endpoints with the RESTEasy Reactive server model during Quarkus startup, as one
 * step in a chain of deploy steps that hand work to each other through the shared objects array.
 * deploy_52 reads values an earlier step left behind: a customizer list at 613, a body parameter
 * at 615, the policy resource at 616 and eight built methods at 617 to 624. It builds each
 * ServerResourceMethod with its own customizers, parameters and a Supplier looked up in the
 * StartupContext by key. It attaches the methods to their ResourceClass and adds each finished
 * class to the list at objects[8]. The step that reads slots 626 to 628 must run after this one,
 * since this step fills them.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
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
 * Keeps no fields. Every value deploy_52 needs or produces moves through its objects argument or
 * the StartupContext, so index positions are the contract between steps.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Finishes the storage backup policy resource, registers the hypervisor cluster resource
    // and starts the schedule resource, which later parts complete from objects[626..628].
    public void deploy_52(StartupContext startupContext, Object[] objects) {

        // Unlike every other endpoint here, getPolicyV2 does not allocate a fresh ArrayList. It
        // reuses the list an earlier step stored at 613, together with the permissions customizer
        // stored at 614.
        List getPolicyV2Customizers = (List) objects[613];
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPolicyV2Permissions = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer) objects[614];
        // The permissions customizer is appended before the method is constructed, so the list
        // already holds it when it is passed in below.
        getPolicyV2Customizers.add(getPolicyV2Permissions);

        // "/v2/{guid}" is relative to the class path set further down. For example, GET
        // /policies/storage-backup/v2/abc binds guid = abc through the shared path parameter at
        // objects[14]. The return type appears twice: once as a JVM descriptor and once as a
        // dotted class name.
        ServerResourceMethod getPolicyV2 = new ServerResourceMethod(
                "GET",
                "/v2/{guid}",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[1],
                "getStorageBackupPolicyV2",
                "Leu/jaldato/pelnovo/api/protectedentity/backuppolicy/storage/application/query/dto/details/StorageBackupPolicyDetailsDto;",
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.query.dto.details.StorageBackupPolicyDetailsDto",
                new MethodParameter[] {
                        (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1552"),
                (Set) objects[22],
                getPolicyV2Customizers,
                null,
                false);
        // Names the controller class that declares the Java method behind this endpoint. All eight
        // policy endpoints built here name the same controller.
        getPolicyV2.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController");
        // objects[5] is one shared Set instance. It goes to every method's setFileFormNames and to
        // each resource class's setPathParameters in this step, so changing it in place would
        // affect all of them.
        getPolicyV2.setFileFormNames((Set) objects[5]);
        // Every endpoint in this step passes the same false value, so none of them is switched to
        // virtual threads.
        getPolicyV2.setRunOnVirtualThread(false);

        // Initial capacity 2 matches the two customizers added next, observability first and then
        // the permissions check. Each endpoint below repeats this pattern with its own new
        // instances.
        ArrayList getStoragesCustomizers = new ArrayList(2);
        ObservabilityCustomizer getStoragesObservability = new ObservabilityCustomizer();
        getStoragesCustomizers.add(getStoragesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getStoragesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getStoragesCustomizers.add(getStoragesPermissions);

        // Here the Set comes from objects[453], which no other method in this step uses. The
        // generic descriptor keeps the StorageListRecord element type, while the second string
        // keeps only the erased java.util.List.
        ServerResourceMethod getStorages = new ServerResourceMethod(
                "GET",
                "/{guid}/entities",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[1],
                "getStorages",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageListRecord;>;",
                "java.util.List",
                new MethodParameter[] {
                        (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1553"),
                (Set) objects[453],
                getStoragesCustomizers,
                null,
                false);
        getStorages.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController");
        getStorages.setFileFormNames((Set) objects[5]);
        getStorages.setRunOnVirtualThread(false);

        ArrayList listDetailedCustomizers = new ArrayList(2);
        ObservabilityCustomizer listDetailedObservability = new ObservabilityCustomizer();
        listDetailedCustomizers.add(listDetailedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listDetailedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listDetailedCustomizers.add(listDetailedPermissions);

        // The parameter array is empty, so GET /policies/storage-backup/detailed reads no path,
        // query or body input.
        ServerResourceMethod listDetailedPolicies = new ServerResourceMethod(
                "GET",
                "/detailed",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[1],
                "listDetailedStorageBackupPolicies",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/storage/StorageBackupPolicyDetails;>;",
                "java.util.List",
                new MethodParameter[] {
                },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1554"),
                (Set) objects[48],
                listDetailedCustomizers,
                null,
                false);
        listDetailedPolicies.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController");
        listDetailedPolicies.setFileFormNames((Set) objects[5]);
        listDetailedPolicies.setRunOnVirtualThread(false);

        ArrayList listPoliciesCustomizers = new ArrayList(2);
        ObservabilityCustomizer listPoliciesObservability = new ObservabilityCustomizer();
        listPoliciesCustomizers.add(listPoliciesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPoliciesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listPoliciesCustomizers.add(listPoliciesPermissions);

        // A BEAN parameter gets a null name because it collects several query values into one
        // object. The same class name fills all three type slots, and the next string is its JVM
        // descriptor.
        ServerMethodParameter policyQueryParameters = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupPolicyQueryParameters",
                "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupPolicyQueryParameters",
                "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupPolicyQueryParameters",
                ParameterType.valueOf("BEAN"),
                true,
                "Leu/jaldato/pelnovo/api/dto/policies/storage/StorageBackupPolicyQueryParameters;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        // partFileName is assigned after construction rather than passed in. Every parameter built
        // in this step sets it to null, since none is a multipart part.
        policyQueryParameters.partFileName = null;

        // An empty path makes this method answer on the class path itself, GET
        // /policies/storage-backup. The '+' in the descriptor is the JVM signature form of a
        // wildcard, so the declared return type reads List<? extends
        // StorageBackupPolicyListRecord>. The erased type is still java.util.List.
        ServerResourceMethod listPolicies = new ServerResourceMethod(
                "GET",
                "",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[1],
                "listStorageBackupPolicies",
                "Ljava/util/List<+Leu/jaldato/pelnovo/api/dto/policies/storage/StorageBackupPolicyListRecord;>;",
                "java.util.List",
                new MethodParameter[] {
                        policyQueryParameters },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1555"),
                (Set) objects[23],
                listPoliciesCustomizers,
                null,
                false);
        listPolicies.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController");
        listPolicies.setFileFormNames((Set) objects[5]);
        listPolicies.setRunOnVirtualThread(false);

        ArrayList listPoliciesV2Customizers = new ArrayList(2);
        ObservabilityCustomizer listPoliciesV2Observability = new ObservabilityCustomizer();
        listPoliciesV2Customizers.add(listPoliciesV2Observability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPoliciesV2Permissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listPoliciesV2Customizers.add(listPoliciesV2Permissions);

        // This bean has the same simple name as policyQueryParameters but lives in a different
        // package. The V1 and V2 listings therefore bind query strings into different classes, and
        // reusing the earlier bean here would bind the wrong type.
        ServerMethodParameter policyQueryParametersV2 = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.query.dto.StorageBackupPolicyQueryParameters",
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.query.dto.StorageBackupPolicyQueryParameters",
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.query.dto.StorageBackupPolicyQueryParameters",
                ParameterType.valueOf("BEAN"),
                true,
                "Leu/jaldato/pelnovo/api/protectedentity/backuppolicy/storage/application/query/dto/StorageBackupPolicyQueryParameters;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        policyQueryParametersV2.partFileName = null;

        // '/v2' is a single literal segment, so GET /policies/storage-backup/v2 lands here. A
        // request with one more segment, such as .../v2/abc, matches '/v2/{guid}' and goes to
        // getPolicyV2 instead.
        ServerResourceMethod listPoliciesV2 = new ServerResourceMethod(
                "GET",
                "/v2",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[1],
                "listStorageBackupPoliciesV2",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/backuppolicy/kernel/dto/BackupPolicyListRecordDto;>;",
                "java.util.List",
                new MethodParameter[] {
                        policyQueryParametersV2 },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1556"),
                (Set) objects[30],
                listPoliciesV2Customizers,
                null,
                false);
        listPoliciesV2.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController");
        listPoliciesV2.setFileFormNames((Set) objects[5]);
        listPoliciesV2.setRunOnVirtualThread(false);

        ArrayList deletePolicyCustomizers = new ArrayList(2);
        ObservabilityCustomizer deletePolicyObservability = new ObservabilityCustomizer();
        deletePolicyCustomizers.add(deletePolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePolicyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deletePolicyCustomizers.add(deletePolicyPermissions);

        // This is a void method, marked by the 'V' descriptor and the name 'void'. Instead of a
        // new JSON array it uses the shared produces array at objects[31], and the cluster delete
        // further down reuses both that array and the Set at objects[32].
        ServerResourceMethod deletePolicy = new ServerResourceMethod(
                "DELETE",
                "/{guid}",
                (String[]) objects[31],
                null,
                null,
                (Set) objects[1],
                "deleteStorageBackupPolicy",
                "V",
                "void",
                new MethodParameter[] {
                        (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1557"),
                (Set) objects[32],
                deletePolicyCustomizers,
                null,
                false);
        deletePolicy.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController");
        deletePolicy.setFileFormNames((Set) objects[5]);
        deletePolicy.setRunOnVirtualThread(false);

        ArrayList updatePolicyCustomizers = new ArrayList(2);
        ObservabilityCustomizer updatePolicyObservability = new ObservabilityCustomizer();
        updatePolicyCustomizers.add(updatePolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePolicyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updatePolicyCustomizers.add(updatePolicyPermissions);

        // As a PUT, this method passes a second JSON array for the type it consumes. Its body
        // parameter, objects[615], comes from an earlier step and follows the guid from
        // objects[14]. The array lists the arguments in the controller method's order.
        ServerResourceMethod updatePolicy = new ServerResourceMethod(
                "PUT",
                "/{guid}",
                new String[] {
                        "application/json" },
                null,
                new String[] {
                        "application/json" },
                (Set) objects[1],
                "updateStorageBackupPolicy",
                "V",
                "void",
                new MethodParameter[] {
                        (ServerMethodParameter) objects[14],
                        (ServerMethodParameter) objects[615] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1558"),
                (Set) objects[24],
                updatePolicyCustomizers,
                null,
                false);
        updatePolicy.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController");
        updatePolicy.setFileFormNames((Set) objects[5]);
        updatePolicy.setRunOnVirtualThread(false);

        ArrayList updatePolicyV2Customizers = new ArrayList(2);
        ObservabilityCustomizer updatePolicyV2Observability = new ObservabilityCustomizer();
        updatePolicyV2Customizers.add(updatePolicyV2Observability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePolicyV2Permissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updatePolicyV2Customizers.add(updatePolicyV2Permissions);

        // This body parameter is named request. The V2 update builds its own body type rather than
        // reusing objects[615], which the V1 update takes.
        ServerMethodParameter updateRequestV2 = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.command.dto.update.StorageBackupPolicyUpdateRequestDto",
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.command.dto.update.StorageBackupPolicyUpdateRequestDto",
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.command.dto.update.StorageBackupPolicyUpdateRequestDto",
                ParameterType.valueOf("BODY"),
                true,
                "Leu/jaldato/pelnovo/api/protectedentity/backuppolicy/storage/application/command/dto/update/StorageBackupPolicyUpdateRequestDto;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        updateRequestV2.partFileName = null;

        // '/{guid}' matches one segment and '/v2/{guid}' matches two. So PUT
        // .../storage-backup/abc reaches updatePolicy, and PUT .../storage-backup/v2/abc reaches
        // this method. Both share the Set at objects[24].
        ServerResourceMethod updatePolicyV2 = new ServerResourceMethod(
                "PUT",
                "/v2/{guid}",
                new String[] {
                        "application/json" },
                null,
                new String[] {
                        "application/json" },
                (Set) objects[1],
                "updateStorageBackupPolicyV2",
                "V",
                "void",
                new MethodParameter[] {
                        (ServerMethodParameter) objects[14],
                        updateRequestV2 },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1559"),
                (Set) objects[24],
                updatePolicyV2Customizers,
                null,
                false);
        updatePolicyV2.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController");
        updatePolicyV2.setFileFormNames((Set) objects[5]);
        updatePolicyV2.setRunOnVirtualThread(false);

        // This resource class was created by an earlier step, not here. The eight methods that
        // step left at objects[617..624] are appended first, then the eight built in this step.
        ResourceClass storagePolicyResource = (ResourceClass) objects[616];
        List storagePolicyMethods = storagePolicyResource.getMethods();
        storagePolicyMethods.add((ServerResourceMethod) objects[617]);
        storagePolicyMethods.add((ServerResourceMethod) objects[618]);
        storagePolicyMethods.add((ServerResourceMethod) objects[619]);
        storagePolicyMethods.add((ServerResourceMethod) objects[620]);
        storagePolicyMethods.add((ServerResourceMethod) objects[621]);
        storagePolicyMethods.add((ServerResourceMethod) objects[622]);
        storagePolicyMethods.add((ServerResourceMethod) objects[623]);
        storagePolicyMethods.add((ServerResourceMethod) objects[624]);
        // The methods built here follow in the same order they were constructed above.
        storagePolicyMethods.add(getPolicyV2);
        storagePolicyMethods.add(getStorages);
        storagePolicyMethods.add(listDetailedPolicies);
        storagePolicyMethods.add(listPolicies);
        storagePolicyMethods.add(listPoliciesV2);
        storagePolicyMethods.add(deletePolicy);
        storagePolicyMethods.add(updatePolicy);
        storagePolicyMethods.add(updatePolicyV2);
        // The path is set after the methods are attached, and every method path is relative to it.
        // For example, '/{guid}/entities' becomes /policies/storage-backup/{guid}/entities.
        storagePolicyResource.setPath("/policies/storage-backup");
        // The class path contains no template, so the class-level path parameters are the same
        // shared Set at objects[5] that the methods use for file form names.
        storagePolicyResource.setPathParameters((Set) objects[5]);
        // The class is not marked per-request. It is added to the shared list at objects[8] only
        // after its methods, path and flags are all set.
        storagePolicyResource.setPerRequestResource(false);
        ((List) objects[8]).add(storagePolicyResource);

        // This resource is built entirely within this step. Its exception mappers come from the
        // same shared Map at objects[9] that the schedule resource also receives.
        ResourceClass hypervisorClusterResource = new ResourceClass();
        hypervisorClusterResource.setClassLevelExceptionMappers((Map) objects[9]);
        hypervisorClusterResource.setClassName("eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        // The BeanFactory that supplies controller instances is fetched from the StartupContext by
        // key, the same way each method's Supplier is.
        hypervisorClusterResource.setFactory((BeanFactory) startupContext.getValue("proxykey1560"));
        hypervisorClusterResource.setFormParamRequired(false);

        ArrayList createClusterCustomizers = new ArrayList(2);
        ObservabilityCustomizer createClusterObservability = new ObservabilityCustomizer();
        createClusterCustomizers.add(createClusterObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createClusterPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createClusterCustomizers.add(createClusterPermissions);

        // This is the POST body. Create returns the same list-record type that getCluster and
        // updateCluster return.
        ServerMethodParameter clusterRequest = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterRequest",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterRequest",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterRequest",
                ParameterType.valueOf("BODY"),
                true,
                "Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        clusterRequest.partFileName = null;

        // This method and listClusters share the empty path, so both serve /hypervisor-clusters.
        // Only the HTTP method tells them apart: POST creates and GET lists.
        ServerResourceMethod createCluster = new ServerResourceMethod(
                "POST",
                "",
                new String[] {
                        "application/json" },
                null,
                new String[] {
                        "application/json" },
                (Set) objects[1],
                "createHypervisorCluster",
                "Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterListRecord;",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterListRecord",
                new MethodParameter[] {
                        clusterRequest },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1561"),
                (Set) objects[3],
                createClusterCustomizers,
                null,
                false);
        // This and every later method name the cluster controller. Each still gets its own
        // ObservabilityCustomizer and permissions customizer rather than sharing them.
        createCluster.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        createCluster.setFileFormNames((Set) objects[5]);
        createCluster.setRunOnVirtualThread(false);

        ArrayList getClusterCustomizers = new ArrayList(2);
        ObservabilityCustomizer getClusterObservability = new ObservabilityCustomizer();
        getClusterCustomizers.add(getClusterObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getClusterPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getClusterCustomizers.add(getClusterPermissions);

        // The template '/{guid}' sits beside the literal paths '/for-restore' and
        // '/rbac-contexts'. JAX-RS ranks paths with more literal characters first, so GET
        // /hypervisor-clusters/for-restore reaches listClustersForRestore, not getCluster with
        // guid = for-restore.
        ServerResourceMethod getCluster = new ServerResourceMethod(
                "GET",
                "/{guid}",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[1],
                "getHypervisorCluster",
                "Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterListRecord;",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterListRecord",
                new MethodParameter[] {
                        (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1562"),
                (Set) objects[22],
                getClusterCustomizers,
                null,
                false);
        getCluster.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        getCluster.setFileFormNames((Set) objects[5]);
        getCluster.setRunOnVirtualThread(false);

        ArrayList listClustersCustomizers = new ArrayList(2);
        ObservabilityCustomizer listClustersObservability = new ObservabilityCustomizer();
        listClustersCustomizers.add(listClustersObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listClustersPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listClustersCustomizers.add(listClustersPermissions);

        // Shared by the plain and the for-restore listing.
        ServerMethodParameter clusterQueryParameters = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterQueryParameters",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterQueryParameters",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterQueryParameters",
                ParameterType.valueOf("BEAN"),
                true,
                "Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterQueryParameters;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        clusterQueryParameters.partFileName = null;

        // The sixth argument here is objects[69], while every other method in this step passes
        // objects[1]. Its per-method Set comes from objects[83].
        ServerResourceMethod listClusters = new ServerResourceMethod(
                "GET",
                "",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[69],
                "listHypervisorClusters",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterListRecord;>;",
                "java.util.List",
                new MethodParameter[] {
                        clusterQueryParameters },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1563"),
                (Set) objects[83],
                listClustersCustomizers,
                null,
                false);
        listClusters.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        listClusters.setFileFormNames((Set) objects[5]);
        listClusters.setRunOnVirtualThread(false);

        ArrayList listForRestoreCustomizers = new ArrayList(2);
        ObservabilityCustomizer listForRestoreObservability = new ObservabilityCustomizer();
        listForRestoreCustomizers.add(listForRestoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listForRestorePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listForRestoreCustomizers.add(listForRestorePermissions);

        // This method uses the same parameter instance as listClusters, so both listings bind
        // query strings identically. They differ only in path, the sixth argument and the Set at
        // objects[578].
        ServerResourceMethod listClustersForRestore = new ServerResourceMethod(
                "GET",
                "/for-restore",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[1],
                "listHypervisorClustersForRestore",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterListRecord;>;",
                "java.util.List",
                new MethodParameter[] {
                        clusterQueryParameters },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1564"),
                (Set) objects[578],
                listForRestoreCustomizers,
                null,
                false);
        listClustersForRestore.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        listClustersForRestore.setFileFormNames((Set) objects[5]);
        listClustersForRestore.setRunOnVirtualThread(false);

        ArrayList listRbacCustomizers = new ArrayList(2);
        ObservabilityCustomizer listRbacObservability = new ObservabilityCustomizer();
        listRbacCustomizers.add(listRbacObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listRbacPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listRbacCustomizers.add(listRbacPermissions);

        // The single parameter comes from objects[88], which an earlier step built and no other
        // method here uses.
        ServerResourceMethod listRbacContexts = new ServerResourceMethod(
                "GET",
                "/rbac-contexts",
                new String[] {
                        "application/json" },
                null,
                null,
                (Set) objects[1],
                "listRbacContextHypervisorClusters",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;",
                "java.util.List",
                new MethodParameter[] {
                        (ServerMethodParameter) objects[88] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1565"),
                (Set) objects[30],
                listRbacCustomizers,
                null,
                false);
        listRbacContexts.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        listRbacContexts.setFileFormNames((Set) objects[5]);
        listRbacContexts.setRunOnVirtualThread(false);

        ArrayList deleteClusterCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteClusterObservability = new ObservabilityCustomizer();
        deleteClusterCustomizers.add(deleteClusterObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteClusterPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteClusterCustomizers.add(deleteClusterPermissions);

        // This mirrors deletePolicy. It uses the same shared produces array at objects[31], the
        // guid parameter at objects[14] and the Set at objects[32], so changing any of those
        // shared values changes both deletes.
        ServerResourceMethod deleteCluster = new ServerResourceMethod(
                "DELETE",
                "/{guid}",
                (String[]) objects[31],
                null,
                null,
                (Set) objects[1],
                "deleteHypervisorCluster",
                "V",
                "void",
                new MethodParameter[] {
                        (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1566"),
                (Set) objects[32],
                deleteClusterCustomizers,
                null,
                false);
        deleteCluster.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        deleteCluster.setFileFormNames((Set) objects[5]);
        deleteCluster.setRunOnVirtualThread(false);

        ArrayList nodeConfigCustomizers = new ArrayList(2);
        ObservabilityCustomizer nodeConfigObservability = new ObservabilityCustomizer();
        nodeConfigCustomizers.add(nodeConfigObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nodeConfigPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nodeConfigCustomizers.add(nodeConfigPermissions);

        // The batch body carries no guid. It is the only parameter of the node-config update,
        // which returns a BatchResponse rather than a single cluster record.
        ServerMethodParameter batchUpdateRequest = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterBatchUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterBatchUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterBatchUpdate",
                ParameterType.valueOf("BODY"),
                true,
                "Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterBatchUpdate;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        batchUpdateRequest.partFileName = null;

        // For PUT, the literal '/node-config' outranks '/{guid}'. So PUT
        // /hypervisor-clusters/node-config runs this batch update, not updateCluster with guid =
        // node-config. Its Set comes from objects[625], the highest index this step reads.
        ServerResourceMethod batchUpdateNodeConfig = new ServerResourceMethod(
                "PUT",
                "/node-config",
                new String[] {
                        "application/json" },
                null,
                new String[] {
                        "application/json" },
                (Set) objects[1],
                "batchUpdateAssignNodeConfigToClusters",
                "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse",
                new MethodParameter[] {
                        batchUpdateRequest },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1567"),
                (Set) objects[625],
                nodeConfigCustomizers,
                null,
                false);
        batchUpdateNodeConfig.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        batchUpdateNodeConfig.setFileFormNames((Set) objects[5]);
        batchUpdateNodeConfig.setRunOnVirtualThread(false);

        ArrayList validationCustomizers = new ArrayList(2);
        ObservabilityCustomizer validationObservability = new ObservabilityCustomizer();
        validationCustomizers.add(validationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer validationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        validationCustomizers.add(validationPermissions);

        // Shared by the validation and the update endpoint.
        ServerMethodParameter clusterUpdate = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterUpdate",
                ParameterType.valueOf("BODY"),
                true,
                "Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterUpdate;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        clusterUpdate.partFileName = null;

        // '/validation/{guid}' has two segments, so it never collides with '/{guid}'. The
        // parameters list the body first and the guid second, the reverse of the policy updates,
        // because the array follows this controller method's own argument order.
        ServerResourceMethod validateClusterChange = new ServerResourceMethod(
                "PUT",
                "/validation/{guid}",
                new String[] {
                        "application/json" },
                null,
                new String[] {
                        "application/json" },
                (Set) objects[1],
                "getProjectHypervisorClusterScopeValidationIfHypervisorClusterChanged",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/autoassignment/PolicyProjectAndClusterScopeValidationResultListRecord;>;",
                "java.util.List",
                new MethodParameter[] {
                        clusterUpdate,
                        (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1568"),
                (Set) objects[24],
                validationCustomizers,
                null,
                false);
        validateClusterChange.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        validateClusterChange.setFileFormNames((Set) objects[5]);
        validateClusterChange.setRunOnVirtualThread(false);

        ArrayList updateClusterCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateClusterObservability = new ObservabilityCustomizer();
        updateClusterCustomizers.add(updateClusterObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateClusterPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateClusterCustomizers.add(updateClusterPermissions);

        // This method shares the clusterUpdate instance with validateClusterChange, in the same
        // body-then-guid order. Any change to that parameter object affects both endpoints.
        ServerResourceMethod updateCluster = new ServerResourceMethod(
                "PUT",
                "/{guid}",
                new String[] {
                        "application/json" },
                null,
                new String[] {
                        "application/json" },
                (Set) objects[1],
                "updateHypervisorCluster",
                "Leu/jaldato/pelnovo/api/dto/hypervisorclusters/HypervisorClusterListRecord;",
                "eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterListRecord",
                new MethodParameter[] {
                        clusterUpdate,
                        (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) startupContext.getValue("proxykey1569"),
                (Set) objects[24],
                updateClusterCustomizers,
                null,
                false);
        updateCluster.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.controller.HypervisorClusterController");
        updateCluster.setFileFormNames((Set) objects[5]);
        updateCluster.setRunOnVirtualThread(false);

        // The nine cluster methods are appended in the order they were built. None comes from an
        // earlier step, unlike the policy resource.
        List hypervisorClusterMethods = hypervisorClusterResource.getMethods();
        hypervisorClusterMethods.add(createCluster);
        hypervisorClusterMethods.add(getCluster);
        hypervisorClusterMethods.add(listClusters);
        hypervisorClusterMethods.add(listClustersForRestore);
        hypervisorClusterMethods.add(listRbacContexts);
        hypervisorClusterMethods.add(deleteCluster);
        hypervisorClusterMethods.add(batchUpdateNodeConfig);
        hypervisorClusterMethods.add(validateClusterChange);
        hypervisorClusterMethods.add(updateCluster);
        // All nine methods resolve against this base path. The two methods with an empty path
        // answer on /hypervisor-clusters itself.
        hypervisorClusterResource.setPath("/hypervisor-clusters");
        hypervisorClusterResource.setPathParameters((Set) objects[5]);
        hypervisorClusterResource.setPerRequestResource(false);
        ((List) objects[8]).add(hypervisorClusterResource);

        // The third resource is only started here. It gets its mappers, class name and factory,
        // but no methods or path yet, and it is not added to objects[8].
        ResourceClass scheduleResource = new ResourceClass();
        scheduleResource.setClassLevelExceptionMappers((Map) objects[9]);
        scheduleResource.setClassName("eu.jaldato.pelnovo.api.controller.ScheduleController");
        scheduleResource.setFactory((BeanFactory) startupContext.getValue("proxykey1570"));
        scheduleResource.setFormParamRequired(false);

        // This list holds only the observability customizer so far, though it has the same
        // capacity of 2 as the full lists above.
        ArrayList scheduleCustomizers = new ArrayList(2);
        ObservabilityCustomizer scheduleObservability = new ObservabilityCustomizer();
        scheduleCustomizers.add(scheduleObservability);
        // These three slots are written last, after both resources above are complete. A step that
        // reads them must run after this method returns.
        objects[626] = scheduleCustomizers;
        // A new JSON media-type array, separate from the inline arrays above, so the step that
        // reads this slot gets an instance of its own.
        objects[627] = new String[] {
                "application/json" };
        // The unfinished resource is parked here rather than in the list at objects[8]. Unlike the
        // two classes above, it is not in that list when this step ends.
        objects[628] = scheduleResource;
    }
}
