/*
 * Builds the REST resource model for four controller classes at startup, reading prebuilt pieces
 * from fixed slots of a shared object array and writing others back. The single method takes
 * shared objects from known indices: the guid path parameter, annotation-name sets, exception
 * mappers, a partly built resource class and its methods. It looks up invokers and bean factories
 * in the startup context by string key. Three resource classes are completed and appended to the
 * class list in slot 8. The node-config class and its eleven methods are only built and are then
 * stored in slots 49–62 and 111, so slot numbers work as a contract and every cast fails at
 * runtime if a slot holds the wrong type.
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
 * Implements StartupTask; its one shown member, deploy_4, needs a StartupContext holding every
 * keyed value it looks up and an array already filled at each index it reads.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {


    // Builds recorded resource classes and methods; shared objects are passed between parts through the array.
    public void deploy_4(StartupContext context, Object[] objects) {
        // Slot 33 holds an observability customizer that already exists. The env-variables route
        // reuses it, and the list from slot 34, while every later route builds fresh instances.
        ObservabilityCustomizer observabilityCustomizer = (ObservabilityCustomizer) objects[33];
        // The slot-34 list is changed in place, so any other holder of it sees both appends.
        // Afterwards it ends with the observability customizer followed by the permissions
        // customizer.
        List customizers = (List) objects[34];
        ((Collection) customizers).add(observabilityCustomizer);
        // The permissions-only customizer always goes after observability, so every route built
        // here has its two customizers in the same order.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers).add(permissionsCustomizer);
        // Holds the names of every annotation on the env-variables method. As a HashSet it drops
        // duplicates and keeps no order, so only membership matters.
        HashSet annotationNames = new HashSet<>();
        ((Collection) annotationNames).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) annotationNames).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) annotationNames).add("jakarta.transaction.Transactional");
        ((Collection) annotationNames).add("jakarta.validation.Valid");
        ((Collection) annotationNames).add("jakarta.ws.rs.Produces");
        ((Collection) annotationNames).add("jakarta.ws.rs.PUT");
        ((Collection) annotationNames).add("jakarta.ws.rs.PathParam");
        ((Collection) annotationNames).add("jakarta.ws.rs.Path");
        // Enum.valueOf matches the constant name exactly and throws IllegalArgumentException if
        // none matches, so a wrong name fails startup here rather than at request time.
        ParameterType bodyType = ParameterType.valueOf("BODY");
        // The body argument is named "request". The DTO class name fills three positions and the
        // "L...;" string is its JVM type descriptor, so changing the DTO type means changing all
        // four together.
        ServerMethodParameter envVariablesRequest = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.variables.ApplicationEnvironmentVariableUpdateRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.variables.ApplicationEnvironmentVariableUpdateRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.variables.ApplicationEnvironmentVariableUpdateRequest",
                bodyType, true,
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/variables/ApplicationEnvironmentVariableUpdateRequest;",
                null, null, false, false, false, null, null, null);
        // partFileName is a public field set after construction rather than through the
        // constructor; every parameter built in this method sets it to null.
        envVariablesRequest.partFileName = null;
        // Two slots hold the path guid first and the JSON body second.
        MethodParameter[] envVariablesParameters = new MethodParameter[2];
        // One guid parameter instance from slot 14 is shared by nine routes across three classes,
        // so changing that object changes all of them at once.
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        // The guid comes before the body here and in assign-nodes, but clone uses the opposite
        // order, so the arrays are positional and not interchangeable.
        envVariablesParameters[0] = (MethodParameter) guidParameter;
        envVariablesParameters[1] = (MethodParameter) envVariablesRequest;
        // This one-element array makes JSON the only produced media type declared for this route.
        String[] envVariablesProduces = new String[1];
        envVariablesProduces[0] = "application/json";
        // Slot 1 holds the name-binding set shared by every route here except for-restore, which
        // gets its own one-entry set.
        Set nameBindingNames = (Set) objects[1];
        // getValue returns Object by key. The later (Supplier) cast throws ClassCastException if
        // the stored value is of another type, while a null would pass the cast unchanged.
        Object envVariablesInvoker = context.getValue("proxykey777");
        // Declares PUT "/{guid}/env-variables" relative to the class path set below, so PUT
        // /applications/42/env-variables binds guid to "42". "V" and "void" are the descriptor and
        // simple name of the void return.
        ServerResourceMethod envVariablesMethod = new ServerResourceMethod("PUT", "/{guid}/env-variables", envVariablesProduces, null, null, nameBindingNames,
                "updateApplicationEnvVariables", "V", "void", envVariablesParameters, true, false, false, false, null,
                (Supplier) envVariablesInvoker, (Set) annotationNames, customizers, null, false);
        // Records the controller class that declares the Java method, separately from the
        // ResourceClass whose method list will hold this object.
        envVariablesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        // The set from slot 5 is used as file-form names for every route and as path parameters
        // for every completed class. It is one shared instance, so modifying it for one route
        // affects all of them.
        Set emptyNames = (Set) objects[5];
        envVariablesMethod.setFileFormNames(emptyNames);
        // The virtual-thread flag is set after construction, never through the constructor, and
        // every route in this method sets it to false.
        envVariablesMethod.setRunOnVirtualThread(false);
        // Slot 35 holds a resource class that is already partly built, and its eleven earlier
        // routes sit in slots 36–46. This block completes it instead of creating a new one.
        ResourceClass applicationClass = (ResourceClass) objects[35];
        // The code adds to the returned list and never sets it back. It therefore relies on
        // getMethods exposing the class's own list rather than a copy.
        List applicationMethods = applicationClass.getMethods();
        // Routes are appended in ascending slot order, 36 through 46, and env-variables goes last,
        // for twelve appends in this block.
        ServerResourceMethod applicationMethod1 = (ServerResourceMethod) objects[36];
        ((Collection) applicationMethods).add(applicationMethod1);
        ServerResourceMethod applicationMethod2 = (ServerResourceMethod) objects[37];
        ((Collection) applicationMethods).add(applicationMethod2);
        ServerResourceMethod applicationMethod3 = (ServerResourceMethod) objects[38];
        ((Collection) applicationMethods).add(applicationMethod3);
        ServerResourceMethod applicationMethod4 = (ServerResourceMethod) objects[39];
        ((Collection) applicationMethods).add(applicationMethod4);
        ServerResourceMethod applicationMethod5 = (ServerResourceMethod) objects[40];
        ((Collection) applicationMethods).add(applicationMethod5);
        ServerResourceMethod applicationMethod6 = (ServerResourceMethod) objects[41];
        ((Collection) applicationMethods).add(applicationMethod6);
        ServerResourceMethod applicationMethod7 = (ServerResourceMethod) objects[42];
        ((Collection) applicationMethods).add(applicationMethod7);
        ServerResourceMethod applicationMethod8 = (ServerResourceMethod) objects[43];
        ((Collection) applicationMethods).add(applicationMethod8);
        ServerResourceMethod applicationMethod9 = (ServerResourceMethod) objects[44];
        ((Collection) applicationMethods).add(applicationMethod9);
        ServerResourceMethod applicationMethod10 = (ServerResourceMethod) objects[45];
        ((Collection) applicationMethods).add(applicationMethod10);
        ServerResourceMethod applicationMethod11 = (ServerResourceMethod) objects[46];
        ((Collection) applicationMethods).add(applicationMethod11);
        ((Collection) applicationMethods).add(envVariablesMethod);
        // Becomes the prefix for all twelve route paths, giving "/applications" +
        // "/{guid}/env-variables" as in the example above.
        applicationClass.setPath("/applications");
        // Class-level path parameters reuse the shared slot-5 set. The literal "/applications"
        // contains no template variable of its own.
        applicationClass.setPathParameters(emptyNames);
        // All three classes completed here are marked as not per-request in the same way.
        applicationClass.setPerRequestResource(false);
        // Slot 8 is the shared list of finished classes. This method appends three to it, in this
        // order: applications, backup groups and inv-sync.
        List resourceClasses = (List) objects[8];
        ((Collection) resourceClasses).add(applicationClass);
        // This class is created here from scratch, unlike the application class taken from slot
        // 35.
        ResourceClass backupGroupClass = new ResourceClass();
        // The same exception-mapper map from slot 9 goes to all three new classes, so an entry
        // added to it applies to each of them.
        Map exceptionMappers = (Map) objects[9];
        backupGroupClass.setClassLevelExceptionMappers(exceptionMappers);
        backupGroupClass.setClassName("eu.jaldato.pelnovo.api.backup.group.controller.BackupGroupController");
        // The factory is looked up by key like the invokers are, and the BeanFactory cast fails at
        // startup if the stored value has another type.
        backupGroupClass.setFactory((BeanFactory) context.getValue("proxykey778"));
        backupGroupClass.setFormParamRequired(false);
        // Capacity 2 matches exactly the two customizers added next. From here on every route gets
        // its own list and two new customizer instances, separate from the slot-34 list.
        ArrayList backupGroupCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer backupGroupObservability = new ObservabilityCustomizer();
        ((Collection) backupGroupCustomizers).add(backupGroupObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupGroupPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) backupGroupCustomizers).add(backupGroupPermissions);
        // The only argument is the shared guid path parameter.
        MethodParameter[] backupGroupParameters = new MethodParameter[1];
        backupGroupParameters[0] = (MethodParameter) guidParameter;
        String[] backupGroupProduces = new String[1];
        backupGroupProduces[0] = "application/json";
        Object backupGroupInvoker = context.getValue("proxykey779");
        // Slot 22 holds the annotation-name set shared by three GET-by-guid routes: this one,
        // node-config get and reduced-by-guid.
        Set getByGuidAnnotations = (Set) objects[22];
        // Declares GET "/{guid}", which becomes GET /backup-groups/7 with guid "7". The return
        // type is given both as a descriptor and as a dotted class name, which must name the same
        // DTO.
        ServerResourceMethod backupGroupMethod = new ServerResourceMethod("GET", "/{guid}", backupGroupProduces, null, null, nameBindingNames,
                "getBackupGroupDetails",
                "Leu/jaldato/pelnovo/api/backup/group/application/query/dto/details/BackupGroupDetailsDto;",
                "eu.jaldato.pelnovo.api.backup.group.application.query.dto.details.BackupGroupDetailsDto",
                backupGroupParameters, true, false, false, false, null, (Supplier) backupGroupInvoker, getByGuidAnnotations, (List) backupGroupCustomizers, null, false);
        // The declaring class name matches the class name set on backupGroupClass.
        backupGroupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.group.controller.BackupGroupController");
        backupGroupMethod.setFileFormNames(emptyNames);
        backupGroupMethod.setRunOnVirtualThread(false);
        ((Collection) backupGroupClass.getMethods()).add(backupGroupMethod);
        // The class path combines with the method path "/{guid}" to form the full route.
        backupGroupClass.setPath("/backup-groups");
        backupGroupClass.setPathParameters(emptyNames);
        backupGroupClass.setPerRequestResource(false);
        ((Collection) resourceClasses).add(backupGroupClass);
        // The inv-sync class is built the same way as the backup-group class: shared mappers, a
        // keyed factory, one route, then appended to slot 8.
        ResourceClass invSyncClass = new ResourceClass();
        invSyncClass.setClassLevelExceptionMappers(exceptionMappers);
        invSyncClass.setClassName("eu.jaldato.pelnovo.api.task.invsync.InvSyncTaskController");
        invSyncClass.setFactory((BeanFactory) context.getValue("proxykey780"));
        invSyncClass.setFormParamRequired(false);
        // The consumes array matches the Consumes entry in this route's annotation names, even
        // though the route is a GET.
        String[] invSyncConsumes = new String[1];
        invSyncConsumes[0] = "application/json";
        ArrayList invSyncCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer invSyncObservability = new ObservabilityCustomizer();
        ((Collection) invSyncCustomizers).add(invSyncObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer invSyncPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) invSyncCustomizers).add(invSyncPermissions);
        // BeanParam in this set matches the BEAN-type parameter built below, and Valid shows the
        // bean is annotated for validation.
        HashSet invSyncAnnotations = new HashSet<>();
        ((Collection) invSyncAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) invSyncAnnotations).add("jakarta.validation.Valid");
        ((Collection) invSyncAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) invSyncAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) invSyncAnnotations).add("jakarta.ws.rs.BeanParam");
        ((Collection) invSyncAnnotations).add("jakarta.ws.rs.Path");
        // The query aggregate uses the BEAN type instead of BODY.
        ParameterType invSyncBeanType = ParameterType.valueOf("BEAN");
        // A bean parameter has no single request name, so null is passed where the body parameters
        // pass "request".
        ServerMethodParameter invSyncQuery = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.task.invsync.InvSyncMappingQueryParameters",
                "eu.jaldato.pelnovo.api.task.invsync.InvSyncMappingQueryParameters",
                "eu.jaldato.pelnovo.api.task.invsync.InvSyncMappingQueryParameters", invSyncBeanType, true,
                "Leu/jaldato/pelnovo/api/task/invsync/InvSyncMappingQueryParameters;", null, null, false, false,
                false, null, null, null);
        invSyncQuery.partFileName = null;
        MethodParameter[] invSyncParameters = new MethodParameter[1];
        invSyncParameters[0] = (MethodParameter) invSyncQuery;
        String[] invSyncProduces = new String[1];
        invSyncProduces[0] = "application/json";
        Object invSyncInvoker = context.getValue("proxykey781");
        // Declares GET "/mapping", which becomes /internal/task/inv-sync/mapping. The consumes
        // array goes in the fifth position, where the other GET routes pass null.
        ServerResourceMethod invSyncMethod = new ServerResourceMethod("GET", "/mapping", invSyncProduces, null, invSyncConsumes, nameBindingNames,
                "getIdMapping", "Leu/jaldato/pelnovo/api/task/invsync/InvSyncMappingResponse;",
                "eu.jaldato.pelnovo.api.task.invsync.InvSyncMappingResponse", invSyncParameters, true, false, false, false,
                null, (Supplier) invSyncInvoker, (Set) invSyncAnnotations, (List) invSyncCustomizers, null, false);
        invSyncMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.invsync.InvSyncTaskController");
        invSyncMethod.setFileFormNames(emptyNames);
        invSyncMethod.setRunOnVirtualThread(false);
        ((Collection) invSyncClass.getMethods()).add(invSyncMethod);
        // The class path holds several literal segments and no template variables, so the shared
        // slot-5 path-parameter set is reused again.
        invSyncClass.setPath("/internal/task/inv-sync");
        invSyncClass.setPathParameters(emptyNames);
        invSyncClass.setPerRequestResource(false);
        ((Collection) resourceClasses).add(invSyncClass);
        // This method sets the node-config class's name, mappers and factory but not its path,
        // path parameters or routes. The class is stored in slot 51 instead of being added to slot
        // 8.
        ResourceClass nodeConfigClass = new ResourceClass();
        nodeConfigClass.setClassLevelExceptionMappers(exceptionMappers);
        nodeConfigClass.setClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        nodeConfigClass.setFactory((BeanFactory) context.getValue("proxykey782"));
        nodeConfigClass.setFormParamRequired(false);
        String[] cloneConsumes = new String[1];
        cloneConsumes[0] = "application/json";
        ArrayList cloneCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer cloneObservability = new ObservabilityCustomizer();
        ((Collection) cloneCustomizers).add(cloneObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clonePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) cloneCustomizers).add(clonePermissions);
        // Each body parameter repeats the lookup, and repeated valueOf calls return the same enum
        // constant.
        ParameterType cloneBodyType = ParameterType.valueOf("BODY");
        // The body argument is named "nodeToClone", unlike the other body parameters here, which
        // are all named "request".
        ServerMethodParameter nodeToClone = new ServerMethodParameter("nodeToClone",
                "eu.jaldato.pelnovo.api.dto.CloneDTO", "eu.jaldato.pelnovo.api.dto.CloneDTO",
                "eu.jaldato.pelnovo.api.dto.CloneDTO", cloneBodyType, true, "Leu/jaldato/pelnovo/api/dto/CloneDTO;", null,
                null, false, false, false, null, null, null);
        nodeToClone.partFileName = null;
        // The body comes first and the guid second, the reverse of env-variables and assign-nodes.
        MethodParameter[] cloneParameters = new MethodParameter[2];
        cloneParameters[0] = (MethodParameter) nodeToClone;
        cloneParameters[1] = (MethodParameter) guidParameter;
        String[] cloneProduces = new String[1];
        cloneProduces[0] = "application/json";
        Object cloneInvoker = context.getValue("proxykey783");
        // The clone route's annotation names come prebuilt from slot 47.
        Set cloneAnnotations = (Set) objects[47];
        // Declares POST "/{guid}/clone", which returns a node-config details DTO.
        ServerResourceMethod cloneMethod = new ServerResourceMethod("POST", "/{guid}/clone", cloneProduces, null, cloneConsumes, nameBindingNames,
                "cloneNodeConfig", "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigDetails", cloneParameters, true, false, false, false,
                null, (Supplier) cloneInvoker, cloneAnnotations, (List) cloneCustomizers, null, false);
        cloneMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        cloneMethod.setFileFormNames(emptyNames);
        cloneMethod.setRunOnVirtualThread(false);
        String[] createConsumes = new String[1];
        createConsumes[0] = "application/json";
        ArrayList createCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer createObservability = new ObservabilityCustomizer();
        ((Collection) createCustomizers).add(createObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) createCustomizers).add(createPermissions);
        ParameterType createBodyType = ParameterType.valueOf("BODY");
        // This body parameter object is also stored in slot 50 at the end, so later readers of the
        // array share this instance.
        ServerMethodParameter nodeConfigRequest = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigRequest",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigRequest",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigRequest", createBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigRequest;", null, null, false, false, false, null,
                null, null);
        nodeConfigRequest.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = (MethodParameter) nodeConfigRequest;
        String[] createProduces = new String[1];
        createProduces[0] = "application/json";
        Object createInvoker = context.getValue("proxykey784");
        // Slot 3 supplies the create route's annotation names.
        Set createAnnotations = (Set) objects[3];
        // The empty path "" means this POST answers at the class path itself once the class is
        // given one.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes, nameBindingNames, "createNodeConfig",
                "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigDetails", createParameters, true, false, false, false,
                null, (Supplier) createInvoker, createAnnotations, (List) createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        createMethod.setFileFormNames(emptyNames);
        createMethod.setRunOnVirtualThread(false);
        ArrayList defaultSettingsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer defaultSettingsObservability = new ObservabilityCustomizer();
        ((Collection) defaultSettingsCustomizers).add(defaultSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer defaultSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) defaultSettingsCustomizers).add(defaultSettingsPermissions);
        // A zero-length array means the Java method takes no arguments.
        MethodParameter[] defaultSettingsParameters = new MethodParameter[0];
        String[] defaultSettingsProduces = new String[1];
        defaultSettingsProduces[0] = "application/json";
        Object defaultSettingsInvoker = context.getValue("proxykey785");
        // Slot 48 supplies the default-settings annotation names.
        Set defaultSettingsAnnotations = (Set) objects[48];
        // Declares GET "/default-settings", which returns the same details DTO type as get and
        // create.
        ServerResourceMethod defaultSettingsMethod = new ServerResourceMethod("GET", "/default-settings", defaultSettingsProduces, null, null, nameBindingNames,
                "getDefaultNodeConfigSettings", "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigDetails", defaultSettingsParameters, true, false, false, false,
                null, (Supplier) defaultSettingsInvoker, defaultSettingsAnnotations, (List) defaultSettingsCustomizers, null, false);
        defaultSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        defaultSettingsMethod.setFileFormNames(emptyNames);
        defaultSettingsMethod.setRunOnVirtualThread(false);
        ArrayList getCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
        ((Collection) getCustomizers).add(getObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) getCustomizers).add(getPermissions);
        MethodParameter[] getParameters = new MethodParameter[1];
        getParameters[0] = (MethodParameter) guidParameter;
        String[] getProduces = new String[1];
        getProduces[0] = "application/json";
        Object getInvoker = context.getValue("proxykey786");
        // Declares GET "/{guid}" and shares the slot-22 annotation names with the backup-group and
        // reduced-by-guid routes.
        ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{guid}", getProduces, null, null, nameBindingNames,
                "getNodeConfig", "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigDetails", getParameters, true, false, false, false,
                null, (Supplier) getInvoker, getByGuidAnnotations, (List) getCustomizers, null, false);
        getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        getMethod.setFileFormNames(emptyNames);
        getMethod.setRunOnVirtualThread(false);
        ArrayList forRestoreCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer forRestoreObservability = new ObservabilityCustomizer();
        ((Collection) forRestoreCustomizers).add(forRestoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forRestorePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) forRestoreCustomizers).add(forRestorePermissions);
        // This route builds its own annotation set holding only GET, Produces, PathParam and Path.
        HashSet forRestoreAnnotations = new HashSet<>();
        ((Collection) forRestoreAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) forRestoreAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) forRestoreAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) forRestoreAnnotations).add("jakarta.ws.rs.Path");
        // This route's name bindings contain only one annotation name instead of the shared slot-1
        // set. The same set object is stored in slot 111 at the end.
        HashSet requestSourceBindings = new HashSet<>();
        ((Collection) requestSourceBindings).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        MethodParameter[] forRestoreParameters = new MethodParameter[1];
        forRestoreParameters[0] = (MethodParameter) guidParameter;
        String[] forRestoreProduces = new String[1];
        forRestoreProduces[0] = "application/json";
        Object forRestoreInvoker = context.getValue("proxykey787");
        // Declares GET "/for-restore/{guid}". The sixth argument is this route's own binding set,
        // so binding-driven handling here follows that single name.
        ServerResourceMethod forRestoreMethod = new ServerResourceMethod("GET", "/for-restore/{guid}", forRestoreProduces, null, null,
                (Set) requestSourceBindings, "getNodeConfigForRestore",
                "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigReducedListRecord;",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigReducedListRecord", forRestoreParameters, true, false, false,
                false, null, (Supplier) forRestoreInvoker, (Set) forRestoreAnnotations, (List) forRestoreCustomizers, null, false);
        forRestoreMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        forRestoreMethod.setFileFormNames(emptyNames);
        forRestoreMethod.setRunOnVirtualThread(false);
        String[] windowsPasswordConsumes = new String[1];
        windowsPasswordConsumes[0] = "application/json";
        ArrayList windowsPasswordCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer windowsPasswordObservability = new ObservabilityCustomizer();
        ((Collection) windowsPasswordCustomizers).add(windowsPasswordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer windowsPasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) windowsPasswordCustomizers).add(windowsPasswordPermissions);
        // This route's annotation names list both access annotations, Consumes and an enunciate
        // Facets annotation.
        HashSet windowsPasswordAnnotations = new HashSet<>();
        ((Collection) windowsPasswordAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) windowsPasswordAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) windowsPasswordAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) windowsPasswordAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) windowsPasswordAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) windowsPasswordAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) windowsPasswordAnnotations).add("com.webcohesion.enunciate.metadata.Facets");
        ((Collection) windowsPasswordAnnotations).add("jakarta.ws.rs.Path");
        MethodParameter[] windowsPasswordParameters = new MethodParameter[1];
        windowsPasswordParameters[0] = (MethodParameter) guidParameter;
        String[] windowsPasswordProduces = new String[1];
        windowsPasswordProduces[0] = "application/json";
        Object windowsPasswordInvoker = context.getValue("proxykey788");
        // Declares GET "/{guid}/windows-password", which returns a plain String
        // ("Ljava/lang/String;") and declares a JSON consumes array.
        ServerResourceMethod windowsPasswordMethod = new ServerResourceMethod("GET", "/{guid}/windows-password", windowsPasswordProduces, null, windowsPasswordConsumes,
                nameBindingNames, "getWindowsPassword", "Ljava/lang/String;", "java.lang.String", windowsPasswordParameters, true, false, false,
                false, null, (Supplier) windowsPasswordInvoker, (Set) windowsPasswordAnnotations, (List) windowsPasswordCustomizers, null, false);
        windowsPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        windowsPasswordMethod.setFileFormNames(emptyNames);
        windowsPasswordMethod.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        ((Collection) listCustomizers).add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listCustomizers).add(listPermissions);
        // The same query-bean parameter object is shared by the list and reduced routes.
        ParameterType listBeanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter nodeConfigQuery = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.node.NodeConfigQueryParameters",
                "eu.jaldato.pelnovo.api.dto.node.NodeConfigQueryParameters",
                "eu.jaldato.pelnovo.api.dto.node.NodeConfigQueryParameters", listBeanType, true,
                "Leu/jaldato/pelnovo/api/dto/node/NodeConfigQueryParameters;", null, null, false, false, false, null,
                null, null);
        nodeConfigQuery.partFileName = null;
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0] = (MethodParameter) nodeConfigQuery;
        String[] listProduces = new String[1];
        listProduces[0] = "application/json";
        Object listInvoker = context.getValue("proxykey789");
        // Slot 23 supplies the list route's annotation names.
        Set listAnnotations = (Set) objects[23];
        // The first return string is a generic signature carrying the element type, while the
        // second is the raw "java.util.List". The element type therefore appears only in the
        // signature.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null, nameBindingNames, "listNodeConfigs",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigListRecord;>;", "java.util.List",
                listParameters, true, false, false, false, null, (Supplier) listInvoker, listAnnotations, (List) listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        listMethod.setFileFormNames(emptyNames);
        listMethod.setRunOnVirtualThread(false);
        ArrayList reducedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer reducedObservability = new ObservabilityCustomizer();
        ((Collection) reducedCustomizers).add(reducedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer reducedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) reducedCustomizers).add(reducedPermissions);
        MethodParameter[] reducedParameters = new MethodParameter[1];
        // This reuses the nodeConfigQuery instance from the list route rather than a copy.
        reducedParameters[0] = (MethodParameter) nodeConfigQuery;
        String[] reducedProduces = new String[1];
        reducedProduces[0] = "application/json";
        Object reducedInvoker = context.getValue("proxykey790");
        // Slot 30 supplies the reduced route's annotation names.
        Set reducedAnnotations = (Set) objects[30];
        // Declares GET "/reduced", which returns a list of reduced records through the same kind
        // of generic signature as the list route.
        ServerResourceMethod reducedMethod = new ServerResourceMethod("GET", "/reduced", reducedProduces, null, null, nameBindingNames,
                "listReducedNodeConfigs",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigReducedListRecord;>;",
                "java.util.List", reducedParameters, true, false, false, false, null, (Supplier) reducedInvoker, reducedAnnotations,
                (List) reducedCustomizers, null, false);
        reducedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        reducedMethod.setFileFormNames(emptyNames);
        reducedMethod.setRunOnVirtualThread(false);
        ArrayList reducedByGuidCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer reducedByGuidObservability = new ObservabilityCustomizer();
        ((Collection) reducedByGuidCustomizers).add(reducedByGuidObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer reducedByGuidPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) reducedByGuidCustomizers).add(reducedByGuidPermissions);
        MethodParameter[] reducedByGuidParameters = new MethodParameter[1];
        reducedByGuidParameters[0] = (MethodParameter) guidParameter;
        String[] reducedByGuidProduces = new String[1];
        reducedByGuidProduces[0] = "application/json";
        Object reducedByGuidInvoker = context.getValue("proxykey791");
        // This route has the same Java method name as the reduced route. They differ by path, by
        // parameter (guid against query bean) and by return type (one record against a list).
        ServerResourceMethod reducedByGuidMethod = new ServerResourceMethod("GET", "/reduced/{guid}", reducedByGuidProduces, null, null, nameBindingNames,
                "listReducedNodeConfigs", "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigReducedListRecord;",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigReducedListRecord", reducedByGuidParameters, true, false,
                false, false, null, (Supplier) reducedByGuidInvoker, getByGuidAnnotations, (List) reducedByGuidCustomizers, null, false);
        reducedByGuidMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        reducedByGuidMethod.setFileFormNames(emptyNames);
        reducedByGuidMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        ((Collection) deleteCustomizers).add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteCustomizers).add(deletePermissions);
        MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = (MethodParameter) guidParameter;
        // The produces array comes shared from slot 31 instead of being built here, so the route
        // depends on whatever that slot holds.
        String[] deleteProduces = (String[]) objects[31];
        Object deleteInvoker = context.getValue("proxykey792");
        // Slot 32 supplies the delete route's annotation names.
        Set deleteAnnotations = (Set) objects[32];
        // Declares DELETE "/{guid}" with a void return, "V" and "void", like the env-variables
        // route.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, null, nameBindingNames,
                "deleteNodeConfig", "V", "void", deleteParameters, true, false, false, false, null, (Supplier) deleteInvoker,
                deleteAnnotations, (List) deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        deleteMethod.setFileFormNames(emptyNames);
        deleteMethod.setRunOnVirtualThread(false);
        String[] assignConsumes = new String[1];
        assignConsumes[0] = "application/json";
        ArrayList assignCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer assignObservability = new ObservabilityCustomizer();
        ((Collection) assignCustomizers).add(assignObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer assignPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) assignCustomizers).add(assignPermissions);
        ParameterType assignBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter assignRequest = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeAssignmentToConfigRequest",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeAssignmentToConfigRequest",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeAssignmentToConfigRequest", assignBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeAssignmentToConfigRequest;", null, null, false, false,
                false, null, null, null);
        assignRequest.partFileName = null;
        // The guid comes first and the assignment body second, the same order as env-variables.
        MethodParameter[] assignParameters = new MethodParameter[2];
        assignParameters[0] = (MethodParameter) guidParameter;
        assignParameters[1] = (MethodParameter) assignRequest;
        String[] assignProduces = new String[1];
        assignProduces[0] = "application/json";
        Object assignInvoker = context.getValue("proxykey793");
        // Slot 24 supplies the assign-nodes annotation names.
        Set assignAnnotations = (Set) objects[24];
        // Declares PUT "/{guid}/assign-nodes" with a void return and a JSON consumes array.
        ServerResourceMethod assignMethod = new ServerResourceMethod("PUT", "/{guid}/assign-nodes", assignProduces, null, assignConsumes, nameBindingNames,
                "assignNodesToNodeConfig", "V", "void", assignParameters, true, false, false, false, null,
                (Supplier) assignInvoker, assignAnnotations, (List) assignCustomizers, null, false);
        assignMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NodeConfigController");
        assignMethod.setFileFormNames(emptyNames);
        assignMethod.setRunOnVirtualThread(false);
        // A new JSON media-type array, separate from every per-route array above, for slot 49.
        String[] jsonMediaTypes = new String[1];
        jsonMediaTypes[0] = "application/json";
        // From here on the method only writes to the array: slots 49–62 and 111 are overwritten,
        // and each index must match what later readers of the array expect.
        objects[49] = jsonMediaTypes;
        // Slot 50 gets the create route's body parameter, and slot 51 gets the node-config class
        // that is still without a path or routes.
        objects[50] = nodeConfigRequest;
        objects[51] = nodeConfigClass;
        // Slots 52–62 hold the eleven node-config routes in build order: clone, create,
        // default-settings, get, for-restore, windows-password, list, reduced, reduced-by-guid,
        // delete and assign.
        objects[52] = cloneMethod;
        objects[53] = createMethod;
        objects[54] = defaultSettingsMethod;
        objects[55] = getMethod;
        objects[56] = forRestoreMethod;
        objects[57] = windowsPasswordMethod;
        objects[58] = listMethod;
        objects[59] = reducedMethod;
        objects[60] = reducedByGuidMethod;
        objects[61] = deleteMethod;
        objects[62] = assignMethod;
        // The one-entry binding set of the for-restore route goes to slot 111, well apart from the
        // 49–62 block.
        objects[111] = requestSourceBindings;
    }

}
