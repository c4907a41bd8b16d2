/*
 * Builds sixteen HTTP endpoint descriptors for one resource class at startup and publishes them
 * through a shared Object array. The method reads ready-made pieces from slots that earlier steps
 * filled: name-binding sets, annotation-name sets, a produces array, path parameters and a
 * customizer list. It reads invoker suppliers from the StartupContext, builds each
 * ServerResourceMethod in turn, then writes the results to slots 550 to 565 and a few other slots.
 * Order matters: the slots and context keys it reads must already be filled, because an empty slot
 * yields null and a wrongly typed one throws ClassCastException.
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
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * A StartupTask whose deploy_44 step receives the holder array as an argument, so values move
 * between steps only through that array and the StartupContext.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Builds the NodeController resource methods and stores them in the shared holder array.
    public void deploy_44(StartupContext startupContext, Object[] holder) {

        // Slot 537 supplies an existing list rather than a new one, and the two customizers below
        // are appended to it in place. Any other code holding that list sees the additions, and
        // add throws UnsupportedOperationException if the list in that slot is immutable.
        List globalSettingsCustomizers = (List) holder[537];
        // Every endpoint in this method gets an observability customizer followed by an
        // HTTP-permissions customizer, always added in that order to its customizer list.
        ObservabilityCustomizer globalSettingsObservability = new ObservabilityCustomizer();
        ((Collection) globalSettingsCustomizers).add(globalSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer globalSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) globalSettingsCustomizers).add(globalSettingsPermissions);
        // An empty array means the endpoint binds no path, query or body values.
        MethodParameter[] globalSettingsParameters = new MethodParameter[0];
        // Most endpoints below share this slot 1 name-binding set. Only the license endpoint (slot
        // 111) and the plain list endpoint (slot 69) pass a different set.
        Set nameBindingNames = (Set) holder[1];
        // The cast succeeds on null, so a key that was never stored gives the descriptor a null
        // invoker. The sixteen endpoints read proxykey1415 through proxykey1430, one key each, in
        // build order.
        Supplier globalSettingsInvoker = (Supplier) startupContext.getValue("proxykey1415");
        // The tasks endpoint reuses this slot 538 annotation set, so one Set instance serves both
        // descriptors.
        Set selfGetAnnotations = (Set) holder[538];
        // The arguments are, in order: the verb; the path relative to the class path; the produced
        // media types; a null stream element type; null consumed types, since a GET has no body;
        // the name bindings; the Java method name; the return type as a JVM descriptor; its erased
        // class name; the parameters; four flags, where only the first is true; the invoker; the
        // annotation names; and the customizers.
        ServerResourceMethod getSelfNodeGlobalSettings = new ServerResourceMethod("GET", "/self/global-settings", new String[] { "application/json" }, null, null, nameBindingNames, "getSelfNodeGlobalSettings", "Leu/jaldato/pelnovo/api/globalsettings/application/query/dto/GlobalSettingsForNodeResponseDto;", "eu.jaldato.pelnovo.api.globalsettings.application.query.dto.GlobalSettingsForNodeResponseDto", globalSettingsParameters, true, false, false, false, null, globalSettingsInvoker, selfGetAnnotations, globalSettingsCustomizers, null, false);
        // The declaring class has no constructor argument, so it is set afterwards on every
        // descriptor.
        getSelfNodeGlobalSettings.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        Set fileFormNames = (Set) holder[5];
        // All sixteen descriptors receive the same file-form-name set from slot 5.
        getSelfNodeGlobalSettings.setFileFormNames(fileFormNames);
        // Each descriptor is explicitly set not to run on a virtual thread.
        getSelfNodeGlobalSettings.setRunOnVirtualThread(false);

        // From here on, each endpoint gets a fresh list sized 2 for exactly its two customizers,
        // instead of sharing a list from a slot.
        ArrayList selfInfoCustomizers = new ArrayList(2);
        ObservabilityCustomizer selfInfoObservability = new ObservabilityCustomizer();
        selfInfoCustomizers.add(selfInfoObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer selfInfoPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        selfInfoCustomizers.add(selfInfoPermissions);
        MethodParameter[] selfInfoParameters = new MethodParameter[0];
        // The same lookup pattern applies, with key proxykey1416.
        Supplier selfInfoInvoker = (Supplier) startupContext.getValue("proxykey1416");
        // The backup-destinations endpoint reuses this slot 539 annotation set.
        Set selfInfoAnnotations = (Set) holder[539];
        ServerResourceMethod getSelfNodeInfo = new ServerResourceMethod("GET", "/self", new String[] { "application/json" }, null, null, nameBindingNames, "getSelfNodeInfo", "Leu/jaldato/pelnovo/api/dto/node/NodeSelfResponse;", "eu.jaldato.pelnovo.api.dto.node.NodeSelfResponse", selfInfoParameters, true, false, false, false, null, selfInfoInvoker, selfInfoAnnotations, selfInfoCustomizers, null, false);
        getSelfNodeInfo.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        getSelfNodeInfo.setFileFormNames(fileFormNames);
        getSelfNodeInfo.setRunOnVirtualThread(false);

        ArrayList licenseCustomizers = new ArrayList(2);
        ObservabilityCustomizer licenseObservability = new ObservabilityCustomizer();
        licenseCustomizers.add(licenseObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer licensePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        licenseCustomizers.add(licensePermissions);
        // Instead of reading a slot, this endpoint builds its annotation-name set from literal
        // names. The HashSet makes insertion order irrelevant and would collapse duplicates.
        HashSet licenseAnnotations = new HashSet();
        licenseAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        licenseAnnotations.add("jakarta.ws.rs.GET");
        licenseAnnotations.add("jakarta.ws.rs.Produces");
        licenseAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        licenseAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] licenseParameters = new MethodParameter[0];
        // The license endpoint takes its name bindings from slot 111 instead of the slot 1 set
        // shared by its neighbours.
        Set licenseNameBindings = (Set) holder[111];
        Supplier licenseInvoker = (Supplier) startupContext.getValue("proxykey1417");
        // The return type is a plain class descriptor, so the erased name is the same class in
        // dotted form.
        ServerResourceMethod getSelfNodeLicence = new ServerResourceMethod("GET", "/self/license", new String[] { "application/json" }, null, null, licenseNameBindings, "getSelfNodeLicence", "Leu/jaldato/pelnovo/api/dto/license/LicenseShortResponse;", "eu.jaldato.pelnovo.api.dto.license.LicenseShortResponse", licenseParameters, true, false, false, false, null, licenseInvoker, licenseAnnotations, licenseCustomizers, null, false);
        getSelfNodeLicence.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        getSelfNodeLicence.setFileFormNames(fileFormNames);
        getSelfNodeLicence.setRunOnVirtualThread(false);

        ArrayList tasksCustomizers = new ArrayList(2);
        ObservabilityCustomizer tasksObservability = new ObservabilityCustomizer();
        tasksCustomizers.add(tasksObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer tasksPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        tasksCustomizers.add(tasksPermissions);
        MethodParameter[] tasksParameters = new MethodParameter[0];
        Supplier tasksInvoker = (Supplier) startupContext.getValue("proxykey1418");
        // For a generic return, the descriptor keeps the element type (List of TaskListRecord),
        // while the erased name is just java.util.List.
        ServerResourceMethod getSelfNodeTasksForNode = new ServerResourceMethod("GET", "/self/tasks", new String[] { "application/json" }, null, null, nameBindingNames, "getSelfNodeTasksForNode", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskListRecord;>;", "java.util.List", tasksParameters, true, false, false, false, null, tasksInvoker, selfGetAnnotations, tasksCustomizers, null, false);
        getSelfNodeTasksForNode.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        getSelfNodeTasksForNode.setFileFormNames(fileFormNames);
        getSelfNodeTasksForNode.setRunOnVirtualThread(false);

        ArrayList backupDestinationsCustomizers = new ArrayList(2);
        ObservabilityCustomizer backupDestinationsObservability = new ObservabilityCustomizer();
        backupDestinationsCustomizers.add(backupDestinationsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupDestinationsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupDestinationsCustomizers.add(backupDestinationsPermissions);
        MethodParameter[] backupDestinationsParameters = new MethodParameter[0];
        Supplier backupDestinationsInvoker = (Supplier) startupContext.getValue("proxykey1419");
        // This descriptor uses the annotation set read from slot 539 for the self endpoint, not a
        // set of its own.
        ServerResourceMethod listBackupDestinationsFromCurrentNode = new ServerResourceMethod("GET", "/self/backup-destinations", new String[] { "application/json" }, null, null, nameBindingNames, "listBackupDestinationsFromCurrentNode", "Ljava/util/List<Leu/jaldato/pelnovo/api/node/service/read/dto/ConnectedBackupDestinationListRecord;>;", "java.util.List", backupDestinationsParameters, true, false, false, false, null, backupDestinationsInvoker, selfInfoAnnotations, backupDestinationsCustomizers, null, false);
        listBackupDestinationsFromCurrentNode.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        listBackupDestinationsFromCurrentNode.setFileFormNames(fileFormNames);
        listBackupDestinationsFromCurrentNode.setRunOnVirtualThread(false);

        ArrayList listNodesCustomizers = new ArrayList(2);
        ObservabilityCustomizer listNodesObservability = new ObservabilityCustomizer();
        listNodesCustomizers.add(listNodesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listNodesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listNodesCustomizers.add(listNodesPermissions);
        // The array has one slot, filled below with the query bean parameter.
        MethodParameter[] listNodesParameters = new MethodParameter[1];
        // A BEAN parameter has a null name, and its type is given three times as type, declared
        // type and unresolved declared type. The single-valued flag is true here, while the list
        // body parameters further down pass false.
        ServerMethodParameter nodeQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.node.service.read.dto.NodeListRecordQueryParameters", "eu.jaldato.pelnovo.api.node.service.read.dto.NodeListRecordQueryParameters", "eu.jaldato.pelnovo.api.node.service.read.dto.NodeListRecordQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/node/service/read/dto/NodeListRecordQueryParameters;", null, null, false, false, false, null, null, null);
        // partFileName is a public field the constructor does not set, so it is assigned directly.
        nodeQueryParameter.partFileName = null;
        listNodesParameters[0] = (MethodParameter) nodeQueryParameter;
        // The plain list endpoint takes name bindings from slot 69 and annotations from slot 83,
        // unlike the other list endpoints.
        Set listNodesNameBindings = (Set) holder[69];
        Supplier listNodesInvoker = (Supplier) startupContext.getValue("proxykey1420");
        Set listNodesAnnotations = (Set) holder[83];
        // The empty path maps this GET to the class path itself, with no suffix.
        ServerResourceMethod listNodes = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, listNodesNameBindings, "listNodes", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/node/NodeListRecord;>;", "java.util.List", listNodesParameters, true, false, false, false, null, listNodesInvoker, listNodesAnnotations, listNodesCustomizers, null, false);
        listNodes.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        listNodes.setFileFormNames(fileFormNames);
        listNodes.setRunOnVirtualThread(false);

        ArrayList forRestoreCustomizers = new ArrayList(2);
        ObservabilityCustomizer forRestoreObservability = new ObservabilityCustomizer();
        forRestoreCustomizers.add(forRestoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forRestorePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forRestoreCustomizers.add(forRestorePermissions);
        MethodParameter[] forRestoreParameters = new MethodParameter[1];
        // This parameter is built the same way as nodeQueryParameter but with its own query bean
        // type.
        ServerMethodParameter forRestoreQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.node.service.read.dto.NodeForRestoreListRecordQueryParameters", "eu.jaldato.pelnovo.api.node.service.read.dto.NodeForRestoreListRecordQueryParameters", "eu.jaldato.pelnovo.api.node.service.read.dto.NodeForRestoreListRecordQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/node/service/read/dto/NodeForRestoreListRecordQueryParameters;", null, null, false, false, false, null, null, null);
        forRestoreQueryParameter.partFileName = null;
        forRestoreParameters[0] = (MethodParameter) forRestoreQueryParameter;
        Supplier forRestoreInvoker = (Supplier) startupContext.getValue("proxykey1421");
        // This endpoint's annotation set comes from slot 540.
        Set forRestoreAnnotations = (Set) holder[540];
        ServerResourceMethod listNodesForRestore = new ServerResourceMethod("GET", "/for-restore", new String[] { "application/json" }, null, null, nameBindingNames, "listNodesForRestore", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/node/NodeListRecord;>;", "java.util.List", forRestoreParameters, true, false, false, false, null, forRestoreInvoker, forRestoreAnnotations, forRestoreCustomizers, null, false);
        listNodesForRestore.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        listNodesForRestore.setFileFormNames(fileFormNames);
        listNodesForRestore.setRunOnVirtualThread(false);

        ArrayList reducedCustomizers = new ArrayList(2);
        ObservabilityCustomizer reducedObservability = new ObservabilityCustomizer();
        reducedCustomizers.add(reducedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer reducedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        reducedCustomizers.add(reducedPermissions);
        // The same nodeQueryParameter instance is placed in this array and in listNodesParameters,
        // so mutating it affects both endpoints.
        MethodParameter[] reducedParameters = new MethodParameter[] { (MethodParameter) nodeQueryParameter };
        Supplier reducedInvoker = (Supplier) startupContext.getValue("proxykey1422");
        // The reduced list endpoint takes its annotation set from slot 30.
        Set reducedAnnotations = (Set) holder[30];
        ServerResourceMethod listReducedNodes = new ServerResourceMethod("GET", "/reduced", new String[] { "application/json" }, null, null, nameBindingNames, "listReducedNodes", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/node/NodeReducedListRecord;>;", "java.util.List", reducedParameters, true, false, false, false, null, reducedInvoker, reducedAnnotations, reducedCustomizers, null, false);
        listReducedNodes.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        listReducedNodes.setFileFormNames(fileFormNames);
        listReducedNodes.setRunOnVirtualThread(false);

        ArrayList deleteCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        // This slot 14 parameter is shared by every /{guid} endpoint below, and the {guid}
        // template segment binds to it. Each array lists it first, ahead of any body.
        ServerMethodParameter guidParameter = (ServerMethodParameter) holder[14];
        MethodParameter[] deleteParameters = new MethodParameter[] { (MethodParameter) guidParameter };
        // This produces array from slot 31 is shared by the endpoints that return void: delete,
        // self start, stop, state and proxy-vm-uuid.
        String[] sharedProduces = (String[]) holder[31];
        Supplier deleteInvoker = (Supplier) startupContext.getValue("proxykey1423");
        Set deleteAnnotations = (Set) holder[32];
        // A return descriptor of "V" with the erased name "void" describes a method with no
        // response entity.
        ServerResourceMethod deleteNode = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, null, nameBindingNames, "deleteNode", "V", "void", deleteParameters, true, false, false, false, null, deleteInvoker, deleteAnnotations, deleteCustomizers, null, false);
        deleteNode.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        deleteNode.setFileFormNames(fileFormNames);
        deleteNode.setRunOnVirtualThread(false);

        ArrayList hvManagersCustomizers = new ArrayList(2);
        ObservabilityCustomizer hvManagersObservability = new ObservabilityCustomizer();
        hvManagersCustomizers.add(hvManagersObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer hvManagersPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        hvManagersCustomizers.add(hvManagersPermissions);
        // setHypervisors reuses this annotation-name set.
        HashSet hypervisorAssignAnnotations = new HashSet();
        hypervisorAssignAnnotations.add("jakarta.ws.rs.Consumes");
        hypervisorAssignAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hypervisorAssignAnnotations.add("jakarta.transaction.Transactional");
        hypervisorAssignAnnotations.add("jakarta.ws.rs.PUT");
        hypervisorAssignAnnotations.add("jakarta.ws.rs.PathParam");
        hypervisorAssignAnnotations.add("jakarta.ws.rs.Path");
        // This is a collection body: the element type NameAndGuid differs from the declared type
        // java.util.List, the single-valued flag is false, and the descriptor carries the generic
        // element.
        ServerMethodParameter hvmListParameter = new ServerMethodParameter("hvmList", "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", ParameterType.valueOf("BODY"), false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null, null, null);
        hvmListParameter.partFileName = null;
        // Array order is the order the values are supplied: the guid from the path, then the list
        // body.
        MethodParameter[] hvManagersParameters = new MethodParameter[] { (MethodParameter) guidParameter, (MethodParameter) hvmListParameter };
        // Each JSON PUT that returns a list builds a new produces array instead of using the
        // shared one from slot 31.
        String[] hvManagersProduces = new String[] { "application/json" };
        Supplier hvManagersInvoker = (Supplier) startupContext.getValue("proxykey1424");
        // The fifth argument is now a consumed media type array, because this PUT reads a JSON
        // body.
        ServerResourceMethod assignHvManagersToNode = new ServerResourceMethod("PUT", "/{guid}/hypervisor-managers", hvManagersProduces, null, new String[] { "application/json" }, nameBindingNames, "assignHvManagersToNode", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerListRecord;>;", "java.util.List", hvManagersParameters, true, false, false, false, null, hvManagersInvoker, hypervisorAssignAnnotations, hvManagersCustomizers, null, false);
        assignHvManagersToNode.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        assignHvManagersToNode.setFileFormNames(fileFormNames);
        assignHvManagersToNode.setRunOnVirtualThread(false);

        ArrayList selfStartCustomizers = new ArrayList(2);
        ObservabilityCustomizer selfStartObservability = new ObservabilityCustomizer();
        selfStartCustomizers.add(selfStartObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer selfStartPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        selfStartCustomizers.add(selfStartPermissions);
        // The self-start and proxy-vm-uuid endpoints share this annotation set.
        HashSet selfUpdateAnnotations = new HashSet();
        selfUpdateAnnotations.add("jakarta.ws.rs.Consumes");
        selfUpdateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        selfUpdateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        selfUpdateAnnotations.add("jakarta.transaction.Transactional");
        selfUpdateAnnotations.add("jakarta.ws.rs.PUT");
        selfUpdateAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        selfUpdateAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] selfStartParameters = new MethodParameter[0];
        Supplier selfStartInvoker = (Supplier) startupContext.getValue("proxykey1425");
        // This endpoint takes no parameters, yet it still declares JSON as a consumed type.
        ServerResourceMethod selfStartNode = new ServerResourceMethod("PUT", "/self/start", sharedProduces, null, new String[] { "application/json" }, nameBindingNames, "selfStartNode", "V", "void", selfStartParameters, true, false, false, false, null, selfStartInvoker, selfUpdateAnnotations, selfStartCustomizers, null, false);
        selfStartNode.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        selfStartNode.setFileFormNames(fileFormNames);
        selfStartNode.setRunOnVirtualThread(false);

        ArrayList hypervisorsCustomizers = new ArrayList(2);
        ObservabilityCustomizer hypervisorsObservability = new ObservabilityCustomizer();
        hypervisorsCustomizers.add(hypervisorsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer hypervisorsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        hypervisorsCustomizers.add(hypervisorsPermissions);
        // This body parameter has the same shape as hvmList but is a separate instance with its
        // own name.
        ServerMethodParameter hvListParameter = new ServerMethodParameter("hvList", "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", ParameterType.valueOf("BODY"), false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null, null, null);
        hvListParameter.partFileName = null;
        MethodParameter[] hypervisorsParameters = new MethodParameter[] { (MethodParameter) guidParameter, (MethodParameter) hvListParameter };
        String[] hypervisorsProduces = new String[] { "application/json" };
        Supplier hypervisorsInvoker = (Supplier) startupContext.getValue("proxykey1426");
        ServerResourceMethod setHypervisors = new ServerResourceMethod("PUT", "/{guid}/hypervisors", hypervisorsProduces, null, new String[] { "application/json" }, nameBindingNames, "setHypervisors", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorListRecord;>;", "java.util.List", hypervisorsParameters, true, false, false, false, null, hypervisorsInvoker, hypervisorAssignAnnotations, hypervisorsCustomizers, null, false);
        setHypervisors.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        setHypervisors.setFileFormNames(fileFormNames);
        setHypervisors.setRunOnVirtualThread(false);

        ArrayList updateCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        updateCustomizers.add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(updatePermissions);
        // This body parameter binds one request object, so unlike the list bodies its
        // single-valued flag is true.
        ServerMethodParameter updateRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.node.service.write.dto.NodeUpdateRequest", "eu.jaldato.pelnovo.api.node.service.write.dto.NodeUpdateRequest", "eu.jaldato.pelnovo.api.node.service.write.dto.NodeUpdateRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/node/service/write/dto/NodeUpdateRequest;", null, null, false, false, false, null, null, null);
        updateRequestParameter.partFileName = null;
        MethodParameter[] updateParameters = new MethodParameter[] { (MethodParameter) guidParameter, (MethodParameter) updateRequestParameter };
        String[] updateProduces = new String[] { "application/json" };
        Supplier updateInvoker = (Supplier) startupContext.getValue("proxykey1427");
        // The update endpoint takes its annotation set from slot 511.
        Set updateAnnotations = (Set) holder[511];
        ServerResourceMethod updateNode = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, new String[] { "application/json" }, nameBindingNames, "updateNode", "V", "void", updateParameters, true, false, false, false, null, updateInvoker, updateAnnotations, updateCustomizers, null, false);
        updateNode.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        updateNode.setFileFormNames(fileFormNames);
        updateNode.setRunOnVirtualThread(false);

        ArrayList stopCustomizers = new ArrayList(2);
        ObservabilityCustomizer stopObservability = new ObservabilityCustomizer();
        stopCustomizers.add(stopObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer stopPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stopCustomizers.add(stopPermissions);
        // This set is used by stopNode and is also published to slot 707 at the end.
        HashSet stopAnnotations = new HashSet();
        stopAnnotations.add("jakarta.ws.rs.Consumes");
        stopAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        stopAnnotations.add("jakarta.ws.rs.PUT");
        stopAnnotations.add("jakarta.ws.rs.PathParam");
        stopAnnotations.add("jakarta.ws.rs.Path");
        // The only parameter is the shared guid, so the body-less PUT reads nothing beyond the
        // path.
        MethodParameter[] stopParameters = new MethodParameter[] { (MethodParameter) guidParameter };
        Supplier stopInvoker = (Supplier) startupContext.getValue("proxykey1428");
        ServerResourceMethod stopNode = new ServerResourceMethod("PUT", "/{guid}/stop", sharedProduces, null, new String[] { "application/json" }, nameBindingNames, "updateNodeState", "V", "void", stopParameters, true, false, false, false, null, stopInvoker, stopAnnotations, stopCustomizers, null, false);
        stopNode.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        stopNode.setFileFormNames(fileFormNames);
        stopNode.setRunOnVirtualThread(false);

        ArrayList stateCustomizers = new ArrayList(2);
        ObservabilityCustomizer stateObservability = new ObservabilityCustomizer();
        stateCustomizers.add(stateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stateCustomizers.add(statePermissions);
        HashSet stateAnnotations = new HashSet();
        stateAnnotations.add("jakarta.ws.rs.Consumes");
        stateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        stateAnnotations.add("jakarta.transaction.Transactional");
        stateAnnotations.add("com.webcohesion.enunciate.metadata.rs.TypeHint");
        stateAnnotations.add("jakarta.validation.Valid");
        stateAnnotations.add("jakarta.ws.rs.PUT");
        stateAnnotations.add("jakarta.ws.rs.PathParam");
        stateAnnotations.add("jakarta.ws.rs.Path");
        // The second parameter comes prebuilt from slot 510 and is cast first to
        // ServerMethodParameter, then up to MethodParameter.
        MethodParameter[] stateParameters = new MethodParameter[] { (MethodParameter) guidParameter, (MethodParameter) (ServerMethodParameter) holder[510] };
        Supplier stateInvoker = (Supplier) startupContext.getValue("proxykey1429");
        // This endpoint's annotation set also names Transactional, TypeHint and Valid, which the
        // stop endpoint's set does not.
        ServerResourceMethod updateNodeState = new ServerResourceMethod("PUT", "/{guid}/state", sharedProduces, null, new String[] { "application/json" }, nameBindingNames, "updateNodeState", "V", "void", stateParameters, true, false, false, false, null, stateInvoker, stateAnnotations, stateCustomizers, null, false);
        updateNodeState.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        updateNodeState.setFileFormNames(fileFormNames);
        updateNodeState.setRunOnVirtualThread(false);

        ArrayList proxyVmUuidCustomizers = new ArrayList(2);
        ObservabilityCustomizer proxyVmUuidObservability = new ObservabilityCustomizer();
        proxyVmUuidCustomizers.add(proxyVmUuidObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer proxyVmUuidPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        proxyVmUuidCustomizers.add(proxyVmUuidPermissions);
        // The only parameter comes from slot 133, and the path has no template segment to bind.
        MethodParameter[] proxyVmUuidParameters = new MethodParameter[] { (MethodParameter) (ServerMethodParameter) holder[133] };
        Supplier proxyVmUuidInvoker = (Supplier) startupContext.getValue("proxykey1430");
        // This descriptor reuses selfUpdateAnnotations, the same Set instance passed to
        // selfStartNode.
        ServerResourceMethod updateSelfNodeProxyVmUUid = new ServerResourceMethod("PUT", "/self/proxy-vm-uuid", sharedProduces, null, new String[] { "application/json" }, nameBindingNames, "updateSelfNodeProxyVmUUid", "V", "void", proxyVmUuidParameters, true, false, false, false, null, proxyVmUuidInvoker, selfUpdateAnnotations, proxyVmUuidCustomizers, null, false);
        updateSelfNodeProxyVmUUid.setActualDeclaringClassName("eu.jaldato.pelnovo.api.node.NodeController");
        updateSelfNodeProxyVmUUid.setFileFormNames(fileFormNames);
        updateSelfNodeProxyVmUUid.setRunOnVirtualThread(false);

        // This list and customizer are not used by any descriptor here. They are only published
        // for a later step, and the list is stored empty, with the customizer in a separate slot.
        ArrayList nextCustomizers = new ArrayList(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();

        // The outputs go out in this order: slots 541 to 543 hold pieces for a later step, and
        // slots 550 to 565 hold the sixteen descriptors in build order. Slots 544 to 549 are left
        // untouched by this method.
        holder[541] = nextCustomizers;
        holder[542] = nextObservability;
        holder[543] = new String[] { "application/json" };
        holder[550] = getSelfNodeGlobalSettings;
        holder[551] = getSelfNodeInfo;
        holder[552] = getSelfNodeLicence;
        holder[553] = getSelfNodeTasksForNode;
        holder[554] = listBackupDestinationsFromCurrentNode;
        holder[555] = listNodes;
        holder[556] = listNodesForRestore;
        holder[557] = listReducedNodes;
        holder[558] = deleteNode;
        holder[559] = assignHvManagersToNode;
        holder[560] = selfStartNode;
        holder[561] = setHypervisors;
        holder[562] = updateNode;
        holder[563] = stopNode;
        holder[564] = updateNodeState;
        holder[565] = updateSelfNodeProxyVmUUid;
        // Publishing stopAnnotations in slot 707 lets another step reuse the same Set instance, so
        // changes made there also reach stopNode.
        holder[707] = stopAnnotations;
    }
}
