/*
 * Builds, at startup, the REST endpoint model for three resource classes and hands it over through
 * a shared Object array. deploy_48 reads prepared values from objects by index, and reads
 * Suppliers or bean factories from the StartupContext by string key. It assembles
 * ServerResourceMethod instances with their parameters, content types and per-method customizer
 * lists, and attaches them to ResourceClass objects. The /credential class comes from the array
 * and gains four methods, the /os-agents class is created here with nine, and the logs download
 * class is created and stored back into the array with three of its methods. Many values, such as
 * the path parameter in objects[14] and the set in objects[5], are shared by reference across
 * methods and classes.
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
 * Implements StartupTask, and the only logic shown is deploy_48. It returns nothing, so its effect
 * is the objects it creates and the changes it makes to objects, to the lists held there and to
 * the ResourceClass taken from it.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Preconditions: objects must have at least 612 slots, since index 611 is written. Every slot
     * read here must be null or of the cast type, or a ClassCastException aborts the step, and
     * objects[590] and objects[8] must be non-null because methods are called on them. The code
     * runs top to bottom with no branches, so a failure part way through leaves the earlier
     * additions to rc's method list and to list4 in place.
     */
    public void deploy_48(StartupContext context, Object[] objects) {
        // Each endpoint gets its own two-element customizer list, sized exactly to its contents:
        // ObservabilityCustomizer first, then HttpPermissionsOnlyCustomizer. Lists and customizer
        // instances are never shared between methods, so editing one method's list leaves the
        // others untouched, and the order is the same for every list in this method.
        ArrayList list = new ArrayList(2);
        ObservabilityCustomizer customizer = new ObservabilityCustomizer();
        ((Collection) list).add(customizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list).add(customizer1);
        MethodParameter[] parameters = new MethodParameter[1];
        // objects[14] is read once and reused as the first parameter of all nine /{guid} endpoints
        // below, in both CredentialController and OSAgentController. They all share this one
        // ServerMethodParameter instance, so any change to it affects every one of those methods.
        ServerMethodParameter parameter = (ServerMethodParameter) objects[14];
        parameters[0] = (MethodParameter) parameter;
        // One-element array holding application/json, passed as the third constructor argument.
        // Methods that use this value each build their own array, while the methods that take ss1
        // share the array from objects[31].
        String[] ss = new String[1];
        ss[0] = "application/json";
        // objects[1] is the sixth argument of this method and of every OSAgentController and logs
        // download method; the other three credential methods take set3 from objects[69] instead.
        Set set = (Set) objects[1];
        // The Supplier for this method is fetched by its string key and cast when passed to the
        // constructor. Keys run consecutively from proxykey1482 to proxykey1499 in construction
        // order, with 1486 and 1496 going to the bean factories of the two new resource classes
        // instead of to methods.
        Object value = context.getValue("proxykey1482");
        // Passed as the 17th constructor argument. Other methods get either another set from
        // objects at this position or an inline HashSet of annotation names, such as set5.
        Set set1 = (Set) objects[490];
        // Argument layout shared by every ServerResourceMethod here: HTTP verb, path below the
        // class path, a content-type array, two more slots, a set, the Java method name, the
        // return type as a JVM descriptor and again as a dotted name, the parameter array, the
        // booleans true, false, false, false, then null, the Supplier, a set, the customizer list,
        // null and false. For example, the descriptor Lx/y/CredentialWinRmSettingsSecretDetails;
        // pairs with the dotted x.y.CredentialWinRmSettingsSecretDetails.
        ServerResourceMethod method = new ServerResourceMethod("GET", "/{guid}/winrm-settings", ss, null,
                null, set, "getWinRmSettings",
                "Leu/jaldato/pelnovo/api/dto/credential/CredentialWinRmSettingsSecretDetails;",
                "eu.jaldato.pelnovo.api.dto.credential.CredentialWinRmSettingsSecretDetails", parameters,
                true, false, false, false, null, (Supplier) value, set1, (List) list, null,
                false);
        // The declaring class and the two setters that follow are applied right after construction
        // and before the method is added to its ResourceClass, and the same pattern is repeated
        // for the methods below.
        method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        // objects[5] is fetched once and used both as the file form names of the methods below and
        // as the path parameter set of rc and rc3, so all of them share one Set instance.
        Set set2 = (Set) objects[5];
        method.setFileFormNames(set2);
        // Every method given this setter here gets false, so none is marked to run on a virtual
        // thread.
        method.setRunOnVirtualThread(false);
        ArrayList list1 = new ArrayList(2);
        ObservabilityCustomizer customizer2 = new ObservabilityCustomizer();
        ((Collection) list1).add(customizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list1).add(customizer3);
        MethodParameter[] parameters1 = new MethodParameter[1];
        // Reuses the shared objects[14] parameter, but wraps it in a new one-element array,
        // because parameter arrays are never shared between methods.
        parameters1[0] = (MethodParameter) parameter;
        // ss1 from objects[31] serves the credential DELETE /{guid}, POST /assign-backup-policy,
        // POST /{guid}/decommission and the OSAgentController DELETE /{guid}, so those four
        // methods share one array instance.
        String[] ss1 = (String[]) objects[31];
        // set3 from objects[69] is shared as the sixth argument by this DELETE and by the PUT
        // /{guid}/password and PUT /{guid} methods of CredentialController.
        Set set3 = (Set) objects[69];
        Object value1 = context.getValue("proxykey1483");
        Set set4 = (Set) objects[588];
        // Methods that return nothing use the descriptor V together with the dotted name void.
        ServerResourceMethod method3 = new ServerResourceMethod("DELETE", "/{guid}", ss1, null, null,
                set3, "deleteCredential", "V", "void", parameters1, true, false, false, false,
                null, (Supplier) value1, set4, (List) list1, null, false);
        method3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        method3.setFileFormNames(set2);
        method3.setRunOnVirtualThread(false);
        ArrayList list2 = new ArrayList(2);
        ObservabilityCustomizer customizer4 = new ObservabilityCustomizer();
        ((Collection) list2).add(customizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list2).add(customizer5);
        // Inline set of fully qualified annotation names, passed as the 17th argument of PUT
        // /{guid}/password where other methods pass a set read from objects. A HashSet keeps no
        // insertion order and drops duplicates, so the order of these adds has no effect.
        HashSet set5 = new HashSet();
        ((Collection) set5).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) set5).add(
                "eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) set5).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) set5).add("jakarta.transaction.Transactional");
        ((Collection) set5).add("jakarta.ws.rs.Produces");
        ((Collection) set5).add("jakarta.ws.rs.PUT");
        ((Collection) set5).add("jakarta.ws.rs.PathParam");
        ((Collection) set5).add("jakarta.ws.rs.Path");
        // Two parameters: first the shared objects[14] parameter, then the one read from
        // objects[133].
        MethodParameter[] parameters2 = new MethodParameter[2];
        parameters2[0] = (MethodParameter) parameter;
        parameters2[1] = (MethodParameter) (ServerMethodParameter) objects[133];
        String[] ss2 = new String[1];
        ss2[0] = "application/json";
        Object value2 = context.getValue("proxykey1484");
        // Shares set3 with the DELETE above, but builds its own application/json array ss2 and
        // passes set5 rather than an array slot as its 17th argument.
        ServerResourceMethod method6 = new ServerResourceMethod("PUT", "/{guid}/password", ss2, null,
                null, set3, "setPassword", "V", "void", parameters2, true, false, false, false,
                null, (Supplier) value2, (Set) set5, (List) list2, null, false);
        method6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        method6.setFileFormNames(set2);
        method6.setRunOnVirtualThread(false);
        // ss3 is the only non-null fifth argument in this method, used by PUT /{guid}
        // (updateCredential); every other ServerResourceMethod here passes null at that position.
        String[] ss3 = new String[1];
        ss3[0] = "application/json";
        ArrayList list3 = new ArrayList(2);
        ObservabilityCustomizer customizer6 = new ObservabilityCustomizer();
        ((Collection) list3).add(customizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list3).add(customizer7);
        // Looks up the enum constant by name. ParameterType.valueOf throws
        // IllegalArgumentException if no constant has exactly that name, which would abort the
        // whole step.
        ParameterType type = ParameterType.valueOf("BODY");
        // Body parameter built here rather than read from objects. Its arguments are the name,
        // three copies of the type name, the BODY kind, a true flag and the JVM descriptor,
        // followed by nulls and false flags.
        ServerMethodParameter parameter1 = new ServerMethodParameter("credentialRequest",
                "eu.jaldato.pelnovo.api.dto.credential.CredentialRequest",
                "eu.jaldato.pelnovo.api.dto.credential.CredentialRequest",
                "eu.jaldato.pelnovo.api.dto.credential.CredentialRequest", type, true,
                "Leu/jaldato/pelnovo/api/dto/credential/CredentialRequest;", null, null, false, false, false,
                null, null, null);
        // partFileName is assigned after construction. It is set to null for every parameter built
        // in this method.
        parameter1.partFileName = null;
        MethodParameter[] parameters3 = new MethodParameter[2];
        parameters3[0] = (MethodParameter) parameter;
        parameters3[1] = (MethodParameter) parameter1;
        String[] ss4 = new String[1];
        ss4[0] = "application/json";
        Object value3 = context.getValue("proxykey1485");
        Set set6 = (Set) objects[589];
        // Under the class path /credential this becomes PUT /credential/{guid}, next to DELETE
        // /credential/{guid}. The two share a path template and differ only in HTTP verb.
        ServerResourceMethod method9 = new ServerResourceMethod("PUT", "/{guid}", ss4, null, ss3,
                set3, "updateCredential",
                "Leu/jaldato/pelnovo/api/dto/credential/CredentialDetails;",
                "eu.jaldato.pelnovo.api.dto.credential.CredentialDetails", parameters3, true, false, false, false,
                null, (Supplier) value3, set6, (List) list3, null,
                false);
        method9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CredentialController");
        method9.setFileFormNames(set2);
        method9.setRunOnVirtualThread(false);
        // rc is an existing ResourceClass taken from objects[590], unlike rc3 and rc9, which are
        // created here. Its class name, factory and exception mappers are not set in this method.
        ResourceClass rc = (ResourceClass) objects[590];
        // Methods are appended to the list returned by getMethods in this order: first the five
        // ServerResourceMethods from objects[591] to objects[595], then the four credential
        // methods built above. If the list started empty, that gives nine entries.
        List methods = rc.getMethods();
        ServerResourceMethod method12 = (ServerResourceMethod) objects[591];
        ((Collection) methods).add(method12);
        ServerResourceMethod method13 = (ServerResourceMethod) objects[592];
        ((Collection) methods).add(method13);
        ServerResourceMethod method14 = (ServerResourceMethod) objects[593];
        ((Collection) methods).add(method14);
        ServerResourceMethod method15 = (ServerResourceMethod) objects[594];
        ((Collection) methods).add(method15);
        ServerResourceMethod method16 = (ServerResourceMethod) objects[595];
        ((Collection) methods).add(method16);
        ((Collection) methods).add(method);
        ((Collection) methods).add(method3);
        ((Collection) methods).add(method6);
        ((Collection) methods).add(method9);
        // Path, path parameters and the per-request flag are set only after the methods are added.
        // rc and rc3 both get setPerRequestResource(false).
        rc.setPath("/credential");
        rc.setPathParameters(set2);
        rc.setPerRequestResource(false);
        // objects[8] collects resource classes. rc is appended first and rc3 after it; rc9 is not
        // appended in this method.
        List list4 = (List) objects[8];
        ((Collection) list4).add(rc);
        // Created fresh for OSAgentController and filled in by setters. The map from objects[9]
        // that becomes its class-level exception mappers is also passed to rc9, so both share one
        // Map instance.
        ResourceClass rc3 = new ResourceClass();
        Map map = (Map) objects[9];
        rc3.setClassLevelExceptionMappers(map);
        rc3.setClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        // Bean factory read from the context under its own key and cast to BeanFactory.
        rc3.setFactory((BeanFactory) context.getValue("proxykey1486"));
        rc3.setFormParamRequired(false);
        ArrayList list5 = new ArrayList(2);
        ObservabilityCustomizer customizer8 = new ObservabilityCustomizer();
        ((Collection) list5).add(customizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list5).add(customizer9);
        MethodParameter[] parameters4 = new MethodParameter[1];
        // The single parameter of assignOSAgentsToPolicy comes from objects[86] rather than the
        // shared objects[14] one; this path has no {guid} segment.
        parameters4[0] = (MethodParameter) (ServerMethodParameter) objects[86];
        Object value4 = context.getValue("proxykey1487");
        Set set7 = (Set) objects[87];
        ServerResourceMethod method17 = new ServerResourceMethod("POST",
                "/assign-backup-policy", ss1, null, null, set, "assignOSAgentsToPolicy", "V",
                "void", parameters4, true, false, false, false, null, (Supplier) value4,
                set7, (List) list5, null, false);
        method17.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method17.setFileFormNames(set2);
        method17.setRunOnVirtualThread(false);
        ArrayList list6 = new ArrayList(2);
        ObservabilityCustomizer customizer10 = new ObservabilityCustomizer();
        ((Collection) list6).add(customizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list6).add(customizer11);
        // Annotation-name set for POST /{guid}/decommission, built the same way as set5 but
        // without Produces. This method also takes ss1 rather than a fresh application/json array.
        HashSet set8 = new HashSet();
        ((Collection) set8).add("jakarta.ws.rs.POST");
        ((Collection) set8).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) set8).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) set8).add("jakarta.transaction.Transactional");
        ((Collection) set8).add("jakarta.ws.rs.PathParam");
        ((Collection) set8).add("jakarta.ws.rs.Path");
        MethodParameter[] parameters5 = new MethodParameter[1];
        parameters5[0] = (MethodParameter) parameter;
        Object value5 = context.getValue("proxykey1488");
        ServerResourceMethod method20 = new ServerResourceMethod("POST", "/{guid}/decommission", ss1,
                null, null, set, "decommisionOSAgentRequest", "V", "void", parameters5, true,
                false, false, false, null, (Supplier) value5, (Set) set8, (List) list6,
                null, false);
        method20.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method20.setFileFormNames(set2);
        method20.setRunOnVirtualThread(false);
        ArrayList list7 = new ArrayList(2);
        ObservabilityCustomizer customizer12 = new ObservabilityCustomizer();
        ((Collection) list7).add(customizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list7).add(customizer13);
        MethodParameter[] parameters6 = new MethodParameter[1];
        parameters6[0] = (MethodParameter) parameter;
        String[] ss5 = new String[1];
        ss5[0] = "application/json";
        Object value6 = context.getValue("proxykey1489");
        Set set9 = (Set) objects[22];
        // GET /{guid} is one of three OSAgentController methods on the /{guid} template, together
        // with DELETE and PUT below. For a request to /os-agents/{guid}, only the HTTP verb tells
        // them apart.
        ServerResourceMethod method23 = new ServerResourceMethod("GET", "/{guid}", ss5, null, null,
                set, "getOSAgent", "Leu/jaldato/pelnovo/api/dto/osagent/OSAgentDetails;",
                "eu.jaldato.pelnovo.api.dto.osagent.OSAgentDetails", parameters6, true, false, false, false, null,
                (Supplier) value6, set9, (List) list7, null, false);
        method23.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method23.setFileFormNames(set2);
        method23.setRunOnVirtualThread(false);
        ArrayList list8 = new ArrayList(2);
        ObservabilityCustomizer customizer14 = new ObservabilityCustomizer();
        ((Collection) list8).add(customizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list8).add(customizer15);
        HashSet set10 = new HashSet();
        ((Collection) set10).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) set10).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) set10).add("jakarta.ws.rs.GET");
        ((Collection) set10).add("jakarta.ws.rs.BeanParam");
        ((Collection) set10).add("jakarta.ws.rs.PathParam");
        ((Collection) set10).add("jakarta.ws.rs.Path");
        // The BEAN kind is used for a parameter whose fields gather several request values. It is
        // built with a null name, unlike the named BODY parameters.
        ParameterType type1 = ParameterType.valueOf("BEAN");
        ServerMethodParameter parameter2 = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.osagent.OSProtectedObjectDestinationRequest",
                "eu.jaldato.pelnovo.api.dto.osagent.OSProtectedObjectDestinationRequest",
                "eu.jaldato.pelnovo.api.dto.osagent.OSProtectedObjectDestinationRequest",
                type1, true,
                "Leu/jaldato/pelnovo/api/dto/osagent/OSProtectedObjectDestinationRequest;", null, null, false,
                false, false, null, null, null);
        // parameter2 is also written to objects[611] at the end of this method, so the same
        // instance stays reachable through the array.
        parameter2.partFileName = null;
        MethodParameter[] parameters7 = new MethodParameter[2];
        parameters7[0] = (MethodParameter) parameter;
        parameters7[1] = (MethodParameter) parameter2;
        String[] ss6 = new String[1];
        ss6[0] = "application/json";
        Object value7 = context.getValue("proxykey1490");
        // Generic return type: the descriptor keeps the type argument, a List of Long, while the
        // dotted name is just java.util.List.
        ServerResourceMethod method26 = new ServerResourceMethod("GET", "/{guid}/list-backups", ss6,
                null, null, set, "listBackups",
                "Ljava/util/List<Ljava/lang/Long;>;", "java.util.List", parameters7, true, false, false,
                false, null, (Supplier) value7, (Set) set10, (List) list8, null,
                false);
        method26.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method26.setFileFormNames(set2);
        method26.setRunOnVirtualThread(false);
        ArrayList list9 = new ArrayList(2);
        ObservabilityCustomizer customizer16 = new ObservabilityCustomizer();
        ((Collection) list9).add(customizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list9).add(customizer17);
        ParameterType type2 = ParameterType.valueOf("BEAN");
        ServerMethodParameter parameter3 = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.osagent.OSAgentQueryParameters",
                "eu.jaldato.pelnovo.api.dto.osagent.OSAgentQueryParameters",
                "eu.jaldato.pelnovo.api.dto.osagent.OSAgentQueryParameters",
                type2, true,
                "Leu/jaldato/pelnovo/api/dto/osagent/OSAgentQueryParameters;", null, null, false, false, false,
                null, null, null);
        parameter3.partFileName = null;
        MethodParameter[] parameters8 = new MethodParameter[1];
        // parameter3 is used by both listOSAgents and listRbacContextOSAgents, so the two methods
        // share one OSAgentQueryParameters bean parameter instance.
        parameters8[0] = (MethodParameter) parameter3;
        String[] ss7 = new String[1];
        ss7[0] = "application/json";
        Object value8 = context.getValue("proxykey1491");
        Set set11 = (Set) objects[23];
        // The only parameter is the bean parameter. The shared objects[14] parameter is not used,
        // since the path has no {guid} template.
        ServerResourceMethod method29 = new ServerResourceMethod("GET", "", ss7, null, null,
                set, "listOSAgents",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/osagent/OSAgentListRecord;>;", "java.util.List",
                parameters8, true, false, false, false, null, (Supplier) value8,
                set11, (List) list9, null, false);
        method29.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method29.setFileFormNames(set2);
        method29.setRunOnVirtualThread(false);
        ArrayList list10 = new ArrayList(2);
        ObservabilityCustomizer customizer18 = new ObservabilityCustomizer();
        ((Collection) list10).add(customizer18);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list10).add(customizer19);
        MethodParameter[] parameters9 = new MethodParameter[1];
        // objects[91] supplies the single parameter of listOsAgentsForBackupCleanup, and
        // objects[90] supplies its 17th-argument set.
        parameters9[0] = (MethodParameter) (ServerMethodParameter) objects[91];
        String[] ss8 = new String[1];
        ss8[0] = "application/json";
        Object value9 = context.getValue("proxykey1492");
        Set set12 = (Set) objects[90];
        ServerResourceMethod method32 = new ServerResourceMethod("GET", "/backup-cleanup", ss8, null,
                null, set, "listOsAgentsForBackupCleanup",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/osagent/OSAgentListRecord;>;", "java.util.List",
                parameters9, true, false, false, false, null, (Supplier) value9, set12,
                (List) list10, null, false);
        method32.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method32.setFileFormNames(set2);
        method32.setRunOnVirtualThread(false);
        ArrayList list11 = new ArrayList(2);
        ObservabilityCustomizer customizer20 = new ObservabilityCustomizer();
        ((Collection) list11).add(customizer20);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list11).add(customizer21);
        MethodParameter[] parameters10 = new MethodParameter[1];
        parameters10[0] = (MethodParameter) parameter3;
        String[] ss9 = new String[1];
        ss9[0] = "application/json";
        Object value10 = context.getValue("proxykey1493");
        Set set13 = (Set) objects[30];
        ServerResourceMethod method35 = new ServerResourceMethod("GET", "/rbac-contexts", ss9, null,
                null, set, "listRbacContextOSAgents",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List",
                parameters10, true, false, false, false, null, (Supplier) value10,
                set13, (List) list11, null, false);
        method35.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method35.setFileFormNames(set2);
        method35.setRunOnVirtualThread(false);
        ArrayList list12 = new ArrayList(2);
        ObservabilityCustomizer customizer22 = new ObservabilityCustomizer();
        ((Collection) list12).add(customizer22);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list12).add(customizer23);
        MethodParameter[] parameters11 = new MethodParameter[1];
        parameters11[0] = (MethodParameter) parameter;
        Object value11 = context.getValue("proxykey1494");
        Set set14 = (Set) objects[32];
        // Takes ss1, like the credential DELETE, so both DELETE /{guid} endpoints share the array
        // from objects[31].
        ServerResourceMethod method38 = new ServerResourceMethod("DELETE", "/{guid}", ss1, null,
                null, set, "deleteOSAgentRequest", "V", "void", parameters11, true, false, false,
                false, null, (Supplier) value11, set14, (List) list12, null, false);
        method38.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method38.setFileFormNames(set2);
        method38.setRunOnVirtualThread(false);
        ArrayList list13 = new ArrayList(2);
        ObservabilityCustomizer customizer24 = new ObservabilityCustomizer();
        ((Collection) list13).add(customizer24);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer25 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list13).add(customizer25);
        ParameterType type3 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter4 = new ServerMethodParameter("osAgentRequest",
                "eu.jaldato.pelnovo.api.dto.osagent.OSAgentRequest",
                "eu.jaldato.pelnovo.api.dto.osagent.OSAgentRequest",
                "eu.jaldato.pelnovo.api.dto.osagent.OSAgentRequest", type3, true,
                "Leu/jaldato/pelnovo/api/dto/osagent/OSAgentRequest;", null, null, false, false, false,
                null, null, null);
        parameter4.partFileName = null;
        MethodParameter[] parameters12 = new MethodParameter[2];
        parameters12[0] = (MethodParameter) parameter;
        parameters12[1] = (MethodParameter) parameter4;
        String[] ss10 = new String[1];
        ss10[0] = "application/json";
        Object value12 = context.getValue("proxykey1495");
        Set set15 = (Set) objects[596];
        // Same layout as updateCredential, but with null rather than an application/json array in
        // fifth position, and set15 from objects[596] as the 17th argument.
        ServerResourceMethod method41 = new ServerResourceMethod("PUT", "/{guid}", ss10, null, null,
                set, "updateOSAgent",
                "Leu/jaldato/pelnovo/api/dto/osagent/OSAgentDetails;",
                "eu.jaldato.pelnovo.api.dto.osagent.OSAgentDetails", parameters12, true, false, false, false,
                null, (Supplier) value12, set15, (List) list13, null,
                false);
        method41.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSAgentController");
        method41.setFileFormNames(set2);
        method41.setRunOnVirtualThread(false);
        // The nine OSAgentController methods are appended in construction order. rc3 then gets the
        // path /os-agents and is added to list4 after rc.
        List methods1 = rc3.getMethods();
        ((Collection) methods1).add(method17);
        ((Collection) methods1).add(method20);
        ((Collection) methods1).add(method23);
        ((Collection) methods1).add(method26);
        ((Collection) methods1).add(method29);
        ((Collection) methods1).add(method32);
        ((Collection) methods1).add(method35);
        ((Collection) methods1).add(method38);
        ((Collection) methods1).add(method41);
        rc3.setPath("/os-agents");
        rc3.setPathParameters(set2);
        rc3.setPerRequestResource(false);
        ((Collection) list4).add(rc3);
        // Third resource class, for the logs download controller. It reuses the exception mapper
        // map from objects[9] and gets its own bean factory from the context.
        ResourceClass rc9 = new ResourceClass();
        rc9.setClassLevelExceptionMappers(map);
        rc9.setClassName("eu.jaldato.pelnovo.api.log.download.AllLogsDownloadController");
        rc9.setFactory((BeanFactory) context.getValue("proxykey1496"));
        rc9.setFormParamRequired(false);
        ArrayList list14 = new ArrayList(2);
        ObservabilityCustomizer customizer26 = new ObservabilityCustomizer();
        ((Collection) list14).add(customizer26);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer27 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list14).add(customizer27);
        // set16 is the only inline set containing jakarta.ws.rs.core.Context, and it has no
        // RequestSource entry, unlike set5, set8 and set10.
        HashSet set16 = new HashSet();
        ((Collection) set16).add("jakarta.ws.rs.core.Context");
        ((Collection) set16).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) set16).add("jakarta.ws.rs.GET");
        ((Collection) set16).add("jakarta.ws.rs.Produces");
        ((Collection) set16).add("jakarta.ws.rs.Path");
        MethodParameter[] parameters13 = new MethodParameter[1];
        // The parameter of downloadAllInZip is read from objects[485] rather than built here.
        parameters13[0] = (MethodParameter) (ServerMethodParameter) objects[485];
        String[] ss11 = new String[1];
        // The only method here that produces application/octet-stream instead of application/json.
        ss11[0] = "application/octet-stream";
        Object value13 = context.getValue("proxykey1497");
        ServerResourceMethod method44 = new ServerResourceMethod("GET", "/download", ss11, null, null,
                set, "downloadAllInZip", "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response", parameters13, true, false, false, false, null,
                (Supplier) value13, (Set) set16, (List) list14, null, false);
        method44.setActualDeclaringClassName("eu.jaldato.pelnovo.api.log.download.AllLogsDownloadController");
        method44.setFileFormNames(set2);
        method44.setRunOnVirtualThread(false);
        ArrayList list15 = new ArrayList(2);
        ObservabilityCustomizer customizer28 = new ObservabilityCustomizer();
        ((Collection) list15).add(customizer28);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer29 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list15).add(customizer29);
        // Zero-length array, because getStatus takes no parameters; prepareZip below gets its own
        // empty array as well.
        MethodParameter[] parameters14 = new MethodParameter[0];
        String[] ss12 = new String[1];
        ss12[0] = "application/json";
        Object value14 = context.getValue("proxykey1498");
        // objects[48] is passed as the 17th argument of both getStatus and prepareZip, so they
        // share one Set instance.
        Set set17 = (Set) objects[48];
        ServerResourceMethod method47 = new ServerResourceMethod("GET", "/status", ss12, null, null,
                set, "getStatus",
                "Leu/jaldato/pelnovo/api/log/download/dto/AllLogsDownloadStatusResponse;",
                "eu.jaldato.pelnovo.api.log.download.dto.AllLogsDownloadStatusResponse", parameters14, true, false,
                false, false, null, (Supplier) value14, set17, (List) list15, null, false);
        method47.setActualDeclaringClassName("eu.jaldato.pelnovo.api.log.download.AllLogsDownloadController");
        method47.setFileFormNames(set2);
        method47.setRunOnVirtualThread(false);
        ArrayList list16 = new ArrayList(2);
        ObservabilityCustomizer customizer30 = new ObservabilityCustomizer();
        ((Collection) list16).add(customizer30);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer31 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list16).add(customizer31);
        MethodParameter[] parameters15 = new MethodParameter[0];
        String[] ss13 = new String[1];
        ss13[0] = "application/json";
        Object value15 = context.getValue("proxykey1499");
        ServerResourceMethod method50 = new ServerResourceMethod("GET", "/prepare-zip", ss13, null,
                null, set, "prepareZip", "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response", parameters15, true, false, false, false, null,
                (Supplier) value15, set17, (List) list16, null, false);
        method50.setActualDeclaringClassName("eu.jaldato.pelnovo.api.log.download.AllLogsDownloadController");
        // the remaining setup of these objects continues in the next deployment step
        objects[597] = method50;
        // The logs download class and three of its methods are stored in slots 597 to 600, so
        // these instances stay reachable through the shared array after this method returns.
        objects[598] = rc9;
        objects[599] = method44;
        objects[600] = method47;
        // parameter2, the BEAN parameter of listBackups, is stored as the same instance that
        // method26 already holds in its parameter array.
        objects[611] = parameter2;
    }

}
