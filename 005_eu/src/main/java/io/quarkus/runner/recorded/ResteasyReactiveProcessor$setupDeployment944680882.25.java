/*
 * Registers seventeen GET resource-method descriptions for one controller class. Each
 * ServerResourceMethod is built from literal paths, media types and method signatures, plus values
 * that earlier startup steps left in the shared Object array and in the StartupContext. Every
 * method gets a fresh two-entry customizer list, a parameter array whose first entry is always the
 * ServerMethodParameter read from slot 14, and an annotation-name set that is either read from the
 * array or built here. Only the statistics method adds a second, bean-kind parameter. The finished
 * objects go into slots 327 to 343 in construction order, and some locally built sets and the new
 * parameter go into further slots. Slots 1, 5, 14, 22, 111 and 260 to 262 must already hold values
 * of the cast types, so this step has to run after whatever fills them.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * The only method writes everything it builds into the caller's array and returns nothing, so
 * other steps see its results only through the array slots it fills.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Builds the server resource methods of the backup destination controller, with their
    // customizers, media types and parameters, and stores them in the shared startup array.
    public void deploy_24(StartupContext startupContext, Object[] array) {
        // Each resource method gets its own list, sized for exactly the two customizers added
        // next, and no list is shared between methods, so changing one method's customizers leaves
        // the others alone; the list keeps insertion order, observability first, then the
        // permissions customizer.
        ArrayList arrayList = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        arrayList.add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList.add(httpPermissionsOnlyCustomizer);
        // A one-entry parameter array: every method in this step except the statistics one takes
        // only the parameter already held in slot 14.
        MethodParameter[] methodParameterArr = new MethodParameter[1];
        // The cast throws ClassCastException if slot 14 holds another type. The same instance is
        // put into all seventeen parameter arrays, so every method here refers to one shared
        // parameter object.
        ServerMethodParameter serverMethodParameter = (ServerMethodParameter)array[14];
        methodParameterArr[0] = serverMethodParameter;
        // Positional arguments as used throughout this step: the HTTP verb, a path template whose
        // {guid} segment lines up with the shared parameter, a one-element application/json array,
        // two nulls (the second is non-null only for the seventh and fourteenth methods), the set
        // in slot 1, the Java method name, the return type twice (JVM descriptor form and dotted
        // name, which must name the same type), the parameter array, the flags true, false, false,
        // false (identical for all seventeen), a null, the Supplier fetched from the context, an
        // annotation-name set, the customizer list, a null and false.
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod("GET", "/azure/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getAzureBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/azure/AzureBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.azure.AzureBackupDestinationDetails", methodParameterArr, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1085"), (Set)array[261], arrayList, null, false);
        // All seventeen methods name this same declaring class, so they are grouped under one
        // controller even though each is built separately.
        serverResourceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Every method receives the same set object taken from slot 5.
        serverResourceMethod.setFileFormNames((Set)array[5]);
        // Virtual-thread execution is switched off for each method; these three setter calls
        // follow every constructor in this step in the same order.
        serverResourceMethod.setRunOnVirtualThread(false);
        // The build pattern repeats for each remaining method: fresh customizer list, fresh
        // parameter array, constructor call, then the three setters.
        ArrayList arrayList2 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        arrayList2.add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList2.add(httpPermissionsOnlyCustomizer2);
        // A new array object, though it holds the same shared parameter instance as the first
        // method's array.
        MethodParameter[] methodParameterArr2 = new MethodParameter[1];
        methodParameterArr2[0] = serverMethodParameter;
        // Same shape as the first method, but with the annotation set from slot 22 and the
        // supplier under proxykey1086. The key number rises by one per method, from proxykey1085
        // to proxykey1101, so keys pair with methods by construction order; getValue returns
        // Object, hence the Supplier cast.
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails", methodParameterArr2, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1086"), (Set)array[22], arrayList2, null, false);
        serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod2.setFileFormNames((Set)array[5]);
        serverResourceMethod2.setRunOnVirtualThread(false);
        ArrayList arrayList3 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
        arrayList3.add(observabilityCustomizer3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList3.add(httpPermissionsOnlyCustomizer3);
        // Annotation names for the statistics method, built here rather than read from the array;
        // it lists BeanParam alongside PathParam, matching the two parameters built below. The
        // same set is later published to slot 475.
        HashSet hashSet = new HashSet();
        hashSet.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet.add("jakarta.ws.rs.GET");
        hashSet.add("jakarta.ws.rs.BeanParam");
        hashSet.add("jakarta.ws.rs.PathParam");
        hashSet.add("jakarta.ws.rs.Path");
        // The enum constant is looked up by name; valueOf throws IllegalArgumentException if no
        // constant named BEAN exists, which would abort the step before any array slot is written.
        ParameterType parameterType = ParameterType.valueOf("BEAN");
        // The bean parameter's type is given three times in dotted form and once as a JVM
        // descriptor, and all four must name the same class. Apart from those strings, the BEAN
        // kind and the single true after it, every argument is null or false.
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.virtualprovider.custom.dto.VirtualProviderStatisticsQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.custom.dto.VirtualProviderStatisticsQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.custom.dto.VirtualProviderStatisticsQueryParameters", parameterType, true, "Leu/jaldato/pelnovo/api/virtualprovider/custom/dto/VirtualProviderStatisticsQueryParameters;", null, null, false, false, false, null, null, null);
        // The public partFileName field is set directly after construction and left null here.
        serverMethodParameter2.partFileName = null;
        // A positional two-entry array: the path parameter from slot 14 first, the new bean
        // parameter second, forming the statistics method's full parameter list.
        MethodParameter[] methodParameterArr3 = new MethodParameter[2];
        methodParameterArr3[0] = serverMethodParameter;
        methodParameterArr3[1] = serverMethodParameter2;
        // Unlike the others, this call takes the locally built annotation set and the two-entry
        // parameter array; its supplier key is proxykey1087.
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("GET", "/{guid}/statistics", new String[]{"application/json"}, null, null, (Set)array[1], "getBackupDestinationStatistics", "Leu/jaldato/pelnovo/api/virtualprovider/custom/dto/BackupDestinationStatisticsDetails;", "eu.jaldato.pelnovo.api.virtualprovider.custom.dto.BackupDestinationStatisticsDetails", methodParameterArr3, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1087"), hashSet, arrayList3, null, false);
        serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod3.setFileFormNames((Set)array[5]);
        serverResourceMethod3.setRunOnVirtualThread(false);
        ArrayList arrayList4 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        arrayList4.add(observabilityCustomizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList4.add(httpPermissionsOnlyCustomizer4);
        MethodParameter[] methodParameterArr4 = new MethodParameter[1];
        methodParameterArr4[0] = serverMethodParameter;
        // The set in slot 22 is reused here, as for the second and ninth methods, and the return
        // type is the same LongDTO that the fifth method returns.
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("GET", "/{guid}/size", new String[]{"application/json"}, null, null, (Set)array[1], "getBackupDestinationUsedSpace", "Leu/jaldato/pelnovo/api/dto/LongDTO;", "eu.jaldato.pelnovo.api.dto.LongDTO", methodParameterArr4, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1088"), (Set)array[22], arrayList4, null, false);
        serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod4.setFileFormNames((Set)array[5]);
        serverResourceMethod4.setRunOnVirtualThread(false);
        ArrayList arrayList5 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        arrayList5.add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList5.add(httpPermissionsOnlyCustomizer5);
        // Built only for the fifth method and never written to the array, so no later step can
        // reach it through a slot; it differs from hashSet3 just below only by the extra
        // RequestSource name.
        HashSet hashSet2 = new HashSet();
        hashSet2.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet2.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet2.add("jakarta.ws.rs.GET");
        hashSet2.add("jakarta.ws.rs.Produces");
        hashSet2.add("jakarta.ws.rs.PathParam");
        hashSet2.add("com.webcohesion.enunciate.metadata.Facet");
        hashSet2.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArr5 = new MethodParameter[1];
        methodParameterArr5[0] = serverMethodParameter;
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("GET", "/{guid}/backups-size", new String[]{"application/json"}, null, null, (Set)array[1], "getBackupsSize", "Leu/jaldato/pelnovo/api/dto/LongDTO;", "eu.jaldato.pelnovo.api.dto.LongDTO", methodParameterArr5, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1089"), hashSet2, arrayList5, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod5.setFileFormNames((Set)array[5]);
        serverResourceMethod5.setRunOnVirtualThread(false);
        ArrayList arrayList6 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        arrayList6.add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList6.add(httpPermissionsOnlyCustomizer6);
        // One set instance is handed to the sixth, eighth and sixteenth methods and published to
        // slot 263, so all three methods and that slot refer to the same object.
        HashSet hashSet3 = new HashSet();
        hashSet3.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet3.add("jakarta.ws.rs.GET");
        hashSet3.add("jakarta.ws.rs.Produces");
        hashSet3.add("jakarta.ws.rs.PathParam");
        hashSet3.add("com.webcohesion.enunciate.metadata.Facet");
        hashSet3.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArr6 = new MethodParameter[1];
        methodParameterArr6[0] = serverMethodParameter;
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("GET", "/syntheticddboost/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getDDBoostBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/ddboost/DDBoostBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.ddboost.DDBoostBackupDestinationDetails", methodParameterArr6, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1090"), hashSet3, arrayList6, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod6.setFileFormNames((Set)array[5]);
        serverResourceMethod6.setRunOnVirtualThread(false);
        ArrayList arrayList7 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        arrayList7.add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList7.add(httpPermissionsOnlyCustomizer7);
        MethodParameter[] methodParameterArr7 = new MethodParameter[1];
        methodParameterArr7[0] = serverMethodParameter;
        // One of only two methods whose fifth constructor argument is a non-null media-type array,
        // here application/json. Its annotation set comes from slot 260, which no other method in
        // this step reads.
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("GET", "/syntheticddboost/{guid}/password", new String[]{"application/json"}, null, new String[]{"application/json"}, (Set)array[1], "getDDBoostPassword", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr7, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1091"), (Set)array[260], arrayList7, null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod7.setFileFormNames((Set)array[5]);
        serverResourceMethod7.setRunOnVirtualThread(false);
        ArrayList arrayList8 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        arrayList8.add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList8.add(httpPermissionsOnlyCustomizer8);
        MethodParameter[] methodParameterArr8 = new MethodParameter[1];
        methodParameterArr8[0] = serverMethodParameter;
        // Reuses hashSet3, the same instance given to the sixth method.
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("GET", "/dataprotector/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getDataProtectorBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/dataprotector/DataProtectorBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.dataprotector.DataProtectorBackupDestinationDetails", methodParameterArr8, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1092"), hashSet3, arrayList8, null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod8.setFileFormNames((Set)array[5]);
        serverResourceMethod8.setRunOnVirtualThread(false);
        ArrayList arrayList9 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        arrayList9.add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList9.add(httpPermissionsOnlyCustomizer9);
        MethodParameter[] methodParameterArr9 = new MethodParameter[1];
        methodParameterArr9[0] = serverMethodParameter;
        // Third and last user of the set in slot 22 in this step.
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("GET", "/filesystem/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getFilesystemBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationDetails", methodParameterArr9, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1093"), (Set)array[22], arrayList9, null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod9.setFileFormNames((Set)array[5]);
        serverResourceMethod9.setRunOnVirtualThread(false);
        ArrayList arrayList10 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        arrayList10.add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList10.add(httpPermissionsOnlyCustomizer10);
        MethodParameter[] methodParameterArr10 = new MethodParameter[1];
        methodParameterArr10[0] = serverMethodParameter;
        // The set in slot 261 goes to the first, tenth, twelfth and seventeenth methods.
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("GET", "/gcs/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getGcsBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/gcs/GcsBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationDetails", methodParameterArr10, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1094"), (Set)array[261], arrayList10, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod10.setFileFormNames((Set)array[5]);
        serverResourceMethod10.setRunOnVirtualThread(false);
        ArrayList arrayList11 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        arrayList11.add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList11.add(httpPermissionsOnlyCustomizer11);
        // Differs from hashSet2 by leaving out RequesterAccess and by naming the plural Facets
        // annotation. It is built for the eleventh method only and, like hashSet2, is never
        // published to the array.
        HashSet hashSet4 = new HashSet();
        hashSet4.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet4.add("jakarta.ws.rs.GET");
        hashSet4.add("jakarta.ws.rs.Produces");
        hashSet4.add("jakarta.ws.rs.PathParam");
        hashSet4.add("com.webcohesion.enunciate.metadata.Facets");
        hashSet4.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArr11 = new MethodParameter[1];
        methodParameterArr11[0] = serverMethodParameter;
        // The eleventh and fourteenth methods return plain java.lang.String, and they are the only
        // ones that take the set in slot 111 in place of slot 1 at the sixth argument position.
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("GET", "/gcs/{guid}/service-account-key", new String[]{"application/json"}, null, null, (Set)array[111], "getGcsServiceAccountKey", "Ljava/lang/String;", "java.lang.String", methodParameterArr11, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1095"), hashSet4, arrayList11, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod11.setFileFormNames((Set)array[5]);
        serverResourceMethod11.setRunOnVirtualThread(false);
        ArrayList arrayList12 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        arrayList12.add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList12.add(httpPermissionsOnlyCustomizer12);
        MethodParameter[] methodParameterArr12 = new MethodParameter[1];
        methodParameterArr12[0] = serverMethodParameter;
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("GET", "/impossiblecloud/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getImpossibleCloudBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/impossiblecloud/ImpossibleCloudBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.impossiblecloud.ImpossibleCloudBackupDestinationDetails", methodParameterArr12, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1096"), (Set)array[261], arrayList12, null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod12.setFileFormNames((Set)array[5]);
        serverResourceMethod12.setRunOnVirtualThread(false);
        ArrayList arrayList13 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
        arrayList13.add(observabilityCustomizer13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList13.add(httpPermissionsOnlyCustomizer13);
        MethodParameter[] methodParameterArr13 = new MethodParameter[1];
        methodParameterArr13[0] = serverMethodParameter;
        // The set in slot 262 is shared by this method and the fifteenth.
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("GET", "/impossiblecloud/{guid}/client-proxy-configuration", new String[]{"application/json"}, null, null, (Set)array[1], "getImpossibleCloudClientProxyConfiguration", "Leu/jaldato/pelnovo/api/entity/backupdestination/ImpossibleCloudClientProxyConfiguration;", "eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration", methodParameterArr13, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1097"), (Set)array[262], arrayList13, null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod13.setFileFormNames((Set)array[5]);
        serverResourceMethod13.setRunOnVirtualThread(false);
        ArrayList arrayList14 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
        arrayList14.add(observabilityCustomizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList14.add(httpPermissionsOnlyCustomizer14);
        // The only annotation set built here that includes the Consumes name, which lines up with
        // the fourteenth method's non-null fifth media-type argument; the set is published to slot
        // 264.
        HashSet hashSet5 = new HashSet();
        hashSet5.add("jakarta.ws.rs.Consumes");
        hashSet5.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet5.add("jakarta.ws.rs.GET");
        hashSet5.add("jakarta.ws.rs.Produces");
        hashSet5.add("jakarta.ws.rs.PathParam");
        hashSet5.add("com.webcohesion.enunciate.metadata.Facets");
        hashSet5.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArr14 = new MethodParameter[1];
        methodParameterArr14[0] = serverMethodParameter;
        // Second method with a non-null fifth media-type array and second to use slot 111; its key
        // is proxykey1098.
        ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("GET", "/impossiblecloud/{guid}/proxy-password", new String[]{"application/json"}, null, new String[]{"application/json"}, (Set)array[111], "getImpossibleCloudClientProxyPassword", "Ljava/lang/String;", "java.lang.String", methodParameterArr14, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1098"), hashSet5, arrayList14, null, false);
        serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod14.setFileFormNames((Set)array[5]);
        serverResourceMethod14.setRunOnVirtualThread(false);
        ArrayList arrayList15 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer15 = new ObservabilityCustomizer();
        arrayList15.add(observabilityCustomizer15);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList15.add(httpPermissionsOnlyCustomizer15);
        MethodParameter[] methodParameterArr15 = new MethodParameter[1];
        methodParameterArr15[0] = serverMethodParameter;
        ServerResourceMethod serverResourceMethod15 = new ServerResourceMethod("GET", "/impossiblecloud/{guid}/keys", new String[]{"application/json"}, null, null, (Set)array[1], "getImpossibleCloudKeys", "Leu/jaldato/pelnovo/api/dto/AmazonKeys;", "eu.jaldato.pelnovo.api.dto.AmazonKeys", methodParameterArr15, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1099"), (Set)array[262], arrayList15, null, false);
        serverResourceMethod15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod15.setFileFormNames((Set)array[5]);
        serverResourceMethod15.setRunOnVirtualThread(false);
        ArrayList arrayList16 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer16 = new ObservabilityCustomizer();
        arrayList16.add(observabilityCustomizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList16.add(httpPermissionsOnlyCustomizer16);
        MethodParameter[] methodParameterArr16 = new MethodParameter[1];
        methodParameterArr16[0] = serverMethodParameter;
        // Third method to receive hashSet3.
        ServerResourceMethod serverResourceMethod16 = new ServerResourceMethod("GET", "/isolayer/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getIsoLayerBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/isolayer/IsoLayerBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.isolayer.IsoLayerBackupDestinationDetails", methodParameterArr16, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1100"), hashSet3, arrayList16, null, false);
        serverResourceMethod16.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod16.setFileFormNames((Set)array[5]);
        serverResourceMethod16.setRunOnVirtualThread(false);
        ArrayList arrayList17 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer17 = new ObservabilityCustomizer();
        arrayList17.add(observabilityCustomizer17);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList17.add(httpPermissionsOnlyCustomizer17);
        MethodParameter[] methodParameterArr17 = new MethodParameter[1];
        methodParameterArr17[0] = serverMethodParameter;
        // Last method built; its key proxykey1101 is the seventeenth, counting from proxykey1085.
        ServerResourceMethod serverResourceMethod17 = new ServerResourceMethod("GET", "/isp/{guid}", new String[]{"application/json"}, null, null, (Set)array[1], "getIspBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/isp/IspBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.isp.IspBackupDestinationDetails", methodParameterArr17, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1101"), (Set)array[261], arrayList17, null, false);
        serverResourceMethod17.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        serverResourceMethod17.setFileFormNames((Set)array[5]);
        serverResourceMethod17.setRunOnVirtualThread(false);
        // Every slot is written only after all objects are built, so an exception anywhere above
        // leaves the array untouched by this step. Only hashSet3 and hashSet5 among the mid-method
        // sets are stored; hashSet2 and hashSet4 are not.
        array[263] = hashSet3;
        array[264] = hashSet5;
        // Methods land in consecutive slots 327 to 343 in construction order. For example, the
        // statistics method, built third, sits at 327 + 2 = 329, and the seventeenth sits at 327 +
        // 16 = 343.
        array[327] = serverResourceMethod;
        array[328] = serverResourceMethod2;
        array[329] = serverResourceMethod3;
        array[330] = serverResourceMethod4;
        array[331] = serverResourceMethod5;
        array[332] = serverResourceMethod6;
        array[333] = serverResourceMethod7;
        array[334] = serverResourceMethod8;
        array[335] = serverResourceMethod9;
        array[336] = serverResourceMethod10;
        array[337] = serverResourceMethod11;
        array[338] = serverResourceMethod12;
        array[339] = serverResourceMethod13;
        array[340] = serverResourceMethod14;
        array[341] = serverResourceMethod15;
        array[342] = serverResourceMethod16;
        array[343] = serverResourceMethod17;
        // The statistics method's annotation set goes to slot 475, well apart from the method
        // slots.
        array[475] = hashSet;
        // The new bean parameter goes to slot 602. The shared path parameter is not written back
        // because it was read from slot 14 and is still there.
        array[602] = serverMethodParameter2;
    }
}
