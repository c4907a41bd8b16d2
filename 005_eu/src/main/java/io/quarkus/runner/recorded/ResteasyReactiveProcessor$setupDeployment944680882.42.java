/*
 * Builds the REST endpoint model for three resource classes at startup, using objects from the
 * shared Object[] values and from the StartupContext. Each endpoint follows the same steps: a
 * fresh customizer list, a parameter array, an invoker Supplier looked up by key, then a
 * ServerResourceMethod with its declaring class, file form names and virtual-thread flag set. The
 * protected-entity resource is taken ready-made from values and given two PUT methods; the
 * fake-provider resource is built, filled and registered here. The backup resource and its eight
 * methods are only stored back into values slots. Several parameter objects, annotation sets and
 * name-binding sets are single instances shared by many methods.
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
 * Has no fields and only deploy_41, so all state it reads or leaves behind lives in the values
 * array, the StartupContext, or objects reached through them.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Reads inputs from fixed values indexes, changes some of the collections it finds there, and
     * writes its own results to higher indexes at the end. Each slot it reads must already hold
     * the cast type, or the cast throws ClassCastException. A null slot fails with
     * NullPointerException at its first dereference, such as getMethods() or add(). Nothing here
     * checks whether the method has already run, so a second call would append the same kinds of
     * entries again to the lists it reaches.
     */
    public void deploy_41(StartupContext startupContext, Object[] values) {
        // Every method built here gets its own pair of customizer instances: the
        // ObservabilityCustomizer is added first and the HttpPermissionsOnlyCustomizer second, so
        // the list order is always observability then permissions.
        ObservabilityCustomizer syncObservabilityCustomizer = new ObservabilityCustomizer();
        // Unlike every later method, this customizer list is not created here: the list already in
        // values[495] is appended to in place, so anything else holding that list also sees both
        // customizers.
        List syncCustomizers = (List) values[495];
        syncCustomizers.add(syncObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer syncPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        syncCustomizers.add(syncPermissionsCustomizer);
        // Annotation class names are kept as plain strings in a HashSet, so their insertion order
        // is not kept and a repeated name would collapse. This one set is passed to both PUT
        // methods, so editing it changes both.
        HashSet protectedEntityAnnotations = new HashSet();
        protectedEntityAnnotations.add("jakarta.ws.rs.Consumes");
        protectedEntityAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        protectedEntityAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        protectedEntityAnnotations.add("jakarta.transaction.Transactional");
        protectedEntityAnnotations.add("jakarta.validation.Valid");
        protectedEntityAnnotations.add("jakarta.ws.rs.PUT");
        protectedEntityAnnotations.add("jakarta.ws.rs.PathParam");
        protectedEntityAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        protectedEntityAnnotations.add("jakarta.ws.rs.Path");
        // Enum lookup by constant name; a string that matches no ParameterType constant throws
        // IllegalArgumentException here, at startup.
        ParameterType syncRequestType = ParameterType.valueOf("BODY");
        // The three type strings are the same because the DTO is not generic; the signature is
        // given in JVM descriptor form ("L" + slashed name + ";"). "request" is the parameter name
        // as declared.
        ServerMethodParameter syncRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupsSyncRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupsSyncRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupsSyncRequest", syncRequestType, true,
                "Leu/jaldato/pelnovo/api/dto/protectedentities/ProtectedEntityBackupsSyncRequest;", null, null, false,
                false, false, null, null, null);
        // Every parameter built in this method has partFileName explicitly set to null right after
        // construction.
        syncRequestParameter.partFileName = null;
        // An array index here is the argument position: guid is argument 0 and the request body is
        // argument 1.
        MethodParameter[] syncParameters = new MethodParameter[2];
        // A single ServerMethodParameter instance from values[14] is reused by five methods (sync,
        // backup-size, for-node, getBackup, for-restore), so any change made to it reaches all of
        // them.
        ServerMethodParameter guidParameter = (ServerMethodParameter) values[14];
        syncParameters[0] = guidParameter;
        syncParameters[1] = syncRequestParameter;
        // The produces array from values[31] is reused by both PUT methods. The consumes array
        // from values[496] is used only by the sync method, because backup-size builds its own.
        String[] sharedProduces = (String[]) values[31];
        String[] sharedConsumes = (String[]) values[496];
        // The name-binding set in values[1] is used by both PUT methods, all three fake-provider
        // methods and the transfer-rate method. The other backup methods use values[69] or
        // values[111] instead.
        Set sharedNameBindings = (Set) values[1];
        // Each endpoint reads its invoker from the StartupContext under its own key, and the cast
        // to Supplier fails if another type is stored there. Resource factories use keys from the
        // same run: 1373 and 1377 sit between the invoker keys.
        Supplier syncInvoker = (Supplier) startupContext.getValue("proxykey1371");
        // PUT on "/{guid}/backup-statuses-sync", which is relative to the resource path
        // "/protected-entities" set further down, giving
        // "/protected-entities/{guid}/backup-statuses-sync". "V" and "void" are the descriptor and
        // simple name of a void return type.
        ServerResourceMethod syncBackupStatusesMethod = new ServerResourceMethod("PUT", "/{guid}/backup-statuses-sync",
                sharedProduces, null, sharedConsumes, sharedNameBindings, "syncBackupStatuses", "V", "void",
                syncParameters, true, false, false, false, null, syncInvoker, protectedEntityAnnotations,
                syncCustomizers, null, false);
        // The declaring class name is set explicitly on every method after construction; every
        // method of a resource here gets the same name.
        syncBackupStatusesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        // The Set in values[5] is reused for two purposes. It is the file form names of every
        // method here and the path parameters of both resources that get a path, so all of them
        // share one instance.
        Set sharedPathParameters = (Set) values[5];
        syncBackupStatusesMethod.setFileFormNames(sharedPathParameters);
        // Every method built here is set to run off virtual threads; no method here passes true.
        syncBackupStatusesMethod.setRunOnVirtualThread(false);
        // backup-size gets its own one-element "application/json" consumes array instead of
        // reusing sharedConsumes.
        String[] backupSizeConsumes = new String[1];
        backupSizeConsumes[0] = "application/json";
        List backupSizeCustomizers = new ArrayList(2);
        ObservabilityCustomizer backupSizeObservabilityCustomizer = new ObservabilityCustomizer();
        backupSizeCustomizers.add(backupSizeObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupSizePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupSizeCustomizers.add(backupSizePermissionsCustomizer);
        ParameterType backupSizeRequestType = ParameterType.valueOf("BODY");
        // The only body parameter here whose declared type is java.util.List. The element type
        // goes in the second argument, and the full generic signature appears in descriptor form.
        // It is also the only parameter built with false in the position after its ParameterType;
        // every other one passes true there.
        ServerMethodParameter backupSizeRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.protectedentities.backupsize.ProtectedEntityBackupSizeRequest",
                "java.util.List", "java.util.List", backupSizeRequestType, false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/backupsize/ProtectedEntityBackupSizeRequest;>;",
                null, null, false, false, false, null, null, null);
        backupSizeRequestParameter.partFileName = null;
        MethodParameter[] backupSizeParameters = new MethodParameter[2];
        backupSizeParameters[0] = guidParameter;
        backupSizeParameters[1] = backupSizeRequestParameter;
        Supplier backupSizeInvoker = (Supplier) startupContext.getValue("proxykey1372");
        // Second PUT, on "/protected-entities/{guid}/backup-size". It shares
        // protectedEntityAnnotations, sharedProduces and sharedNameBindings with the sync method,
        // but its consumes array and customizer list are its own.
        ServerResourceMethod updateBackupSizeMethod = new ServerResourceMethod("PUT", "/{guid}/backup-size",
                sharedProduces, null, backupSizeConsumes, sharedNameBindings, "updateBackupSize", "V", "void",
                backupSizeParameters, true, false, false, false, null, backupSizeInvoker, protectedEntityAnnotations,
                backupSizeCustomizers, null, false);
        updateBackupSizeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        updateBackupSizeMethod.setFileFormNames(sharedPathParameters);
        updateBackupSizeMethod.setRunOnVirtualThread(false);
        // This resource class already exists in values[497]; the code appends to the list returned
        // by getMethods() rather than building a new resource.
        ResourceClass protectedEntityResource = (ResourceClass) values[497];
        List protectedEntityMethods = protectedEntityResource.getMethods();
        // Nine already-built methods from values[498] to values[506] go in first, in index order,
        // so the two PUT methods built above end up last: sync first, then backup-size.
        protectedEntityMethods.add((ServerResourceMethod) values[498]);
        protectedEntityMethods.add((ServerResourceMethod) values[499]);
        protectedEntityMethods.add((ServerResourceMethod) values[500]);
        protectedEntityMethods.add((ServerResourceMethod) values[501]);
        protectedEntityMethods.add((ServerResourceMethod) values[502]);
        protectedEntityMethods.add((ServerResourceMethod) values[503]);
        protectedEntityMethods.add((ServerResourceMethod) values[504]);
        protectedEntityMethods.add((ServerResourceMethod) values[505]);
        protectedEntityMethods.add((ServerResourceMethod) values[506]);
        protectedEntityMethods.add(syncBackupStatusesMethod);
        protectedEntityMethods.add(updateBackupSizeMethod);
        // The resource path, its path parameters and the per-request flag are set only after all
        // eleven methods have been appended.
        protectedEntityResource.setPath("/protected-entities");
        protectedEntityResource.setPathParameters(sharedPathParameters);
        // All resource classes that are finished here are set with setPerRequestResource(false).
        protectedEntityResource.setPerRequestResource(false);
        List resourceClasses = (List) values[8];
        // The shared resource-class list in values[8] receives the protected-entity resource first
        // and the fake-provider resource second. The backup resource is never added to it in this
        // method.
        resourceClasses.add(protectedEntityResource);
        // Unlike the protected-entity resource, this resource class is built from scratch: its
        // exception mappers, class name, factory and form-param flag are set before any method is
        // added.
        ResourceClass fakeProviderResource = new ResourceClass();
        // One Map instance from values[9] becomes the class-level exception mappers of both this
        // resource and the backup resource.
        Map classLevelExceptionMappers = (Map) values[9];
        fakeProviderResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
        fakeProviderResource.setClassName("eu.jaldato.pelnovo.api.virtualprovider.fake.FakeVirtualProviderController");
        // The resource's BeanFactory comes from the StartupContext under its own key, and the cast
        // fails if the stored object is not a BeanFactory.
        fakeProviderResource.setFactory((BeanFactory) startupContext.getValue("proxykey1373"));
        fakeProviderResource.setFormParamRequired(false);
        String[] createFakeHvmConsumes = new String[1];
        createFakeHvmConsumes[0] = "application/json";
        List createFakeHvmCustomizers = new ArrayList(2);
        ObservabilityCustomizer createFakeHvmObservabilityCustomizer = new ObservabilityCustomizer();
        createFakeHvmCustomizers.add(createFakeHvmObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createFakeHvmPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createFakeHvmCustomizers.add(createFakeHvmPermissionsCustomizer);
        // A fresh annotation set used only by createFakeHvm; unlike the protected-entity set it
        // names POST and Produces.
        HashSet createFakeHvmAnnotations = new HashSet();
        createFakeHvmAnnotations.add("jakarta.ws.rs.Consumes");
        createFakeHvmAnnotations.add("jakarta.ws.rs.POST");
        createFakeHvmAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        createFakeHvmAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        createFakeHvmAnnotations.add("jakarta.ws.rs.Produces");
        ParameterType fakeHvmRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter fakeHvmRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.FakeHypervisorManagerRequest",
                "eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.FakeHypervisorManagerRequest",
                "eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.FakeHypervisorManagerRequest",
                fakeHvmRequestType, true,
                "Leu/jaldato/pelnovo/api/virtualprovider/fake/hypervisormanager/configuration/FakeHypervisorManagerRequest;",
                null, null, false, false, false, null, null, null);
        fakeHvmRequestParameter.partFileName = null;
        // createFakeHvm takes only its request body, so the parameter array has a single entry.
        MethodParameter[] createFakeHvmParameters = new MethodParameter[1];
        createFakeHvmParameters[0] = fakeHvmRequestParameter;
        String[] createFakeHvmProduces = new String[1];
        createFakeHvmProduces[0] = "application/json";
        Supplier createFakeHvmInvoker = (Supplier) startupContext.getValue("proxykey1374");
        // POST with an empty path, so it matches the resource path "/hypervisor-managers/fake"
        // itself. It returns jakarta.ws.rs.core.Response, given both as a descriptor and as a
        // simple class name.
        ServerResourceMethod createFakeHvmMethod = new ServerResourceMethod("POST", "", createFakeHvmProduces, null,
                createFakeHvmConsumes, sharedNameBindings, "createFakeHvm", "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response", createFakeHvmParameters, true, false, false, false, null,
                createFakeHvmInvoker, createFakeHvmAnnotations, createFakeHvmCustomizers, null, false);
        createFakeHvmMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.fake.FakeVirtualProviderController");
        createFakeHvmMethod.setFileFormNames(sharedPathParameters);
        createFakeHvmMethod.setRunOnVirtualThread(false);
        String[] forNodeConsumes = new String[1];
        forNodeConsumes[0] = "application/json";
        List forNodeCustomizers = new ArrayList(2);
        ObservabilityCustomizer forNodeObservabilityCustomizer = new ObservabilityCustomizer();
        forNodeCustomizers.add(forNodeObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forNodePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forNodeCustomizers.add(forNodePermissionsCustomizer);
        // fetchByGuidForNode takes only the shared guid parameter and no body, yet it is still
        // given the one-element consumes array built just above.
        MethodParameter[] forNodeParameters = new MethodParameter[1];
        forNodeParameters[0] = guidParameter;
        String[] forNodeProduces = new String[1];
        forNodeProduces[0] = "application/json";
        Supplier forNodeInvoker = (Supplier) startupContext.getValue("proxykey1375");
        // The annotation set in values[418] is shared by both fake-provider GET methods, for-node
        // and VM export.
        Set fakeGetAnnotations = (Set) values[418];
        // GET on "/hypervisor-managers/fake/{guid}/for-node", returning FakeHvmConfigurationDto in
        // both descriptor and simple-name form.
        ServerResourceMethod fetchByGuidForNodeMethod = new ServerResourceMethod("GET", "/{guid}/for-node",
                forNodeProduces, null, forNodeConsumes, sharedNameBindings, "fetchByGuidForNode",
                "Leu/jaldato/pelnovo/api/virtualprovider/fake/hypervisormanager/configuration/dto/FakeHvmConfigurationDto;",
                "eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.dto.FakeHvmConfigurationDto",
                forNodeParameters, true, false, false, false, null, forNodeInvoker, fakeGetAnnotations,
                forNodeCustomizers, null, false);
        fetchByGuidForNodeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.fake.FakeVirtualProviderController");
        fetchByGuidForNodeMethod.setFileFormNames(sharedPathParameters);
        fetchByGuidForNodeMethod.setRunOnVirtualThread(false);
        String[] vmExportConsumes = new String[1];
        vmExportConsumes[0] = "application/json";
        List vmExportCustomizers = new ArrayList(2);
        ObservabilityCustomizer vmExportObservabilityCustomizer = new ObservabilityCustomizer();
        vmExportCustomizers.add(vmExportObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer vmExportPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        vmExportCustomizers.add(vmExportPermissionsCustomizer);
        // A PATH parameter named "vm-guid", the same text as the "{vm-guid}" template segment in
        // the path of the method built below.
        ParameterType vmGuidType = ParameterType.valueOf("PATH");
        ServerMethodParameter vmGuidParameter = new ServerMethodParameter("vm-guid", "java.lang.String",
                "java.lang.String", "java.lang.String", vmGuidType, true, "Ljava/lang/String;", null, null, false,
                false, false, null, null, null);
        vmGuidParameter.partFileName = null;
        MethodParameter[] vmExportParameters = new MethodParameter[1];
        vmExportParameters[0] = vmGuidParameter;
        String[] vmExportProduces = new String[1];
        vmExportProduces[0] = "application/json";
        Supplier vmExportInvoker = (Supplier) startupContext.getValue("proxykey1376");
        // GET on "/hypervisor-managers/fake/export/vm/configuration/{vm-guid}". Its only argument
        // is vmGuidParameter, not the shared guid parameter.
        ServerResourceMethod fetchVmExportConfigurationMethod = new ServerResourceMethod("GET",
                "/export/vm/configuration/{vm-guid}", vmExportProduces, null, vmExportConsumes, sharedNameBindings,
                "fetchVmExportConfiguration",
                "Leu/jaldato/pelnovo/api/virtualprovider/fake/hypervisormanager/configuration/dto/VmExportConfigurationDto;",
                "eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.dto.VmExportConfigurationDto",
                vmExportParameters, true, false, false, false, null, vmExportInvoker, fakeGetAnnotations,
                vmExportCustomizers, null, false);
        fetchVmExportConfigurationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.fake.FakeVirtualProviderController");
        fetchVmExportConfigurationMethod.setFileFormNames(sharedPathParameters);
        fetchVmExportConfigurationMethod.setRunOnVirtualThread(false);
        // The three methods are appended in creation order (create, for-node, VM export) before
        // the path and the other settings are applied.
        List fakeProviderMethods = fakeProviderResource.getMethods();
        fakeProviderMethods.add(createFakeHvmMethod);
        fakeProviderMethods.add(fetchByGuidForNodeMethod);
        fakeProviderMethods.add(fetchVmExportConfigurationMethod);
        fakeProviderResource.setPath("/hypervisor-managers/fake");
        fakeProviderResource.setPathParameters(sharedPathParameters);
        fakeProviderResource.setPerRequestResource(false);
        resourceClasses.add(fakeProviderResource);
        // Within deploy_41 this resource gets its mappers, class name, factory and form-param
        // flag, but no path, no methods and no place in resourceClasses. It leaves this method
        // only through values[515].
        ResourceClass backupResource = new ResourceClass();
        backupResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
        backupResource.setClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        backupResource.setFactory((BeanFactory) startupContext.getValue("proxykey1377"));
        backupResource.setFormParamRequired(false);
        String[] transferRateConsumes = new String[1];
        transferRateConsumes[0] = "application/json";
        List transferRateCustomizers = new ArrayList(2);
        ObservabilityCustomizer transferRateObservabilityCustomizer = new ObservabilityCustomizer();
        transferRateCustomizers.add(transferRateObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer transferRatePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        transferRateCustomizers.add(transferRatePermissionsCustomizer);
        HashSet transferRateAnnotations = new HashSet();
        transferRateAnnotations.add("jakarta.ws.rs.Consumes");
        transferRateAnnotations.add("jakarta.ws.rs.POST");
        transferRateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        transferRateAnnotations.add("jakarta.transaction.Transactional");
        transferRateAnnotations.add("jakarta.validation.Valid");
        transferRateAnnotations.add("jakarta.validation.constraints.NotNull");
        transferRateAnnotations.add("jakarta.ws.rs.Produces");
        transferRateAnnotations.add("jakarta.ws.rs.PathParam");
        transferRateAnnotations.add("jakarta.ws.rs.Path");
        // A PATH parameter named "task-type", matching the "{task-type}" segment of the
        // transfer-rate path. The same instance is also stored into values[587] at the end.
        ParameterType taskTypeType = ParameterType.valueOf("PATH");
        ServerMethodParameter taskTypeParameter = new ServerMethodParameter("task-type", "java.lang.String",
                "java.lang.String", "java.lang.String", taskTypeType, true, "Ljava/lang/String;", null, null, false,
                false, false, null, null, null);
        taskTypeParameter.partFileName = null;
        ParameterType transferRateQueryType = ParameterType.valueOf("BODY");
        // The body parameter here is named "transferRateQueryParameters" rather than "request";
        // its three type strings match because the DTO is not generic.
        ServerMethodParameter transferRateQueryParameter = new ServerMethodParameter("transferRateQueryParameters",
                "eu.jaldato.pelnovo.api.dto.transferrate.TransferRateQueryParameters",
                "eu.jaldato.pelnovo.api.dto.transferrate.TransferRateQueryParameters",
                "eu.jaldato.pelnovo.api.dto.transferrate.TransferRateQueryParameters", transferRateQueryType, true,
                "Leu/jaldato/pelnovo/api/dto/transferrate/TransferRateQueryParameters;", null, null, false, false,
                false, null, null, null);
        transferRateQueryParameter.partFileName = null;
        // The path parameter is argument 0 and the body is argument 1, the same layout as the
        // guid-plus-body PUT methods.
        MethodParameter[] transferRateParameters = new MethodParameter[2];
        transferRateParameters[0] = taskTypeParameter;
        transferRateParameters[1] = transferRateQueryParameter;
        String[] transferRateProduces = new String[1];
        transferRateProduces[0] = "application/json";
        Supplier transferRateInvoker = (Supplier) startupContext.getValue("proxykey1378");
        // POST on "/transfer-rate/{task-type}", returning a List whose element type appears only
        // in the generic descriptor. It uses sharedNameBindings from values[1], unlike the other
        // backup methods.
        ServerResourceMethod getTransferRateReportMethod = new ServerResourceMethod("POST",
                "/transfer-rate/{task-type}", transferRateProduces, null, transferRateConsumes, sharedNameBindings,
                "getTransferRateReport",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/transferrate/BackupTransferRateResponse;>;",
                "java.util.List", transferRateParameters, true, false, false, false, null, transferRateInvoker,
                transferRateAnnotations, transferRateCustomizers, null, false);
        getTransferRateReportMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        getTransferRateReportMethod.setFileFormNames(sharedPathParameters);
        getTransferRateReportMethod.setRunOnVirtualThread(false);
        // This customizer list and the ones after it follow the same fresh two-entry pattern; none
        // of them is shared between methods.
        List aggregatedCustomizers = new ArrayList(2);
        ObservabilityCustomizer aggregatedObservabilityCustomizer = new ObservabilityCustomizer();
        aggregatedCustomizers.add(aggregatedObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer aggregatedPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        aggregatedCustomizers.add(aggregatedPermissionsCustomizer);
        // This one annotation set is shared by the aggregated, size and time statistics methods.
        // Its names include OpenAPI annotations, BeanParam and ThirdPartyRestricted.
        HashSet statisticsAnnotations = new HashSet();
        statisticsAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        statisticsAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        statisticsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        statisticsAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        statisticsAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        statisticsAnnotations.add("jakarta.validation.Valid");
        statisticsAnnotations.add("jakarta.ws.rs.GET");
        statisticsAnnotations.add("jakarta.ws.rs.Produces");
        statisticsAnnotations.add("jakarta.ws.rs.BeanParam");
        statisticsAnnotations.add("jakarta.ws.rs.Path");
        // BEAN marks a parameter built from a class annotated for bean parameters, which matches
        // the BeanParam name in the annotation sets. That fits its null name, since no single
        // request value maps to it.
        ParameterType backupQueryType = ParameterType.valueOf("BEAN");
        // This one instance is the only argument of five GET methods (aggregated, grouped, size,
        // time, list) and is also stored into values[509].
        ServerMethodParameter backupQueryParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters",
                "eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters",
                "eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters", backupQueryType, true,
                "Leu/jaldato/pelnovo/api/dto/backup/BackupQueryParameters;", null, null, false, false, false, null,
                null, null);
        backupQueryParameter.partFileName = null;
        MethodParameter[] aggregatedParameters = new MethodParameter[1];
        aggregatedParameters[0] = backupQueryParameter;
        String[] aggregatedProduces = new String[1];
        aggregatedProduces[0] = "application/json";
        // The name-binding set in values[69] is shared by six backup methods; only transfer-rate
        // and for-restore use a different set.
        Set backupNameBindings = (Set) values[69];
        Supplier aggregatedInvoker = (Supplier) startupContext.getValue("proxykey1379");
        // GET on "/aggregated-statistics" with null consumes. This is unlike the fake-provider
        // GETs, which pass a one-element "application/json" array.
        ServerResourceMethod getAggregatedBackupStatisticsMethod = new ServerResourceMethod("GET",
                "/aggregated-statistics", aggregatedProduces, null, null, backupNameBindings,
                "getAggregatedBackupStatistics",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/backup/application/query/dto/AggregatedBackupStatisticsResponseDto;>;",
                "java.util.List", aggregatedParameters, true, false, false, false, null, aggregatedInvoker,
                statisticsAnnotations, aggregatedCustomizers, null, false);
        getAggregatedBackupStatisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        getAggregatedBackupStatisticsMethod.setFileFormNames(sharedPathParameters);
        getAggregatedBackupStatisticsMethod.setRunOnVirtualThread(false);
        List groupedCustomizers = new ArrayList(2);
        ObservabilityCustomizer groupedObservabilityCustomizer = new ObservabilityCustomizer();
        groupedCustomizers.add(groupedObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer groupedPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        groupedCustomizers.add(groupedPermissionsCustomizer);
        // Differs from statisticsAnnotations in listing java.lang.Deprecated and leaving out the
        // OpenAPI annotations and Valid; this set is used only by the grouped method.
        HashSet groupedAnnotations = new HashSet();
        groupedAnnotations.add("java.lang.Deprecated");
        groupedAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        groupedAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        groupedAnnotations.add("jakarta.ws.rs.GET");
        groupedAnnotations.add("jakarta.ws.rs.Produces");
        groupedAnnotations.add("jakarta.ws.rs.BeanParam");
        groupedAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] groupedParameters = new MethodParameter[1];
        groupedParameters[0] = backupQueryParameter;
        String[] groupedProduces = new String[1];
        groupedProduces[0] = "application/json";
        Supplier groupedInvoker = (Supplier) startupContext.getValue("proxykey1380");
        // Returns the same generic List of AggregatedBackupStatisticsResponseDto as
        // "/aggregated-statistics", at the path "/grouped/aggregated-statistics".
        ServerResourceMethod getAggregatedBackupStatisticsGroupedMethod = new ServerResourceMethod("GET",
                "/grouped/aggregated-statistics", groupedProduces, null, null, backupNameBindings,
                "getAggregatedBackupStatisticsGrouped",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/backup/application/query/dto/AggregatedBackupStatisticsResponseDto;>;",
                "java.util.List", groupedParameters, true, false, false, false, null, groupedInvoker,
                groupedAnnotations, groupedCustomizers, null, false);
        getAggregatedBackupStatisticsGroupedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        getAggregatedBackupStatisticsGroupedMethod.setFileFormNames(sharedPathParameters);
        getAggregatedBackupStatisticsGroupedMethod.setRunOnVirtualThread(false);
        List getBackupCustomizers = new ArrayList(2);
        ObservabilityCustomizer getBackupObservabilityCustomizer = new ObservabilityCustomizer();
        getBackupCustomizers.add(getBackupObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getBackupPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getBackupCustomizers.add(getBackupPermissionsCustomizer);
        MethodParameter[] getBackupParameters = new MethodParameter[1];
        getBackupParameters[0] = guidParameter;
        String[] getBackupProduces = new String[1];
        getBackupProduces[0] = "application/json";
        Supplier getBackupInvoker = (Supplier) startupContext.getValue("proxykey1381");
        // getBackup's annotation set comes ready-made from values[128] instead of being built
        // here.
        Set getBackupAnnotations = (Set) values[128];
        // GET on "/{guid}" with the shared guid parameter, returning BackupExtendedDetails with
        // null consumes.
        ServerResourceMethod getBackupMethod = new ServerResourceMethod("GET", "/{guid}", getBackupProduces, null,
                null, backupNameBindings, "getBackup", "Leu/jaldato/pelnovo/api/dto/backup/BackupExtendedDetails;",
                "eu.jaldato.pelnovo.api.dto.backup.BackupExtendedDetails", getBackupParameters, true, false, false,
                false, null, getBackupInvoker, getBackupAnnotations, getBackupCustomizers, null, false);
        getBackupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        getBackupMethod.setFileFormNames(sharedPathParameters);
        getBackupMethod.setRunOnVirtualThread(false);
        List sizeCustomizers = new ArrayList(2);
        ObservabilityCustomizer sizeObservabilityCustomizer = new ObservabilityCustomizer();
        sizeCustomizers.add(sizeObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer sizePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        sizeCustomizers.add(sizePermissionsCustomizer);
        MethodParameter[] sizeParameters = new MethodParameter[1];
        sizeParameters[0] = backupQueryParameter;
        String[] sizeProduces = new String[1];
        sizeProduces[0] = "application/json";
        Supplier sizeInvoker = (Supplier) startupContext.getValue("proxykey1382");
        // GET on "/size-statistics"; it reuses statisticsAnnotations and backupQueryParameter, and
        // returns a List of SizeBackupStatisticsResponseDto.
        ServerResourceMethod getSizeBackupStatisticsMethod = new ServerResourceMethod("GET", "/size-statistics",
                sizeProduces, null, null, backupNameBindings, "getSizeBackupStatistics",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/backup/application/query/dto/SizeBackupStatisticsResponseDto;>;",
                "java.util.List", sizeParameters, true, false, false, false, null, sizeInvoker,
                statisticsAnnotations, sizeCustomizers, null, false);
        getSizeBackupStatisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        getSizeBackupStatisticsMethod.setFileFormNames(sharedPathParameters);
        getSizeBackupStatisticsMethod.setRunOnVirtualThread(false);
        List timeCustomizers = new ArrayList(2);
        ObservabilityCustomizer timeObservabilityCustomizer = new ObservabilityCustomizer();
        timeCustomizers.add(timeObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer timePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        timeCustomizers.add(timePermissionsCustomizer);
        MethodParameter[] timeParameters = new MethodParameter[1];
        timeParameters[0] = backupQueryParameter;
        String[] timeProduces = new String[1];
        timeProduces[0] = "application/json";
        Supplier timeInvoker = (Supplier) startupContext.getValue("proxykey1383");
        // GET on "/time-statistics", built the same way as the size method but returning a List of
        // TimeBackupStatisticsResponseDto.
        ServerResourceMethod getTimeBackupStatisticsMethod = new ServerResourceMethod("GET", "/time-statistics",
                timeProduces, null, null, backupNameBindings, "getTimeBackupStatistics",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/backup/application/query/dto/TimeBackupStatisticsResponseDto;>;",
                "java.util.List", timeParameters, true, false, false, false, null, timeInvoker,
                statisticsAnnotations, timeCustomizers, null, false);
        getTimeBackupStatisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        getTimeBackupStatisticsMethod.setFileFormNames(sharedPathParameters);
        getTimeBackupStatisticsMethod.setRunOnVirtualThread(false);
        List listBackupsCustomizers = new ArrayList(2);
        ObservabilityCustomizer listBackupsObservabilityCustomizer = new ObservabilityCustomizer();
        listBackupsCustomizers.add(listBackupsObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listBackupsPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listBackupsCustomizers.add(listBackupsPermissionsCustomizer);
        MethodParameter[] listBackupsParameters = new MethodParameter[1];
        listBackupsParameters[0] = backupQueryParameter;
        String[] listBackupsProduces = new String[1];
        listBackupsProduces[0] = "application/json";
        Supplier listBackupsInvoker = (Supplier) startupContext.getValue("proxykey1384");
        // listBackups' annotation set comes ready-made from values[469].
        Set listBackupsAnnotations = (Set) values[469];
        // GET with an empty path, so it matches the backup resource path itself once that path is
        // set, and returns a List of BackupListRecord.
        ServerResourceMethod listBackupsMethod = new ServerResourceMethod("GET", "", listBackupsProduces, null, null,
                backupNameBindings, "listBackups",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backup/BackupListRecord;>;", "java.util.List",
                listBackupsParameters, true, false, false, false, null, listBackupsInvoker, listBackupsAnnotations,
                listBackupsCustomizers, null, false);
        listBackupsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        listBackupsMethod.setFileFormNames(sharedPathParameters);
        listBackupsMethod.setRunOnVirtualThread(false);
        List forRestoreCustomizers = new ArrayList(2);
        ObservabilityCustomizer forRestoreObservabilityCustomizer = new ObservabilityCustomizer();
        forRestoreCustomizers.add(forRestoreObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forRestorePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forRestoreCustomizers.add(forRestorePermissionsCustomizer);
        // A fresh set used only by for-restore; it names PathParam and OpenAPI Parameter, and
        // unlike the statistics set it has no BeanParam.
        HashSet forRestoreAnnotations = new HashSet();
        forRestoreAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        forRestoreAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        forRestoreAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        forRestoreAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        forRestoreAnnotations.add("jakarta.ws.rs.GET");
        forRestoreAnnotations.add("jakarta.ws.rs.Produces");
        forRestoreAnnotations.add("jakarta.ws.rs.PathParam");
        forRestoreAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] forRestoreParameters = new MethodParameter[1];
        forRestoreParameters[0] = guidParameter;
        String[] forRestoreProduces = new String[1];
        forRestoreProduces[0] = "application/json";
        // for-restore takes its name bindings from values[111], the only backup method here that
        // does not use values[69] or values[1].
        Set forRestoreNameBindings = (Set) values[111];
        Supplier forRestoreInvoker = (Supplier) startupContext.getValue("proxykey1385");
        // GET on "/for-restore/{guid}", returning BackupExtendedDetails, the same return type as
        // getBackup on "/{guid}".
        ServerResourceMethod listBackupsForRestoreMethod = new ServerResourceMethod("GET", "/for-restore/{guid}",
                forRestoreProduces, null, null, forRestoreNameBindings, "listBackupsForRestore",
                "Leu/jaldato/pelnovo/api/dto/backup/BackupExtendedDetails;",
                "eu.jaldato.pelnovo.api.dto.backup.BackupExtendedDetails", forRestoreParameters, true, false, false,
                false, null, forRestoreInvoker, forRestoreAnnotations, forRestoreCustomizers, null, false);
        listBackupsForRestoreMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        listBackupsForRestoreMethod.setFileFormNames(sharedPathParameters);
        listBackupsForRestoreMethod.setRunOnVirtualThread(false);
        // hand over objects that later deploy steps pick up from the shared array
        values[507] = new ArrayList(2);
        values[509] = backupQueryParameter;
        // The stored resource has no path and no methods attached; its methods are stored
        // separately in the slots that follow.
        values[515] = backupResource;
        // values[516] to values[523] receive the eight backup methods in the order they were built
        // here: transfer-rate, aggregated, grouped, getBackup, size, time, listBackups,
        // for-restore.
        values[516] = getTransferRateReportMethod;
        values[517] = getAggregatedBackupStatisticsMethod;
        values[518] = getAggregatedBackupStatisticsGroupedMethod;
        values[519] = getBackupMethod;
        values[520] = getSizeBackupStatisticsMethod;
        values[521] = getTimeBackupStatisticsMethod;
        values[522] = listBackupsMethod;
        values[523] = listBackupsForRestoreMethod;
        // The task-type parameter is stored apart from its method, at an index well past the
        // others.
        values[587] = taskTypeParameter;
    }
}
