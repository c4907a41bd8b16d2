/*
 * Builds part of the server-side REST endpoint model at startup. It finishes a resource class
 * whose methods arrive prebuilt, fully builds two more resource classes, and starts a fourth. Data
 * moves through the shared Object[] slots: earlier steps leave customizer lists, media-type
 * arrays, annotation sets, a path parameter and prebuilt methods there, and this step writes
 * unfinished pieces into higher slots for later steps. Invokers and bean factories are fetched
 * from the StartupContext by string key. Steps must run in order: the slots read here must already
 * be filled, and later steps depend on the slots written at the end.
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
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A StartupTask whose only shown method, deploy_16, works entirely through its two arguments and
 * keeps no fields, so all state it touches lives in the context and the shared array.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs in three phases: it completes the resource class from slot 138 and appends it to the
     * resource list, builds the classes for "/internal/task/backup-cleanup" and "/groups" and
     * appends them, then prepares parts of a fourth class and leaves them in slots 205–211, 405
     * and 456 without appending that class. Every cast from the array throws ClassCastException if
     * an earlier step stored a different type, and a missing slot gives null, which fails at the
     * first method call on it.
     */
    public void deploy_16(final StartupContext context,  Object[] objects) {
        // The list in slot 135 is mutated in place, so any other holder of that same list also
        // sees the permissions customizer added here; it becomes the customizer list of the PUT
        // "/state" method below.
        List taskCustomizers = (List)objects[135];
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer taskPermissionsCustomizer = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer)objects[136];
        ((Collection) taskCustomizers).add(taskPermissionsCustomizer);
        // Annotation names recorded for the PUT "/state" method; the set leaves this method
        // through slot 405 so a later step can reuse the same object.
        HashSet updateStateAnnotations = new HashSet();
        // One produces array shared by reference with the PUT "/state", DELETE "/{guid}" and POST
        // "/assign-backup-policy" methods, so changing its contents changes all three.
        String[] sharedProduces = (String[])objects[31];
        String[] updateStateConsumes = (String[])objects[137];
        // Name-binding set from slot 1, passed unchanged to every ServerResourceMethod built in
        // this method.
        Set nameBindings = (Set)objects[1];
        // getValue returns whatever an earlier startup task stored under this key; each method
        // built here gets its own key, and if a key were never set the method would be built with
        // a null invoker.
        Supplier updateStateInvoker = (Supplier)context.getValue("proxykey961");
        updateStateAnnotations.add("jakarta.ws.rs.Consumes");
        updateStateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        updateStateAnnotations.add("jakarta.transaction.Transactional");
        updateStateAnnotations.add("jakarta.validation.Valid");
        updateStateAnnotations.add("jakarta.ws.rs.PUT");
        updateStateAnnotations.add("jakarta.ws.rs.Path");
        // Enum lookup by name: a misspelled name throws IllegalArgumentException during startup,
        // not when a request arrives.
        ParameterType updateStateBodyType = ParameterType.valueOf("BODY");
        // The type name appears three times, followed by the JVM-style descriptor of the same
        // class; single-object parameters pass true in the sixth position, while the list-typed
        // parameters further down pass false.
        ServerMethodParameter updateStateRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTasksStateRequest", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTasksStateRequest", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTasksStateRequest", updateStateBodyType, true, "Leu/jaldato/pelnovo/api/dto/tasks/UpdateTasksStateRequest;", null, null, false, false, false, null, null, null);
        // partFileName is a public field, so it is set directly after construction; every
        // parameter built in this method clears it to null.
        updateStateRequest.partFileName = null;
        // Single-slot parameter array, because the PUT "/state" method takes only the request
        // body.
        MethodParameter[] updateStateParameterArray=new MethodParameter[1];
        MethodParameter updateStateParameter = updateStateRequest;
        updateStateParameterArray[0] = updateStateParameter;
        // "V" is the JVM descriptor for void and is paired with the readable "void"; non-void
        // methods below pass a class descriptor and a class name instead. Consumes comes from slot
        // 137, not from an array built here.
        ServerResourceMethod updateStateMethod = new ServerResourceMethod("PUT", "/state", sharedProduces, null, updateStateConsumes, nameBindings, "updateTasksState", "V", "void", updateStateParameterArray, true, false, false, false, null, updateStateInvoker, updateStateAnnotations, taskCustomizers, null, false);
        // Records which Java class declares the invoked method; every method built here sets it to
        // the same class name as the resource class it is added to.
        updateStateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        // The set from slot 5 is shared by reference: it serves as the file-form names of every
        // method and as the path parameters of every resource class in this method.
        Set sharedNames = (Set)objects[5];
        updateStateMethod.setFileFormNames(sharedNames);
        // Each method built here is pinned off virtual threads with the same call.
        updateStateMethod.setRunOnVirtualThread(false);
        // This resource class arrives already created in slot 138; only its methods, path and
        // flags are completed here.
        ResourceClass taskResource = (ResourceClass)objects[138];
        // getMethods hands back the class's own list, so the add calls below change the resource
        // class directly with no setter.
        List taskMethods = taskResource.getMethods();
        // Slots 139 through 203 hold 65 prebuilt methods; taskMethodN always comes from slot 138 +
        // N, so taskMethod1 is slot 139 and taskMethod65 is slot 203, appended in slot order.
        ServerResourceMethod taskMethod1 = (ServerResourceMethod)objects[139];
        taskMethods.add(taskMethod1);
        ServerResourceMethod taskMethod2 = (ServerResourceMethod)objects[140];
        taskMethods.add(taskMethod2);
        ServerResourceMethod taskMethod3 = (ServerResourceMethod)objects[141];
        taskMethods.add(taskMethod3);
        ServerResourceMethod taskMethod4 = (ServerResourceMethod)objects[142];
        taskMethods.add(taskMethod4);
        ServerResourceMethod taskMethod5 = (ServerResourceMethod)objects[143];
        taskMethods.add(taskMethod5);
        ServerResourceMethod taskMethod6 = (ServerResourceMethod)objects[144];
        taskMethods.add(taskMethod6);
        ServerResourceMethod taskMethod7 = (ServerResourceMethod)objects[145];
        taskMethods.add(taskMethod7);
        ServerResourceMethod taskMethod8 = (ServerResourceMethod)objects[146];
        taskMethods.add(taskMethod8);
        ServerResourceMethod taskMethod9 = (ServerResourceMethod)objects[147];
        taskMethods.add(taskMethod9);
        ServerResourceMethod taskMethod10 = (ServerResourceMethod)objects[148];
        taskMethods.add(taskMethod10);
        ServerResourceMethod taskMethod11 = (ServerResourceMethod)objects[149];
        taskMethods.add(taskMethod11);
        ServerResourceMethod taskMethod12 = (ServerResourceMethod)objects[150];
        taskMethods.add(taskMethod12);
        ServerResourceMethod taskMethod13 = (ServerResourceMethod)objects[151];
        taskMethods.add(taskMethod13);
        ServerResourceMethod taskMethod14 = (ServerResourceMethod)objects[152];
        taskMethods.add(taskMethod14);
        ServerResourceMethod taskMethod15 = (ServerResourceMethod)objects[153];
        taskMethods.add(taskMethod15);
        ServerResourceMethod taskMethod16 = (ServerResourceMethod)objects[154];
        taskMethods.add(taskMethod16);
        ServerResourceMethod taskMethod17 = (ServerResourceMethod)objects[155];
        taskMethods.add(taskMethod17);
        ServerResourceMethod taskMethod18 = (ServerResourceMethod)objects[156];
        taskMethods.add(taskMethod18);
        ServerResourceMethod taskMethod19 = (ServerResourceMethod)objects[157];
        taskMethods.add(taskMethod19);
        ServerResourceMethod taskMethod20 = (ServerResourceMethod)objects[158];
        taskMethods.add(taskMethod20);
        ServerResourceMethod taskMethod21 = (ServerResourceMethod)objects[159];
        taskMethods.add(taskMethod21);
        ServerResourceMethod taskMethod22 = (ServerResourceMethod)objects[160];
        taskMethods.add(taskMethod22);
        ServerResourceMethod taskMethod23 = (ServerResourceMethod)objects[161];
        taskMethods.add(taskMethod23);
        // Same pattern continues: taskMethod24 reads slot 138 + 24 = 162, so a method inserted
        // into the run would shift every later slot index and every later step that reads them.
        ServerResourceMethod taskMethod24 = (ServerResourceMethod)objects[162];
        taskMethods.add(taskMethod24);
        ServerResourceMethod taskMethod25 = (ServerResourceMethod)objects[163];
        taskMethods.add(taskMethod25);
        ServerResourceMethod taskMethod26 = (ServerResourceMethod)objects[164];
        taskMethods.add(taskMethod26);
        ServerResourceMethod taskMethod27 = (ServerResourceMethod)objects[165];
        taskMethods.add(taskMethod27);
        ServerResourceMethod taskMethod28 = (ServerResourceMethod)objects[166];
        taskMethods.add(taskMethod28);
        ServerResourceMethod taskMethod29 = (ServerResourceMethod)objects[167];
        taskMethods.add(taskMethod29);
        ServerResourceMethod taskMethod30 = (ServerResourceMethod)objects[168];
        taskMethods.add(taskMethod30);
        ServerResourceMethod taskMethod31 = (ServerResourceMethod)objects[169];
        taskMethods.add(taskMethod31);
        ServerResourceMethod taskMethod32 = (ServerResourceMethod)objects[170];
        taskMethods.add(taskMethod32);
        ServerResourceMethod taskMethod33 = (ServerResourceMethod)objects[171];
        taskMethods.add(taskMethod33);
        ServerResourceMethod taskMethod34 = (ServerResourceMethod)objects[172];
        taskMethods.add(taskMethod34);
        ServerResourceMethod taskMethod35 = (ServerResourceMethod)objects[173];
        taskMethods.add(taskMethod35);
        ServerResourceMethod taskMethod36 = (ServerResourceMethod)objects[174];
        taskMethods.add(taskMethod36);
        ServerResourceMethod taskMethod37 = (ServerResourceMethod)objects[175];
        taskMethods.add(taskMethod37);
        ServerResourceMethod taskMethod38 = (ServerResourceMethod)objects[176];
        taskMethods.add(taskMethod38);
        ServerResourceMethod taskMethod39 = (ServerResourceMethod)objects[177];
        taskMethods.add(taskMethod39);
        ServerResourceMethod taskMethod40 = (ServerResourceMethod)objects[178];
        taskMethods.add(taskMethod40);
        ServerResourceMethod taskMethod41 = (ServerResourceMethod)objects[179];
        taskMethods.add(taskMethod41);
        ServerResourceMethod taskMethod42 = (ServerResourceMethod)objects[180];
        taskMethods.add(taskMethod42);
        ServerResourceMethod taskMethod43 = (ServerResourceMethod)objects[181];
        taskMethods.add(taskMethod43);
        // taskMethod44 reads slot 182; list position matches slot order because each add appends.
        ServerResourceMethod taskMethod44 = (ServerResourceMethod)objects[182];
        taskMethods.add(taskMethod44);
        ServerResourceMethod taskMethod45 = (ServerResourceMethod)objects[183];
        taskMethods.add(taskMethod45);
        ServerResourceMethod taskMethod46 = (ServerResourceMethod)objects[184];
        taskMethods.add(taskMethod46);
        ServerResourceMethod taskMethod47 = (ServerResourceMethod)objects[185];
        taskMethods.add(taskMethod47);
        ServerResourceMethod taskMethod48 = (ServerResourceMethod)objects[186];
        taskMethods.add(taskMethod48);
        ServerResourceMethod taskMethod49 = (ServerResourceMethod)objects[187];
        taskMethods.add(taskMethod49);
        ServerResourceMethod taskMethod50 = (ServerResourceMethod)objects[188];
        taskMethods.add(taskMethod50);
        ServerResourceMethod taskMethod51 = (ServerResourceMethod)objects[189];
        taskMethods.add(taskMethod51);
        ServerResourceMethod taskMethod52 = (ServerResourceMethod)objects[190];
        taskMethods.add(taskMethod52);
        ServerResourceMethod taskMethod53 = (ServerResourceMethod)objects[191];
        taskMethods.add(taskMethod53);
        ServerResourceMethod taskMethod54 = (ServerResourceMethod)objects[192];
        taskMethods.add(taskMethod54);
        ServerResourceMethod taskMethod55 = (ServerResourceMethod)objects[193];
        taskMethods.add(taskMethod55);
        ServerResourceMethod taskMethod56 = (ServerResourceMethod)objects[194];
        taskMethods.add(taskMethod56);
        ServerResourceMethod taskMethod57 = (ServerResourceMethod)objects[195];
        taskMethods.add(taskMethod57);
        ServerResourceMethod taskMethod58 = (ServerResourceMethod)objects[196];
        taskMethods.add(taskMethod58);
        ServerResourceMethod taskMethod59 = (ServerResourceMethod)objects[197];
        taskMethods.add(taskMethod59);
        ServerResourceMethod taskMethod60 = (ServerResourceMethod)objects[198];
        taskMethods.add(taskMethod60);
        ServerResourceMethod taskMethod61 = (ServerResourceMethod)objects[199];
        taskMethods.add(taskMethod61);
        ServerResourceMethod taskMethod62 = (ServerResourceMethod)objects[200];
        taskMethods.add(taskMethod62);
        ServerResourceMethod taskMethod63 = (ServerResourceMethod)objects[201];
        taskMethods.add(taskMethod63);
        ServerResourceMethod taskMethod64 = (ServerResourceMethod)objects[202];
        taskMethods.add(taskMethod64);
        // Last prebuilt method: slot 203 is the end of the contiguous run that began at 139.
        ServerResourceMethod taskMethod65 = (ServerResourceMethod)objects[203];
        taskMethods.add(taskMethod65);
        // The method built in this step is appended last, after all 65 prebuilt ones, making it
        // the 66th entry.
        taskMethods.add(updateStateMethod);
        // Class path and method path combine as in Jakarta REST, so the method above answers PUT
        // /tasks/state.
        String taskPath = "/tasks";
        taskResource.setPath(taskPath);
        taskResource.setPathParameters(sharedNames);
        // Marked as not per-request, the same flag used for every resource class finished in this
        // method.
        taskResource.setPerRequestResource(false);
        // Shared list of finished resource classes from slot 8; append order here is tasks, backup
        // cleanup, then groups.
        List resourceClasses = (List)objects[8];
        resourceClasses.add(taskResource);
        // Built from scratch, unlike the tasks resource that came prebuilt through the array.
        ResourceClass backupCleanupResource = new ResourceClass();
        // The same exception-mapper map from slot 9 is set on all three classes created in this
        // method, so they share one map object.
        Map exceptionMappers = (Map)objects[9];
        backupCleanupResource.setClassLevelExceptionMappers(exceptionMappers);
        String backupCleanupClassName = "eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupTaskController";
        backupCleanupResource.setClassName(backupCleanupClassName);
        // Bean factory fetched by key; the classes built here each use their own key, in sequence
        // with the invoker keys.
        BeanFactory backupCleanupFactory = (BeanFactory)context.getValue("proxykey962");
        backupCleanupResource.setFactory(backupCleanupFactory);
        backupCleanupResource.setFormParamRequired(false);
        // Each method below gets a fresh one-element consumes array holding "application/json",
        // rather than sharing one array as the produces array from slot 31 is shared.
        String[] configurationConsumesArray=new String[1];
        String[] configurationConsumes = configurationConsumesArray;
        String configurationConsumesType = "application/json";
        configurationConsumes[0] = configurationConsumesType;
        // Capacity 2 fits exactly the two customizers added: observability first, then the
        // HTTP-permissions customizer, and the list keeps that order.
        ArrayList configurationCustomizers = new ArrayList(2);
        ObservabilityCustomizer configurationObservability = new ObservabilityCustomizer();
        configurationCustomizers.add(configurationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer configurationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        configurationCustomizers.add(configurationPermissions);
        // One annotation set used by both the "/configuration" and "/configuration/size" methods;
        // it records a BeanParam annotation, matching the BEAN parameter built next.
        HashSet configurationAnnotations = new HashSet();
        configurationAnnotations.add("jakarta.ws.rs.Consumes");
        configurationAnnotations.add("jakarta.ws.rs.GET");
        configurationAnnotations.add("jakarta.ws.rs.Produces");
        configurationAnnotations.add("jakarta.ws.rs.BeanParam");
        configurationAnnotations.add("jakarta.ws.rs.Path");
        ParameterType configurationBeanType = ParameterType.valueOf("BEAN");
        // Unlike the BODY parameters, this BEAN parameter is built with a null name.
        ServerMethodParameter configurationRequest = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupConfigurationRequestDto", "eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupConfigurationRequestDto", "eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupConfigurationRequestDto", configurationBeanType, true, "Leu/jaldato/pelnovo/api/task/backupcleanup/BackupCleanupConfigurationRequestDto;", null, null, false, false, false, null, null, null);
        configurationRequest.partFileName = null;
        MethodParameter[] configurationParameterArray=new MethodParameter[1];
        MethodParameter configurationParameter = configurationRequest;
        configurationParameterArray[0] = configurationParameter;
        String[] configurationProducesArray=new String[1];
        String[] configurationProduces = configurationProducesArray;
        String configurationProducesType = "application/json";
        configurationProduces[0] = configurationProducesType;
        Supplier configurationInvoker = (Supplier)context.getValue("proxykey963");
        // Resolves to GET /internal/task/backup-cleanup/configuration once the class path is set
        // below, and returns a single response DTO class.
        ServerResourceMethod configurationMethod = new ServerResourceMethod("GET", "/configuration", configurationProduces, null, configurationConsumes, nameBindings, "getBackupCleanupConfiguration", "Leu/jaldato/pelnovo/api/task/backupcleanup/BackupCleanupConfigurationResponseDto;", "eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupConfigurationResponseDto", configurationParameterArray, true, false, false, false, null, configurationInvoker, configurationAnnotations, configurationCustomizers, null, false);
        configurationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupTaskController");
        configurationMethod.setFileFormNames(sharedNames);
        configurationMethod.setRunOnVirtualThread(false);
        String[] sizeConsumesArray=new String[1];
        String[] sizeConsumes = sizeConsumesArray;
        String sizeConsumesType = "application/json";
        sizeConsumes[0] = sizeConsumesType;
        // Second method of the class gets its own customizer list and instances, not the
        // configuration method's list.
        ArrayList sizeCustomizers = new ArrayList(2);
        ObservabilityCustomizer sizeObservability = new ObservabilityCustomizer();
        sizeCustomizers.add(sizeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer sizePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        sizeCustomizers.add(sizePermissions);
        MethodParameter[] sizeParameterArray=new MethodParameter[1];
        // The size method reuses the very same parameter object as the configuration method, so
        // both methods see any change made to it.
        MethodParameter sizeParameter = configurationRequest;
        sizeParameterArray[0] = sizeParameter;
        String[] sizeProducesArray=new String[1];
        String[] sizeProduces = sizeProducesArray;
        String sizeProducesType = "application/json";
        sizeProduces[0] = sizeProducesType;
        Supplier sizeInvoker = (Supplier)context.getValue("proxykey964");
        // Reuses configurationAnnotations as well, so both GET methods share one annotation set;
        // full path is /internal/task/backup-cleanup/configuration/size.
        ServerResourceMethod sizeMethod = new ServerResourceMethod("GET", "/configuration/size", sizeProduces, null, sizeConsumes, nameBindings, "getBackupCleanupConfigurationSize", "Leu/jaldato/pelnovo/api/task/backupcleanup/BackupCleanupConfigurationSizeResponseDto;", "eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupConfigurationSizeResponseDto", sizeParameterArray, true, false, false, false, null, sizeInvoker, configurationAnnotations, sizeCustomizers, null, false);
        sizeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupTaskController");
        sizeMethod.setFileFormNames(sharedNames);
        sizeMethod.setRunOnVirtualThread(false);
        // Filled in this order: configuration, then size.
        List backupCleanupMethods = backupCleanupResource.getMethods();
        backupCleanupMethods.add(configurationMethod);
        backupCleanupMethods.add(sizeMethod);
        // Set after the methods are added; nothing here depends on the path being present before
        // getMethods is called.
        String backupCleanupPath = "/internal/task/backup-cleanup";
        backupCleanupResource.setPath(backupCleanupPath);
        backupCleanupResource.setPathParameters(sharedNames);
        backupCleanupResource.setPerRequestResource(false);
        // Appended after the tasks resource, so it is second among the entries added by this
        // method.
        resourceClasses.add(backupCleanupResource);
        // Group resource: nine methods, most sharing the guid path parameter from slot 14.
        ResourceClass groupResource = new ResourceClass();
        groupResource.setClassLevelExceptionMappers(exceptionMappers);
        String groupClassName = "eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController";
        groupResource.setClassName(groupClassName);
        BeanFactory groupFactory = (BeanFactory)context.getValue("proxykey965");
        groupResource.setFactory(groupFactory);
        groupResource.setFormParamRequired(false);
        String[] addRolesConsumesArray=new String[1];
        String[] addRolesConsumes = addRolesConsumesArray;
        String addRolesConsumesType = "application/json";
        addRolesConsumes[0] = addRolesConsumesType;
        ArrayList addRolesCustomizers = new ArrayList(2);
        ObservabilityCustomizer addRolesObservability = new ObservabilityCustomizer();
        addRolesCustomizers.add(addRolesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer addRolesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        addRolesCustomizers.add(addRolesPermissions);
        ParameterType roleGuidsBodyType = ParameterType.valueOf("BODY");
        // A list-typed body: the element DTO class comes second, java.util.List fills the
        // declared-type positions, the descriptor carries the generic form, and the sixth argument
        // is false where single-object parameters pass true.
        ServerMethodParameter roleGuidsParameter = new ServerMethodParameter("roleGuids", "eu.jaldato.pelnovo.api.dto.StringDTO", "java.util.List", "java.util.List", roleGuidsBodyType, false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/StringDTO;>;", null, null, false, false, false, null, null, null);
        roleGuidsParameter.partFileName = null;
        // Two-slot array: index 0 is the guid path parameter, index 1 is the request body; add and
        // remove methods use the same layout.
        MethodParameter[] addRolesParameterArray=new MethodParameter[2];
        // One guid parameter object from slot 14 is placed into every group method that has
        // "{guid}" in its path, so all share a single instance.
        ServerMethodParameter guidParameter = (ServerMethodParameter)objects[14];
        MethodParameter addRolesGuid = guidParameter;
        addRolesParameterArray[0]=addRolesGuid;
        MethodParameter addRolesBody = roleGuidsParameter;
        addRolesParameterArray[1]=addRolesBody;
        String[] addRolesProducesArray=new String[1];
        String[] addRolesProduces = addRolesProducesArray;
        String addRolesProducesType = "application/json";
        addRolesProduces[0] = addRolesProducesType;
        Supplier addRolesInvoker = (Supplier)context.getValue("proxykey966");
        // Annotation set from slot 47 shared by all four membership methods: roles add/remove and
        // users add/remove.
        Set membershipAnnotations = (Set)objects[47];
        // "{guid}" is a path template segment, so POST /groups/abc/roles/add binds "abc" to the
        // guid parameter.
        ServerResourceMethod addRolesMethod = new ServerResourceMethod("POST", "/{guid}/roles/add", addRolesProduces, null, addRolesConsumes, nameBindings, "addRolesToGroup", "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupDetailsDto;", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupDetailsDto", addRolesParameterArray, true, false, false, false, null, addRolesInvoker, membershipAnnotations, addRolesCustomizers, null, false);
        addRolesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        addRolesMethod.setFileFormNames(sharedNames);
        addRolesMethod.setRunOnVirtualThread(false);
        String[] addUsersConsumesArray=new String[1];
        String[] addUsersConsumes = addUsersConsumesArray;
        String addUsersConsumesType = "application/json";
        addUsersConsumes[0] = addUsersConsumesType;
        ArrayList addUsersCustomizers = new ArrayList(2);
        ObservabilityCustomizer addUsersObservability = new ObservabilityCustomizer();
        addUsersCustomizers.add(addUsersObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer addUsersPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        addUsersCustomizers.add(addUsersPermissions);
        ParameterType userGuidsBodyType = ParameterType.valueOf("BODY");
        // Same shape as roleGuidsParameter but with its own name; later reused by the users-remove
        // method.
        ServerMethodParameter userGuidsParameter = new ServerMethodParameter("userGuids", "eu.jaldato.pelnovo.api.dto.StringDTO", "java.util.List", "java.util.List", userGuidsBodyType, false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/StringDTO;>;", null, null, false, false, false, null, null, null);
        userGuidsParameter.partFileName = null;
        MethodParameter[] addUsersParameterArray=new MethodParameter[2];
        MethodParameter addUsersGuid = guidParameter;
        addUsersParameterArray[0]=addUsersGuid;
        MethodParameter addUsersBody = userGuidsParameter;
        addUsersParameterArray[1]=addUsersBody;
        String[] addUsersProducesArray=new String[1];
        String[] addUsersProduces = addUsersProducesArray;
        String addUsersProducesType = "application/json";
        addUsersProduces[0] = addUsersProducesType;
        Supplier addUsersInvoker = (Supplier)context.getValue("proxykey967");
        ServerResourceMethod addUsersMethod = new ServerResourceMethod("POST", "/{guid}/users/add", addUsersProduces, null, addUsersConsumes, nameBindings, "addUsersToGroup", "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupDetailsDto;", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupDetailsDto", addUsersParameterArray, true, false, false, false, null, addUsersInvoker, membershipAnnotations, addUsersCustomizers, null, false);
        addUsersMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        addUsersMethod.setFileFormNames(sharedNames);
        addUsersMethod.setRunOnVirtualThread(false);
        String[] createConsumesArray=new String[1];
        String[] createConsumes = createConsumesArray;
        String createConsumesType = "application/json";
        createConsumes[0] = createConsumesType;
        ArrayList createCustomizers = new ArrayList(2);
        ObservabilityCustomizer createObservability = new ObservabilityCustomizer();
        createCustomizers.add(createObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createCustomizers.add(createPermissions);
        ParameterType groupBodyType = ParameterType.valueOf("BODY");
        // Body parameter for group creation; the update method builds a separate parameter of the
        // same type under a different name.
        ServerMethodParameter groupParameter = new ServerMethodParameter("group", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupRequestDto", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupRequestDto", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupRequestDto", groupBodyType, true, "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupRequestDto;", null, null, false, false, false, null, null, null);
        groupParameter.partFileName = null;
        MethodParameter[] createParameterArray=new MethodParameter[1];
        MethodParameter createBody = groupParameter;
        createParameterArray[0] = createBody;
        String[] createProducesArray=new String[1];
        String[] createProduces = createProducesArray;
        String createProducesType = "application/json";
        createProduces[0] = createProducesType;
        Supplier createInvoker = (Supplier)context.getValue("proxykey968");
        // Annotation set for create comes from slot 3 rather than the membership set, since this
        // method is not one of the membership calls.
        Set createAnnotations = (Set)objects[3];
        // Empty method path means the method sits at the class path itself: POST /groups.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes, nameBindings, "createGroup", "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupDetailsDto;", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupDetailsDto", createParameterArray, true, false, false, false, null, createInvoker, createAnnotations, createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        createMethod.setFileFormNames(sharedNames);
        createMethod.setRunOnVirtualThread(false);
        String[] removeRolesConsumesArray=new String[1];
        String[] removeRolesConsumes = removeRolesConsumesArray;
        String removeRolesConsumesType = "application/json";
        removeRolesConsumes[0] = removeRolesConsumesType;
        ArrayList removeRolesCustomizers = new ArrayList(2);
        ObservabilityCustomizer removeRolesObservability = new ObservabilityCustomizer();
        removeRolesCustomizers.add(removeRolesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer removeRolesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        removeRolesCustomizers.add(removeRolesPermissions);
        // Remove-roles reuses roleGuidsParameter from add-roles, so the two methods share the same
        // body parameter object.
        MethodParameter[] removeRolesParameterArray=new MethodParameter[2];
        MethodParameter removeRolesGuid = guidParameter;
        removeRolesParameterArray[0]=removeRolesGuid;
        MethodParameter removeRolesBody = roleGuidsParameter;
        removeRolesParameterArray[1]=removeRolesBody;
        String[] removeRolesProducesArray=new String[1];
        String[] removeRolesProduces = removeRolesProducesArray;
        String removeRolesProducesType = "application/json";
        removeRolesProduces[0] = removeRolesProducesType;
        Supplier removeRolesInvoker = (Supplier)context.getValue("proxykey969");
        ServerResourceMethod removeRolesMethod = new ServerResourceMethod("POST", "/{guid}/roles/remove", removeRolesProduces, null, removeRolesConsumes, nameBindings, "removeRolesFromGroup", "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupDetailsDto;", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupDetailsDto", removeRolesParameterArray, true, false, false, false, null, removeRolesInvoker, membershipAnnotations, removeRolesCustomizers, null, false);
        removeRolesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        removeRolesMethod.setFileFormNames(sharedNames);
        removeRolesMethod.setRunOnVirtualThread(false);
        String[] removeUsersConsumesArray=new String[1];
        String[] removeUsersConsumes = removeUsersConsumesArray;
        String removeUsersConsumesType = "application/json";
        removeUsersConsumes[0] = removeUsersConsumesType;
        ArrayList removeUsersCustomizers = new ArrayList(2);
        ObservabilityCustomizer removeUsersObservability = new ObservabilityCustomizer();
        removeUsersCustomizers.add(removeUsersObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer removeUsersPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        removeUsersCustomizers.add(removeUsersPermissions);
        // Likewise, remove-users reuses userGuidsParameter from add-users.
        MethodParameter[] removeUsersParameterArray=new MethodParameter[2];
        MethodParameter removeUsersGuid = guidParameter;
        removeUsersParameterArray[0]=removeUsersGuid;
        MethodParameter removeUsersBody = userGuidsParameter;
        removeUsersParameterArray[1]=removeUsersBody;
        String[] removeUsersProducesArray=new String[1];
        String[] removeUsersProduces = removeUsersProducesArray;
        String removeUsersProducesType = "application/json";
        removeUsersProduces[0] = removeUsersProducesType;
        Supplier removeUsersInvoker = (Supplier)context.getValue("proxykey970");
        ServerResourceMethod removeUsersMethod = new ServerResourceMethod("POST", "/{guid}/users/remove", removeUsersProduces, null, removeUsersConsumes, nameBindings, "removeUsersFromGroup", "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupDetailsDto;", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupDetailsDto", removeUsersParameterArray, true, false, false, false, null, removeUsersInvoker, membershipAnnotations, removeUsersCustomizers, null, false);
        removeUsersMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        removeUsersMethod.setFileFormNames(sharedNames);
        removeUsersMethod.setRunOnVirtualThread(false);
        // No consumes array is built for this GET, and null is passed in the consumes position.
        ArrayList getGroupCustomizers = new ArrayList(2);
        ObservabilityCustomizer getGroupObservability = new ObservabilityCustomizer();
        getGroupCustomizers.add(getGroupObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getGroupPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getGroupCustomizers.add(getGroupPermissions);
        // Only the shared guid parameter, since GET /groups/{guid} has no body.
        MethodParameter[] getGroupParameterArray=new MethodParameter[1];
        MethodParameter getGroupGuid = guidParameter;
        getGroupParameterArray[0] = getGroupGuid;
        String[] getGroupProducesArray=new String[1];
        String[] getGroupProduces = getGroupProducesArray;
        String getGroupProducesType = "application/json";
        getGroupProduces[0] = getGroupProducesType;
        Supplier getGroupInvoker = (Supplier)context.getValue("proxykey971");
        // Each non-membership group method takes its annotation set from its own slot: 22 here,
        // then 23, 32 and 24.
        Set getGroupAnnotations = (Set)objects[22];
        ServerResourceMethod getGroupMethod = new ServerResourceMethod("GET", "/{guid}", getGroupProduces, null, null, nameBindings, "getGroup", "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupDetailsDto;", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupDetailsDto", getGroupParameterArray, true, false, false, false, null, getGroupInvoker, getGroupAnnotations, getGroupCustomizers, null, false);
        getGroupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        getGroupMethod.setFileFormNames(sharedNames);
        getGroupMethod.setRunOnVirtualThread(false);
        ArrayList listGroupsCustomizers = new ArrayList(2);
        ObservabilityCustomizer listGroupsObservability = new ObservabilityCustomizer();
        listGroupsCustomizers.add(listGroupsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listGroupsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listGroupsCustomizers.add(listGroupsPermissions);
        ParameterType queryBeanType = ParameterType.valueOf("BEAN");
        // BEAN parameter for list queries, null-named like the backup-cleanup one; the same object
        // is handed on through slot 456.
        ServerMethodParameter queryParameters = new ServerMethodParameter(null, "eu.jaldato.pelnovo.core.http.CommonQueryParameters", "eu.jaldato.pelnovo.core.http.CommonQueryParameters", "eu.jaldato.pelnovo.core.http.CommonQueryParameters", queryBeanType, true, "Leu/jaldato/pelnovo/core/http/CommonQueryParameters;", null, null, false, false, false, null, null, null);
        queryParameters.partFileName = null;
        MethodParameter[] listGroupsParameterArray=new MethodParameter[1];
        MethodParameter listGroupsQuery = queryParameters;
        listGroupsParameterArray[0] = listGroupsQuery;
        String[] listGroupsProducesArray=new String[1];
        String[] listGroupsProduces = listGroupsProducesArray;
        String listGroupsProducesType = "application/json";
        listGroupsProduces[0] = listGroupsProducesType;
        Supplier listGroupsInvoker = (Supplier)context.getValue("proxykey972");
        Set listGroupsAnnotations = (Set)objects[23];
        // Returns a list: the descriptor keeps the element type, the plain name is only
        // java.util.List. Path "" makes it GET /groups, separate from POST /groups by HTTP method.
        ServerResourceMethod listGroupsMethod = new ServerResourceMethod("GET", "", listGroupsProduces, null, null, nameBindings, "listGroups", "Ljava/util/List<Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupListRecordDto;>;", "java.util.List", listGroupsParameterArray, true, false, false, false, null, listGroupsInvoker, listGroupsAnnotations, listGroupsCustomizers, null, false);
        listGroupsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        listGroupsMethod.setFileFormNames(sharedNames);
        listGroupsMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        MethodParameter[] deleteParameterArray=new MethodParameter[1];
        MethodParameter deleteGuid = guidParameter;
        deleteParameterArray[0] = deleteGuid;
        Supplier deleteInvoker = (Supplier)context.getValue("proxykey973");
        Set deleteAnnotations = (Set)objects[32];
        // DELETE /groups/{guid} returns void, uses the shared produces array from slot 31, and
        // passes null for consumes.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, null, nameBindings, "deleteGroup", "V", "void", deleteParameterArray, true, false, false, false, null, deleteInvoker, deleteAnnotations, deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        deleteMethod.setFileFormNames(sharedNames);
        deleteMethod.setRunOnVirtualThread(false);
        String[] updateConsumesArray=new String[1];
        String[] updateConsumes = updateConsumesArray;
        String updateConsumesType = "application/json";
        updateConsumes[0] = updateConsumesType;
        ArrayList updateCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        updateCustomizers.add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(updatePermissions);
        ParameterType updateBodyType = ParameterType.valueOf("BODY");
        // Separate object from groupParameter although the class is the same, so changing one does
        // not alter the other.
        ServerMethodParameter updateRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupRequestDto", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupRequestDto", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupRequestDto", updateBodyType, true, "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupRequestDto;", null, null, false, false, false, null, null, null);
        updateRequest.partFileName = null;
        // Two slots: shared guid at index 0, request body at index 1, the same layout as the
        // membership methods.
        MethodParameter[] updateParameterArray=new MethodParameter[2];
        MethodParameter updateGuid = guidParameter;
        updateParameterArray[0]=updateGuid;
        MethodParameter updateBody = updateRequest;
        updateParameterArray[1]=updateBody;
        String[] updateProducesArray=new String[1];
        String[] updateProduces = updateProducesArray;
        String updateProducesType = "application/json";
        updateProduces[0] = updateProducesType;
        Supplier updateInvoker = (Supplier)context.getValue("proxykey974");
        Set updateAnnotations = (Set)objects[24];
        // PUT /groups/{guid}; its annotation set comes from slot 24.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, nameBindings, "updateGroup", "Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupDetailsDto;", "eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupDetailsDto", updateParameterArray, true, false, false, false, null, updateInvoker, updateAnnotations, updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController");
        updateMethod.setFileFormNames(sharedNames);
        updateMethod.setRunOnVirtualThread(false);
        // Filled in the order the methods were built above; any code that depends on list order
        // sees this exact sequence.
        List groupMethods = groupResource.getMethods();
        groupMethods.add(addRolesMethod);
        groupMethods.add(addUsersMethod);
        groupMethods.add(createMethod);
        groupMethods.add(removeRolesMethod);
        groupMethods.add(removeUsersMethod);
        groupMethods.add(getGroupMethod);
        groupMethods.add(listGroupsMethod);
        groupMethods.add(deleteMethod);
        groupMethods.add(updateMethod);
        String groupPath = "/groups";
        groupResource.setPath(groupPath);
        groupResource.setPathParameters(sharedNames);
        groupResource.setPerRequestResource(false);
        // Third and last resource class appended in this method.
        resourceClasses.add(groupResource);
        // This class gets its exception mappers, name, factory and flag here, but neither methods,
        // a path nor a place in resourceClasses; it leaves this method through slot 209.
        ResourceClass cloudSiteResource = new ResourceClass();
        cloudSiteResource.setClassLevelExceptionMappers(exceptionMappers);
        String cloudSiteClassName = "eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController";
        cloudSiteResource.setClassName(cloudSiteClassName);
        BeanFactory cloudSiteFactory = (BeanFactory)context.getValue("proxykey975");
        cloudSiteResource.setFactory(cloudSiteFactory);
        cloudSiteResource.setFormParamRequired(false);
        ArrayList assignCustomizers = new ArrayList(2);
        ObservabilityCustomizer assignObservability = new ObservabilityCustomizer();
        assignCustomizers.add(assignObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer assignPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        assignCustomizers.add(assignPermissions);
        ParameterType assignBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter assignRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.command.dto.CloudSiteBackupPolicyAssignmentRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.command.dto.CloudSiteBackupPolicyAssignmentRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.command.dto.CloudSiteBackupPolicyAssignmentRequestDto", assignBodyType, true, "Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/command/dto/CloudSiteBackupPolicyAssignmentRequestDto;", null, null, false, false, false, null, null, null);
        assignRequest.partFileName = null;
        MethodParameter[] assignParameterArray=new MethodParameter[1];
        MethodParameter assignBody = assignRequest;
        assignParameterArray[0] = assignBody;
        Supplier assignInvoker = (Supplier)context.getValue("proxykey976");
        // Annotation set from slot 87, unlike subsites below, which builds its own.
        Set assignAnnotations = (Set)objects[87];
        // Void POST with the shared produces array and null consumes; it is not added to
        // cloudSiteResource here but handed on through slot 210.
        ServerResourceMethod assignMethod = new ServerResourceMethod("POST", "/assign-backup-policy", sharedProduces, null, null, nameBindings, "assignCloudSitesToPolicy", "V", "void", assignParameterArray, true, false, false, false, null, assignInvoker, assignAnnotations, assignCustomizers, null, false);
        assignMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        assignMethod.setFileFormNames(sharedNames);
        assignMethod.setRunOnVirtualThread(false);
        ArrayList subsitesCustomizers = new ArrayList(2);
        ObservabilityCustomizer subsitesObservability = new ObservabilityCustomizer();
        subsitesCustomizers.add(subsitesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer subsitesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        subsitesCustomizers.add(subsitesPermissions);
        // Fresh set for the subsites method; it records DefaultValue and QueryParam, matching the
        // query parameter built below, and leaves through slot 208.
        HashSet subsitesAnnotations = new HashSet();
        subsitesAnnotations.add("jakarta.ws.rs.POST");
        subsitesAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        subsitesAnnotations.add("jakarta.ws.rs.DefaultValue");
        subsitesAnnotations.add("jakarta.ws.rs.QueryParam");
        subsitesAnnotations.add("jakarta.transaction.Transactional");
        subsitesAnnotations.add("jakarta.validation.Valid");
        subsitesAnnotations.add("jakarta.ws.rs.Produces");
        subsitesAnnotations.add("jakarta.ws.rs.Path");
        ParameterType cloudSitesBodyType = ParameterType.valueOf("BODY");
        // List-typed body of NameAndGuid elements, built like the guid lists above with false in
        // the sixth position.
        ServerMethodParameter cloudSitesParameter = new ServerMethodParameter("cloudSites", "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", cloudSitesBodyType, false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null, null, null);
        cloudSitesParameter.partFileName = null;
        ParameterType onlyPresentQueryType = ParameterType.valueOf("QUERY");
        // Converter from slot 204 is given to the query parameter so its text value can become a
        // Boolean.
        LoadedParameterConverter onlyPresentConverter = (LoadedParameterConverter)objects[204];
        // Query parameter named "only-present", with the string "true" placed alongside the
        // DefaultValue annotation recorded for this method; a request that omits it, such as POST
        // .../subsites, gets that value.
        ServerMethodParameter onlyPresentParameter = new ServerMethodParameter("only-present", "java.lang.Boolean", "java.lang.Boolean", "java.lang.Boolean", onlyPresentQueryType, true, "Ljava/lang/Boolean;", (ParameterConverterSupplier)onlyPresentConverter, "true", false, false, false, null, null, null);
        onlyPresentParameter.partFileName = null;
        // Body at index 0 and query parameter at index 1.
        MethodParameter[] subsitesParameterArray=new MethodParameter[2];
        MethodParameter subsitesBody = cloudSitesParameter;
        subsitesParameterArray[0]=subsitesBody;
        MethodParameter subsitesQuery = onlyPresentParameter;
        subsitesParameterArray[1]=subsitesQuery;
        String[] subsitesProducesArray=new String[1];
        String[] subsitesProduces = subsitesProducesArray;
        String subsitesProducesType = "application/json";
        subsitesProduces[0] = subsitesProducesType;
        Supplier subsitesInvoker = (Supplier)context.getValue("proxykey977");
        // POST "/subsites" returning a list; like assignMethod it stays outside cloudSiteResource
        // here and leaves through slot 211.
        ServerResourceMethod subsitesMethod = new ServerResourceMethod("POST", "/subsites", subsitesProduces, null, null, nameBindings, "getAllSubsites", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteListResponseDto;>;", "java.util.List", subsitesParameterArray, true, false, false, false, null, subsitesInvoker, subsitesAnnotations, subsitesCustomizers, null, false);
        subsitesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        subsitesMethod.setFileFormNames(sharedNames);
        subsitesMethod.setRunOnVirtualThread(false);
        // Started with only the observability customizer, unlike every other list here, which also
        // gets a permissions customizer; it leaves unfinished through slot 205.
        ArrayList nextCustomizers = new ArrayList(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        nextCustomizers.add(nextObservability);
        // hand the objects still needed by the following deployment steps over through the shared array
        objects[205] = nextCustomizers;
        objects[206] = cloudSitesParameter;
        objects[207] = onlyPresentParameter;
        objects[208] = subsitesAnnotations;
        objects[209] = cloudSiteResource;
        objects[210] = assignMethod;
        objects[211] = subsitesMethod;
        // Slots 405 and 456 lie far beyond the 205–211 run, so the shared array must be longer
        // than 456 or this store throws ArrayIndexOutOfBoundsException.
        objects[405] = updateStateAnnotations;
        objects[456] = queryParameters;
    }
}
