/*
 * Registers REST endpoint metadata at startup: deploy_36 turns fixed descriptions into RESTEasy
 * Reactive ServerResourceMethod and ResourceClass objects and appends the finished resource
 * classes to the shared list held in slot 8 of the objects array. Input comes from two places:
 * shared model objects (annotation-name sets, parameters, media-type arrays, the exception-mapper
 * map) read from fixed slots of objects, and invoker suppliers and bean factories fetched from the
 * StartupContext by key. Each endpoint is constructed, given its declaring class, file-form names
 * and virtual-thread flag, then appended to its resource class before that class gets its path.
 * Every key and slot read here must already be filled when this runs, and the method leaves a
 * partly built resource class and its pieces in slots 473 to 477.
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
 * Declares no fields, so all state flows through the StartupContext and the objects array;
 * deploy_36 reads and writes that array purely by index, so an index that points at the wrong kind
 * of object fails with a ClassCastException at the cast.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Builds the root, network interface card, agents policy view, storage volume,
    // storage pool and cloud protected object resources with their endpoint methods.
    public void deploy_36(StartupContext context, Object[] objects) {
        // This list from slot 470 fills the same constructor position that every other endpoint
        // here fills with a fresh two-customizer list, so getConfiguration's customizers are
        // whatever that slot holds, not new instances.
        List list = (List) objects[470];
        // Annotation names recorded for getConfiguration; it is the only endpoint here whose set
        // also carries the Facet annotation name, which is why it gets its own set instead of
        // sharing set2.
        HashSet set = new HashSet<>();
        ((Collection) set).add("jakarta.ws.rs.GET");
        ((Collection) set).add("jakarta.ws.rs.Produces");
        ((Collection) set).add("com.webcohesion.enunciate.metadata.Facet");
        ((Collection) set).add("jakarta.ws.rs.Path");
        // Each root endpoint takes no parameters, yet each still gets its own zero-length array
        // rather than sharing one.
        MethodParameter[] parameters = new MethodParameter[0];
        // A fresh one-element produces array per endpoint keeps the endpoints from sharing a
        // mutable array; only deleteStoragePool below reuses an array from the shared slots.
        String[] mediaTypes = new String[1];
        mediaTypes[0] = "application/json";
        // The set from slot 5 is the most shared object in the method: it is the sixth constructor
        // argument of the three root endpoints, the file-form names of every endpoint and the path
        // parameters of every resource class, so a change to it would reach all of them at once.
        Set set1 = (Set) objects[5];
        // The value under this key must already be in the context when this task runs; it is cast
        // to Supplier only inside the constructor call, so a value of another type fails there
        // with a ClassCastException.
        Object value = context.getValue("proxykey1286");
        // Arguments in order: HTTP method, path relative to the class path, produced media types,
        // a null, consumed media types (null for GET and DELETE), a shared set, the Java method
        // name, its JVM type descriptor, the plain return type name, the parameter array, four
        // flags, a null, the invoker supplier, the annotation-name set, the customizer list, a
        // null and a final flag.
        ServerResourceMethod method = new ServerResourceMethod(
                "GET",
                "/branding-configuration",
                mediaTypes,
                null,
                null,
                set1,
                "getConfiguration",
                "Leu/jaldato/pelnovo/api/dto/BrandConfigurationDetails;",
                "eu.jaldato.pelnovo.api.dto.BrandConfigurationDetails",
                parameters,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value,
                (Set) set,
                list,
                null,
                false);
        // The declaring class is set on each method separately; the three root endpoints all name
        // RootController, the same class whose methods list they join below.
        method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RootController");
        method.setFileFormNames(set1);
        // Every endpoint built here is explicitly kept off virtual threads.
        method.setRunOnVirtualThread(false);
        // Capacity 2 matches exactly the two customizers added next, observability first and
        // HTTP-permissions second; each endpoint gets its own list, so customizers are never
        // shared between methods.
        ArrayList list1 = new ArrayList<>(2);
        ObservabilityCustomizer customizer = new ObservabilityCustomizer();
        ((Collection) list1).add(customizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer1 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list1).add(customizer1);
        // Plain GET, Produces and Path annotation names; this same set instance is passed again to
        // getAgentsPolicyView, so the two endpoints share it.
        HashSet set2 = new HashSet<>();
        ((Collection) set2).add("jakarta.ws.rs.GET");
        ((Collection) set2).add("jakarta.ws.rs.Produces");
        ((Collection) set2).add("jakarta.ws.rs.Path");
        MethodParameter[] parameters1 = new MethodParameter[0];
        String[] mediaTypes1 = new String[1];
        mediaTypes1[0] = "application/json";
        // Context keys run consecutively from proxykey1286 to proxykey1304, one per invoker
        // supplier or bean factory, in the order the objects are built.
        Object value1 = context.getValue("proxykey1287");
        ServerResourceMethod method3 = new ServerResourceMethod(
                "GET",
                "/capabilities/supported-by-license",
                mediaTypes1,
                null,
                null,
                set1,
                "getSupportedLicenseCapabilitiesDetails",
                "Leu/jaldato/pelnovo/api/dto/SupportedLicenseCapabilitiesDetails;",
                "eu.jaldato.pelnovo.api.dto.SupportedLicenseCapabilitiesDetails",
                parameters1,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value1,
                (Set) set2,
                (List) list1,
                null,
                false);
        method3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RootController");
        method3.setFileFormNames(set1);
        method3.setRunOnVirtualThread(false);
        ArrayList list2 = new ArrayList<>(2);
        ObservabilityCustomizer customizer2 = new ObservabilityCustomizer();
        ((Collection) list2).add(customizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list2).add(customizer3);
        // Only the /version endpoint carries the NoSessionRefresh annotation name in addition to
        // the three JAX-RS names.
        HashSet set3 = new HashSet<>();
        ((Collection) set3).add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
        ((Collection) set3).add("jakarta.ws.rs.GET");
        ((Collection) set3).add("jakarta.ws.rs.Produces");
        ((Collection) set3).add("jakarta.ws.rs.Path");
        MethodParameter[] parameters2 = new MethodParameter[0];
        String[] mediaTypes2 = new String[1];
        mediaTypes2[0] = "application/json";
        Object value2 = context.getValue("proxykey1288");
        ServerResourceMethod method6 = new ServerResourceMethod(
                "GET",
                "/version",
                mediaTypes2,
                null,
                null,
                set1,
                "version",
                "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                "eu.jaldato.pelnovo.api.dto.StringDTO",
                parameters2,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value2,
                (Set) set3,
                (List) list2,
                null,
                false);
        method6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RootController");
        method6.setFileFormNames(set1);
        method6.setRunOnVirtualThread(false);
        // Unlike the resource classes created below, this one is taken ready-made from slot 471,
        // so its class name, factory and exception mappers are not set here; only its methods,
        // path and flags are.
        ResourceClass rc = (ResourceClass) objects[471];
        // Methods are appended to the list returned by getMethods, which this code treats as the
        // resource class's own list; nothing else attaches them.
        List methods = rc.getMethods();
        ((Collection) methods).add(method);
        ((Collection) methods).add(method3);
        ((Collection) methods).add(method6);
        // With class path "/", the endpoint paths resolve to /branding-configuration,
        // /capabilities/supported-by-license and /version.
        rc.setPath("/");
        rc.setPathParameters(set1);
        rc.setPerRequestResource(false);
        // The list in slot 8 collects resource classes in the order they are finished: root,
        // network interface card, agents policy rules view, storage volumes, then storage pools.
        List list3 = (List) objects[8];
        ((Collection) list3).add(rc);
        // From here on each resource class is created new and needs its name, factory, exception
        // mappers and form-parameter flag set explicitly.
        ResourceClass rc3 = new ResourceClass();
        // One exception-mapper map from slot 9 is handed to all four new resource classes, so they
        // share the same instance.
        Map map = (Map) objects[9];
        rc3.setClassLevelExceptionMappers(map);
        rc3.setClassName("eu.jaldato.pelnovo.api.controller.NetworkInterfaceCardController");
        // The factory comes from the context like the invoker suppliers; the BeanFactory cast
        // fails if the key holds another type.
        rc3.setFactory((BeanFactory) context.getValue("proxykey1289"));
        rc3.setFormParamRequired(false);
        ArrayList list4 = new ArrayList<>(2);
        ObservabilityCustomizer customizer4 = new ObservabilityCustomizer();
        ((Collection) list4).add(customizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list4).add(customizer5);
        MethodParameter[] parameters3 = new MethodParameter[1];
        // The parameter from slot 14 is one instance reused by getNetworkInterfaceCard,
        // listStorageVolumes, getStoragePool, deleteStoragePool and as the second parameter of
        // updateStoragePool.
        ServerMethodParameter parameter = (ServerMethodParameter) objects[14];
        parameters3[0] = (MethodParameter) parameter;
        String[] mediaTypes3 = new String[1];
        mediaTypes3[0] = "application/json";
        // The set from slot 1 fills the sixth constructor argument of every endpoint outside the
        // root class and the agents policy view.
        Set set4 = (Set) objects[1];
        Object value3 = context.getValue("proxykey1290");
        // The annotation-name set from slot 22 is shared by the three GET "/{guid}" endpoints:
        // getNetworkInterfaceCard, listStorageVolumes and getStoragePool.
        Set set5 = (Set) objects[22];
        ServerResourceMethod method9 = new ServerResourceMethod(
                "GET",
                "/{guid}",
                mediaTypes3,
                null,
                null,
                set4,
                "getNetworkInterfaceCard",
                "Leu/jaldato/pelnovo/api/dto/network/NetworkInterfaceCardDetails;",
                "eu.jaldato.pelnovo.api.dto.network.NetworkInterfaceCardDetails",
                parameters3,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value3,
                set5,
                (List) list4,
                null,
                false);
        method9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NetworkInterfaceCardController");
        method9.setFileFormNames(set1);
        method9.setRunOnVirtualThread(false);
        ArrayList list5 = new ArrayList<>(2);
        ObservabilityCustomizer customizer6 = new ObservabilityCustomizer();
        ((Collection) list5).add(customizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list5).add(customizer7);
        // Enum lookup by constant name; an unknown name would throw IllegalArgumentException
        // before any parameter is built.
        ParameterType type = ParameterType.valueOf("BEAN");
        // A BEAN parameter has a null name and repeats the same class as its type, declared type
        // and unresolved type.
        ServerMethodParameter parameter1 = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.dto.network.NetworkInterfaceCardQueryParameters",
                "eu.jaldato.pelnovo.api.dto.network.NetworkInterfaceCardQueryParameters",
                "eu.jaldato.pelnovo.api.dto.network.NetworkInterfaceCardQueryParameters",
                type,
                true,
                "Leu/jaldato/pelnovo/api/dto/network/NetworkInterfaceCardQueryParameters;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        // Assigned after construction so the public field ends up null regardless of what the
        // constructor left there.
        parameter1.partFileName = null;
        MethodParameter[] parameters4 = new MethodParameter[1];
        parameters4[0] = (MethodParameter) parameter1;
        String[] mediaTypes4 = new String[1];
        mediaTypes4[0] = "application/json";
        Object value4 = context.getValue("proxykey1291");
        // The annotation-name set from slot 23 is shared by the two list endpoints,
        // listNetworkInterfaceCard and listStoragePools.
        Set set6 = (Set) objects[23];
        // An empty path maps the endpoint to the class path itself, so this answers GET
        // /network-interface-card while getNetworkInterfaceCard answers GET
        // /network-interface-card/{guid}.
        ServerResourceMethod method12 = new ServerResourceMethod(
                "GET",
                "",
                mediaTypes4,
                null,
                null,
                set4,
                "listNetworkInterfaceCard",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/network/NetworkInterfaceCardDetails;>;",
                "java.util.List",
                parameters4,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value4,
                set6,
                (List) list5,
                null,
                false);
        // The return descriptor is a generic signature, List of NetworkInterfaceCardDetails, while
        // the plain return type is only java.util.List.
        method12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.NetworkInterfaceCardController");
        method12.setFileFormNames(set1);
        method12.setRunOnVirtualThread(false);
        List methods1 = rc3.getMethods();
        ((Collection) methods1).add(method9);
        ((Collection) methods1).add(method12);
        // The class path is set after the methods are attached; method paths are relative to it.
        rc3.setPath("/network-interface-card");
        rc3.setPathParameters(set1);
        rc3.setPerRequestResource(false);
        ((Collection) list3).add(rc3);
        ResourceClass rc9 = new ResourceClass();
        rc9.setClassLevelExceptionMappers(map);
        // This class lives in a view subpackage and contributes a single endpoint.
        rc9.setClassName("eu.jaldato.pelnovo.api.controller.view.AgentsPolicyRulesViewController");
        rc9.setFactory((BeanFactory) context.getValue("proxykey1292"));
        rc9.setFormParamRequired(false);
        ArrayList list6 = new ArrayList<>(2);
        ObservabilityCustomizer customizer8 = new ObservabilityCustomizer();
        ((Collection) list6).add(customizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list6).add(customizer9);
        MethodParameter[] parameters5 = new MethodParameter[0];
        String[] mediaTypes5 = new String[1];
        mediaTypes5[0] = "application/json";
        // The set from slot 111 fills the sixth constructor argument only for this endpoint.
        Set set7 = (Set) objects[111];
        Object value5 = context.getValue("proxykey1293");
        ServerResourceMethod method15 = new ServerResourceMethod(
                "GET",
                "/view",
                mediaTypes5,
                null,
                null,
                set7,
                "getAgentsPolicyView",
                "Leu/jaldato/pelnovo/api/dto/view/AgentsPolicyView;",
                "eu.jaldato.pelnovo.api.dto.view.AgentsPolicyView",
                parameters5,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value5,
                (Set) set2,
                (List) list6,
                null,
                false);
        method15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.view.AgentsPolicyRulesViewController");
        method15.setFileFormNames(set1);
        method15.setRunOnVirtualThread(false);
        ((Collection) rc9.getMethods()).add(method15);
        // Combined with the method path, getAgentsPolicyView answers GET
        // /agents/policy/rules/view.
        rc9.setPath("/agents/policy/rules");
        rc9.setPathParameters(set1);
        rc9.setPerRequestResource(false);
        ((Collection) list3).add(rc9);
        ResourceClass rc15 = new ResourceClass();
        rc15.setClassLevelExceptionMappers(map);
        rc15.setClassName("eu.jaldato.pelnovo.api.controller.StorageVolumeController");
        rc15.setFactory((BeanFactory) context.getValue("proxykey1294"));
        rc15.setFormParamRequired(false);
        ArrayList list7 = new ArrayList<>(2);
        ObservabilityCustomizer customizer10 = new ObservabilityCustomizer();
        ((Collection) list7).add(customizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list7).add(customizer11);
        MethodParameter[] parameters6 = new MethodParameter[1];
        // The same shared parameter instance from slot 14 goes into a new one-element array, so
        // the arrays differ while the parameter object is common.
        parameters6[0] = (MethodParameter) parameter;
        String[] mediaTypes6 = new String[1];
        mediaTypes6[0] = "application/json";
        Object value6 = context.getValue("proxykey1295");
        // Mapped to GET /storage-volumes/{guid} but returns a list of StorageVolumeListRecord
        // rather than a single record.
        ServerResourceMethod method18 = new ServerResourceMethod(
                "GET",
                "/{guid}",
                mediaTypes6,
                null,
                null,
                set4,
                "listStorageVolumes",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/storagevolumes/StorageVolumeListRecord;>;",
                "java.util.List",
                parameters6,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value6,
                set5,
                (List) list7,
                null,
                false);
        method18.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.StorageVolumeController");
        method18.setFileFormNames(set1);
        method18.setRunOnVirtualThread(false);
        // Built before its endpoint's customizer list; it becomes the consumed media types of the
        // PUT below, the fifth constructor argument, which GET endpoints leave null.
        String[] mediaTypes7 = new String[1];
        mediaTypes7[0] = "application/json";
        ArrayList list8 = new ArrayList<>(2);
        ObservabilityCustomizer customizer12 = new ObservabilityCustomizer();
        ((Collection) list8).add(customizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list8).add(customizer13);
        ParameterType type1 = ParameterType.valueOf("BODY");
        // The body parameter named records keeps StorageVolumeListRecord as its element type and
        // java.util.List as its declared type; its sixth argument is false where the other
        // parameters here pass true.
        ServerMethodParameter parameter2 = new ServerMethodParameter(
                "records",
                "eu.jaldato.pelnovo.api.dto.storagevolumes.StorageVolumeListRecord",
                "java.util.List",
                "java.util.List",
                type1,
                false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/storagevolumes/StorageVolumeListRecord;>;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        parameter2.partFileName = null;
        MethodParameter[] parameters7 = new MethodParameter[1];
        parameters7[0] = (MethodParameter) parameter2;
        String[] mediaTypes8 = new String[1];
        mediaTypes8[0] = "application/json";
        Object value7 = context.getValue("proxykey1296");
        // Slot 472 supplies the annotation-name set for updateStorageVolume.
        Set set8 = (Set) objects[472];
        // PUT to the class path, /storage-volumes, both consuming and producing application/json,
        // and returning the same list type it receives.
        ServerResourceMethod method21 = new ServerResourceMethod(
                "PUT",
                "",
                mediaTypes8,
                null,
                mediaTypes7,
                set4,
                "updateStorageVolume",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/storagevolumes/StorageVolumeListRecord;>;",
                "java.util.List",
                parameters7,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value7,
                set8,
                (List) list8,
                null,
                false);
        method21.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.StorageVolumeController");
        method21.setFileFormNames(set1);
        method21.setRunOnVirtualThread(false);
        List methods2 = rc15.getMethods();
        ((Collection) methods2).add(method18);
        ((Collection) methods2).add(method21);
        rc15.setPath("/storage-volumes");
        rc15.setPathParameters(set1);
        rc15.setPerRequestResource(false);
        ((Collection) list3).add(rc15);
        ResourceClass rc21 = new ResourceClass();
        rc21.setClassLevelExceptionMappers(map);
        // The controller comes from a protected-entity package rather than the controller package
        // used by the other classes.
        rc21.setClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController");
        rc21.setFactory((BeanFactory) context.getValue("proxykey1297"));
        rc21.setFormParamRequired(false);
        String[] mediaTypes9 = new String[1];
        mediaTypes9[0] = "application/json";
        ArrayList list9 = new ArrayList<>(2);
        ObservabilityCustomizer customizer14 = new ObservabilityCustomizer();
        ((Collection) list9).add(customizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list9).add(customizer15);
        // A separate lookup of the BODY constant; enum constants are singletons, so type1 and
        // type2 are the same object.
        ParameterType type2 = ParameterType.valueOf("BODY");
        // The body parameter named request is reused unchanged as the first parameter of
        // updateStoragePool.
        ServerMethodParameter parameter3 = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolRequest",
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolRequest",
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolRequest",
                type2,
                true,
                "Leu/jaldato/pelnovo/api/dto/storagepool/StoragePoolRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        parameter3.partFileName = null;
        MethodParameter[] parameters8 = new MethodParameter[1];
        parameters8[0] = (MethodParameter) parameter3;
        String[] mediaTypes10 = new String[1];
        mediaTypes10[0] = "application/json";
        Object value8 = context.getValue("proxykey1298");
        // Slot 3 supplies the annotation-name set for createStoragePool.
        Set set9 = (Set) objects[3];
        // POST to /storage-pools, consuming and producing application/json and returning a single
        // StoragePoolListRecord.
        ServerResourceMethod method24 = new ServerResourceMethod(
                "POST",
                "",
                mediaTypes10,
                null,
                mediaTypes9,
                set4,
                "createStoragePool",
                "Leu/jaldato/pelnovo/api/dto/storagepool/StoragePoolListRecord;",
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolListRecord",
                parameters8,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value8,
                set9,
                (List) list9,
                null,
                false);
        method24.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController");
        method24.setFileFormNames(set1);
        method24.setRunOnVirtualThread(false);
        ArrayList list10 = new ArrayList<>(2);
        ObservabilityCustomizer customizer16 = new ObservabilityCustomizer();
        ((Collection) list10).add(customizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list10).add(customizer17);
        MethodParameter[] parameters9 = new MethodParameter[1];
        parameters9[0] = (MethodParameter) parameter;
        String[] mediaTypes11 = new String[1];
        mediaTypes11[0] = "application/json";
        Object value9 = context.getValue("proxykey1299");
        ServerResourceMethod method27 = new ServerResourceMethod(
                "GET",
                "/{guid}",
                mediaTypes11,
                null,
                null,
                set4,
                "getStoragePool",
                "Leu/jaldato/pelnovo/api/dto/storagepool/StoragePoolListRecord;",
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolListRecord",
                parameters9,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value9,
                set5,
                (List) list10,
                null,
                false);
        method27.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController");
        method27.setFileFormNames(set1);
        method27.setRunOnVirtualThread(false);
        ArrayList list11 = new ArrayList<>(2);
        ObservabilityCustomizer customizer18 = new ObservabilityCustomizer();
        ((Collection) list11).add(customizer18);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer19 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list11).add(customizer19);
        MethodParameter[] parameters10 = new MethodParameter[1];
        // The parameter from slot 88 is used only by listRbacContextStoragePools; the double cast
        // just narrows the array element.
        parameters10[0] = (MethodParameter) (ServerMethodParameter) objects[88];
        String[] mediaTypes12 = new String[1];
        mediaTypes12[0] = "application/json";
        Object value10 = context.getValue("proxykey1300");
        // Slot 30 supplies the annotation-name set for listRbacContextStoragePools.
        Set set10 = (Set) objects[30];
        // The literal path /storage-pools/rbac-contexts sits beside the template
        // /storage-pools/{guid}; under JAX-RS matching a literal segment is preferred, so a GET to
        // rbac-contexts reaches this endpoint, not getStoragePool.
        ServerResourceMethod method30 = new ServerResourceMethod(
                "GET",
                "/rbac-contexts",
                mediaTypes12,
                null,
                null,
                set4,
                "listRbacContextStoragePools",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;",
                "java.util.List",
                parameters10,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value10,
                set10,
                (List) list11,
                null,
                false);
        method30.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController");
        method30.setFileFormNames(set1);
        method30.setRunOnVirtualThread(false);
        ArrayList list12 = new ArrayList<>(2);
        ObservabilityCustomizer customizer20 = new ObservabilityCustomizer();
        ((Collection) list12).add(customizer20);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer21 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list12).add(customizer21);
        ParameterType type3 = ParameterType.valueOf("BEAN");
        // Bean parameter aggregating StoragePoolQueryParameters for listStoragePools, built the
        // same way as the network interface card query bean.
        ServerMethodParameter parameter4 = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolQueryParameters",
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolQueryParameters",
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolQueryParameters",
                type3,
                true,
                "Leu/jaldato/pelnovo/api/dto/storagepool/StoragePoolQueryParameters;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        parameter4.partFileName = null;
        MethodParameter[] parameters11 = new MethodParameter[1];
        parameters11[0] = (MethodParameter) parameter4;
        String[] mediaTypes13 = new String[1];
        mediaTypes13[0] = "application/json";
        Object value11 = context.getValue("proxykey1301");
        ServerResourceMethod method33 = new ServerResourceMethod(
                "GET",
                "",
                mediaTypes13,
                null,
                null,
                set4,
                "listStoragePools",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/storagepool/StoragePoolListRecord;>;",
                "java.util.List",
                parameters11,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value11,
                set6,
                (List) list12,
                null,
                false);
        method33.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController");
        method33.setFileFormNames(set1);
        method33.setRunOnVirtualThread(false);
        ArrayList list13 = new ArrayList<>(2);
        ObservabilityCustomizer customizer22 = new ObservabilityCustomizer();
        ((Collection) list13).add(customizer22);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer23 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list13).add(customizer23);
        MethodParameter[] parameters12 = new MethodParameter[1];
        parameters12[0] = (MethodParameter) parameter;
        // Unlike the other endpoints, DELETE reads its produces array from slot 31 instead of
        // building one, so it shares that array with whatever else uses the slot.
        String[] mediaTypes14 = (String[]) objects[31];
        Object value12 = context.getValue("proxykey1302");
        Set set11 = (Set) objects[32];
        // A void method is described by the descriptor "V" with plain type "void"; no consumed
        // media types are given.
        ServerResourceMethod method36 = new ServerResourceMethod(
                "DELETE",
                "/{guid}",
                mediaTypes14,
                null,
                null,
                set4,
                "deleteStoragePool",
                "V",
                "void",
                parameters12,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value12,
                set11,
                (List) list13,
                null,
                false);
        method36.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController");
        method36.setFileFormNames(set1);
        method36.setRunOnVirtualThread(false);
        String[] mediaTypes15 = new String[1];
        mediaTypes15[0] = "application/json";
        ArrayList list14 = new ArrayList<>(2);
        ObservabilityCustomizer customizer24 = new ObservabilityCustomizer();
        ((Collection) list14).add(customizer24);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer25 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list14).add(customizer25);
        // The array keeps the request body first and the shared slot-14 parameter second; swapping
        // them would change which position each parameter occupies.
        MethodParameter[] parameters13 = new MethodParameter[2];
        parameters13[0] = (MethodParameter) parameter3;
        parameters13[1] = (MethodParameter) parameter;
        String[] mediaTypes16 = new String[1];
        mediaTypes16[0] = "application/json";
        Object value13 = context.getValue("proxykey1303");
        // Slot 24 supplies the annotation-name set for updateStoragePool.
        Set set12 = (Set) objects[24];
        ServerResourceMethod method39 = new ServerResourceMethod(
                "PUT",
                "/{guid}",
                mediaTypes16,
                null,
                mediaTypes15,
                set4,
                "updateStoragePool",
                "Leu/jaldato/pelnovo/api/dto/storagepool/StoragePoolListRecord;",
                "eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolListRecord",
                parameters13,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value13,
                set12,
                (List) list14,
                null,
                false);
        method39.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController");
        method39.setFileFormNames(set1);
        method39.setRunOnVirtualThread(false);
        // Six endpoints are attached in the order built: create, get, rbac-contexts, list, delete,
        // update.
        List methods3 = rc21.getMethods();
        ((Collection) methods3).add(method24);
        ((Collection) methods3).add(method27);
        ((Collection) methods3).add(method30);
        ((Collection) methods3).add(method33);
        ((Collection) methods3).add(method36);
        ((Collection) methods3).add(method39);
        // Gives /storage-pools for create and list, /storage-pools/{guid} for get, update and
        // delete, and /storage-pools/rbac-contexts.
        rc21.setPath("/storage-pools");
        rc21.setPathParameters(set1);
        rc21.setPerRequestResource(false);
        ((Collection) list3).add(rc21);
        // This resource class gets its name, factory and mappers here but no methods, path or
        // registration in slot 8 within this method.
        ResourceClass rc27 = new ResourceClass();
        rc27.setClassLevelExceptionMappers(map);
        rc27.setClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedObjectController");
        rc27.setFactory((BeanFactory) context.getValue("proxykey1304"));
        rc27.setFormParamRequired(false);
        ArrayList list15 = new ArrayList<>(2);
        ObservabilityCustomizer customizer26 = new ObservabilityCustomizer();
        ((Collection) list15).add(customizer26);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer27 =
                new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list15).add(customizer27);
        // A PATH parameter named objectGuid of type String, the only path parameter built in this
        // method rather than read from a slot.
        ParameterType type4 = ParameterType.valueOf("PATH");
        ServerMethodParameter parameter5 = new ServerMethodParameter(
                "objectGuid",
                "java.lang.String",
                "java.lang.String",
                "java.lang.String",
                type4,
                true,
                "Ljava/lang/String;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        parameter5.partFileName = null;
        ParameterType type5 = ParameterType.valueOf("BEAN");
        // Written straight into slot 473 rather than kept in a local, since nothing further in
        // this method uses it.
        objects[473] = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.dto.cloudservice.CloudEntityContextDTO",
                "eu.jaldato.pelnovo.api.dto.cloudservice.CloudEntityContextDTO",
                "eu.jaldato.pelnovo.api.dto.cloudservice.CloudEntityContextDTO",
                type5,
                true,
                "Leu/jaldato/pelnovo/api/dto/cloudservice/CloudEntityContextDTO;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        // The slots 473, 474, 476 and 477 carry the bean parameter, path parameter, customizer
        // list and unfinished resource class out of this method; slot 475 is not written here.
        objects[474] = parameter5;
        objects[476] = list15;
        // The method ends with rc27 only stored, not added to the list in slot 8.
        objects[477] = rc27;
    }
}
