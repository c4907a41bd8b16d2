/*
 * Builds route descriptions for one REST controller class and leaves them in a shared object array
 * at startup. deploy_15 reads prepared pieces from fixed slots of the Object[] argument and
 * fetches one invoker Supplier per route from the StartupContext by key. For each route it builds
 * its own customizer list, sets up or reuses a set of annotation names and a body parameter, then
 * constructs a ServerResourceMethod and sets three more properties on it. All writes back into the
 * array happen at the end, after every route is built, so no slot is left half-filled.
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
 * Has no fields of its own; deploy_15 works only on the context and array it is given, so every
 * value it needs or produces passes through those two arguments.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

     /**
      * The array must have more than 588 elements, because slot 588 is written last, or an
      * ArrayIndexOutOfBoundsException is thrown. Every slot read here must already hold an object
      * of the type it is cast to, or a ClassCastException stops the method. The method writes
      * nothing until all reads and constructions have succeeded.
      */
     public void deploy_15(StartupContext startupContext, Object[] array) {
          // This route is not built here; it is only moved to slot 189 at the end, so that all
          // fifteen routes sit in one unbroken run of slots, 189 to 203.
          ServerResourceMethod serverResourceMethod = (ServerResourceMethod) array[130];
          // The capacity of 2 matches the two customizers added next, always an
          // ObservabilityCustomizer first and then an HttpPermissionsOnlyCustomizer. Each route
          // gets a new list of its own, while annotation-name sets are sometimes shared.
          ArrayList arrayList = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
          // The cast changes nothing at run time: collection and arrayList are the same object, so
          // the adds below fill the list passed to the route.
          Collection collection = (Collection) arrayList;
          collection.add(observabilityCustomizer);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection.add(httpPermissionsOnlyCustomizer);
          // DELETE /all-finished maps to deleteAllFinishedTasks, and the "V" and "void" pair marks
          // a void return. Its single parameter comes from slot 113 and its annotation names from
          // slot 131. The fifth argument is null here and in the other DELETE route, while every
          // PUT route below passes application/json there and takes a body parameter.
          ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("DELETE", "/all-finished", (String[]) array[31], null, null, (Set) array[69], "deleteAllFinishedTasks", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[113]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey947"), (Set) array[131], arrayList, null, false);
          // Every route in this method names the same declaring class, TaskController.
          serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          // All routes receive the one set object from slot 5, not a copy made here, so a change
          // to that set is seen by every route.
          serverResourceMethod2.setFileFormNames((Set) array[5]);
          // Every route here is set not to run on a virtual thread; the value is set explicitly
          // each time and is not inherited from another route.
          serverResourceMethod2.setRunOnVirtualThread(false);
          ArrayList arrayList2 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
          Collection collection2 = (Collection) arrayList2;
          collection2.add(observabilityCustomizer2);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection2.add(httpPermissionsOnlyCustomizer2);
          // The set holds fully qualified annotation names for deleteTask. Because it is a
          // HashSet, the order of the adds does not matter and a repeated name would count once.
          HashSet hashSet = new HashSet();
          Collection collection3 = (Collection) hashSet;
          collection3.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
          collection3.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
          collection3.add("jakarta.transaction.Transactional");
          collection3.add("jakarta.ws.rs.DELETE");
          collection3.add("jakarta.ws.rs.PathParam");
          collection3.add("jakarta.ws.rs.Path");
          // Slot 14 supplies the parameter for every route whose path contains {guid}. Routes
          // without {guid}, such as /all-finished and /cbt-id, do not use it.
          ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("DELETE", "/{guid}", (String[]) array[31], null, null, (Set) array[69], "deleteTask", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey948"), hashSet, arrayList2, null, false);
          serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod3.setFileFormNames((Set) array[5]);
          serverResourceMethod3.setRunOnVirtualThread(false);
          ArrayList arrayList3 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
          Collection collection4 = (Collection) arrayList3;
          collection4.add(observabilityCustomizer3);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection4.add(httpPermissionsOnlyCustomizer3);
          // This set is shared by both transfer-rate routes and is also stored in slot 420, so
          // adding a name later changes all three holders.
          HashSet hashSet2 = new HashSet();
          Collection collection5 = (Collection) hashSet2;
          collection5.add("jakarta.ws.rs.Consumes");
          collection5.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
          collection5.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
          collection5.add("jakarta.transaction.Transactional");
          collection5.add("jakarta.validation.Valid");
          collection5.add("jakarta.ws.rs.PUT");
          collection5.add("jakarta.ws.rs.PathParam");
          collection5.add("jakarta.ws.rs.Path");
          // Enum.valueOf returns the single BODY constant, so bodyType2 to bodyType9 are all the
          // same object. A name with no matching constant would throw IllegalArgumentException.
          ParameterType bodyType2 = ParameterType.valueOf("BODY");
          // The body type name is given three times and once more as a JVM descriptor of the form
          // "L...;". These must all name the same class. This one parameter object is used by both
          // transfer-rate routes.
          ServerMethodParameter serverMethodParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.DataTransferRateRequest", "eu.jaldato.pelnovo.api.dto.tasks.DataTransferRateRequest", "eu.jaldato.pelnovo.api.dto.tasks.DataTransferRateRequest", bodyType2, true, "Leu/jaldato/pelnovo/api/dto/tasks/DataTransferRateRequest;", null, null, false, false, false, null, null, null);
          // The public partFileName field is set to null after construction, and this is done for
          // every body parameter built in this method.
          serverMethodParameter.partFileName = null;
          // The parameter array lists the path parameter from slot 14 first and the JSON body
          // second. The sixth argument comes from slot 1 for most PUT routes, but from slot 69 for
          // the DELETE routes and for /{guid}/state.
          ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("PUT", "/{guid}/transfer-rate/incremental", (String[]) array[31], null, new String[] { "application/json"}, (Set) array[1], "addIncrementalTaskTransferRate", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[14], serverMethodParameter}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey949"), hashSet2, arrayList3, null, false);
          serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod4.setFileFormNames((Set) array[5]);
          serverResourceMethod4.setRunOnVirtualThread(false);
          ArrayList arrayList4 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
          Collection collection6 = (Collection) arrayList4;
          collection6.add(observabilityCustomizer4);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection6.add(httpPermissionsOnlyCustomizer4);
          // /{guid}/transfer-rate differs from the incremental route only in its path, method
          // name, supplier key and customizer list; it reuses the same body parameter and the same
          // annotation-name set.
          ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("PUT", "/{guid}/transfer-rate", (String[]) array[31], null, new String[] { "application/json"}, (Set) array[1], "addTaskTransferRate", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[14], serverMethodParameter}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey950"), hashSet2, arrayList4, null, false);
          serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod5.setFileFormNames((Set) array[5]);
          serverResourceMethod5.setRunOnVirtualThread(false);
          ArrayList arrayList5 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
          Collection collection7 = (Collection) arrayList5;
          collection7.add(observabilityCustomizer5);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection7.add(httpPermissionsOnlyCustomizer5);
          // This set has no PathParam entry, which matches the two routes that use it, /cbt-id and
          // /inc-snap-required, since neither path has a {guid} segment. Unlike hashSet2 and
          // hashSet4, it is not stored into the array.
          HashSet hashSet3 = new HashSet();
          Collection collection8 = (Collection) hashSet3;
          collection8.add("jakarta.ws.rs.Consumes");
          collection8.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
          collection8.add("jakarta.transaction.Transactional");
          collection8.add("jakarta.ws.rs.PUT");
          collection8.add("jakarta.ws.rs.Path");
          ParameterType bodyType3 = ParameterType.valueOf("BODY");
          ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.UpdateCbtTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.UpdateCbtTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.UpdateCbtTaskRequest", bodyType3, true, "Leu/jaldato/pelnovo/api/dto/tasks/UpdateCbtTaskRequest;", null, null, false, false, false, null, null, null);
          serverMethodParameter2.partFileName = null;
          // The supplier keys rise by one per route, from proxykey947 for the first route built
          // here to proxykey960 for the last, so inserting a route means giving it its own key.
          ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("PUT", "/cbt-id", (String[]) array[31], null, new String[] { "application/json"}, (Set) array[1], "updateCbtId", "V", "void", new MethodParameter[] { serverMethodParameter2}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey951"), hashSet3, arrayList5, null, false);
          serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod6.setFileFormNames((Set) array[5]);
          serverResourceMethod6.setRunOnVirtualThread(false);
          ArrayList arrayList6 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
          Collection collection9 = (Collection) arrayList6;
          collection9.add(observabilityCustomizer6);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection9.add(httpPermissionsOnlyCustomizer6);
          ParameterType bodyType4 = ParameterType.valueOf("BODY");
          // The one UpdateTaskProgressRequest parameter built here is shared by the cloud-progress
          // and os-progress routes.
          ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTaskProgressRequest", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTaskProgressRequest", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTaskProgressRequest", bodyType4, true, "Leu/jaldato/pelnovo/api/dto/tasks/UpdateTaskProgressRequest;", null, null, false, false, false, null, null, null);
          serverMethodParameter3.partFileName = null;
          // The third argument is a new inline application/json array, not the one from slot 31.
          // The cloud-progress, os-progress, backup-type, progress and transfer-info routes do the
          // same. The annotation names come from slot 132, which os-progress also uses.
          ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("PUT", "/{guid}/cloud-progress", new String[] { "application/json"}, null, new String[] { "application/json"}, (Set) array[1], "updateCloudTaskProgress", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[14], serverMethodParameter3}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey952"), (Set) array[132], arrayList6, null, false);
          serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod7.setFileFormNames((Set) array[5]);
          serverResourceMethod7.setRunOnVirtualThread(false);
          ArrayList arrayList7 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
          Collection collection10 = (Collection) arrayList7;
          collection10.add(observabilityCustomizer7);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection10.add(httpPermissionsOnlyCustomizer7);
          ParameterType bodyType5 = ParameterType.valueOf("BODY");
          // The body type here is UpdateIncSnapRequired, named in the same four matching forms as
          // the other body parameters.
          ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.UpdateIncSnapRequired", "eu.jaldato.pelnovo.api.dto.tasks.UpdateIncSnapRequired", "eu.jaldato.pelnovo.api.dto.tasks.UpdateIncSnapRequired", bodyType5, true, "Leu/jaldato/pelnovo/api/dto/tasks/UpdateIncSnapRequired;", null, null, false, false, false, null, null, null);
          serverMethodParameter4.partFileName = null;
          // /inc-snap-required reuses hashSet3 from /cbt-id and, like it, passes only a body
          // parameter.
          ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("PUT", "/inc-snap-required", (String[]) array[31], null, new String[] { "application/json"}, (Set) array[1], "updateIncSnapRequired", "V", "void", new MethodParameter[] { serverMethodParameter4}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey953"), hashSet3, arrayList7, null, false);
          serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod8.setFileFormNames((Set) array[5]);
          serverResourceMethod8.setRunOnVirtualThread(false);
          ArrayList arrayList8 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
          Collection collection11 = (Collection) arrayList8;
          collection11.add(observabilityCustomizer8);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection11.add(httpPermissionsOnlyCustomizer8);
          // os-progress repeats the cloud-progress route with a different path, method name and
          // key: the same parameters, the same annotation set from slot 132 and the same inline
          // media type.
          ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("PUT", "/{guid}/os-progress", new String[] { "application/json"}, null, new String[] { "application/json"}, (Set) array[1], "updateOSTaskProgress", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[14], serverMethodParameter3}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey954"), (Set) array[132], arrayList8, null, false);
          serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod9.setFileFormNames((Set) array[5]);
          serverResourceMethod9.setRunOnVirtualThread(false);
          ArrayList arrayList9 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
          Collection collection12 = (Collection) arrayList9;
          collection12.add(observabilityCustomizer9);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection12.add(httpPermissionsOnlyCustomizer9);
          // hashSet4 serves both restore-id routes and is stored in slot 478.
          HashSet hashSet4 = new HashSet();
          Collection collection13 = (Collection) hashSet4;
          collection13.add("jakarta.ws.rs.Consumes");
          collection13.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
          collection13.add("jakarta.transaction.Transactional");
          collection13.add("jakarta.validation.Valid");
          collection13.add("jakarta.ws.rs.PUT");
          collection13.add("jakarta.ws.rs.PathParam");
          collection13.add("jakarta.ws.rs.Path");
          // This route lists slot 133 before slot 14, while restore-storage-id below lists them
          // the other way round. Keep each array exactly as given and do not make the two match.
          ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("PUT", "/{guid}/restore-host-id", (String[]) array[31], null, new String[] { "application/json"}, (Set) array[1], "updateRestoreHostId", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[133], (ServerMethodParameter) array[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey955"), hashSet4, arrayList9, null, false);
          serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod10.setFileFormNames((Set) array[5]);
          serverResourceMethod10.setRunOnVirtualThread(false);
          ArrayList arrayList10 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
          Collection collection14 = (Collection) arrayList10;
          collection14.add(observabilityCustomizer10);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection14.add(httpPermissionsOnlyCustomizer10);
          // Same two parameters as restore-host-id in reverse order, with the same annotation-name
          // set, hashSet4.
          ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("PUT", "/{guid}/restore-storage-id", (String[]) array[31], null, new String[] { "application/json"}, (Set) array[1], "updateRestoreStorageId", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[14], (ServerMethodParameter) array[133]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey956"), hashSet4, arrayList10, null, false);
          serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod11.setFileFormNames((Set) array[5]);
          serverResourceMethod11.setRunOnVirtualThread(false);
          ArrayList arrayList11 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
          Collection collection15 = (Collection) arrayList11;
          collection15.add(observabilityCustomizer11);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection15.add(httpPermissionsOnlyCustomizer11);
          // Only the backup-type route uses this set. It is the only set built here that includes
          // both Produces and TypeHint.
          HashSet hashSet5 = new HashSet();
          Collection collection16 = (Collection) hashSet5;
          collection16.add("jakarta.ws.rs.Consumes");
          collection16.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
          collection16.add("jakarta.transaction.Transactional");
          collection16.add("com.webcohesion.enunciate.metadata.rs.TypeHint");
          collection16.add("jakarta.validation.Valid");
          collection16.add("jakarta.ws.rs.Produces");
          collection16.add("jakarta.ws.rs.PUT");
          collection16.add("jakarta.ws.rs.PathParam");
          collection16.add("jakarta.ws.rs.Path");
          ParameterType bodyType6 = ParameterType.valueOf("BODY");
          // This body parameter is also stored in slot 510, so it stays reachable by reference
          // after the method returns.
          ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.EnumNameAndDescription", "eu.jaldato.pelnovo.api.dto.EnumNameAndDescription", "eu.jaldato.pelnovo.api.dto.EnumNameAndDescription", bodyType6, true, "Leu/jaldato/pelnovo/api/dto/EnumNameAndDescription;", null, null, false, false, false, null, null, null);
          serverMethodParameter5.partFileName = null;
          // Unlike the void routes, this one returns a TaskDetails. The descriptor "L...;" and the
          // dotted type name must name the same class.
          ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("PUT", "/{guid}/backup-type", new String[] { "application/json"}, null, new String[] { "application/json"}, (Set) array[1], "updateTaskBackupType", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", new MethodParameter[] { (ServerMethodParameter) array[14], serverMethodParameter5}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey957"), hashSet5, arrayList11, null, false);
          serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod12.setFileFormNames((Set) array[5]);
          serverResourceMethod12.setRunOnVirtualThread(false);
          ArrayList arrayList12 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
          Collection collection17 = (Collection) arrayList12;
          collection17.add(observabilityCustomizer12);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection17.add(httpPermissionsOnlyCustomizer12);
          ParameterType bodyType7 = ParameterType.valueOf("BODY");
          // This body parameter is named "value" rather than "request", and its type is DoubleDTO.
          ServerMethodParameter serverMethodParameter6 = new ServerMethodParameter("value", "eu.jaldato.pelnovo.api.dto.DoubleDTO", "eu.jaldato.pelnovo.api.dto.DoubleDTO", "eu.jaldato.pelnovo.api.dto.DoubleDTO", bodyType7, true, "Leu/jaldato/pelnovo/api/dto/DoubleDTO;", null, null, false, false, false, null, null, null);
          serverMethodParameter6.partFileName = null;
          // The annotation names come from slot 134 rather than from a set built here.
          ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("PUT", "/{guid}/progress", new String[] { "application/json"}, null, new String[] { "application/json"}, (Set) array[1], "updateTaskProgress", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[14], serverMethodParameter6}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey958"), (Set) array[134], arrayList12, null, false);
          serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod13.setFileFormNames((Set) array[5]);
          serverResourceMethod13.setRunOnVirtualThread(false);
          ArrayList arrayList13 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
          Collection collection18 = (Collection) arrayList13;
          collection18.add(observabilityCustomizer13);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection18.add(httpPermissionsOnlyCustomizer13);
          // This set adds ThirdPartyRestricted and TypeHint to the usual PUT names, and only the
          // /{guid}/state route uses it.
          HashSet hashSet6 = new HashSet();
          Collection collection19 = (Collection) hashSet6;
          collection19.add("jakarta.ws.rs.Consumes");
          collection19.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
          collection19.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
          collection19.add("jakarta.transaction.Transactional");
          collection19.add("com.webcohesion.enunciate.metadata.rs.TypeHint");
          collection19.add("jakarta.validation.Valid");
          collection19.add("jakarta.ws.rs.PUT");
          collection19.add("jakarta.ws.rs.PathParam");
          collection19.add("jakarta.ws.rs.Path");
          ParameterType bodyType8 = ParameterType.valueOf("BODY");
          ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTaskStateRequest", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTaskStateRequest", "eu.jaldato.pelnovo.api.dto.tasks.UpdateTaskStateRequest", bodyType8, true, "Leu/jaldato/pelnovo/api/dto/tasks/UpdateTaskStateRequest;", null, null, false, false, false, null, null, null);
          serverMethodParameter7.partFileName = null;
          // The sixth argument comes from slot 69, as for the DELETE routes, not from slot 1 as
          // for the other PUT routes.
          ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("PUT", "/{guid}/state", (String[]) array[31], null, new String[] { "application/json"}, (Set) array[69], "updateTaskState", "V", "void", new MethodParameter[] { (ServerMethodParameter) array[14], serverMethodParameter7}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey959"), hashSet6, arrayList13, null, false);
          serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod14.setFileFormNames((Set) array[5]);
          serverResourceMethod14.setRunOnVirtualThread(false);
          ArrayList arrayList14 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
          Collection collection20 = (Collection) arrayList14;
          collection20.add(observabilityCustomizer14);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          collection20.add(httpPermissionsOnlyCustomizer14);
          ParameterType bodyType9 = ParameterType.valueOf("BODY");
          ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.TransferInfoRequest", "eu.jaldato.pelnovo.api.dto.tasks.TransferInfoRequest", "eu.jaldato.pelnovo.api.dto.tasks.TransferInfoRequest", bodyType9, true, "Leu/jaldato/pelnovo/api/dto/tasks/TransferInfoRequest;", null, null, false, false, false, null, null, null);
          serverMethodParameter8.partFileName = null;
          // This route returns a jakarta.ws.rs.core.Response instead of void, and it takes its
          // annotation names from slot 24.
          ServerResourceMethod serverResourceMethod15 = new ServerResourceMethod("PUT", "/{guid}/transfer-info", new String[] { "application/json"}, null, new String[] { "application/json"}, (Set) array[1], "updateTaskTransferInfo", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { (ServerMethodParameter) array[14], serverMethodParameter8}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey960"), (Set) array[24], arrayList14, null, false);
          serverResourceMethod15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
          serverResourceMethod15.setFileFormNames((Set) array[5]);
          serverResourceMethod15.setRunOnVirtualThread(false);
          // Only the ObservabilityCustomizer is added to this list here; the second customizer is
          // created but not yet added.
          ArrayList arrayList15 = new ArrayList(2);
          ObservabilityCustomizer observabilityCustomizer15 = new ObservabilityCustomizer();
          Collection collection21 = (Collection) arrayList15;
          collection21.add(observabilityCustomizer15);
          EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
          // the unfinished customizer list and its pending entries are handed on to the next deploy step
          array[135] = arrayList15;
          array[136] = httpPermissionsOnlyCustomizer15;
          // This is a new array, separate from the inline media-type arrays passed to the routes
          // above.
          array[137] = new String[] { "application/json"};
          // Each serverResourceMethodN goes to slot 188 + N. For example, N = 1 gives slot 189 for
          // the route read from slot 130, and N = 15 gives slot 203.
          array[189] = serverResourceMethod;
          array[190] = serverResourceMethod2;
          array[191] = serverResourceMethod3;
          array[192] = serverResourceMethod4;
          array[193] = serverResourceMethod5;
          array[194] = serverResourceMethod6;
          array[195] = serverResourceMethod7;
          array[196] = serverResourceMethod8;
          array[197] = serverResourceMethod9;
          array[198] = serverResourceMethod10;
          array[199] = serverResourceMethod11;
          array[200] = serverResourceMethod12;
          array[201] = serverResourceMethod13;
          array[202] = serverResourceMethod14;
          array[203] = serverResourceMethod15;
          // These objects are stored by reference. An annotation name added to hashSet2 through
          // slot 420 would therefore also apply to both transfer-rate routes.
          array[420] = hashSet2;
          array[478] = hashSet4;
          array[510] = serverMethodParameter5;
          // Slot 588 is the highest index written, which sets the minimum array length of 589
          // noted above.
          array[588] = hashSet;
     }

}
