/*
 * Registers JAX-RS resource metadata for three controllers during application startup, using a
 * shared Object[] slot table and a StartupContext as its only inputs. It finishes the node
 * resource read from slot 544 by appending 21 prebuilt methods and two new PUT methods, then sets
 * its path to "/nodes" and adds it to the resource list in slot 8. It then builds a "/datacenters"
 * resource with five methods and adds it to the same list. Finally it creates the session resource
 * and five of its methods, plus pieces of one more method, and writes them into slots 566–575
 * without attaching them to each other.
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
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds one startup step whose whole effect is to mutate the slot array and objects it references,
 * so its result depends on every slot it reads having been filled with the expected type earlier
 * in the run.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs straight through with no branching. Every cast from values or from context.getValue
     * throws ClassCastException if an earlier step stored a different type, and a null slot fails
     * with NullPointerException at its first dereference. Slots 541–575 and the context keys are
     * used by position only. Reordering writes to slots 566–575 after their reads elsewhere would
     * break whatever consumes them.
     */
    public void deploy_45(StartupContext context, Object[] values) {
        // The list in slot 541 is modified in place, so any other holder of it also sees the two
        // customizers appended below. For this method the list ends up as [observability
        // customizer from slot 542, new permissions customizer].
        List stagingSpaceCustomizers = (List) values[541];
        // Unlike the other methods in this step, the staging-space method reuses an observability
        // customizer from slot 542 instead of creating a fresh one.
        ObservabilityCustomizer stagingSpaceObservability = (ObservabilityCustomizer) values[542];
        stagingSpaceCustomizers.add(stagingSpaceObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer stagingSpacePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stagingSpaceCustomizers.add(stagingSpacePermissions);
        // Annotation names are kept as plain strings in a HashSet, so insertion order carries no
        // meaning and adding a duplicate name has no effect.
        HashSet stagingSpaceAnnotations = new HashSet<>();
        stagingSpaceAnnotations.add("jakarta.ws.rs.Consumes");
        stagingSpaceAnnotations.add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
        stagingSpaceAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        stagingSpaceAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        stagingSpaceAnnotations.add("jakarta.transaction.Transactional");
        stagingSpaceAnnotations.add("jakarta.ws.rs.PUT");
        stagingSpaceAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        stagingSpaceAnnotations.add("jakarta.ws.rs.Path");
        // valueOf throws IllegalArgumentException if "BODY" is not a constant of ParameterType,
        // which would abort this whole startup step.
        ParameterType bodyType = ParameterType.valueOf("BODY");
        // Describes the single request-body argument named "request". The three type-name
        // arguments are identical because the declared type has no generics to resolve, and the
        // JVM descriptor form repeats the same class.
        ServerMethodParameter stagingSpaceParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.node.StagingSpace",
                "eu.jaldato.pelnovo.api.dto.node.StagingSpace",
                "eu.jaldato.pelnovo.api.dto.node.StagingSpace", bodyType, true,
                "Leu/jaldato/pelnovo/api/dto/node/StagingSpace;", null, null, false, false, false, null, null,
                null);
        ((MethodParameter) stagingSpaceParameter).partFileName = null;
        // Array order must match the Java method's argument order, since the invoker receives
        // arguments by position.
        MethodParameter[] stagingSpaceParameters = new MethodParameter[1];
        stagingSpaceParameters[0] = stagingSpaceParameter;
        // Produces from slot 31, consumes from slot 543 and name bindings from slot 1 are read
        // once here. The produces array is reused later by the state and delete methods, and the
        // name-binding set by most methods, so all of them share these same instances.
        String[] defaultProduces = (String[]) values[31];
        String[] stagingSpaceConsumes = (String[]) values[543];
        Set defaultNameBindings = (Set) values[1];
        // The invoker is fetched by string key and cast to Supplier when passed below. If the key
        // has no value, a null invoker is stored without any error at this point.
        Object stagingSpaceInvoker = context.getValue("proxykey1431");
        // "/self/staging-space" is relative to the class path "/nodes" set further down, giving
        // PUT /nodes/self/staging-space. Return descriptor "V" with simple type "void" means no
        // response entity.
        ServerResourceMethod stagingSpaceMethod = new ServerResourceMethod("PUT", "/self/staging-space", defaultProduces, null, stagingSpaceConsumes,
                defaultNameBindings, "updateSelfNodeStagingSpace", "V", "void", stagingSpaceParameters, true, false, false, false,
                null, (Supplier) stagingSpaceInvoker, (Set) stagingSpaceAnnotations, (List) stagingSpaceCustomizers, null, false);
        // Records NodeController as the declaring class, which may differ from the resource class
        // when the method is inherited.
        stagingSpaceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        // The set in slot 5 is shared by many setters in this step: file form names, path
        // parameters and, for three session methods, name bindings. Mutating it anywhere would
        // affect all of these at once.
        Set sharedSet = (Set) values[5];
        stagingSpaceMethod.setFileFormNames(sharedSet);
        stagingSpaceMethod.setRunOnVirtualThread(false);
        // The state method gets its own freshly built consumes array containing only
        // "application/json", instead of the array from slot 543.
        String[] stateConsumes = new String[1];
        stateConsumes[0] = "application/json";
        // Capacity 2 matches the exactly two customizers added, so the list never grows.
        ArrayList stateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer stateObservability = new ObservabilityCustomizer();
        stateCustomizers.add(stateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stateCustomizers.add(statePermissions);
        // Like the staging-space set, these names only describe the Java method. Listing
        // QueryParam and Valid here does not by itself add or validate parameters.
        HashSet stateAnnotations = new HashSet<>();
        stateAnnotations.add("jakarta.ws.rs.Consumes");
        stateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        stateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        stateAnnotations.add("jakarta.ws.rs.QueryParam");
        stateAnnotations.add("jakarta.transaction.Transactional");
        stateAnnotations.add("com.webcohesion.enunciate.metadata.rs.TypeHint");
        stateAnnotations.add("jakarta.validation.Valid");
        stateAnnotations.add("jakarta.ws.rs.PUT");
        stateAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        stateAnnotations.add("jakarta.ws.rs.Path");
        ParameterType queryType = ParameterType.valueOf("QUERY");
        // The boolean converter comes from slot 129 and is cast to ParameterConverterSupplier when
        // passed, so the slot must hold an object implementing both types.
        LoadedParameterConverter booleanConverter = (LoadedParameterConverter) values[129];
        // Query parameter "engineStart" of primitive boolean type (descriptor "Z"). The string "0"
        // is passed right after the converter, in the position RESTEasy Reactive uses for a
        // default value.
        ServerMethodParameter engineStartParameter = new ServerMethodParameter("engineStart", "boolean",
                "boolean", "boolean", queryType, true,
                "Z", (ParameterConverterSupplier) booleanConverter, "0", false, false,
                false, null, null, null);
        ((MethodParameter) engineStartParameter).partFileName = null;
        // The first argument comes prebuilt from slot 510 and engineStart is second. Swapping them
        // would hand values to the wrong Java parameters.
        MethodParameter[] stateParameters = new MethodParameter[2];
        stateParameters[0] = (ServerMethodParameter) values[510];
        stateParameters[1] = engineStartParameter;
        Object stateInvoker = context.getValue("proxykey1432");
        // PUT /nodes/self/state. This method reuses the shared produces and name-binding objects
        // but uses its own JSON-only consumes array.
        ServerResourceMethod stateMethod = new ServerResourceMethod("PUT", "/self/state", defaultProduces, null, stateConsumes, defaultNameBindings,
                "updateSelfNodeState", "V", "void", stateParameters, true, false,
                false, false, null, (Supplier) stateInvoker, (Set) stateAnnotations, stateCustomizers, null, false);
        stateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        stateMethod.setFileFormNames(sharedSet);
        stateMethod.setRunOnVirtualThread(false);
        // The node ResourceClass was created by an earlier step. Here it only gains methods, its
        // path and its flags, which is why no class name or factory is set on it.
        ResourceClass nodeResource = (ResourceClass) values[544];
        // getMethods returns the resource's live list, so add calls below change the resource
        // directly. The list then holds whatever it held before plus 23 entries.
        List nodeMethods = nodeResource.getMethods();
        // Slots 545–565 hold 21 prebuilt methods appended in slot order. With the two built above,
        // the node resource ends with 23 methods added by this step, the last two being
        // staging-space then state.
        ServerResourceMethod nodeMethod1 = (ServerResourceMethod) values[545];
        nodeMethods.add(nodeMethod1);
        ServerResourceMethod nodeMethod2 = (ServerResourceMethod) values[546];
        nodeMethods.add(nodeMethod2);
        ServerResourceMethod nodeMethod3 = (ServerResourceMethod) values[547];
        nodeMethods.add(nodeMethod3);
        ServerResourceMethod nodeMethod4 = (ServerResourceMethod) values[548];
        nodeMethods.add(nodeMethod4);
        ServerResourceMethod nodeMethod5 = (ServerResourceMethod) values[549];
        nodeMethods.add(nodeMethod5);
        ServerResourceMethod nodeMethod6 = (ServerResourceMethod) values[550];
        nodeMethods.add(nodeMethod6);
        ServerResourceMethod nodeMethod7 = (ServerResourceMethod) values[551];
        nodeMethods.add(nodeMethod7);
        ServerResourceMethod nodeMethod8 = (ServerResourceMethod) values[552];
        nodeMethods.add(nodeMethod8);
        ServerResourceMethod nodeMethod9 = (ServerResourceMethod) values[553];
        nodeMethods.add(nodeMethod9);
        ServerResourceMethod nodeMethod10 = (ServerResourceMethod) values[554];
        nodeMethods.add(nodeMethod10);
        ServerResourceMethod nodeMethod11 = (ServerResourceMethod) values[555];
        nodeMethods.add(nodeMethod11);
        ServerResourceMethod nodeMethod12 = (ServerResourceMethod) values[556];
        nodeMethods.add(nodeMethod12);
        ServerResourceMethod nodeMethod13 = (ServerResourceMethod) values[557];
        nodeMethods.add(nodeMethod13);
        ServerResourceMethod nodeMethod14 = (ServerResourceMethod) values[558];
        nodeMethods.add(nodeMethod14);
        ServerResourceMethod nodeMethod15 = (ServerResourceMethod) values[559];
        nodeMethods.add(nodeMethod15);
        ServerResourceMethod nodeMethod16 = (ServerResourceMethod) values[560];
        nodeMethods.add(nodeMethod16);
        ServerResourceMethod nodeMethod17 = (ServerResourceMethod) values[561];
        nodeMethods.add(nodeMethod17);
        ServerResourceMethod nodeMethod18 = (ServerResourceMethod) values[562];
        nodeMethods.add(nodeMethod18);
        ServerResourceMethod nodeMethod19 = (ServerResourceMethod) values[563];
        nodeMethods.add(nodeMethod19);
        ServerResourceMethod nodeMethod20 = (ServerResourceMethod) values[564];
        nodeMethods.add(nodeMethod20);
        ServerResourceMethod nodeMethod21 = (ServerResourceMethod) values[565];
        nodeMethods.add(nodeMethod21);
        // Both methods built in this step are appended only after all 21 prebuilt ones, so they
        // come last in the list.
        nodeMethods.add(stagingSpaceMethod);
        nodeMethods.add(stateMethod);
        // Set after the methods are added. Their relative paths, such as "/self/state", become
        // full routes only in combination with "/nodes".
        nodeResource.setPath("/nodes");
        // Path parameters use the shared set from slot 5. "/nodes" itself contains no template
        // variable.
        nodeResource.setPathParameters(sharedSet);
        // false marks the resource as not per-request, so one resource instance from the factory
        // is not recreated for each call.
        nodeResource.setPerRequestResource(false);
        // The resource list from slot 8 is shared with other steps. Appending here makes the node
        // resource, and later the data center resource, part of whatever that list feeds.
        List resourceClasses = (List) values[8];
        resourceClasses.add(nodeResource);
        // Unlike the node resource, this one is created and fully configured in this step.
        ResourceClass dataCenterResource = new ResourceClass();
        // The class-level exception mapper map from slot 9 is shared by reference with the session
        // resource below.
        Map exceptionMappers = (Map) values[9];
        dataCenterResource.setClassLevelExceptionMappers(exceptionMappers);
        dataCenterResource.setClassName("eu.jaldato.pelnovo.api.controller.DataCenterController");
        // The bean factory is looked up by key and cast to BeanFactory. A wrong type fails here
        // with ClassCastException, but a missing value is stored as null.
        Object dataCenterFactory = context.getValue("proxykey1433");
        dataCenterResource.setFactory((BeanFactory) dataCenterFactory);
        dataCenterResource.setFormParamRequired(false);
        ArrayList getCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
        getCustomizers.add(getObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getCustomizers.add(getPermissions);
        // Both GET /{guid} and DELETE /{guid} use this prebuilt guid parameter from slot 14, so
        // one object describes the path variable for both.
        MethodParameter[] getParameters = new MethodParameter[1];
        ServerMethodParameter guidParameter = (ServerMethodParameter) values[14];
        getParameters[0] = guidParameter;
        String[] getProduces = new String[1];
        getProduces[0] = "application/json";
        // Each method below fetches its own invoker by a distinct context key, so adding a method
        // means adding both a key lookup and a constructor call.
        Object getInvoker = context.getValue("proxykey1434");
        Set getAnnotations = (Set) values[22];
        // GET /datacenters/{guid}. It produces only JSON, passes null consumes, and its return
        // signature names a single DataCenterListRecord.
        ServerResourceMethod getDataCenterMethod = new ServerResourceMethod("GET", "/{guid}", getProduces, null, null,
                defaultNameBindings, "getDataCenter",
                "Leu/jaldato/pelnovo/api/dto/datacenter/DataCenterListRecord;",
                "eu.jaldato.pelnovo.api.dto.datacenter.DataCenterListRecord", getParameters, true, false,
                false, false, null, (Supplier) getInvoker, getAnnotations, (List) getCustomizers, null,
                false);
        getDataCenterMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DataCenterController");
        getDataCenterMethod.setFileFormNames(sharedSet);
        getDataCenterMethod.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        listCustomizers.add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCustomizers.add(listPermissions);
        // BEAN marks an aggregate parameter whose fields are bound individually instead of the
        // whole object coming from one request source.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        // The name is null because a bean parameter is not tied to one request name, and the
        // explicit String cast picks the intended constructor overload.
        ServerMethodParameter queryParameter = new ServerMethodParameter((String) null,
                "eu.jaldato.pelnovo.api.dto.datacenter.DataCenterQueryParameters",
                "eu.jaldato.pelnovo.api.dto.datacenter.DataCenterQueryParameters",
                "eu.jaldato.pelnovo.api.dto.datacenter.DataCenterQueryParameters", beanType, true,
                "Leu/jaldato/pelnovo/api/dto/datacenter/DataCenterQueryParameters;", null, null, false, false, false, null,
                null, null);
        ((MethodParameter) queryParameter).partFileName = null;
        // This one queryParameter object is placed in both the list and for-restore parameter
        // arrays, so changes to it affect both endpoints.
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0] = queryParameter;
        String[] listProduces = new String[1];
        listProduces[0] = "application/json";
        Object listInvoker = context.getValue("proxykey1435");
        Set listAnnotations = (Set) values[23];
        // The empty relative path maps this method to "/datacenters" itself. The generic signature
        // records the List element type, while the simple type is just "java.util.List".
        ServerResourceMethod listDataCentersMethod = new ServerResourceMethod("GET", "", listProduces, null, null, defaultNameBindings,
                "listDataCenters",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/datacenter/DataCenterListRecord;>;",
                "java.util.List", listParameters, true, false, false, false, null,
                (Supplier) listInvoker, listAnnotations, (List) listCustomizers, null, false);
        listDataCentersMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DataCenterController");
        listDataCentersMethod.setFileFormNames(sharedSet);
        listDataCentersMethod.setRunOnVirtualThread(false);
        ArrayList restoreCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer restoreObservability = new ObservabilityCustomizer();
        restoreCustomizers.add(restoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer restorePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        restoreCustomizers.add(restorePermissions);
        // Reuses queryParameter from the listing method instead of building a second descriptor.
        MethodParameter[] restoreParameters = new MethodParameter[1];
        restoreParameters[0] = queryParameter;
        String[] restoreProduces = new String[1];
        restoreProduces[0] = "application/json";
        Object restoreInvoker = context.getValue("proxykey1436");
        // Annotation set from slot 30 is passed to both the for-restore method and the
        // rbac-contexts method, so they share one instance.
        Set restoreAnnotations = (Set) values[30];
        // GET /datacenters/for-restore, returning a List of DataCenterForRestoreListRecord per its
        // generic signature.
        ServerResourceMethod listForRestoreMethod = new ServerResourceMethod("GET", "/for-restore", restoreProduces, null, null,
                defaultNameBindings, "listDataCentersForRestore",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/datacenter/DataCenterForRestoreListRecord;>;",
                "java.util.List", restoreParameters, true, false, false, false, null,
                (Supplier) restoreInvoker, restoreAnnotations, (List) restoreCustomizers, null, false);
        listForRestoreMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DataCenterController");
        listForRestoreMethod.setFileFormNames(sharedSet);
        listForRestoreMethod.setRunOnVirtualThread(false);
        ArrayList rbacCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer rbacObservability = new ObservabilityCustomizer();
        rbacCustomizers.add(rbacObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer rbacPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        rbacCustomizers.add(rbacPermissions);
        MethodParameter[] rbacParameters = new MethodParameter[1];
        // The rbac method's only parameter is a prebuilt descriptor from slot 88.
        rbacParameters[0] = (ServerMethodParameter) values[88];
        String[] rbacProduces = new String[1];
        rbacProduces[0] = "application/json";
        Object rbacInvoker = context.getValue("proxykey1437");
        // GET /datacenters/rbac-contexts. It passes restoreAnnotations, not a set of its own, so
        // both methods report the same annotation names.
        ServerResourceMethod listRbacContextsMethod = new ServerResourceMethod("GET", "/rbac-contexts", rbacProduces, null,
                null, defaultNameBindings, "listRbacContextDataCenters",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;",
                "java.util.List", rbacParameters, true, false, false, false, null,
                (Supplier) rbacInvoker, restoreAnnotations, (List) rbacCustomizers, null, false);
        listRbacContextsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DataCenterController");
        listRbacContextsMethod.setFileFormNames(sharedSet);
        listRbacContextsMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = guidParameter;
        Object deleteInvoker = context.getValue("proxykey1438");
        // Annotation set from slot 32. DELETE uses the shared produces array from slot 31 instead
        // of a JSON-only array.
        Set deleteAnnotations = (Set) values[32];
        // DELETE /datacenters/{guid}. The Java method name "deleteProject" is recorded exactly as
        // given and identifies the target method alongside the invoker.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", defaultProduces, null, null,
                defaultNameBindings, "deleteProject", "V", "void", deleteParameters, true, false,
                false, false, null, (Supplier) deleteInvoker, deleteAnnotations, (List) deleteCustomizers, null,
                false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DataCenterController");
        deleteMethod.setFileFormNames(sharedSet);
        deleteMethod.setRunOnVirtualThread(false);
        // Appended in construction order, so the list holds: get by guid, list, for-restore,
        // rbac-contexts, delete.
        List dataCenterMethods = dataCenterResource.getMethods();
        dataCenterMethods.add(getDataCenterMethod);
        dataCenterMethods.add(listDataCentersMethod);
        dataCenterMethods.add(listForRestoreMethod);
        dataCenterMethods.add(listRbacContextsMethod);
        dataCenterMethods.add(deleteMethod);
        dataCenterResource.setPath("/datacenters");
        dataCenterResource.setPathParameters(sharedSet);
        dataCenterResource.setPerRequestResource(false);
        // Added after the node resource, so in the shared list the data center resource comes
        // immediately after it.
        resourceClasses.add(dataCenterResource);
        // The session resource gets its mappers, class name and factory here, but no methods and
        // no path, and it is not added to the resource list. It is only exported through slot 570
        // at the end.
        ResourceClass sessionResource = new ResourceClass();
        sessionResource.setClassLevelExceptionMappers(exceptionMappers);
        sessionResource.setClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        Object sessionFactory = context.getValue("proxykey1439");
        sessionResource.setFactory((BeanFactory) sessionFactory);
        sessionResource.setFormParamRequired(false);
        // Each session method builds its own JSON consumes array instead of sharing one, except
        // the status method, which reuses logoutConsumes.
        String[] nodeLoginConsumes = new String[1];
        nodeLoginConsumes[0] = "application/json";
        ArrayList nodeLoginCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer nodeLoginObservability = new ObservabilityCustomizer();
        nodeLoginCustomizers.add(nodeLoginObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nodeLoginPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nodeLoginCustomizers.add(nodeLoginPermissions);
        HashSet nodeLoginAnnotations = new HashSet<>();
        nodeLoginAnnotations.add("jakarta.ws.rs.Consumes");
        nodeLoginAnnotations.add("jakarta.ws.rs.POST");
        nodeLoginAnnotations.add("jakarta.transaction.Transactional");
        nodeLoginAnnotations.add("jakarta.validation.Valid");
        nodeLoginAnnotations.add("jakarta.ws.rs.Produces");
        nodeLoginAnnotations.add("jakarta.ws.rs.Path");
        ParameterType nodeLoginBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter nodeLoginParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.sessions.NodeLoginRequest",
                "eu.jaldato.pelnovo.api.dto.sessions.NodeLoginRequest",
                "eu.jaldato.pelnovo.api.dto.sessions.NodeLoginRequest", nodeLoginBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/sessions/NodeLoginRequest;", null, null, false, false, false, null, null,
                null);
        ((MethodParameter) nodeLoginParameter).partFileName = null;
        MethodParameter[] nodeLoginParameters = new MethodParameter[1];
        nodeLoginParameters[0] = nodeLoginParameter;
        String[] nodeLoginProduces = new String[1];
        nodeLoginProduces[0] = "application/json";
        Object nodeLoginInvoker = context.getValue("proxykey1440");
        // POST "/node/login". It passes the shared slot-5 set as name bindings instead of
        // defaultNameBindings from slot 1, so it carries whatever bindings that set holds.
        ServerResourceMethod loginNodeMethod = new ServerResourceMethod("POST", "/node/login", nodeLoginProduces, null, nodeLoginConsumes,
                sharedSet, "loginNode", "Leu/jaldato/pelnovo/api/dto/sessions/SessionInfoResponse;",
                "eu.jaldato.pelnovo.api.dto.sessions.SessionInfoResponse", nodeLoginParameters, true, false,
                false, false, null, (Supplier) nodeLoginInvoker, (Set) nodeLoginAnnotations, (List) nodeLoginCustomizers, null, false);
        loginNodeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        loginNodeMethod.setFileFormNames(sharedSet);
        loginNodeMethod.setRunOnVirtualThread(false);
        String[] loginConsumes = new String[1];
        loginConsumes[0] = "application/json";
        ArrayList loginCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer loginObservability = new ObservabilityCustomizer();
        loginCustomizers.add(loginObservability);
        // loginUser and loginWithToken both list PermitAll among their annotations, and they are
        // the only methods here that get HttpPermissionsAndSecurityChecksCustomizer instead of the
        // permissions-only variant.
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer loginSecurityChecks = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        loginCustomizers.add(loginSecurityChecks);
        HashSet loginAnnotations = new HashSet<>();
        loginAnnotations.add("jakarta.ws.rs.Consumes");
        loginAnnotations.add("jakarta.ws.rs.POST");
        loginAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        loginAnnotations.add("jakarta.transaction.Transactional");
        loginAnnotations.add("jakarta.annotation.security.PermitAll");
        loginAnnotations.add("jakarta.validation.Valid");
        loginAnnotations.add("jakarta.ws.rs.Produces");
        loginAnnotations.add("jakarta.ws.rs.Path");
        // The only per-method name-binding set built in this step. It names ThirdPartyRestricted,
        // which also appears in loginAnnotations, so filters bound to that name apply to POST
        // /login.
        HashSet loginNameBindings = new HashSet<>();
        loginNameBindings.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ParameterType loginBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter loginParameter = new ServerMethodParameter("loginRequest",
                "eu.jaldato.pelnovo.api.dto.sessions.LoginRequest",
                "eu.jaldato.pelnovo.api.dto.sessions.LoginRequest",
                "eu.jaldato.pelnovo.api.dto.sessions.LoginRequest", loginBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/sessions/LoginRequest;", null, null, false, false, false, null, null,
                null);
        ((MethodParameter) loginParameter).partFileName = null;
        MethodParameter[] loginParameters = new MethodParameter[1];
        loginParameters[0] = loginParameter;
        String[] loginProduces = new String[1];
        loginProduces[0] = "application/json";
        Object loginInvoker = context.getValue("proxykey1441");
        // POST "/login" with body parameter "loginRequest". Like node login, it returns a
        // SessionInfoResponse.
        ServerResourceMethod loginUserMethod = new ServerResourceMethod("POST", "/login", loginProduces, null, loginConsumes,
                loginNameBindings, "loginUser", "Leu/jaldato/pelnovo/api/dto/sessions/SessionInfoResponse;",
                "eu.jaldato.pelnovo.api.dto.sessions.SessionInfoResponse", loginParameters, true, false,
                false, false, null, (Supplier) loginInvoker, (Set) loginAnnotations, (List) loginCustomizers, null, false);
        loginUserMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        loginUserMethod.setFileFormNames(sharedSet);
        loginUserMethod.setRunOnVirtualThread(false);
        String[] tokenConsumes = new String[1];
        tokenConsumes[0] = "application/json";
        ArrayList tokenCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer tokenObservability = new ObservabilityCustomizer();
        tokenCustomizers.add(tokenObservability);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer tokenSecurityChecks = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        tokenCustomizers.add(tokenSecurityChecks);
        HashSet tokenAnnotations = new HashSet<>();
        tokenAnnotations.add("jakarta.ws.rs.Consumes");
        tokenAnnotations.add("jakarta.ws.rs.POST");
        tokenAnnotations.add("jakarta.transaction.Transactional");
        tokenAnnotations.add("jakarta.annotation.security.PermitAll");
        tokenAnnotations.add("jakarta.validation.Valid");
        tokenAnnotations.add("jakarta.ws.rs.Produces");
        tokenAnnotations.add("jakarta.ws.rs.Path");
        // A fresh BODY lookup for each parameter gives the same enum constant each time, so these
        // repeated valueOf calls all yield one value.
        ParameterType tokenBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter tokenParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.sessions.LoginWithTokenRequest",
                "eu.jaldato.pelnovo.api.dto.sessions.LoginWithTokenRequest",
                "eu.jaldato.pelnovo.api.dto.sessions.LoginWithTokenRequest", tokenBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/sessions/LoginWithTokenRequest;", null, null, false, false, false, null,
                null, null);
        ((MethodParameter) tokenParameter).partFileName = null;
        MethodParameter[] tokenParameters = new MethodParameter[1];
        tokenParameters[0] = tokenParameter;
        String[] tokenProduces = new String[1];
        tokenProduces[0] = "application/json";
        Object tokenInvoker = context.getValue("proxykey1442");
        // POST "/login-with-token". Like node login, it uses the slot-5 set as name bindings.
        ServerResourceMethod loginWithTokenMethod = new ServerResourceMethod("POST", "/login-with-token", tokenProduces, null,
                tokenConsumes, sharedSet, "loginWithToken", "Leu/jaldato/pelnovo/api/dto/sessions/SessionInfoResponse;",
                "eu.jaldato.pelnovo.api.dto.sessions.SessionInfoResponse", tokenParameters, true, false,
                false, false, null, (Supplier) tokenInvoker, (Set) tokenAnnotations, (List) tokenCustomizers, null, false);
        loginWithTokenMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        loginWithTokenMethod.setFileFormNames(sharedSet);
        loginWithTokenMethod.setRunOnVirtualThread(false);
        // This array is reused as the consumes of the status method and exported in slot 566, so
        // all three users share one instance.
        String[] logoutConsumes = new String[1];
        logoutConsumes[0] = "application/json";
        ArrayList logoutCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer logoutObservability = new ObservabilityCustomizer();
        logoutCustomizers.add(logoutObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer logoutPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        logoutCustomizers.add(logoutPermissions);
        HashSet logoutAnnotations = new HashSet<>();
        logoutAnnotations.add("jakarta.ws.rs.core.Context");
        logoutAnnotations.add("jakarta.ws.rs.POST");
        logoutAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        logoutAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        logoutAnnotations.add("jakarta.transaction.Transactional");
        logoutAnnotations.add("jakarta.ws.rs.Path");
        // CONTEXT parameters are supplied by the runtime from the current request context, not
        // read from the body or URI. This one injects the JsonWebToken.
        ParameterType contextType = ParameterType.valueOf("CONTEXT");
        // Context parameters have no request name, so null is passed for it, and the explicit
        // String cast selects the intended constructor.
        ServerMethodParameter jwtParameter = new ServerMethodParameter((String) null, "org.eclipse.microprofile.jwt.JsonWebToken",
                "org.eclipse.microprofile.jwt.JsonWebToken",
                "org.eclipse.microprofile.jwt.JsonWebToken", contextType, true,
                "Lorg/eclipse/microprofile/jwt/JsonWebToken;", null, null, false, false, false, null, null,
                null);
        ((MethodParameter) jwtParameter).partFileName = null;
        MethodParameter[] logoutParameters = new MethodParameter[1];
        logoutParameters[0] = jwtParameter;
        String[] logoutProduces = new String[1];
        logoutProduces[0] = "application/json";
        Object logoutInvoker = context.getValue("proxykey1443");
        // POST "/logout" with no response entity. Its only argument is the injected JsonWebToken.
        ServerResourceMethod logoutUserMethod = new ServerResourceMethod("POST", "/logout", logoutProduces, null, logoutConsumes,
                defaultNameBindings, "logoutUser", "V", "void", logoutParameters, true, false,
                false, false, null, (Supplier) logoutInvoker, (Set) logoutAnnotations, (List) logoutCustomizers, null, false);
        logoutUserMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        logoutUserMethod.setFileFormNames(sharedSet);
        logoutUserMethod.setRunOnVirtualThread(false);
        ArrayList statusCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer statusObservability = new ObservabilityCustomizer();
        statusCustomizers.add(statusObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statusPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        statusCustomizers.add(statusPermissions);
        // The status method's annotation set holds only GET, unlike the richer sets on the other
        // session methods.
        HashSet statusAnnotations = new HashSet<>();
        statusAnnotations.add("jakarta.ws.rs.GET");
        // A zero-length array, not null, represents a method with no arguments.
        MethodParameter[] statusParameters = new MethodParameter[0];
        String[] statusProduces = new String[1];
        statusProduces[0] = "application/json";
        Object statusInvoker = context.getValue("proxykey1444");
        // GET on the session resource's own path, since the relative path is empty. It declares
        // JSON consumes through logoutConsumes, even though it takes no body.
        ServerResourceMethod statusMethod = new ServerResourceMethod("GET", "", statusProduces, null, logoutConsumes,
                sharedSet, "checkApiConnectionStatus", "Ljava/lang/String;", "java.lang.String",
                statusParameters, true, false, false, false, null, (Supplier) statusInvoker,
                statusAnnotations, (List) statusCustomizers, null, false);
        statusMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        statusMethod.setFileFormNames(sharedSet);
        statusMethod.setRunOnVirtualThread(false);
        // These customizers, annotations and the empty parameter array are built for a further
        // method that is not constructed in this step. They are only passed on through slots
        // 567–569.
        ArrayList nextCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        nextCustomizers.add(nextObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nextCustomizers.add(nextPermissions);
        HashSet nextAnnotations = new HashSet<>();
        nextAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        nextAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        nextAnnotations.add("jakarta.ws.rs.GET");
        nextAnnotations.add("jakarta.ws.rs.Produces");
        nextAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] nextParameters = new MethodParameter[0];
        // handed over to the following deployment step
        values[566] = logoutConsumes;
        // The parameter array, annotation set and customizer list in slots 567–569 all belong
        // together with the consumes array in slot 566.
        values[567] = nextParameters;
        values[568] = nextAnnotations;
        values[569] = nextCustomizers;
        // The session resource is exported still without methods or a path, so it is incomplete
        // until some later use of slot 570 finishes it.
        values[570] = sessionResource;
        // The five session methods go into slots 571–575 in construction order: node login, user
        // login, token login, logout, status.
        values[571] = loginNodeMethod;
        values[572] = loginUserMethod;
        values[573] = loginWithTokenMethod;
        values[574] = logoutUserMethod;
        values[575] = statusMethod;
    }
}
