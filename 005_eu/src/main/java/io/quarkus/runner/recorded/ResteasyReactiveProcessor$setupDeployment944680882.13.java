/*
 * Turns a fixed description of fourteen POST endpoints of TaskController into ServerResourceMethod
 * objects at startup, and finishes setting up one more method object that is already waiting in
 * the shared slots array. deploy_12 reads shared sets and a parameter from low slot indices. It
 * looks up one Supplier per endpoint in the StartupContext and builds each method with its own
 * customizer list and media type arrays. It then writes all fifteen methods to slots 146 to 160.
 * The slots array is the only state shared with other startup steps, so every slot read here must
 * be filled before this runs, and the written slots are only meaningful after it returns.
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

// Builds the task controller resource methods and stores them in the shared slots array.
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Preconditions: slots 1, 5, 69, 115, 116 and 117 must hold Sets (a null passes the cast),
     * slot 113 a ServerMethodParameter and slot 114 a ServerResourceMethod. A value of another
     * type throws ClassCastException, and a null in slot 114 throws NullPointerException at its
     * first setter. All reads use indices below 118, and all writes go to 118 to 121 and 146 to
     * 160, so no input is overwritten before it is read. The result is the filled slots, not a
     * return value.
     */
    public void deploy_12(StartupContext context, Object[] slots) {
        // This method object is not constructed here; it only receives the two settings that every
        // new method below also gets, the shared form-name set and the virtual-thread flag.
        ServerResourceMethod method = (ServerResourceMethod) slots[114];
        // One Set instance is handed to all fifteen methods by reference, so changing its contents
        // after this step changes what every one of them holds.
        Set fileFormNames = (Set) slots[5];
        method.setFileFormNames(fileFormNames);
        // false is applied to every method in this step, so none of these endpoints is marked for
        // virtual threads.
        method.setRunOnVirtualThread(false);
        // Each endpoint gets two separate one-element arrays holding "application/json". This one,
        // built first, becomes the fifth constructor argument; the one built just before the
        // constructor becomes the third.
        String[] mediaTypes0 = new String[1];
        mediaTypes0[0] = "application/json";
        // Capacity 2 matches the two customizers added next, and ArrayList keeps insertion order,
        // so the observability customizer always comes before the security customizer in this
        // list.
        ArrayList customizers0 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer0 = new ObservabilityCustomizer();
        ((Collection) customizers0).add(observabilityCustomizer0);
        // A fresh customizer instance is made per endpoint, so no customizer object is shared
        // between methods.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer0 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers0).add(securityCustomizer0);
        // Enum.valueOf matches the constant name exactly and case-sensitively. A name with no such
        // constant throws IllegalArgumentException, and every call in this step yields the same
        // constant.
        ParameterType type = ParameterType.valueOf("BODY");
        // Arguments: parameter name "request", the body class name three times, the BODY type, a
        // flag, and the JVM type descriptor of the same class in L...; form. The trailing nulls
        // and falses are identical for every body parameter in this step; only the class name and
        // descriptor change.
        ServerMethodParameter parameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.cloud.ImportForCloudTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.cloud.ImportForCloudTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.cloud.ImportForCloudTaskRequest", type, true, "Leu/jaldato/pelnovo/api/dto/tasks/cloud/ImportForCloudTaskRequest;", null, null, false, false, false, null, null, null);
        // partFileName is a public field written directly after construction, and it stays null
        // for every parameter built here.
        parameter.partFileName = null;
        // One-element array: the ImportForCloudTaskRequest body is the only parameter of
        // createImportForCloudTask.
        MethodParameter[] parameters0 = new MethodParameter[1];
        parameters0[0] = (MethodParameter) parameter;
        String[] mediaTypes1 = new String[1];
        mediaTypes1[0] = "application/json";
        // Slot 1 supplies the sixth constructor argument for the first three new methods only;
        // from /import onward, slot 69 takes its place.
        Set tags1 = (Set) slots[1];
        // The key is only a lookup name. The stored value is cast to Supplier at construction, so
        // a value of any other type throws ClassCastException there. Each endpoint reads its own
        // key, so keys and endpoints must stay paired.
        Object proxySupplier0 = context.getValue("proxykey904");
        // Slot 115 feeds the seventeenth constructor argument for /import-for-cloud,
        // /import-for-cloud/per-feature and /import-tape only.
        Set roles1 = (Set) slots[115];
        // Positional layout, traced for POST /import-for-cloud: 1 verb, 2 path, 3 and 5 media type
        // arrays, 6 tags1, 7 Java method name createImportForCloudTask, 8 generic signature, 9
        // simple return type, 10 parameters, 16 supplier, 17 roles1, 18 customizers. Arguments 8
        // and 9 together describe a List of TaskDetails as the return type.
        ServerResourceMethod method3 = new ServerResourceMethod("POST", "/import-for-cloud", mediaTypes1, null, mediaTypes0, tags1, "createImportForCloudTask", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", parameters0, true, false, false, false, null, (Supplier) proxySupplier0, roles1, (List) customizers0, null, false);
        // Every method in this step names the same declaring class, TaskController.
        method3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method3.setFileFormNames(fileFormNames);
        method3.setRunOnVirtualThread(false);
        String[] mediaTypes2 = new String[1];
        mediaTypes2[0] = "application/json";
        // Second endpoint, same layout as the first, with a new customizer list and new instances.
        ArrayList customizers1 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer1 = new ObservabilityCustomizer();
        ((Collection) customizers1).add(observabilityCustomizer1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers1).add(securityCustomizer1);
        ParameterType type1 = ParameterType.valueOf("BODY");
        // Same shape as the import-for-cloud parameter; only the body type differs,
        // CloudTaskWithOptionsPerFeatureRequest.
        ServerMethodParameter parameter1 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.cloud.CloudTaskWithOptionsPerFeatureRequest", "eu.jaldato.pelnovo.api.dto.tasks.cloud.CloudTaskWithOptionsPerFeatureRequest", "eu.jaldato.pelnovo.api.dto.tasks.cloud.CloudTaskWithOptionsPerFeatureRequest", type1, true, "Leu/jaldato/pelnovo/api/dto/tasks/cloud/CloudTaskWithOptionsPerFeatureRequest;", null, null, false, false, false, null, null, null);
        parameter1.partFileName = null;
        MethodParameter[] parameters1 = new MethodParameter[1];
        parameters1[0] = (MethodParameter) parameter1;
        String[] mediaTypes3 = new String[1];
        mediaTypes3[0] = "application/json";
        // Key for the per-feature endpoint; swapping two keys would hand each path the other
        // endpoint's Supplier.
        Object proxySupplier1 = context.getValue("proxykey905");
        // POST /import-for-cloud/per-feature reuses tags1 and roles1 from the previous endpoint
        // but has its own arrays and customizer list, and it also returns a List of TaskDetails.
        ServerResourceMethod method6 = new ServerResourceMethod("POST", "/import-for-cloud/per-feature", mediaTypes3, null, mediaTypes2, tags1, "createImportForCloudWithFeatureSegregationTask", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", parameters1, true, false, false, false, null, (Supplier) proxySupplier1, roles1, (List) customizers1, null, false);
        method6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method6.setFileFormNames(fileFormNames);
        method6.setRunOnVirtualThread(false);
        String[] mediaTypes4 = new String[1];
        mediaTypes4[0] = "application/json";
        ArrayList customizers2 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        ((Collection) customizers2).add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers2).add(securityCustomizer2);
        ParameterType type2 = ParameterType.valueOf("BODY");
        // ImportTapeTaskRequest body for the /import-tape endpoint.
        ServerMethodParameter parameter2 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.ImportTapeTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ImportTapeTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ImportTapeTaskRequest", type2, true, "Leu/jaldato/pelnovo/api/dto/tasks/ImportTapeTaskRequest;", null, null, false, false, false, null, null, null);
        parameter2.partFileName = null;
        MethodParameter[] parameters2 = new MethodParameter[1];
        parameters2[0] = (MethodParameter) parameter2;
        String[] mediaTypes5 = new String[1];
        mediaTypes5[0] = "application/json";
        Object proxySupplier2 = context.getValue("proxykey906");
        // POST /import-tape, bound to createImportTapeTasks and returning a List of TaskDetails,
        // is the last endpoint that uses slots 1 and 115.
        ServerResourceMethod method9 = new ServerResourceMethod("POST", "/import-tape", mediaTypes5, null, mediaTypes4, tags1, "createImportTapeTasks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", parameters2, true, false, false, false, null, (Supplier) proxySupplier2, roles1, (List) customizers2, null, false);
        method9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method9.setFileFormNames(fileFormNames);
        method9.setRunOnVirtualThread(false);
        String[] mediaTypes6 = new String[1];
        mediaTypes6[0] = "application/json";
        ArrayList customizers3 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
        ((Collection) customizers3).add(observabilityCustomizer3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers3).add(securityCustomizer3);
        ParameterType type3 = ParameterType.valueOf("BODY");
        // ImportTaskRequest body for /import.
        ServerMethodParameter parameter3 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.ImportTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ImportTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ImportTaskRequest", type3, true, "Leu/jaldato/pelnovo/api/dto/tasks/ImportTaskRequest;", null, null, false, false, false, null, null, null);
        parameter3.partFileName = null;
        MethodParameter[] parameters3 = new MethodParameter[1];
        parameters3[0] = (MethodParameter) parameter3;
        String[] mediaTypes7 = new String[1];
        mediaTypes7[0] = "application/json";
        // From here on every method takes slot 69 as its sixth argument.
        Set tags3 = (Set) slots[69];
        Object proxySupplier3 = context.getValue("proxykey907");
        // Slot 116 is used by /import alone; the next endpoint switches to slot 117.
        Set roles2 = (Set) slots[116];
        // POST /import returns a single TaskDetails. Its signature is a plain L...; descriptor and
        // its simple return type is the class name itself, unlike the List-returning endpoints
        // above.
        ServerResourceMethod method12 = new ServerResourceMethod("POST", "/import", mediaTypes7, null, mediaTypes6, tags3, "createImportTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters3, true, false, false, false, null, (Supplier) proxySupplier3, roles2, (List) customizers3, null, false);
        method12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method12.setFileFormNames(fileFormNames);
        method12.setRunOnVirtualThread(false);
        String[] mediaTypes8 = new String[1];
        mediaTypes8[0] = "application/json";
        ArrayList customizers4 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        ((Collection) customizers4).add(observabilityCustomizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers4).add(securityCustomizer4);
        ParameterType type4 = ParameterType.valueOf("BODY");
        // This parameter object is also stored in slot 121 at the end, so the same object is
        // referenced by method15 and by that slot.
        ServerMethodParameter parameter4 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.InventorySyncTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.InventorySyncTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.InventorySyncTaskRequest", type4, true, "Leu/jaldato/pelnovo/api/dto/tasks/InventorySyncTaskRequest;", null, null, false, false, false, null, null, null);
        parameter4.partFileName = null;
        MethodParameter[] parameters4 = new MethodParameter[1];
        parameters4[0] = (MethodParameter) parameter4;
        String[] mediaTypes9 = new String[1];
        mediaTypes9[0] = "application/json";
        Object proxySupplier4 = context.getValue("proxykey908");
        // Slot 117 is the seventeenth argument for /inventory-sync and every later endpoint except
        // /mount and /restore-and-import, which get their own sets.
        Set roles3 = (Set) slots[117];
        // POST /inventory-sync, bound to createInventorySyncTask, returns a List of TaskDetails.
        ServerResourceMethod method15 = new ServerResourceMethod("POST", "/inventory-sync", mediaTypes9, null, mediaTypes8, tags3, "createInventorySyncTask", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", parameters4, true, false, false, false, null, (Supplier) proxySupplier4, roles3, (List) customizers4, null, false);
        method15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method15.setFileFormNames(fileFormNames);
        method15.setRunOnVirtualThread(false);
        String[] mediaTypes10 = new String[1];
        mediaTypes10[0] = "application/json";
        ArrayList customizers5 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        ((Collection) customizers5).add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers5).add(securityCustomizer5);
        ParameterType type5 = ParameterType.valueOf("BODY");
        // LiveMigrationTaskRequest body.
        ServerMethodParameter parameter5 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.LiveMigrationTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.LiveMigrationTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.LiveMigrationTaskRequest", type5, true, "Leu/jaldato/pelnovo/api/dto/tasks/LiveMigrationTaskRequest;", null, null, false, false, false, null, null, null);
        parameter5.partFileName = null;
        MethodParameter[] parameters5 = new MethodParameter[1];
        parameters5[0] = (MethodParameter) parameter5;
        String[] mediaTypes11 = new String[1];
        mediaTypes11[0] = "application/json";
        Object proxySupplier5 = context.getValue("proxykey909");
        // POST /live-migration returns a single TaskDetails and shares slot 117's set with the
        // inventory-sync endpoint.
        ServerResourceMethod method18 = new ServerResourceMethod("POST", "/live-migration", mediaTypes11, null, mediaTypes10, tags3, "createLiveMigrationTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters5, true, false, false, false, null, (Supplier) proxySupplier5, roles3, (List) customizers5, null, false);
        method18.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method18.setFileFormNames(fileFormNames);
        method18.setRunOnVirtualThread(false);
        String[] mediaTypes12 = new String[1];
        mediaTypes12[0] = "application/json";
        ArrayList customizers6 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        ((Collection) customizers6).add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers6).add(securityCustomizer6);
        // Instead of a slot set, /mount gets its own set of eight annotation class names, passed
        // in the position the other endpoints fill from slot 115, 116 or 117. It includes Jakarta
        // REST, transaction and validation annotations plus two application annotations. A HashSet
        // keeps no order and drops duplicates.
        HashSet annotations1 = new HashSet<>();
        ((Collection) annotations1).add("jakarta.ws.rs.Consumes");
        ((Collection) annotations1).add("jakarta.ws.rs.POST");
        ((Collection) annotations1).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) annotations1).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) annotations1).add("jakarta.transaction.Transactional");
        ((Collection) annotations1).add("jakarta.validation.Valid");
        ((Collection) annotations1).add("jakarta.ws.rs.Produces");
        ((Collection) annotations1).add("jakarta.ws.rs.Path");
        ParameterType type6 = ParameterType.valueOf("BODY");
        // MountTaskRequest body for /mount.
        ServerMethodParameter parameter6 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.MountTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.MountTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.MountTaskRequest", type6, true, "Leu/jaldato/pelnovo/api/dto/tasks/MountTaskRequest;", null, null, false, false, false, null, null, null);
        parameter6.partFileName = null;
        MethodParameter[] parameters6 = new MethodParameter[1];
        parameters6[0] = (MethodParameter) parameter6;
        String[] mediaTypes13 = new String[1];
        mediaTypes13[0] = "application/json";
        Object proxySupplier6 = context.getValue("proxykey910");
        // POST /mount, bound to createMountTask, returns a single TaskDetails. The cast of
        // annotations1 to Set only satisfies the constructor's parameter type.
        ServerResourceMethod method21 = new ServerResourceMethod("POST", "/mount", mediaTypes13, null, mediaTypes12, tags3, "createMountTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters6, true, false, false, false, null, (Supplier) proxySupplier6, (Set) annotations1, (List) customizers6, null, false);
        method21.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method21.setFileFormNames(fileFormNames);
        method21.setRunOnVirtualThread(false);
        String[] mediaTypes14 = new String[1];
        mediaTypes14[0] = "application/json";
        ArrayList customizers7 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        ((Collection) customizers7).add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers7).add(securityCustomizer7);
        ParameterType type7 = ParameterType.valueOf("BODY");
        // BackupCleanupTaskRequest body.
        ServerMethodParameter parameter7 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.BackupCleanupTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.BackupCleanupTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.BackupCleanupTaskRequest", type7, true, "Leu/jaldato/pelnovo/api/dto/tasks/BackupCleanupTaskRequest;", null, null, false, false, false, null, null, null);
        parameter7.partFileName = null;
        MethodParameter[] parameters7 = new MethodParameter[1];
        parameters7[0] = (MethodParameter) parameter7;
        String[] mediaTypes15 = new String[1];
        mediaTypes15[0] = "application/json";
        Object proxySupplier7 = context.getValue("proxykey911");
        // POST /remove-old-backups, bound to createOldBackupRemovalTasks, returns a List of
        // TaskDetails.
        ServerResourceMethod method24 = new ServerResourceMethod("POST", "/remove-old-backups", mediaTypes15, null, mediaTypes14, tags3, "createOldBackupRemovalTasks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", parameters7, true, false, false, false, null, (Supplier) proxySupplier7, roles3, (List) customizers7, null, false);
        method24.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method24.setFileFormNames(fileFormNames);
        method24.setRunOnVirtualThread(false);
        String[] mediaTypes16 = new String[1];
        mediaTypes16[0] = "application/json";
        ArrayList customizers8 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        ((Collection) customizers8).add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers8).add(securityCustomizer8);
        ParameterType type8 = ParameterType.valueOf("BODY");
        // SnapshotsCleanupTaskRequest body.
        ServerMethodParameter parameter8 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.SnapshotsCleanupTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.SnapshotsCleanupTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.SnapshotsCleanupTaskRequest", type8, true, "Leu/jaldato/pelnovo/api/dto/tasks/SnapshotsCleanupTaskRequest;", null, null, false, false, false, null, null, null);
        parameter8.partFileName = null;
        MethodParameter[] parameters8 = new MethodParameter[1];
        parameters8[0] = (MethodParameter) parameter8;
        String[] mediaTypes17 = new String[1];
        mediaTypes17[0] = "application/json";
        Object proxySupplier8 = context.getValue("proxykey912");
        // POST /remove-old-snapshots, bound to createOldSnapshotRemovalTasks, returns a List of
        // TaskDetails.
        ServerResourceMethod method27 = new ServerResourceMethod("POST", "/remove-old-snapshots", mediaTypes17, null, mediaTypes16, tags3, "createOldSnapshotRemovalTasks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", parameters8, true, false, false, false, null, (Supplier) proxySupplier8, roles3, (List) customizers8, null, false);
        method27.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method27.setFileFormNames(fileFormNames);
        method27.setRunOnVirtualThread(false);
        String[] mediaTypes18 = new String[1];
        mediaTypes18[0] = "application/json";
        ArrayList customizers9 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        ((Collection) customizers9).add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers9).add(securityCustomizer9);
        // /restore-and-import gets its own set of fourteen annotation names, including OpenAPI,
        // query-parameter, validation and transaction ones. As with /mount, this set replaces a
        // shared slot set in the seventeenth position.
        HashSet annotations2 = new HashSet<>();
        ((Collection) annotations2).add("jakarta.ws.rs.Consumes");
        ((Collection) annotations2).add("jakarta.ws.rs.POST");
        ((Collection) annotations2).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) annotations2).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) annotations2).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) annotations2).add("jakarta.validation.Valid");
        ((Collection) annotations2).add("jakarta.ws.rs.Path");
        ((Collection) annotations2).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        ((Collection) annotations2).add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        ((Collection) annotations2).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) annotations2).add("jakarta.ws.rs.QueryParam");
        ((Collection) annotations2).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) annotations2).add("jakarta.transaction.Transactional");
        ((Collection) annotations2).add("jakarta.ws.rs.Produces");
        ParameterType type9 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter9 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.RestoreAndImportTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.RestoreAndImportTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.RestoreAndImportTaskRequest", type9, true, "Leu/jaldato/pelnovo/api/dto/tasks/RestoreAndImportTaskRequest;", null, null, false, false, false, null, null, null);
        parameter9.partFileName = null;
        // Two entries: the parameter from slot 113 at index 0 and the RestoreAndImportTaskRequest
        // body at index 1. This is the only endpoint here with more than one parameter, and
        // swapping the indices swaps the positions the two parameters occupy.
        MethodParameter[] parameters9 = new MethodParameter[2];
        // The cast throws ClassCastException if slot 113 holds anything but a
        // ServerMethodParameter. The object from the slot is placed into the array by reference.
        parameters9[0] = (MethodParameter) (ServerMethodParameter) slots[113];
        parameters9[1] = (MethodParameter) parameter9;
        String[] mediaTypes19 = new String[1];
        mediaTypes19[0] = "application/json";
        Object proxySupplier9 = context.getValue("proxykey913");
        // POST /restore-and-import, bound to createRestoreForImportTask, returns a single
        // TaskDetails.
        ServerResourceMethod method30 = new ServerResourceMethod("POST", "/restore-and-import", mediaTypes19, null, mediaTypes18, tags3, "createRestoreForImportTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters9, true, false, false, false, null, (Supplier) proxySupplier9, (Set) annotations2, (List) customizers9, null, false);
        method30.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method30.setFileFormNames(fileFormNames);
        method30.setRunOnVirtualThread(false);
        String[] mediaTypes20 = new String[1];
        mediaTypes20[0] = "application/json";
        ArrayList customizers10 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        ((Collection) customizers10).add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers10).add(securityCustomizer10);
        ParameterType type10 = ParameterType.valueOf("BODY");
        // RestoreAndMountTaskRequest body.
        ServerMethodParameter parameter10 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.RestoreAndMountTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.RestoreAndMountTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.RestoreAndMountTaskRequest", type10, true, "Leu/jaldato/pelnovo/api/dto/tasks/RestoreAndMountTaskRequest;", null, null, false, false, false, null, null, null);
        parameter10.partFileName = null;
        MethodParameter[] parameters10 = new MethodParameter[1];
        parameters10[0] = (MethodParameter) parameter10;
        String[] mediaTypes21 = new String[1];
        mediaTypes21[0] = "application/json";
        Object proxySupplier10 = context.getValue("proxykey914");
        // POST /restore-and-mount, bound to createRestoreForMountTask, returns a single
        // TaskDetails.
        ServerResourceMethod method33 = new ServerResourceMethod("POST", "/restore-and-mount", mediaTypes21, null, mediaTypes20, tags3, "createRestoreForMountTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters10, true, false, false, false, null, (Supplier) proxySupplier10, roles3, (List) customizers10, null, false);
        method33.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method33.setFileFormNames(fileFormNames);
        method33.setRunOnVirtualThread(false);
        String[] mediaTypes22 = new String[1];
        mediaTypes22[0] = "application/json";
        ArrayList customizers11 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        ((Collection) customizers11).add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers11).add(securityCustomizer11);
        ParameterType type11 = ParameterType.valueOf("BODY");
        // InstantRestoreTaskRequest body.
        ServerMethodParameter parameter11 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.InstantRestoreTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.InstantRestoreTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.InstantRestoreTaskRequest", type11, true, "Leu/jaldato/pelnovo/api/dto/tasks/InstantRestoreTaskRequest;", null, null, false, false, false, null, null, null);
        parameter11.partFileName = null;
        MethodParameter[] parameters11 = new MethodParameter[1];
        parameters11[0] = (MethodParameter) parameter11;
        String[] mediaTypes23 = new String[1];
        mediaTypes23[0] = "application/json";
        Object proxySupplier11 = context.getValue("proxykey915");
        // POST /instant-restore is bound to createRestoreForMountTaskForHandlingInstantRestore, so
        // its Java method name differs from its path.
        ServerResourceMethod method36 = new ServerResourceMethod("POST", "/instant-restore", mediaTypes23, null, mediaTypes22, tags3, "createRestoreForMountTaskForHandlingInstantRestore", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters11, true, false, false, false, null, (Supplier) proxySupplier11, roles3, (List) customizers11, null, false);
        method36.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method36.setFileFormNames(fileFormNames);
        method36.setRunOnVirtualThread(false);
        String[] mediaTypes24 = new String[1];
        mediaTypes24[0] = "application/json";
        ArrayList customizers12 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        ((Collection) customizers12).add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers12).add(securityCustomizer12);
        ParameterType type12 = ParameterType.valueOf("BODY");
        // RestoreTaskRequest body.
        ServerMethodParameter parameter12 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.RestoreTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.RestoreTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.RestoreTaskRequest", type12, true, "Leu/jaldato/pelnovo/api/dto/tasks/RestoreTaskRequest;", null, null, false, false, false, null, null, null);
        parameter12.partFileName = null;
        MethodParameter[] parameters12 = new MethodParameter[1];
        parameters12[0] = (MethodParameter) parameter12;
        String[] mediaTypes25 = new String[1];
        mediaTypes25[0] = "application/json";
        Object proxySupplier12 = context.getValue("proxykey916");
        // POST /restore, bound to createRestoreTask, returns a single TaskDetails.
        ServerResourceMethod method39 = new ServerResourceMethod("POST", "/restore", mediaTypes25, null, mediaTypes24, tags3, "createRestoreTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters12, true, false, false, false, null, (Supplier) proxySupplier12, roles3, (List) customizers12, null, false);
        method39.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method39.setFileFormNames(fileFormNames);
        method39.setRunOnVirtualThread(false);
        String[] mediaTypes26 = new String[1];
        mediaTypes26[0] = "application/json";
        ArrayList customizers13 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
        ((Collection) customizers13).add(observabilityCustomizer13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer securityCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers13).add(securityCustomizer13);
        ParameterType type13 = ParameterType.valueOf("BODY");
        // SnapshotReversionTaskRequest body.
        ServerMethodParameter parameter13 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.SnapshotReversionTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.SnapshotReversionTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.SnapshotReversionTaskRequest", type13, true, "Leu/jaldato/pelnovo/api/dto/tasks/SnapshotReversionTaskRequest;", null, null, false, false, false, null, null, null);
        parameter13.partFileName = null;
        MethodParameter[] parameters13 = new MethodParameter[1];
        parameters13[0] = (MethodParameter) parameter13;
        String[] mediaTypes27 = new String[1];
        mediaTypes27[0] = "application/json";
        Object proxySupplier13 = context.getValue("proxykey917");
        // POST /revert, bound to createSnapshotReversionTask, is the last of the fourteen methods
        // built here.
        ServerResourceMethod method42 = new ServerResourceMethod("POST", "/revert", mediaTypes27, null, mediaTypes26, tags3, "createSnapshotReversionTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", parameters13, true, false, false, false, null, (Supplier) proxySupplier13, roles3, (List) customizers13, null, false);
        method42.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        method42.setFileFormNames(fileFormNames);
        method42.setRunOnVirtualThread(false);
        // The final block stops after the observability customizer. No parameter or method is
        // built from these values; they are stored in slots 118 to 120 instead.
        String[] mediaTypes28 = new String[1];
        mediaTypes28[0] = "application/json";
        ArrayList customizers14 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
        ((Collection) customizers14).add(observabilityCustomizer14);
        // Unlike the earlier blocks, this security customizer is not added to customizers14; it is
        // kept on its own in slot 118, so the list stored in slot 119 holds one entry, not two,
        // when this method returns.
        slots[118] = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        slots[119] = customizers14;
        // Slot 120 receives a one-element array containing "application/json".
        slots[120] = mediaTypes28;
        // Slot 121 receives the inventory-sync body parameter, the same object already inside
        // method15's parameter array.
        slots[121] = parameter4;
        // Slots 146 to 160 hold the methods in construction order: 146 is the method taken from
        // slot 114, now configured, 147 is /import-for-cloud, and so on through 160, /revert.
        // Reordering these stores changes which endpoint each index holds.
        slots[146] = method;
        slots[147] = method3;
        slots[148] = method6;
        slots[149] = method9;
        slots[150] = method12;
        slots[151] = method15;
        slots[152] = method18;
        slots[153] = method21;
        slots[154] = method24;
        slots[155] = method27;
        slots[156] = method30;
        slots[157] = method33;
        slots[158] = method36;
        slots[159] = method39;
        slots[160] = method42;
    }
}
