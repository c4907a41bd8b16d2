/*
 * Registers REST endpoint metadata at startup: deploy_50 builds ResourceClass objects, each
 * holding ServerResourceMethod entries made from an HTTP verb, a path template, JSON media types,
 * parameter descriptors, an invoker Supplier and a list of handler-chain customizers. Inputs come
 * from two places: the shared objects array, whose slots hold lists, maps, sets and parameters
 * built earlier, and startupContext values fetched by key for bean factories and invokers.
 * Finished resource classes are appended to the List in objects[8], so that slot must already hold
 * a mutable List. The method ends by writing a partly built resource class, its methods and helper
 * arrays into slots 603 to 610 and 648 of the same array.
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
 * The class holds no fields. All state passes through the startupContext and objects arguments, so
 * deploy_50 can only run once every slot and key it reads has been filled.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Builds several REST resource classes with their methods, customizers and parameters,
    // and stores intermediate results in the shared objects array.
    public void deploy_50(StartupContext startupContext,
            Object[] objects) {

        // RestoredFileController
        List l1 = (List) objects[8];
        // Slot 601 holds a resource class that was finished before this method ran. It is appended
        // first, so the list keeps it ahead of the three classes this method adds.
        ResourceClass previousResourceClass = (ResourceClass) objects[601];
        l1.add(previousResourceClass);

        // The object starts empty. Its exception mappers, name, factory and form flag are set
        // first, its methods are attached next, and its path and path parameters are set last,
        // just before it joins the list.
        ResourceClass resourceClass89 = new ResourceClass();
        // The map from slot 9 is given to every resource class built here, so all of them share
        // one map object. A change made through any one of them shows in all.
        Map map = (Map) objects[9];
        resourceClass89.setClassLevelExceptionMappers(map);

        resourceClass89.setClassName("eu.jaldato.pelnovo.api.controller.RestoredFileController");
        // Each resource class reads its bean factory from the startup context under its own key.
        // If the stored value is of another type, the cast fails here with a ClassCastException.
        BeanFactory beanFactory89 = (BeanFactory) startupContext.getValue("proxykey1516");
        resourceClass89.setFactory(beanFactory89);
        resourceClass89.setFormParamRequired(false);
        // Capacity 2 matches the two customizers added. The observability customizer goes in
        // before the HTTP-permissions one, and the list keeps that order. Every method below
        // builds its own list with fresh instances, so no customizer object is shared between
        // methods.
        List l2 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        l2.add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l2.add(httpPermissionsOnlyCustomizer);

        // Within this method, the parameter from slot 14 appears in exactly the methods whose path
        // template contains {guid}. Here it is the only argument; elsewhere it sits at index 0 or
        // 1.
        ServerMethodParameter methodParameter85 = (ServerMethodParameter) objects[14];
        MethodParameter[] array144 = new MethodParameter[1];
        array144[0] = methodParameter85;

        // This array fills the third constructor slot of the method below. The fifth slot gets
        // null everywhere except in createRecoveryPlanPolicy, which passes array249 there.
        String[] array145 = new String[1];
        array145[0] = "application/json";

        // set12 goes into the sixth constructor slot of every ServerResourceMethod built in this
        // method, so they all share one set object.
        Set set12 = (Set) objects[1];

        // Each method fetches its invoker supplier under a key of its own. A wrong type in the
        // context fails at this cast.
        Supplier supplier89 = (Supplier) startupContext.getValue("proxykey1517");
        // Slot 22 holds the set passed in the annotation-name position. It is passed again for
        // getRecoveryPlanPolicy, so both methods share that set.
        Set set13 = (Set) objects[22];

        // The return type is given twice: once as a JVM descriptor ("L", then the slash-separated
        // name, then ";") and once as the dotted class name. Both must name the same type.
        // listRestoredFiles shows the generic case: its descriptor keeps
        // List<...RestoredFileDetails;> while the plain name is only java.util.List.
        ServerResourceMethod method89 = new ServerResourceMethod("GET", "/{guid}", array145, null, null, set12, "getRestoredFile", "Leu/jaldato/pelnovo/api/dto/restoredfile/RestoredFileDetails;", "eu.jaldato.pelnovo.api.dto.restoredfile.RestoredFileDetails", array144,
                true, false, false, false, null,
                supplier89, set13, l2,
                null, false);
        // This repeats the enclosing resource class name. Every method here sets it explicitly
        // right after construction.
        method89.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoredFileController");
        Set set14 = (Set) objects[5];
        // The set from slot 5 serves as the file-form-name set of every method and as the
        // path-parameter set of every resource class, so all of them share one object.
        method89.setFileFormNames(set14);
        method89.setRunOnVirtualThread(false);
        List l3 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        l3.add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l3.add(httpPermissionsOnlyCustomizer2);
        // Enum valueOf matches the constant by its exact name and throws IllegalArgumentException
        // for an unknown one, which would abort this startup step.
        ParameterType parameterType14 = ParameterType.valueOf("BEAN");
        // A BEAN parameter passes null as its first argument, while the BODY parameters for
        // deleteNonPresentSecurityGroups and createRecoveryPlanPolicy pass "request". The type
        // appears three times as a dotted name and once as a descriptor.
        ServerMethodParameter methodParameter92 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.restoredfile.RestoredFileQueryParameters", "eu.jaldato.pelnovo.api.dto.restoredfile.RestoredFileQueryParameters", "eu.jaldato.pelnovo.api.dto.restoredfile.RestoredFileQueryParameters", parameterType14, true, "Leu/jaldato/pelnovo/api/dto/restoredfile/RestoredFileQueryParameters;", null, null, false, false, false, null,
                null, null);
        // partFileName is a public field, so it is assigned directly after construction rather
        // than through the constructor.
        methodParameter92.partFileName = null;

        MethodParameter[] array146 = new MethodParameter[1];
        array146[0] = methodParameter92;

        String[] array147 = new String[1];
        array147[0] = "application/json";

        Supplier supplier90 = (Supplier) startupContext.getValue("proxykey1518");
        Set set15 = (Set) objects[23];

        // Under JAX-RS path rules, an empty method path means the method answers at the class path
        // itself. So GET /restored-file reaches listRestoredFiles, while GET /restored-file/{guid}
        // reaches getRestoredFile.
        ServerResourceMethod method92 = new ServerResourceMethod("GET", "", array147, null, null, set12, "listRestoredFiles", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/restoredfile/RestoredFileDetails;>;", "java.util.List", array146,
                true, false, false, false, null,
                supplier90, set15, l3,
                null, false);
        method92.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoredFileController");
        method92.setFileFormNames(set14);
        method92.setRunOnVirtualThread(false);

        // getMethods returns the class's own list, and methods are added to it in place. The order
        // follows the add calls.
        List l5 = resourceClass89.getMethods();
        l5.add(method89);
        l5.add(method92);
        // The class path joins each method path to form the full route. For example,
        // "/restored-file" plus "/{guid}" gives /restored-file/{guid}.
        resourceClass89.setPath("/restored-file");
        resourceClass89.setPathParameters(set14);
        resourceClass89.setPerRequestResource(false);

        // The list is cast again from slot 8. l1, l6, l12 and l26 all refer to that one object, so
        // the resource classes land in it in code order.
        List l6 = (List) objects[8];
        l6.add(resourceClass89);
        // SecurityGroupController
        ResourceClass resourceClass91 = new ResourceClass();
        resourceClass91.setClassLevelExceptionMappers(map);

        resourceClass91.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.controller.SecurityGroupController");
        BeanFactory beanFactory91 = (BeanFactory) startupContext.getValue("proxykey1519");
        resourceClass91.setFactory(beanFactory91);
        resourceClass91.setFormParamRequired(false);
        List l7 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        l7.add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l7.add(httpPermissionsOnlyCustomizer5);
        // The annotation names are collected in a HashSet, which keeps no order, so only
        // membership matters. Sets built here are new objects for each method, unlike the sets
        // read from the array, which are shared.
        Set set31 = new HashSet<String>();
        set31.add("jakarta.ws.rs.POST");
        set31.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set31.add("jakarta.validation.Valid");
        set31.add("jakarta.ws.rs.Produces");

        ParameterType parameterType20 = ParameterType.valueOf("BODY");
        // A BODY parameter carries the name "request" and a single declared type. The same pattern
        // repeats for createRecoveryPlanPolicy.
        ServerMethodParameter methodParameter98 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.command.dto.SecurityGroupDeleteNonPresentRequestDto", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.command.dto.SecurityGroupDeleteNonPresentRequestDto", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.command.dto.SecurityGroupDeleteNonPresentRequestDto", parameterType20, true, "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/network/securitygroup/application/command/dto/SecurityGroupDeleteNonPresentRequestDto;", null, null, false, false, false, null,
                null, null);
        methodParameter98.partFileName = null;

        MethodParameter[] array168 = new MethodParameter[1];
        array168[0] = methodParameter98;

        String[] array169 = new String[1];
        array169[0] = "application/json";

        Supplier supplier91 = (Supplier) startupContext.getValue("proxykey1520");

        // The descriptor "V" pairs with the plain name "void" for a method that returns nothing.
        ServerResourceMethod method98 = new ServerResourceMethod("POST", "", array169, null, null, set12, "deleteNonPresentSecurityGroups", "V", "void", array168,
                true, false, false, false, null,
                supplier91, set31, l7,
                null, false);
        method98.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.controller.SecurityGroupController");
        method98.setFileFormNames(set14);
        method98.setRunOnVirtualThread(false);
        List l9 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        l9.add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l9.add(httpPermissionsOnlyCustomizer6);
        // Besides serving listSecurityGroups, this set is also stored in slot 648 at the end of
        // the method.
        Set set33 = new HashSet<String>();
        set33.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set33.add("jakarta.validation.Valid");
        set33.add("jakarta.ws.rs.GET");
        set33.add("jakarta.ws.rs.Produces");
        set33.add("jakarta.ws.rs.BeanParam");

        ParameterType parameterType21 = ParameterType.valueOf("BEAN");
        ServerMethodParameter methodParameter100 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.query.dto.list.SecurityGroupListRecordQueryParametersDto", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.query.dto.list.SecurityGroupListRecordQueryParametersDto", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.query.dto.list.SecurityGroupListRecordQueryParametersDto", parameterType21, true, "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/network/securitygroup/application/query/dto/list/SecurityGroupListRecordQueryParametersDto;", null, null, false, false, false, null,
                null, null);
        methodParameter100.partFileName = null;

        MethodParameter[] array173 = new MethodParameter[1];
        array173[0] = methodParameter100;

        String[] array174 = new String[1];
        array174[0] = "application/json";

        Supplier supplier92 = (Supplier) startupContext.getValue("proxykey1521");

        ServerResourceMethod method100 = new ServerResourceMethod("GET", "", array174, null, null, set12, "listSecurityGroups", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/network/securitygroup/application/query/dto/list/SecurityGroupListRecordDto;>;", "java.util.List", array173,
                true, false, false, false, null,
                supplier92, set33, l9,
                null, false);
        method100.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.controller.SecurityGroupController");
        method100.setFileFormNames(set14);
        method100.setRunOnVirtualThread(false);

        // deleteNonPresentSecurityGroups and listSecurityGroups both use an empty path under
        // /security-groups. Only the HTTP verb (POST versus GET) tells them apart.
        List l11 = resourceClass91.getMethods();
        l11.add(method98);
        l11.add(method100);
        resourceClass91.setPath("/security-groups");
        resourceClass91.setPathParameters(set14);
        resourceClass91.setPerRequestResource(false);

        List l12 = (List) objects[8];
        l12.add(resourceClass91);
        // VirtuozzoSettingsController
        ResourceClass resourceClass92 = new ResourceClass();
        resourceClass92.setClassLevelExceptionMappers(map);

        resourceClass92.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.VirtuozzoSettingsController");
        BeanFactory beanFactory92 = (BeanFactory) startupContext.getValue("proxykey1522");
        resourceClass92.setFactory(beanFactory92);
        resourceClass92.setFormParamRequired(false);
        List l13 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        l13.add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l13.add(httpPermissionsOnlyCustomizer7);
        Set set34 = new HashSet<String>();
        set34.add("jakarta.ws.rs.POST");
        set34.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set34.add("jakarta.ws.rs.Produces");
        set34.add("jakarta.ws.rs.PathParam");
        set34.add("com.webcohesion.enunciate.metadata.Facet");
        set34.add("jakarta.ws.rs.Path");

        // Two parameters go in: the {guid} parameter first, then the one from slot 233.
        // updateExportSettings reuses the same pair in the same order.
        MethodParameter[] array175 = new MethodParameter[2];
        array175[0] = methodParameter85;
        ServerMethodParameter methodParameter102 = (ServerMethodParameter) objects[233];
        array175[1] = methodParameter102;

        String[] array176 = new String[1];
        array176[0] = "application/json";

        Supplier supplier93 = (Supplier) startupContext.getValue("proxykey1523");

        // createExportSettings, getExportSettings and updateExportSettings share the template
        // /export-settings/{guid}. They differ only by HTTP verb, so the verb picks the method.
        ServerResourceMethod method102 = new ServerResourceMethod("POST", "/export-settings/{guid}", array176, null, null, set12, "createExportSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse", array175,
                true, false, false, false, null,
                supplier93, set34,
                l13,
                null, false);
        method102.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.VirtuozzoSettingsController");
        method102.setFileFormNames(set14);
        method102.setRunOnVirtualThread(false);
        List l15 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        l15.add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l15.add(httpPermissionsOnlyCustomizer8);
        Set set35 = new HashSet<String>();
        set35.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set35.add("jakarta.ws.rs.GET");
        set35.add("jakarta.ws.rs.Produces");
        set35.add("com.webcohesion.enunciate.metadata.Facet");
        set35.add("jakarta.ws.rs.Path");

        // A zero-length array, rather than null, describes a method with no parameters.
        // getSnapshotTypes does the same.
        MethodParameter[] array177 = new MethodParameter[0];

        String[] array178 = new String[1];
        array178[0] = "application/json";

        Supplier supplier94 = (Supplier) startupContext.getValue("proxykey1524");

        // /export-settings/default and /export-settings/snapshot-types are literal paths beside
        // the /export-settings/{guid} template. JAX-RS matching prefers more literal characters,
        // so a GET on <class path>/export-settings/default reaches getDefaultExportSettings rather
        // than getExportSettings.
        ServerResourceMethod method104 = new ServerResourceMethod("GET", "/export-settings/default", array178, null, null, set12, "getDefaultExportSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse", array177,
                true, false, false, false, null,
                supplier94, set35, l15,
                null, false);
        method104.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.VirtuozzoSettingsController");
        method104.setFileFormNames(set14);
        method104.setRunOnVirtualThread(false);
        List l17 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        l17.add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l17.add(httpPermissionsOnlyCustomizer9);

        MethodParameter[] array179 = new MethodParameter[1];
        array179[0] = methodParameter85;

        String[] array180 = new String[1];
        array180[0] = "application/json";

        Supplier supplier95 = (Supplier) startupContext.getValue("proxykey1525");
        // getExportSettings takes its annotation set from slot 263, not from a set built in this
        // method.
        Set set39 = (Set) objects[263];

        ServerResourceMethod method106 = new ServerResourceMethod("GET", "/export-settings/{guid}", array180, null, null, set12, "getExportSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse", array179,
                true, false, false, false, null,
                supplier95, set39, l17,
                null, false);
        method106.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.VirtuozzoSettingsController");
        method106.setFileFormNames(set14);
        method106.setRunOnVirtualThread(false);
        List l19 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        l19.add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l19.add(httpPermissionsOnlyCustomizer10);
        Set set40 = new HashSet<String>();
        set40.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set40.add("jakarta.ws.rs.QueryParam");
        set40.add("jakarta.ws.rs.GET");
        set40.add("jakarta.ws.rs.Produces");
        set40.add("com.webcohesion.enunciate.metadata.Facet");
        set40.add("jakarta.ws.rs.Path");

        // Four parameters are taken from slots 65, 66, 235 and 67, in that order. The array keeps
        // the given order, so the slot numbers need not ascend with position.
        MethodParameter[] array181 = new MethodParameter[4];
        ServerMethodParameter methodParameter19 = (ServerMethodParameter) objects[65];
        array181[0] = methodParameter19;
        ServerMethodParameter methodParameter107 = (ServerMethodParameter) objects[66];
        array181[1] = methodParameter107;
        ServerMethodParameter methodParameter108 = (ServerMethodParameter) objects[235];
        array181[2] = methodParameter108;
        ServerMethodParameter methodParameter109 = (ServerMethodParameter) objects[67];
        array181[3] = methodParameter109;

        String[] array182 = new String[1];
        array182[0] = "application/json";

        Supplier supplier96 = (Supplier) startupContext.getValue("proxykey1526");

        // The annotation set for this method holds QueryParam and no PathParam, and its path has
        // no template. The parameters from slots 65, 66, 235 and 67 therefore carry no {guid}
        // segment.
        ServerResourceMethod method108 = new ServerResourceMethod("GET", "/restore-settings", array182, null, null, set12, "getRestoreSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/OpenStackRestoreSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.OpenStackRestoreSettingsResponse", array181,
                true, false, false, false, null,
                supplier96, set40, l19,
                null, false);
        method108.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.VirtuozzoSettingsController");
        method108.setFileFormNames(set14);
        method108.setRunOnVirtualThread(false);
        List l21 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        l21.add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l21.add(httpPermissionsOnlyCustomizer11);

        MethodParameter[] array183 = new MethodParameter[0];

        String[] array184 = new String[1];
        array184[0] = "application/json";

        Supplier supplier97 = (Supplier) startupContext.getValue("proxykey1527");

        // getSnapshotTypes reuses set35, the annotation set of getDefaultExportSettings. Both
        // methods hold the same set object.
        ServerResourceMethod method110 = new ServerResourceMethod("GET", "/export-settings/snapshot-types", array184, null, null, set12, "getSnapshotTypes", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/SnapshotType;>;", "java.util.List", array183,
                true, false, false, false, null,
                supplier97, set35, l21,
                null, false);
        method110.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.VirtuozzoSettingsController");
        method110.setFileFormNames(set14);
        method110.setRunOnVirtualThread(false);
        List l23 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        l23.add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l23.add(httpPermissionsOnlyCustomizer12);
        Set set44 = new HashSet<String>();
        set44.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set44.add("jakarta.ws.rs.Produces");
        set44.add("jakarta.ws.rs.PUT");
        set44.add("jakarta.ws.rs.PathParam");
        set44.add("com.webcohesion.enunciate.metadata.Facet");
        set44.add("jakarta.ws.rs.Path");

        MethodParameter[] array185 = new MethodParameter[2];
        array185[0] = methodParameter85;
        array185[1] = methodParameter102;

        String[] array186 = new String[1];
        array186[0] = "application/json";

        Supplier supplier98 = (Supplier) startupContext.getValue("proxykey1528");

        ServerResourceMethod method112 = new ServerResourceMethod("PUT", "/export-settings/{guid}", array186, null, null, set12, "updateExportSettings", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse", array185,
                true, false, false, false, null,
                supplier98, set44, l23,
                null, false);
        method112.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.VirtuozzoSettingsController");
        method112.setFileFormNames(set14);
        method112.setRunOnVirtualThread(false);

        // All six methods go into one list, so the class ends up answering on /export-settings/...
        // and /restore-settings under its class path.
        List l25 = resourceClass92.getMethods();
        l25.add(method102);
        l25.add(method104);
        l25.add(method106);
        l25.add(method108);
        l25.add(method110);
        l25.add(method112);
        resourceClass92.setPath("/virtuozzo");
        resourceClass92.setPathParameters(set14);
        resourceClass92.setPerRequestResource(false);

        List l26 = (List) objects[8];
        l26.add(resourceClass92);
        // RecoveryPlanPolicyController
        ResourceClass resourceClass94 = new ResourceClass();
        resourceClass94.setClassLevelExceptionMappers(map);

        resourceClass94.setClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanPolicyController");
        BeanFactory beanFactory94 = (BeanFactory) startupContext.getValue("proxykey1529");
        resourceClass94.setFactory(beanFactory94);
        resourceClass94.setFormParamRequired(false);
        List l27 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
        l27.add(observabilityCustomizer13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l27.add(httpPermissionsOnlyCustomizer13);

        // The variable is declared as MethodParameter but cast to ServerMethodParameter, so a
        // different type in slot 450 fails here with a ClassCastException.
        MethodParameter methodParameter113 = (ServerMethodParameter) objects[450];

        // The parameter from slot 450 comes first and the {guid} parameter second, while in the
        // other methods built here the {guid} parameter comes first.
        MethodParameter[] array211 = new MethodParameter[2];
        array211[0] = methodParameter113;
        array211[1] = methodParameter85;

        String[] array212 = new String[1];
        array212[0] = "application/json";

        Supplier supplier99 = (Supplier) startupContext.getValue("proxykey1530");
        Set set45 = (Set) objects[124];

        ServerResourceMethod method114 = new ServerResourceMethod("POST", "/{guid}/clone", array212, null, null, set12, "cloneRecoveryPlanPolicy", "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanPolicyDetails", array211,
                true, false, false, false, null,
                supplier99, set45, l27,
                null, false);
        method114.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanPolicyController");
        method114.setFileFormNames(set14);
        method114.setRunOnVirtualThread(false);

        String[] array249 = new String[1]; // consumes
        array249[0] = "application/json";
        List l29 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
        l29.add(observabilityCustomizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l29.add(httpPermissionsOnlyCustomizer14);
        ParameterType parameterType29 = ParameterType.valueOf("BODY");
        ServerMethodParameter methodParameter115 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanPolicyRequest", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanPolicyRequest", parameterType29, true, "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanPolicyRequest;", null, null, false, false, false, null,
                null, null);
        methodParameter115.partFileName = null;

        MethodParameter[] array295 = new MethodParameter[1];
        array295[0] = methodParameter115;

        String[] array296 = new String[1];
        array296[0] = "application/json";

        Supplier supplier100 = (Supplier) startupContext.getValue("proxykey1531");
        // createRecoveryPlanPolicy takes its annotation set from slot 3.
        Set set48 = (Set) objects[3];

        // This is the only method in deploy_50 that passes a non-null array, array249, in the
        // fifth constructor slot. Every other method passes null there.
        ServerResourceMethod method116 = new ServerResourceMethod("POST", "", array296, null, array249, set12, "createRecoveryPlanPolicy", "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanPolicyDetails", array295,
                true, false, false, false, null,
                supplier100, set48, l29,
                null, false);
        method116.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanPolicyController");
        method116.setFileFormNames(set14);
        method116.setRunOnVirtualThread(false);
        List l31 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer15 = new ObservabilityCustomizer();
        l31.add(observabilityCustomizer15);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l31.add(httpPermissionsOnlyCustomizer15);

        MethodParameter[] array297 = new MethodParameter[1];
        array297[0] = methodParameter85;

        String[] array298 = new String[1];
        array298[0] = "application/json";

        Supplier supplier101 = (Supplier) startupContext.getValue("proxykey1532");

        // getRecoveryPlanPolicy reuses set13 from slot 22, the same set object given to
        // getRestoredFile.
        ServerResourceMethod method118 = new ServerResourceMethod("GET", "/{guid}", array298, null, null, set12, "getRecoveryPlanPolicy", "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanPolicyDetails", array297,
                true, false, false, false, null,
                supplier101, set13, l31,
                null, false);
        method118.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanPolicyController");
        method118.setFileFormNames(set14);
        method118.setRunOnVirtualThread(false);
        List l33 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer16 = new ObservabilityCustomizer();
        l33.add(observabilityCustomizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        l33.add(httpPermissionsOnlyCustomizer16);

        // Slot 602 is the highest slot read in this method. The writes that follow start right
        // after it, at 603.
        MethodParameter methodParameter120 = (ServerMethodParameter) objects[602];

        // The {guid} parameter comes first and the parameter from slot 602 second. This array is
        // built here but passed to no constructor in this method; it is stored in slot 604.
        MethodParameter[] array300 = new MethodParameter[2];
        array300[0] = methodParameter85;
        array300[1] = methodParameter120;

        String[] array301 = new String[1];
        array301[0] = "application/json";
        // The RecoveryPlanPolicyController class stored in slot 607 has no methods attached in
        // this method and is not added to the slot 8 list. Its methods go to slots 608 to 610
        // instead. array300, array301 and l33 are left prepared for a method that is not built
        // here.
        objects[603] = array301;
        objects[604] = array300;
        objects[605] = l33;
        // The BODY parameter of createRecoveryPlanPolicy is also kept in slot 606, so whoever
        // reads that slot gets the same object that method holds.
        objects[606] = methodParameter115;
        objects[607] = resourceClass94;
        objects[608] = method114;
        objects[609] = method116;
        objects[610] = method118;
        // set33, the annotation set of listSecurityGroups, is also stored in slot 648. Anyone
        // reading that slot shares the object with method100, so changes made through one are seen
        // by the other.
        objects[648] = set33;
    }
}
