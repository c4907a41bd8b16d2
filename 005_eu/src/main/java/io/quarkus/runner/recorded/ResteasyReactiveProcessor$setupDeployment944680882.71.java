/*
 * Builds part of the REST endpoint model at startup by creating ServerMethodParameter and
 * ServerResourceMethod descriptions for a feature-toggle controller, NetworkController and
 * VmSnapshotMgmtPolicyController. Invoker suppliers and bean factories are looked up by key in the
 * StartupContext. A shared Object array carries state between steps: this step reads objects that
 * earlier steps stored at fixed indices and reuses them across several endpoints. It writes its
 * own objects back at indices 811 to 817 for later use. The two resource classes completed here
 * are appended to the list held at index 8, so that list must already exist when this runs.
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
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no fields, so all state this task touches lives in the StartupContext and the Object array
 * passed to deploy_71.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {
    /**
     * Every cast read from the array assumes an earlier step already stored an object of the cast
     * type at that index; a wrong type fails with ClassCastException, and an array too short for
     * the reads or the final writes fails with ArrayIndexOutOfBoundsException.
     */
    public void deploy_71(StartupContext context, Object[] array) {
        // Comes from an earlier step and sits first in this endpoint's parameter array, ahead of
        // the two named path parameters built just below.
        ServerMethodParameter parameter17 = (ServerMethodParameter) array[799];
        // valueOf matches the enum constant by exact name, so a misspelled name such as "Path"
        // would throw IllegalArgumentException during startup rather than at request time.
        ParameterType parameterType3 = ParameterType.valueOf("PATH");
        // The name component-id matches the {component-id} segment of the path template below; the
        // type appears as a plain class name in three slots and as the JVM descriptor
        // Ljava/lang/String; in the signature slot.
        ServerMethodParameter parameter18 = new ServerMethodParameter("component-id", "java.lang.String", "java.lang.String", "java.lang.String", parameterType3, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        // partFileName is assigned after construction rather than passed in, and every parameter
        // built in this step gets the same explicit null.
        parameter18.partFileName = null;
        ParameterType parameterType4 = ParameterType.valueOf("PATH");
        ServerMethodParameter parameter19 = new ServerMethodParameter("feature-id", "java.lang.String", "java.lang.String", "java.lang.String", parameterType4, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter19.partFileName = null;
        // Order in this array is the order the parameters are recorded on the method: the slot-799
        // parameter, then component-id, then feature-id.
        MethodParameter[] methodParameterArray3 = new MethodParameter[]{parameter17, parameter18, parameter19};
        String[] stringArray6 = new String[]{"application/json"};
        // The feature methods below receive this set as their sixth constructor argument. The
        // variable is later reassigned where the network endpoints begin, so methods built after
        // that point get a different set under the same name.
        Set set11 = (Set) array[800];
        // Each endpoint reads its own key and casts the result to Supplier when the method is
        // built, so keys and methods pair up one to one; swapping two keys would swap what the two
        // methods are given.
        Object parameter20 = context.getValue("proxykey1885");
        Set set12 = (Set) array[801];
        List list19 = (List) array[802];
        // Worked reading of the constructor: verb GET; a path template with three placeholders,
        // relative to the class path set further down; produced type application/json; Java method
        // name getCurrentValue; then the return type twice, first as a JVM descriptor and then as
        // a plain class name. For generic returns further down, the descriptor keeps the type
        // argument (Ljava/util/List<...>;) while the plain name is just java.util.List.
        final ServerResourceMethod serverResourceMethod1 = new ServerResourceMethod("GET", "/{component-type}/{component-id}/{feature-id}/value", stringArray6, null, null, set11, "getCurrentValue", "Leu/jaldato/pelnovo/api/featuretoggle/manager/infrastructure/FeatureToggleCurrentValueRecord;", "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleCurrentValueRecord", methodParameterArray3, true, false, false, false, null, (Supplier) parameter20, set12, list19, null, false);
        // Records the declaring class of the Java method; every method in a resource class here
        // names the same controller that the class itself represents.
        serverResourceMethod1.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        // set13 from slot 5 is shared by every method in this step as file form names and by both
        // resource classes as their path parameters, so changing its contents would affect all of
        // them at once.
        Set set13 = (Set) array[5];
        serverResourceMethod1.setFileFormNames(set13);
        // Every method in this step sets this same value right after construction.
        serverResourceMethod1.setRunOnVirtualThread(false);

        // Each endpoint gets its own fresh list, sized 2 for exactly the two customizers added
        // next, and no list is passed to more than one method. The order is always the
        // observability customizer first, then the permission customizer.
        ArrayList arrayList1 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        arrayList1.add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList1.add(permissionsOnlyCustomizer6);

        // Fully qualified annotation class names collected for isPasswordRequired, passed in the
        // slot after the invoker supplier. HashSet keeps no order and drops duplicates, so nothing
        // should depend on the order of these adds.
        HashSet hashSet11 = new HashSet();
        hashSet11.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet11.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet11.add("jakarta.ws.rs.GET");
        hashSet11.add("jakarta.ws.rs.Path");

        // A zero-length array, not null, marks a method with no parameters; the other no-argument
        // endpoints follow the same pattern.
        MethodParameter[] methodParameterArray4 = new MethodParameter[0];
        // This array from slot 31 is used as the produced types here and again for PATCH /value
        // and DELETE /{guid}, so those three methods share one array instance.
        String[] stringArray7 = (String[]) array[31];
        // set14 from slot 1 is reused as the sixth constructor argument for methods across all
        // three controllers, not only this one.
        Set set14 = (Set) array[1];
        Object parameter21 = context.getValue("proxykey1886");
        // The locally built hashSet11 and arrayList1 fill the two slots after the invoker
        // supplier: annotation names first, then handler customizers.
        final ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("GET", "/password-required", stringArray7, null, null, set14, "isPasswordRequired", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray4, true, false, false, false, null, (Supplier) parameter21, hashSet11, arrayList1, null, false);
        serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        serverResourceMethod2.setFileFormNames(set13);
        serverResourceMethod2.setRunOnVirtualThread(false);

        ArrayList arrayList2 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer1 = new ObservabilityCustomizer();
        arrayList2.add(observabilityCustomizer1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList2.add(permissionsOnlyCustomizer7);

        MethodParameter[] methodParameterArray5 = new MethodParameter[0];
        String[] stringArray8 = new String[]{"application/json"};
        Object parameter22 = context.getValue("proxykey1887");
        Set set15 = (Set) array[803];
        // Shares set11 with getCurrentValue and updateCurrentValue as its sixth argument, but
        // takes its annotation names from slot 803 instead of a locally built set.
        final ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("GET", "/component-types", stringArray8, null, null, set11, "listComponentsTypes", "Ljava/util/List<Leu/jaldato/pelnovo/api/entity/enums/ComponentType;>;", "java.util.List", methodParameterArray5, true, false, false, false, null, (Supplier) parameter22, set15, arrayList2, null, false);
        serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        serverResourceMethod3.setFileFormNames(set13);
        serverResourceMethod3.setRunOnVirtualThread(false);

        ArrayList arrayList3 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        arrayList3.add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList3.add(permissionsOnlyCustomizer8);

        // Differs from hashSet11 by holding Produces instead of RequesterAccess; each method's set
        // is built separately even where the contents overlap.
        HashSet hashSet12 = new HashSet();
        hashSet12.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet12.add("jakarta.ws.rs.GET");
        hashSet12.add("jakarta.ws.rs.Produces");
        hashSet12.add("jakarta.ws.rs.Path");

        MethodParameter[] methodParameterArray6 = new MethodParameter[0];
        String[] stringArray9 = new String[]{"application/json"};
        Set set16 = (Set) array[111];
        Object parameter23 = context.getValue("proxykey1888");
        // With the class path set further down, this endpoint answers GET /features/current and
        // takes its sixth argument from slot 111.
        final ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("GET", "/current", stringArray9, null, null, set16, "listCurrentFeatures", "Ljava/util/List<Leu/jaldato/pelnovo/api/featuretoggle/manager/infrastructure/ForLoginFeatureToggleComponentGroupedListRecord;>;", "java.util.List", methodParameterArray6, true, false, false, false, null, (Supplier) parameter23, hashSet12, arrayList3, null, false);
        serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        serverResourceMethod4.setFileFormNames(set13);
        serverResourceMethod4.setRunOnVirtualThread(false);

        ArrayList arrayList4 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
        arrayList4.add(observabilityCustomizer3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList4.add(permissionsOnlyCustomizer9);

        // listFeatures needs two sets: this one is passed as the annotation names. The smaller
        // hashSet14, holding only RequestSource and FeatureToggleAccess, goes in the sixth slot
        // instead of set11 or the slot-1 set14.
        HashSet hashSet13 = new HashSet();
        hashSet13.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet13.add("jakarta.ws.rs.GET");
        hashSet13.add("jakarta.ws.rs.Produces");
        hashSet13.add("jakarta.ws.rs.BeanParam");
        hashSet13.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");

        HashSet hashSet14 = new HashSet();
        hashSet14.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet14.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
        // A BEAN parameter is built with a null name, unlike the PATH and BODY parameters here,
        // and takes its type from the query-parameter class given in the type slots.
        ParameterType parameterType5 = ParameterType.valueOf("BEAN");
        ServerMethodParameter parameter24 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleQueryParameters", "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleQueryParameters", "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleQueryParameters", parameterType5, true, "Leu/jaldato/pelnovo/api/featuretoggle/manager/infrastructure/FeatureToggleQueryParameters;", null, null, false, false, false, null, null, null);
        parameter24.partFileName = null;
        MethodParameter[] methodParameterArray7 = new MethodParameter[]{parameter24};
        String[] stringArray10 = new String[]{"application/json"};
        Object parameter25 = context.getValue("proxykey1889");
        // The empty path "" puts this endpoint at the class path itself, so once the class path is
        // set to /features it answers GET /features.
        final ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("GET", "", stringArray10, null, null, hashSet14, "listFeatures", "Ljava/util/List<Leu/jaldato/pelnovo/api/featuretoggle/manager/infrastructure/FeatureToggleComponentGroupedListRecord;>;", "java.util.List", methodParameterArray7, true, false, false, false, null, (Supplier) parameter25, hashSet13, arrayList4, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        serverResourceMethod5.setFileFormNames(set13);
        serverResourceMethod5.setRunOnVirtualThread(false);
        // Declared here but first used below, as the consumed media types of updateCurrentValue.
        String[] stringArray11 = new String[]{"application/json"};

        ArrayList arrayList5 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        arrayList5.add(observabilityCustomizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList5.add(permissionsOnlyCustomizer10);

        HashSet hashSet15 = new HashSet();
        hashSet15.add("jakarta.ws.rs.Consumes");
        hashSet15.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet15.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet15.add("jakarta.validation.Valid");
        hashSet15.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
        hashSet15.add("jakarta.ws.rs.PATCH");
        hashSet15.add("jakarta.ws.rs.Path");
        // In this step the fifth constructor argument (consumed types) is non-null only on methods
        // with a BODY parameter; updateCurrentValue and the three policy POST methods qualify, and
        // every GET and the DELETE pass null.
        ParameterType parameterType6 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter26 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleUpdateCurrentValueRequest", "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleUpdateCurrentValueRequest", "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleUpdateCurrentValueRequest", parameterType6, true, "Leu/jaldato/pelnovo/api/featuretoggle/manager/infrastructure/FeatureToggleUpdateCurrentValueRequest;", null, null, false, false, false, null, null, null);
        parameter26.partFileName = null;
        MethodParameter[] methodParameterArray8 = new MethodParameter[]{parameter26};
        Object parameter27 = context.getValue("proxykey1890");
        // Return descriptor "V" with plain name "void" marks a method without a result. Produced
        // types come from the shared slot-31 array, and consumed types come from the
        // application/json array declared above.
        final ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("PATCH", "/value", stringArray7, null, stringArray11, set11, "updateCurrentValue", "V", "void", methodParameterArray8, true, false, false, false, null, (Supplier) parameter27, hashSet15, arrayList5, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        serverResourceMethod6.setFileFormNames(set13);
        serverResourceMethod6.setRunOnVirtualThread(false);

        // This resource class comes from an earlier step and is only completed here. Six methods
        // from slots 805 to 810 are appended first, then the six built above, so the list holds
        // the slot methods before the local ones.
        final ResourceClass resourceClass1 = (ResourceClass) array[804];
        List list21 = resourceClass1.getMethods();
        ServerResourceMethod serverResourceMethod7 = (ServerResourceMethod) array[805];
        list21.add(serverResourceMethod7);

        ServerResourceMethod serverResourceMethod8 = (ServerResourceMethod) array[806];
        list21.add(serverResourceMethod8);
        ServerResourceMethod serverResourceMethod9 = (ServerResourceMethod) array[807];
        list21.add(serverResourceMethod9);
        ServerResourceMethod serverResourceMethod10 = (ServerResourceMethod) array[808];
        list21.add(serverResourceMethod10);
        ServerResourceMethod serverResourceMethod11 = (ServerResourceMethod) array[809];
        list21.add(serverResourceMethod11);
        ServerResourceMethod serverResourceMethod12 = (ServerResourceMethod) array[810];
        list21.add(serverResourceMethod12);
        list21.add(serverResourceMethod1);
        list21.add(serverResourceMethod2);
        list21.add(serverResourceMethod3);
        list21.add(serverResourceMethod4);
        list21.add(serverResourceMethod5);
        list21.add(serverResourceMethod6);
        // Combined with the method paths this yields routes such as GET /features/current, GET
        // /features/component-types and PATCH /features/value.
        resourceClass1.setPath("/features");
        resourceClass1.setPathParameters(set13);
        resourceClass1.setPerRequestResource(false);
        // The shared list from slot 8; the feature class is appended before the network class, so
        // their relative order in the list follows this code.
        List resourceClasses = (List) array[8];
        resourceClasses.add(resourceClass1);

        // The network class is created fresh and filled in the same order as the others: exception
        // mappers, class name, factory and form flag, then methods, path and per-request flag, and
        // only then added to the list.
        final ResourceClass resourceClass2 = new ResourceClass();
        // One map from slot 9 is shared as the class-level exception mappers by both classes
        // created in this step.
        Map map = (Map) array[9];
        resourceClass2.setClassLevelExceptionMappers(map);
        resourceClass2.setClassName("eu.jaldato.pelnovo.api.controller.NetworkController");
        // Looked up by key like the invoker suppliers but cast to BeanFactory; a value of another
        // type stored under this key would fail here with ClassCastException.
        resourceClass2.setFactory((BeanFactory) context.getValue("proxykey1891"));
        resourceClass2.setFormParamRequired(false);

        ArrayList arrayList6 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        arrayList6.add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList6.add(permissionsOnlyCustomizer11);
        // The slot-14 parameter is reused by every method in this step whose path contains {guid}:
        // getNetwork, deleteNetwork, the clone endpoint and the preview for an existing policy.
        MethodParameter[] methodParameterArray9 = new MethodParameter[]{(ServerMethodParameter) array[14]};
        String[] stringArray12 = new String[]{"application/json"};
        // From here on set11 holds slot 69's set instead of slot 800's, so getNetwork,
        // listNetworks, listSharedNetworks and createVmSnapshotMgmtPolicy all receive slot 69's
        // set; moving this line would change what those methods get.
        set11 = (Set) array[69];
        Object parameter28 = context.getValue("proxykey1892");
        Set set17 = (Set) array[128];
        final ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("GET", "/{guid}", stringArray12, null, null, set11, "getNetwork", "Leu/jaldato/pelnovo/api/dto/network/NetworkDetails;", "eu.jaldato.pelnovo.api.dto.network.NetworkDetails", methodParameterArray9, true, false, false, false, null, (Supplier) parameter28, set17, arrayList6, null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NetworkController");
        serverResourceMethod13.setFileFormNames(set13);
        serverResourceMethod13.setRunOnVirtualThread(false);

        ArrayList arrayList7 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        arrayList7.add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList7.add(permissionsOnlyCustomizer12);
        // Built once and placed in the parameter arrays of listNetworks, listNetworksForRestore
        // and listSharedNetworks, so the three methods share one parameter instance and a change
        // to it reaches all three.
        ParameterType parameterType7 = ParameterType.valueOf("BEAN");
        ServerMethodParameter parameter29 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.network.NetworkQueryParameters", "eu.jaldato.pelnovo.api.dto.network.NetworkQueryParameters", "eu.jaldato.pelnovo.api.dto.network.NetworkQueryParameters", parameterType7, true, "Leu/jaldato/pelnovo/api/dto/network/NetworkQueryParameters;", null, null, false, false, false, null, null, null);
        parameter29.partFileName = null;
        MethodParameter[] methodParameterArray10 = new MethodParameter[]{parameter29};
        String[] stringArray13 = new String[]{"application/json"};
        Object parameter30 = context.getValue("proxykey1893");
        Set set18 = (Set) array[83];
        final ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("GET", "", stringArray13, null, null, set11, "listNetworks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/network/NetworkDetails;>;", "java.util.List", methodParameterArray10, true, false, false, false, null, (Supplier) parameter30, set18, arrayList7, null, false);
        serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NetworkController");
        serverResourceMethod14.setFileFormNames(set13);
        serverResourceMethod14.setRunOnVirtualThread(false);

        ArrayList arrayList8 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        arrayList8.add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList8.add(permissionsOnlyCustomizer13);
        MethodParameter[] methodParameterArray11 = new MethodParameter[]{parameter29};
        String[] stringArray14 = new String[]{"application/json"};
        Object parameter31 = context.getValue("proxykey1894");
        Set set19 = (Set) array[578];
        // Unlike its sibling list endpoints, which take set11, this method takes the slot-1 set14
        // as its sixth argument.
        final ServerResourceMethod serverResourceMethod15 = new ServerResourceMethod("GET", "/for-restore", stringArray14, null, null, set14, "listNetworksForRestore", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/network/NetworkDetails;>;", "java.util.List", methodParameterArray11, true, false, false, false, null, (Supplier) parameter31, set19, arrayList8, null, false);
        serverResourceMethod15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NetworkController");
        serverResourceMethod15.setFileFormNames(set13);
        serverResourceMethod15.setRunOnVirtualThread(false);

        ArrayList arrayList9 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        arrayList9.add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList9.add(permissionsOnlyCustomizer14);
        MethodParameter[] methodParameterArray12 = new MethodParameter[]{parameter29};
        String[] stringArray15 = new String[]{"application/json"};
        Object parameter32 = context.getValue("proxykey1895");
        Set set20 = (Set) array[251];
        final ServerResourceMethod serverResourceMethod16 = new ServerResourceMethod("GET", "/shared", stringArray15, null, null, set11, "listSharedNetworks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/network/NetworkDetails;>;", "java.util.List", methodParameterArray12, true, false, false, false, null, (Supplier) parameter32, set20, arrayList9, null, false);
        serverResourceMethod16.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NetworkController");
        serverResourceMethod16.setFileFormNames(set13);
        serverResourceMethod16.setRunOnVirtualThread(false);

        ArrayList arrayList10 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        arrayList10.add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList10.add(permissionsOnlyCustomizer15);
        MethodParameter[] methodParameterArray13 = new MethodParameter[]{(ServerMethodParameter) array[14]};
        Object parameter33 = context.getValue("proxykey1896");
        Set set21 = (Set) array[32];
        // A void DELETE whose produced types again come from the slot-31 array, shared with
        // isPasswordRequired and updateCurrentValue.
        final ServerResourceMethod serverResourceMethod17 = new ServerResourceMethod("DELETE", "/{guid}", stringArray7, null, null, set14, "deleteNetwork", "V", "void", methodParameterArray13, true, false, false, false, null, (Supplier) parameter33, set21, arrayList10, null, false);
        serverResourceMethod17.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NetworkController");
        serverResourceMethod17.setFileFormNames(set13);
        serverResourceMethod17.setRunOnVirtualThread(false);
        // The five network methods are added in build order; with class path /network this gives
        // routes such as GET /network/{guid}, GET /network/for-restore and DELETE /network/{guid}.
        List list22 = resourceClass2.getMethods();
        list22.add(serverResourceMethod13);
        list22.add(serverResourceMethod14);
        list22.add(serverResourceMethod15);
        list22.add(serverResourceMethod16);
        list22.add(serverResourceMethod17);
        resourceClass2.setPath("/network");
        resourceClass2.setPathParameters(set13);
        resourceClass2.setPerRequestResource(false);
        resourceClasses.add(resourceClass2);
        // This method sets only the third class's exception mappers, class name, factory and form
        // flag. No methods, path or registration in resourceClasses are set on it here, and the
        // object is passed on through slot 813.
        final ResourceClass resourceClass3 = new ResourceClass();
        resourceClass3.setClassLevelExceptionMappers(map);
        resourceClass3.setClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        resourceClass3.setFactory((BeanFactory) context.getValue("proxykey1897"));
        resourceClass3.setFormParamRequired(false);

        ArrayList arrayList11 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        arrayList11.add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList11.add(permissionsOnlyCustomizer16);
        // The clone endpoint takes two parameters: the one from slot 450 first, then the shared
        // slot-14 parameter.
        MethodParameter[] methodParameterArray14 = new MethodParameter[]{(ServerMethodParameter) array[450], (ServerMethodParameter) array[14]};
        String[] stringArray16 = new String[]{"application/json"};
        Object parameter35 = context.getValue("proxykey1898");
        Set set22 = (Set) array[124];
        final ServerResourceMethod serverResourceMethod18 = new ServerResourceMethod("POST", "/{guid}/clone", stringArray16, null, null, set14, "cloneVmSnapshotMgmtPolicy", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/VmSnapshotMgmtPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyDetails", methodParameterArray14, true, false, false, false, null, (Supplier) parameter35, set22, arrayList11, null, false);
        serverResourceMethod18.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        serverResourceMethod18.setFileFormNames(set13);
        serverResourceMethod18.setRunOnVirtualThread(false);
        String[] stringArray17 = new String[]{"application/json"};

        ArrayList arrayList12 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        arrayList12.add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList12.add(permissionsOnlyCustomizer17);
        ParameterType parameterType8 = ParameterType.valueOf("BODY");
        // The body parameter named request for createVmSnapshotMgmtPolicy; besides serving that
        // method, it is stored at slot 812 at the end of this step.
        ServerMethodParameter parameter36 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyRequest", parameterType8, true, "Leu/jaldato/pelnovo/api/dto/policies/snapshot/VmSnapshotMgmtPolicyRequest;", null, null, false, false, false, null, null, null);
        parameter36.partFileName = null;
        MethodParameter[] methodParameterArray15 = new MethodParameter[]{parameter36};
        String[] stringArray18 = new String[]{"application/json"};
        Object parameter37 = context.getValue("proxykey1899");
        Set set23 = (Set) array[668];
        // Receives set11 as its sixth argument, which by this point is slot 69's set rather than
        // slot 800's.
        final ServerResourceMethod serverResourceMethod19 = new ServerResourceMethod("POST", "", stringArray18, null, stringArray17, set11, "createVmSnapshotMgmtPolicy", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/VmSnapshotMgmtPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyDetails", methodParameterArray15, true, false, false, false, null, (Supplier) parameter37, set23, arrayList12, null, false);
        serverResourceMethod19.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        serverResourceMethod19.setFileFormNames(set13);
        serverResourceMethod19.setRunOnVirtualThread(false);
        String[] stringArray19 = new String[]{"application/json"};
        ArrayList collection = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        collection.add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        collection.add(permissionsOnlyCustomizer18);
        ParameterType parameterType9 = ParameterType.valueOf("BODY");
        // Same request type as parameter36 but a separate instance named policy; it is shared by
        // both auto-assignment preview methods.
        ServerMethodParameter parameter38 = new ServerMethodParameter("policy", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyRequest", parameterType9, true, "Leu/jaldato/pelnovo/api/dto/policies/snapshot/VmSnapshotMgmtPolicyRequest;", null, null, false, false, false, null, null, null);
        parameter38.partFileName = null;
        MethodParameter[] methodParameterArray16 = new MethodParameter[]{parameter38};
        String[] stringArray20 = new String[]{"application/json"};
        Object parameter39 = context.getValue("proxykey1900");
        Set set24 = (Set) array[612];
        final ServerResourceMethod serverResourceMethod20 = new ServerResourceMethod("POST", "/auto-assignment-preview", stringArray20, null, stringArray19, set14, "getAutoAssignmentPreview", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/autoassignment/AutoAssignResultPreviewListRecord;>;", "java.util.List", methodParameterArray16, true, false, false, false, null, (Supplier) parameter39, set24, collection, null, false);
        serverResourceMethod20.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        serverResourceMethod20.setFileFormNames(set13);
        serverResourceMethod20.setRunOnVirtualThread(false);
        String[] stringArray21 = new String[]{"application/json"};
        ArrayList arrayList13 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
        arrayList13.add(observabilityCustomizer13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList13.add(permissionsOnlyCustomizer19);
        // The body parameter comes first and the shared slot-14 parameter last, the same position
        // slot 14 takes in the clone endpoint.
        MethodParameter[] methodParameterArray17 = new MethodParameter[]{parameter38, (ServerMethodParameter) array[14]};
        String[] stringArray22 = new String[]{"application/json"};
        Object parameter40 = context.getValue("proxykey1901");
        Set set25 = (Set) array[47];
        // Shares its tail with the preview endpoint above; the {guid} segment tells the two apart,
        // and both consume and produce application/json.
        final ServerResourceMethod serverResourceMethod21 = new ServerResourceMethod("POST", "/{guid}/auto-assignment-preview", stringArray22, null, stringArray21, set14, "getAutoAssignmentPreviewForExistingPolicy", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/autoassignment/AutoAssignResultPreviewListRecord;>;", "java.util.List", methodParameterArray17, true, false, false, false, null, (Supplier) parameter40, set25, arrayList13, null, false);
        serverResourceMethod21.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        serverResourceMethod21.setFileFormNames(set13);
        serverResourceMethod21.setRunOnVirtualThread(false);

        // Built like the other customizer lists but passed to no method in this step; it leaves
        // only through slot 811.
        ArrayList arrayList14 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
        arrayList14.add(observabilityCustomizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizer20 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList14.add(permissionsOnlyCustomizer20);

        // hand these objects over to the following deployment steps
        array[811] = arrayList14;
        // Writing up to index 817 requires an array of at least 818 entries. The four policy
        // methods go out in build order at 814 to 817 without having been added to resourceClass3
        // here.
        array[812] = parameter36;
        array[813] = resourceClass3;
        array[814] = serverResourceMethod18;
        array[815] = serverResourceMethod19;
        array[816] = serverResourceMethod20;
        array[817] = serverResourceMethod21;
    }
}
