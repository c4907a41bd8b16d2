/*
 * Builds RESTEasy Reactive server metadata at startup for three REST resources. It finishes the
 * backup resource, fully assembles the OS backup rule resource, and prepares the node resource.
 * Each endpoint becomes a ServerResourceMethod carrying its HTTP verb, relative path, media types,
 * parameters, an invoker supplier from the StartupContext, the names of its annotations and a
 * two-item customizer list. State is shared through the objects array: earlier steps leave
 * parameters, annotation sets and resource classes in fixed slots that this method reads. This
 * method writes the node resource and its methods into higher slots for a later step, and finished
 * resource classes go into the list held in slot 8.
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
 * A Quarkus StartupTask whose deploy_43 step does all its work through the StartupContext and the
 * object array passed in, keeping no fields of its own.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Every slot read must already hold the type it is cast to, or the cast throws
     * ClassCastException. The array needs at least 550 entries because slot 549 is written at the
     * end. Invoker suppliers and bean factories come from context.getValue under string keys, and
     * each key is used exactly once here, so moving an endpoint means moving its key with it.
     */
    public void deploy_43(StartupContext context, Object[] objects) {
        // Annotation-name set for updateBackup. It fills the same constructor position where the
        // next two PUT methods receive the locally built hashSet.
        Set set = (Set) objects[512];
        // Enum lookup by constant name, so a misspelled name would throw IllegalArgumentException
        // at startup rather than fail at compile time. Each parameter below repeats the lookup and
        // receives the same BODY constant.
        ParameterType bodyType = ParameterType.valueOf("BODY");
        // Request body of updateBackup, named request and typed BackupUpdate. The class name
        // appears three times and once more as a JVM type descriptor (L...;). The converter
        // position is null, as for every body parameter here, while the query parameter built
        // later gets a converter.
        ServerMethodParameter serverMethodParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.backup.BackupUpdate", "eu.jaldato.pelnovo.api.dto.backup.BackupUpdate",
                "eu.jaldato.pelnovo.api.dto.backup.BackupUpdate", bodyType, true,
                "Leu/jaldato/pelnovo/api/dto/backup/BackupUpdate;", null, null, false, false, false, null, null,
                null);
        // Set as a public field rather than through the constructor; every parameter built in this
        // method leaves it null.
        serverMethodParameter.partFileName = null;
        // PUT /{guid} on the backup resource; with the class path "/backups" set later, the route
        // becomes PUT /backups/{guid}. Parameters are ordered body first, then the guid parameter
        // from slot 14, which every method here whose path contains {guid} reuses. The fifth
        // argument comes from slot 513 instead of the literal JSON array the other body-taking
        // methods pass. The return type is given both as a descriptor and as a class name.
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod("PUT", "/{guid}",
                new String[] { "application/json" }, null, (String[]) objects[513], (Set) objects[1], "updateBackup",
                "Leu/jaldato/pelnovo/api/dto/backup/BackupDetails;",
                "eu.jaldato.pelnovo.api.dto.backup.BackupDetails",
                new MethodParameter[] { serverMethodParameter, (ServerMethodParameter) objects[14] }, true, false, false,
                false, null, (Supplier) context.getValue("proxykey1399"), set, (List) objects[514], null, false);
        // Records the controller class the endpoint method lives in; every method of each resource
        // here gets its own controller's name.
        serverResourceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        // Slot 5 is passed as file form names for every method and later as the path-parameter set
        // of all three resource classes. One shared Set instance therefore backs all of them, and
        // changing it would affect every endpoint.
        serverResourceMethod.setFileFormNames((Set) objects[5]);
        serverResourceMethod.setRunOnVirtualThread(false);
        // Customizer list for updateBackupNetwork, sized for its two entries: observability first,
        // then the HTTP-permission security customizer. Each list is built just before the method
        // that uses it. Every endpoint gets a fresh list except updateBackup, which takes its list
        // from slot 514.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new ObservabilityCustomizer());
        arrayList.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation names for updateBackupNetwork. The same set object is handed to
        // updateBackupSecurityGroups too, so both share one instance. Names are fully qualified
        // strings, and their insertion order carries no meaning in a HashSet.
        HashSet hashSet = new HashSet();
        hashSet.add("jakarta.ws.rs.Consumes");
        hashSet.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet.add("jakarta.transaction.Transactional");
        hashSet.add("jakarta.validation.Valid");
        hashSet.add("jakarta.ws.rs.Produces");
        hashSet.add("jakarta.ws.rs.PUT");
        hashSet.add("com.webcohesion.enunciate.metadata.Facet");
        hashSet.add("jakarta.ws.rs.Path");
        ParameterType bodyType2 = ParameterType.valueOf("BODY");
        // Body parameter of updateBackupNetwork, typed BackupNetworkRequest and built the same way
        // as the updateBackup body.
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.backup.BackupNetworkRequest",
                "eu.jaldato.pelnovo.api.dto.backup.BackupNetworkRequest",
                "eu.jaldato.pelnovo.api.dto.backup.BackupNetworkRequest", bodyType2, true,
                "Leu/jaldato/pelnovo/api/dto/backup/BackupNetworkRequest;", null, null, false, false, false, null,
                null, null);
        serverMethodParameter2.partFileName = null;
        // PUT /backups/update-network with one body parameter and no guid path parameter. "V" and
        // "void" mark a method with no return value.
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("PUT", "/update-network",
                new String[] { "application/json" }, null, new String[] { "application/json" }, (Set) objects[1],
                "updateBackupNetwork", "V", "void", new MethodParameter[] { serverMethodParameter2 }, true, false,
                false, false, null, (Supplier) context.getValue("proxykey1400"), hashSet, arrayList, null, false);
        serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        serverResourceMethod2.setFileFormNames((Set) objects[5]);
        serverResourceMethod2.setRunOnVirtualThread(false);
        // Fresh customizer list consumed by updateBackupSecurityGroups.
        ArrayList arrayList2 = new ArrayList(2);
        arrayList2.add(new ObservabilityCustomizer());
        arrayList2.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        ParameterType bodyType3 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.backup.BackupSecurityGroupsRequest",
                "eu.jaldato.pelnovo.api.dto.backup.BackupSecurityGroupsRequest",
                "eu.jaldato.pelnovo.api.dto.backup.BackupSecurityGroupsRequest", bodyType3, true,
                "Leu/jaldato/pelnovo/api/dto/backup/BackupSecurityGroupsRequest;", null, null, false, false, false,
                null, null, null);
        serverMethodParameter3.partFileName = null;
        // PUT /backups/update-security-groups, shaped like update-network except for its
        // parameter, context key and customizer list. It reuses the update-network hashSet as its
        // annotation names.
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("PUT", "/update-security-groups",
                new String[] { "application/json" }, null, new String[] { "application/json" }, (Set) objects[1],
                "updateBackupSecurityGroups", "V", "void", new MethodParameter[] { serverMethodParameter3 }, true,
                false, false, false, null, (Supplier) context.getValue("proxykey1401"), hashSet, arrayList2, null,
                false);
        serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        serverResourceMethod3.setFileFormNames((Set) objects[5]);
        serverResourceMethod3.setRunOnVirtualThread(false);
        // Fresh customizer list consumed by updateBackupStatusAndStatusInfo.
        ArrayList arrayList3 = new ArrayList(2);
        arrayList3.add(new ObservabilityCustomizer());
        arrayList3.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        ParameterType bodyType4 = ParameterType.valueOf("BODY");
        // This body parameter is named update, unlike the other body parameters here, which are
        // named request or after their type.
        ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("update",
                "eu.jaldato.pelnovo.api.dto.backup.BackupStatusAndStatusInfoUpdate",
                "eu.jaldato.pelnovo.api.dto.backup.BackupStatusAndStatusInfoUpdate",
                "eu.jaldato.pelnovo.api.dto.backup.BackupStatusAndStatusInfoUpdate", bodyType4, true,
                "Leu/jaldato/pelnovo/api/dto/backup/BackupStatusAndStatusInfoUpdate;", null, null, false, false,
                false, null, null, null);
        serverMethodParameter4.partFileName = null;
        // PUT /backups/{guid}/status-info. Here the guid parameter comes first and the body
        // second, the reverse of updateBackup, so parameter order differs between methods. Its
        // annotation names come from slot 276.
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("PUT", "/{guid}/status-info",
                new String[] { "application/json" }, null, new String[] { "application/json" }, (Set) objects[1],
                "updateBackupStatusAndStatusInfo", "V", "void",
                new MethodParameter[] { (ServerMethodParameter) objects[14], serverMethodParameter4 }, true, false,
                false, false, null, (Supplier) context.getValue("proxykey1402"), (Set) objects[276], arrayList3, null,
                false);
        serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        serverResourceMethod4.setFileFormNames((Set) objects[5]);
        serverResourceMethod4.setRunOnVirtualThread(false);
        // The backup resource class was created by an earlier step and left in slot 515; this step
        // only completes it.
        ResourceClass resourceClass = (ResourceClass) objects[515];
        // Methods are appended to the list returned by getMethods(). The 21 earlier endpoints from
        // slots 516 through 536 go in before the four built here, so the list ends with 25 methods
        // in that order.
        List methods = resourceClass.getMethods();
        methods.add((ServerResourceMethod) objects[516]);
        methods.add((ServerResourceMethod) objects[517]);
        methods.add((ServerResourceMethod) objects[518]);
        methods.add((ServerResourceMethod) objects[519]);
        methods.add((ServerResourceMethod) objects[520]);
        methods.add((ServerResourceMethod) objects[521]);
        methods.add((ServerResourceMethod) objects[522]);
        methods.add((ServerResourceMethod) objects[523]);
        methods.add((ServerResourceMethod) objects[524]);
        methods.add((ServerResourceMethod) objects[525]);
        methods.add((ServerResourceMethod) objects[526]);
        methods.add((ServerResourceMethod) objects[527]);
        methods.add((ServerResourceMethod) objects[528]);
        methods.add((ServerResourceMethod) objects[529]);
        methods.add((ServerResourceMethod) objects[530]);
        methods.add((ServerResourceMethod) objects[531]);
        methods.add((ServerResourceMethod) objects[532]);
        methods.add((ServerResourceMethod) objects[533]);
        methods.add((ServerResourceMethod) objects[534]);
        methods.add((ServerResourceMethod) objects[535]);
        methods.add((ServerResourceMethod) objects[536]);
        methods.add(serverResourceMethod);
        methods.add(serverResourceMethod2);
        methods.add(serverResourceMethod3);
        methods.add(serverResourceMethod4);
        // Class-level path that method paths are relative to; for example "/{guid}/status-info"
        // resolves to /backups/{guid}/status-info.
        resourceClass.setPath("/backups");
        resourceClass.setPathParameters((Set) objects[5]);
        resourceClass.setPerRequestResource(false);
        // Slot 8 collects finished resource classes. The backup resource goes in first, then the
        // OS backup rule resource; the node resource is not added in this step.
        List list = (List) objects[8];
        list.add(resourceClass);
        // New resource class for OSBackupRuleController, built entirely in this step. The
        // exception-mapper map from slot 9 is shared by reference with the node resource below.
        ResourceClass resourceClass2 = new ResourceClass();
        Map map = (Map) objects[9];
        resourceClass2.setClassLevelExceptionMappers(map);
        resourceClass2.setClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupRuleController");
        // Bean factory for the controller, fetched from the context like the invoker suppliers.
        resourceClass2.setFactory((BeanFactory) context.getValue("proxykey1403"));
        resourceClass2.setFormParamRequired(false);
        ArrayList arrayList4 = new ArrayList(2);
        arrayList4.add(new ObservabilityCustomizer());
        arrayList4.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        ParameterType bodyType5 = ParameterType.valueOf("BODY");
        // Body parameter shared by create and update: the same ServerMethodParameter object
        // appears in both methods' parameter arrays.
        ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupRuleRequest",
                "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupRuleRequest",
                "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupRuleRequest", bodyType5, true,
                "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupRuleRequest;", null, null, false, false, false, null,
                null, null);
        serverMethodParameter5.partFileName = null;
        // POST with an empty method path, so the route is the class path itself: POST
        // /rules/os-backup. Annotation names come from slot 3.
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("POST", "",
                new String[] { "application/json" }, null, new String[] { "application/json" }, (Set) objects[1],
                "create", "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupRuleDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupRuleDetails",
                new MethodParameter[] { serverMethodParameter5 }, true, false, false, false, null,
                (Supplier) context.getValue("proxykey1404"), (Set) objects[3], arrayList4, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupRuleController");
        serverResourceMethod5.setFileFormNames((Set) objects[5]);
        serverResourceMethod5.setRunOnVirtualThread(false);
        ArrayList arrayList5 = new ArrayList(2);
        arrayList5.add(new ObservabilityCustomizer());
        arrayList5.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // GET /rules/os-backup/{guid}, taking only the shared guid parameter. It passes null in
        // the fifth position, where body-taking methods pass a JSON array. The slot 22 annotation
        // set is reused by getNode later.
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("GET", "/{guid}",
                new String[] { "application/json" }, null, null, (Set) objects[1], "get",
                "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupRuleDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupRuleDetails",
                new MethodParameter[] { (ServerMethodParameter) objects[14] }, true, false, false, false, null,
                (Supplier) context.getValue("proxykey1405"), (Set) objects[22], arrayList5, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupRuleController");
        serverResourceMethod6.setFileFormNames((Set) objects[5]);
        serverResourceMethod6.setRunOnVirtualThread(false);
        ArrayList arrayList6 = new ArrayList(2);
        arrayList6.add(new ObservabilityCustomizer());
        arrayList6.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // GET /rules/os-backup. The generic return type survives in the descriptor (a List of
        // OSBackupRuleDetails), while the simple type is just java.util.List. Its single parameter
        // comes from slot 63.
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("GET", "",
                new String[] { "application/json" }, null, null, (Set) objects[1], "list",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupRuleDetails;>;", "java.util.List",
                new MethodParameter[] { (ServerMethodParameter) objects[63] }, true, false, false, false, null,
                (Supplier) context.getValue("proxykey1406"), (Set) objects[23], arrayList6, null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupRuleController");
        serverResourceMethod7.setFileFormNames((Set) objects[5]);
        serverResourceMethod7.setRunOnVirtualThread(false);
        ArrayList arrayList7 = new ArrayList(2);
        arrayList7.add(new ObservabilityCustomizer());
        arrayList7.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // DELETE /rules/os-backup/{guid}, returning void. Its third argument comes from slot 31
        // and its fifth is null, as with the GET methods.
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("DELETE", "/{guid}",
                (String[]) objects[31], null, null, (Set) objects[1], "delete", "V", "void",
                new MethodParameter[] { (ServerMethodParameter) objects[14] }, true, false, false, false, null,
                (Supplier) context.getValue("proxykey1407"), (Set) objects[32], arrayList7, null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupRuleController");
        serverResourceMethod8.setFileFormNames((Set) objects[5]);
        serverResourceMethod8.setRunOnVirtualThread(false);
        ArrayList arrayList8 = new ArrayList(2);
        arrayList8.add(new ObservabilityCustomizer());
        arrayList8.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // PUT /rules/os-backup/{guid}, reusing the guid parameter and the create body parameter,
        // ordered guid first and body second.
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("PUT", "/{guid}",
                new String[] { "application/json" }, null, new String[] { "application/json" }, (Set) objects[1],
                "update", "Leu/jaldato/pelnovo/api/dto/policies/os/OSBackupRuleDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.os.OSBackupRuleDetails",
                new MethodParameter[] { (ServerMethodParameter) objects[14], serverMethodParameter5 }, true, false,
                false, false, null, (Supplier) context.getValue("proxykey1408"), (Set) objects[24], arrayList8, null,
                false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.OSBackupRuleController");
        serverResourceMethod9.setFileFormNames((Set) objects[5]);
        serverResourceMethod9.setRunOnVirtualThread(false);
        // Five methods added in construction order: create, get, list, delete, update.
        List methods2 = resourceClass2.getMethods();
        methods2.add(serverResourceMethod5);
        methods2.add(serverResourceMethod6);
        methods2.add(serverResourceMethod7);
        methods2.add(serverResourceMethod8);
        methods2.add(serverResourceMethod9);
        // With "" and "/{guid}" method paths this yields two routes shared across verbs:
        // /rules/os-backup for POST and GET, and /rules/os-backup/{guid} for GET, DELETE and PUT.
        resourceClass2.setPath("/rules/os-backup");
        resourceClass2.setPathParameters((Set) objects[5]);
        resourceClass2.setPerRequestResource(false);
        list.add(resourceClass2);
        // Node resource, configured like the rule resource, but its methods are not attached and
        // no path is set here. It and its five methods are stored in slots 544 through 549
        // instead.
        ResourceClass resourceClass3 = new ResourceClass();
        resourceClass3.setClassLevelExceptionMappers(map);
        resourceClass3.setClassName("eu.jaldato.pelnovo.api.node.NodeController");
        resourceClass3.setFactory((BeanFactory) context.getValue("proxykey1409"));
        resourceClass3.setFormParamRequired(false);
        ArrayList arrayList9 = new ArrayList(2);
        arrayList9.add(new ObservabilityCustomizer());
        arrayList9.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation names for createNode. The set lists parameter-level names such as QueryParam
        // and Valid alongside method-level ones.
        HashSet hashSet2 = new HashSet();
        hashSet2.add("jakarta.ws.rs.Consumes");
        hashSet2.add("jakarta.ws.rs.POST");
        hashSet2.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet2.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet2.add("jakarta.ws.rs.QueryParam");
        hashSet2.add("jakarta.transaction.Transactional");
        hashSet2.add("jakarta.validation.Valid");
        hashSet2.add("jakarta.ws.rs.Produces");
        ParameterType bodyType6 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter6 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.node.NodeRegistrationRequest",
                "eu.jaldato.pelnovo.api.dto.node.NodeRegistrationRequest",
                "eu.jaldato.pelnovo.api.dto.node.NodeRegistrationRequest", bodyType6, true,
                "Leu/jaldato/pelnovo/api/dto/node/NodeRegistrationRequest;", null, null, false, false, false, null,
                null, null);
        serverMethodParameter6.partFileName = null;
        // Unlike body parameters, this query parameter receives a converter. Slot 204 holds a
        // LoadedParameterConverter, which is cast to the ParameterConverterSupplier type the
        // constructor expects.
        ParameterType queryType = ParameterType.valueOf("QUERY");
        LoadedParameterConverter converter = (LoadedParameterConverter) objects[204];
        // Query parameter existing, typed as boxed Boolean. Passing the converter in this position
        // is what sets it apart from the body parameters, which get null there.
        ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("existing", "java.lang.Boolean",
                "java.lang.Boolean", "java.lang.Boolean", queryType, true, "Ljava/lang/Boolean;",
                (ParameterConverterSupplier) converter, null, false, false, false, null, null, null);
        serverMethodParameter7.partFileName = null;
        // POST with an empty method path; createNode takes the body first, then the existing query
        // parameter.
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("POST", "",
                new String[] { "application/json" }, null, new String[] { "application/json" }, (Set) objects[1],
                "createNode", "Leu/jaldato/pelnovo/api/dto/node/NodeRegistrationResponse;",
                "eu.jaldato.pelnovo.api.dto.node.NodeRegistrationResponse",
                new MethodParameter[] { serverMethodParameter6, serverMethodParameter7 }, true, false, false, false,
                null, (Supplier) context.getValue("proxykey1410"), hashSet2, arrayList9, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        serverResourceMethod10.setFileFormNames((Set) objects[5]);
        serverResourceMethod10.setRunOnVirtualThread(false);
        ArrayList arrayList10 = new ArrayList(2);
        arrayList10.add(new ObservabilityCustomizer());
        arrayList10.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation names for getNodeNamesForNode. Compared with createNode, it lacks
        // Transactional, Valid, QueryParam and RequestSource and adds Path.
        HashSet hashSet3 = new HashSet();
        hashSet3.add("jakarta.ws.rs.Consumes");
        hashSet3.add("jakarta.ws.rs.POST");
        hashSet3.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet3.add("jakarta.ws.rs.Produces");
        hashSet3.add("jakarta.ws.rs.Path");
        ParameterType bodyType7 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("nodeNamesForNodeQuery",
                "eu.jaldato.pelnovo.api.nodeconfig.NodeNamesForNodeQuery",
                "eu.jaldato.pelnovo.api.nodeconfig.NodeNamesForNodeQuery",
                "eu.jaldato.pelnovo.api.nodeconfig.NodeNamesForNodeQuery", bodyType7, true,
                "Leu/jaldato/pelnovo/api/nodeconfig/NodeNamesForNodeQuery;", null, null, false, false, false, null,
                null, null);
        serverMethodParameter8.partFileName = null;
        // POST /nodes/by-node, taking a NodeNamesForNodeQuery body and returning a List whose
        // descriptor shows String elements.
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("POST", "/nodes/by-node",
                new String[] { "application/json" }, null, new String[] { "application/json" }, (Set) objects[1],
                "getNodeNamesForNode", "Ljava/util/List<Ljava/lang/String;>;", "java.util.List",
                new MethodParameter[] { serverMethodParameter8 }, true, false, false, false, null,
                (Supplier) context.getValue("proxykey1411"), hashSet3, arrayList10, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        serverResourceMethod11.setFileFormNames((Set) objects[5]);
        serverResourceMethod11.setRunOnVirtualThread(false);
        ArrayList arrayList11 = new ArrayList(2);
        arrayList11.add(new ObservabilityCustomizer());
        arrayList11.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // GET /{guid} for one node, sharing the guid parameter and the slot 22 annotation set with
        // the rule resource's get.
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("GET", "/{guid}",
                new String[] { "application/json" }, null, null, (Set) objects[1], "getNode",
                "Leu/jaldato/pelnovo/api/dto/node/NodeDetails;", "eu.jaldato.pelnovo.api.dto.node.NodeDetails",
                new MethodParameter[] { (ServerMethodParameter) objects[14] }, true, false, false, false, null,
                (Supplier) context.getValue("proxykey1412"), (Set) objects[22], arrayList11, null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        serverResourceMethod12.setFileFormNames((Set) objects[5]);
        serverResourceMethod12.setRunOnVirtualThread(false);
        ArrayList arrayList12 = new ArrayList(2);
        arrayList12.add(new ObservabilityCustomizer());
        arrayList12.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation names for getSelfLastChanges. This set is later stored in slot 539 so a later
        // step can reach the same instance.
        HashSet hashSet4 = new HashSet();
        hashSet4.add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
        hashSet4.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet4.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet4.add("jakarta.ws.rs.GET");
        hashSet4.add("jakarta.ws.rs.Produces");
        hashSet4.add("com.webcohesion.enunciate.metadata.Facet");
        hashSet4.add("jakarta.ws.rs.Path");
        // Takes no parameters, given as an empty MethodParameter array rather than null.
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("GET", "/self/modification-timestamps",
                new String[] { "application/json" }, null, null, (Set) objects[1], "getSelfLastChanges",
                "Leu/jaldato/pelnovo/api/node/service/read/dto/LastChangesResponse;",
                "eu.jaldato.pelnovo.api.node.service.read.dto.LastChangesResponse", new MethodParameter[0], true,
                false, false, false, null, (Supplier) context.getValue("proxykey1413"), hashSet4, arrayList12,
                null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        serverResourceMethod13.setFileFormNames((Set) objects[5]);
        serverResourceMethod13.setRunOnVirtualThread(false);
        ArrayList arrayList13 = new ArrayList(2);
        arrayList13.add(new ObservabilityCustomizer());
        arrayList13.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Same names as hashSet4 minus NoSessionRefresh; it is kept as a separate set because the
        // two methods differ in that one annotation, and it is later stored in slot 538.
        HashSet hashSet5 = new HashSet();
        hashSet5.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet5.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet5.add("jakarta.ws.rs.GET");
        hashSet5.add("jakarta.ws.rs.Produces");
        hashSet5.add("com.webcohesion.enunciate.metadata.Facet");
        hashSet5.add("jakarta.ws.rs.Path");
        ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("GET", "/self/config",
                new String[] { "application/json" }, null, null, (Set) objects[1], "getSelfNodeConfig",
                "Leu/jaldato/pelnovo/api/dto/nodeconfigs/NodeConfigDetails;",
                "eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigDetails", new MethodParameter[0], true, false,
                false, false, null, (Supplier) context.getValue("proxykey1414"), hashSet5, arrayList13, null,
                false);
        serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        serverResourceMethod14.setFileFormNames((Set) objects[5]);
        serverResourceMethod14.setRunOnVirtualThread(false);
        // Writes results for a later step. Slot 537 gets a new empty list with room for two, the
        // size every customizer list here uses. Slots 538 and 539 keep the two annotation sets,
        // slot 544 the node resource, and slots 545 through 549 its five methods in construction
        // order. Slots 540 through 543 are not touched by this method.
        objects[537] = new ArrayList(2);
        objects[538] = hashSet5;
        objects[539] = hashSet4;
        objects[544] = resourceClass3;
        objects[545] = serverResourceMethod10;
        objects[546] = serverResourceMethod11;
        objects[547] = serverResourceMethod12;
        objects[548] = serverResourceMethod13;
        objects[549] = serverResourceMethod14;
    }

}
