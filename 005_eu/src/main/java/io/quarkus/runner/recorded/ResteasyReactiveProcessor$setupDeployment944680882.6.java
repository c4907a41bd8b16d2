/*
 * Builds at startup the REST endpoint model for four resource classes, and begins a fifth, by
 * filling ResourceClass and ServerResourceMethod objects with HTTP verbs, paths, media types,
 * parameters, annotations and invokers. deploy_5 reads shared objects out of the parameters array
 * and writes some of its own objects back into it, so the array carries state between calls, and
 * every slot it reads must be filled before it runs. Invokers and bean factories come from the
 * StartupContext by string key. Each finished resource class is appended to the list held in slot
 * 8, so registration order follows the order of the code.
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
 * Startup task that declares no fields, so everything deploy_5 needs comes in through the context
 * and the parameters array, and everything it leaves behind goes out the same way.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements io.quarkus.runtime.StartupTask {

    /**
     * Runs four blocks in a fixed order: node-configs, virtual-providers, inventory,
     * storage-snapshot rules. A fifth resource, for audit log entries, is only started. Several
     * local objects are built once and then reused by later blocks, so moving a block above the
     * one that creates an object it uses will not compile. Slots 1, 3, 5, 8, 9, 14, 22, 23, 24,
     * 31, 32, 49, 50 and 51 to 63 are read. A slot of the wrong type fails with ClassCastException
     * at its cast.
     */
    public void deploy_5(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        // Every endpoint gets its own list of exactly two customizers, observability and then
        // HTTP-permissions-only. The capacity of 2 matches that count. The lists are never shared
        // between methods.
        ArrayList assignCustomizers = new ArrayList(2);
        ObservabilityCustomizer assignObservability = new ObservabilityCustomizer();
        assignCustomizers.add(assignObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer assignPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        assignCustomizers.add(assignPermissions);
        // Names of the annotations on the assign-os-agents endpoint, kept as fully qualified
        // strings in a HashSet, so their order carries no meaning. The set is also stored in slot
        // 132 at the end.
        HashSet assignAnnotations = new HashSet();
        assignAnnotations.add("jakarta.ws.rs.Consumes");
        assignAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        assignAnnotations.add("jakarta.transaction.Transactional");
        assignAnnotations.add("jakarta.validation.Valid");
        assignAnnotations.add("jakarta.ws.rs.Produces");
        assignAnnotations.add("jakarta.ws.rs.PUT");
        assignAnnotations.add("jakarta.ws.rs.PathParam");
        assignAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        assignAnnotations.add("jakarta.ws.rs.Path");
        // Enum.valueOf returns the BODY constant, or throws IllegalArgumentException if the name
        // does not match a constant exactly. The same lookup is repeated for every body parameter
        // below.
        ParameterType assignBodyType = ParameterType.valueOf("BODY");
        // Request-body parameter named "request". The same class name is passed three times,
        // followed by its JVM descriptor with the L prefix and ; suffix. The boolean true and the
        // run of false and null values hold no default value, separator or converter.
        ServerMethodParameter assignRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.nodeconfigs.OSAgentAssignmentToConfigRequest", "eu.jaldato.pelnovo.api.dto.nodeconfigs.OSAgentAssignmentToConfigRequest", "eu.jaldato.pelnovo.api.dto.nodeconfigs.OSAgentAssignmentToConfigRequest", assignBodyType, true, "Leu/jaldato/pelnovo/api/dto/nodeconfigs/OSAgentAssignmentToConfigRequest;", null, null, false, false, false, null, null, null);
        // partFileName is set to null explicitly rather than left to whatever the constructor
        // leaves there. The same is done for every parameter built in this method.
        assignRequestParam.partFileName = null;
        // The array position is the argument position. For assign the order is the guid path
        // parameter first and the body second.
        MethodParameter[] assignParams = new MethodParameter[2];
        // One guid path-parameter object from slot 14 is shared by assign, update and
        // windows-password, and by the get, delete and update rule methods. A change to it affects
        // all six endpoints.
        ServerMethodParameter guidParam = (ServerMethodParameter) parameters[14];
        assignParams[0] = guidParam;
        assignParams[1] = assignRequestParam;
        String[] assignProduces = new String[1];
        assignProduces[0] = "application/json";
        // Only the assign endpoint takes its consumes array from a slot. The other endpoints that
        // accept a body each build a fresh one-element "application/json" array.
        String[] assignConsumes = (String[]) parameters[49];
        // A single name-bindings set from slot 1 is handed to every ServerResourceMethod in this
        // method, so all endpoints here share one instance.
        Set nameBindings = (Set) parameters[1];
        // The invoker is fetched by key and only cast to Supplier when passed to the constructor.
        // A value that is not a Supplier therefore fails there, not here.
        Object assignInvoker = context.getValue("proxykey794");
        // The return type is given twice, as the descriptor "V" and as the name "void". Other
        // endpoints pass a generic signature such as List<...> together with the raw
        // "java.util.List". The path "/{guid}/assign-os-agents" is relative to the class path set
        // later, giving PUT /node-configs/{guid}/assign-os-agents.
        ServerResourceMethod assignMethod = new ServerResourceMethod("PUT", "/{guid}/assign-os-agents", assignProduces, null, assignConsumes, nameBindings, "assignOSAgentsToNodeConfig", "V", "void", assignParams, true, false, false, false, null, (Supplier) assignInvoker, assignAnnotations, assignCustomizers, null, false);
        // The declaring class is recorded as the node-config controller class, named by string and
        // not loaded here.
        assignMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        // The set from slot 5 is given to every method as its file form names, and to every
        // resource class as its path parameters. One instance is shared across all of them.
        Set fileFormNames = (Set) parameters[5];
        assignMethod.setFileFormNames(fileFormNames);
        // Every method here is marked not to run on a virtual thread.
        assignMethod.setRunOnVirtualThread(false);
        String[] updateConsumes = new String[1];
        updateConsumes[0] = "application/json";
        ArrayList updateCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        updateCustomizers.add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(updatePermissions);
        // The update endpoint pairs the shared guid parameter with a body parameter taken
        // ready-made from slot 50, where the other endpoints build their own body parameter.
        MethodParameter[] updateParams = new MethodParameter[2];
        updateParams[0] = guidParam;
        ServerMethodParameter nodeConfigParam = (ServerMethodParameter) parameters[50];
        updateParams[1] = nodeConfigParam;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Object updateInvoker = context.getValue("proxykey795");
        // The annotation set from slot 24 is used here and again for the storage-snapshot rule
        // update. The two PUT endpoints share it.
        Set updateAnnotations = (Set) parameters[24];
        // PUT "/{guid}" returns NodeConfigDetails. It does not clash with assign, because assign's
        // path has the extra "/assign-os-agents" segment.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, nameBindings, "updateNodeConfig", "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigDetails;", "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigDetails", updateParams, true, false, false, false, null, (Supplier) updateInvoker, updateAnnotations, updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        updateMethod.setFileFormNames(fileFormNames);
        updateMethod.setRunOnVirtualThread(false);
        String[] passwordConsumes = new String[1];
        passwordConsumes[0] = "application/json";
        ArrayList passwordCustomizers = new ArrayList(2);
        ObservabilityCustomizer passwordObservability = new ObservabilityCustomizer();
        passwordCustomizers.add(passwordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer passwordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        passwordCustomizers.add(passwordPermissions);
        // Differs from the assign set by an extra RequestSource entry, by the plural Facets in
        // place of Facet, and by having no Produces entry. The set is stored in slot 267 at the
        // end.
        HashSet passwordAnnotations = new HashSet();
        passwordAnnotations.add("jakarta.ws.rs.Consumes");
        passwordAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        passwordAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        passwordAnnotations.add("jakarta.transaction.Transactional");
        passwordAnnotations.add("jakarta.validation.Valid");
        passwordAnnotations.add("jakarta.ws.rs.PUT");
        passwordAnnotations.add("jakarta.ws.rs.PathParam");
        passwordAnnotations.add("com.webcohesion.enunciate.metadata.Facets");
        passwordAnnotations.add("jakarta.ws.rs.Path");
        ParameterType passwordBodyType = ParameterType.valueOf("BODY");
        // Body parameter of type StringDTO, also named "request". This object is stored in slot
        // 133 when the method ends.
        ServerMethodParameter passwordRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", passwordBodyType, true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null, null, false, false, false, null, null, null);
        passwordRequestParam.partFileName = null;
        MethodParameter[] passwordParams = new MethodParameter[2];
        // The order is the reverse of assign: the body comes first and the guid second. The array
        // is passed through unchanged, so this order is what the endpoint receives.
        passwordParams[0] = passwordRequestParam;
        passwordParams[1] = guidParam;
        // The produces array from slot 31 is shared by the three void endpoints that do not build
        // their own: windows-password, save-scoped-inventory and delete-rule.
        String[] sharedProduces = (String[]) parameters[31];
        Object passwordInvoker = context.getValue("proxykey796");
        ServerResourceMethod passwordMethod = new ServerResourceMethod("PUT", "/{guid}/windows-password", sharedProduces, null, passwordConsumes, nameBindings, "updateWindowsPassword", "V", "void", passwordParams, true, false, false, false, null, (Supplier) passwordInvoker, passwordAnnotations, passwordCustomizers, null, false);
        passwordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        passwordMethod.setFileFormNames(fileFormNames);
        passwordMethod.setRunOnVirtualThread(false);
        // This ResourceClass comes ready-made from slot 51. Only its method list, path, path
        // parameters and per-request flag are changed here. Its exception mappers and factory are
        // not set in this method.
        ResourceClass nodeConfigResource = (ResourceClass) parameters[51];
        // getMethods() is used as a live list: the adds below go into the resource itself, not
        // into a copy.
        List nodeConfigMethods = nodeConfigResource.getMethods();
        ServerResourceMethod nodeConfigMethod1 = (ServerResourceMethod) parameters[52];
        // Eleven prepared methods from slots 52 to 62 are appended first, in slot order. The three
        // built above follow them, giving 11 + 3 = 14 entries added by this method.
        nodeConfigMethods.add(nodeConfigMethod1);
        ServerResourceMethod nodeConfigMethod2 = (ServerResourceMethod) parameters[53];
        nodeConfigMethods.add(nodeConfigMethod2);
        ServerResourceMethod nodeConfigMethod3 = (ServerResourceMethod) parameters[54];
        nodeConfigMethods.add(nodeConfigMethod3);
        ServerResourceMethod nodeConfigMethod4 = (ServerResourceMethod) parameters[55];
        nodeConfigMethods.add(nodeConfigMethod4);
        ServerResourceMethod nodeConfigMethod5 = (ServerResourceMethod) parameters[56];
        nodeConfigMethods.add(nodeConfigMethod5);
        ServerResourceMethod nodeConfigMethod6 = (ServerResourceMethod) parameters[57];
        nodeConfigMethods.add(nodeConfigMethod6);
        ServerResourceMethod nodeConfigMethod7 = (ServerResourceMethod) parameters[58];
        nodeConfigMethods.add(nodeConfigMethod7);
        ServerResourceMethod nodeConfigMethod8 = (ServerResourceMethod) parameters[59];
        nodeConfigMethods.add(nodeConfigMethod8);
        ServerResourceMethod nodeConfigMethod9 = (ServerResourceMethod) parameters[60];
        nodeConfigMethods.add(nodeConfigMethod9);
        ServerResourceMethod nodeConfigMethod10 = (ServerResourceMethod) parameters[61];
        nodeConfigMethods.add(nodeConfigMethod10);
        ServerResourceMethod nodeConfigMethod11 = (ServerResourceMethod) parameters[62];
        nodeConfigMethods.add(nodeConfigMethod11);
        nodeConfigMethods.add(assignMethod);
        nodeConfigMethods.add(updateMethod);
        nodeConfigMethods.add(passwordMethod);
        // The class path is the prefix for every method path: "/node-configs" + "/{guid}" gives
        // /node-configs/{guid}.
        nodeConfigResource.setPath("/node-configs");
        nodeConfigResource.setPathParameters(fileFormNames);
        // false here means one controller instance serves all requests, not one instance per
        // request. The same value is set on every resource in this method.
        nodeConfigResource.setPerRequestResource(false);
        // The shared list of resource classes from slot 8. Appending here makes node-configs the
        // first of the four resources this method adds.
        List resourceClasses = (List) parameters[8];
        resourceClasses.add(nodeConfigResource);
        // Unlike node-configs, this ResourceClass is created fresh, so its class name, exception
        // mappers, factory and form flag are all set explicitly.
        ResourceClass virtualProviderResource = new ResourceClass();
        // One exception-mapper map from slot 9 is attached to every new resource in this method,
        // so a change to it applies to all of them.
        Map exceptionMappers = (Map) parameters[9];
        virtualProviderResource.setClassLevelExceptionMappers(exceptionMappers);
        virtualProviderResource.setClassName("eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderController");
        // The bean factory, which creates the controller instance, is looked up by key and cast
        // straight to BeanFactory.
        BeanFactory virtualProviderFactory = (BeanFactory) context.getValue("proxykey797");
        virtualProviderResource.setFactory(virtualProviderFactory);
        virtualProviderResource.setFormParamRequired(false);
        ArrayList migrationCustomizers = new ArrayList(2);
        ObservabilityCustomizer migrationObservability = new ObservabilityCustomizer();
        migrationCustomizers.add(migrationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer migrationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        migrationCustomizers.add(migrationPermissions);
        // PATH marks a value taken from a {backupGuid} segment of the URI.
        ParameterType backupGuidType = ParameterType.valueOf("PATH");
        // A String path parameter shared by the migration and restore endpoints, each given it at
        // index 0 of a one-element array.
        ServerMethodParameter backupGuidParam = new ServerMethodParameter("backupGuid", "java.lang.String", "java.lang.String", "java.lang.String", backupGuidType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        backupGuidParam.partFileName = null;
        MethodParameter[] migrationParams = new MethodParameter[1];
        migrationParams[0] = backupGuidParam;
        String[] migrationProduces = new String[1];
        migrationProduces[0] = "application/json";
        Object migrationInvoker = context.getValue("proxykey798");
        // The GET annotation set from slot 22 is shared by migration, restore and get-rule.
        Set getAnnotations = (Set) parameters[22];
        // null consumes fits a GET with no body. The full path is
        // /virtual-providers/for-migration/{backupGuid}, returning
        // List<VirtualProviderMigrationDetails>.
        ServerResourceMethod migrationMethod = new ServerResourceMethod("GET", "/for-migration/{backupGuid}", migrationProduces, null, null, nameBindings, "listForMigration", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/custom/dto/VirtualProviderMigrationDetails;>;", "java.util.List", migrationParams, true, false, false, false, null, (Supplier) migrationInvoker, getAnnotations, migrationCustomizers, null, false);
        migrationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderController");
        migrationMethod.setFileFormNames(fileFormNames);
        migrationMethod.setRunOnVirtualThread(false);
        ArrayList restoreCustomizers = new ArrayList(2);
        ObservabilityCustomizer restoreObservability = new ObservabilityCustomizer();
        restoreCustomizers.add(restoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer restorePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        restoreCustomizers.add(restorePermissions);
        MethodParameter[] restoreParams = new MethodParameter[1];
        restoreParams[0] = backupGuidParam;
        String[] restoreProduces = new String[1];
        restoreProduces[0] = "application/json";
        Object restoreInvoker = context.getValue("proxykey799");
        // Same shape as migration under /for-restore/{backupGuid}, but returning
        // List<VirtualProviderListRecord>.
        ServerResourceMethod restoreMethod = new ServerResourceMethod("GET", "/for-restore/{backupGuid}", restoreProduces, null, null, nameBindings, "listForRestore", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/custom/dto/VirtualProviderListRecord;>;", "java.util.List", restoreParams, true, false, false, false, null, (Supplier) restoreInvoker, getAnnotations, restoreCustomizers, null, false);
        restoreMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderController");
        restoreMethod.setFileFormNames(fileFormNames);
        restoreMethod.setRunOnVirtualThread(false);
        ArrayList listProvidersCustomizers = new ArrayList(2);
        ObservabilityCustomizer listProvidersObservability = new ObservabilityCustomizer();
        listProvidersCustomizers.add(listProvidersObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listProvidersPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listProvidersCustomizers.add(listProvidersPermissions);
        // Unlike the shared GET set, this set holds MicroProfile OpenAPI annotation names and
        // BeanParam.
        HashSet listProvidersAnnotations = new HashSet();
        listProvidersAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        listProvidersAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listProvidersAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        listProvidersAnnotations.add("jakarta.ws.rs.GET");
        listProvidersAnnotations.add("jakarta.ws.rs.Produces");
        listProvidersAnnotations.add("jakarta.ws.rs.BeanParam");
        listProvidersAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        // BEAN marks one parameter object whose fields are filled from several request parts.
        // Because of that its name argument is null, where every other parameter here has a name.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter queryParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.virtualprovider.custom.dto.VirtualProviderQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.custom.dto.VirtualProviderQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.custom.dto.VirtualProviderQueryParameters", beanType, true, "Leu/jaldato/pelnovo/api/virtualprovider/custom/dto/VirtualProviderQueryParameters;", null, null, false, false, false, null, null, null);
        queryParam.partFileName = null;
        MethodParameter[] listProvidersParams = new MethodParameter[1];
        listProvidersParams[0] = queryParam;
        String[] listProvidersProduces = new String[1];
        listProvidersProduces[0] = "application/json";
        Object listProvidersInvoker = context.getValue("proxykey800");
        // The empty path "" maps this method to the class path itself, giving GET
        // /virtual-providers.
        ServerResourceMethod listProvidersMethod = new ServerResourceMethod("GET", "", listProvidersProduces, null, null, nameBindings, "listVirtualProviders", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/custom/dto/VirtualProviderListRecord;>;", "java.util.List", listProvidersParams, true, false, false, false, null, (Supplier) listProvidersInvoker, listProvidersAnnotations, listProvidersCustomizers, null, false);
        listProvidersMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderController");
        listProvidersMethod.setFileFormNames(fileFormNames);
        listProvidersMethod.setRunOnVirtualThread(false);
        // The virtual-provider methods are added in this order: migration, restore, list.
        List virtualProviderMethods = virtualProviderResource.getMethods();
        virtualProviderMethods.add(migrationMethod);
        virtualProviderMethods.add(restoreMethod);
        virtualProviderMethods.add(listProvidersMethod);
        virtualProviderResource.setPath("/virtual-providers");
        virtualProviderResource.setPathParameters(fileFormNames);
        virtualProviderResource.setPerRequestResource(false);
        resourceClasses.add(virtualProviderResource);
        // The inventory-task resource is built the same way as virtual-providers: fresh object,
        // shared exception mappers, factory from the context.
        ResourceClass inventoryResource = new ResourceClass();
        inventoryResource.setClassLevelExceptionMappers(exceptionMappers);
        inventoryResource.setClassName("eu.jaldato.pelnovo.api.controller.InventoryTaskController");
        BeanFactory inventoryFactory = (BeanFactory) context.getValue("proxykey801");
        inventoryResource.setFactory(inventoryFactory);
        inventoryResource.setFormParamRequired(false);
        String[] createScopedConsumes = new String[1];
        createScopedConsumes[0] = "application/json";
        ArrayList createScopedCustomizers = new ArrayList(2);
        ObservabilityCustomizer createScopedObservability = new ObservabilityCustomizer();
        createScopedCustomizers.add(createScopedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createScopedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createScopedCustomizers.add(createScopedPermissions);
        // One annotation set shared by both inventory POST methods. It is also stored in slot 724
        // at the end.
        HashSet inventoryAnnotations = new HashSet();
        inventoryAnnotations.add("jakarta.ws.rs.Consumes");
        inventoryAnnotations.add("jakarta.ws.rs.POST");
        inventoryAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        inventoryAnnotations.add("jakarta.transaction.Transactional");
        inventoryAnnotations.add("jakarta.validation.Valid");
        inventoryAnnotations.add("jakarta.ws.rs.Path");
        ParameterType createScopedBodyType = ParameterType.valueOf("BODY");
        // Both inventory methods name their body parameter "scopedInventory" but with different
        // types: this create request, and ScopedInventoryDTO below.
        ServerMethodParameter createScopedRequestParam = new ServerMethodParameter("scopedInventory", "eu.jaldato.pelnovo.api.inventory.scoped.task.create.ScopedInventoryCreateRequest", "eu.jaldato.pelnovo.api.inventory.scoped.task.create.ScopedInventoryCreateRequest", "eu.jaldato.pelnovo.api.inventory.scoped.task.create.ScopedInventoryCreateRequest", createScopedBodyType, true, "Leu/jaldato/pelnovo/api/inventory/scoped/task/create/ScopedInventoryCreateRequest;", null, null, false, false, false, null, null, null);
        createScopedRequestParam.partFileName = null;
        MethodParameter[] createScopedParams = new MethodParameter[1];
        createScopedParams[0] = createScopedRequestParam;
        String[] createScopedProduces = new String[1];
        createScopedProduces[0] = "application/json";
        Object createScopedInvoker = context.getValue("proxykey802");
        // POST /inventory/create-scoped returns List<TaskDetails>. The two POST paths differ, so
        // they do not overlap.
        ServerResourceMethod createScopedMethod = new ServerResourceMethod("POST", "/create-scoped", createScopedProduces, null, createScopedConsumes, nameBindings, "createScopedInventorySyncTask", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", createScopedParams, true, false, false, false, null, (Supplier) createScopedInvoker, inventoryAnnotations, createScopedCustomizers, null, false);
        createScopedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.InventoryTaskController");
        createScopedMethod.setFileFormNames(fileFormNames);
        createScopedMethod.setRunOnVirtualThread(false);
        String[] saveScopedConsumes = new String[1];
        saveScopedConsumes[0] = "application/json";
        ArrayList saveScopedCustomizers = new ArrayList(2);
        ObservabilityCustomizer saveScopedObservability = new ObservabilityCustomizer();
        saveScopedCustomizers.add(saveScopedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer saveScopedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        saveScopedCustomizers.add(saveScopedPermissions);
        ParameterType saveScopedBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter scopedInventoryParam = new ServerMethodParameter("scopedInventory", "eu.jaldato.pelnovo.api.inventory.model.ScopedInventoryDTO", "eu.jaldato.pelnovo.api.inventory.model.ScopedInventoryDTO", "eu.jaldato.pelnovo.api.inventory.model.ScopedInventoryDTO", saveScopedBodyType, true, "Leu/jaldato/pelnovo/api/inventory/model/ScopedInventoryDTO;", null, null, false, false, false, null, null, null);
        scopedInventoryParam.partFileName = null;
        MethodParameter[] saveScopedParams = new MethodParameter[1];
        saveScopedParams[0] = scopedInventoryParam;
        Object saveScopedInvoker = context.getValue("proxykey803");
        // POST /inventory/scoped-inventory returns void and uses the shared produces array from
        // slot 31.
        ServerResourceMethod saveScopedMethod = new ServerResourceMethod("POST", "/scoped-inventory", sharedProduces, null, saveScopedConsumes, nameBindings, "saveScopedInventory", "V", "void", saveScopedParams, true, false, false, false, null, (Supplier) saveScopedInvoker, inventoryAnnotations, saveScopedCustomizers, null, false);
        saveScopedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.InventoryTaskController");
        saveScopedMethod.setFileFormNames(fileFormNames);
        saveScopedMethod.setRunOnVirtualThread(false);
        List inventoryMethods = inventoryResource.getMethods();
        inventoryMethods.add(createScopedMethod);
        inventoryMethods.add(saveScopedMethod);
        // The two inventory methods end up at /inventory/create-scoped and
        // /inventory/scoped-inventory.
        inventoryResource.setPath("/inventory");
        inventoryResource.setPathParameters(fileFormNames);
        inventoryResource.setPerRequestResource(false);
        resourceClasses.add(inventoryResource);
        // The storage-snapshot rule resource gets five methods: create, get, list, delete, update.
        ResourceClass snapshotRuleResource = new ResourceClass();
        snapshotRuleResource.setClassLevelExceptionMappers(exceptionMappers);
        snapshotRuleResource.setClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController");
        BeanFactory snapshotRuleFactory = (BeanFactory) context.getValue("proxykey804");
        snapshotRuleResource.setFactory(snapshotRuleFactory);
        snapshotRuleResource.setFormParamRequired(false);
        String[] createRuleConsumes = new String[1];
        createRuleConsumes[0] = "application/json";
        ArrayList createRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer createRuleObservability = new ObservabilityCustomizer();
        createRuleCustomizers.add(createRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createRuleCustomizers.add(createRulePermissions);
        ParameterType ruleBodyType = ParameterType.valueOf("BODY");
        // One body-parameter object is used by both create-rule and update-rule. It is stored in
        // slot 629 at the end.
        ServerMethodParameter ruleRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleRequest", ruleBodyType, true, "Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleRequest;", null, null, false, false, false, null, null, null);
        ruleRequestParam.partFileName = null;
        MethodParameter[] createRuleParams = new MethodParameter[1];
        createRuleParams[0] = ruleRequestParam;
        String[] createRuleProduces = new String[1];
        createRuleProduces[0] = "application/json";
        Object createRuleInvoker = context.getValue("proxykey805");
        // The create annotation set comes from slot 3 rather than being built here.
        Set createAnnotations = (Set) parameters[3];
        // Path "" with POST: a create request goes to /rules/storage-snapshot itself.
        ServerResourceMethod createRuleMethod = new ServerResourceMethod("POST", "", createRuleProduces, null, createRuleConsumes, nameBindings, "createStorageSnapshotMgmtRule", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleDetails", createRuleParams, true, false, false, false, null, (Supplier) createRuleInvoker, createAnnotations, createRuleCustomizers, null, false);
        createRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController");
        createRuleMethod.setFileFormNames(fileFormNames);
        createRuleMethod.setRunOnVirtualThread(false);
        ArrayList getRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer getRuleObservability = new ObservabilityCustomizer();
        getRuleCustomizers.add(getRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getRuleCustomizers.add(getRulePermissions);
        MethodParameter[] getRuleParams = new MethodParameter[1];
        getRuleParams[0] = guidParam;
        String[] getRuleProduces = new String[1];
        getRuleProduces[0] = "application/json";
        Object getRuleInvoker = context.getValue("proxykey806");
        // GET /rules/storage-snapshot/{guid} takes only the shared guid parameter.
        ServerResourceMethod getRuleMethod = new ServerResourceMethod("GET", "/{guid}", getRuleProduces, null, null, nameBindings, "getStorageSnapshotMgmtRule", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleDetails", getRuleParams, true, false, false, false, null, (Supplier) getRuleInvoker, getAnnotations, getRuleCustomizers, null, false);
        getRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController");
        getRuleMethod.setFileFormNames(fileFormNames);
        getRuleMethod.setRunOnVirtualThread(false);
        ArrayList listRulesCustomizers = new ArrayList(2);
        ObservabilityCustomizer listRulesObservability = new ObservabilityCustomizer();
        listRulesCustomizers.add(listRulesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listRulesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listRulesCustomizers.add(listRulesPermissions);
        MethodParameter[] listRulesParams = new MethodParameter[1];
        // The list endpoint's only parameter is taken ready-made from slot 63.
        ServerMethodParameter listRulesQueryParam = (ServerMethodParameter) parameters[63];
        listRulesParams[0] = listRulesQueryParam;
        String[] listRulesProduces = new String[1];
        listRulesProduces[0] = "application/json";
        Object listRulesInvoker = context.getValue("proxykey807");
        Set listAnnotations = (Set) parameters[23];
        // GET "" and POST "" share the class path and are told apart by HTTP method alone, as are
        // GET, DELETE and PUT on "/{guid}".
        ServerResourceMethod listRulesMethod = new ServerResourceMethod("GET", "", listRulesProduces, null, null, nameBindings, "listStorageSnapshotMgmtRule", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleDetails;>;", "java.util.List", listRulesParams, true, false, false, false, null, (Supplier) listRulesInvoker, listAnnotations, listRulesCustomizers, null, false);
        listRulesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController");
        listRulesMethod.setFileFormNames(fileFormNames);
        listRulesMethod.setRunOnVirtualThread(false);
        ArrayList deleteRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteRuleObservability = new ObservabilityCustomizer();
        deleteRuleCustomizers.add(deleteRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteRuleCustomizers.add(deleteRulePermissions);
        MethodParameter[] deleteRuleParams = new MethodParameter[1];
        deleteRuleParams[0] = guidParam;
        Object deleteRuleInvoker = context.getValue("proxykey808");
        Set deleteAnnotations = (Set) parameters[32];
        // DELETE returns void and uses the shared produces array from slot 31 and the annotation
        // set from slot 32.
        ServerResourceMethod deleteRuleMethod = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, null, nameBindings, "deleteStorageSnapshotMgmtRule", "V", "void", deleteRuleParams, true, false, false, false, null, (Supplier) deleteRuleInvoker, deleteAnnotations, deleteRuleCustomizers, null, false);
        deleteRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController");
        deleteRuleMethod.setFileFormNames(fileFormNames);
        deleteRuleMethod.setRunOnVirtualThread(false);
        String[] updateRuleConsumes = new String[1];
        updateRuleConsumes[0] = "application/json";
        ArrayList updateRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateRuleObservability = new ObservabilityCustomizer();
        updateRuleCustomizers.add(updateRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateRuleCustomizers.add(updateRulePermissions);
        // Guid first, body second: the same order as assign, not as windows-password.
        MethodParameter[] updateRuleParams = new MethodParameter[2];
        updateRuleParams[0] = guidParam;
        updateRuleParams[1] = ruleRequestParam;
        String[] updateRuleProduces = new String[1];
        updateRuleProduces[0] = "application/json";
        Object updateRuleInvoker = context.getValue("proxykey809");
        // Reuses updateAnnotations, the set from slot 24 first given to the node-config update, so
        // both PUT "/{guid}" methods carry the same annotation names.
        ServerResourceMethod updateRuleMethod = new ServerResourceMethod("PUT", "/{guid}", updateRuleProduces, null, updateRuleConsumes, nameBindings, "updateStorageSnapshotMgmtRule", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleDetails", updateRuleParams, true, false, false, false, null, (Supplier) updateRuleInvoker, updateAnnotations, updateRuleCustomizers, null, false);
        updateRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController");
        updateRuleMethod.setFileFormNames(fileFormNames);
        updateRuleMethod.setRunOnVirtualThread(false);
        List snapshotRuleMethods = snapshotRuleResource.getMethods();
        snapshotRuleMethods.add(createRuleMethod);
        snapshotRuleMethods.add(getRuleMethod);
        snapshotRuleMethods.add(listRulesMethod);
        snapshotRuleMethods.add(deleteRuleMethod);
        snapshotRuleMethods.add(updateRuleMethod);
        // Each method path is joined to this class path, so for example "/{guid}" becomes
        // /rules/storage-snapshot/{guid}.
        snapshotRuleResource.setPath("/rules/storage-snapshot");
        snapshotRuleResource.setPathParameters(fileFormNames);
        snapshotRuleResource.setPerRequestResource(false);
        resourceClasses.add(snapshotRuleResource);
        // The audit-log resource gets only exception mappers, class name and factory here. Its
        // methods, path and flags are not set in this method, and it is placed in slot 64 rather
        // than in the resource list from slot 8.
        ResourceClass auditLogResource = new ResourceClass();
        auditLogResource.setClassLevelExceptionMappers(exceptionMappers);
        auditLogResource.setClassName("eu.jaldato.pelnovo.auditlog.AuditLogEntryController");
        BeanFactory auditLogFactory = (BeanFactory) context.getValue("proxykey810");
        auditLogResource.setFactory(auditLogFactory);
        // Values handed on to the later deploy steps
        parameters[64] = auditLogResource;
        // Each of these slots receives an object built in this method. Storing to an index at or
        // beyond the array length throws ArrayIndexOutOfBoundsException, so the array must be at
        // least 725 long.
        parameters[132] = assignAnnotations;
        // The windows-password body parameter is handed on as the same instance, not a copy.
        parameters[133] = passwordRequestParam;
        parameters[267] = passwordAnnotations;
        // The same rule-request parameter object that create-rule and update-rule hold is stored
        // here.
        parameters[629] = ruleRequestParam;
        parameters[724] = inventoryAnnotations;
    }
}
