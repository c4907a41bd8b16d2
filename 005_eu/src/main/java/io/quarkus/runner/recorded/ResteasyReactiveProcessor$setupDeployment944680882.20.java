/*
 * Builds the in-memory REST endpoint model at startup. It finishes a prebuilt debug resource class
 * with a log-level PUT endpoint, builds a resource class for OpenStack settings with fourteen
 * endpoints, and starts a third resource class for protected-entity snapshots. Inputs come through
 * the objects array, whose slots hold prebuilt parameters, annotation sets, media-type arrays and
 * resource classes, and through the StartupContext, which supplies bean factories and suppliers by
 * string key. Each endpoint is built as a ServerResourceMethod, given its declaring class, form
 * names and thread mode, and then added to its ResourceClass. Each finished class goes into the
 * collection in objects[8]. At the end, new values are written back into array slots, so the array
 * carries them out of this call.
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
 * A StartupTask with no fields of its own, so all state read or written by its method lives in the
 * objects array and the StartupContext passed in.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask
{
    /**
     * Reads fixed slots of objects, so the array must already hold values of the cast types at
     * indices such as 1, 5, 8, 9, 14, 22 and 31. A slot holding another type fails with
     * ClassCastException at its cast. Casts to generic types such as Set<String> check only the
     * raw type, so a set with the wrong element type passes here and fails later, where its
     * elements are read. There is no branching, and an exception part way through leaves any
     * resources already added to objects[8] in place.
     */
    public void deploy_19(StartupContext context, Object[] objects)
    {
        // The log-level endpoint is assembled mostly from shared slots: produced media types come
        // from objects[31], its single parameter from objects[223], annotation names from
        // objects[224] and the customizer list from objects[225]. The strings after the slot casts
        // are the Java method name, its JVM descriptor ("V" means void) and the return type name.
        // Unlike the OpenStack endpoints below, it gets no freshly built customizer list.
        ServerResourceMethod changeLogLevelMethod = new ServerResourceMethod("PUT", "/logs/levels", (String[]) objects[31], null, null, (Set<String>) objects[1], "changeLogLevelForAllCategories", "V", "void", new MethodParameter[] { (ServerMethodParameter) objects[223]
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1008"), (Set) objects[224], (List) objects[225], null, false);
        // Records the class that declares the Java method behind this endpoint; every endpoint
        // built in this method is followed by the same three setter calls.
        changeLogLevelMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.debug.DebugController");
        // objects[5] serves as the file-form-name set here and for every endpoint below, and as
        // the path-parameter set of both resource classes, so all of them share one instance.
        changeLogLevelMethod.setFileFormNames((Set<String>) objects[5]);
        // Virtual-thread execution is switched off explicitly for this endpoint and for every
        // other endpoint built here.
        changeLogLevelMethod.setRunOnVirtualThread(false);
        // The debug resource class is taken prebuilt from objects[226]. Six endpoints from slots
        // 227 to 232 are appended to its method collection first, and the log-level endpoint is
        // appended last.
        ResourceClass debugResource = (ResourceClass) objects[226];
        ((Collection) debugResource.getMethods()).add((ServerResourceMethod) objects[227]);
        ((Collection) debugResource.getMethods()).add((ServerResourceMethod) objects[228]);
        ((Collection) debugResource.getMethods()).add((ServerResourceMethod) objects[229]);
        ((Collection) debugResource.getMethods()).add((ServerResourceMethod) objects[230]);
        ((Collection) debugResource.getMethods()).add((ServerResourceMethod) objects[231]);
        ((Collection) debugResource.getMethods()).add((ServerResourceMethod) objects[232]);
        ((Collection) debugResource.getMethods()).add(changeLogLevelMethod);
        // Under JAX-RS path joining, the class path prefixes each method path, so the log-level
        // endpoint answers PUT /debug/logs/levels.
        debugResource.setPath("/debug");
        debugResource.setPathParameters((Set<String>) objects[5]);
        // setPerRequestResource(false) is applied in the same way to every resource class set up
        // in this method.
        debugResource.setPerRequestResource(false);
        ((Collection<ResourceClass>) objects[8]).add(debugResource);
        // A fresh resource class for the OpenStack settings controller, filled field by field
        // before any endpoint is attached to it.
        ResourceClass openstackResource = new ResourceClass();
        // objects[9] is the same exception-mapper map instance that the snapshot resource receives
        // later, so both classes share it.
        openstackResource.setClassLevelExceptionMappers((Map) objects[9]);
        // This class name is the same string later passed to setActualDeclaringClassName on each
        // of its fourteen endpoints.
        openstackResource.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        // The bean factory and each endpoint's Supplier below are fetched from the startup context
        // under distinct string keys, one key per use.
        openstackResource.setFactory((BeanFactory) context.getValue("proxykey1009"));
        openstackResource.setFormParamRequired(false);
        // Each endpoint below gets its own list with capacity 2, holding a fresh observability
        // customizer and then a fresh HTTP-permissions-only security customizer. No list or
        // customizer instance is shared between endpoints, so editing one endpoint's list leaves
        // the others untouched.
        ArrayList createExportSettingsCustomizers = new ArrayList(2);
        ObservabilityCustomizer createExportSettingsObservability = new ObservabilityCustomizer();
        ((Collection) createExportSettingsCustomizers).add(createExportSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createExportSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) createExportSettingsCustomizers).add(createExportSettingsPermissions);
        // Maps POST /openstack/export-settings/{guid} and returns ExportSettingsResponse as JSON.
        // objects[14] is the first parameter of every endpoint here whose path contains {guid}.
        // objects[233] is shared with the PUT at the same path further down.
        ServerResourceMethod createExportSettingsMethod = new ServerResourceMethod("POST", "/export-settings/{guid}", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "createExportSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse", new MethodParameter[] { (ServerMethodParameter) objects[14], (ServerMethodParameter) objects[233]
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1010"), (Set) objects[234], (List) createExportSettingsCustomizers, null, false);
        createExportSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        createExportSettingsMethod.setFileFormNames((Set<String>) objects[5]);
        createExportSettingsMethod.setRunOnVirtualThread(false);
        ArrayList deleteSecurityGroupsCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteSecurityGroupsObservability = new ObservabilityCustomizer();
        ((Collection) deleteSecurityGroupsCustomizers).add(deleteSecurityGroupsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteSecurityGroupsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteSecurityGroupsCustomizers).add(deleteSecurityGroupsPermissions);
        // Annotation names are stored as fully qualified strings in a HashSet, so insertion order
        // carries no meaning and a repeated name would be kept once. This set is built fresh for
        // this endpoint, while most other endpoints take a shared set from the array.
        HashSet deleteSecurityGroupsAnnotations = new HashSet();
        deleteSecurityGroupsAnnotations.add("jakarta.ws.rs.POST");
        deleteSecurityGroupsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteSecurityGroupsAnnotations.add("jakarta.validation.Valid");
        deleteSecurityGroupsAnnotations.add("jakarta.ws.rs.Path");
        // A body parameter named "request"; the three equal type strings and the JVM descriptor
        // all name the request class. ParameterType.valueOf resolves the enum constant by name and
        // throws IllegalArgumentException if the string matches no constant.
        ServerMethodParameter deleteRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.DeleteSecurityGroupRequest", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.DeleteSecurityGroupRequest", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.DeleteSecurityGroupRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/DeleteSecurityGroupRequest;", null, null, false, false, false, null, null, null);
        // partFileName is set to null explicitly, as it is for every parameter built in this
        // method.
        deleteRequestParameter.partFileName = (String) null;
        // Produces takes objects[31], the same array as the debug log-level endpoint, and the
        // descriptor "V" marks a Java method that returns void.
        ServerResourceMethod deleteSecurityGroupsMethod = new ServerResourceMethod("POST", "/security-groups/delete", (String[]) objects[31], null, null, (Set<String>) objects[1], "deleteSecurityGroups", "V", "void", new MethodParameter[] { deleteRequestParameter
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1011"), (Set) deleteSecurityGroupsAnnotations, (List) deleteSecurityGroupsCustomizers, null, false);
        deleteSecurityGroupsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        deleteSecurityGroupsMethod.setFileFormNames((Set<String>) objects[5]);
        deleteSecurityGroupsMethod.setRunOnVirtualThread(false);
        ArrayList findStorageProviderCustomizers = new ArrayList(2);
        ObservabilityCustomizer findStorageProviderObservability = new ObservabilityCustomizer();
        ((Collection) findStorageProviderCustomizers).add(findStorageProviderObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer findStorageProviderPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) findStorageProviderCustomizers).add(findStorageProviderPermissions);
        // A fresh set of six annotation names for this lookup endpoint, built in the same way as
        // the delete endpoint's set above.
        HashSet findStorageProviderAnnotations = new HashSet();
        findStorageProviderAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        findStorageProviderAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        findStorageProviderAnnotations.add("jakarta.validation.Valid");
        findStorageProviderAnnotations.add("jakarta.ws.rs.GET");
        findStorageProviderAnnotations.add("jakarta.ws.rs.Produces");
        findStorageProviderAnnotations.add("jakarta.ws.rs.Path");
        ServerMethodParameter storageProviderQueryParameter = new ServerMethodParameter("queryParameters", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.StorageProviderForDisksQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.StorageProviderForDisksQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.StorageProviderForDisksQueryParameters", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/StorageProviderForDisksQueryParameters;", null, null, false, false, false, null, null, null);
        storageProviderQueryParameter.partFileName = (String) null;
        // The path is /openstack/import-export/storage-provider-for-storages. The Java method name
        // differs from the variable name, so search for
        // "findAnyStorageProviderAssociatedWithStorages" when tracing the controller.
        ServerResourceMethod findStorageProviderMethod = new ServerResourceMethod("GET", "/import-export/storage-provider-for-storages", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "findAnyStorageProviderAssociatedWithStorages", "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderDetails;", "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderDetails", new MethodParameter[] { storageProviderQueryParameter
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1012"), (Set) findStorageProviderAnnotations, (List) findStorageProviderCustomizers, null, false);
        findStorageProviderMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        findStorageProviderMethod.setFileFormNames((Set<String>) objects[5]);
        findStorageProviderMethod.setRunOnVirtualThread(false);
        ArrayList defaultExportSettingsCustomizers = new ArrayList(2);
        ObservabilityCustomizer defaultExportSettingsObservability = new ObservabilityCustomizer();
        ((Collection) defaultExportSettingsCustomizers).add(defaultExportSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer defaultExportSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) defaultExportSettingsCustomizers).add(defaultExportSettingsPermissions);
        // The empty MethodParameter array means the endpoint takes no inputs. Its annotation set,
        // objects[48], is the same one used by the snapshot-types endpoint, the other
        // parameterless GET here.
        ServerResourceMethod defaultExportSettingsMethod = new ServerResourceMethod("GET", "/export-settings/default", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getDefaultExportSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse", new MethodParameter[] { 
        }, true, false, false, false, null, (Supplier) context.getValue("proxykey1013"), (Set) objects[48], (List) defaultExportSettingsCustomizers, null, false);
        defaultExportSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        defaultExportSettingsMethod.setFileFormNames((Set<String>) objects[5]);
        defaultExportSettingsMethod.setRunOnVirtualThread(false);
        ArrayList exportSettingsCustomizers = new ArrayList(2);
        ObservabilityCustomizer exportSettingsObservability = new ObservabilityCustomizer();
        ((Collection) exportSettingsCustomizers).add(exportSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer exportSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) exportSettingsCustomizers).add(exportSettingsPermissions);
        // Uses the same path template as the POST and PUT for export settings, but with GET, so
        // requests are told apart by verb. objects[22] is the annotation set it shares with the
        // two target-settings endpoints and the security-groups endpoint.
        ServerResourceMethod exportSettingsMethod = new ServerResourceMethod("GET", "/export-settings/{guid}", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getExportSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse", new MethodParameter[] { (ServerMethodParameter) objects[14]
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1014"), (Set) objects[22], (List) exportSettingsCustomizers, null, false);
        exportSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        exportSettingsMethod.setFileFormNames((Set<String>) objects[5]);
        exportSettingsMethod.setRunOnVirtualThread(false);
        ArrayList instantRestoreTargetsCustomizers = new ArrayList(2);
        ObservabilityCustomizer instantRestoreTargetsObservability = new ObservabilityCustomizer();
        ((Collection) instantRestoreTargetsCustomizers).add(instantRestoreTargetsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer instantRestoreTargetsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) instantRestoreTargetsCustomizers).add(instantRestoreTargetsPermissions);
        // One PATH parameter instance named "virtual-machine-guid" is built once and placed in two
        // endpoints. Both their path templates contain {virtual-machine-guid}, and under JAX-RS
        // the parameter name must match that template segment.
        ServerMethodParameter virtualMachineGuidParameter = new ServerMethodParameter("virtual-machine-guid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        virtualMachineGuidParameter.partFileName = (String) null;
        // Full route as an example: GET
        // /openstack/instant-restore-settings/{virtual-machine-guid}/targets, returning the
        // instant-restore target settings DTO as JSON.
        ServerResourceMethod instantRestoreTargetsMethod = new ServerResourceMethod("GET", "/instant-restore-settings/{virtual-machine-guid}/targets", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getInstantRestoreTargetSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/instantrestore/target/dto/OpenstackInstantRestoreTargetSettingsDto;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.instantrestore.target.dto.OpenstackInstantRestoreTargetSettingsDto", new MethodParameter[] { virtualMachineGuidParameter
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1015"), (Set) objects[22], (List) instantRestoreTargetsCustomizers, null, false);
        instantRestoreTargetsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        instantRestoreTargetsMethod.setFileFormNames((Set<String>) objects[5]);
        instantRestoreTargetsMethod.setRunOnVirtualThread(false);
        ArrayList restoreTargetsCustomizers = new ArrayList(2);
        ObservabilityCustomizer restoreTargetsObservability = new ObservabilityCustomizer();
        ((Collection) restoreTargetsCustomizers).add(restoreTargetsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer restoreTargetsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) restoreTargetsCustomizers).add(restoreTargetsPermissions);
        // Reuses virtualMachineGuidParameter from the previous endpoint; the two paths differ only
        // in the "restore-settings" prefix and the DTO returned.
        ServerResourceMethod restoreTargetsMethod = new ServerResourceMethod("GET", "/restore-settings/{virtual-machine-guid}/targets", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getRestoreSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/restore/target/dto/OpenstackRestoreTargetSettingsDto;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.restore.target.dto.OpenstackRestoreTargetSettingsDto", new MethodParameter[] { virtualMachineGuidParameter
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1016"), (Set) objects[22], (List) restoreTargetsCustomizers, null, false);
        restoreTargetsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        restoreTargetsMethod.setFileFormNames((Set<String>) objects[5]);
        restoreTargetsMethod.setRunOnVirtualThread(false);
        ArrayList restoreSettingsCustomizers = new ArrayList(2);
        ObservabilityCustomizer restoreSettingsObservability = new ObservabilityCustomizer();
        ((Collection) restoreSettingsCustomizers).add(restoreSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer restoreSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) restoreSettingsCustomizers).add(restoreSettingsPermissions);
        // Four parameters come from slots 65, 66, 235 and 67, in that order. Slots 65, 66 and 67
        // are reused by the project-restriction endpoint below, which drops slot 235 and puts a
        // header parameter at the front. objects[68] is the annotation set shared with the
        // security-group-rules endpoint.
        ServerResourceMethod restoreSettingsMethod = new ServerResourceMethod("GET", "/restore-settings", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getRestoreSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/OpenStackRestoreSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.OpenStackRestoreSettingsResponse", new MethodParameter[] { (ServerMethodParameter) objects[65]
        , (ServerMethodParameter) objects[66]
        , (ServerMethodParameter) objects[235]
        , (ServerMethodParameter) objects[67]
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1017"), (Set) objects[68], (List) restoreSettingsCustomizers, null, false);
        restoreSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        restoreSettingsMethod.setFileFormNames((Set<String>) objects[5]);
        restoreSettingsMethod.setRunOnVirtualThread(false);
        ArrayList projectRestrictionCustomizers = new ArrayList(2);
        ObservabilityCustomizer projectRestrictionObservability = new ObservabilityCustomizer();
        ((Collection) projectRestrictionCustomizers).add(projectRestrictionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer projectRestrictionPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) projectRestrictionCustomizers).add(projectRestrictionPermissions);
        // Seven annotation names; ThirdPartyRestricted and HeaderParam appear in no other
        // annotation set built in this method.
        HashSet projectRestrictionAnnotations = new HashSet();
        projectRestrictionAnnotations.add("jakarta.ws.rs.HeaderParam");
        projectRestrictionAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        projectRestrictionAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        projectRestrictionAnnotations.add("jakarta.ws.rs.QueryParam");
        projectRestrictionAnnotations.add("jakarta.ws.rs.GET");
        projectRestrictionAnnotations.add("jakarta.ws.rs.Produces");
        projectRestrictionAnnotations.add("jakarta.ws.rs.Path");
        // A HEADER parameter read from the "3rd-party-project" request header, placed first in
        // this endpoint's parameter array.
        ServerMethodParameter thirdPartyProjectParameter = new ServerMethodParameter("3rd-party-project", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("HEADER"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        thirdPartyProjectParameter.partFileName = (String) null;
        // Maps GET /openstack/restore-settings/project-restriction. It is the only endpoint here
        // that passes objects[69] instead of objects[1] as the sixth constructor argument.
        ServerResourceMethod projectRestrictionMethod = new ServerResourceMethod("GET", "/restore-settings/project-restriction", new String[] { "application/json" }, null, null, (Set<String>) objects[69], "getRestoreSettingsWithProjectRestriction", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/OpenStackRestoreSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.OpenStackRestoreSettingsResponse", new MethodParameter[] { thirdPartyProjectParameter
        , (ServerMethodParameter) objects[65]
        , (ServerMethodParameter) objects[66]
        , (ServerMethodParameter) objects[67]
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1018"), (Set) projectRestrictionAnnotations, (List) projectRestrictionCustomizers, null, false);
        projectRestrictionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        projectRestrictionMethod.setFileFormNames((Set<String>) objects[5]);
        projectRestrictionMethod.setRunOnVirtualThread(false);
        ArrayList securityGroupRulesCustomizers = new ArrayList(2);
        ObservabilityCustomizer securityGroupRulesObservability = new ObservabilityCustomizer();
        ((Collection) securityGroupRulesCustomizers).add(securityGroupRulesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityGroupRulesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) securityGroupRulesCustomizers).add(securityGroupRulesPermissions);
        // A QUERY parameter named "security-group-guid", so a request looks like GET
        // /openstack/export-settings?security-group-guid=abc.
        ServerMethodParameter securityGroupGuidParameter = new ServerMethodParameter("security-group-guid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        securityGroupGuidParameter.partFileName = (String) null;
        // The generic signature string keeps the element type of the returned List, while the
        // type-name argument holds only the raw java.util.List, so the element type appears
        // nowhere else in this call.
        ServerResourceMethod securityGroupRulesMethod = new ServerResourceMethod("GET", "/export-settings", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getSecurityGroupRules", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/response/SecurityGroupRulesResponse;>;", "java.util.List", new MethodParameter[] { securityGroupGuidParameter
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1019"), (Set) objects[68], (List) securityGroupRulesCustomizers, null, false);
        securityGroupRulesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        securityGroupRulesMethod.setFileFormNames((Set<String>) objects[5]);
        securityGroupRulesMethod.setRunOnVirtualThread(false);
        ArrayList securityGroupsCustomizers = new ArrayList(2);
        ObservabilityCustomizer securityGroupsObservability = new ObservabilityCustomizer();
        ((Collection) securityGroupsCustomizers).add(securityGroupsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityGroupsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) securityGroupsCustomizers).add(securityGroupsPermissions);
        // Maps GET /openstack/{guid}/security-groups. The guid comes through objects[14], and the
        // signature gives the result as a List of security-group responses.
        ServerResourceMethod securityGroupsMethod = new ServerResourceMethod("GET", "/{guid}/security-groups", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getSecurityGroupsByHypervisorManagerWithoutBackup", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/openstack/securitygroup/dto/SecurityGroupResponse;>;", "java.util.List", new MethodParameter[] { (ServerMethodParameter) objects[14]
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1020"), (Set) objects[22], (List) securityGroupsCustomizers, null, false);
        securityGroupsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        securityGroupsMethod.setFileFormNames((Set<String>) objects[5]);
        securityGroupsMethod.setRunOnVirtualThread(false);
        ArrayList snapshotTypesCustomizers = new ArrayList(2);
        ObservabilityCustomizer snapshotTypesObservability = new ObservabilityCustomizer();
        ((Collection) snapshotTypesCustomizers).add(snapshotTypesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer snapshotTypesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) snapshotTypesCustomizers).add(snapshotTypesPermissions);
        // Parameterless like the default-export-settings endpoint, and shares its annotation set
        // objects[48]; the signature gives a List of SnapshotType.
        ServerResourceMethod snapshotTypesMethod = new ServerResourceMethod("GET", "/export-settings/snapshot-types", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getSnapshotTypes", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/SnapshotType;>;", "java.util.List", new MethodParameter[] { 
        }, true, false, false, false, null, (Supplier) context.getValue("proxykey1021"), (Set) objects[48], (List) snapshotTypesCustomizers, null, false);
        snapshotTypesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        snapshotTypesMethod.setFileFormNames((Set<String>) objects[5]);
        snapshotTypesMethod.setRunOnVirtualThread(false);
        ArrayList vmsForDisksCustomizers = new ArrayList(2);
        ObservabilityCustomizer vmsForDisksObservability = new ObservabilityCustomizer();
        ((Collection) vmsForDisksCustomizers).add(vmsForDisksObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer vmsForDisksPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) vmsForDisksCustomizers).add(vmsForDisksPermissions);
        // A fresh annotation set that holds both PathParam and QueryParam, matching the path guid
        // from objects[14] and the query parameter built below.
        HashSet vmsForDisksAnnotations = new HashSet();
        vmsForDisksAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        vmsForDisksAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        vmsForDisksAnnotations.add("jakarta.ws.rs.QueryParam");
        vmsForDisksAnnotations.add("jakarta.ws.rs.GET");
        vmsForDisksAnnotations.add("jakarta.ws.rs.Produces");
        vmsForDisksAnnotations.add("jakarta.ws.rs.PathParam");
        vmsForDisksAnnotations.add("jakarta.ws.rs.Path");
        // A QUERY parameter placed second, after objects[14], so a call reads GET
        // /openstack/inventory-sync/abc/vms-for-disks?authentication-domain-guid=def.
        ServerMethodParameter authenticationDomainGuidParameter = new ServerMethodParameter("authentication-domain-guid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        authenticationDomainGuidParameter.partFileName = (String) null;
        ServerResourceMethod vmsForDisksMethod = new ServerResourceMethod("GET", "/inventory-sync/{guid}/vms-for-disks", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "listVmsForVmDiskFetch", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/inventorysync/dto/InvSyncVmForDiskFetchResponseDto;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.inventorysync.dto.InvSyncVmForDiskFetchResponseDto", new MethodParameter[] { (ServerMethodParameter) objects[14]
        , authenticationDomainGuidParameter
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1022"), (Set) vmsForDisksAnnotations, (List) vmsForDisksCustomizers, null, false);
        vmsForDisksMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        vmsForDisksMethod.setFileFormNames((Set<String>) objects[5]);
        vmsForDisksMethod.setRunOnVirtualThread(false);
        ArrayList updateExportSettingsCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateExportSettingsObservability = new ObservabilityCustomizer();
        ((Collection) updateExportSettingsCustomizers).add(updateExportSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateExportSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) updateExportSettingsCustomizers).add(updateExportSettingsPermissions);
        // The PUT counterpart of the POST at /export-settings/{guid}. It takes the same two
        // parameter slots, objects[14] and objects[233], but its own annotation set from
        // objects[236].
        ServerResourceMethod updateExportSettingsMethod = new ServerResourceMethod("PUT", "/export-settings/{guid}", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "updateExportSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse", new MethodParameter[] { (ServerMethodParameter) objects[14]
        , (ServerMethodParameter) objects[233]
         }, true, false, false, false, null, (Supplier) context.getValue("proxykey1023"), (Set) objects[236], (List) updateExportSettingsCustomizers, null, false);
        updateExportSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController");
        updateExportSettingsMethod.setFileFormNames((Set<String>) objects[5]);
        updateExportSettingsMethod.setRunOnVirtualThread(false);
        ((Collection) openstackResource.getMethods()).add(createExportSettingsMethod);
        ((Collection) openstackResource.getMethods()).add(deleteSecurityGroupsMethod);
        ((Collection) openstackResource.getMethods()).add(findStorageProviderMethod);
        ((Collection) openstackResource.getMethods()).add(defaultExportSettingsMethod);
        ((Collection) openstackResource.getMethods()).add(exportSettingsMethod);
        ((Collection) openstackResource.getMethods()).add(instantRestoreTargetsMethod);
        ((Collection) openstackResource.getMethods()).add(restoreTargetsMethod);
        ((Collection) openstackResource.getMethods()).add(restoreSettingsMethod);
        ((Collection) openstackResource.getMethods()).add(projectRestrictionMethod);
        ((Collection) openstackResource.getMethods()).add(securityGroupRulesMethod);
        ((Collection) openstackResource.getMethods()).add(securityGroupsMethod);
        ((Collection) openstackResource.getMethods()).add(snapshotTypesMethod);
        ((Collection) openstackResource.getMethods()).add(vmsForDisksMethod);
        ((Collection) openstackResource.getMethods()).add(updateExportSettingsMethod);
        // All fourteen endpoints are appended to the method collection in the order they were
        // created, before the path is set; "/openstack" then prefixes every one of them.
        openstackResource.setPath("/openstack");
        // Shares objects[5] as its path-parameter set with the debug resource, the same instance
        // used for every endpoint's file form names.
        openstackResource.setPathParameters((Set<String>) objects[5]);
        openstackResource.setPerRequestResource(false);
        ((Collection<ResourceClass>) objects[8]).add(openstackResource);
        // A third resource class for the protected-entity snapshot controller. It gets the same
        // exception-mapper map, objects[9], and its own factory key; its only other use in this
        // method is being stored into objects[245].
        ResourceClass snapshotResource = new ResourceClass();
        snapshotResource.setClassLevelExceptionMappers((Map) objects[9]);
        snapshotResource.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        snapshotResource.setFactory((BeanFactory) context.getValue("proxykey1024"));
        snapshotResource.setFormParamRequired(false);
        // From here on, values are written into array slots rather than held in locals, so they
        // stay reachable through objects after this method returns. Slot 238 gets a fresh
        // one-element JSON media-type array.
        objects[238] = new String[]{"application/json"};
        // The snapshot customizer list is created directly in slot 239. It is filled in the same
        // order as the lists above: observability first, then HTTP-permissions-only.
        objects[239] = new ArrayList(2);
        ObservabilityCustomizer snapshotObservability = new ObservabilityCustomizer();
        ((Collection) objects[239]).add(snapshotObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer snapshotPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) objects[239]).add(snapshotPermissions);
        // Four annotation names for a POST that consumes a body. The finished set is kept in slot
        // 237 and is not attached to any endpoint in this method.
        HashSet snapshotAnnotations = new HashSet();
        snapshotAnnotations.add("jakarta.ws.rs.Consumes");
        snapshotAnnotations.add("jakarta.ws.rs.POST");
        snapshotAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        snapshotAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        objects[237] = snapshotAnnotations;
        // Makes the snapshot resource class reachable through slot 245.
        objects[245] = snapshotResource;
        // Slot 468 gets the same HashSet instance that was passed to deleteSecurityGroupsMethod's
        // constructor, not a new set, so anything reached through this slot refers to that one
        // object.
        objects[468] = deleteSecurityGroupsAnnotations;
    }
}
