/*
 * Builds part of the RESTEasy Reactive server model at startup by turning endpoint descriptions
 * into ServerResourceMethod objects and attaching them to ResourceClass objects for the /storages
 * and /file-systems resources. It also prepares a third resource for cloud backup rules and leaves
 * it in the shared array. Prebuilt sets, parameters, methods and resource classes are read from
 * bytecodeRecorderObjects by index, while endpoint invokers and bean factories are read from the
 * StartupContext by string key. Every endpoint follows the same steps: a fresh customizer list, a
 * parameter array, a produces array, an invoker lookup, the constructor call and three setters.
 * Slots 1, 5, 8, 9, 14, 22–24, 30–32, 63, 69 and 89–101 must already be filled, and context keys
 * proxykey853 to proxykey869 must already be present, before deploy_9 runs.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;

import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;

/**
 * Startup task with no fields of its own, so everything deploy_9 reads or produces passes through
 * the context and the object array it is given.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements io.quarkus.runtime.StartupTask {

    /**
     * Reads slots, builds endpoints and writes results back into the same array, which is changed
     * in place and returns nothing. A slot holding an object of the wrong type fails with
     * ClassCastException at its cast. Any code that reads slots 102–110 or 540 has to run after
     * this method.
     */
    public void deploy_9(io.quarkus.runtime.StartupContext context, java.lang.Object[] bytecodeRecorderObjects) {
        // This method object is not built here. It is only switched off virtual threads, then
        // appended to the storage resource after the six methods taken from slots 95–100.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod method = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) bytecodeRecorderObjects[89]);
        method.setRunOnVirtualThread(false);
        // Each endpoint gets its own list with room for exactly its two customizers, so no
        // customizer instance is shared between endpoints.
        java.util.ArrayList arrayList1 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList1.add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList1.add(httpPermissionsOnlyCustomizer);
        // Enum valueOf throws IllegalArgumentException if no constant has this exact name. The
        // BEAN parameter below has a null name because the whole DTO type is bound, not a single
        // named value.
        org.jboss.resteasy.reactive.common.model.ParameterType beanType = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BEAN");
        // Arguments in order: null name, the DTO class name three times, the BEAN type, true, the
        // JVM descriptor of the same class, then false flags and nulls for the remaining options.
        ServerMethodParameter param = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.protectedentity.storage.application.query.dto.BackupPolicyStorageListRecordQueryParametersDto", "eu.jaldato.pelnovo.api.protectedentity.storage.application.query.dto.BackupPolicyStorageListRecordQueryParametersDto", "eu.jaldato.pelnovo.api.protectedentity.storage.application.query.dto.BackupPolicyStorageListRecordQueryParametersDto", beanType, true, "Leu/jaldato/pelnovo/api/protectedentity/storage/application/query/dto/BackupPolicyStorageListRecordQueryParametersDto;", null, null, false, false, false, null, null, null);
        // partFileName is a public field, so it is assigned directly after construction rather
        // than passed to the constructor.
        param.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters[0] = param;
        java.lang.String[] produces = new java.lang.String[1];
        produces[0] = "application/json";
        // The set in slot 1 goes into this constructor position for every endpoint built here
        // except listFileSystems, which takes slot 69 instead.
        java.util.Set set = ((java.util.Set) bytecodeRecorderObjects[1]);
        // The invoker for listStoragesForBackupBackupPolicyView. It is cast to Supplier only at
        // the constructor call, so a value of another type fails there.
        java.lang.Object invoker0 = context.getValue("proxykey853");
        java.util.Set set0 = ((java.util.Set) bytecodeRecorderObjects[90]);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/for-backup-policy", produces, null, null, set, "listStoragesForBackupBackupPolicyView", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/application/query/dto/BackupPolicyViewStorageListRecordDto;>;", "java.util.List", parameters, true, false, false, false, null, ((java.util.function.Supplier) invoker0), set0, ((java.util.List) arrayList1), null, false);
        // Every endpoint here is tied to its controller class explicitly by this setter.
        resourceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        java.util.Set set1 = ((java.util.Set) bytecodeRecorderObjects[5]);
        resourceMethod.setFileFormNames(set1);
        // Every endpoint in this method, including the one taken from slot 89, is set not to run
        // on a virtual thread.
        resourceMethod.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList2 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer0 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList2.add(observabilityCustomizer0);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer0 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList2.add(httpPermissionsOnlyCustomizer0);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters0 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        // Its single parameter comes prebuilt from slot 91 rather than being constructed here.
        parameters0[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[91]));
        java.lang.String[] produces0 = new java.lang.String[1];
        produces0[0] = "application/json";
        java.lang.Object invoker1 = context.getValue("proxykey854");
        // This becomes GET /storages/backup-cleanup. It shares the slot 1 set and set0 with the
        // previous endpoint but has its own invoker and customizer list.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod0 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/backup-cleanup", produces0, null, null, set, "listStoragesForBackupCleanup", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageListRecord;>;", "java.util.List", parameters0, true, false, false, false, null, ((java.util.function.Supplier) invoker1), set0, ((java.util.List) arrayList2), null, false);
        resourceMethod0.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        resourceMethod0.setFileFormNames(set1);
        resourceMethod0.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList3 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer1 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList3.add(observabilityCustomizer1);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer1 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList3.add(httpPermissionsOnlyCustomizer1);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters1 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters1[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[92]));
        java.lang.String[] produces1 = new java.lang.String[1];
        produces1[0] = "application/json";
        java.lang.Object invoker2 = context.getValue("proxykey855");
        // set2 from slot 30 is used only by the /v2 endpoint.
        java.util.Set set2 = ((java.util.Set) bytecodeRecorderObjects[30]);
        // This becomes GET /storages/v2, returning a List.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod1 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/v2", produces1, null, null, set, "listStoragesV2", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/pool/application/query/dto/StorageListRecordDto;>;", "java.util.List", parameters1, true, false, false, false, null, ((java.util.function.Supplier) invoker2), set2, ((java.util.List) arrayList3), null, false);
        resourceMethod1.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        resourceMethod1.setFileFormNames(set1);
        resourceMethod1.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList4 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer2 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList4.add(observabilityCustomizer2);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList4.add(httpPermissionsOnlyCustomizer2);
        // This annotation-name set is built inline instead of being read from a slot. Being a
        // HashSet, it keeps no insertion order and ignores duplicates.
        java.util.HashSet hashSet = new java.util.HashSet();
        hashSet.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet.add("jakarta.transaction.Transactional");
        hashSet.add("jakarta.ws.rs.DELETE");
        hashSet.add("jakarta.ws.rs.Path");
        // A zero-length array marks a Java method that takes no arguments.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters2 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        // This produces array from slot 31 is shared with DELETE /storages/{guid} and the cloud
        // backup rule delete, so changing its contents changes all three.
        java.lang.String[] produces2 = ((java.lang.String[]) bytecodeRecorderObjects[31]);
        java.lang.Object invoker3 = context.getValue("proxykey856");
        // This becomes DELETE /storages/all-non-present. The descriptor "V" and the raw type
        // "void" mean no response entity is returned.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod2 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("DELETE", "/all-non-present", produces2, null, null, set, "deleteAllNonPresentAndWithoutBackup", "V", "void", parameters2, true, false, false, false, null, ((java.util.function.Supplier) invoker3), hashSet, ((java.util.List) arrayList4), null, false);
        resourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        resourceMethod2.setFileFormNames(set1);
        resourceMethod2.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList5 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer3 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList5.add(observabilityCustomizer3);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList5.add(httpPermissionsOnlyCustomizer3);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters3 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        // The parameter in slot 14 is reused by every /{guid} endpoint built here: deleteStorage,
        // updateStorage, updateStorageSettings, getFileSystem, getCloudBackupRule, delete and the
        // array stored at slot 104.
        parameters3[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[14]));
        java.lang.Object invoker4 = context.getValue("proxykey857");
        java.util.Set set3 = ((java.util.Set) bytecodeRecorderObjects[32]);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod3 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("DELETE", "/{guid}", produces2, null, null, set, "deleteStorage", "V", "void", parameters3, true, false, false, false, null, ((java.util.function.Supplier) invoker4), set3, ((java.util.List) arrayList5), null, false);
        resourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        resourceMethod3.setFileFormNames(set1);
        resourceMethod3.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList6 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer4 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList6.add(observabilityCustomizer4);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList6.add(httpPermissionsOnlyCustomizer4);
        // A BODY parameter named "request" takes the request entity as a StorageUpdateRequest.
        org.jboss.resteasy.reactive.common.model.ParameterType bodyType = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY");
        ServerMethodParameter param0 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageUpdateRequest", "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageUpdateRequest", "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageUpdateRequest", bodyType, true, "Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageUpdateRequest;", null, null, false, false, false, null, null, null);
        param0.partFileName = null;
        // Two entries: the shared slot 14 parameter first, then the body.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters4 = new org.jboss.resteasy.reactive.common.model.MethodParameter[2];
        parameters4[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[14]));
        parameters4[1] = param0;
        java.lang.String[] produces3 = new java.lang.String[1];
        produces3[0] = "application/json";
        java.lang.Object invoker5 = context.getValue("proxykey858");
        java.util.Set set4 = ((java.util.Set) bytecodeRecorderObjects[93]);
        // This becomes PUT /storages/{guid}, returning StorageDetails as JSON. Unlike the settings
        // endpoint, its consumes argument is null.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod4 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("PUT", "/{guid}", produces3, null, null, set, "updateStorage", "Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageDetails;", "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageDetails", parameters4, true, false, false, false, null, ((java.util.function.Supplier) invoker5), set4, ((java.util.List) arrayList6), null, false);
        resourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        resourceMethod4.setFileFormNames(set1);
        resourceMethod4.setRunOnVirtualThread(false);
        java.lang.String[] consumes = new java.lang.String[1];
        consumes[0] = "application/json";
        java.util.ArrayList arrayList7 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer5 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList7.add(observabilityCustomizer5);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList7.add(httpPermissionsOnlyCustomizer5);
        org.jboss.resteasy.reactive.common.model.ParameterType bodyType0 = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY");
        ServerMethodParameter param1 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageSettingsUpdateRequest", "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageSettingsUpdateRequest", "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageSettingsUpdateRequest", bodyType0, true, "Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageSettingsUpdateRequest;", null, null, false, false, false, null, null, null);
        param1.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters5 = new org.jboss.resteasy.reactive.common.model.MethodParameter[2];
        parameters5[0] = param1;
        parameters5[1] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[14]));
        java.lang.String[] produces4 = new java.lang.String[1];
        produces4[0] = "application/json";
        java.lang.Object invoker6 = context.getValue("proxykey859");
        java.util.Set set5 = ((java.util.Set) bytecodeRecorderObjects[24]);
        // This becomes PUT /storages/{guid}/settings, consuming and producing JSON.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod5 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("PUT", "/{guid}/settings", produces4, null, consumes, set, "updateStorageSettings", "Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageDetails;", "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageDetails", parameters5, true, false, false, false, null, ((java.util.function.Supplier) invoker6), set5, ((java.util.List) arrayList7), null, false);
        resourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        resourceMethod5.setFileFormNames(set1);
        resourceMethod5.setRunOnVirtualThread(false);
        // The storage ResourceClass is taken from slot 94, not created here; its existing method
        // list is extended in place.
        org.jboss.resteasy.reactive.common.model.ResourceClass storageResource = ((org.jboss.resteasy.reactive.common.model.ResourceClass) bytecodeRecorderObjects[94]);
        // The list returned by getMethods is changed directly, so the additions below are visible
        // to every holder of this ResourceClass.
        java.util.List methods = storageResource.getMethods();
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) bytecodeRecorderObjects[95]);
        // Appends 15 methods in a fixed order: slots 95–100, then the slot 89 method, then the
        // eight built above from resourceMethod to resourceMethod5.
        methods.add(serverResourceMethod);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod0 = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) bytecodeRecorderObjects[96]);
        methods.add(serverResourceMethod0);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod1 = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) bytecodeRecorderObjects[97]);
        methods.add(serverResourceMethod1);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod2 = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) bytecodeRecorderObjects[98]);
        methods.add(serverResourceMethod2);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod3 = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) bytecodeRecorderObjects[99]);
        methods.add(serverResourceMethod3);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod4 = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) bytecodeRecorderObjects[100]);
        methods.add(serverResourceMethod4);
        methods.add(method);
        methods.add(resourceMethod);
        methods.add(resourceMethod0);
        methods.add(resourceMethod1);
        methods.add(resourceMethod2);
        methods.add(resourceMethod3);
        methods.add(resourceMethod4);
        methods.add(resourceMethod5);
        // The class path is prefixed to each method path, so for example "/{guid}/settings"
        // becomes /storages/{guid}/settings.
        storageResource.setPath("/storages");
        storageResource.setPathParameters(set1);
        storageResource.setPerRequestResource(false);
        java.util.List resourceClasses = ((java.util.List) bytecodeRecorderObjects[8]);
        resourceClasses.add(storageResource);
        // Unlike the storage resource, this ResourceClass is created fresh, and every field it
        // needs is set below.
        org.jboss.resteasy.reactive.common.model.ResourceClass fileSystemResource = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        // The exception mapper map from slot 9 is given to both new resource classes as one shared
        // object.
        java.util.Map map = ((java.util.Map) bytecodeRecorderObjects[9]);
        fileSystemResource.setClassLevelExceptionMappers(map);
        fileSystemResource.setClassName("eu.jaldato.pelnovo.api.controller.FileSystemController");
        // The BeanFactory stored under context key proxykey860 becomes this resource's factory.
        // The cast fails if that key holds anything else.
        org.jboss.resteasy.reactive.spi.BeanFactory beanFactory = ((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey860"));
        fileSystemResource.setFactory(beanFactory);
        fileSystemResource.setFormParamRequired(false);
        java.lang.String[] consumes0 = new java.lang.String[1];
        consumes0[0] = "application/json";
        java.util.ArrayList arrayList8 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer6 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList8.add(observabilityCustomizer6);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList8.add(httpPermissionsOnlyCustomizer6);
        org.jboss.resteasy.reactive.common.model.ParameterType bodyType1 = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY");
        ServerMethodParameter param2 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.filesystem.FileSystemRequest", "eu.jaldato.pelnovo.api.dto.filesystem.FileSystemRequest", "eu.jaldato.pelnovo.api.dto.filesystem.FileSystemRequest", bodyType1, true, "Leu/jaldato/pelnovo/api/dto/filesystem/FileSystemRequest;", null, null, false, false, false, null, null, null);
        param2.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters6 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters6[0] = param2;
        java.lang.String[] produces5 = new java.lang.String[1];
        produces5[0] = "application/json";
        java.lang.Object invoker7 = context.getValue("proxykey861");
        java.util.Set set6 = ((java.util.Set) bytecodeRecorderObjects[101]);
        // An empty path puts this endpoint on the class path itself, so it becomes POST
        // /file-systems, consuming a FileSystemRequest body and returning FileSystemDetails as
        // JSON.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod6 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("POST", "", produces5, null, consumes0, set, "createFileSystem", "Leu/jaldato/pelnovo/api/dto/filesystem/FileSystemDetails;", "eu.jaldato.pelnovo.api.dto.filesystem.FileSystemDetails", parameters6, true, false, false, false, null, ((java.util.function.Supplier) invoker7), set6, ((java.util.List) arrayList8), null, false);
        resourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.FileSystemController");
        resourceMethod6.setFileFormNames(set1);
        resourceMethod6.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList9 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer7 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList9.add(observabilityCustomizer7);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList9.add(httpPermissionsOnlyCustomizer7);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters7 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters7[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[14]));
        java.lang.String[] produces6 = new java.lang.String[1];
        produces6[0] = "application/json";
        java.lang.Object invoker8 = context.getValue("proxykey862");
        java.util.Set set7 = ((java.util.Set) bytecodeRecorderObjects[22]);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod7 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/{guid}", produces6, null, null, set, "getFileSystem", "Leu/jaldato/pelnovo/api/dto/filesystem/FileSystemDetails;", "eu.jaldato.pelnovo.api.dto.filesystem.FileSystemDetails", parameters7, true, false, false, false, null, ((java.util.function.Supplier) invoker8), set7, ((java.util.List) arrayList9), null, false);
        resourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.FileSystemController");
        resourceMethod7.setFileFormNames(set1);
        resourceMethod7.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList10 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer8 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList10.add(observabilityCustomizer8);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList10.add(httpPermissionsOnlyCustomizer8);
        // hashSet0 is also stored in slot 540 at the end, so the same set object can be reached
        // there.
        java.util.HashSet hashSet0 = new java.util.HashSet();
        hashSet0.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet0.add("jakarta.validation.Valid");
        hashSet0.add("jakarta.ws.rs.GET");
        hashSet0.add("jakarta.ws.rs.Produces");
        hashSet0.add("jakarta.ws.rs.BeanParam");
        hashSet0.add("jakarta.ws.rs.Path");
        org.jboss.resteasy.reactive.common.model.ParameterType beanType0 = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BEAN");
        ServerMethodParameter param3 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.filesystem.FileSystemQueryParameters", "eu.jaldato.pelnovo.api.dto.filesystem.FileSystemQueryParameters", "eu.jaldato.pelnovo.api.dto.filesystem.FileSystemQueryParameters", beanType0, true, "Leu/jaldato/pelnovo/api/dto/filesystem/FileSystemQueryParameters;", null, null, false, false, false, null, null, null);
        param3.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters8 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters8[0] = param3;
        java.lang.String[] produces7 = new java.lang.String[1];
        produces7[0] = "application/json";
        java.lang.Object invoker9 = context.getValue("proxykey863");
        // This becomes GET /file-systems/detailed, returning a List of FileSystemDetails.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod8 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/detailed", produces7, null, null, set, "listDetailedFileSystems", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/filesystem/FileSystemDetails;>;", "java.util.List", parameters8, true, false, false, false, null, ((java.util.function.Supplier) invoker9), hashSet0, ((java.util.List) arrayList10), null, false);
        resourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.FileSystemController");
        resourceMethod8.setFileFormNames(set1);
        resourceMethod8.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList11 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer9 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList11.add(observabilityCustomizer9);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList11.add(httpPermissionsOnlyCustomizer9);
        // This set differs from hashSet0 by naming ThirdPartyRestricted and leaving out Path,
        // matching this endpoint's empty method path.
        java.util.HashSet hashSet1 = new java.util.HashSet();
        hashSet1.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        hashSet1.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet1.add("jakarta.validation.Valid");
        hashSet1.add("jakarta.ws.rs.GET");
        hashSet1.add("jakarta.ws.rs.Produces");
        hashSet1.add("jakarta.ws.rs.BeanParam");
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters9 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters9[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) param3);
        java.lang.String[] produces8 = new java.lang.String[1];
        produces8[0] = "application/json";
        // Slot 69 replaces the slot 1 set that every other endpoint in this method receives in
        // this position.
        java.util.Set set8 = ((java.util.Set) bytecodeRecorderObjects[69]);
        java.lang.Object invoker10 = context.getValue("proxykey864");
        // This becomes GET /file-systems, returning a List of FileSystemListRecord.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod9 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "", produces8, null, null, set8, "listFileSystems", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/filesystem/FileSystemListRecord;>;", "java.util.List", parameters9, true, false, false, false, null, ((java.util.function.Supplier) invoker10), hashSet1, ((java.util.List) arrayList11), null, false);
        resourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.FileSystemController");
        resourceMethod9.setFileFormNames(set1);
        resourceMethod9.setRunOnVirtualThread(false);
        // Four endpoints are appended in order: POST, GET /{guid}, GET /detailed, GET.
        java.util.List fileSystemMethods = fileSystemResource.getMethods();
        fileSystemMethods.add(resourceMethod6);
        fileSystemMethods.add(resourceMethod7);
        fileSystemMethods.add(resourceMethod8);
        fileSystemMethods.add(resourceMethod9);
        // With this path set, the empty method paths above resolve to /file-systems itself.
        fileSystemResource.setPath("/file-systems");
        fileSystemResource.setPathParameters(set1);
        fileSystemResource.setPerRequestResource(false);
        resourceClasses.add(fileSystemResource);
        // This resource gets its exception mappers, class name, factory and form flag here. Its
        // methods, path and entry in resourceClasses are not set in this method; the object is
        // stored in slot 106 instead.
        org.jboss.resteasy.reactive.common.model.ResourceClass cloudBackupRuleResource = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        cloudBackupRuleResource.setClassLevelExceptionMappers(map);
        cloudBackupRuleResource.setClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController");
        org.jboss.resteasy.reactive.spi.BeanFactory beanFactory0 = ((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey865"));
        cloudBackupRuleResource.setFactory(beanFactory0);
        cloudBackupRuleResource.setFormParamRequired(false);
        // This consumes array is used only by the create endpoint.
        java.lang.String[] consumes1 = new java.lang.String[1];
        consumes1[0] = "application/json";
        java.util.ArrayList arrayList12 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer10 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList12.add(observabilityCustomizer10);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList12.add(httpPermissionsOnlyCustomizer10);
        org.jboss.resteasy.reactive.common.model.ParameterType bodyType2 = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY");
        ServerMethodParameter param4 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupRuleRequest", bodyType2, true, "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupRuleRequest;", null, null, false, false, false, null, null, null);
        param4.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters10 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters10[0] = param4;
        java.lang.String[] produces9 = new java.lang.String[1];
        produces9[0] = "application/json";
        java.lang.Object invoker11 = context.getValue("proxykey866");
        // set9 comes from slot 3.
        java.util.Set set9 = ((java.util.Set) bytecodeRecorderObjects[3]);
        // This becomes POST on the cloud backup rule resource's own path, returning
        // CloudBackupRuleDetails.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod10 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("POST", "", produces9, null, consumes1, set, "create", "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupRuleDetails", parameters10, true, false, false, false, null, ((java.util.function.Supplier) invoker11), set9, ((java.util.List) arrayList12), null, false);
        resourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController");
        resourceMethod10.setFileFormNames(set1);
        resourceMethod10.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList13 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer11 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList13.add(observabilityCustomizer11);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList13.add(httpPermissionsOnlyCustomizer11);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters11 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters11[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[14]));
        java.lang.String[] produces10 = new java.lang.String[1];
        produces10[0] = "application/json";
        java.lang.Object invoker12 = context.getValue("proxykey867");
        // Uses the slot 14 parameter and shares set7 with getFileSystem; it returns
        // CloudBackupRuleDetails.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod11 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/{guid}", produces10, null, null, set, "getCloudBackupRule", "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupRuleDetails", parameters11, true, false, false, false, null, ((java.util.function.Supplier) invoker12), set7, ((java.util.List) arrayList13), null, false);
        resourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController");
        resourceMethod11.setFileFormNames(set1);
        resourceMethod11.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList14 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer12 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList14.add(observabilityCustomizer12);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList14.add(httpPermissionsOnlyCustomizer12);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters12 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        // This list endpoint's only parameter comes prebuilt from slot 63.
        parameters12[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[63]));
        java.lang.String[] produces11 = new java.lang.String[1];
        produces11[0] = "application/json";
        java.lang.Object invoker13 = context.getValue("proxykey868");
        java.util.Set set10 = ((java.util.Set) bytecodeRecorderObjects[23]);
        // Empty path, returning a List of CloudBackupRuleDetails; set10 comes from slot 23.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod12 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "", produces11, null, null, set, "list", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupRuleDetails;>;", "java.util.List", parameters12, true, false, false, false, null, ((java.util.function.Supplier) invoker13), set10, ((java.util.List) arrayList14), null, false);
        resourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController");
        resourceMethod12.setFileFormNames(set1);
        resourceMethod12.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList15 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer13 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList15.add(observabilityCustomizer13);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList15.add(httpPermissionsOnlyCustomizer13);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters13 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        parameters13[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[14]));
        java.lang.Object invoker14 = context.getValue("proxykey869");
        // Shares produces2 from slot 31 and set3 from slot 32 with deleteStorage, and returns
        // void.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod13 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("DELETE", "/{guid}", produces2, null, null, set, "delete", "V", "void", parameters13, true, false, false, false, null, ((java.util.function.Supplier) invoker14), set3, ((java.util.List) arrayList15), null, false);
        resourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController");
        resourceMethod13.setFileFormNames(set1);
        resourceMethod13.setRunOnVirtualThread(false);
        // produces12, arrayList16, parameters14 and consumes2 are built for another endpoint but
        // never passed to a constructor here. They go into slots 102–105 unchanged.
        java.lang.String[] produces12 = new java.lang.String[1];
        produces12[0] = "application/json";
        java.util.ArrayList arrayList16 = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilityCustomizer14 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arrayList16.add(observabilityCustomizer14);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer14 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList16.add(httpPermissionsOnlyCustomizer14);
        // The slot 14 parameter comes first and the request body second, the same order as
        // updateStorage.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] parameters14 = new org.jboss.resteasy.reactive.common.model.MethodParameter[2];
        parameters14[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) ((ServerMethodParameter) bytecodeRecorderObjects[14]));
        parameters14[1] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) param4);
        java.lang.String[] consumes2 = new java.lang.String[1];
        consumes2[0] = "application/json";
        // Store objects for use by other deployment steps
        bytecodeRecorderObjects[102] = consumes2;
        bytecodeRecorderObjects[103] = produces12;
        bytecodeRecorderObjects[104] = parameters14;
        bytecodeRecorderObjects[105] = arrayList16;
        // The cloud backup rule resource class, with none of the methods below added to its list
        // yet.
        bytecodeRecorderObjects[106] = cloudBackupRuleResource;
        // Slots 107–110 hold the cloud backup rule endpoints in this order: create,
        // getCloudBackupRule, list, delete.
        bytecodeRecorderObjects[107] = resourceMethod10;
        bytecodeRecorderObjects[108] = resourceMethod11;
        bytecodeRecorderObjects[109] = resourceMethod12;
        bytecodeRecorderObjects[110] = resourceMethod13;
        // The same annotation-name set that listDetailedFileSystems received, so changing it
        // through this slot also changes that endpoint's set.
        bytecodeRecorderObjects[540] = hashSet0;
    }
}
