/*
 * Registers fourteen REST resource method descriptions as one startup step, all of them attributed
 * to the same controller class. For each endpoint it builds the parameter list, a one-entry media
 * type array, a set of annotation names and a list of two customizers. It then fetches the
 * endpoint's Supplier from the StartupContext by key and constructs a ServerResourceMethod. Values
 * prepared elsewhere arrive through the shared Object[] returnValue array: slots 1, 5, 14, 69,
 * 111, 113, 259 and 260 are read and cast, so they must be filled before deploy_23 runs. The
 * results go back into the same array: the methods into slots 313 to 326 in construction order,
 * and three annotation sets into 261, 262 and 490.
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
 * Declares no fields of its own. Every value deploy_23 needs or produces passes through the
 * StartupContext argument or the returnValue array, so it only works after the slots it reads have
 * been filled.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * The casts from returnValue are unchecked at compile time, so a slot holding the wrong type
     * throws ClassCastException. A null in slot 259 throws NullPointerException at the first
     * list.add. All result slots are written at the very end, so a failure partway through leaves
     * slots 261, 262, 313 to 326 and 490 untouched.
     */
    public void deploy_23(StartupContext context, Object[] returnValue) {
        // The first endpoint gets no fresh customizer list. Both customizers are appended to the
        // List already stored in slot 259, so anything that list held before stays ahead of them.
        // That same list object, still reachable through slot 259, becomes the customizer list of
        // method.
        ObservabilityCustomizer customizer = new ObservabilityCustomizer();
        List list = (List) returnValue[259];
        list.add(customizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list.add(customizer1);
        // Holds the annotation names for the first four endpoints. This one set object is passed
        // to method, method3, method6 and method9, so a later change to it would affect all four
        // at once; HashSet drops duplicate adds and keeps no order.
        HashSet set = new HashSet<>();
        set.add("jakarta.ws.rs.POST");
        set.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set.add("jakarta.transaction.Transactional");
        set.add("jakarta.validation.Valid");
        set.add("jakarta.ws.rs.Produces");
        set.add("com.webcohesion.enunciate.metadata.Facets");
        set.add("jakarta.ws.rs.Path");
        // ParameterType.valueOf resolves the enum constant by its exact name and throws
        // IllegalArgumentException for a name the enum lacks. Every parameter type in this method
        // goes through the same lookup.
        ParameterType type = ParameterType.valueOf("BODY");
        // Describes the request body as a List. The second argument carries the element class
        // name, the next two both say java.util.List, and only the signature string spells out the
        // full generic form. The boolean after the ParameterType is false here and for all five
        // list bodies, while the single-object body and the bd-guid path parameter below pass
        // true.
        ServerMethodParameter parameter = new ServerMethodParameter("appGuids",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", type, false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null,
                null, null);
        // partFileName is a public field assigned after construction rather than through the
        // constructor. It is set to null on every parameter built in this method.
        parameter.partFileName = null;
        // Each endpoint gets its own MethodParameter array even when the parameter object inside
        // it is shared, so replacing an entry in one endpoint's array never affects another
        // endpoint.
        MethodParameter[] parameters = new MethodParameter[1];
        parameters[0] = parameter;
        // A fresh one-element array holding application/json is built for every endpoint rather
        // than sharing a single instance.
        String[] ss = new String[1];
        ss[0] = "application/json";
        // Slot 1 supplies the Set passed as the sixth constructor argument to eleven of the
        // fourteen endpoints. Only method15 takes slot 69 instead, and only method18 and method21
        // take slot 111.
        Set set1 = (Set) returnValue[1];
        // The value is cast to Supplier where it is passed in, so a value of another type fails
        // with ClassCastException at the construction. The keys run from proxykey1071 to
        // proxykey1084, one per endpoint and in the same order.
        Object value = context.getValue("proxykey1071");
        // Arguments in order: HTTP verb, path template, the media type array, two nulls, the slot
        // 1 set, the Java method name, the return type's generic signature and its class name, the
        // parameter array, four flags (true, then three false), null, the Supplier, the
        // annotation-name set, the customizer list, null and a final false. The thirteen endpoints
        // below follow this same layout and change only these values.
        ServerResourceMethod method = new ServerResourceMethod("POST", "/usable-for-apps", ss, null, null, set1,
                "getBDsUsableForApps",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationListRecord;>;",
                "java.util.List", parameters, true, false, false, false, null, (Supplier) value, set, list, null,
                false);
        // The declaring class is given as a string and set after construction. All fourteen
        // endpoints name the same class.
        method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Slot 5 is read once here, and the same Set is passed to setFileFormNames on all fourteen
        // endpoints.
        Set set2 = (Set) returnValue[5];
        method.setFileFormNames(set2);
        // Each endpoint is explicitly marked not to run on a virtual thread.
        method.setRunOnVirtualThread(false);
        // From here on every endpoint gets a fresh ArrayList sized for exactly its two
        // customizers. Unlike the first endpoint's list, none of these is shared with another
        // endpoint or reachable through slot 259.
        ArrayList list1 = new ArrayList<>(2);
        ObservabilityCustomizer customizer2 = new ObservabilityCustomizer();
        list1.add(customizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list1.add(customizer3);
        ParameterType type1 = ParameterType.valueOf("BODY");
        // Same shape as the first body parameter; only the parameter name differs.
        ServerMethodParameter parameter1 = new ServerMethodParameter("cloudGroupGuids",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", type1, false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null,
                null, null);
        parameter1.partFileName = null;
        MethodParameter[] parameters1 = new MethodParameter[1];
        parameters1[0] = parameter1;
        String[] ss1 = new String[1];
        ss1[0] = "application/json";
        Object value1 = context.getValue("proxykey1072");
        // Shares set1 and the annotation set with method. It differs in path, Java method name,
        // Supplier, parameter array and customizer list.
        ServerResourceMethod method3 = new ServerResourceMethod("POST", "/usable-for-cloud-groups", ss1, null, null,
                set1, "getBDsUsableForCloudGroups",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationListRecord;>;",
                "java.util.List", parameters1, true, false, false, false, null, (Supplier) value1, set,
                list1, null, false);
        method3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method3.setFileFormNames(set2);
        method3.setRunOnVirtualThread(false);
        ArrayList list2 = new ArrayList<>(2);
        ObservabilityCustomizer customizer4 = new ObservabilityCustomizer();
        list2.add(customizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list2.add(customizer5);
        ParameterType type2 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter2 = new ServerMethodParameter("cloudSiteGuids",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", type2, false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null,
                null, null);
        parameter2.partFileName = null;
        MethodParameter[] parameters2 = new MethodParameter[1];
        parameters2[0] = parameter2;
        String[] ss2 = new String[1];
        ss2[0] = "application/json";
        Object value2 = context.getValue("proxykey1073");
        // Same layout again with its own path, Java method name and Supplier; the annotation set
        // is still the shared set.
        ServerResourceMethod method6 = new ServerResourceMethod("POST", "/usable-for-cloud-sites", ss2, null, null,
                set1, "getBDsUsableForCloudSites",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationListRecord;>;",
                "java.util.List", parameters2, true, false, false, false, null, (Supplier) value2, set,
                list2, null, false);
        method6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method6.setFileFormNames(set2);
        method6.setRunOnVirtualThread(false);
        ArrayList list3 = new ArrayList<>(2);
        ObservabilityCustomizer customizer6 = new ObservabilityCustomizer();
        list3.add(customizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list3.add(customizer7);
        ParameterType type3 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter3 = new ServerMethodParameter("cloudUserGuids",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", type3, false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null,
                null, null);
        parameter3.partFileName = null;
        MethodParameter[] parameters3 = new MethodParameter[1];
        parameters3[0] = parameter3;
        String[] ss3 = new String[1];
        ss3[0] = "application/json";
        Object value3 = context.getValue("proxykey1074");
        // Last of the four endpoints that share set; method12 below needs a set of its own.
        ServerResourceMethod method9 = new ServerResourceMethod("POST", "/usable-for-cloud-users", ss3, null, null,
                set1, "getBDsUsableForCloudUsers",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationListRecord;>;",
                "java.util.List", parameters3, true, false, false, false, null, (Supplier) value3, set,
                list3, null, false);
        method9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method9.setFileFormNames(set2);
        method9.setRunOnVirtualThread(false);
        ArrayList list4 = new ArrayList<>(2);
        ObservabilityCustomizer customizer8 = new ObservabilityCustomizer();
        list4.add(customizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list4.add(customizer9);
        // The storages endpoint needs its own annotation set because one entry differs: it lists
        // the singular Facet name where set lists Facets. The other six names match.
        HashSet set3 = new HashSet<>();
        set3.add("jakarta.ws.rs.POST");
        set3.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set3.add("jakarta.transaction.Transactional");
        set3.add("jakarta.validation.Valid");
        set3.add("jakarta.ws.rs.Produces");
        set3.add("com.webcohesion.enunciate.metadata.Facet");
        set3.add("jakarta.ws.rs.Path");
        ParameterType type4 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter4 = new ServerMethodParameter("storageGuids",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", type4, false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null,
                null, null);
        parameter4.partFileName = null;
        MethodParameter[] parameters4 = new MethodParameter[1];
        parameters4[0] = parameter4;
        String[] ss4 = new String[1];
        ss4[0] = "application/json";
        Object value4 = context.getValue("proxykey1075");
        ServerResourceMethod method12 = new ServerResourceMethod("POST", "/usable-for-storages", ss4, null, null, set1,
                "getBDsUsableForStorages",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationListRecord;>;",
                "java.util.List", parameters4, true, false, false, false, null, (Supplier) value4, set3,
                list4, null, false);
        method12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method12.setFileFormNames(set2);
        method12.setRunOnVirtualThread(false);
        ArrayList list5 = new ArrayList<>(2);
        ObservabilityCustomizer customizer10 = new ObservabilityCustomizer();
        list5.add(customizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list5.add(customizer11);
        // The method15 set drops the facet entry and adds two names the others lack, one of them
        // jakarta.ws.rs.QueryParam.
        HashSet set4 = new HashSet<>();
        set4.add("jakarta.ws.rs.POST");
        set4.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        set4.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set4.add("jakarta.ws.rs.QueryParam");
        set4.add("jakarta.transaction.Transactional");
        set4.add("jakarta.validation.Valid");
        set4.add("jakarta.ws.rs.Produces");
        set4.add("jakarta.ws.rs.Path");
        ParameterType type5 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter5 = new ServerMethodParameter("vmGuids",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List", type5, false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null,
                null, null);
        parameter5.partFileName = null;
        // A two-slot array: the list body comes first, then a parameter taken ready-made from slot
        // 113. A parameter's index in this array is its position in the endpoint's parameter list,
        // so the order matters.
        MethodParameter[] parameters5 = new MethodParameter[2];
        parameters5[0] = parameter5;
        parameters5[1] = (ServerMethodParameter) returnValue[113];
        String[] ss5 = new String[1];
        ss5[0] = "application/json";
        // Slot 69 replaces slot 1 for this endpoint only.
        Set set5 = (Set) returnValue[69];
        Object value5 = context.getValue("proxykey1076");
        ServerResourceMethod method15 = new ServerResourceMethod("POST", "/usable-for-vms", ss5, null, null, set5,
                "getBDsUsableForVMs",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationListRecord;>;",
                "java.util.List", parameters5, true, false, false, false, null, (Supplier) value5, set4,
                list5, null, false);
        method15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method15.setFileFormNames(set2);
        method15.setRunOnVirtualThread(false);
        ArrayList list6 = new ArrayList<>(2);
        ObservabilityCustomizer customizer12 = new ObservabilityCustomizer();
        list6.add(customizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list6.add(customizer13);
        // The set for /{guid}/reinit carries RequestSource and PathParam names and has no Produces
        // or Valid entry.
        HashSet set6 = new HashSet<>();
        set6.add("jakarta.ws.rs.POST");
        set6.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        set6.add("jakarta.transaction.Transactional");
        set6.add("jakarta.ws.rs.PathParam");
        set6.add("jakarta.ws.rs.Path");
        // No parameter is built for this endpoint. The object from slot 14 is reused by six
        // endpoints (method18, method27, method30, method33, method36 and method39), each in its
        // own one-element array, so any change to it shows up in all six.
        MethodParameter[] parameters6 = new MethodParameter[1];
        ServerMethodParameter parameter6 = (ServerMethodParameter) returnValue[14];
        parameters6[0] = parameter6;
        String[] ss6 = new String[1];
        ss6[0] = "application/json";
        // Slot 111 is shared by the two reinit endpoints, method18 and method21.
        Set set7 = (Set) returnValue[111];
        Object value6 = context.getValue("proxykey1077");
        // The return type is a single object rather than a List, so the signature and the class
        // name both name the same class.
        ServerResourceMethod method18 = new ServerResourceMethod("POST", "/{guid}/reinit", ss6, null, null, set7,
                "reinit", "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails", parameters6, true, false,
                false, false, null, (Supplier) value6, set6, list6, null, false);
        method18.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method18.setFileFormNames(set2);
        method18.setRunOnVirtualThread(false);
        ArrayList list7 = new ArrayList<>(2);
        ObservabilityCustomizer customizer14 = new ObservabilityCustomizer();
        list7.add(customizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list7.add(customizer15);
        // The set for method21 keeps Valid and RequestSource but drops PathParam, since this
        // endpoint has no path variable.
        HashSet set8 = new HashSet<>();
        set8.add("jakarta.ws.rs.POST");
        set8.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        set8.add("jakarta.transaction.Transactional");
        set8.add("jakarta.validation.Valid");
        set8.add("jakarta.ws.rs.Path");
        ParameterType type6 = ParameterType.valueOf("BODY");
        // The body is one object rather than a list, so the element, declared and raw type strings
        // are all the same class name. Its boolean after the ParameterType is true.
        ServerMethodParameter parameter7 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataReinitializeRequest",
                "eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataReinitializeRequest",
                "eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataReinitializeRequest",
                type6, true,
                "Leu/jaldato/pelnovo/api/backupdestination/metadata/infrastructure/dto/LocalMetadataReinitializeRequest;",
                null, null, false, false, false, null, null, null);
        parameter7.partFileName = null;
        MethodParameter[] parameters7 = new MethodParameter[1];
        parameters7[0] = parameter7;
        String[] ss7 = new String[1];
        ss7[0] = "application/json";
        Object value7 = context.getValue("proxykey1078");
        // The path /reinit/filesystem has no template variable, so the endpoint takes only the
        // body parameter and not the slot 14 parameter.
        ServerResourceMethod method21 = new ServerResourceMethod("POST", "/reinit/filesystem", ss7, null, null, set7,
                "reinitFilesystemBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails", parameters7, true, false,
                false, false, null, (Supplier) value7, set8, list7, null, false);
        method21.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method21.setFileFormNames(set2);
        method21.setRunOnVirtualThread(false);
        ArrayList list8 = new ArrayList<>(2);
        ObservabilityCustomizer customizer16 = new ObservabilityCustomizer();
        list8.add(customizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list8.add(customizer17);
        // set9 feeds this endpoint and is also written to slot 490 at the end, so the same object
        // is visible under that index afterwards.
        HashSet set9 = new HashSet<>();
        set9.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        set9.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set9.add("jakarta.ws.rs.GET");
        set9.add("jakarta.ws.rs.Produces");
        set9.add("jakarta.ws.rs.PathParam");
        set9.add("jakarta.ws.rs.Path");
        // A PATH parameter. Its name bd-guid matches the {bd-guid} segment of the path template
        // below, which is how the template variable reaches it.
        ParameterType type7 = ParameterType.valueOf("PATH");
        ServerMethodParameter parameter8 = new ServerMethodParameter("bd-guid", "java.lang.String", "java.lang.String",
                "java.lang.String", type7, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter8.partFileName = null;
        MethodParameter[] parameters8 = new MethodParameter[1];
        parameters8[0] = parameter8;
        String[] ss8 = new String[1];
        ss8[0] = "application/json";
        Object value8 = context.getValue("proxykey1079");
        // The return type is a boxed Long, given both as its signature and as java.lang.Long.
        ServerResourceMethod method24 = new ServerResourceMethod("GET", "/statistics/{bd-guid}/entity-count", ss8, null,
                null, set1, "countStoredEntitiesFor", "Ljava/lang/Long;", "java.lang.Long", parameters8, true, false,
                false, false, null, (Supplier) value8, set9, list8, null, false);
        method24.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method24.setFileFormNames(set2);
        method24.setRunOnVirtualThread(false);
        ArrayList list9 = new ArrayList<>(2);
        ObservabilityCustomizer customizer18 = new ObservabilityCustomizer();
        list9.add(customizer18);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list9.add(customizer19);
        // set10 is shared by method27 and method36 and is also published in slot 261.
        HashSet set10 = new HashSet<>();
        set10.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set10.add("jakarta.ws.rs.GET");
        set10.add("jakarta.ws.rs.Produces");
        set10.add("jakarta.ws.rs.PathParam");
        set10.add("com.webcohesion.enunciate.metadata.Facets");
        set10.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters9 = new MethodParameter[1];
        parameters9[0] = parameter6;
        String[] ss9 = new String[1];
        ss9[0] = "application/json";
        Object value9 = context.getValue("proxykey1080");
        // This GET endpoint takes no body; its only parameter is the shared slot 14 object.
        ServerResourceMethod method27 = new ServerResourceMethod("GET", "/s3/{guid}", ss9, null, null, set1,
                "getAmazonS3BackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/amazon/AmazonS3BackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.amazon.AmazonS3BackupDestinationDetails", parameters9,
                true, false, false, false, null, (Supplier) value9, set10, list9, null, false);
        method27.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method27.setFileFormNames(set2);
        method27.setRunOnVirtualThread(false);
        ArrayList list10 = new ArrayList<>(2);
        ObservabilityCustomizer customizer20 = new ObservabilityCustomizer();
        list10.add(customizer20);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list10.add(customizer21);
        // set11 differs from set10 only by the extra RequestSource entry. It is used by method30
        // and method33 and published in slot 262.
        HashSet set11 = new HashSet<>();
        set11.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        set11.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set11.add("jakarta.ws.rs.GET");
        set11.add("jakarta.ws.rs.Produces");
        set11.add("jakarta.ws.rs.PathParam");
        set11.add("com.webcohesion.enunciate.metadata.Facets");
        set11.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters10 = new MethodParameter[1];
        parameters10[0] = parameter6;
        String[] ss10 = new String[1];
        ss10[0] = "application/json";
        Object value10 = context.getValue("proxykey1081");
        ServerResourceMethod method30 = new ServerResourceMethod("GET", "/s3/{guid}/client-proxy-configuration", ss10,
                null, null, set1, "getAmazonS3ClientProxyConfiguration",
                "Leu/jaldato/pelnovo/api/entity/backupdestination/AmazonS3ClientProxyConfiguration;",
                "eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration", parameters10,
                true, false, false, false, null, (Supplier) value10, set11, list10, null, false);
        method30.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method30.setFileFormNames(set2);
        method30.setRunOnVirtualThread(false);
        ArrayList list11 = new ArrayList<>(2);
        ObservabilityCustomizer customizer22 = new ObservabilityCustomizer();
        list11.add(customizer22);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list11.add(customizer23);
        // method33 builds no annotation set of its own and reuses set11.
        MethodParameter[] parameters11 = new MethodParameter[1];
        parameters11[0] = parameter6;
        String[] ss11 = new String[1];
        ss11[0] = "application/json";
        Object value11 = context.getValue("proxykey1082");
        ServerResourceMethod method33 = new ServerResourceMethod("GET", "/s3/{guid}/keys", ss11, null, null, set1,
                "getAmazonS3Keys", "Leu/jaldato/pelnovo/api/dto/AmazonKeys;",
                "eu.jaldato.pelnovo.api.dto.AmazonKeys", parameters11, true, false, false, false, null,
                (Supplier) value11, set11, list11, null, false);
        method33.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method33.setFileFormNames(set2);
        method33.setRunOnVirtualThread(false);
        ArrayList list12 = new ArrayList<>(2);
        ObservabilityCustomizer customizer24 = new ObservabilityCustomizer();
        list12.add(customizer24);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer25 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list12.add(customizer25);
        // method36 reuses set10 together with the slot 14 parameter.
        MethodParameter[] parameters12 = new MethodParameter[1];
        parameters12[0] = parameter6;
        String[] ss12 = new String[1];
        ss12[0] = "application/json";
        Object value12 = context.getValue("proxykey1083");
        ServerResourceMethod method36 = new ServerResourceMethod("GET", "/avamar/{guid}", ss12, null, null, set1,
                "getAvamarBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/avamar/AvamarBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.avamar.AvamarBackupDestinationDetails", parameters12,
                true, false, false, false, null, (Supplier) value12, set10, list12, null, false);
        method36.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method36.setFileFormNames(set2);
        method36.setRunOnVirtualThread(false);
        // ss13 is a second application/json array used only by method39. It goes in the fifth
        // constructor position, which every other endpoint leaves null, while ss14 fills the usual
        // third position.
        String[] ss13 = new String[1];
        ss13[0] = "application/json";
        ArrayList list13 = new ArrayList<>(2);
        ObservabilityCustomizer customizer26 = new ObservabilityCustomizer();
        list13.add(customizer26);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer27 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list13.add(customizer27);
        MethodParameter[] parameters13 = new MethodParameter[1];
        parameters13[0] = parameter6;
        String[] ss14 = new String[1];
        ss14[0] = "application/json";
        Object value13 = context.getValue("proxykey1084");
        // Slot 260 supplies this endpoint's annotation-name set instead of one built here.
        Set set12 = (Set) returnValue[260];
        ServerResourceMethod method39 = new ServerResourceMethod("GET", "/azure/{guid}/account-key", ss14, null, ss13,
                set1, "getAzureAccountKey", "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                "eu.jaldato.pelnovo.api.dto.StringDTO", parameters13, true, false, false, false, null,
                (Supplier) value13, set12, list13, null, false);
        method39.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        method39.setFileFormNames(set2);
        method39.setRunOnVirtualThread(false);
        // Results are published only after all fourteen constructions have succeeded. The methods
        // fill the contiguous block 313 to 326 in build order, method first and method39 last, so
        // anything indexing that block depends on this order.
        returnValue[261] = set10;
        returnValue[262] = set11;
        returnValue[313] = method;
        returnValue[314] = method3;
        returnValue[315] = method6;
        returnValue[316] = method9;
        returnValue[317] = method12;
        returnValue[318] = method15;
        returnValue[319] = method18;
        returnValue[320] = method21;
        returnValue[321] = method24;
        returnValue[322] = method27;
        returnValue[323] = method30;
        returnValue[324] = method33;
        returnValue[325] = method36;
        returnValue[326] = method39;
        returnValue[490] = set9;
    }
}
