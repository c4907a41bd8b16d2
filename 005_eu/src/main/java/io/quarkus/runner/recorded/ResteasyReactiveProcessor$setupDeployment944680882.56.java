/*
 * Builds, during startup, the REST resource model for two controllers and their HTTP endpoints. It
 * uses an Object array as shared storage and a StartupContext as a keyed lookup for bean factories
 * and invoker suppliers. deploy_56 completes the first ResourceClass, which it takes ready-made
 * from slot 647, attaches three GET methods to it, and appends it to the list in slot 8. It then
 * builds a new ResourceClass for the second controller and fourteen methods, and writes them, with
 * one shared parameter and one annotation set, into slots 649 to 664 and 705 instead of attaching
 * them. Many inputs come from fixed slots, so those slots must already hold objects of the cast
 * types, and a slot number changed here must change wherever that slot is also used.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer;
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
 * Implements StartupTask, so the startup runner can hand it a StartupContext. The one method here
 * returns nothing: all of its results are writes into the array and into objects reached through
 * it.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Preconditions: objectArray must have at least 706 entries, since slot 705 is written, or an
     * ArrayIndexOutOfBoundsException is thrown. Every slot and context key that is read must hold
     * the type it is cast to, or a ClassCastException is thrown.
     */
    public void deploy_56(StartupContext startupContext, Object[] objectArray) {
        // Unlike the second class, this ResourceClass is not created here but read from slot 647,
        // so whatever fills that slot must run first. If the slot is null, the first setter throws
        // NullPointerException.
        ResourceClass resourceClass = (ResourceClass) objectArray[647];
        // The class-level exception mappers come from slot 9, the same Map instance the second
        // class gets below, so any change to that map reaches both classes.
        resourceClass.setClassLevelExceptionMappers(
            (Map) objectArray[9]);
        // This string is repeated as the actual declaring class name on each of this class's three
        // methods; keep all four in step.
        resourceClass.setClassName("eu.jaldato.pelnovo.api.controller.DataTransferRateController");
        // Context keys run in one sequence: 1619 for this factory, 1620 to 1622 for this class's
        // three invokers, 1623 for the second factory, then 1624 to 1637 for its fourteen invokers
        // in build order. Adding a method in the middle shifts every later key.
        resourceClass.setFactory((BeanFactory) startupContext.getValue("proxykey1619"));
        // None of the methods below builds a form parameter of its own; they take bean, body or
        // shared slot parameters.
        resourceClass.setFormParamRequired(false);
        // This one Set instance from slot 1 is passed to all seventeen methods built here, in the
        // position after the consumes array, so changing it would change every method at once.
        Set set = (Set) objectArray[1];
        // Each method gets its own two-element list, sized exactly, holding an
        // ObservabilityCustomizer followed by an HttpPermissionsOnlyCustomizer. Because every list
        // and customizer is a new instance, no method shares them with another.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new ObservabilityCustomizer());
        arrayList.add(new HttpPermissionsOnlyCustomizer());
        // A BEAN parameter built with a null name, whose three type strings and descriptor all
        // name the same class. ParameterType.valueOf throws IllegalArgumentException if the string
        // matches no enum constant, so the spelling must match exactly.
        ServerMethodParameter serverMethodParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.service.datatransferrate.dto.DataTransferRateQueryParametersRequestDto", "eu.jaldato.pelnovo.api.service.datatransferrate.dto.DataTransferRateQueryParametersRequestDto", "eu.jaldato.pelnovo.api.service.datatransferrate.dto.DataTransferRateQueryParametersRequestDto", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/service/datatransferrate/dto/DataTransferRateQueryParametersRequestDto;", null, null, false, false, false, null, null, null);
        // partFileName is a public field that the constructor does not set, so it is assigned on
        // its own; it is null for every parameter built here.
        serverMethodParameter.partFileName = null;
        // Worked example: combined with the class path set below, this GET on "/aggregated" lives
        // under "/data-transfer-rates/aggregated" and produces application/json, with consumes
        // left null. Its annotation-name set, slot 540, is the same instance the "/report" method
        // uses.
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod("GET", "/aggregated", new String[]{"application/json"}, null, null, set, "getAggregatedDataTransferRate", "Ljava/util/List<Leu/jaldato/pelnovo/api/service/datatransferrate/dto/AggregatedDataTransferRateResponseDto;>;", "java.util.List", new MethodParameter[]{serverMethodParameter}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1620"), (Set) objectArray[540], arrayList, null, false);
        // Set after construction; it must equal the ResourceClass name above.
        serverResourceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DataTransferRateController");
        // File form names come from slot 5, the same set instance every method here uses and that
        // the class later gets as its path parameters.
        serverResourceMethod.setFileFormNames((Set) objectArray[5]);
        // Every method here is kept off virtual threads.
        serverResourceMethod.setRunOnVirtualThread(false);
        ArrayList arrayList2 = new ArrayList(2);
        arrayList2.add(new ObservabilityCustomizer());
        arrayList2.add(new HttpPermissionsOnlyCustomizer());
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.dashboard.transferrate.aggregation.DataTransferRateAggregationQueryParameters", "eu.jaldato.pelnovo.api.dto.dashboard.transferrate.aggregation.DataTransferRateAggregationQueryParameters", "eu.jaldato.pelnovo.api.dto.dashboard.transferrate.aggregation.DataTransferRateAggregationQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/dashboard/transferrate/aggregation/DataTransferRateAggregationQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter2.partFileName = null;
        // "/report" ends up under "/data-transfer-rates/report". It reuses annotation slot 540 but
        // has its own invoker key, 1621.
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("GET", "/report", new String[]{"application/json"}, null, null, set, "getAggregatedTransferRateReport", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/dashboard/transferrate/aggregation/AggregatedDataTransferRateListRecord;>;", "java.util.List", new MethodParameter[]{serverMethodParameter2}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1621"), (Set) objectArray[540], arrayList2, null, false);
        serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DataTransferRateController");
        serverResourceMethod2.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod2.setRunOnVirtualThread(false);
        ArrayList arrayList3 = new ArrayList(2);
        arrayList3.add(new ObservabilityCustomizer());
        arrayList3.add(new HttpPermissionsOnlyCustomizer());
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.dashboard.transferrate.aggregation.DataTransferRateQueryParameters", "eu.jaldato.pelnovo.api.dto.dashboard.transferrate.aggregation.DataTransferRateQueryParameters", "eu.jaldato.pelnovo.api.dto.dashboard.transferrate.aggregation.DataTransferRateQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/dashboard/transferrate/aggregation/DataTransferRateQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter3.partFileName = null;
        // With an empty path, this method answers on the class path itself, GET
        // "/data-transfer-rates". Its annotation names come from slot 648, not 540.
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, set, "getTransferRates", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/dashboard/transferrate/aggregation/DataTransferRateListRecord;>;", "java.util.List", new MethodParameter[]{serverMethodParameter3}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1622"), (Set) objectArray[648], arrayList3, null, false);
        serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DataTransferRateController");
        serverResourceMethod3.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod3.setRunOnVirtualThread(false);
        // Methods are added to the list that getMethods returns rather than passed to a setter, so
        // this relies on that list being the class's own list and mutable. The order is the order
        // of adding: "/aggregated", "/report", then the empty path.
        List list = resourceClass.getMethods();
        list.add(serverResourceMethod);
        list.add(serverResourceMethod2);
        list.add(serverResourceMethod3);
        // The path is set after the methods are attached; nothing in between reads it, so the
        // order does not matter here.
        resourceClass.setPath("/data-transfer-rates");
        // Path parameters share the slot 5 instance with every method's file form names.
        resourceClass.setPathParameters((Set) objectArray[5]);
        // The class is marked as not per-request and then appended to the list in slot 8. The
        // second class below is not added to that list in this method.
        resourceClass.setPerRequestResource(false);
        ((Collection) ((List) objectArray[8])).add(resourceClass);
        // Created new rather than read from a slot. In this method it is given no path, is not
        // added to the slot 8 list and does not get its methods attached; it and its methods leave
        // only through slots 651 to 664.
        ResourceClass resourceClass2 = new ResourceClass();
        resourceClass2.setClassLevelExceptionMappers((Map) objectArray[9]);
        resourceClass2.setClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        resourceClass2.setFactory((BeanFactory) startupContext.getValue("proxykey1623"));
        resourceClass2.setFormParamRequired(false);
        ArrayList arrayList4 = new ArrayList(2);
        arrayList4.add(new ObservabilityCustomizer());
        arrayList4.add(new HttpPermissionsOnlyCustomizer());
        // A BODY parameter, which unlike the bean parameters carries a name, "request". Its method
        // declares application/json for both produces and consumes.
        ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderRequest", "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderRequest", "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter4.partFileName = null;
        // POST on an empty path, so it sits on whatever path the class ends up with, since this
        // method never sets resourceClass2's path. Its annotation names come from slot 3.
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("POST", "", new String[]{"application/json"}, null, new String[]{"application/json"}, set, "createStorageProvider", "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderDetails;", "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderDetails", new MethodParameter[]{serverMethodParameter4}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1624"), (Set) objectArray[3], arrayList4, null, false);
        serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod4.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod4.setRunOnVirtualThread(false);
        ArrayList arrayList5 = new ArrayList(2);
        arrayList5.add(new ObservabilityCustomizer());
        arrayList5.add(new HttpPermissionsOnlyCustomizer());
        // The parameter in slot 14 is one shared instance, passed to this and the other "{guid}"
        // routes. The two password endpoints also share annotation slot 492 and both declare
        // application/json as consumes.
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("GET", "/{guid}/prism-password", new String[]{"application/json"}, null, new String[]{"application/json"}, set, "getAfsPrismElementPasswordStorageProvider", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", new MethodParameter[]{(ServerMethodParameter) objectArray[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1625"), (Set) objectArray[492], arrayList5, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod5.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod5.setRunOnVirtualThread(false);
        ArrayList arrayList6 = new ArrayList(2);
        arrayList6.add(new ObservabilityCustomizer());
        arrayList6.add(new HttpPermissionsOnlyCustomizer());
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("GET", "/{guid}/password", new String[]{"application/json"}, null, new String[]{"application/json"}, set, "getPasswordStorageProvider", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", new MethodParameter[]{(ServerMethodParameter) objectArray[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1626"), (Set) objectArray[492], arrayList6, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod6.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod6.setRunOnVirtualThread(false);
        ArrayList arrayList7 = new ArrayList(2);
        arrayList7.add(new ObservabilityCustomizer());
        arrayList7.add(new HttpPermissionsOnlyCustomizer());
        // getStorageProvider, the dashboard method and the details method share annotation slot 22
        // and declare no consumes type.
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, set, "getStorageProvider", "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderDetails;", "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderDetails", new MethodParameter[]{(ServerMethodParameter) objectArray[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1627"), (Set) objectArray[22], arrayList7, null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod7.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod7.setRunOnVirtualThread(false);
        ArrayList arrayList8 = new ArrayList(2);
        arrayList8.add(new ObservabilityCustomizer());
        arrayList8.add(new HttpPermissionsOnlyCustomizer());
        // Here the "{guid}" variable comes after a fixed segment, "/dashboard/{guid}", whereas the
        // routes above start with it.
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("GET", "/dashboard/{guid}", new String[]{"application/json"}, null, null, set, "getStorageProviderDashboardDto", "Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/generator/dto/dto/dashboard/StorageProviderDashboardDto;", "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.generator.dto.dto.dashboard.StorageProviderDashboardDto", new MethodParameter[]{(ServerMethodParameter) objectArray[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1628"), (Set) objectArray[22], arrayList8, null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod8.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod8.setRunOnVirtualThread(false);
        ArrayList arrayList9 = new ArrayList(2);
        arrayList9.add(new ObservabilityCustomizer());
        arrayList9.add(new HttpPermissionsOnlyCustomizer());
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("GET", "/details/{guid}", new String[]{"application/json"}, null, null, set, "getStorageProviderDetailsDto", "Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/generator/dto/dto/details/StorageProviderDetailsDto;", "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.generator.dto.dto.details.StorageProviderDetailsDto", new MethodParameter[]{(ServerMethodParameter) objectArray[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1629"), (Set) objectArray[22], arrayList9, null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod9.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod9.setRunOnVirtualThread(false);
        ArrayList arrayList10 = new ArrayList(2);
        arrayList10.add(new ObservabilityCustomizer());
        arrayList10.add(new HttpPermissionsOnlyCustomizer());
        // Two parameters, slot 14 then slot 602. The order of this array lines up with the
        // controller method's argument order, so swapping them would mismatch the arguments.
        // Annotation slot 427 is used only here.
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("GET", "/{guid}/statistics", new String[]{"application/json"}, null, null, set, "getStorageProviderStatistics", "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderStatisticsDetails;", "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderStatisticsDetails", new MethodParameter[]{(ServerMethodParameter) objectArray[14], (ServerMethodParameter) objectArray[602]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1630"), (Set) objectArray[427], arrayList10, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod10.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod10.setRunOnVirtualThread(false);
        ArrayList arrayList11 = new ArrayList(2);
        arrayList11.add(new ObservabilityCustomizer());
        arrayList11.add(new HttpPermissionsOnlyCustomizer());
        // Unlike the other methods, this one's annotation-name set is built inline. It holds five
        // names, among them the application's RequesterAccess. A HashSet keeps no order and
        // ignores duplicate adds.
        HashSet hashSet = new HashSet();
        hashSet.add("jakarta.ws.rs.Consumes");
        hashSet.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet.add("jakarta.ws.rs.GET");
        hashSet.add("jakarta.ws.rs.PathParam");
        hashSet.add("jakarta.ws.rs.Path");
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("GET", "/{guid}/ceph-settings", new String[]{"application/json"}, null, new String[]{"application/json"}, set, "getStorageProvidersCephSettings", "Leu/jaldato/pelnovo/api/dto/storageprovidersettings/CephSettingsDetails;", "eu.jaldato.pelnovo.api.dto.storageprovidersettings.CephSettingsDetails", new MethodParameter[]{(ServerMethodParameter) objectArray[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1631"), hashSet, arrayList11, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod11.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod11.setRunOnVirtualThread(false);
        ArrayList arrayList12 = new ArrayList(2);
        arrayList12.add(new ObservabilityCustomizer());
        arrayList12.add(new HttpPermissionsOnlyCustomizer());
        // The same names as the ceph set plus RequestSource, six in all. Unlike the ceph set, this
        // one is stored in no slot.
        HashSet hashSet2 = new HashSet();
        hashSet2.add("jakarta.ws.rs.Consumes");
        hashSet2.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet2.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet2.add("jakarta.ws.rs.GET");
        hashSet2.add("jakarta.ws.rs.PathParam");
        hashSet2.add("jakarta.ws.rs.Path");
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("GET", "/{guid}/pure-settings", new String[]{"application/json"}, null, new String[]{"application/json"}, set, "getStorageProvidersPureSettings", "Leu/jaldato/pelnovo/api/dto/storageprovidersettings/PureSettingsDetails;", "eu.jaldato.pelnovo.api.dto.storageprovidersettings.PureSettingsDetails", new MethodParameter[]{(ServerMethodParameter) objectArray[14]}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1632"), hashSet2, arrayList12, null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod12.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod12.setRunOnVirtualThread(false);
        ArrayList arrayList13 = new ArrayList(2);
        arrayList13.add(new ObservabilityCustomizer());
        arrayList13.add(new HttpPermissionsOnlyCustomizer());
        // One BEAN parameter instance shared by three methods, "/detailed", "/reduced" and the
        // empty-path list method, and also stored in slot 650, so changing it affects all of them.
        ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.query.dto.StorageProviderQueryParameters", "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.query.dto.StorageProviderQueryParameters", "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.query.dto.StorageProviderQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/application/query/dto/StorageProviderQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter5.partFileName = null;
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("GET", "/detailed", new String[]{"application/json"}, null, null, set, "listDetailedProviders", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderDetails;>;", "java.util.List", new MethodParameter[]{serverMethodParameter5}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1633"), (Set) objectArray[30], arrayList13, null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod13.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod13.setRunOnVirtualThread(false);
        ArrayList arrayList14 = new ArrayList(2);
        arrayList14.add(new ObservabilityCustomizer());
        arrayList14.add(new HttpPermissionsOnlyCustomizer());
        // Takes no parameters, so it passes an empty array rather than null. It shares annotation
        // slot 48 with "/rbac-contexts".
        ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("GET", "/available-types", new String[]{"application/json"}, null, null, set, "listPresentStorageProviderTypes", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/application/query/dto/AvailableStorageProviderTypeListRecordDto;>;", "java.util.List", new MethodParameter[0], true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1634"), (Set) objectArray[48], arrayList14, null, false);
        serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod14.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod14.setRunOnVirtualThread(false);
        ArrayList arrayList15 = new ArrayList(2);
        arrayList15.add(new ObservabilityCustomizer());
        arrayList15.add(new HttpPermissionsOnlyCustomizer());
        // Also takes no parameters and reuses annotation slot 48.
        ServerResourceMethod serverResourceMethod15 = new ServerResourceMethod("GET", "/rbac-contexts", new String[]{"application/json"}, null, null, set, "listRbacContextStorageProviders", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List", new MethodParameter[0], true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1635"), (Set) objectArray[48], arrayList15, null, false);
        serverResourceMethod15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod15.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod15.setRunOnVirtualThread(false);
        ArrayList arrayList16 = new ArrayList(2);
        arrayList16.add(new ObservabilityCustomizer());
        arrayList16.add(new HttpPermissionsOnlyCustomizer());
        // Reuses the same shared parameter instance and annotation slot 30 as "/detailed".
        ServerResourceMethod serverResourceMethod16 = new ServerResourceMethod("GET", "/reduced", new String[]{"application/json"}, null, null, set, "listReducedBackupDestinations", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderReducedListRecord;>;", "java.util.List", new MethodParameter[]{serverMethodParameter5}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1636"), (Set) objectArray[30], arrayList16, null, false);
        serverResourceMethod16.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverResourceMethod16.setFileFormNames((Set) objectArray[5]);
        serverResourceMethod16.setRunOnVirtualThread(false);
        ArrayList arrayList17 = new ArrayList(2);
        arrayList17.add(new ObservabilityCustomizer());
        arrayList17.add(new HttpPermissionsOnlyCustomizer());
        // The empty-path list method is stored straight into slot 649 without a local variable.
        // The three setters applied to the other methods after construction are not called on it
        // in this method. Its annotation names come from slot 23.
        objectArray[649] = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, set, "listStorageProviders", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderListRecord;>;", "java.util.List", new MethodParameter[]{serverMethodParameter5}, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey1637"), (Set) objectArray[23], arrayList17, null, false);
        // Slots 650 to 664 get, in order: the shared parameter, the second class, and then methods
        // four to sixteen in build order. Together with slot 649 they form one unbroken run.
        objectArray[650] = serverMethodParameter5;
        objectArray[651] = resourceClass2;
        objectArray[652] = serverResourceMethod4;
        objectArray[653] = serverResourceMethod5;
        objectArray[654] = serverResourceMethod6;
        objectArray[655] = serverResourceMethod7;
        objectArray[656] = serverResourceMethod8;
        objectArray[657] = serverResourceMethod9;
        objectArray[658] = serverResourceMethod10;
        objectArray[659] = serverResourceMethod11;
        objectArray[660] = serverResourceMethod12;
        objectArray[661] = serverResourceMethod13;
        objectArray[662] = serverResourceMethod14;
        objectArray[663] = serverResourceMethod15;
        objectArray[664] = serverResourceMethod16;
        // Only the ceph annotation set is kept. Slot 705 is the highest index written, which sets
        // the 706-entry minimum on the array.
        objectArray[705] = hashSet;
    }
}
