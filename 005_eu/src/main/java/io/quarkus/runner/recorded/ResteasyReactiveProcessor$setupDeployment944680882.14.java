/*
 * Builds, at startup, the descriptors for fourteen TaskController HTTP endpoints as
 * ServerResourceMethod objects, each carrying verb, path, media types, parameters, return type,
 * annotation names, a handler-chain customizer list and an invoker supplier. Inputs come from two
 * places: the shared object array os, read at fixed indices, and StartupContext values looked up
 * by string key. Results go back into os at fixed indices, and that array is the only state this
 * code shares with other steps. So the slots read here must be filled before deploy_13 runs, and
 * anything that reads slots 125–128, 161–174 or 418 must run after it. Many inputs are passed by
 * reference to several constructors, so one instance can end up inside several endpoints.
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
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * deploy_13 does its work through its two arguments: the StartupContext supplies invoker suppliers
 * by key, and the os array supplies and receives the values shared with other steps.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Builds the recorded TaskController resource methods and stores them in the shared object array.
    public void deploy_13(StartupContext context, Object[] os) {
        // os[118] must already hold a HttpPermissionsOnlyCustomizer. Any other type throws
        // ClassCastException here, while a null passes the cast unchanged.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer) os[118];
        // The list from os[119] is changed in place, so the added customizer is visible to every
        // holder of that list. It then becomes the customizer list of POST /snapshot. A null slot
        // would throw NullPointerException on add.
        List list = (List) os[119];
        list.add(customizer);
        // valueOf looks the enum constant up by name, so BODY marks this parameter as taken from
        // the request entity. A misspelled name would throw IllegalArgumentException during
        // startup.
        ParameterType type = ParameterType.valueOf("BODY");
        // The parameter is named request. Its type appears three times as the same class name and
        // once as a JVM descriptor (L...;), so all four strings must change together if the DTO
        // type changes.
        ServerMethodParameter parameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.tasks.SnapshotTaskRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.SnapshotTaskRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.SnapshotTaskRequest", type, true,
                "Leu/jaldato/pelnovo/api/dto/tasks/SnapshotTaskRequest;", null, null, false, false, false, null, null,
                null);
        // partFileName is reset after construction, so it holds null whatever the constructor
        // assigned.
        parameter.partFileName = null;
        // The array length equals the endpoint's parameter count. Every endpoint gets its own
        // array, even where the element inside it is shared.
        MethodParameter[] parameters = new MethodParameter[1];
        parameters[0] = parameter;
        // ss is the produces list of /snapshot (third constructor argument), while ss1 from
        // os[120] is its consumes list (fifth argument).
        String[] ss = new String[1];
        ss[0] = "application/json";
        String[] ss1 = (String[]) os[120];
        // os[69] is the name-binding set for seven endpoints: /snapshot, /{guid}, /unmount,
        // /wizard/inventory-sync, both delete paths and /{guid}/backup-destination/guid. The other
        // seven use os[1].
        Set set = (Set) os[69];
        // One invoker supplier is fetched per endpoint, under keys proxykey918 through proxykey931
        // in construction order. The (Supplier) cast in the constructor call throws
        // ClassCastException if the stored value is some other type.
        Object value = context.getValue("proxykey918");
        // os[117] holds the annotation names shared by /snapshot, /unmount and
        // /wizard/inventory-sync, so all three report the same set.
        Set set1 = (Set) os[117];
        // Arguments in order: verb, path, produces, a null stream element type, consumes, name
        // bindings, Java method name, generic return signature, plain return type, parameters,
        // blocking=true, three false flags, null sub-resources, invoker supplier, annotation
        // names, customizer list, a null extractor and encoded=false.
        ServerResourceMethod method = new ServerResourceMethod("POST", "/snapshot", ss, null, ss1, set,
                "createSnapshotTasks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;",
                "java.util.List", parameters, true, false, false, false, null, (Supplier) value, set1, list, null,
                false);
        // The declaring class is set after construction. All fourteen endpoints name the same
        // TaskController class.
        method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        // os[5] is read once and given as the file-form-name set to all fourteen endpoints.
        Set set2 = (Set) os[5];
        method.setFileFormNames(set2);
        // Every endpoint has virtual-thread execution turned off, and every one was built with
        // blocking=true.
        method.setRunOnVirtualThread(false);
        // ss2 becomes the consumes list of /tape-manager-inventory-sync, and ss3 below becomes its
        // produces list.
        String[] ss2 = new String[1];
        ss2[0] = "application/json";
        // Capacity 2 matches the two adds that follow: an ObservabilityCustomizer first, then a
        // HttpPermissionsOnlyCustomizer. Each endpoint after /snapshot gets a fresh list built in
        // this same order, so no two of them share a customizer list.
        ArrayList list1 = new ArrayList<>(2);
        ObservabilityCustomizer customizer1 = new ObservabilityCustomizer();
        list1.add(customizer1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list1.add(customizer2);
        ParameterType type1 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter1 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.tasks.TapeManagerInventorySyncTaskRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.TapeManagerInventorySyncTaskRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.TapeManagerInventorySyncTaskRequest", type1, true,
                "Leu/jaldato/pelnovo/api/dto/tasks/TapeManagerInventorySyncTaskRequest;", null, null, false, false,
                false, null, null, null);
        parameter1.partFileName = null;
        MethodParameter[] parameters1 = new MethodParameter[1];
        parameters1[0] = parameter1;
        String[] ss3 = new String[1];
        ss3[0] = "application/json";
        // os[1] is the second name-binding set. Seven endpoints use it, starting with
        // /tape-manager-inventory-sync.
        Set set3 = (Set) os[1];
        Object value1 = context.getValue("proxykey919");
        // Within deploy_13, os[115] is read only for this endpoint's annotation names.
        Set set4 = (Set) os[115];
        ServerResourceMethod method3 = new ServerResourceMethod("POST", "/tape-manager-inventory-sync", ss3, null, ss2,
                set3, "createTapeManagerInventorySyncTasks",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", parameters1,
                true, false, false, false, null, (Supplier) value1, set4, list1, null, false);
        method3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method3.setFileFormNames(set2);
        method3.setRunOnVirtualThread(false);
        ArrayList list2 = new ArrayList<>(2);
        ObservabilityCustomizer customizer3 = new ObservabilityCustomizer();
        list2.add(customizer3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list2.add(customizer4);
        // The annotation names for POST /{guid} are kept in a HashSet. Insertion order therefore
        // has no meaning, and adding a name twice would keep one copy.
        HashSet set5 = new HashSet<>();
        set5.add("jakarta.ws.rs.POST");
        set5.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        set5.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set5.add("jakarta.transaction.Transactional");
        set5.add("jakarta.ws.rs.Produces");
        set5.add("jakarta.ws.rs.PathParam");
        set5.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters2 = new MethodParameter[1];
        // os[14] holds one ServerMethodParameter instance. It is reused as the parameter of
        // /{guid}, as the second parameter of /{guid}/task-files, and as the parameter of both GET
        // /{guid}/... endpoints.
        ServerMethodParameter parameter2 = (ServerMethodParameter) os[14];
        parameters2[0] = parameter2;
        String[] ss4 = new String[1];
        ss4[0] = "application/json";
        Object value2 = context.getValue("proxykey920");
        // consumes is null here, while the name bindings come from os[69]. The generic return is a
        // List of TaskListRecord, not TaskDetails.
        ServerResourceMethod method6 = new ServerResourceMethod("POST", "/{guid}", ss4, null, null, set,
                "createTasksFromRecoveryPlan", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskListRecord;>;",
                "java.util.List", parameters2, true, false, false, false, null, (Supplier) value2, set5,
                list2, null, false);
        method6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method6.setFileFormNames(set2);
        method6.setRunOnVirtualThread(false);
        // ss5 becomes the consumes list of /unmount, and ss6 below becomes its produces list.
        String[] ss5 = new String[1];
        ss5[0] = "application/json";
        ArrayList list3 = new ArrayList<>(2);
        ObservabilityCustomizer customizer5 = new ObservabilityCustomizer();
        list3.add(customizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list3.add(customizer6);
        ParameterType type2 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter3 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.tasks.UnmountTaskRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.UnmountTaskRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.UnmountTaskRequest", type2, true,
                "Leu/jaldato/pelnovo/api/dto/tasks/UnmountTaskRequest;", null, null, false, false, false, null, null,
                null);
        parameter3.partFileName = null;
        MethodParameter[] parameters3 = new MethodParameter[1];
        parameters3[0] = parameter3;
        String[] ss6 = new String[1];
        ss6[0] = "application/json";
        Object value3 = context.getValue("proxykey921");
        // /unmount returns a single TaskDetails, so both the descriptor and the plain return type
        // name that class rather than java.util.List.
        ServerResourceMethod method9 = new ServerResourceMethod("POST", "/unmount", ss6, null, ss5, set,
                "createUnmountTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;",
                "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters3, true, false, false, false, null,
                (Supplier) value3, set1, list3, null, false);
        method9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method9.setFileFormNames(set2);
        method9.setRunOnVirtualThread(false);
        String[] ss7 = new String[1];
        ss7[0] = "application/json";
        ArrayList list4 = new ArrayList<>(2);
        ObservabilityCustomizer customizer7 = new ObservabilityCustomizer();
        list4.add(customizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list4.add(customizer8);
        MethodParameter[] parameters4 = new MethodParameter[1];
        // The only parameter of /wizard/inventory-sync is taken from os[121] instead of being
        // built here, so its name and type are fixed wherever that slot is filled.
        parameters4[0] = (ServerMethodParameter) os[121];
        String[] ss8 = new String[1];
        ss8[0] = "application/json";
        Object value4 = context.getValue("proxykey922");
        // produces is ss8 and consumes is ss7. Annotation names come from os[117], shared with
        // /snapshot and /unmount.
        ServerResourceMethod method12 = new ServerResourceMethod("POST", "/wizard/inventory-sync", ss8, null, ss7, set,
                "createWizardInventorySyncTask", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;",
                "java.util.List", parameters4, true, false, false, false, null, (Supplier) value4, set1, list4,
                null, false);
        method12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method12.setFileFormNames(set2);
        method12.setRunOnVirtualThread(false);
        ArrayList list5 = new ArrayList<>(2);
        ObservabilityCustomizer customizer9 = new ObservabilityCustomizer();
        list5.add(customizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list5.add(customizer10);
        MethodParameter[] parameters5 = new MethodParameter[1];
        // os[122] is one parameter instance shared by both delete endpoints, each of which wraps
        // it in its own one-element array.
        ServerMethodParameter parameter4 = (ServerMethodParameter) os[122];
        parameters5[0] = parameter4;
        // os[31] is the produces array reused by five endpoints: the two deletes and the three
        // inventory updates.
        String[] ss9 = (String[]) os[31];
        Object value5 = context.getValue("proxykey923");
        // os[123] holds the annotation names shared by both delete endpoints.
        Set set6 = (Set) os[123];
        // Void endpoints use the descriptor V and the plain name void. consumes is null here.
        ServerResourceMethod method15 = new ServerResourceMethod("POST", "/delete-finished-and-queued", ss9, null, null,
                set, "deleteFinishedAndQueuedTasks", "V", "void", parameters5, true, false, false, false, null,
                (Supplier) value5, set6, list5, null, false);
        method15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method15.setFileFormNames(set2);
        method15.setRunOnVirtualThread(false);
        ArrayList list6 = new ArrayList<>(2);
        ObservabilityCustomizer customizer11 = new ObservabilityCustomizer();
        list6.add(customizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list6.add(customizer12);
        MethodParameter[] parameters6 = new MethodParameter[1];
        parameters6[0] = parameter4;
        Object value6 = context.getValue("proxykey924");
        // The produces array, bindings, parameter and annotation set match
        // /delete-finished-and-queued. Only the path, Java method name, invoker key and customizer
        // list differ.
        ServerResourceMethod method18 = new ServerResourceMethod("POST", "/delete-finished", ss9, null, null, set,
                "deleteFinishedTasks", "V", "void", parameters6, true, false, false, false, null, (Supplier) value6,
                set6, list6, null, false);
        method18.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method18.setFileFormNames(set2);
        method18.setRunOnVirtualThread(false);
        String[] ss10 = new String[1];
        ss10[0] = "application/json";
        ArrayList list7 = new ArrayList<>(2);
        ObservabilityCustomizer customizer13 = new ObservabilityCustomizer();
        list7.add(customizer13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list7.add(customizer14);
        // set7 is shared by /instance-inventory and /inventory. Unlike set5 it lists Consumes and
        // jakarta.validation.Valid.
        HashSet set7 = new HashSet<>();
        set7.add("jakarta.ws.rs.Consumes");
        set7.add("jakarta.ws.rs.POST");
        set7.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set7.add("jakarta.validation.Valid");
        set7.add("jakarta.ws.rs.Path");
        ParameterType type3 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter5 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.inventory.full.refactored.sync.kernel.model.scoped.InstanceScopedInventoryRequest",
                "eu.jaldato.pelnovo.api.inventory.full.refactored.sync.kernel.model.scoped.InstanceScopedInventoryRequest",
                "eu.jaldato.pelnovo.api.inventory.full.refactored.sync.kernel.model.scoped.InstanceScopedInventoryRequest",
                type3, true,
                "Leu/jaldato/pelnovo/api/inventory/full/refactored/sync/kernel/model/scoped/InstanceScopedInventoryRequest;",
                null, null, false, false, false, null, null, null);
        parameter5.partFileName = null;
        MethodParameter[] parameters7 = new MethodParameter[1];
        parameters7[0] = parameter5;
        Object value7 = context.getValue("proxykey925");
        // produces comes from os[31] and consumes from ss10, with the name bindings from os[1].
        ServerResourceMethod method21 = new ServerResourceMethod("POST", "/instance-inventory", ss9, null, ss10, set3,
                "sendInventory", "V", "void", parameters7, true, false, false, false, null, (Supplier) value7,
                set7, list7, null, false);
        method21.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method21.setFileFormNames(set2);
        method21.setRunOnVirtualThread(false);
        String[] ss11 = new String[1];
        ss11[0] = "application/json";
        ArrayList list8 = new ArrayList<>(2);
        ObservabilityCustomizer customizer15 = new ObservabilityCustomizer();
        list8.add(customizer15);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list8.add(customizer16);
        ParameterType type4 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter6 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.inventory.full.legacy.old.dto.FullInventoryRequest",
                "eu.jaldato.pelnovo.api.inventory.full.legacy.old.dto.FullInventoryRequest",
                "eu.jaldato.pelnovo.api.inventory.full.legacy.old.dto.FullInventoryRequest", type4, true,
                "Leu/jaldato/pelnovo/api/inventory/full/legacy/old/dto/FullInventoryRequest;", null, null, false,
                false, false, null, null, null);
        parameter6.partFileName = null;
        MethodParameter[] parameters8 = new MethodParameter[1];
        parameters8[0] = parameter6;
        Object value8 = context.getValue("proxykey926");
        // /inventory has the same shape as /instance-inventory, differing only in its body type,
        // its own consumes array ss11, its Java method name and its invoker key.
        ServerResourceMethod method24 = new ServerResourceMethod("POST", "/inventory", ss9, null, ss11, set3,
                "updateInventory", "V", "void", parameters8, true, false, false, false, null, (Supplier) value8,
                set7, list8, null, false);
        method24.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method24.setFileFormNames(set2);
        method24.setRunOnVirtualThread(false);
        String[] ss12 = new String[1];
        ss12[0] = "application/json";
        ArrayList list9 = new ArrayList<>(2);
        ObservabilityCustomizer customizer17 = new ObservabilityCustomizer();
        list9.add(customizer17);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list9.add(customizer18);
        // set8 holds every name in set7 plus Facet, and it is used only by
        // /tape-manager-inventory.
        HashSet set8 = new HashSet<>();
        set8.add("jakarta.ws.rs.Consumes");
        set8.add("jakarta.ws.rs.POST");
        set8.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set8.add("jakarta.validation.Valid");
        set8.add("com.webcohesion.enunciate.metadata.Facet");
        set8.add("jakarta.ws.rs.Path");
        ParameterType type5 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter7 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.tapemanagerinventory.TapeManagerInventoryRequest",
                "eu.jaldato.pelnovo.api.dto.tapemanagerinventory.TapeManagerInventoryRequest",
                "eu.jaldato.pelnovo.api.dto.tapemanagerinventory.TapeManagerInventoryRequest", type5, true,
                "Leu/jaldato/pelnovo/api/dto/tapemanagerinventory/TapeManagerInventoryRequest;", null, null, false,
                false, false, null, null, null);
        parameter7.partFileName = null;
        MethodParameter[] parameters9 = new MethodParameter[1];
        parameters9[0] = parameter7;
        Object value9 = context.getValue("proxykey927");
        // produces is os[31] and consumes is ss12, and annotation names come from set8.
        ServerResourceMethod method27 = new ServerResourceMethod("POST", "/tape-manager-inventory", ss9, null, ss12,
                set3, "updateTapeManagerInventory", "V", "void", parameters9, true, false, false, false, null,
                (Supplier) value9, set8, list9, null, false);
        method27.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method27.setFileFormNames(set2);
        method27.setRunOnVirtualThread(false);
        ArrayList list10 = new ArrayList<>(2);
        ObservabilityCustomizer customizer19 = new ObservabilityCustomizer();
        list10.add(customizer19);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer20 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list10.add(customizer20);
        ParameterType type6 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter8 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.tasks.TaskFilesListRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.TaskFilesListRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.TaskFilesListRequest", type6, true,
                "Leu/jaldato/pelnovo/api/dto/tasks/TaskFilesListRequest;", null, null, false, false, false, null,
                null, null);
        parameter8.partFileName = null;
        // Index 0 holds the new body parameter and index 1 the shared os[14] instance, so the
        // order of this array decides which value is which.
        MethodParameter[] parameters10 = new MethodParameter[2];
        parameters10[0] = parameter8;
        parameters10[1] = parameter2;
        String[] ss13 = new String[1];
        ss13[0] = "application/json";
        Object value10 = context.getValue("proxykey928");
        // os[124] holds the annotation names for /{guid}/task-files.
        Set set9 = (Set) os[124];
        // produces is ss13, consumes is null and the name bindings come from os[1].
        ServerResourceMethod method30 = new ServerResourceMethod("POST", "/{guid}/task-files", ss13, null, null, set3,
                "updateTaskFiles", "V", "void", parameters10, true, false, false, false, null, (Supplier) value10, set9,
                list10, null, false);
        method30.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method30.setFileFormNames(set2);
        method30.setRunOnVirtualThread(false);
        String[] ss14 = new String[1];
        ss14[0] = "application/json";
        ArrayList list11 = new ArrayList<>(2);
        ObservabilityCustomizer customizer21 = new ObservabilityCustomizer();
        list11.add(customizer21);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer22 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list11.add(customizer22);
        // With eight names, set10 is the largest annotation set built here. It adds RequestSource
        // and Transactional and is used only by /upload.
        HashSet set10 = new HashSet<>();
        set10.add("jakarta.ws.rs.Consumes");
        set10.add("jakarta.ws.rs.POST");
        set10.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        set10.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set10.add("jakarta.transaction.Transactional");
        set10.add("jakarta.validation.Valid");
        set10.add("jakarta.ws.rs.Produces");
        set10.add("jakarta.ws.rs.Path");
        ParameterType type7 = ParameterType.valueOf("BODY");
        // This body parameter is named uploadFilesRequest, while every other body parameter built
        // here is named request.
        ServerMethodParameter parameter9 = new ServerMethodParameter("uploadFilesRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.UploadFilesRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.UploadFilesRequest",
                "eu.jaldato.pelnovo.api.dto.tasks.UploadFilesRequest", type7, true,
                "Leu/jaldato/pelnovo/api/dto/tasks/UploadFilesRequest;", null, null, false, false, false, null, null,
                null);
        parameter9.partFileName = null;
        MethodParameter[] parameters11 = new MethodParameter[1];
        parameters11[0] = parameter9;
        String[] ss15 = new String[1];
        ss15[0] = "application/json";
        Object value11 = context.getValue("proxykey929");
        // /upload returns a single TaskDetails, with produces ss15 and consumes ss14.
        ServerResourceMethod method33 = new ServerResourceMethod("POST", "/upload", ss15, null, ss14, set3,
                "uploadFiles", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;",
                "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters11, true, false, false, false, null,
                (Supplier) value11, set10, list11, null, false);
        method33.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method33.setFileFormNames(set2);
        method33.setRunOnVirtualThread(false);
        ArrayList list12 = new ArrayList<>(2);
        ObservabilityCustomizer customizer23 = new ObservabilityCustomizer();
        list12.add(customizer23);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer24 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list12.add(customizer24);
        // set11 serves GET /{guid}/backup-destination/guid and is also stored in os[128] at the
        // end, so the endpoint and the array hold the same instance.
        HashSet set11 = new HashSet<>();
        set11.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        set11.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set11.add("jakarta.ws.rs.GET");
        set11.add("jakarta.ws.rs.Produces");
        set11.add("jakarta.ws.rs.PathParam");
        set11.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters12 = new MethodParameter[1];
        parameters12[0] = parameter2;
        String[] ss16 = new String[1];
        ss16[0] = "application/json";
        Object value12 = context.getValue("proxykey930");
        // The return descriptor is Ljava/lang/String; with plain name java.lang.String, and
        // consumes is null.
        ServerResourceMethod method36 = new ServerResourceMethod("GET", "/{guid}/backup-destination/guid", ss16, null,
                null, set, "getBackupDestinationGuid", "Ljava/lang/String;", "java.lang.String", parameters12, true,
                false, false, false, null, (Supplier) value12, set11, list12, null, false);
        method36.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method36.setFileFormNames(set2);
        method36.setRunOnVirtualThread(false);
        String[] ss17 = new String[1];
        ss17[0] = "application/json";
        ArrayList list13 = new ArrayList<>(2);
        ObservabilityCustomizer customizer25 = new ObservabilityCustomizer();
        list13.add(customizer25);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer26 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list13.add(customizer26);
        // set12 serves GET /{guid}/transfer-rate/last and is also stored at os[418].
        HashSet set12 = new HashSet<>();
        set12.add("jakarta.ws.rs.Consumes");
        set12.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        set12.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set12.add("jakarta.ws.rs.GET");
        set12.add("jakarta.ws.rs.Produces");
        set12.add("jakarta.ws.rs.PathParam");
        set12.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters13 = new MethodParameter[1];
        parameters13[0] = parameter2;
        String[] ss18 = new String[1];
        ss18[0] = "application/json";
        Object value13 = context.getValue("proxykey931");
        // produces is ss18 and consumes is ss17. It is the only endpoint here returning
        // DataTransferRateDetails.
        ServerResourceMethod method39 = new ServerResourceMethod("GET", "/{guid}/transfer-rate/last", ss18, null, ss17,
                set3, "getLastTaskTransferRate", "Leu/jaldato/pelnovo/api/dto/tasks/DataTransferRateDetails;",
                "eu.jaldato.pelnovo.api.dto.tasks.DataTransferRateDetails", parameters13, true, false, false, false,
                null, (Supplier) value13, set12, list13, null, false);
        method39.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method39.setFileFormNames(set2);
        method39.setRunOnVirtualThread(false);
        // ss19, list14 and set13 are passed to no constructor in this method; they only end up in
        // os[126], os[127] and os[125].
        String[] ss19 = new String[1];
        ss19[0] = "application/json";
        ArrayList list14 = new ArrayList<>(2);
        ObservabilityCustomizer customizer27 = new ObservabilityCustomizer();
        list14.add(customizer27);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer28 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list14.add(customizer28);
        HashSet set13 = new HashSet<>();
        set13.add("jakarta.ws.rs.Consumes");
        set13.add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
        set13.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        set13.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        set13.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set13.add("jakarta.ws.rs.GET");
        set13.add("jakarta.ws.rs.Produces");
        set13.add("jakarta.ws.rs.Path");
        // All stores come last, after every object is fully configured, so no slot written here
        // ever holds a half-built method. Whatever these slots held before is overwritten.
        os[125] = set13;
        os[126] = ss19;
        os[127] = list14;
        // os[128] receives the same set11 instance that GET /{guid}/backup-destination/guid
        // already holds.
        os[128] = set11;
        // Slots 161 to 174 take the fourteen endpoints in construction order. For example, 161 is
        // POST /snapshot, 166 is /delete-finished-and-queued and 174 is GET
        // /{guid}/transfer-rate/last.
        os[161] = method;
        os[162] = method3;
        os[163] = method6;
        os[164] = method9;
        os[165] = method12;
        os[166] = method15;
        os[167] = method18;
        os[168] = method21;
        os[169] = method24;
        os[170] = method27;
        os[171] = method30;
        os[172] = method33;
        os[173] = method36;
        os[174] = method39;
        // os[418] receives the same set12 instance held by GET /{guid}/transfer-rate/last.
        os[418] = set12;
    }
}
