/*
 * Builds the startup route model for fifteen TaskController endpoints as ServerResourceMethod
 * objects. Invoker suppliers come from the StartupContext, and a positional Object array supplies
 * values prepared elsewhere. deploy_14 first reads shared name bindings, annotation sets, content
 * types, parameters and a converter out of fixed array slots. It then builds every endpoint in the
 * same order: customizer list, parameter array, the ServerResourceMethod itself, then three
 * setters. Finally it writes the finished methods and a few reusable pieces back into other slots.
 * Every index is a contract with the code that fills and later reads the array, so any change must
 * keep both sides in agreement.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * Runs as a StartupTask with no fields, so everything it reads or leaves behind lives in the
 * StartupContext and in the array passed to deploy_14.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {
    // Builds the TaskController resource methods and stores them in the shared array for later steps.
    public void deploy_14(StartupContext startupContext, Object[] array) {
        // Every slot read here must already be filled before deploy_14 runs; a slot holding the
        // wrong type fails at its cast with ClassCastException. Slot 125 is the annotation-name
        // set used only by the timestamp endpoint.
        Set timestampAnnotations = (Set)array[125];
        // The timestamp endpoint is the only one here without parameters, so it gets a zero-length
        // array rather than null.
        MethodParameter[] noParameters = new MethodParameter[0];
        // Only the timestamp endpoint passes a consumes list (slot 126); every other method passes
        // null in that position.
        String[] timestampConsumes = (String[])array[126];
        // Most methods here share the slot 69 bindings, but /detailed, both /queued routes and
        // /all-running take the slot 1 set instead. Both sets are passed by reference, so a change
        // to either set reaches every method that holds it.
        Set nameBindings = (Set)array[69];
        // Six guid endpoints reuse this slot 128 set as-is: protected-entity type and state,
        // snapshot guid, pure state, state, state v2 and type.
        Set guidAnnotations = (Set)array[128];
        // All fifteen methods receive this one slot 5 set through setFileFormNames.
        Set fileFormNames = (Set)array[5];
        // The arguments, in order, are the HTTP verb, the path relative to the controller, the
        // produced media types, a null, the consumes list, name bindings, the Java method name,
        // and the return type as a JVM signature and as an erased class name. Then come
        // parameters, four flags (true, false, false, false for every endpoint here), another
        // null, the invoker supplier, annotation names and customizers. Unlike the others, this
        // method takes its customizer list ready-made from slot 127 instead of building a fresh
        // one.
        ServerResourceMethod timestampMethod = new ServerResourceMethod("GET", "/modification-timestamps", new String[]{"application/json"}, null, timestampConsumes, nameBindings, "getModificationTimestamp", "Leu/jaldato/pelnovo/api/dto/TimestampDTO;", "eu.jaldato.pelnovo.api.dto.TimestampDTO", noParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey932"), timestampAnnotations, (List)array[127], null, false);
        // The same three setters follow every constructor call in this method, always naming
        // TaskController as the declaring class.
        timestampMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        timestampMethod.setFileFormNames(fileFormNames);
        // Virtual threads are switched off explicitly for each of the fifteen methods.
        timestampMethod.setRunOnVirtualThread(false);
        // From here on, each endpoint builds its own two-entry list with new customizer instances:
        // observability first, HTTP-permission second. No customizer object is therefore shared
        // between methods, and the capacity of 2 matches the two adds exactly.
        ArrayList entityCustomizers = new ArrayList(2);
        ObservabilityCustomizer entityObservability = new ObservabilityCustomizer();
        entityCustomizers.add(entityObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer entityPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        entityCustomizers.add(entityPermissions);
        MethodParameter[] entityParameters = new MethodParameter[1];
        // Slot 14 holds the guid path parameter. The same object fills the only slot of seven
        // parameter arrays and the first slot of getTask's array, so any change to its settings
        // applies to all eight routes.
        ServerMethodParameter guidParameter = (ServerMethodParameter)array[14];
        entityParameters[0] = guidParameter;
        // The {guid} segment of the path is what guidParameter binds to; for a request to
        // /abc/protected-entity-guid-type-and-state, the value abc becomes the first argument. The
        // Supplier comes from the context under a key used by no other method here, so each
        // endpoint gets its own invoker.
        ServerResourceMethod entityMethod = new ServerResourceMethod("GET", "/{guid}/protected-entity-guid-type-and-state", new String[]{"application/json"}, null, null, nameBindings, "getProtectedEntityGuidTypeAndState", "Leu/jaldato/pelnovo/api/task/dto/ProtectedEntityGuidTypeAndState;", "eu.jaldato.pelnovo.api.task.dto.ProtectedEntityGuidTypeAndState", entityParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey933"), guidAnnotations, entityCustomizers, null, false);
        entityMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        entityMethod.setFileFormNames(fileFormNames);
        entityMethod.setRunOnVirtualThread(false);
        ArrayList snapshotCustomizers = new ArrayList(2);
        ObservabilityCustomizer snapshotObservability = new ObservabilityCustomizer();
        snapshotCustomizers.add(snapshotObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer snapshotPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        snapshotCustomizers.add(snapshotPermissions);
        MethodParameter[] snapshotParameters = new MethodParameter[1];
        snapshotParameters[0] = guidParameter;
        // A String return is written as descriptor Ljava/lang/String; with simple name
        // java.lang.String; the tape-drive/guid route uses the same pair.
        ServerResourceMethod snapshotMethod = new ServerResourceMethod("GET", "/{guid}/protected-entity-snapshot/guid", new String[]{"application/json"}, null, null, nameBindings, "getProtectedEntitySnapshotGuid", "Ljava/lang/String;", "java.lang.String", snapshotParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey934"), guidAnnotations, snapshotCustomizers, null, false);
        snapshotMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        snapshotMethod.setFileFormNames(fileFormNames);
        snapshotMethod.setRunOnVirtualThread(false);
        ArrayList pureStateCustomizers = new ArrayList(2);
        ObservabilityCustomizer pureStateObservability = new ObservabilityCustomizer();
        pureStateCustomizers.add(pureStateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer pureStatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        pureStateCustomizers.add(pureStatePermissions);
        MethodParameter[] pureStateParameters = new MethodParameter[1];
        pureStateParameters[0] = guidParameter;
        // For a generic return, the descriptor keeps its type argument,
        // AbstractEnumReference<TaskState>, while the simple name drops it to the raw
        // AbstractEnumReference. getTaskType follows the same pattern with TaskType.
        ServerResourceMethod pureStateMethod = new ServerResourceMethod("GET", "/{guid}/state/pure", new String[]{"application/json"}, null, null, nameBindings, "getPureTaskState", "Leu/jaldato/pelnovo/api/entity/enums/AbstractEnumReference<Leu/jaldato/pelnovo/api/entity/enums/TaskState;>;", "eu.jaldato.pelnovo.api.entity.enums.AbstractEnumReference", pureStateParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey935"), guidAnnotations, pureStateCustomizers, null, false);
        pureStateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        pureStateMethod.setFileFormNames(fileFormNames);
        pureStateMethod.setRunOnVirtualThread(false);
        ArrayList tapeDriveCustomizers = new ArrayList(2);
        ObservabilityCustomizer tapeDriveObservability = new ObservabilityCustomizer();
        tapeDriveCustomizers.add(tapeDriveObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer tapeDrivePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        tapeDriveCustomizers.add(tapeDrivePermissions);
        // This set is new and owned by this method alone. Its entries are fully qualified
        // annotation class names, and as a HashSet it ignores repeats and keeps no order.
        HashSet tapeDriveAnnotations = new HashSet();
        tapeDriveAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        tapeDriveAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        tapeDriveAnnotations.add("jakarta.ws.rs.GET");
        tapeDriveAnnotations.add("jakarta.ws.rs.Produces");
        tapeDriveAnnotations.add("jakarta.ws.rs.PathParam");
        tapeDriveAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        tapeDriveAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] tapeDriveParameters = new MethodParameter[1];
        tapeDriveParameters[0] = guidParameter;
        // Like the snapshot route, this returns a plain String for /{guid}/tape-drive/guid, but it
        // carries its own annotation set instead of the slot 128 one.
        ServerResourceMethod tapeDriveMethod = new ServerResourceMethod("GET", "/{guid}/tape-drive/guid", new String[]{"application/json"}, null, null, nameBindings, "getTapeDriveGuid", "Ljava/lang/String;", "java.lang.String", tapeDriveParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey936"), tapeDriveAnnotations, tapeDriveCustomizers, null, false);
        tapeDriveMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        tapeDriveMethod.setFileFormNames(fileFormNames);
        tapeDriveMethod.setRunOnVirtualThread(false);
        ArrayList taskCustomizers = new ArrayList(2);
        ObservabilityCustomizer taskObservability = new ObservabilityCustomizer();
        taskCustomizers.add(taskObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer taskPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        taskCustomizers.add(taskPermissions);
        // getTask's annotation names include both PathParam and QueryParam, matching its guid path
        // parameter and its extended query parameter.
        HashSet taskAnnotations = new HashSet();
        taskAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        taskAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        taskAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        taskAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        taskAnnotations.add("jakarta.ws.rs.DefaultValue");
        taskAnnotations.add("jakarta.ws.rs.QueryParam");
        taskAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        taskAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        taskAnnotations.add("jakarta.ws.rs.GET");
        taskAnnotations.add("jakarta.ws.rs.Produces");
        taskAnnotations.add("jakarta.ws.rs.PathParam");
        taskAnnotations.add("jakarta.ws.rs.Path");
        // The ParameterType constant is looked up by name. valueOf throws IllegalArgumentException
        // unless the string matches a constant exactly, so a typo here fails the whole startup
        // task.
        ParameterType extendedType = ParameterType.valueOf("QUERY");
        // Slot 129 supplies an already loaded converter for the boolean extended flag; the
        // parameter wrapping it is published to slot 457 at the end.
        LoadedParameterConverter extendedConverter = (LoadedParameterConverter)array[129];
        // This defines query parameter extended of primitive type boolean (descriptor Z). The
        // string "false" sits in the default-value position, so a request to /abc without
        // ?extended is converted as if ?extended=false had been sent.
        ServerMethodParameter extendedParameter = new ServerMethodParameter("extended", "boolean", "boolean", "boolean", extendedType, true, "Z", (ParameterConverterSupplier)extendedConverter, "false", false, false, false, null, null, null);
        // partFileName is set to null on each parameter built in this method; parameters taken
        // from the array are left untouched.
        extendedParameter.partFileName = null;
        // Positions follow getTask's own Java parameter order: guid at index 0, extended at index
        // 1.
        MethodParameter[] taskParameters = new MethodParameter[2];
        taskParameters[0] = guidParameter;
        taskParameters[1] = extendedParameter;
        // The path /{guid} has one variable segment. JAX-RS matching ranks templates with more
        // literal characters first, so a GET to /queued or /detailed reaches its own method, not
        // getTask with guid "queued".
        ServerResourceMethod taskMethod = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, nameBindings, "getTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", taskParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey937"), taskAnnotations, taskCustomizers, null, false);
        taskMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        taskMethod.setFileFormNames(fileFormNames);
        taskMethod.setRunOnVirtualThread(false);
        ArrayList stateCustomizers = new ArrayList(2);
        ObservabilityCustomizer stateObservability = new ObservabilityCustomizer();
        stateCustomizers.add(stateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stateCustomizers.add(statePermissions);
        MethodParameter[] stateParameters = new MethodParameter[1];
        stateParameters[0] = guidParameter;
        // /{guid}/state, /{guid}/state/v2 and /{guid}/state/pure are distinct templates: the first
        // stops at state, and the other two add a literal segment, so each request path matches
        // only one of them.
        ServerResourceMethod stateMethod = new ServerResourceMethod("GET", "/{guid}/state", new String[]{"application/json"}, null, null, nameBindings, "getTaskState", "Leu/jaldato/pelnovo/api/entity/TaskStatus;", "eu.jaldato.pelnovo.api.entity.TaskStatus", stateParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey938"), guidAnnotations, stateCustomizers, null, false);
        stateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        stateMethod.setFileFormNames(fileFormNames);
        stateMethod.setRunOnVirtualThread(false);
        ArrayList stateV2Customizers = new ArrayList(2);
        ObservabilityCustomizer stateV2Observability = new ObservabilityCustomizer();
        stateV2Customizers.add(stateV2Observability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer stateV2Permissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stateV2Customizers.add(stateV2Permissions);
        MethodParameter[] stateV2Parameters = new MethodParameter[1];
        stateV2Parameters[0] = guidParameter;
        // The v2 state route has the same return type and annotation set as /{guid}/state and
        // differs only in path, method name and invoker key.
        ServerResourceMethod stateV2Method = new ServerResourceMethod("GET", "/{guid}/state/v2", new String[]{"application/json"}, null, null, nameBindings, "getTaskStateV2", "Leu/jaldato/pelnovo/api/entity/TaskStatus;", "eu.jaldato.pelnovo.api.entity.TaskStatus", stateV2Parameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey939"), guidAnnotations, stateV2Customizers, null, false);
        stateV2Method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        stateV2Method.setFileFormNames(fileFormNames);
        stateV2Method.setRunOnVirtualThread(false);
        ArrayList typeCustomizers = new ArrayList(2);
        ObservabilityCustomizer typeObservability = new ObservabilityCustomizer();
        typeCustomizers.add(typeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer typePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        typeCustomizers.add(typePermissions);
        MethodParameter[] typeParameters = new MethodParameter[1];
        typeParameters[0] = guidParameter;
        // Type lookup again shares guidParameter and the slot 128 annotations, giving six routes
        // that use both.
        ServerResourceMethod typeMethod = new ServerResourceMethod("GET", "/{guid}/type", new String[]{"application/json"}, null, null, nameBindings, "getTaskType", "Leu/jaldato/pelnovo/api/entity/enums/AbstractEnumReference<Leu/jaldato/pelnovo/api/entity/enums/TaskType;>;", "eu.jaldato.pelnovo.api.entity.enums.AbstractEnumReference", typeParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey940"), guidAnnotations, typeCustomizers, null, false);
        typeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        typeMethod.setFileFormNames(fileFormNames);
        typeMethod.setRunOnVirtualThread(false);
        ArrayList detailedCustomizers = new ArrayList(2);
        ObservabilityCustomizer detailedObservability = new ObservabilityCustomizer();
        detailedCustomizers.add(detailedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        detailedCustomizers.add(detailedPermissions);
        // A BEAN parameter has a null name and no converter, because its values come from the
        // fields of TaskQueryParameters rather than from a single request value.
        ParameterType queryBeanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter queryBeanParameter = new ServerMethodParameter(null,
                        "eu.jaldato.pelnovo.api.dto.tasks.TaskQueryParameters",
                        "eu.jaldato.pelnovo.api.dto.tasks.TaskQueryParameters",
                        "eu.jaldato.pelnovo.api.dto.tasks.TaskQueryParameters", queryBeanType, true, "Leu/jaldato/pelnovo/api/dto/tasks/TaskQueryParameters;", null,
                        null, false, false, false, null, null, null);
        // The descriptor Leu/.../TaskQueryParameters; and the three type names must all refer to
        // the same class, since this parameter has no generic type.
        queryBeanParameter.partFileName = null;
        MethodParameter[] detailedParameters = new MethodParameter[1];
        // The same bean parameter object serves both /detailed and the root list route.
        detailedParameters[0] = queryBeanParameter;
        // Slot 1 is the second set of name bindings, given only to /detailed, /queued/node,
        // /queued and /all-running.
        Set scopedNameBindings = (Set)array[1];
        // /detailed also takes its annotation names ready-made from slot 30 rather than from a set
        // built here.
        ServerResourceMethod detailedMethod = new ServerResourceMethod("GET", "/detailed", new String[]{"application/json"}, null, null, scopedNameBindings, "listDetailedTasks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", detailedParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey941"), (Set)array[30], detailedCustomizers, null, false);
        detailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        detailedMethod.setFileFormNames(fileFormNames);
        detailedMethod.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        listCustomizers.add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCustomizers.add(listPermissions);
        HashSet listAnnotations = new HashSet();
        listAnnotations.add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
        listAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        listAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        listAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extensions");
        listAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        listAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        listAnnotations.add("jakarta.ws.rs.GET");
        listAnnotations.add("jakarta.ws.rs.Produces");
        listAnnotations.add("jakarta.ws.rs.BeanParam");
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0] = queryBeanParameter;
        // An empty path maps listTasks to the controller's own root, so a plain GET on the
        // collection lists tasks using the bean's query fields.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, nameBindings, "listTasks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskListRecord;>;", "java.util.List", listParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey942"), listAnnotations, listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        listMethod.setFileFormNames(fileFormNames);
        listMethod.setRunOnVirtualThread(false);
        ArrayList nodeQueuedCustomizers = new ArrayList(2);
        ObservabilityCustomizer nodeQueuedObservability = new ObservabilityCustomizer();
        nodeQueuedCustomizers.add(nodeQueuedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nodeQueuedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nodeQueuedCustomizers.add(nodeQueuedPermissions);
        HashSet nodeQueuedAnnotations = new HashSet();
        nodeQueuedAnnotations.add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
        nodeQueuedAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        nodeQueuedAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        nodeQueuedAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        nodeQueuedAnnotations.add("jakarta.ws.rs.QueryParam");
        nodeQueuedAnnotations.add("jakarta.ws.rs.GET");
        nodeQueuedAnnotations.add("jakarta.ws.rs.Produces");
        nodeQueuedAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        nodeQueuedAnnotations.add("jakarta.ws.rs.Path");
        // Each query parameter gets its own valueOf lookup, even though the constant is the same
        // as for extended.
        ParameterType nodeType = ParameterType.valueOf("QUERY");
        // node is a String query parameter with no converter and no default value, so a request
        // without ?node delivers null.
        ServerMethodParameter nodeParameter = new ServerMethodParameter("node", "java.lang.String", "java.lang.String", "java.lang.String", nodeType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        nodeParameter.partFileName = null;
        // This converter is created here rather than read from the array, and is identified only
        // by the class-name string set below. It is published to slot 204 for reuse.
        LoadedParameterConverter websocketConverter = new LoadedParameterConverter();
        websocketConverter.setClassName("io.quarkus.generated.java.lang.Boolean$quarkusrestparamConverter$");
        ParameterType websocketType = ParameterType.valueOf("QUERY");
        // isStartedByWebsocket uses the Boolean wrapper and has no default value. Unlike extended,
        // it can therefore arrive as null when the query string omits it.
        ServerMethodParameter websocketParameter = new ServerMethodParameter("isStartedByWebsocket", "java.lang.Boolean", "java.lang.Boolean", "java.lang.Boolean", websocketType, true, "Ljava/lang/Boolean;", (ParameterConverterSupplier)websocketConverter, null, false, false, false, null, null, null);
        websocketParameter.partFileName = null;
        // Arguments follow the Java order of nodeScopeListQueuedTasksToBeExecuted: node first,
        // then isStartedByWebsocket.
        MethodParameter[] nodeQueuedParameters = new MethodParameter[2];
        nodeQueuedParameters[0] = nodeParameter;
        nodeQueuedParameters[1] = websocketParameter;
        // /queued/node has two literal segments, so no single-segment template such as /{guid} can
        // match it.
        ServerResourceMethod nodeQueuedMethod = new ServerResourceMethod("GET", "/queued/node", new String[]{"application/json"}, null, null, scopedNameBindings, "nodeScopeListQueuedTasksToBeExecuted", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", nodeQueuedParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey943"), nodeQueuedAnnotations, nodeQueuedCustomizers, null, false);
        nodeQueuedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        nodeQueuedMethod.setFileFormNames(fileFormNames);
        nodeQueuedMethod.setRunOnVirtualThread(false);
        ArrayList userQueuedCustomizers = new ArrayList(2);
        ObservabilityCustomizer userQueuedObservability = new ObservabilityCustomizer();
        userQueuedCustomizers.add(userQueuedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer userQueuedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        userQueuedCustomizers.add(userQueuedPermissions);
        HashSet userQueuedAnnotations = new HashSet();
        userQueuedAnnotations.add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
        userQueuedAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        userQueuedAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        userQueuedAnnotations.add("jakarta.ws.rs.QueryParam");
        userQueuedAnnotations.add("jakarta.ws.rs.GET");
        userQueuedAnnotations.add("jakarta.ws.rs.Produces");
        userQueuedAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] userQueuedParameters = new MethodParameter[1];
        // The user-scoped queued route reuses nodeParameter but omits the websocket flag, so it
        // takes one argument instead of two.
        userQueuedParameters[0] = nodeParameter;
        ServerResourceMethod userQueuedMethod = new ServerResourceMethod("GET", "/queued", new String[]{"application/json"}, null, null, scopedNameBindings, "userScopeListQueuedTasksToBeExecuted", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", userQueuedParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey944"), userQueuedAnnotations, userQueuedCustomizers, null, false);
        userQueuedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        userQueuedMethod.setFileFormNames(fileFormNames);
        userQueuedMethod.setRunOnVirtualThread(false);
        ArrayList cancelCustomizers = new ArrayList(2);
        ObservabilityCustomizer cancelObservability = new ObservabilityCustomizer();
        cancelCustomizers.add(cancelObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer cancelPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        cancelCustomizers.add(cancelPermissions);
        HashSet cancelAnnotations = new HashSet();
        cancelAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        cancelAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        cancelAnnotations.add("jakarta.ws.rs.QueryParam");
        cancelAnnotations.add("jakarta.transaction.Transactional");
        cancelAnnotations.add("jakarta.ws.rs.DELETE");
        cancelAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] cancelParameters = new MethodParameter[1];
        // Slot 113 holds the single parameter shared by both bulk DELETE routes, and slot 31 holds
        // their produces list. These replace the inline JSON arrays used by every GET here.
        ServerMethodParameter deleteParameter = (ServerMethodParameter)array[113];
        cancelParameters[0] = deleteParameter;
        String[] deleteProduces = (String[])array[31];
        // The return is void, written as descriptor V and simple name void. This route uses the
        // slot 1 bindings and includes Transactional among its annotation names.
        ServerResourceMethod cancelMethod = new ServerResourceMethod("DELETE", "/all-running", deleteProduces, null, null, scopedNameBindings, "cancelAllRunningTasks", "V", "void", cancelParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey945"), cancelAnnotations, cancelCustomizers, null, false);
        cancelMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        cancelMethod.setFileFormNames(fileFormNames);
        cancelMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        HashSet deleteAnnotations = new HashSet();
        deleteAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        deleteAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        deleteAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteAnnotations.add("jakarta.ws.rs.QueryParam");
        deleteAnnotations.add("jakarta.ws.rs.DELETE");
        deleteAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = deleteParameter;
        // /all-finished-and-queued uses the slot 69 bindings and lists ThirdPartyRestricted
        // instead of Transactional, though it shares its parameter and produces list with
        // /all-running.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/all-finished-and-queued", deleteProduces, null, null, nameBindings, "deleteAllFinishedAndQueuedTasks", "V", "void", deleteParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey946"), deleteAnnotations, deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(false);
        // Results are written only after every method is fully built and configured. None of the
        // written slots is read earlier in this method, so their order among themselves has no
        // effect here. deleteMethod and its annotation set go to slots 130 and 131, apart from the
        // run at 175 to 188 that holds the other fourteen in construction order.
        array[130] = deleteMethod;
        array[131] = deleteAnnotations;
        array[175] = timestampMethod;
        array[176] = entityMethod;
        array[177] = snapshotMethod;
        array[178] = pureStateMethod;
        array[179] = tapeDriveMethod;
        array[180] = taskMethod;
        array[181] = stateMethod;
        array[182] = stateV2Method;
        array[183] = typeMethod;
        array[184] = detailedMethod;
        array[185] = listMethod;
        array[186] = nodeQueuedMethod;
        array[187] = userQueuedMethod;
        array[188] = cancelMethod;
        // The Boolean converter and the extended parameter are published as well, so later steps
        // can reuse them by index; writing something else into slot 204 or 457 would break that
        // reuse.
        array[204] = websocketConverter;
        array[457] = extendedParameter;
    }

}
