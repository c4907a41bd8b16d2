/*
 * Builds, at startup, the runtime model of the REST endpoints for four controllers and registers
 * three of them in a shared list of resource classes. deploy_47 reads pieces that are already
 * built out of the shared args array: parameters, annotation-name sets, name bindings, customizer
 * lists and the storage resource. It looks up invoker suppliers and bean factories in the
 * StartupContext by key. Each endpoint becomes a ServerResourceMethod with its HTTP verb, path,
 * media types, parameters and handler customizers, and then gets three setter calls. Each resource
 * class receives its methods, path and path parameters and is appended to the list in args[8],
 * except the credential resource, whose parts are written back into args.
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
 * Runs as a StartupTask and keeps no fields; all its state passes through the args array and the
 * StartupContext given to deploy_47, so array slots are what tie this step to the steps that fill
 * and read them.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Every args slot read here must hold an object of the cast type, or the cast throws
     * ClassCastException. A null slot passes the cast but fails at the first call made on it, such
     * as the add on the customizer list or getMethods on the storage resource.
     */
    public void deploy_47(StartupContext context, Object[] args) {
        // The detailed storage listing gets only this one customizer added to an existing list.
        // Every other endpoint in this method gets a fresh two-element list holding an
        // ObservabilityCustomizer and an HttpPermissionsOnlyCustomizer.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // The list is used in place, so the add below changes the list object held in args[579],
        // and any other step reading that slot sees the extra customizer too.
        List detailedCustomizers = (List) args[579];
        detailedCustomizers.add(permissionsCustomizer);
        // Fully qualified names of the annotations on the detailed listing method, kept as
        // strings. Being a HashSet, their order carries no meaning and a repeated name would be
        // stored once.
        HashSet detailedAnnotations = new HashSet();
        detailedAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        detailedAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        detailedAnnotations.add("jakarta.ws.rs.GET");
        detailedAnnotations.add("jakarta.ws.rs.Produces");
        detailedAnnotations.add("jakarta.ws.rs.BeanParam");
        detailedAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        detailedAnnotations.add("jakarta.ws.rs.Path");
        // A single slot, because the detailed listing takes one query parameter. The
        // ServerMethodParameter instance from args[580] is also placed in the for-restore listing,
        // so both methods share the same object.
        MethodParameter[] detailedParameters = new MethodParameter[1];
        ServerMethodParameter storageQueryParameter = (ServerMethodParameter) args[580];
        detailedParameters[0] = storageQueryParameter;
        // The name bindings from args[1] are passed to every storage, transfer-rate and access-key
        // method, and to the credential password and SSH-key methods.
        Set nameBindings = (Set) args[1];
        // The return type is given twice: as a generic JVM signature that keeps the List element
        // type, and as the plain name java.util.List. The Supplier comes from the startup context
        // under its key with an unchecked cast, so a value of another type throws
        // ClassCastException here at startup.
        ServerResourceMethod detailedMethod = new ServerResourceMethod("GET", "/detailed", new String[] { "application/json" }, null, null, nameBindings, "listHypervisorStoragesDetailed", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageRecordExtendedDetail;>;", "java.util.List", detailedParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1464"), detailedAnnotations, detailedCustomizers, null, false);
        // Records the controller class that declares the Java method. Every method in this file
        // uses the class name of the resource it belongs to.
        detailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        // This set from args[5] is reused as the file-form names of every method built here. It is
        // also the path-parameter set of the storage and access-key resources, whose class paths
        // carry no template variable.
        Set emptyNames = (Set) args[5];
        detailedMethod.setFileFormNames(emptyNames);
        // The same three setters (declaring class, file-form names, virtual-thread flag) follow
        // every ServerResourceMethod constructor in this method, and the flag is false each time.
        detailedMethod.setRunOnVirtualThread(false);
        // A new list is made for each method, sized for the two customizers added to it, so no two
        // methods built here share customizer instances.
        ArrayList forRestoreCustomizers = new ArrayList(2);
        forRestoreCustomizers.add(new ObservabilityCustomizer());
        forRestoreCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] forRestoreParameters = new MethodParameter[1];
        forRestoreParameters[0] = storageQueryParameter;
        // Unlike the detailed listing, this method takes a ready-made annotation-name set from
        // args[578] instead of building one here.
        ServerResourceMethod forRestoreMethod = new ServerResourceMethod("GET", "/for-restore", new String[] { "application/json" }, null, null, nameBindings, "listHypervisorStoragesForRestore", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageForRestoreListRecord;>;", "java.util.List", forRestoreParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1465"), (Set) args[578], forRestoreCustomizers, null, false);
        forRestoreMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        forRestoreMethod.setFileFormNames(emptyNames);
        forRestoreMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList(2);
        deleteCustomizers.add(new ObservabilityCustomizer());
        deleteCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] deleteParameters = new MethodParameter[1];
        // The guid path parameter from args[14] is one shared instance. It is used by the storage
        // delete and update, the access-key get and delete, and the credential get, password and
        // SSH-key methods, so any change to it reaches all seven.
        ServerMethodParameter guidParameter = (ServerMethodParameter) args[14];
        deleteParameters[0] = guidParameter;
        // The produces array and the annotation set for DELETE come from args[31] and args[32].
        // The access-key delete reuses both objects, so the two delete endpoints differ only in
        // their parameter array and supplier.
        String[] deleteProduces = (String[]) args[31];
        Set deleteAnnotations = (Set) args[32];
        // A void return is described by the JVM descriptor V and the name void. Together with the
        // class path this gives DELETE /hypervisor-storages/{guid}.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, null, nameBindings, "deleteHypervisorStorage", "V", "void", deleteParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1466"), deleteAnnotations, deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        deleteMethod.setFileFormNames(emptyNames);
        deleteMethod.setRunOnVirtualThread(false);
        // A consumes array is passed only by methods that read a request body: the update, the
        // transfer-rate POST and the credential create. Every other method passes null in that
        // slot.
        String[] updateConsumes = new String[] { "application/json" };
        ArrayList updateCustomizers = new ArrayList(2);
        updateCustomizers.add(new ObservabilityCustomizer());
        updateCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The body parameter is built here, with the same type name in three slots and the JVM
        // descriptor of the DTO. ParameterType.valueOf throws IllegalArgumentException if the
        // constant name is not a member of the enum.
        ServerMethodParameter updateBody = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageUpdate", "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageUpdate", "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageUpdate", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageUpdate;", null, null, false, false, false, null, null, null);
        // partFileName is a public field assigned after construction. Every parameter built in
        // this method has it set to null.
        updateBody.partFileName = null;
        // The body goes in slot 0 and the shared guid in slot 1, and the array keeps that order as
        // the method's parameter list.
        MethodParameter[] updateParameters = new MethodParameter[2];
        updateParameters[0] = updateBody;
        updateParameters[1] = guidParameter;
        // PUT and DELETE share the template /{guid} and are told apart only by HTTP verb. The
        // update returns one extended-detail DTO, so the generic signature and the plain type name
        // both name that class.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", new String[] { "application/json" }, null, updateConsumes, nameBindings, "updateHypervisorStorage", "Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageRecordExtendedDetail;", "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageRecordExtendedDetail", updateParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1467"), (Set) args[24], updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        updateMethod.setFileFormNames(emptyNames);
        updateMethod.setRunOnVirtualThread(false);
        // The storage resource arrives from args[581] already created. Here it only receives
        // methods, path, path parameters and the per-request flag; its class name and factory are
        // never set in this method.
        ResourceClass storageResource = (ResourceClass) args[581];
        List storageMethods = storageResource.getMethods();
        // Five methods from args[582] to args[586] go in first, followed by the four built above,
        // and the list holds them in that order.
        storageMethods.add((ServerResourceMethod) args[582]);
        storageMethods.add((ServerResourceMethod) args[583]);
        storageMethods.add((ServerResourceMethod) args[584]);
        storageMethods.add((ServerResourceMethod) args[585]);
        storageMethods.add((ServerResourceMethod) args[586]);
        storageMethods.add(detailedMethod);
        storageMethods.add(forRestoreMethod);
        storageMethods.add(deleteMethod);
        storageMethods.add(updateMethod);
        // This class path prefixes every method path above, so /detailed becomes
        // /hypervisor-storages/detailed and /{guid} becomes /hypervisor-storages/{guid}.
        storageResource.setPath("/hypervisor-storages");
        storageResource.setPathParameters(emptyNames);
        // The per-request flag is false for all three resources registered by this method.
        storageResource.setPerRequestResource(false);
        // The shared resource-class list from args[8]. This method appends the storage,
        // transfer-rate and access-key resources in that order and never appends the credential
        // resource.
        List resourceClasses = (List) args[8];
        resourceClasses.add(storageResource);
        // Unlike the storage resource, the next three resources are created here and filled in
        // full: exception mappers, class name, bean factory and form-parameter flag.
        ResourceClass transferRateResource = new ResourceClass();
        // One map from args[9] is set on every new resource, so all of them share the same
        // class-level exception mappers object.
        Map exceptionMappers = (Map) args[9];
        transferRateResource.setClassLevelExceptionMappers(exceptionMappers);
        transferRateResource.setClassName("eu.jaldato.pelnovo.api.backup.controller.BackupTransferRateController");
        // The controller's BeanFactory is looked up in the startup context by key and cast without
        // a check, in the same way as the suppliers.
        transferRateResource.setFactory((BeanFactory) context.getValue("proxykey1468"));
        transferRateResource.setFormParamRequired(false);
        String[] transferRateConsumes = new String[] { "application/json" };
        ArrayList transferRateCustomizers = new ArrayList(2);
        transferRateCustomizers.add(new ObservabilityCustomizer());
        transferRateCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet transferRateAnnotations = new HashSet();
        transferRateAnnotations.add("jakarta.ws.rs.Consumes");
        transferRateAnnotations.add("jakarta.ws.rs.POST");
        transferRateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        transferRateAnnotations.add("jakarta.transaction.Transactional");
        transferRateAnnotations.add("jakarta.validation.Valid");
        transferRateAnnotations.add("jakarta.validation.constraints.NotNull");
        transferRateAnnotations.add("jakarta.ws.rs.Produces");
        transferRateAnnotations.add("jakarta.ws.rs.PathParam");
        // The aggregate query arrives as a JSON request body rather than a bean parameter, which
        // is why this POST carries a consumes array.
        ServerMethodParameter transferRateBody = new ServerMethodParameter("parameters", "eu.jaldato.pelnovo.api.dto.transferrate.AggregatedBackupTransferRateQueryParameters", "eu.jaldato.pelnovo.api.dto.transferrate.AggregatedBackupTransferRateQueryParameters", "eu.jaldato.pelnovo.api.dto.transferrate.AggregatedBackupTransferRateQueryParameters", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/transferrate/AggregatedBackupTransferRateQueryParameters;", null, null, false, false, false, null, null, null);
        transferRateBody.partFileName = null;
        // The parameter from args[587] goes in slot 0, ahead of the body. The code shows only its
        // position, not its kind.
        MethodParameter[] transferRateParameters = new MethodParameter[2];
        transferRateParameters[0] = (ServerMethodParameter) args[587];
        transferRateParameters[1] = transferRateBody;
        // The method path is empty, so the endpoint is POST on the class path itself,
        // /backups/transfer-rate/{task-type}/aggregated.
        ServerResourceMethod transferRateMethod = new ServerResourceMethod("POST", "", new String[] { "application/json" }, null, transferRateConsumes, nameBindings, "getAggregatedTransferRate", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/transferrate/AggregatedBackupTransferRateResponse;>;", "java.util.List", transferRateParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1469"), transferRateAnnotations, transferRateCustomizers, null, false);
        transferRateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupTransferRateController");
        transferRateMethod.setFileFormNames(emptyNames);
        transferRateMethod.setRunOnVirtualThread(false);
        transferRateResource.getMethods().add(transferRateMethod);
        // This class path holds the template variable task-type, so, unlike the other resources,
        // this one needs its own path-parameter set that names it.
        transferRateResource.setPath("/backups/transfer-rate/{task-type}/aggregated");
        // The set holds the bare variable name without braces. For a request to
        // /backups/transfer-rate/abc/aggregated, task-type takes the value abc.
        HashSet transferRatePathParameters = new HashSet();
        transferRatePathParameters.add("task-type");
        transferRateResource.setPathParameters(transferRatePathParameters);
        transferRateResource.setPerRequestResource(false);
        resourceClasses.add(transferRateResource);
        // The access-key endpoints live under /access-keys. They combine the shared guid parameter
        // with one query bean that three listing methods reuse.
        ResourceClass accessKeyResource = new ResourceClass();
        accessKeyResource.setClassLevelExceptionMappers(exceptionMappers);
        accessKeyResource.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.controller.AccessKeyController");
        accessKeyResource.setFactory((BeanFactory) context.getValue("proxykey1470"));
        accessKeyResource.setFormParamRequired(false);
        ArrayList getAccessKeyCustomizers = new ArrayList(2);
        getAccessKeyCustomizers.add(new ObservabilityCustomizer());
        getAccessKeyCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] getAccessKeyParameters = new MethodParameter[1];
        getAccessKeyParameters[0] = guidParameter;
        // GET /access-keys/{guid}. Its annotation-name set comes from args[22] and its single
        // parameter is the shared guid.
        ServerResourceMethod getAccessKeyMethod = new ServerResourceMethod("GET", "/{guid}", new String[] { "application/json" }, null, null, nameBindings, "getAccessKey", "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/accesskey/application/query/dto/AccessKeyDetails;", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.application.query.dto.AccessKeyDetails", getAccessKeyParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1471"), (Set) args[22], getAccessKeyCustomizers, null, false);
        getAccessKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.controller.AccessKeyController");
        getAccessKeyMethod.setFileFormNames(emptyNames);
        getAccessKeyMethod.setRunOnVirtualThread(false);
        ArrayList listAccessKeysCustomizers = new ArrayList(2);
        listAccessKeysCustomizers.add(new ObservabilityCustomizer());
        listAccessKeysCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // A BEAN parameter with a null name slot, like the credential query bean below. This one
        // instance is shared by the plain, for-restore and detailed access-key listings.
        ServerMethodParameter accessKeyQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.application.query.dto.AccessKeyQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.application.query.dto.AccessKeyQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.application.query.dto.AccessKeyQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/accesskey/application/query/dto/AccessKeyQueryParameters;", null, null, false, false, false, null, null, null);
        accessKeyQueryParameter.partFileName = null;
        MethodParameter[] listAccessKeysParameters = new MethodParameter[1];
        listAccessKeysParameters[0] = accessKeyQueryParameter;
        ServerResourceMethod listAccessKeysMethod = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, nameBindings, "listAccessKeys", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/accesskey/application/query/dto/AccessKeyListRecord;>;", "java.util.List", listAccessKeysParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1472"), (Set) args[23], listAccessKeysCustomizers, null, false);
        listAccessKeysMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.controller.AccessKeyController");
        listAccessKeysMethod.setFileFormNames(emptyNames);
        listAccessKeysMethod.setRunOnVirtualThread(false);
        ArrayList accessKeysForRestoreCustomizers = new ArrayList(2);
        accessKeysForRestoreCustomizers.add(new ObservabilityCustomizer());
        accessKeysForRestoreCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] accessKeysForRestoreParameters = new MethodParameter[1];
        accessKeysForRestoreParameters[0] = accessKeyQueryParameter;
        // One annotation-name set from args[30] serves both the for-restore and the detailed
        // access-key listings, while the plain listing takes its set from args[23].
        Set listAnnotations = (Set) args[30];
        // /for-restore and /detailed sit beside /{guid} on the same resource. A request such as
        // GET /access-keys/detailed fits both templates, and JAX-RS matching prefers the one with
        // more literal characters.
        ServerResourceMethod accessKeysForRestoreMethod = new ServerResourceMethod("GET", "/for-restore", new String[] { "application/json" }, null, null, nameBindings, "listAccessKeysForRestore", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/accesskey/application/query/dto/AccessKeyForRestoreListRecord;>;", "java.util.List", accessKeysForRestoreParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1473"), listAnnotations, accessKeysForRestoreCustomizers, null, false);
        accessKeysForRestoreMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.controller.AccessKeyController");
        accessKeysForRestoreMethod.setFileFormNames(emptyNames);
        accessKeysForRestoreMethod.setRunOnVirtualThread(false);
        ArrayList detailedAccessKeysCustomizers = new ArrayList(2);
        detailedAccessKeysCustomizers.add(new ObservabilityCustomizer());
        detailedAccessKeysCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] detailedAccessKeysParameters = new MethodParameter[1];
        detailedAccessKeysParameters[0] = accessKeyQueryParameter;
        ServerResourceMethod detailedAccessKeysMethod = new ServerResourceMethod("GET", "/detailed", new String[] { "application/json" }, null, null, nameBindings, "listDetailedAccessKeys", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/accesskey/application/query/dto/AccessKeyDetails;>;", "java.util.List", detailedAccessKeysParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1474"), listAnnotations, detailedAccessKeysCustomizers, null, false);
        detailedAccessKeysMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.controller.AccessKeyController");
        detailedAccessKeysMethod.setFileFormNames(emptyNames);
        detailedAccessKeysMethod.setRunOnVirtualThread(false);
        ArrayList deleteAccessKeyCustomizers = new ArrayList(2);
        deleteAccessKeyCustomizers.add(new ObservabilityCustomizer());
        deleteAccessKeyCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] deleteAccessKeyParameters = new MethodParameter[1];
        deleteAccessKeyParameters[0] = guidParameter;
        // Reuses the storage delete's produces array and annotation set, so the same two objects
        // are shared across both resources.
        ServerResourceMethod deleteAccessKeyMethod = new ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, null, nameBindings, "deleteAccessKey", "V", "void", deleteAccessKeyParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1475"), deleteAnnotations, deleteAccessKeyCustomizers, null, false);
        deleteAccessKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.controller.AccessKeyController");
        deleteAccessKeyMethod.setFileFormNames(emptyNames);
        deleteAccessKeyMethod.setRunOnVirtualThread(false);
        // The five methods are attached in build order; then the path and the shared
        // path-parameter set are set, and the resource is appended after the transfer-rate
        // resource.
        List accessKeyMethods = accessKeyResource.getMethods();
        accessKeyMethods.add(getAccessKeyMethod);
        accessKeyMethods.add(listAccessKeysMethod);
        accessKeyMethods.add(accessKeysForRestoreMethod);
        accessKeyMethods.add(detailedAccessKeysMethod);
        accessKeyMethods.add(deleteAccessKeyMethod);
        accessKeyResource.setPath("/access-keys");
        accessKeyResource.setPathParameters(emptyNames);
        accessKeyResource.setPerRequestResource(false);
        resourceClasses.add(accessKeyResource);
        // Receives the same basic setup as the other new resources, but within this method none of
        // its methods are attached and it is not added to the resource-class list.
        ResourceClass credentialResource = new ResourceClass();
        credentialResource.setClassLevelExceptionMappers(exceptionMappers);
        credentialResource.setClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        credentialResource.setFactory((BeanFactory) context.getValue("proxykey1476"));
        credentialResource.setFormParamRequired(false);
        String[] createConsumes = new String[] { "application/json" };
        ArrayList createCustomizers = new ArrayList(2);
        createCustomizers.add(new ObservabilityCustomizer());
        createCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Built here rather than read from args, and stored into args[668] at the end, so that
        // slot receives this exact set.
        HashSet createAnnotations = new HashSet();
        createAnnotations.add("jakarta.ws.rs.Consumes");
        createAnnotations.add("jakarta.ws.rs.POST");
        createAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        createAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        createAnnotations.add("jakarta.transaction.Transactional");
        createAnnotations.add("jakarta.validation.Valid");
        createAnnotations.add("jakarta.ws.rs.Produces");
        ServerMethodParameter createBody = new ServerMethodParameter("credentialRequest", "eu.jaldato.pelnovo.api.dto.credential.CredentialCreateRequest", "eu.jaldato.pelnovo.api.dto.credential.CredentialCreateRequest", "eu.jaldato.pelnovo.api.dto.credential.CredentialCreateRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/credential/CredentialCreateRequest;", null, null, false, false, false, null, null, null);
        createBody.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = createBody;
        // The create, list-all and get methods use the name bindings from args[69]. The password
        // and SSH-key methods below use the set from args[1] instead.
        Set credentialNameBindings = (Set) args[69];
        // POST on the empty path maps to the class path. It reads a create-request DTO as its body
        // and returns a single details DTO.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", new String[] { "application/json" }, null, createConsumes, credentialNameBindings, "createCredential", "Leu/jaldato/pelnovo/api/dto/credential/CredentialDetails;", "eu.jaldato.pelnovo.api.dto.credential.CredentialDetails", createParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1477"), createAnnotations, createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        createMethod.setFileFormNames(emptyNames);
        createMethod.setRunOnVirtualThread(false);
        ArrayList allCredentialsCustomizers = new ArrayList(2);
        allCredentialsCustomizers.add(new ObservabilityCustomizer());
        allCredentialsCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Same shape as the access-key query bean: a BEAN parameter with a null name, here used
        // only by the list-all method.
        ServerMethodParameter credentialQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.CredentialQueryParameters", "eu.jaldato.pelnovo.api.dto.CredentialQueryParameters", "eu.jaldato.pelnovo.api.dto.CredentialQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/CredentialQueryParameters;", null, null, false, false, false, null, null, null);
        credentialQueryParameter.partFileName = null;
        MethodParameter[] allCredentialsParameters = new MethodParameter[1];
        allCredentialsParameters[0] = credentialQueryParameter;
        ServerResourceMethod allCredentialsMethod = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, credentialNameBindings, "getAllCredentials", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/credential/CredentialDetails;>;", "java.util.List", allCredentialsParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1478"), (Set) args[83], allCredentialsCustomizers, null, false);
        allCredentialsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        allCredentialsMethod.setFileFormNames(emptyNames);
        allCredentialsMethod.setRunOnVirtualThread(false);
        ArrayList getCredentialCustomizers = new ArrayList(2);
        getCredentialCustomizers.add(new ObservabilityCustomizer());
        getCredentialCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] getCredentialParameters = new MethodParameter[1];
        getCredentialParameters[0] = guidParameter;
        // The single get takes its annotation names from args[128], a different slot from the
        // list-all set in args[83].
        ServerResourceMethod getCredentialMethod = new ServerResourceMethod("GET", "/{guid}", new String[] { "application/json" }, null, null, credentialNameBindings, "getCredential", "Leu/jaldato/pelnovo/api/dto/credential/CredentialDetails;", "eu.jaldato.pelnovo.api.dto.credential.CredentialDetails", getCredentialParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1479"), (Set) args[128], getCredentialCustomizers, null, false);
        getCredentialMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        getCredentialMethod.setFileFormNames(emptyNames);
        getCredentialMethod.setRunOnVirtualThread(false);
        ArrayList passwordCustomizers = new ArrayList(2);
        passwordCustomizers.add(new ObservabilityCustomizer());
        passwordCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] passwordParameters = new MethodParameter[1];
        passwordParameters[0] = guidParameter;
        // The password and SSH-key reads share this annotation-name set from args[490], and both
        // return a StringDTO.
        Set secretAnnotations = (Set) args[490];
        // /{guid}/password and /{guid}/ssh-key have one more segment than /{guid}, so a request
        // path matches at most one of the three GET templates.
        ServerResourceMethod passwordMethod = new ServerResourceMethod("GET", "/{guid}/password", new String[] { "application/json" }, null, null, nameBindings, "getPassword", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", passwordParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1480"), secretAnnotations, passwordCustomizers, null, false);
        passwordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        passwordMethod.setFileFormNames(emptyNames);
        passwordMethod.setRunOnVirtualThread(false);
        ArrayList sshKeyCustomizers = new ArrayList(2);
        sshKeyCustomizers.add(new ObservabilityCustomizer());
        sshKeyCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] sshKeyParameters = new MethodParameter[1];
        sshKeyParameters[0] = guidParameter;
        ServerResourceMethod sshKeyMethod = new ServerResourceMethod("GET", "/{guid}/ssh-key", new String[] { "application/json" }, null, null, nameBindings, "getSshKey", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", sshKeyParameters, true, false, false, false, null, (Supplier) context.getValue("proxykey1481"), secretAnnotations, sshKeyCustomizers, null, false);
        sshKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        sshKeyMethod.setFileFormNames(emptyNames);
        sshKeyMethod.setRunOnVirtualThread(false);
        // Hand the partly built credential resource on to the following deploy steps
        args[590] = credentialResource;
        // Each credential method gets its own slot, 591 to 595, in build order. Storing a method
        // in args does not add it to the resource's method list.
        args[591] = createMethod;
        args[592] = allCredentialsMethod;
        args[593] = getCredentialMethod;
        args[594] = passwordMethod;
        args[595] = sshKeyMethod;
        // Storing the reference places the same HashSet object, not a copy, in args[668], so a
        // step that changes the set read from that slot changes the create method's annotation
        // names.
        args[668] = createAnnotations;
    }
}
