/*
 * Registers REST endpoint metadata for several resource classes during application startup, using
 * objects that earlier steps left in the shared methods array and invokers and bean factories
 * stored in the StartupContext under string keys. Each endpoint is built the same way: a fresh
 * two-entry customizer list, an array of MethodParameter objects, an invoker Supplier looked up by
 * key, then a ServerResourceMethod that receives the declaring class name, the shared form-name
 * set and the virtual-thread flag. Finished endpoints are appended to their ResourceClass, and
 * each completed ResourceClass is appended to the shared resource list in slot 8. The
 * app-user-role resource and its endpoints are not finished here; they are parked in slots 788 to
 * 798 for the next step, so the steps must run in order and the array must have at least 799
 * slots.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Runs as one startup task, and deploy_69 is its single step. It keeps no fields, so all state
 * passes through the StartupContext and the Object[] it receives.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Fills in the rest of the cloud-user resource and fully builds the local-metadata and
     * storage-backup-rule resources. It starts the app-user-role resource and leaves it
     * unfinished. It reads slots 1, 3, 5, 8, 9, 14, 22 to 24, 30 to 32, 63, 90, 111, 124, 450,
     * 456, 644 and 783 to 787, so those slots must already be filled with the expected types or
     * the casts throw ClassCastException. It writes slots 788 to 798 at the end, and a shorter
     * array fails there with ArrayIndexOutOfBoundsException.
     */
    public void deploy_69(StartupContext context, Object[] methods) {
        // This endpoint already exists in slot 783, and only its virtual-thread flag is set here.
        // It is added to the resource's method list later, after the endpoints from slots 785 and
        // 786, and that order decides where it sits in the list.
        ServerResourceMethod pendingCloudUserMethod = ((ServerResourceMethod) methods[783]);
        pendingCloudUserMethod.setRunOnVirtualThread(false);
        // Each endpoint gets its own list, and the capacity of 2 matches the two customizers added
        // below. Sharing one list between endpoints would let a later change to one endpoint's
        // chain reach every other endpoint.
        java.util.List backupCleanupCustomizers = new java.util.ArrayList(2);
        // The observability customizer goes in first and the permissions customizer second. Every
        // endpoint in this method keeps that same order.
        ObservabilityCustomizer backupCleanupObservability = new ObservabilityCustomizer();
        ((java.util.Collection) backupCleanupCustomizers).add(backupCleanupObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupCleanupPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) backupCleanupCustomizers).add(backupCleanupPermissions);
        // Enum valueOf needs the exact constant name and throws IllegalArgumentException for any
        // other string, so a typo here fails at startup, not on the first request.
        ParameterType backupCleanupParamType = ParameterType.valueOf("BEAN");
        // This BEAN parameter has a null name, unlike the BODY parameters further down, which are
        // named "request". The class name is passed three times, followed by its JVM type
        // descriptor in the form "L...;".
        ServerMethodParameter backupCleanupParam = new ServerMethodParameter(
              null,
              "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.ProtectedEntityBackupCleanupQueryParametersRequestDto",
              "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.ProtectedEntityBackupCleanupQueryParametersRequestDto",
              "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.ProtectedEntityBackupCleanupQueryParametersRequestDto",
              backupCleanupParamType,
              true,
              "Leu/jaldato/pelnovo/api/protectedentity/cloud/user/application/query/dto/ProtectedEntityBackupCleanupQueryParametersRequestDto;",
              null,
              null,
              false,
              false,
              false,
              null,
              null,
              null);
        // The field is set to null directly after construction, not through the constructor. Each
        // ServerMethodParameter built in this method gets the same assignment.
        backupCleanupParam.partFileName = null;
        // The array length equals the number of parameters of the Java method being called, and
        // its positions must follow that method's parameter order.
        MethodParameter[] backupCleanupParams = new MethodParameter[1];
        backupCleanupParams[0] = ((MethodParameter) backupCleanupParam);
        // The cast only succeeds if the value stored under this key is a Supplier. Each endpoint
        // uses its own key, so swapping two keys would silently send requests to the wrong
        // invoker.
        java.util.function.Supplier backupCleanupInvoker = ((java.util.function.Supplier) context.getValue("proxykey1852"));
        // Builds GET "/backup-cleanup", which produces JSON and declares no consumed type. The
        // generic return signature keeps the list's element type, while the simple return type is
        // just "java.util.List". The Set from slot 90 sits in the same argument position as the
        // annotation-name sets that are built inline further down.
        ServerResourceMethod backupCleanupMethod = new ServerResourceMethod(
              "GET",
              "/backup-cleanup",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[1]),
              "listCloudUsersForBackupCleanup",
              "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/user/application/query/dto/CloudUserListResponseDto;>;",
              "java.util.List",
              backupCleanupParams,
              true,
              false,
              false,
              false,
              null,
              backupCleanupInvoker,
              ((java.util.Set) methods[90]),
              backupCleanupCustomizers,
              null,
              false);
        // The declaring class name is set apart from the constructor call. It must name the same
        // controller as the ResourceClass this endpoint is added to below.
        backupCleanupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController");
        // The same Set from slot 5 is passed to every endpoint's file-form names and to every
        // resource's path parameters in this method, so all of them share one instance.
        backupCleanupMethod.setFileFormNames(((java.util.Set) methods[5]));
        // Every endpoint configured in this method, including the one taken from slot 783, gets
        // false here.
        backupCleanupMethod.setRunOnVirtualThread(false);
        // Gives the rbac-contexts endpoint its own new customizer list, in the same order as
        // backup-cleanup: observability first, then permissions.
        java.util.List rbacContextsCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer rbacContextsObservability = new ObservabilityCustomizer();
        ((java.util.Collection) rbacContextsCustomizers).add(rbacContextsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer rbacContextsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) rbacContextsCustomizers).add(rbacContextsPermissions);
        // The same BEAN parameter pattern as backup-cleanup, with a different query-parameter DTO.
        ParameterType rbacContextsParamType = ParameterType.valueOf("BEAN");
        ServerMethodParameter rbacContextsParam = new ServerMethodParameter(
              null,
              "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.RbacContextQueryParametersRequestDto",
              "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.RbacContextQueryParametersRequestDto",
              "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.RbacContextQueryParametersRequestDto",
              rbacContextsParamType,
              true,
              "Leu/jaldato/pelnovo/api/protectedentity/cloud/user/application/query/dto/RbacContextQueryParametersRequestDto;",
              null,
              null,
              false,
              false,
              false,
              null,
              null,
              null);
        rbacContextsParam.partFileName = null;
        MethodParameter[] rbacContextsParams = new MethodParameter[1];
        rbacContextsParams[0] = ((MethodParameter) rbacContextsParam);
        // The key is different from the backup-cleanup key, so each of the two GET endpoints keeps
        // its own invoker.
        java.util.function.Supplier rbacContextsInvoker = ((java.util.function.Supplier) context.getValue("proxykey1853"));
        // Builds GET "/rbac-contexts". It differs from backup-cleanup only in path, method name,
        // return element type, parameter DTO, invoker and the Set from slot 30 in the annotation
        // position.
        ServerResourceMethod rbacContextsMethod = new ServerResourceMethod(
              "GET",
              "/rbac-contexts",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[1]),
              "listRbacContextUsers",
              "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/user/application/query/dto/CloudUserRbacContextListResponseDto;>;",
              "java.util.List",
              rbacContextsParams,
              true,
              false,
              false,
              false,
              null,
              rbacContextsInvoker,
              ((java.util.Set) methods[30]),
              rbacContextsCustomizers,
              null,
              false);
        rbacContextsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController");
        rbacContextsMethod.setFileFormNames(((java.util.Set) methods[5]));
        rbacContextsMethod.setRunOnVirtualThread(false);
        // This resource was created and partly configured before this step, so it gets neither a
        // new factory nor exception mappers here; only its methods, path and flags are added.
        ResourceClass cloudUserResource = ((ResourceClass) methods[784]);
        // getMethods is used as a live list that is appended to directly, so the code relies on it
        // being a mutable list owned by the resource.
        java.util.List cloudUserMethods = cloudUserResource.getMethods();
        // The final order of the cloud-user methods is: slot 785, slot 786, slot 783,
        // backup-cleanup, rbac-contexts.
        ServerResourceMethod firstCloudUserMethod = ((ServerResourceMethod) methods[785]);
        ((java.util.Collection) cloudUserMethods).add(firstCloudUserMethod);
        ServerResourceMethod secondCloudUserMethod = ((ServerResourceMethod) methods[786]);
        ((java.util.Collection) cloudUserMethods).add(secondCloudUserMethod);
        ((java.util.Collection) cloudUserMethods).add(pendingCloudUserMethod);
        ((java.util.Collection) cloudUserMethods).add(backupCleanupMethod);
        ((java.util.Collection) cloudUserMethods).add(rbacContextsMethod);
        // Method paths are taken relative to this class path. For example, "/backup-cleanup"
        // becomes "/cloud-users/backup-cleanup" and "/rbac-contexts" becomes
        // "/cloud-users/rbac-contexts".
        cloudUserResource.setPath("/cloud-users");
        cloudUserResource.setPathParameters(((java.util.Set) methods[5]));
        // All three resources completed in this method are set to false here, as is the
        // app-user-role resource before it is handed on.
        cloudUserResource.setPerRequestResource(false);
        // The shared list in slot 8 collects resource classes across steps. This method appends
        // cloud-user, local-metadata and storage-backup-rule, in that order.
        java.util.List resourceClasses = ((java.util.List) methods[8]);
        ((java.util.Collection) resourceClasses).add(cloudUserResource);
        // Unlike the cloud-user resource, this resource is created and fully configured within
        // this method.
        ResourceClass localMetadataResource = new ResourceClass();
        // All three resources created here get the same Map instance from slot 9, so a change to
        // it affects every one of them.
        java.util.Map exceptionMappers = ((java.util.Map) methods[9]);
        localMetadataResource.setClassLevelExceptionMappers(exceptionMappers);
        localMetadataResource.setClassName("eu.jaldato.pelnovo.api.backupdestination.metadata.controller.LocalMetadataBackupDestinationController");
        // The resource needs a BeanFactory from the context to get controller instances. A value
        // of another type under this key makes the cast fail.
        BeanFactory localMetadataFactory = ((BeanFactory) context.getValue("proxykey1854"));
        localMetadataResource.setFactory(localMetadataFactory);
        // False for every resource created in this method.
        localMetadataResource.setFormParamRequired(false);
        java.util.List getLocalMetadataCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer getLocalMetadataObservability = new ObservabilityCustomizer();
        ((java.util.Collection) getLocalMetadataCustomizers).add(getLocalMetadataObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getLocalMetadataPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) getLocalMetadataCustomizers).add(getLocalMetadataPermissions);
        // The GET endpoint takes only the guid path parameter, so the array holds exactly one
        // element.
        MethodParameter[] getLocalMetadataParams = new MethodParameter[1];
        // The guid parameter object from slot 14 is reused as the same instance by eight endpoints
        // here, in the local-metadata, storage-rule and app-user-role resources. Changing it
        // changes all of them.
        MethodParameter guidParam = ((ServerMethodParameter) methods[14]);
        getLocalMetadataParams[0] = ((MethodParameter) guidParam);
        java.util.function.Supplier getLocalMetadataInvoker = ((java.util.function.Supplier) context.getValue("proxykey1855"));
        // Builds GET "/{guid}", which resolves to "/local-metadata/{guid}". Its Set argument comes
        // from slot 111, not slot 1 like the cloud-user and rule endpoints.
        ServerResourceMethod getLocalMetadataMethod = new ServerResourceMethod(
              "GET",
              "/{guid}",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[111]),
              "getLocalMetadata",
              "Leu/jaldato/pelnovo/api/backupdestination/metadata/infrastructure/dto/LocalMetadataBackupDestinationDetails;",
              "eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataBackupDestinationDetails",
              getLocalMetadataParams,
              true,
              false,
              false,
              false,
              null,
              getLocalMetadataInvoker,
              ((java.util.Set) methods[787]),
              getLocalMetadataCustomizers,
              null,
              false);
        // Sets the declaring class to the local-metadata controller, matching the resource this
        // endpoint joins.
        getLocalMetadataMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.metadata.controller.LocalMetadataBackupDestinationController");
        getLocalMetadataMethod.setFileFormNames(((java.util.Set) methods[5]));
        getLocalMetadataMethod.setRunOnVirtualThread(false);
        // Gives the update endpoint its own new customizer list in the usual order.
        java.util.List updateLocalMetadataCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer updateLocalMetadataObservability = new ObservabilityCustomizer();
        ((java.util.Collection) updateLocalMetadataCustomizers).add(updateLocalMetadataObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateLocalMetadataPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) updateLocalMetadataCustomizers).add(updateLocalMetadataPermissions);
        // This endpoint gets its own HashSet of annotation type names instead of a shared set from
        // the array. Because it is a HashSet, the order of the adds does not matter and repeated
        // names would collapse.
        java.util.Set updateLocalMetadataAnnotations = new java.util.HashSet();
        ((java.util.Collection) updateLocalMetadataAnnotations).add("jakarta.ws.rs.Consumes");
        ((java.util.Collection) updateLocalMetadataAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((java.util.Collection) updateLocalMetadataAnnotations).add("jakarta.validation.Valid");
        ((java.util.Collection) updateLocalMetadataAnnotations).add("jakarta.ws.rs.PUT");
        ((java.util.Collection) updateLocalMetadataAnnotations).add("com.webcohesion.enunciate.metadata.Facet");
        ((java.util.Collection) updateLocalMetadataAnnotations).add("jakarta.ws.rs.Path");
        // BODY means this parameter is read from the request entity. Using the wrong constant name
        // would throw IllegalArgumentException at startup.
        ParameterType updateLocalMetadataParamType = ParameterType.valueOf("BODY");
        // The one BODY parameter of updateLocalMetadata, named "request", with its DTO class given
        // three times and then as a JVM descriptor.
        ServerMethodParameter updateLocalMetadataParam = new ServerMethodParameter(
              "request",
              "eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataBackupDestinationRequest",
              "eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataBackupDestinationRequest",
              "eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataBackupDestinationRequest",
              updateLocalMetadataParamType,
              true,
              "Leu/jaldato/pelnovo/api/backupdestination/metadata/infrastructure/dto/LocalMetadataBackupDestinationRequest;",
              null,
              null,
              false,
              false,
              false,
              null,
              null,
              null);
        // The same explicit null assignment as the other parameters built in this method.
        updateLocalMetadataParam.partFileName = null;
        MethodParameter[] updateLocalMetadataParams = new MethodParameter[1];
        updateLocalMetadataParams[0] = ((MethodParameter) updateLocalMetadataParam);
        java.util.function.Supplier updateLocalMetadataInvoker = ((java.util.function.Supplier) context.getValue("proxykey1856"));
        // Builds PUT "/status", giving "/local-metadata/status". It consumes JSON, and its
        // produces array comes from slot 31, as in the two delete endpoints. The return descriptor
        // "V" and simple type "void" show that the method returns nothing.
        ServerResourceMethod updateLocalMetadataMethod = new ServerResourceMethod(
              "PUT",
              "/status",
              ((java.lang.String[]) methods[31]),
              null,
              new String[] {
                    "application/json" },
              ((java.util.Set) methods[111]),
              "updateLocalMetadata",
              "V",
              "void",
              updateLocalMetadataParams,
              true,
              false,
              false,
              false,
              null,
              updateLocalMetadataInvoker,
              ((java.util.Set) updateLocalMetadataAnnotations),
              updateLocalMetadataCustomizers,
              null,
              false);
        // Sets the declaring class to the same local-metadata controller as the GET endpoint.
        updateLocalMetadataMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.metadata.controller.LocalMetadataBackupDestinationController");
        updateLocalMetadataMethod.setFileFormNames(((java.util.Set) methods[5]));
        updateLocalMetadataMethod.setRunOnVirtualThread(false);
        // The GET endpoint is appended first and the PUT endpoint second. Their paths "/{guid}"
        // and "/status" differ, and so do their HTTP methods.
        java.util.List localMetadataMethods = localMetadataResource.getMethods();
        ((java.util.Collection) localMetadataMethods).add(getLocalMetadataMethod);
        ((java.util.Collection) localMetadataMethods).add(updateLocalMetadataMethod);
        // The base path for both endpoints: "/local-metadata/{guid}" and "/local-metadata/status".
        localMetadataResource.setPath("/local-metadata");
        localMetadataResource.setPathParameters(((java.util.Set) methods[5]));
        localMetadataResource.setPerRequestResource(false);
        ((java.util.Collection) resourceClasses).add(localMetadataResource);
        // The storage-backup-rule resource is built from scratch and shares the exception-mapper
        // Map from slot 9.
        ResourceClass storageBackupRuleResource = new ResourceClass();
        storageBackupRuleResource.setClassLevelExceptionMappers(exceptionMappers);
        storageBackupRuleResource.setClassName("eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController");
        // A separate factory key from the local-metadata resource, so each controller class has
        // its own bean factory.
        BeanFactory storageBackupRuleFactory = ((BeanFactory) context.getValue("proxykey1857"));
        storageBackupRuleResource.setFactory(storageBackupRuleFactory);
        storageBackupRuleResource.setFormParamRequired(false);
        // Create gets its own customizer list, in the same order as the others.
        java.util.List createRuleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer createRuleObservability = new ObservabilityCustomizer();
        ((java.util.Collection) createRuleCustomizers).add(createRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) createRuleCustomizers).add(createRulePermissions);
        // A BODY parameter. The object built below is used again by the update endpoint.
        ParameterType createRuleParamType = ParameterType.valueOf("BODY");
        // This object is placed in createRule's array and, as the same instance, at index 1 of
        // updateRule's array.
        ServerMethodParameter ruleRequestParam = new ServerMethodParameter(
              "request",
              "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupRuleRequest",
              "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupRuleRequest",
              "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupRuleRequest",
              createRuleParamType,
              true,
              "Leu/jaldato/pelnovo/api/dto/policies/storage/StorageBackupRuleRequest;",
              null,
              null,
              false,
              false,
              false,
              null,
              null,
              null);
        ruleRequestParam.partFileName = null;
        MethodParameter[] createRuleParams = new MethodParameter[1];
        createRuleParams[0] = ((MethodParameter) ruleRequestParam);
        java.util.function.Supplier createRuleInvoker = ((java.util.function.Supplier) context.getValue("proxykey1858"));
        // Builds POST with an empty path, so it matches "/rules/storage-backup" itself. It
        // consumes and produces JSON, and its annotation-position Set comes from slot 3, the same
        // slot that createRole uses.
        ServerResourceMethod createRuleMethod = new ServerResourceMethod(
              "POST",
              "",
              new String[] {
                    "application/json" },
              null,
              new String[] {
                    "application/json" },
              ((java.util.Set) methods[1]),
              "createStorageBackupRule",
              "Leu/jaldato/pelnovo/api/dto/policies/storage/StorageBackupRuleDetails;",
              "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupRuleDetails",
              createRuleParams,
              true,
              false,
              false,
              false,
              null,
              createRuleInvoker,
              ((java.util.Set) methods[3]),
              createRuleCustomizers,
              null,
              false);
        createRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController");
        createRuleMethod.setFileFormNames(((java.util.Set) methods[5]));
        createRuleMethod.setRunOnVirtualThread(false);
        java.util.List getRuleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer getRuleObservability = new ObservabilityCustomizer();
        ((java.util.Collection) getRuleCustomizers).add(getRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) getRuleCustomizers).add(getRulePermissions);
        // Get by guid uses only the shared guid parameter from slot 14.
        MethodParameter[] getRuleParams = new MethodParameter[1];
        getRuleParams[0] = ((MethodParameter) guidParam);
        java.util.function.Supplier getRuleInvoker = ((java.util.function.Supplier) context.getValue("proxykey1859"));
        // Builds GET "/{guid}", giving "/rules/storage-backup/{guid}", with the
        // annotation-position Set from slot 22.
        ServerResourceMethod getRuleMethod = new ServerResourceMethod(
              "GET",
              "/{guid}",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[1]),
              "getStorageBackupRule",
              "Leu/jaldato/pelnovo/api/dto/policies/storage/StorageBackupRuleDetails;",
              "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupRuleDetails",
              getRuleParams,
              true,
              false,
              false,
              false,
              null,
              getRuleInvoker,
              ((java.util.Set) methods[22]),
              getRuleCustomizers,
              null,
              false);
        getRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController");
        getRuleMethod.setFileFormNames(((java.util.Set) methods[5]));
        getRuleMethod.setRunOnVirtualThread(false);
        java.util.List listRulesCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer listRulesObservability = new ObservabilityCustomizer();
        ((java.util.Collection) listRulesCustomizers).add(listRulesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listRulesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) listRulesCustomizers).add(listRulesPermissions);
        // The list endpoint's only parameter comes from slot 63, not from the guid parameter.
        MethodParameter[] listRulesParams = new MethodParameter[1];
        MethodParameter listRulesParam = ((ServerMethodParameter) methods[63]);
        listRulesParams[0] = ((MethodParameter) listRulesParam);
        java.util.function.Supplier listRulesInvoker = ((java.util.function.Supplier) context.getValue("proxykey1860"));
        // An empty path again, so GET here and POST from createRule share "/rules/storage-backup"
        // and only the HTTP method separates them.
        ServerResourceMethod listRulesMethod = new ServerResourceMethod(
              "GET",
              "",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[1]),
              "listStorageBackupRules",
              "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/storage/StorageBackupRuleDetails;>;",
              "java.util.List",
              listRulesParams,
              true,
              false,
              false,
              false,
              null,
              listRulesInvoker,
              ((java.util.Set) methods[23]),
              listRulesCustomizers,
              null,
              false);
        listRulesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController");
        listRulesMethod.setFileFormNames(((java.util.Set) methods[5]));
        listRulesMethod.setRunOnVirtualThread(false);
        java.util.List deleteRuleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer deleteRuleObservability = new ObservabilityCustomizer();
        ((java.util.Collection) deleteRuleCustomizers).add(deleteRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) deleteRuleCustomizers).add(deleteRulePermissions);
        // Delete takes only the guid.
        MethodParameter[] deleteRuleParams = new MethodParameter[1];
        deleteRuleParams[0] = ((MethodParameter) guidParam);
        java.util.function.Supplier deleteRuleInvoker = ((java.util.function.Supplier) context.getValue("proxykey1861"));
        // Builds DELETE "/{guid}", whose produces array comes from slot 31 and whose return type
        // is void. It declares no consumed type.
        ServerResourceMethod deleteRuleMethod = new ServerResourceMethod(
              "DELETE",
              "/{guid}",
              ((java.lang.String[]) methods[31]),
              null,
              null,
              ((java.util.Set) methods[1]),
              "deleteStorageBackupRule",
              "V",
              "void",
              deleteRuleParams,
              true,
              false,
              false,
              false,
              null,
              deleteRuleInvoker,
              ((java.util.Set) methods[32]),
              deleteRuleCustomizers,
              null,
              false);
        deleteRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController");
        deleteRuleMethod.setFileFormNames(((java.util.Set) methods[5]));
        deleteRuleMethod.setRunOnVirtualThread(false);
        java.util.List updateRuleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer updateRuleObservability = new ObservabilityCustomizer();
        ((java.util.Collection) updateRuleCustomizers).add(updateRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) updateRuleCustomizers).add(updateRulePermissions);
        // Two parameters, the guid at index 0 and the body at index 1. The order must match the
        // Java method signature, or values would bind to the wrong arguments.
        MethodParameter[] updateRuleParams = new MethodParameter[2];
        updateRuleParams[0] = ((MethodParameter) guidParam);
        updateRuleParams[1] = ((MethodParameter) ruleRequestParam);
        java.util.function.Supplier updateRuleInvoker = ((java.util.function.Supplier) context.getValue("proxykey1862"));
        // Builds PUT "/{guid}". Together with GET and DELETE, three endpoints share "/{guid}" in
        // this class, and the HTTP method decides which one handles a request.
        ServerResourceMethod updateRuleMethod = new ServerResourceMethod(
              "PUT",
              "/{guid}",
              new String[] {
                    "application/json" },
              null,
              new String[] {
                    "application/json" },
              ((java.util.Set) methods[1]),
              "updateStorageBackupRule",
              "Leu/jaldato/pelnovo/api/dto/policies/storage/StorageBackupRuleDetails;",
              "eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupRuleDetails",
              updateRuleParams,
              true,
              false,
              false,
              false,
              null,
              updateRuleInvoker,
              ((java.util.Set) methods[24]),
              updateRuleCustomizers,
              null,
              false);
        updateRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController");
        updateRuleMethod.setFileFormNames(((java.util.Set) methods[5]));
        updateRuleMethod.setRunOnVirtualThread(false);
        // The five rule endpoints are appended in the order they were built: create, get, list,
        // delete, update.
        java.util.List storageBackupRuleMethods = storageBackupRuleResource.getMethods();
        ((java.util.Collection) storageBackupRuleMethods).add(createRuleMethod);
        ((java.util.Collection) storageBackupRuleMethods).add(getRuleMethod);
        ((java.util.Collection) storageBackupRuleMethods).add(listRulesMethod);
        ((java.util.Collection) storageBackupRuleMethods).add(deleteRuleMethod);
        ((java.util.Collection) storageBackupRuleMethods).add(updateRuleMethod);
        // Sets the base path under which "", "/{guid}" and the rest are resolved, for example
        // "/rules/storage-backup/{guid}".
        storageBackupRuleResource.setPath("/rules/storage-backup");
        storageBackupRuleResource.setPathParameters(((java.util.Set) methods[5]));
        storageBackupRuleResource.setPerRequestResource(false);
        ((java.util.Collection) resourceClasses).add(storageBackupRuleResource);
        // This resource is never appended to the slot-8 list in this method. It is stored in slot
        // 792 together with its endpoints so a later step can finish it.
        ResourceClass appUserRoleResource = new ResourceClass();
        appUserRoleResource.setClassLevelExceptionMappers(exceptionMappers);
        appUserRoleResource.setClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        BeanFactory appUserRoleFactory = ((BeanFactory) context.getValue("proxykey1863"));
        appUserRoleResource.setFactory(appUserRoleFactory);
        appUserRoleResource.setFormParamRequired(false);
        java.util.List cloneRoleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer cloneRoleObservability = new ObservabilityCustomizer();
        ((java.util.Collection) cloneRoleCustomizers).add(cloneRoleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer cloneRolePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) cloneRoleCustomizers).add(cloneRolePermissions);
        // The clone endpoint takes the parameter from slot 450 first and the guid second. It has
        // no BODY parameter and declares no consumed type.
        MethodParameter[] cloneRoleParams = new MethodParameter[2];
        MethodParameter cloneRoleParam = ((ServerMethodParameter) methods[450]);
        cloneRoleParams[0] = ((MethodParameter) cloneRoleParam);
        cloneRoleParams[1] = ((MethodParameter) guidParam);
        java.util.function.Supplier cloneRoleInvoker = ((java.util.function.Supplier) context.getValue("proxykey1864"));
        // Builds POST "/{guid}/clone". The method name "cloneRule" must match the controller's
        // Java method name as written.
        ServerResourceMethod cloneRoleMethod = new ServerResourceMethod(
              "POST",
              "/{guid}/clone",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[1]),
              "cloneRule",
              "Leu/jaldato/pelnovo/api/access/rbac/appuserrole/application/command/dto/AppUserRoleCloneResponseDto;",
              "eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.command.dto.AppUserRoleCloneResponseDto",
              cloneRoleParams,
              true,
              false,
              false,
              false,
              null,
              cloneRoleInvoker,
              ((java.util.Set) methods[124]),
              cloneRoleCustomizers,
              null,
              false);
        cloneRoleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        cloneRoleMethod.setFileFormNames(((java.util.Set) methods[5]));
        cloneRoleMethod.setRunOnVirtualThread(false);
        java.util.List createRoleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer createRoleObservability = new ObservabilityCustomizer();
        ((java.util.Collection) createRoleCustomizers).add(createRoleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createRolePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) createRoleCustomizers).add(createRolePermissions);
        // A BODY parameter whose object is also handed on through slot 791.
        ParameterType createRoleParamType = ParameterType.valueOf("BODY");
        // Besides being used by createRole, this object is stored in slot 791 at the end, so a
        // later step can reuse the same instance.
        ServerMethodParameter roleRequestParam = new ServerMethodParameter(
              "request",
              "eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.command.dto.AppUserRoleRequest",
              "eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.command.dto.AppUserRoleRequest",
              "eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.command.dto.AppUserRoleRequest",
              createRoleParamType,
              true,
              "Leu/jaldato/pelnovo/api/access/rbac/appuserrole/application/command/dto/AppUserRoleRequest;",
              null,
              null,
              false,
              false,
              false,
              null,
              null,
              null);
        roleRequestParam.partFileName = null;
        MethodParameter[] createRoleParams = new MethodParameter[1];
        createRoleParams[0] = ((MethodParameter) roleRequestParam);
        java.util.function.Supplier createRoleInvoker = ((java.util.function.Supplier) context.getValue("proxykey1865"));
        // Builds POST with an empty path for the role resource. It consumes and produces JSON,
        // and, like createRule, takes its annotation-position Set from slot 3.
        ServerResourceMethod createRoleMethod = new ServerResourceMethod(
              "POST",
              "",
              new String[] {
                    "application/json" },
              null,
              new String[] {
                    "application/json" },
              ((java.util.Set) methods[1]),
              "createRole",
              "Leu/jaldato/pelnovo/api/access/rbac/appuserrole/application/command/dto/AppUserRoleGuidNameDto;",
              "eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.command.dto.AppUserRoleGuidNameDto",
              createRoleParams,
              true,
              false,
              false,
              false,
              null,
              createRoleInvoker,
              ((java.util.Set) methods[3]),
              createRoleCustomizers,
              null,
              false);
        createRoleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        createRoleMethod.setFileFormNames(((java.util.Set) methods[5]));
        createRoleMethod.setRunOnVirtualThread(false);
        java.util.List getRoleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer getRoleObservability = new ObservabilityCustomizer();
        ((java.util.Collection) getRoleCustomizers).add(getRoleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getRolePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) getRoleCustomizers).add(getRolePermissions);
        MethodParameter[] getRoleParams = new MethodParameter[1];
        getRoleParams[0] = ((MethodParameter) guidParam);
        java.util.function.Supplier getRoleInvoker = ((java.util.function.Supplier) context.getValue("proxykey1866"));
        // Builds GET "/{guid}" with the annotation-position Set from slot 644.
        ServerResourceMethod getRoleMethod = new ServerResourceMethod(
              "GET",
              "/{guid}",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[1]),
              "getRole",
              "Leu/jaldato/pelnovo/api/access/rbac/appuserrole/application/query/dto/AppUserRoleDetailsDto;",
              "eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.query.dto.AppUserRoleDetailsDto",
              getRoleParams,
              true,
              false,
              false,
              false,
              null,
              getRoleInvoker,
              ((java.util.Set) methods[644]),
              getRoleCustomizers,
              null,
              false);
        getRoleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        getRoleMethod.setFileFormNames(((java.util.Set) methods[5]));
        getRoleMethod.setRunOnVirtualThread(false);
        java.util.List listContextsCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer listContextsObservability = new ObservabilityCustomizer();
        ((java.util.Collection) listContextsCustomizers).add(listContextsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listContextsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) listContextsCustomizers).add(listContextsPermissions);
        // Another inline HashSet of annotation type names, used in place of a shared slot.
        java.util.Set listContextsAnnotations = new java.util.HashSet();
        ((java.util.Collection) listContextsAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((java.util.Collection) listContextsAnnotations).add("jakarta.transaction.Transactional");
        ((java.util.Collection) listContextsAnnotations).add("jakarta.ws.rs.GET");
        ((java.util.Collection) listContextsAnnotations).add("jakarta.ws.rs.PathParam");
        ((java.util.Collection) listContextsAnnotations).add("jakarta.ws.rs.Path");
        MethodParameter[] listContextsParams = new MethodParameter[1];
        listContextsParams[0] = ((MethodParameter) guidParam);
        java.util.function.Supplier listContextsInvoker = ((java.util.function.Supplier) context.getValue("proxykey1867"));
        // Builds GET "/{guid}/contexts". This is a different template from "/{guid}", so it does
        // not collide with getRole or deleteRole.
        ServerResourceMethod listContextsMethod = new ServerResourceMethod(
              "GET",
              "/{guid}/contexts",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[1]),
              "listContexts",
              "Ljava/util/List<Leu/jaldato/pelnovo/api/access/rbac/privilege/context/application/query/dto/PrivilegeContextRoleRecordDto;>;",
              "java.util.List",
              listContextsParams,
              true,
              false,
              false,
              false,
              null,
              listContextsInvoker,
              ((java.util.Set) listContextsAnnotations),
              listContextsCustomizers,
              null,
              false);
        listContextsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        listContextsMethod.setFileFormNames(((java.util.Set) methods[5]));
        listContextsMethod.setRunOnVirtualThread(false);
        java.util.List listRolesCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer listRolesObservability = new ObservabilityCustomizer();
        ((java.util.Collection) listRolesCustomizers).add(listRolesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listRolesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) listRolesCustomizers).add(listRolesPermissions);
        MethodParameter[] listRolesParams = new MethodParameter[1];
        // The list-roles parameter comes from slot 456, a different slot from the rule list's
        // parameter in slot 63.
        MethodParameter listRolesParam = ((ServerMethodParameter) methods[456]);
        listRolesParams[0] = ((MethodParameter) listRolesParam);
        java.util.function.Supplier listRolesInvoker = ((java.util.function.Supplier) context.getValue("proxykey1868"));
        // Builds GET with an empty path. Its annotation-position Set comes from slot 23, the same
        // slot as listStorageBackupRules.
        ServerResourceMethod listRolesMethod = new ServerResourceMethod(
              "GET",
              "",
              new String[] {
                    "application/json" },
              null,
              null,
              ((java.util.Set) methods[1]),
              "listRoles",
              "Ljava/util/List<Leu/jaldato/pelnovo/api/access/rbac/appuserrole/application/legacy/dto/AppUserRoleListRecord;>;",
              "java.util.List",
              listRolesParams,
              true,
              false,
              false,
              false,
              null,
              listRolesInvoker,
              ((java.util.Set) methods[23]),
              listRolesCustomizers,
              null,
              false);
        listRolesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        listRolesMethod.setFileFormNames(((java.util.Set) methods[5]));
        listRolesMethod.setRunOnVirtualThread(false);
        java.util.List deleteRoleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer deleteRoleObservability = new ObservabilityCustomizer();
        ((java.util.Collection) deleteRoleCustomizers).add(deleteRoleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteRolePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) deleteRoleCustomizers).add(deleteRolePermissions);
        MethodParameter[] deleteRoleParams = new MethodParameter[1];
        deleteRoleParams[0] = ((MethodParameter) guidParam);
        java.util.function.Supplier deleteRoleInvoker = ((java.util.function.Supplier) context.getValue("proxykey1869"));
        // Builds DELETE "/{guid}". Like the rule delete, it takes its produces array from slot 31
        // and returns void.
        ServerResourceMethod deleteRoleMethod = new ServerResourceMethod(
              "DELETE",
              "/{guid}",
              ((java.lang.String[]) methods[31]),
              null,
              null,
              ((java.util.Set) methods[1]),
              "deleteRole",
              "V",
              "void",
              deleteRoleParams,
              true,
              false,
              false,
              false,
              null,
              deleteRoleInvoker,
              ((java.util.Set) methods[32]),
              deleteRoleCustomizers,
              null,
              false);
        deleteRoleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        deleteRoleMethod.setFileFormNames(((java.util.Set) methods[5]));
        deleteRoleMethod.setRunOnVirtualThread(false);
        // No endpoint is built from this list in this method. It is stored in slot 790 for the
        // next step.
        java.util.List legacyContextCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer legacyContextObservability = new ObservabilityCustomizer();
        ((java.util.Collection) legacyContextCustomizers).add(legacyContextObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer legacyContextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection) legacyContextCustomizers).add(legacyContextPermissions);
        // The BODY constant for a parameter whose endpoint is not built in this method.
        ParameterType legacyContextParamType = ParameterType.valueOf("BODY");
        // Objects still being built are handed on to the next deployment step through the shared array.
        methods[788] = new ServerMethodParameter(
              "request",
              "eu.jaldato.pelnovo.api.dto.users.roles.LegacyPrivilegeContextRequest",
              "eu.jaldato.pelnovo.api.dto.users.roles.LegacyPrivilegeContextRequest",
              "eu.jaldato.pelnovo.api.dto.users.roles.LegacyPrivilegeContextRequest",
              legacyContextParamType,
              true,
              "Leu/jaldato/pelnovo/api/dto/users/roles/LegacyPrivilegeContextRequest;",
              null,
              null,
              false,
              false,
              false,
              null,
              null,
              null);
        // A JSON media-type array stored for the next step. It is a new array, separate from the
        // arrays passed to the constructors above.
        methods[789] = new String[] {
              "application/json" };
        // The legacy-context customizer list, already filled with its two customizers in the usual
        // order.
        methods[790] = legacyContextCustomizers;
        methods[791] = roleRequestParam;
        // The app-user-role resource, with factory, class name, exception mappers and form flag
        // set, but with no methods added and no path set yet.
        methods[792] = appUserRoleResource;
        // Slots 793 to 798 hold the six finished role endpoints. Their slot order (clone, create,
        // get, list contexts, list roles, delete) is the order the next step can rely on.
        methods[793] = cloneRoleMethod;
        methods[794] = createRoleMethod;
        methods[795] = getRoleMethod;
        methods[796] = listContextsMethod;
        methods[797] = listRolesMethod;
        methods[798] = deleteRoleMethod;
    }
}
