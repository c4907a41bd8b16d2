/*
 * Assembles part of the server-side REST model at startup by filling in resource methods and
 * attaching them to resource classes: one class arrives ready-made in args[481], and three (cloud
 * teams, backup locations, tape libraries) are built here. Inputs come from two places: shared
 * objects that earlier steps stored at fixed indices of the args array, and invoker suppliers and
 * bean factories looked up in the StartupContext by string key. Each finished ResourceClass is
 * appended to the list in args[8] only after its method list, path and path parameters are set.
 * The step ends by starting a LogController class and placing it, with several reusable objects,
 * into further args slots for the steps that follow.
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
 * Has one entry point, deploy_38, and keeps no fields, so all state passes through the
 * StartupContext and the shared args array.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask   {

    /**
     * Every args index read here must already hold an object of the cast type, or a
     * ClassCastException or NullPointerException stops startup. The array must also be longer than
     * 578, the highest slot written at the end.
     */
    public void deploy_38(StartupContext startupContext,Object[] args) {
// Each resource method gets its own pair of customizers: an ObservabilityCustomizer first and an
// HttpPermissionsOnlyCustomizer second. This order is kept in every list below.
ObservabilityCustomizer customizer=new ObservabilityCustomizer();
// The list in args[479] is reused instead of a new one, so anything already in it stays ahead of
// the two customizers added here. It becomes the customizer list of listVmFlavorsForRestore only.
List list=(List) args[479];list.add(customizer);
// Added second, after the observability customizer, matching every other method built in this
// step.
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer1=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
list.add(customizer1);
// Names of the annotation types found on listVmFlavorsForRestore, passed to its constructor just
// after the invoker supplier. A HashSet has no order, so only membership counts.
final Set set = new HashSet();
set.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
set.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
set.add("org.eclipse.microprofile.openapi.annotations.Operation");
set.add("jakarta.ws.rs.GET");
set.add("jakarta.ws.rs.Produces");
set.add("jakarta.ws.rs.BeanParam");
set.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
set.add("jakarta.ws.rs.Path");
// Single-element parameter array. The parameter object comes from args[480] and is not built here.
final MethodParameter[] serverMethodParameterArray80 = new MethodParameter[1];
ServerMethodParameter serverMethodParameter128=(ServerMethodParameter)args[480];serverMethodParameterArray80[0] = serverMethodParameter128;
// set1 (args[1]) goes into the slot after the two null arguments for almost every method in this
// step; listBackupLocations is the one exception and uses set9 instead.
String[] stringArray80 = new String[]{"application/json"};final Set set1=(Set)args[1];
// The invoker supplier is looked up by key. Each method uses its own consecutive key from
// proxykey1320 to proxykey1336, so adding or reordering methods has to keep keys and methods
// paired.
Supplier supplier=(Supplier)startupContext.getValue("proxykey1320");
// The return type is given twice: as a JVM generic signature (List of
// VmFlavorForRestoreListRecord) and as the erased class name java.util.List. The declaring class
// is then set to VmFlavorController.
ServerResourceMethod serverResourceMethod41 = new ServerResourceMethod("GET","/for-restore",stringArray80,null,null,set1,"listVmFlavorsForRestore","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/vmflavor/VmFlavorForRestoreListRecord;>;","java.util.List",serverMethodParameterArray80,true,false,false,false,null,supplier,set,list,null,false);serverResourceMethod41.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmFlavorController");
// set2 (args[5]) is the one set instance used for every method's file form names and every class's
// path parameters here, so a change to it shows up everywhere it is used.
final Set set2=(Set)args[5];serverResourceMethod41.setFileFormNames(set2);
// Virtual-thread execution is switched off for every method built in this step.
serverResourceMethod41.setRunOnVirtualThread(false);
// Capacity 2 matches the two customizers added just below.
ArrayList arrayList43 = new ArrayList(2);
ObservabilityCustomizer customizer2=new ObservabilityCustomizer();
arrayList43.add(customizer2);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList43.add(customizer3);
final MethodParameter[] serverMethodParameterArray82 = new MethodParameter[1];
// args[14] is one shared parameter object. It is also the sole parameter of getCloudTeams, get,
// getTapeLibrary and deleteTapeLibrary, and the first parameter of updateBackupLocationStatus, so
// all of these /{guid} methods read the same instance.
ServerMethodParameter serverMethodParameter129=(ServerMethodParameter)args[14];serverMethodParameterArray82[0] = serverMethodParameter129;
// The produces array in args[31] is shared. deleteVmFlavor, assignCloudTeamsToPolicy and
// deleteTapeLibrary all pass this same array instead of creating a new JSON array.
String[] stringArray81 = (String[])args[31];Supplier supplier1=(Supplier)startupContext.getValue("proxykey1321");
final Set set3=(Set)args[32];
// "V" is the JVM descriptor for void, paired with the plain name "void". The annotation-name set
// args[32] is reused for deleteTapeLibrary.
ServerResourceMethod serverResourceMethod42 = new ServerResourceMethod("DELETE","/{guid}",stringArray81,null,null,set1,"deleteVmFlavor","V","void",serverMethodParameterArray82,true,false,false,false,null,supplier1,set3,arrayList43,null,false);serverResourceMethod42.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmFlavorController");
serverResourceMethod42.setFileFormNames(set2);
serverResourceMethod42.setRunOnVirtualThread(false);
// This resource class is taken ready-made from args[481]. Here it only receives further methods, a
// path and path parameters before being published.
ResourceClass resourceClass4 = (ResourceClass)args[481];
final List list2=resourceClass4.getMethods();
// Two prebuilt methods from args[482] and args[483] are added first. getMethods() is appended to
// directly, so the list keeps this order: the two prebuilt methods, then listVmFlavorsForRestore,
// then deleteVmFlavor.
final ServerResourceMethod abstractResourceMethod46 =(ServerResourceMethod) args[482];
list2.add(abstractResourceMethod46);
final ServerResourceMethod abstractResourceMethod47 =(ServerResourceMethod) args[483];
list2.add(abstractResourceMethod47);
// The two methods built above become visible on the class only here. Before this point they were
// not reachable through resourceClass4.
list2.add(serverResourceMethod41);
list2.add(serverResourceMethod42);
// Method paths are relative to this class path. For example, /for-restore becomes
// /virtual-machine-flavors/for-restore, and /{guid} becomes /virtual-machine-flavors/{guid}.
resourceClass4.setPath("/virtual-machine-flavors");
// setPerRequestResource(false) is set the same way on every class in this step.
resourceClass4.setPathParameters(set2);
resourceClass4.setPerRequestResource(false);
// list3 (args[8]) collects the completed resource classes. Each class is appended only after its
// methods and path are set, in the order flavors, cloud teams, backup locations, tape libraries.
final List list3=(List)args[8];
list3.add(resourceClass4);
// Unlike resourceClass4, this class is built from scratch: exception mappers, class name, factory
// and the form-param flag are set before any method is attached.
ResourceClass resourceClass5 = new ResourceClass();
// The exception-mapper map from args[9] is one shared instance, reused for resourceClass5, 6, 8
// and 9.
final Map map=(Map)args[9];
resourceClass5.setClassLevelExceptionMappers(map);
resourceClass5.setClassName("eu.jaldato.pelnovo.api.controller.CloudTeamsController");
// The bean factory comes from the StartupContext, and the cast to BeanFactory fails at startup if
// that key holds another type.
resourceClass5.setFactory((BeanFactory)startupContext.getValue("proxykey1322"));
resourceClass5.setFormParamRequired(false);
// A fresh list with new customizer instances, so no two methods in this step share a customizer
// object.
ArrayList arrayList49 = new ArrayList(2);
ObservabilityCustomizer customizer4=new ObservabilityCustomizer();
arrayList49.add(customizer4);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList49.add(customizer5);
final MethodParameter[] serverMethodParameterArray90 = new MethodParameter[1];
ServerMethodParameter serverMethodParameter130=(ServerMethodParameter)args[86];serverMethodParameterArray90[0] = serverMethodParameter130;
Supplier supplier2=(Supplier)startupContext.getValue("proxykey1323");
final Set set4=(Set)args[87];
// POST method that produces args[31] like the deletes, takes the parameter from args[86] and uses
// the annotation set args[87]. Its return type is void.
ServerResourceMethod serverResourceMethod43 = new ServerResourceMethod("POST","/assign-backup-policy",stringArray81,null,null,set1,"assignCloudTeamsToPolicy","V","void",serverMethodParameterArray90,true,false,false,false,null,supplier2,set4,arrayList49,null,false);serverResourceMethod43.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudTeamsController");
serverResourceMethod43.setFileFormNames(set2);
serverResourceMethod43.setRunOnVirtualThread(false);
ArrayList arrayList53 = new ArrayList(2);
ObservabilityCustomizer customizer6=new ObservabilityCustomizer();
arrayList53.add(customizer6);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList53.add(customizer7);
final MethodParameter[] serverMethodParameterArray92 = new MethodParameter[1];
ServerMethodParameter serverMethodParameter131=(ServerMethodParameter)args[14];serverMethodParameterArray92[0] = serverMethodParameter131;
// A new single-entry JSON array is created for each GET method, not shared, so every method has
// its own produces array.
String[] stringArray83 = new String[]{"application/json"};Supplier supplier3=(Supplier)startupContext.getValue("proxykey1324");
final Set set5=(Set)args[22];
// Returns CloudGroupDetails. args[22] (set5) is its annotation-name set, and the same set is
// reused for the backup-location get and getTapeLibrary.
ServerResourceMethod serverResourceMethod44 = new ServerResourceMethod("GET","/{guid}",stringArray83,null,null,set1,"getCloudTeams","Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudGroupDetails;","eu.jaldato.pelnovo.api.dto.protectedentities.cloud.CloudGroupDetails",serverMethodParameterArray92,true,false,false,false,null,supplier3,set5,arrayList53,null,false);serverResourceMethod44.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudTeamsController");
serverResourceMethod44.setFileFormNames(set2);
serverResourceMethod44.setRunOnVirtualThread(false);
ArrayList arrayList55 = new ArrayList(2);
ObservabilityCustomizer customizer8=new ObservabilityCustomizer();
arrayList55.add(customizer8);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList55.add(customizer9);
// Enum lookup by name. valueOf throws IllegalArgumentException if ParameterType has no constant
// named BEAN.
ParameterType parameterType57 = ParameterType.valueOf("BEAN");

// The bean parameter is built here instead of read from args: its name is null, and the
// CloudGroupQueryParameters class name is given in three forms plus its JVM signature. This same
// instance is published later through args[489].
ServerMethodParameter serverMethodParameter132 = new ServerMethodParameter(
null, "eu.jaldato.pelnovo.api.dto.protectedentities.cloud.CloudGroupQueryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.cloud.CloudGroupQueryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.cloud.CloudGroupQueryParameters", parameterType57,true,"Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudGroupQueryParameters;",null,null, false, false,false,null,null,null);serverMethodParameter132.partFileName=null;final MethodParameter[] serverMethodParameterArray94 = new MethodParameter[1];
serverMethodParameterArray94[0] = serverMethodParameter132;
String[] stringArray85 = new String[]{"application/json"};Supplier supplier4=(Supplier)startupContext.getValue("proxykey1325");
final Set set6=(Set)args[23];
// The empty path means listCloudTeams matches /cloud-teams itself. args[23] is its annotation-name
// set, and listTapeLibraries reuses that set.
ServerResourceMethod serverResourceMethod45 = new ServerResourceMethod("GET","",stringArray85,null,null,set1,"listCloudTeams","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudGroupListRecord;>;","java.util.List",serverMethodParameterArray94,true,false,false,false,null,supplier4,set6,arrayList55,null,false);serverResourceMethod45.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudTeamsController");
serverResourceMethod45.setFileFormNames(set2);
serverResourceMethod45.setRunOnVirtualThread(false);
ArrayList arrayList58 = new ArrayList(2);
ObservabilityCustomizer customizer10=new ObservabilityCustomizer();
arrayList58.add(customizer10);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList58.add(customizer11);
final MethodParameter[] serverMethodParameterArray95 = new MethodParameter[1];
ServerMethodParameter serverMethodParameter133=(ServerMethodParameter)args[88];serverMethodParameterArray95[0] = serverMethodParameter133;
String[] stringArray86 = new String[]{"application/json"};Supplier supplier5=(Supplier)startupContext.getValue("proxykey1326");
final Set set7=(Set)args[30];
// GET /cloud-teams/rbac-contexts. Its parameter comes from args[88] and its annotation set from
// args[30].
ServerResourceMethod serverResourceMethod46 = new ServerResourceMethod("GET","/rbac-contexts",stringArray86,null,null,set1,"listRbacContextTeams","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;","java.util.List",serverMethodParameterArray95,true,false,false,false,null,supplier5,set7,arrayList58,null,false);serverResourceMethod46.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudTeamsController");
serverResourceMethod46.setFileFormNames(set2);
serverResourceMethod46.setRunOnVirtualThread(false);
ArrayList arrayList60 = new ArrayList(2);
ObservabilityCustomizer customizer12=new ObservabilityCustomizer();
arrayList60.add(customizer12);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList60.add(customizer13);
final MethodParameter[] serverMethodParameterArray97 = new MethodParameter[1];
ServerMethodParameter serverMethodParameter134=(ServerMethodParameter)args[91];serverMethodParameterArray97[0] = serverMethodParameter134;
String[] stringArray87 = new String[]{"application/json"};Supplier supplier6=(Supplier)startupContext.getValue("proxykey1327");
final Set set8=(Set)args[90];
// Returns the same List of CloudGroupListRecord signature as listCloudTeams, under
// /backup-cleanup, with the parameter from args[91] and the annotation set from args[90].
ServerResourceMethod serverResourceMethod47 = new ServerResourceMethod("GET","/backup-cleanup",stringArray87,null,null,set1,"listTeamsForBackupCleanup","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudGroupListRecord;>;","java.util.List",serverMethodParameterArray97,true,false,false,false,null,supplier6,set8,arrayList60,null,false);serverResourceMethod47.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudTeamsController");
serverResourceMethod47.setFileFormNames(set2);
serverResourceMethod47.setRunOnVirtualThread(false);
// The order in this list follows the order of the add calls: assign, get, list, rbac-contexts,
// backup-cleanup.
final List list4=resourceClass5.getMethods();
list4.add(serverResourceMethod43);
list4.add(serverResourceMethod44);
list4.add(serverResourceMethod45);
list4.add(serverResourceMethod46);
list4.add(serverResourceMethod47);
// All five methods resolve under /cloud-teams, for example /cloud-teams/{guid} for getCloudTeams.
resourceClass5.setPath("/cloud-teams");
resourceClass5.setPathParameters(set2);
resourceClass5.setPerRequestResource(false);
list3.add(resourceClass5);
// Third class. It is built the same way as the cloud-teams class and shares its exception-mapper
// map.
ResourceClass resourceClass6 = new ResourceClass();
resourceClass6.setClassLevelExceptionMappers(map);
resourceClass6.setClassName("eu.jaldato.pelnovo.api.controller.BackupLocationController");
resourceClass6.setFactory((BeanFactory)startupContext.getValue("proxykey1328"));
resourceClass6.setFormParamRequired(false);
ArrayList arrayList66 = new ArrayList(2);
ObservabilityCustomizer customizer14=new ObservabilityCustomizer();
arrayList66.add(customizer14);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList66.add(customizer15);
final MethodParameter[] serverMethodParameterArray99 = new MethodParameter[1];
ServerMethodParameter serverMethodParameter135=(ServerMethodParameter)args[14];serverMethodParameterArray99[0] = serverMethodParameter135;
String[] stringArray88 = new String[]{"application/json"};Supplier supplier7=(Supplier)startupContext.getValue("proxykey1329");
// Method name "get", returning BackupLocationDetails. It reuses the cloud-teams GET annotation set
// set5.
ServerResourceMethod serverResourceMethod48 = new ServerResourceMethod("GET","/{guid}",stringArray88,null,null,set1,"get","Leu/jaldato/pelnovo/api/dto/backuplocation/BackupLocationDetails;","eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationDetails",serverMethodParameterArray99,true,false,false,false,null,supplier7,set5,arrayList66,null,false);serverResourceMethod48.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupLocationController");
serverResourceMethod48.setFileFormNames(set2);
serverResourceMethod48.setRunOnVirtualThread(false);
ArrayList arrayList68 = new ArrayList(2);
ObservabilityCustomizer customizer16=new ObservabilityCustomizer();
arrayList68.add(customizer16);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList68.add(customizer17);
// A second BEAN lookup. The enum constant is the same as before, but a separate parameter object
// is built for the backup-location query type.
ParameterType parameterType69 = ParameterType.valueOf("BEAN");

// This parameter object is placed in two arrays, listBackupLocations and
// listBackupLocationsForRestore, so both methods share one instance.
ServerMethodParameter serverMethodParameter136 = new ServerMethodParameter(
null, "eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationQueryParameters", "eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationQueryParameters", "eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationQueryParameters", parameterType69,true,"Leu/jaldato/pelnovo/api/dto/backuplocation/BackupLocationQueryParameters;",null,null, false, false,false,null,null,null);serverMethodParameter136.partFileName=null;final MethodParameter[] serverMethodParameterArray101 = new MethodParameter[1];
serverMethodParameterArray101[0] = serverMethodParameter136;
// set9 (args[69]) replaces set1 for listBackupLocations alone, the only method in this step that
// departs from set1 in that slot.
String[] stringArray90 = new String[]{"application/json"};final Set set9=(Set)args[69];
Supplier supplier8=(Supplier)startupContext.getValue("proxykey1330");
final Set set10=(Set)args[83];
// Empty path, so this GET handles /backup-locations itself. Its annotation set is args[83].
ServerResourceMethod serverResourceMethod49 = new ServerResourceMethod("GET","",stringArray90,null,null,set9,"listBackupLocations","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backuplocation/BackupLocationListRecord;>;","java.util.List",serverMethodParameterArray101,true,false,false,false,null,supplier8,set10,arrayList68,null,false);serverResourceMethod49.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupLocationController");
serverResourceMethod49.setFileFormNames(set2);
serverResourceMethod49.setRunOnVirtualThread(false);
ArrayList arrayList73 = new ArrayList(2);
ObservabilityCustomizer customizer18=new ObservabilityCustomizer();
arrayList73.add(customizer18);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer19=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList73.add(customizer19);
// Annotation names for listBackupLocationsForRestore. It differs from the first set only in
// APIResponses replacing APIResponse.
final Set set11 = new HashSet();
set11.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
set11.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
set11.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
set11.add("org.eclipse.microprofile.openapi.annotations.Operation");
set11.add("jakarta.ws.rs.GET");
set11.add("jakarta.ws.rs.Produces");
set11.add("jakarta.ws.rs.BeanParam");
set11.add("jakarta.ws.rs.Path");
final MethodParameter[] serverMethodParameterArray103 = new MethodParameter[1];
// The query-parameter object built above is reused rather than rebuilt.
serverMethodParameterArray103[0] = serverMethodParameter136;
String[] stringArray92 = new String[]{"application/json"};Supplier supplier13=(Supplier)startupContext.getValue("proxykey1331");
// Has the same /for-restore subpath as the flavor method but sits under /backup-locations, so the
// two do not collide.
ServerResourceMethod serverResourceMethod50 = new ServerResourceMethod("GET","/for-restore",stringArray92,null,null,set1,"listBackupLocationsForRestore","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backuplocation/BackupLocationForRestoreListRecord;>;","java.util.List",serverMethodParameterArray103,true,false,false,false,null,supplier13,set11,arrayList73,null,false);serverResourceMethod50.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupLocationController");
serverResourceMethod50.setFileFormNames(set2);
serverResourceMethod50.setRunOnVirtualThread(false);
ArrayList arrayList75 = new ArrayList(2);
ObservabilityCustomizer customizer20=new ObservabilityCustomizer();
arrayList75.add(customizer20);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer21=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList75.add(customizer21);
// Annotation names for updateBackupLocationStatus, including Transactional and PathParam. This set
// is also published later through args[494].
final Set set12 = new HashSet();
set12.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
set12.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
set12.add("jakarta.transaction.Transactional");
set12.add("jakarta.ws.rs.Produces");
set12.add("jakarta.ws.rs.PUT");
set12.add("jakarta.ws.rs.PathParam");
set12.add("jakarta.ws.rs.Path");
// BODY marks the second parameter as read from the request body. The lookup fails the same way as
// BEAN if the constant is missing.
ParameterType parameterType77 = ParameterType.valueOf("BODY");

// The parameter name is "queryParameters", and its type is the request class
// BackupLocationRequest, with no part file name.
ServerMethodParameter serverMethodParameter137 = new ServerMethodParameter(
"queryParameters", "eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationRequest", "eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationRequest", "eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationRequest", parameterType77,true,"Leu/jaldato/pelnovo/api/dto/backuplocation/BackupLocationRequest;",null,null, false, false,false,null,null,null);serverMethodParameter137.partFileName=null;final MethodParameter[] serverMethodParameterArray105 = new MethodParameter[2];
// Two parameters in order: the shared args[14] parameter (via serverMethodParameter135) first,
// then the body parameter. The order must match the Java method's parameter order.
serverMethodParameterArray105[0] = serverMethodParameter135;serverMethodParameterArray105[1] = serverMethodParameter137;
String[] stringArray94 = new String[]{"application/json"};Supplier supplier9=(Supplier)startupContext.getValue("proxykey1332");
// PUT on /{guid} returns BackupLocationDetails, the same type as the GET on that path. The two
// routes differ only by HTTP method.
ServerResourceMethod serverResourceMethod51 = new ServerResourceMethod("PUT","/{guid}",stringArray94,null,null,set1,"updateBackupLocationStatus","Leu/jaldato/pelnovo/api/dto/backuplocation/BackupLocationDetails;","eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationDetails",serverMethodParameterArray105,true,false,false,false,null,supplier9,set12,arrayList75,null,false);serverResourceMethod51.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupLocationController");
serverResourceMethod51.setFileFormNames(set2);
serverResourceMethod51.setRunOnVirtualThread(false);
// Methods are attached in the order get, list, list-for-restore, update.
final List list5=resourceClass6.getMethods();
list5.add(serverResourceMethod48);
list5.add(serverResourceMethod49);
list5.add(serverResourceMethod50);
list5.add(serverResourceMethod51);
resourceClass6.setPath("/backup-locations");
resourceClass6.setPathParameters(set2);
resourceClass6.setPerRequestResource(false);
list3.add(resourceClass6);
// Fourth class, for tape libraries. Its setup steps mirror the two classes before it.
ResourceClass resourceClass8 = new ResourceClass();
resourceClass8.setClassLevelExceptionMappers(map);
resourceClass8.setClassName("eu.jaldato.pelnovo.api.controller.TapeLibraryController");
resourceClass8.setFactory((BeanFactory)startupContext.getValue("proxykey1333"));
resourceClass8.setFormParamRequired(false);
ArrayList arrayList84 = new ArrayList(2);
ObservabilityCustomizer customizer22=new ObservabilityCustomizer();
arrayList84.add(customizer22);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer23=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList84.add(customizer23);
final MethodParameter[] serverMethodParameterArray111 = new MethodParameter[1];
// The shared args[14] parameter again, used as the single parameter of getTapeLibrary.
ServerMethodParameter serverMethodParameter138=(ServerMethodParameter)args[14];serverMethodParameterArray111[0] = serverMethodParameter138;
String[] stringArray95 = new String[]{"application/json"};Supplier supplier10=(Supplier)startupContext.getValue("proxykey1334");
ServerResourceMethod serverResourceMethod52 = new ServerResourceMethod("GET","/{guid}",stringArray95,null,null,set1,"getTapeLibrary","Leu/jaldato/pelnovo/api/dto/tapelibrary/TapeLibraryDetails;","eu.jaldato.pelnovo.api.dto.tapelibrary.TapeLibraryDetails",serverMethodParameterArray111,true,false,false,false,null,supplier10,set5,arrayList84,null,false);serverResourceMethod52.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLibraryController");
serverResourceMethod52.setFileFormNames(set2);
serverResourceMethod52.setRunOnVirtualThread(false);
ArrayList arrayList86 = new ArrayList(2);
ObservabilityCustomizer customizer24=new ObservabilityCustomizer();
arrayList86.add(customizer24);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer25=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList86.add(customizer25);
ParameterType parameterType87 = ParameterType.valueOf("BEAN");

ServerMethodParameter serverMethodParameter139 = new ServerMethodParameter(
null, "eu.jaldato.pelnovo.api.dto.tapelibrary.TapeLibraryQueryParameters", "eu.jaldato.pelnovo.api.dto.tapelibrary.TapeLibraryQueryParameters", "eu.jaldato.pelnovo.api.dto.tapelibrary.TapeLibraryQueryParameters", parameterType87,true,"Leu/jaldato/pelnovo/api/dto/tapelibrary/TapeLibraryQueryParameters;",null,null, false, false,false,null,null,null);serverMethodParameter139.partFileName=null;final MethodParameter[] serverMethodParameterArray113 = new MethodParameter[1];
serverMethodParameterArray113[0] = serverMethodParameter139;
String[] stringArray97 = new String[]{"application/json"};Supplier supplier11=(Supplier)startupContext.getValue("proxykey1335");
// Returns a List of TapeLibraryDetails, and reuses set6, the annotation set of listCloudTeams.
ServerResourceMethod serverResourceMethod53 = new ServerResourceMethod("GET","",stringArray97,null,null,set1,"listTapeLibraries","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tapelibrary/TapeLibraryDetails;>;","java.util.List",serverMethodParameterArray113,true,false,false,false,null,supplier11,set6,arrayList86,null,false);serverResourceMethod53.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLibraryController");
serverResourceMethod53.setFileFormNames(set2);
serverResourceMethod53.setRunOnVirtualThread(false);
ArrayList arrayList89 = new ArrayList(2);
ObservabilityCustomizer customizer26=new ObservabilityCustomizer();
arrayList89.add(customizer26);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer27=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList89.add(customizer27);
final MethodParameter[] serverMethodParameterArray114 = new MethodParameter[1];
ServerMethodParameter serverMethodParameter140=(ServerMethodParameter)args[14];serverMethodParameterArray114[0] = serverMethodParameter140;
Supplier supplier12=(Supplier)startupContext.getValue("proxykey1336");
// A delete that mirrors deleteVmFlavor: it shares that method's produces array (args[31]) and
// annotation set (args[32]).
ServerResourceMethod serverResourceMethod54 = new ServerResourceMethod("DELETE","/{guid}",stringArray81,null,null,set1,"deleteTapeLibrary","V","void",serverMethodParameterArray114,true,false,false,false,null,supplier12,set3,arrayList89,null,false);serverResourceMethod54.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLibraryController");
serverResourceMethod54.setFileFormNames(set2);
serverResourceMethod54.setRunOnVirtualThread(false);
final List list6=resourceClass8.getMethods();
list6.add(serverResourceMethod52);
list6.add(serverResourceMethod53);
list6.add(serverResourceMethod54);
resourceClass8.setPath("/tape-libraries");
resourceClass8.setPathParameters(set2);
resourceClass8.setPerRequestResource(false);
list3.add(resourceClass8);
// Started but not finished here: it receives a name, factory, mappers and form flag, but no
// methods or path, and is not added to list3. It is passed on through args[488].
ResourceClass resourceClass9 = new ResourceClass();
resourceClass9.setClassLevelExceptionMappers(map);
resourceClass9.setClassName("eu.jaldato.pelnovo.api.controller.LogController");
resourceClass9.setFactory((BeanFactory)startupContext.getValue("proxykey1337"));
resourceClass9.setFormParamRequired(false);
// Declared for LogController but not used in this method. It is stored in args[486] for later
// steps.
final String[] stringArray98 = new String[]{"application/json"};
ArrayList arrayList92 = new ArrayList(2);
ObservabilityCustomizer customizer28=new ObservabilityCustomizer();
arrayList92.add(customizer28);
EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer29=new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
arrayList92.add(customizer29);
// shared slots, read by the following deployment steps
args[484] = new HashSet();
// Publishes the CloudGroupQueryParameters bean parameter so later steps can reuse this same
// instance.
args[489] = serverMethodParameter132;
// Publishes the update method's annotation set, so any later change to it is seen by
// updateBackupLocationStatus as well.
args[494] = set12;
args[486] = stringArray98;
args[487] = arrayList92;
// Only this reference carries the half-built LogController class forward. Adding it to a class
// list is left to whoever reads this slot.
args[488] = resourceClass9;
// Publishes the annotation-name set of listVmFlavorsForRestore. These slot writes are independent,
// so their order does not matter.
args[578] = set;
}
}
