/*
 * Builds the REST server metadata for three controllers at startup. Each endpoint becomes a
 * ServerResourceMethod carrying its HTTP verb, relative path, media types, name bindings,
 * parameters, invoker and customizers, and each controller becomes a ResourceClass that gathers
 * those methods. The single method reads shared values (media-type arrays, annotation sets,
 * parameters, exception mappers) from the objects array by index, and looks up invokers and bean
 * factories in the StartupContext by key. The session and application-config resources are
 * appended to the list held in objects[8]. The storage controller's resource and its first five
 * methods are instead written back into objects[579] to objects[586], so the array serves as both
 * input and output.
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
 * A StartupTask with no fields. All state it uses or produces passes through the StartupContext
 * and the objects array handed to deploy_46.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Reads objects slots 1, 3, 5, 8, 9, 14, 22, 23, 30, 31, 48, 69, 83, 134, 450, 456, 538 and
     * 566 to 578, and writes slots 579 to 586, so the array needs at least 587 elements or the
     * final writes throw ArrayIndexOutOfBoundsException. A slot holding the wrong type fails its
     * cast with ClassCastException, while a null slot passes the cast unchanged. A second call
     * would append the same methods to the session resource and the same resources to objects[8]
     * again.
     */
    public void deploy_46(StartupContext context, Object[] objects) {
        // SessionController: remaining methods, then the resource class is completed and registered
        String[] sessionUserDetailsProduces = new String[1];
        sessionUserDetailsProduces[0] = "application/json";
        // objects[566] is the consumes array reused by all three session endpoints built here. The
        // application-config and storage POST and PUT endpoints build their own arrays holding the
        // same single media type.
        String[] jsonConsumes = (String[]) objects[566];
        // objects[1] is the name-binding set passed to every method built here except
        // getUserSessionInfo and listHypervisorStorages, which take objects[69] instead.
        Set defaultNameBindings = (Set) objects[1];
        MethodParameter[] userDetailsParameters = (MethodParameter[]) objects[567];
        // Each invoker is fetched from the StartupContext by its own key and cast to Supplier at
        // the constructor call. If getValue yields null, the cast still succeeds and null is
        // passed on. Swapping two keys would pair an endpoint with another method's invoker.
        Object userDetailsInvoker = context.getValue("proxykey1445");
        Set userDetailsAnnotations = (Set) objects[568];
        // This endpoint reuses a prebuilt customizer list from objects[569]. Every other endpoint
        // here gets a new two-element list holding an ObservabilityCustomizer and an
        // HttpPermissionsOnlyCustomizer.
        List userDetailsCustomizers = (List) objects[569];
        // The path is relative to the class path set further down, so this endpoint is served at
        // /session/user/details. The return type is given twice: as a JVM descriptor (L...;) and
        // as a dotted class name. Both name AppUserDetails here, and every constructor call below
        // follows the same pattern.
        ServerResourceMethod userDetailsMethod = new ServerResourceMethod("GET", "/user/details",
                sessionUserDetailsProduces, null, jsonConsumes, defaultNameBindings,
                "getCurrentUserDetails", "Leu/jaldato/pelnovo/api/dto/users/AppUserDetails;",
                "eu.jaldato.pelnovo.api.dto.users.AppUserDetails", userDetailsParameters, true, false, false, false,
                null, (Supplier) userDetailsInvoker, userDetailsAnnotations, userDetailsCustomizers, null, false);
        userDetailsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        // objects[5] is one Set instance reused as the file-form names of every method built here
        // and as the path-parameter names of both resource classes whose path is set here.
        Set emptyNames = (Set) objects[5];
        userDetailsMethod.setFileFormNames(emptyNames);
        // Every endpoint in this method is marked not to run on a virtual thread. The same three
        // setter calls follow each constructor.
        userDetailsMethod.setRunOnVirtualThread(false);

        // Capacity 2 matches the two customizers added. Observability goes first, then the
        // HTTP-permissions-only security customizer, and every fresh list in this method keeps
        // that order.
        ArrayList nodeSessionCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer nodeSessionObservability = new ObservabilityCustomizer();
        ((Collection) nodeSessionCustomizers).add(nodeSessionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nodeSessionSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) nodeSessionCustomizers).add(nodeSessionSecurity);
        // getNodeSessionInfo has no parameters, so it gets a zero-length array rather than null.
        // The same holds for the detailed, preview and rbac-contexts endpoints.
        MethodParameter[] nodeSessionParameters = new MethodParameter[0];
        String[] nodeSessionProduces = new String[1];
        nodeSessionProduces[0] = "application/json";
        Object nodeSessionInvoker = context.getValue("proxykey1446");
        // objects[538] supplies this endpoint's annotation-name set. getUserSessionInfo below
        // builds its own set instead of reading one.
        Set nodeSessionAnnotations = (Set) objects[538];
        ServerResourceMethod nodeSessionMethod = new ServerResourceMethod("GET", "/node", nodeSessionProduces, null,
                jsonConsumes, defaultNameBindings,
                "getNodeSessionInfo", "Leu/jaldato/pelnovo/api/dto/sessions/SessionInfoResponse;",
                "eu.jaldato.pelnovo.api.dto.sessions.SessionInfoResponse", nodeSessionParameters, true, false, false,
                false, null, (Supplier) nodeSessionInvoker, nodeSessionAnnotations, (List) nodeSessionCustomizers, null,
                false);
        nodeSessionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        nodeSessionMethod.setFileFormNames(emptyNames);
        nodeSessionMethod.setRunOnVirtualThread(false);

        ArrayList userSessionCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer userSessionObservability = new ObservabilityCustomizer();
        ((Collection) userSessionCustomizers).add(userSessionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer userSessionSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) userSessionCustomizers).add(userSessionSecurity);
        // A new HashSet of fully qualified annotation names for getUserSessionInfo. As a set, it
        // ignores insertion order and would collapse a repeated name into one entry.
        HashSet userSessionAnnotations = new HashSet<>();
        ((Collection) userSessionAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) userSessionAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) userSessionAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) userSessionAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) userSessionAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) userSessionAnnotations).add("jakarta.ws.rs.Path");
        MethodParameter[] userSessionParameters = new MethodParameter[0];
        String[] userSessionProduces = new String[1];
        userSessionProduces[0] = "application/json";
        // objects[69] replaces the default name bindings for this endpoint and again for
        // listHypervisorStorages. Every other method here uses objects[1].
        Set userSessionNameBindings = (Set) objects[69];
        Object userSessionInvoker = context.getValue("proxykey1447");
        // Served at GET /session/user. It shares the /session/user prefix with
        // /session/user/details, which has one more literal segment.
        ServerResourceMethod userSessionMethod = new ServerResourceMethod("GET", "/user", userSessionProduces, null,
                jsonConsumes, userSessionNameBindings,
                "getUserSessionInfo", "Leu/jaldato/pelnovo/api/dto/sessions/SessionInfoResponse;",
                "eu.jaldato.pelnovo.api.dto.sessions.SessionInfoResponse", userSessionParameters, true, false, false,
                false, null, (Supplier) userSessionInvoker, (Set) userSessionAnnotations, (List) userSessionCustomizers,
                null, false);
        userSessionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.SessionController");
        userSessionMethod.setFileFormNames(emptyNames);
        userSessionMethod.setRunOnVirtualThread(false);

        // The session ResourceClass comes prebuilt from objects[570]. Only its methods list, path,
        // path parameters and per-request flag are set here; its class name, factory and exception
        // mappers are not touched in this method.
        ResourceClass sessionResource = (ResourceClass) objects[570];
        // getMethods() returns the list that is appended to in place. The five methods from
        // objects[571] to objects[575] therefore come first, followed by user details, node and
        // user in that order.
        List sessionMethods = sessionResource.getMethods();
        ServerResourceMethod sessionMethod1 = (ServerResourceMethod) objects[571];
        ((Collection) sessionMethods).add(sessionMethod1);
        ServerResourceMethod sessionMethod2 = (ServerResourceMethod) objects[572];
        ((Collection) sessionMethods).add(sessionMethod2);
        ServerResourceMethod sessionMethod3 = (ServerResourceMethod) objects[573];
        ((Collection) sessionMethods).add(sessionMethod3);
        ServerResourceMethod sessionMethod4 = (ServerResourceMethod) objects[574];
        ((Collection) sessionMethods).add(sessionMethod4);
        ServerResourceMethod sessionMethod5 = (ServerResourceMethod) objects[575];
        ((Collection) sessionMethods).add(sessionMethod5);
        ((Collection) sessionMethods).add(userDetailsMethod);
        ((Collection) sessionMethods).add(nodeSessionMethod);
        ((Collection) sessionMethods).add(userSessionMethod);
        // The class-level path is prefixed to each method path. For example, /node becomes
        // /session/node and /user becomes /session/user.
        sessionResource.setPath("/session");
        sessionResource.setPathParameters(emptyNames);
        // All three resource classes in this method are set with false here.
        sessionResource.setPerRequestResource(false);
        // objects[8] collects resource classes. Session is appended first and application config
        // second; the storage resource is never appended in this method.
        List resourceClasses = (List) objects[8];
        ((Collection) resourceClasses).add(sessionResource);

        // AppCmdExecConfigController
        ResourceClass appConfigResource = new ResourceClass();
        // The same exception-mapper map instance from objects[9] is given to both the
        // application-config and storage resources.
        Map exceptionMappers = (Map) objects[9];
        appConfigResource.setClassLevelExceptionMappers(exceptionMappers);
        appConfigResource.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        // The bean factory is looked up by its own key in the StartupContext and cast to
        // BeanFactory. As with invokers, a null value passes the cast.
        appConfigResource.setFactory((BeanFactory) context.getValue("proxykey1448"));
        appConfigResource.setFormParamRequired(false);
        // The POST and PUT endpoints pass a JSON consumes array. The GET and DELETE endpoints
        // below pass null for consumes instead.
        String[] cloneConsumes = new String[1];
        cloneConsumes[0] = "application/json";
        ArrayList cloneCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer cloneObservability = new ObservabilityCustomizer();
        ((Collection) cloneCustomizers).add(cloneObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer cloneSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) cloneCustomizers).add(cloneSecurity);
        // Clone builds its own annotation set. Get, list, delete and update read theirs from
        // shared slots of objects.
        HashSet cloneAnnotations = new HashSet<>();
        ((Collection) cloneAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) cloneAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) cloneAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) cloneAnnotations).add("jakarta.validation.Valid");
        ((Collection) cloneAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) cloneAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) cloneAnnotations).add("jakarta.ws.rs.Path");
        // Two parameters. Element 0 comes from objects[450], and element 1 is the guid parameter
        // from objects[14]. That guid instance is reused by get, delete, update and the storage
        // get endpoint.
        MethodParameter[] cloneParameters = new MethodParameter[2];
        cloneParameters[0] = (MethodParameter) (ServerMethodParameter) objects[450];
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        cloneParameters[1] = (MethodParameter) guidParameter;
        String[] cloneProduces = new String[1];
        cloneProduces[0] = "application/json";
        Object cloneInvoker = context.getValue("proxykey1449");
        // Under the class path /applications/configs, this endpoint resolves to POST
        // /applications/configs/{guid}/clone.
        ServerResourceMethod cloneMethod = new ServerResourceMethod("POST", "/{guid}/clone", cloneProduces, null,
                cloneConsumes, defaultNameBindings,
                "cloneAppCmdExecConfig",
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/config/AppCmdExecConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigDetails",
                cloneParameters, true, false, false, false, null, (Supplier) cloneInvoker, (Set) cloneAnnotations,
                (List) cloneCustomizers, null, false);
        cloneMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        cloneMethod.setFileFormNames(emptyNames);
        cloneMethod.setRunOnVirtualThread(false);

        String[] createConsumes = new String[1];
        createConsumes[0] = "application/json";
        ArrayList createCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer createObservability = new ObservabilityCustomizer();
        ((Collection) createCustomizers).add(createObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) createCustomizers).add(createSecurity);
        // valueOf resolves the enum constant by its exact name. A string that matches no
        // ParameterType constant throws IllegalArgumentException.
        ParameterType bodyType = ParameterType.valueOf("BODY");
        // The body parameter is named req, and its type is given three times as a dotted name and
        // once as a descriptor. The same instance is reused as element 0 of
        // updateAppCmdExecConfig's parameters.
        ServerMethodParameter configRequestParameter = new ServerMethodParameter("req",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigRequest", bodyType,
                true,
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/config/AppCmdExecConfigRequest;", null,
                null, false, false, false, null, null, null);
        // partFileName is a public field, assigned directly after construction rather than through
        // the constructor. The storage body and query parameters get the same assignment.
        configRequestParameter.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = (MethodParameter) configRequestParameter;
        String[] createProduces = new String[1];
        createProduces[0] = "application/json";
        Object createInvoker = context.getValue("proxykey1450");
        // objects[576] supplies the annotation set used only by create in this method.
        Set createAnnotations = (Set) objects[576];
        // An empty path maps this POST to the class path itself, /applications/configs. The list
        // endpoint below uses the same empty path and is told apart by its GET verb.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes,
                defaultNameBindings,
                "createAppCmdExecConfig",
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/config/AppCmdExecConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigDetails",
                createParameters, true, false, false, false, null, (Supplier) createInvoker, createAnnotations,
                (List) createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        createMethod.setFileFormNames(emptyNames);
        createMethod.setRunOnVirtualThread(false);

        ArrayList getCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
        ((Collection) getCustomizers).add(getObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) getCustomizers).add(getSecurity);
        MethodParameter[] getParameters = new MethodParameter[1];
        getParameters[0] = (MethodParameter) guidParameter;
        String[] getProduces = new String[1];
        getProduces[0] = "application/json";
        Object getInvoker = context.getValue("proxykey1451");
        // objects[22] holds the annotation set shared by getAppCmdExecConfig and
        // getHypervisorStorage.
        Set getByGuidAnnotations = (Set) objects[22];
        // GET /{guid} passes null consumes. The DELETE and PUT endpoints below share this /{guid}
        // template and differ only in verb.
        ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{guid}", getProduces, null, null,
                defaultNameBindings,
                "getAppCmdExecConfig",
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/config/AppCmdExecConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigDetails",
                getParameters, true, false, false, false, null, (Supplier) getInvoker, getByGuidAnnotations,
                (List) getCustomizers, null, false);
        getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        getMethod.setFileFormNames(emptyNames);
        getMethod.setRunOnVirtualThread(false);

        ArrayList listCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        ((Collection) listCustomizers).add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listCustomizers).add(listSecurity);
        MethodParameter[] listParameters = new MethodParameter[1];
        // The single list parameter comes from objects[456]. The storage list endpoints use
        // queryParameter instead.
        listParameters[0] = (MethodParameter) (ServerMethodParameter) objects[456];
        String[] listProduces = new String[1];
        listProduces[0] = "application/json";
        Object listInvoker = context.getValue("proxykey1452");
        Set listAnnotations = (Set) objects[23];
        // For generic returns, the descriptor keeps the element type (List<...>), while the plain
        // name is just java.util.List.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null,
                defaultNameBindings,
                "listAppCmdExecConfigs",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/config/AppCmdExecConfigListRecord;>;",
                "java.util.List", listParameters, true, false, false, false, null, (Supplier) listInvoker,
                listAnnotations, (List) listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        listMethod.setFileFormNames(emptyNames);
        listMethod.setRunOnVirtualThread(false);

        ArrayList detailedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer detailedObservability = new ObservabilityCustomizer();
        ((Collection) detailedCustomizers).add(detailedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailedSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) detailedCustomizers).add(detailedSecurity);
        MethodParameter[] detailedParameters = new MethodParameter[0];
        String[] detailedProduces = new String[1];
        detailedProduces[0] = "application/json";
        Object detailedInvoker = context.getValue("proxykey1453");
        // objects[48] is one annotation set shared by the three parameterless list endpoints:
        // detailed, preview and rbac-contexts.
        Set noParamListAnnotations = (Set) objects[48];
        // /detailed, /preview and /rbac-contexts are literal single segments, like a value
        // matching /{guid}. JAX-RS matching prefers literal segments over templates, so GET
        // /applications/configs/preview selects listPreviews rather than getAppCmdExecConfig.
        ServerResourceMethod detailedMethod = new ServerResourceMethod("GET", "/detailed", detailedProduces, null,
                null, defaultNameBindings,
                "listDetailedAppCmdExecConfigs",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/config/AppCmdExecConfigDetails;>;",
                "java.util.List", detailedParameters, true, false, false, false, null, (Supplier) detailedInvoker,
                noParamListAnnotations, (List) detailedCustomizers, null, false);
        detailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        detailedMethod.setFileFormNames(emptyNames);
        detailedMethod.setRunOnVirtualThread(false);

        ArrayList previewCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer previewObservability = new ObservabilityCustomizer();
        ((Collection) previewCustomizers).add(previewObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer previewSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) previewCustomizers).add(previewSecurity);
        MethodParameter[] previewParameters = new MethodParameter[0];
        String[] previewProduces = new String[1];
        previewProduces[0] = "application/json";
        Object previewInvoker = context.getValue("proxykey1454");
        ServerResourceMethod previewMethod = new ServerResourceMethod("GET", "/preview", previewProduces, null, null,
                defaultNameBindings,
                "listPreviews",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/config/AppCmdExecConfigListPreviewRecord;>;",
                "java.util.List", previewParameters, true, false, false, false, null, (Supplier) previewInvoker,
                noParamListAnnotations, (List) previewCustomizers, null, false);
        previewMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        previewMethod.setFileFormNames(emptyNames);
        previewMethod.setRunOnVirtualThread(false);

        ArrayList rbacCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer rbacObservability = new ObservabilityCustomizer();
        ((Collection) rbacCustomizers).add(rbacObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer rbacSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) rbacCustomizers).add(rbacSecurity);
        MethodParameter[] rbacParameters = new MethodParameter[0];
        String[] rbacProduces = new String[1];
        rbacProduces[0] = "application/json";
        Object rbacInvoker = context.getValue("proxykey1455");
        // The rbac-contexts endpoint returns a list of RbacContextListRecord, a different element
        // type from the other list endpoints of this controller, while sharing their annotations
        // and bindings.
        ServerResourceMethod rbacMethod = new ServerResourceMethod("GET", "/rbac-contexts", rbacProduces, null, null,
                defaultNameBindings,
                "listRbacContextAppCmdExecConfigs",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List",
                rbacParameters, true, false, false, false, null, (Supplier) rbacInvoker, noParamListAnnotations,
                (List) rbacCustomizers, null, false);
        rbacMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        rbacMethod.setFileFormNames(emptyNames);
        rbacMethod.setRunOnVirtualThread(false);

        ArrayList deleteCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        ((Collection) deleteCustomizers).add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteCustomizers).add(deleteSecurity);
        MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = (MethodParameter) guidParameter;
        // Delete reads its produces array from objects[31] instead of building one.
        String[] deleteProduces = (String[]) objects[31];
        Object deleteInvoker = context.getValue("proxykey1456");
        Set deleteAnnotations = (Set) objects[577];
        // The return type is void, given as descriptor V and simple name void.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, null,
                defaultNameBindings,
                "deleteAppCmdExecConfig", "V", "void", deleteParameters, true, false, false, false, null,
                (Supplier) deleteInvoker, deleteAnnotations, (List) deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        deleteMethod.setFileFormNames(emptyNames);
        deleteMethod.setRunOnVirtualThread(false);

        String[] updateConsumes = new String[1];
        updateConsumes[0] = "application/json";
        ArrayList updateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        ((Collection) updateCustomizers).add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) updateCustomizers).add(updateSecurity);
        // The body parameter comes first, then guid. Update reuses the create body parameter
        // instance and the shared guid parameter.
        MethodParameter[] updateParameters = new MethodParameter[2];
        updateParameters[0] = (MethodParameter) configRequestParameter;
        updateParameters[1] = (MethodParameter) guidParameter;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Object updateInvoker = context.getValue("proxykey1457");
        // objects[134] supplies the update endpoint's annotation set.
        Set updateAnnotations = (Set) objects[134];
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null,
                updateConsumes, defaultNameBindings,
                "updateAppCmdExecConfig",
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/config/AppCmdExecConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigDetails",
                updateParameters, true, false, false, false, null, (Supplier) updateInvoker, updateAnnotations,
                (List) updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController");
        updateMethod.setFileFormNames(emptyNames);
        updateMethod.setRunOnVirtualThread(false);

        // Nine methods are appended in construction order: clone, create, get, list, detailed,
        // preview, rbac, delete, update.
        List appConfigMethods = appConfigResource.getMethods();
        ((Collection) appConfigMethods).add(cloneMethod);
        ((Collection) appConfigMethods).add(createMethod);
        ((Collection) appConfigMethods).add(getMethod);
        ((Collection) appConfigMethods).add(listMethod);
        ((Collection) appConfigMethods).add(detailedMethod);
        ((Collection) appConfigMethods).add(previewMethod);
        ((Collection) appConfigMethods).add(rbacMethod);
        ((Collection) appConfigMethods).add(deleteMethod);
        ((Collection) appConfigMethods).add(updateMethod);
        // All nine method paths hang from this class path. For example, POST with an empty path
        // becomes /applications/configs, and PUT /{guid} becomes /applications/configs/{guid}.
        appConfigResource.setPath("/applications/configs");
        appConfigResource.setPathParameters(emptyNames);
        appConfigResource.setPerRequestResource(false);
        ((Collection) resourceClasses).add(appConfigResource);

        // HypervisorStorageController: first methods, the rest is finished in a later part
        ResourceClass storageResource = new ResourceClass();
        // The same exception-mapper map instance as the application-config resource.
        storageResource.setClassLevelExceptionMappers(exceptionMappers);
        storageResource.setClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        storageResource.setFactory((BeanFactory) context.getValue("proxykey1458"));
        storageResource.setFormParamRequired(false);
        String[] storageCreateConsumes = new String[1];
        storageCreateConsumes[0] = "application/json";
        ArrayList storageCreateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer storageCreateObservability = new ObservabilityCustomizer();
        ((Collection) storageCreateCustomizers).add(storageCreateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer storageCreateSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) storageCreateCustomizers).add(storageCreateSecurity);
        // A second lookup of the BODY constant. Enum constants are singletons, so this yields the
        // same value as bodyType.
        ParameterType storageBodyType = ParameterType.valueOf("BODY");
        // A body parameter named request, used only by createHypervisorStorage in this method.
        ServerMethodParameter storageRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageRequest",
                "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageRequest",
                "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageRequest", storageBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageRequest;", null, null, false, false,
                false, null, null, null);
        storageRequestParameter.partFileName = null;
        MethodParameter[] storageCreateParameters = new MethodParameter[1];
        storageCreateParameters[0] = (MethodParameter) storageRequestParameter;
        String[] storageCreateProduces = new String[1];
        storageCreateProduces[0] = "application/json";
        Object storageCreateInvoker = context.getValue("proxykey1459");
        // objects[3] supplies the storage create endpoint's annotation set.
        Set storageCreateAnnotations = (Set) objects[3];
        ServerResourceMethod storageCreateMethod = new ServerResourceMethod("POST", "", storageCreateProduces, null,
                storageCreateConsumes, defaultNameBindings,
                "createHypervisorStorage",
                "Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageRecordExtendedDetail;",
                "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageRecordExtendedDetail",
                storageCreateParameters, true, false, false, false, null, (Supplier) storageCreateInvoker,
                storageCreateAnnotations, (List) storageCreateCustomizers, null, false);
        storageCreateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        storageCreateMethod.setFileFormNames(emptyNames);
        storageCreateMethod.setRunOnVirtualThread(false);

        ArrayList storageGetCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer storageGetObservability = new ObservabilityCustomizer();
        ((Collection) storageGetCustomizers).add(storageGetObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer storageGetSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) storageGetCustomizers).add(storageGetSecurity);
        MethodParameter[] storageGetParameters = new MethodParameter[1];
        storageGetParameters[0] = (MethodParameter) guidParameter;
        String[] storageGetProduces = new String[1];
        storageGetProduces[0] = "application/json";
        Object storageGetInvoker = context.getValue("proxykey1460");
        // Reuses guidParameter and the get-by-guid annotation set from objects[22], both shared
        // with getAppCmdExecConfig.
        ServerResourceMethod storageGetMethod = new ServerResourceMethod("GET", "/{guid}", storageGetProduces, null,
                null, defaultNameBindings,
                "getHypervisorStorage",
                "Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageRecordExtendedDetail;",
                "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageRecordExtendedDetail",
                storageGetParameters, true, false, false, false, null, (Supplier) storageGetInvoker,
                getByGuidAnnotations, (List) storageGetCustomizers, null, false);
        storageGetMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        storageGetMethod.setFileFormNames(emptyNames);
        storageGetMethod.setRunOnVirtualThread(false);

        ArrayList queryDetailedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer queryDetailedObservability = new ObservabilityCustomizer();
        ((Collection) queryDetailedCustomizers).add(queryDetailedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer queryDetailedSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) queryDetailedCustomizers).add(queryDetailedSecurity);
        // BEAN is resolved by name in the same way as BODY. The parameter built with it passes
        // null as its name, unlike the named body parameters.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        // A single instance passed to /query/detailed, the empty-path list and /query. It is also
        // stored into objects[580] at the end.
        ServerMethodParameter queryParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageQueryParameters",
                "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageQueryParameters",
                "eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageQueryParameters", beanType, true,
                "Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageQueryParameters;", null, null, false,
                false, false, null, null, null);
        queryParameter.partFileName = null;
        MethodParameter[] queryDetailedParameters = new MethodParameter[1];
        queryDetailedParameters[0] = (MethodParameter) queryParameter;
        String[] queryDetailedProduces = new String[1];
        queryDetailedProduces[0] = "application/json";
        Object queryDetailedInvoker = context.getValue("proxykey1461");
        // objects[578] supplies this endpoint's annotation set.
        Set queryDetailedAnnotations = (Set) objects[578];
        ServerResourceMethod queryDetailedMethod = new ServerResourceMethod("GET", "/query/detailed",
                queryDetailedProduces, null, null, defaultNameBindings,
                "listDetailedHypervisorStoragesByRegularQuery",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageRecordExtendedDetail;>;",
                "java.util.List", queryDetailedParameters, true, false, false, false, null,
                (Supplier) queryDetailedInvoker, queryDetailedAnnotations,
                (List) queryDetailedCustomizers, null, false);
        queryDetailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        queryDetailedMethod.setFileFormNames(emptyNames);
        queryDetailedMethod.setRunOnVirtualThread(false);

        ArrayList storageListCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer storageListObservability = new ObservabilityCustomizer();
        ((Collection) storageListCustomizers).add(storageListObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer storageListSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) storageListCustomizers).add(storageListSecurity);
        MethodParameter[] storageListParameters = new MethodParameter[1];
        storageListParameters[0] = (MethodParameter) queryParameter;
        String[] storageListProduces = new String[1];
        storageListProduces[0] = "application/json";
        Object storageListInvoker = context.getValue("proxykey1462");
        // objects[83] supplies the list annotations. This endpoint also takes the alternative name
        // bindings from objects[69] instead of objects[1].
        Set storageListAnnotations = (Set) objects[83];
        // The empty path maps this GET to the storage resource's own path. No class path is set on
        // storageResource in this method.
        ServerResourceMethod storageListMethod = new ServerResourceMethod("GET", "", storageListProduces, null, null,
                userSessionNameBindings,
                "listHypervisorStorages",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageListRecord;>;",
                "java.util.List", storageListParameters, true, false, false, false, null,
                (Supplier) storageListInvoker, storageListAnnotations,
                (List) storageListCustomizers, null, false);
        storageListMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        storageListMethod.setFileFormNames(emptyNames);
        storageListMethod.setRunOnVirtualThread(false);

        ArrayList queryCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer queryObservability = new ObservabilityCustomizer();
        ((Collection) queryCustomizers).add(queryObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer querySecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) queryCustomizers).add(querySecurity);
        MethodParameter[] queryParameters = new MethodParameter[1];
        queryParameters[0] = (MethodParameter) queryParameter;
        String[] queryProduces = new String[1];
        queryProduces[0] = "application/json";
        Object queryInvoker = context.getValue("proxykey1463");
        // objects[30] supplies the annotation set for GET /query.
        Set queryAnnotations = (Set) objects[30];
        ServerResourceMethod queryMethod = new ServerResourceMethod("GET", "/query", queryProduces, null, null,
                defaultNameBindings,
                "listHypervisorStoragesByRegularQuery",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageListRecord;>;",
                "java.util.List", queryParameters, true, false, false, false, null, (Supplier) queryInvoker,
                queryAnnotations, (List) queryCustomizers, null, false);
        queryMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController");
        queryMethod.setFileFormNames(emptyNames);
        queryMethod.setRunOnVirtualThread(false);

        // started here, filled in by the next part
        ArrayList nextCustomizers = new ArrayList<>(2);
        // nextCustomizers holds only the ObservabilityCustomizer when it is stored into
        // objects[579]. No method in this body is built with it.
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        ((Collection) nextCustomizers).add(nextObservability);
        // When this method returns, the five storage methods are not in storageResource's methods
        // list, storageResource has no path set here, and it is not in objects[8]. Slots 579 to
        // 586 are the only references to these values that outlive the local variables.
        objects[579] = nextCustomizers;
        objects[580] = queryParameter;
        objects[581] = storageResource;
        objects[582] = storageCreateMethod;
        objects[583] = storageGetMethod;
        objects[584] = queryDetailedMethod;
        objects[585] = storageListMethod;
        objects[586] = queryMethod;
    }
}
