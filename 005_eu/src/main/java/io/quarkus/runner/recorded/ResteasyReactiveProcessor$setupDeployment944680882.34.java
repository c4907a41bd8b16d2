/*
 * Builds, during startup, the routing model for two REST resource classes and part of a third, and
 * adds the finished ones to a shared list of resource classes. It reads earlier-built objects from
 * the shared context array: name-binding sets, parameters, annotation sets, media-type arrays and
 * ready resource methods. It also pulls per-endpoint suppliers and bean factories from the startup
 * context by key. Each endpoint becomes a ServerResourceMethod with its own customizer list and is
 * added to its class's method list. The objects still needed afterwards are written back into
 * fixed context slots at the end, so those slot numbers must stay in step with the code that reads
 * them.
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
 * Startup task whose single step mutates the shared context array and the resource-class list it
 * holds; it only adds entries and never removes any.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Works only on positional slots of context, so each cast assumes that slot was filled earlier
     * with the matching type; a missing or mistyped slot fails with a ClassCastException or
     * NullPointerException at startup. Reads come first, then endpoint construction, class
     * assembly, and finally the writes to slots 444 to 448, 469 and 589.
     */
    public void deploy_33(StartupContext startupContext, Object[] context) {
        // This customizer list comes from the context rather than being created fresh like the
        // others. The add below therefore mutates a list object that any other holder of slot 428
        // also sees.
        List identifiersCustomizers = (List) context[428];
        ((Collection) identifiersCustomizers).add((EagerSecurityHandler.HttpPermissionsOnlyCustomizer) context[429]);
        // One parameter object shared by listIdentifiers and listVirtualMachines, so both
        // endpoints bind their single argument the same way.
        ServerMethodParameter listParameter = (ServerMethodParameter) context[430];
        // Name-binding set reused by most endpoints here; the rest take altNameBindings from slot
        // 69, and the choice is fixed per endpoint in its constructor call.
        Set nameBindings = (Set) context[1];
        // Arguments run HTTP method, path relative to the class path, produces array, then a null,
        // then a fifth media-type array that is null for every GET and DELETE here. After the name
        // bindings come the Java method name, its generic signature in descriptor form, and the
        // erased return class ("java.util.List" for a List<...> signature). The parameter array
        // follows, then the supplier stored under this endpoint's key, the annotation-name set and
        // the customizer list.
        ServerResourceMethod listIdentifiers = new ServerResourceMethod("GET", "/identifiers", new String[] { "application/json" }, null, null, nameBindings, "listVirtualMachineIdentifiers", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineIdentifierListRecord;>;", "java.util.List", new MethodParameter[] { (MethodParameter) listParameter }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1234"), (Set) context[30], identifiersCustomizers, null, false);
        // Records the controller class that declares the Java method; every endpoint in the first
        // block uses the same virtual-machine controller name.
        listIdentifiers.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        // A single set instance from slot 5 is handed to every endpoint and, further down, to both
        // resource classes' setPathParameters. Changing its contents later would affect all of
        // them at once.
        Set fileFormNames = (Set) context[5];
        listIdentifiers.setFileFormNames(fileFormNames);
        // Each endpoint is explicitly kept off virtual threads, and this is repeated for every
        // method below.
        listIdentifiers.setRunOnVirtualThread(false);

        // A fresh two-element list per endpoint, with the observability customizer first and the
        // permissions customizer second. Keeping the lists separate means a change to one
        // endpoint's customizers never leaks into another.
        List listVirtualMachinesCustomizers = new ArrayList<>(2);
        ((Collection) listVirtualMachinesCustomizers).add(new ObservabilityCustomizer());
        ((Collection) listVirtualMachinesCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation class names for listVirtualMachines, built here rather than read from a slot;
        // this same set is published in slot 469 at the end.
        Set listVirtualMachinesAnnotations = new HashSet<>();
        ((Collection) listVirtualMachinesAnnotations).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        ((Collection) listVirtualMachinesAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) listVirtualMachinesAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) listVirtualMachinesAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) listVirtualMachinesAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) listVirtualMachinesAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) listVirtualMachinesAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) listVirtualMachinesAnnotations).add("jakarta.ws.rs.BeanParam");
        // Alternate name-binding set, used by listVirtualMachines, deleteAllNonPresent,
        // updateSettings, getMountedBackup and listMountedBackups.
        Set altNameBindings = (Set) context[69];
        // The empty path maps the endpoint to the class path itself: with the class path
        // "/virtual-machines" set below, a GET on "/virtual-machines" reaches this method, while
        // "/identifiers" yields "/virtual-machines/identifiers".
        ServerResourceMethod listVirtualMachines = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, altNameBindings, "listVirtualMachines", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineListRecord;>;", "java.util.List", new MethodParameter[] { (MethodParameter) listParameter }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1235"), listVirtualMachinesAnnotations, listVirtualMachinesCustomizers, null, false);
        listVirtualMachines.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        listVirtualMachines.setFileFormNames(fileFormNames);
        listVirtualMachines.setRunOnVirtualThread(false);

        // Same two-customizer pattern, one list per endpoint.
        List backupCleanupCustomizers = new ArrayList<>(2);
        ((Collection) backupCleanupCustomizers).add(new ObservabilityCustomizer());
        ((Collection) backupCleanupCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Takes its parameter and annotation set straight from slots 91 and 90 instead of building
        // them.
        ServerResourceMethod listForBackupCleanup = new ServerResourceMethod("GET", "/backup-cleanup", new String[] { "application/json" }, null, null, nameBindings, "listVirtualMachinesForBackupCleanup", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineListRecord;>;", "java.util.List", new MethodParameter[] { (MethodParameter) (ServerMethodParameter) context[91] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1236"), (Set) context[90], backupCleanupCustomizers, null, false);
        listForBackupCleanup.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        listForBackupCleanup.setFileFormNames(fileFormNames);
        listForBackupCleanup.setRunOnVirtualThread(false);

        // Own customizer list for the DELETE endpoint.
        List deleteNonPresentCustomizers = new ArrayList<>(2);
        ((Collection) deleteNonPresentCustomizers).add(new ObservabilityCustomizer());
        ((Collection) deleteNonPresentCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation names for deleteAllNonPresent, built inline because no earlier slot holds
        // this combination.
        Set deleteNonPresentAnnotations = new HashSet<>();
        ((Collection) deleteNonPresentAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) deleteNonPresentAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) deleteNonPresentAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) deleteNonPresentAnnotations).add("jakarta.ws.rs.QueryParam");
        ((Collection) deleteNonPresentAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) deleteNonPresentAnnotations).add("jakarta.ws.rs.DELETE");
        ((Collection) deleteNonPresentAnnotations).add("jakarta.ws.rs.Path");
        // Produces array shared by both DELETE endpoints, this one and deleteMountedBackup.
        String[] deleteProduces = (String[]) context[31];
        // Return descriptor "V" and class name "void" mark a method with no response body; its one
        // parameter comes from slot 113.
        ServerResourceMethod deleteAllNonPresent = new ServerResourceMethod("DELETE", "/all-non-present", deleteProduces, null, null, altNameBindings, "deleteAllVmsNonPresentAndWithoutBackup", "V", "void", new MethodParameter[] { (MethodParameter) (ServerMethodParameter) context[113] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1237"), deleteNonPresentAnnotations, deleteNonPresentCustomizers, null, false);
        deleteAllNonPresent.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        deleteAllNonPresent.setFileFormNames(fileFormNames);
        deleteAllNonPresent.setRunOnVirtualThread(false);

        // Own customizer list for the PUT on "/{guid}".
        List updateCustomizers = new ArrayList<>(2);
        ((Collection) updateCustomizers).add(new ObservabilityCustomizer());
        ((Collection) updateCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Request-body parameter of type BODY, with the same class name given in all three type
        // positions and its descriptor form. It is created here because no earlier slot holds it.
        ServerMethodParameter updateRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineUpdateRequest", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineUpdateRequest", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineUpdateRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineUpdateRequest;", null, null, false, false, false, null, null, null);
        // Cleared explicitly on every BODY parameter built in this step, so none of them carries a
        // part file name.
        updateRequest.partFileName = null;
        // Shared "guid" parameter object from slot 14, used by all three virtual-machine PUTs and
        // by all four mounted-backup endpoints that have "{guid}" in their path.
        ServerMethodParameter guidParameter = (ServerMethodParameter) context[14];
        // Annotation set from slot 276, shared by updateVirtualMachine and updateLocation.
        Set updateAnnotations = (Set) context[276];
        // The fifth position holds a JSON array here, unlike the GETs, because this endpoint takes
        // a body. The parameter array lists the body first and guid second, the same order used by
        // the other two virtual-machine PUTs.
        ServerResourceMethod updateVirtualMachine = new ServerResourceMethod("PUT", "/{guid}", new String[] { "application/json" }, null, new String[] { "application/json" }, nameBindings, "updateVirtualMachine", "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineDetails", new MethodParameter[] { (MethodParameter) updateRequest, (MethodParameter) guidParameter }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1238"), updateAnnotations, updateCustomizers, null, false);
        updateVirtualMachine.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        updateVirtualMachine.setFileFormNames(fileFormNames);
        updateVirtualMachine.setRunOnVirtualThread(false);

        // Own customizer list for the location update.
        List locationCustomizers = new ArrayList<>(2);
        ((Collection) locationCustomizers).add(new ObservabilityCustomizer());
        ((Collection) locationCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Body parameter named hypervisorGuid, typed as a string DTO rather than a plain String.
        ServerMethodParameter hypervisorGuid = new ServerMethodParameter("hypervisorGuid", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null, null, false, false, false, null, null, null);
        hypervisorGuid.partFileName = null;
        // Path "/{guid}/location" becomes "/virtual-machines/{guid}/location" under the class
        // path; it reuses updateAnnotations and guidParameter.
        ServerResourceMethod updateLocation = new ServerResourceMethod("PUT", "/{guid}/location", new String[] { "application/json" }, null, new String[] { "application/json" }, nameBindings, "updateVirtualMachineLocation", "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineDetails", new MethodParameter[] { (MethodParameter) hypervisorGuid, (MethodParameter) guidParameter }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1239"), updateAnnotations, locationCustomizers, null, false);
        updateLocation.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        updateLocation.setFileFormNames(fileFormNames);
        updateLocation.setRunOnVirtualThread(false);

        // Own customizer list for the settings update.
        List settingsCustomizers = new ArrayList<>(2);
        ((Collection) settingsCustomizers).add(new ObservabilityCustomizer());
        ((Collection) settingsCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation names for updateSettings; this set is also published in slot 589 at the end.
        Set settingsAnnotations = new HashSet<>();
        ((Collection) settingsAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) settingsAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) settingsAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) settingsAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) settingsAnnotations).add("jakarta.validation.Valid");
        ((Collection) settingsAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) settingsAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection) settingsAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) settingsAnnotations).add("jakarta.ws.rs.Path");
        // Body parameter for the settings update, built the same way as the other BODY parameters.
        ServerMethodParameter settingsRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineSettingsUpdateRequest", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineSettingsUpdateRequest", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineSettingsUpdateRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineSettingsUpdateRequest;", null, null, false, false, false, null, null, null);
        settingsRequest.partFileName = null;
        // Differs from the other two PUTs in using altNameBindings and its own inline annotation
        // set.
        ServerResourceMethod updateSettings = new ServerResourceMethod("PUT", "/{guid}/settings", new String[] { "application/json" }, null, new String[] { "application/json" }, altNameBindings, "updateVirtualMachineSettings", "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineDetails", new MethodParameter[] { (MethodParameter) settingsRequest, (MethodParameter) guidParameter }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1240"), settingsAnnotations, settingsCustomizers, null, false);
        updateSettings.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        updateSettings.setFileFormNames(fileFormNames);
        updateSettings.setRunOnVirtualThread(false);

        // This resource class comes ready from slot 431 and was set up earlier; this step only
        // appends methods and sets its path and flags.
        ResourceClass virtualMachineResource = (ResourceClass) context[431];
        // The ten methods from slots 432 to 441 are appended before the seven built here, so the
        // final list holds 17 entries in exactly this insertion order.
        List virtualMachineMethods = virtualMachineResource.getMethods();
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[432]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[433]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[434]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[435]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[436]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[437]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[438]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[439]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[440]);
        ((Collection) virtualMachineMethods).add((ServerResourceMethod) context[441]);
        ((Collection) virtualMachineMethods).add(listIdentifiers);
        ((Collection) virtualMachineMethods).add(listVirtualMachines);
        ((Collection) virtualMachineMethods).add(listForBackupCleanup);
        ((Collection) virtualMachineMethods).add(deleteAllNonPresent);
        ((Collection) virtualMachineMethods).add(updateVirtualMachine);
        ((Collection) virtualMachineMethods).add(updateLocation);
        ((Collection) virtualMachineMethods).add(updateSettings);
        // Class path that every method path above is joined to, for example "/virtual-machines"
        // plus "/backup-cleanup".
        virtualMachineResource.setPath("/virtual-machines");
        // The same shared set from slot 5 that was given to every method's setFileFormNames.
        virtualMachineResource.setPathParameters(fileFormNames);
        // Marked not per-request, and the mounted-backup class below gets the same flag.
        virtualMachineResource.setPerRequestResource(false);
        // Shared list of resource classes; the virtual-machine class is appended here, once its
        // methods and path are complete.
        List resourceClasses = (List) context[8];
        ((Collection) resourceClasses).add(virtualMachineResource);

        // Second resource class, created here from scratch rather than taken from a slot.
        ResourceClass mountedBackupResource = new ResourceClass();
        // One exception-mapper map instance from slot 9, shared by this class and the third class.
        Map exceptionMappers = (Map) context[9];
        mountedBackupResource.setClassLevelExceptionMappers(exceptionMappers);
        mountedBackupResource.setClassName("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController");
        // Bean factory for the controller, looked up from the startup context by key; a missing
        // key yields whatever the startup context returns for it, and nothing here checks for
        // that.
        mountedBackupResource.setFactory((BeanFactory) startupContext.getValue("proxykey1241"));
        mountedBackupResource.setFormParamRequired(false);

        // Own customizer list for the GET on "/{guid}".
        List getMountedCustomizers = new ArrayList<>(2);
        ((Collection) getMountedCustomizers).add(new ObservabilityCustomizer());
        ((Collection) getMountedCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Reuses the guid parameter from slot 14 and its annotation set from slot 128.
        ServerResourceMethod getMountedBackup = new ServerResourceMethod("GET", "/{guid}", new String[] { "application/json" }, null, null, altNameBindings, "getMountedBackup", "Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupDetails;", "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupDetails", new MethodParameter[] { (MethodParameter) guidParameter }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1242"), (Set) context[128], getMountedCustomizers, null, false);
        getMountedBackup.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController");
        getMountedBackup.setFileFormNames(fileFormNames);
        getMountedBackup.setRunOnVirtualThread(false);

        // Own customizer list for the list endpoint.
        List listMountedCustomizers = new ArrayList<>(2);
        ((Collection) listMountedCustomizers).add(new ObservabilityCustomizer());
        ((Collection) listMountedCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Empty path again, so a GET on "/mounted-backups" reaches this method; its parameter
        // comes from slot 442.
        ServerResourceMethod listMountedBackups = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, altNameBindings, "listMountedBackups", "Ljava/util/List<Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupListRecord;>;", "java.util.List", new MethodParameter[] { (MethodParameter) (ServerMethodParameter) context[442] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1243"), (Set) context[83], listMountedCustomizers, null, false);
        listMountedBackups.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController");
        listMountedBackups.setFileFormNames(fileFormNames);
        listMountedBackups.setRunOnVirtualThread(false);

        // Own customizer list for the DELETE endpoint.
        List deleteMountedCustomizers = new ArrayList<>(2);
        ((Collection) deleteMountedCustomizers).add(new ObservabilityCustomizer());
        ((Collection) deleteMountedCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Shares the path "/{guid}" with the GET and PUT in this class, so only the HTTP method
        // tells the three apart; it reuses deleteProduces and returns nothing.
        ServerResourceMethod deleteMountedBackup = new ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, null, nameBindings, "deleteMountedBackup", "V", "void", new MethodParameter[] { (MethodParameter) guidParameter }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1244"), (Set) context[443], deleteMountedCustomizers, null, false);
        deleteMountedBackup.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController");
        deleteMountedBackup.setFileFormNames(fileFormNames);
        deleteMountedBackup.setRunOnVirtualThread(false);

        // Own customizer list for the mounted-backup update.
        List updateMountedCustomizers = new ArrayList<>(2);
        ((Collection) updateMountedCustomizers).add(new ObservabilityCustomizer());
        ((Collection) updateMountedCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Body parameter for the mounted-backup update.
        ServerMethodParameter mountedUpdateRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupUpdateRequest", "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupUpdateRequest", "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupUpdateRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupUpdateRequest;", null, null, false, false, false, null, null, null);
        mountedUpdateRequest.partFileName = null;
        // Here guid comes first and the body second, the reverse of the virtual-machine PUTs; the
        // array order is kept exactly as given for each endpoint.
        ServerResourceMethod updateMountedBackup = new ServerResourceMethod("PUT", "/{guid}", new String[] { "application/json" }, null, new String[] { "application/json" }, nameBindings, "updateMountedBackup", "Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupDetails;", "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupDetails", new MethodParameter[] { (MethodParameter) guidParameter, (MethodParameter) mountedUpdateRequest }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1245"), (Set) context[24], updateMountedCustomizers, null, false);
        updateMountedBackup.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController");
        updateMountedBackup.setFileFormNames(fileFormNames);
        updateMountedBackup.setRunOnVirtualThread(false);

        // Own customizer list for the restored-VM update.
        List restoredVmCustomizers = new ArrayList<>(2);
        ((Collection) restoredVmCustomizers).add(new ObservabilityCustomizer());
        ((Collection) restoredVmCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Body parameter typed as a plain String, unlike the DTO bodies above.
        ServerMethodParameter restoredVmUuid = new ServerMethodParameter("restoredVmUuid", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("BODY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        restoredVmUuid.partFileName = null;
        // Nested path under "{guid}", so the full template becomes
        // "/mounted-backups/{guid}/mounted-restored-vmid"; the annotation set comes from slot 240.
        ServerResourceMethod updateRestoredVm = new ServerResourceMethod("PUT", "/{guid}/mounted-restored-vmid", new String[] { "application/json" }, null, new String[] { "application/json" }, nameBindings, "updateRestoredVmUuid", "Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupDetails;", "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupDetails", new MethodParameter[] { (MethodParameter) guidParameter, (MethodParameter) restoredVmUuid }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1246"), (Set) context[240], restoredVmCustomizers, null, false);
        updateRestoredVm.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController");
        updateRestoredVm.setFileFormNames(fileFormNames);
        updateRestoredVm.setRunOnVirtualThread(false);

        // All five mounted-backup endpoints are appended in construction order, with none taken
        // from earlier slots.
        List mountedBackupMethods = mountedBackupResource.getMethods();
        ((Collection) mountedBackupMethods).add(getMountedBackup);
        ((Collection) mountedBackupMethods).add(listMountedBackups);
        ((Collection) mountedBackupMethods).add(deleteMountedBackup);
        ((Collection) mountedBackupMethods).add(updateMountedBackup);
        ((Collection) mountedBackupMethods).add(updateRestoredVm);
        // Class path for the five endpoints, so "/{guid}" resolves to "/mounted-backups/{guid}".
        mountedBackupResource.setPath("/mounted-backups");
        mountedBackupResource.setPathParameters(fileFormNames);
        mountedBackupResource.setPerRequestResource(false);
        ((Collection) resourceClasses).add(mountedBackupResource);

        // Third resource class: it is given its class name, factory and flags here, but no path,
        // no methods, and it is not added to resourceClasses in this step.
        ResourceClass ddBoostResource = new ResourceClass();
        ddBoostResource.setClassLevelExceptionMappers(exceptionMappers);
        ddBoostResource.setClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        ddBoostResource.setFactory((BeanFactory) startupContext.getValue("proxykey1247"));
        ddBoostResource.setFormParamRequired(false);

        // Customizer list for createStorage, built the same way as the others.
        List storageCustomizers = new ArrayList<>(2);
        ((Collection) storageCustomizers).add(new ObservabilityCustomizer());
        ((Collection) storageCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Inline annotation names for createStorage.
        Set storageAnnotations = new HashSet<>();
        ((Collection) storageAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) storageAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) storageAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) storageAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) storageAnnotations).add("jakarta.validation.Valid");
        ((Collection) storageAnnotations).add("jakarta.validation.constraints.NotNull");
        ((Collection) storageAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) storageAnnotations).add("jakarta.ws.rs.Path");
        // Body parameter for createStorage, which is the only parameter of that endpoint.
        ServerMethodParameter storageCreateRequest = new ServerMethodParameter("ddBoostStorageCreateRequest", "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageCreateRequest", "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageCreateRequest", "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageCreateRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/ddboostconfig/DdBoostStorageCreateRequest;", null, null, false, false, false, null, null, null);
        storageCreateRequest.partFileName = null;
        // POST with a JSON array in the fifth position; it is built fully but not attached to any
        // class's method list in this step.
        ServerResourceMethod createStorage = new ServerResourceMethod("POST", "/storage", new String[] { "application/json" }, null, new String[] { "application/json" }, nameBindings, "storage", "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostConfigResult;", "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostConfigResult", new MethodParameter[] { (MethodParameter) storageCreateRequest }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1248"), storageAnnotations, storageCustomizers, null, false);
        createStorage.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        createStorage.setFileFormNames(fileFormNames);
        createStorage.setRunOnVirtualThread(false);

        // Customizer list for createUser.
        List userCustomizers = new ArrayList<>(2);
        ((Collection) userCustomizers).add(new ObservabilityCustomizer());
        ((Collection) userCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Body parameter for createUser.
        ServerMethodParameter createUserParameters = new ServerMethodParameter("ddBoostCreateUserParameters", "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostCreateUserParameters", "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostCreateUserParameters", "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostCreateUserParameters", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/ddboostconfig/DdBoostCreateUserParameters;", null, null, false, false, false, null, null, null);
        createUserParameters.partFileName = null;
        // Unlike createStorage, the fifth position is null here even though the endpoint has a
        // BODY parameter; its annotation set comes from slot 247.
        ServerResourceMethod createUser = new ServerResourceMethod("POST", "/user", new String[] { "application/json" }, null, null, nameBindings, "user", "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostConfigResult;", "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostConfigResult", new MethodParameter[] { (MethodParameter) createUserParameters }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1249"), (Set) context[247], userCustomizers, null, false);
        createUser.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        createUser.setFileFormNames(fileFormNames);
        createUser.setRunOnVirtualThread(false);

        // Customizer list created here but not yet given to any endpoint; it is handed on through
        // slot 445.
        List storageExistsCustomizers = new ArrayList<>(2);
        ((Collection) storageExistsCustomizers).add(new ObservabilityCustomizer());
        ((Collection) storageExistsCustomizers).add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // BEAN parameter with a null name, the only non-BODY parameter built in this step. It is
        // not used by any method here and is passed on through slot 444.
        ServerMethodParameter storageExistsParameters = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageExistsParameters", "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageExistsParameters", "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageExistsParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/ddboostconfig/DdBoostStorageExistsParameters;", null, null, false, false, false, null, null, null);
        storageExistsParameters.partFileName = null;

        // Objects handed on to the following deployment steps
        context[444] = storageExistsParameters;
        // Stored together with slot 444, so the endpoint built from that parameter can reuse this
        // list.
        context[445] = storageExistsCustomizers;
        // The third class is published with its method list still untouched, so whatever adds its
        // methods must read it from this slot.
        context[446] = ddBoostResource;
        // Both DD-free endpoints built above, createStorage here and createUser in the next slot,
        // leave this step only through these slots.
        context[447] = createStorage;
        context[448] = createUser;
        // Publishes the inline annotation set of listVirtualMachines so a later step can reuse the
        // same instance.
        context[469] = listVirtualMachinesAnnotations;
        // Publishes updateSettings' annotation set; the slot numbers jump from 448 to 469 and 589,
        // so each slot is tied to a fixed reader and none may be renumbered alone.
        context[589] = settingsAnnotations;
    }
}
