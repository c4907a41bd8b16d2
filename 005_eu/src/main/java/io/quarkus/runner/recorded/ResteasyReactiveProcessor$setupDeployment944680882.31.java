/*
 * Builds the runtime REST model for the tape-location, tape-drive and global-settings endpoints at
 * startup, by constructing ServerResourceMethod objects and attaching them to ResourceClass
 * objects. Its single step, deploy_30, reads prepared values from the shared objects array, such
 * as customizer lists, annotation and binding sets, shared parameters and a resource class. It
 * fetches invoker suppliers and bean factories from the StartupContext by string key. Every
 * endpoint follows the same sequence: a customizer list, its parameters, produces and consumes
 * arrays, the method itself, then declaring class, file-form names and the virtual-thread flag.
 * The two tape resource classes join the resource list from slot 8, while the settings class and
 * its methods are written back into higher slots of the same array.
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
 * Holds no fields, so all state moves through the StartupContext and the objects array passed to
 * deploy_30.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Expects every slot read here to hold a value of the cast type; otherwise ClassCastException
     * is thrown at that step. It also writes slots up to 704, so a shorter array fails with
     * ArrayIndexOutOfBoundsException near the end. Steps run strictly in order and nothing is
     * undone on failure, so lists already extended stay extended if a later step throws.
     */
    public void deploy_30(StartupContext startupContext, Object[] objects) {
        // The customizer list for createTapeLocation is taken from slot 401 and extended in place,
        // unlike every later endpoint, which gets a new list. Anything else holding this list sees
        // the two additions.
        List customizers = (List) objects[401];
        // The observability customizer for this first endpoint comes ready-made from slot 402,
        // whereas each later endpoint constructs its own ObservabilityCustomizer.
        ObservabilityCustomizer observabilityCustomizer = (ObservabilityCustomizer) objects[402];
        ((Collection) customizers).add(observabilityCustomizer);
        // Every endpoint built here gets the same two customizers in the same order, observability
        // first and then HttpPermissionsOnlyCustomizer.
        Object permissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) customizers).add(permissionsCustomizer);
        // Enum.valueOf resolves the constant by its exact name, so a name that does not exist
        // throws IllegalArgumentException during startup rather than during a request.
        ParameterType bodyType = ParameterType.valueOf("BODY");
        // Describes the single body parameter called request, giving the type name three times and
        // then its JVM descriptor. This same instance is reused later as the first parameter of
        // updateTapeLocation, so any change to it affects both endpoints.
        ServerMethodParameter requestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationRequest", "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationRequest", "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationRequest", bodyType, true, "Leu/jaldato/pelnovo/api/dto/tapelocation/TapeLocationRequest;", null, null, false, false, false, null, null, null);
        // partFileName is a public field assigned directly after construction and is left null for
        // this body parameter.
        requestParameter.partFileName = null;
        // Each parameter array is sized exactly to its endpoint's parameter count: one here, two
        // for updateTapeLocation, and zero for most settings endpoints.
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = requestParameter;
        // Produces is a one-element array holding application/json, and the same literal pattern
        // is repeated for each endpoint that returns a body.
        String[] createProduces = new String[1];
        createProduces[0] = "application/json";
        // The consumes array for createTapeLocation comes from slot 403 instead of being built as
        // a literal, unlike the PUT endpoints below.
        String[] createConsumes = (String[]) objects[403];
        // One Set instance from slot 1 is passed as the name bindings of every endpoint here,
        // except getAuthenticationType and isSecretEnabled, which receive noSessionBindings.
        Set nameBindings = (Set) objects[1];
        // Each endpoint fetches its own invoker under a distinct string key. The value is only
        // cast to Supplier inside the constructor call, so a value of another type fails there.
        Object createInvoker = startupContext.getValue("proxykey1186");
        // The annotation-name set from slot 3 belongs to createTapeLocation only.
        Set createAnnotations = (Set) objects[3];
        // Constructor arguments are positional: verb, method path, produces, null, consumes,
        // bindings, Java method name, return type as a descriptor, return class name, parameters,
        // four flags, null, invoker, annotation names, customizers, null, false. The empty path
        // means the method answers at the class path itself, so POST /tape-locations reaches
        // createTapeLocation once the path is set below.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, (String[])createConsumes, (Set)nameBindings, "createTapeLocation", "Leu/jaldato/pelnovo/api/dto/tapelocation/TapeLocationDetails;", "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationDetails", createParameters, true, false, false, false, null, (Supplier)createInvoker, (Set)createAnnotations, (List)customizers, null, false);
        // The declaring class is set after construction, and all five tape-location methods name
        // the same controller.
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLocationController");
        // The set from slot 5 is handed to every method here and is also used as the
        // path-parameter set of both tape resource classes, so mutating it changes all of them at
        // once.
        Set fileFormNames = (Set) objects[5];
        // Passes the same shared set instance, not a copy, as every other method below.
        createMethod.setFileFormNames((Set)fileFormNames);
        // The virtual-thread flag is set explicitly to false on every method built here.
        createMethod.setRunOnVirtualThread(false);
        // Capacity 2 matches the two customizers added right after.
        ArrayList getCustomizers = new ArrayList(2);
        Object getObservability = new ObservabilityCustomizer();
        ((Collection) getCustomizers).add(getObservability);
        Object getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) getCustomizers).add(getPermissions);
        MethodParameter[] getParameters = new MethodParameter[1];
        // The guid parameter from slot 14 is one instance shared by get, delete and update of tape
        // locations and by get and delete of tape drives. It is the parameter paired with the
        // {guid} segment in those paths.
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        getParameters[0] = guidParameter;
        String[] getProduces = new String[1];
        getProduces[0] = "application/json";
        // Each endpoint reads its invoker under its own key, and the keys run in build order.
        Object getInvoker = startupContext.getValue("proxykey1187");
        // The annotation set from slot 22 is reused unchanged for getTapeDrive further down.
        Set getAnnotations = (Set) objects[22];
        // The method path joins the class path, so GET /tape-locations/abc reaches getTapeLocation
        // with abc as the guid. Consumes is null because the GET takes no body.
        ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{guid}", getProduces, null, null, (Set) nameBindings, "getTapeLocation", "Leu/jaldato/pelnovo/api/dto/tapelocation/TapeLocationDetails;", "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationDetails", getParameters, true, false, false, false, null, (Supplier) getInvoker, (Set) getAnnotations, (List) getCustomizers, null, false);
        getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLocationController");
        getMethod.setFileFormNames((Set) fileFormNames);
        getMethod.setRunOnVirtualThread(false);
        // Gets a new list, so its customizers are separate objects from those of every other
        // endpoint.
        ArrayList listCustomizers = new ArrayList(2);
        Object listObservability = new ObservabilityCustomizer();
        ((Collection) listCustomizers).add(listObservability);
        Object listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listCustomizers).add(listPermissions);
        // BEAN marks the parameter as a composite object rather than a single named value, which
        // is why its name argument is null.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        // The query-parameters type is described the same way as the body parameter: three
        // type-name strings followed by the descriptor.
        ServerMethodParameter queryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationQueryParameters", "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationQueryParameters", "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationQueryParameters", beanType, true, "Leu/jaldato/pelnovo/api/dto/tapelocation/TapeLocationQueryParameters;", null, null, false, false, false, null, null, null);
        queryParameter.partFileName = null;
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0] = queryParameter;
        String[] listProduces = new String[1];
        listProduces[0] = "application/json";
        Object listInvoker = startupContext.getValue("proxykey1188");
        // The annotation set from slot 23 is reused for listTapeDrives.
        Set listAnnotations = (Set) objects[23];
        // For the generic return, the descriptor keeps the element type, List of
        // TapeLocationDetails, while the class-name argument is the erased java.util.List.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null, (Set) nameBindings, "listTapeLocations", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tapelocation/TapeLocationDetails;>;", "java.util.List", listParameters, true, false, false, false, null, (Supplier) listInvoker, (Set) listAnnotations, (List) listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLocationController");
        listMethod.setFileFormNames((Set) fileFormNames);
        listMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList(2);
        Object deleteObservability = new ObservabilityCustomizer();
        ((Collection) deleteCustomizers).add(deleteObservability);
        Object deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteCustomizers).add(deletePermissions);
        MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = guidParameter;
        // The produces array from slot 31 is reused by deleteTapeDrive, sendTestEmail and
        // setEmailPassword, all of which return void like this method.
        String[] deleteProduces = (String[]) objects[31];
        Object deleteInvoker = startupContext.getValue("proxykey1189");
        // The annotation set from slot 32 is reused for deleteTapeDrive.
        Set deleteAnnotations = (Set) objects[32];
        // The return descriptor V and class name void mark a method with no response entity.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", (String[]) deleteProduces, null, null, (Set) nameBindings, "deleteTapeLocation", "V", "void", deleteParameters, true, false, false, false, null, (Supplier) deleteInvoker, (Set) deleteAnnotations, (List) deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLocationController");
        deleteMethod.setFileFormNames((Set) fileFormNames);
        deleteMethod.setRunOnVirtualThread(false);
        // The PUT declares a JSON consumes array because it takes the request body.
        String[] updateConsumes = new String[1];
        updateConsumes[0] = "application/json";
        ArrayList updateCustomizers = new ArrayList(2);
        Object updateObservability = new ObservabilityCustomizer();
        ((Collection) updateCustomizers).add(updateObservability);
        Object updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) updateCustomizers).add(updatePermissions);
        // Holds two entries: the shared requestParameter first and then the shared guidParameter.
        // Their order fixes each one's index in this method's parameter array.
        MethodParameter[] updateParameters = new MethodParameter[2];
        updateParameters[0] = requestParameter;
        updateParameters[1] = guidParameter;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Object updateInvoker = startupContext.getValue("proxykey1190");
        // The annotation set from slot 24 is used only by updateTapeLocation.
        Set updateAnnotations = (Set) objects[24];
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, (Set) nameBindings, "updateTapeLocation", "Leu/jaldato/pelnovo/api/dto/tapelocation/TapeLocationDetails;", "eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationDetails", updateParameters, true, false, false, false, null, (Supplier) updateInvoker, (Set) updateAnnotations, (List) updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLocationController");
        updateMethod.setFileFormNames((Set) fileFormNames);
        updateMethod.setRunOnVirtualThread(false);
        // Unlike the two classes below, this ResourceClass is not constructed here, so its class
        // name, factory and exception mappers are whatever slot 404 already carries. Only methods,
        // path and flags are added.
        ResourceClass tapeLocationResource = (ResourceClass) objects[404];
        // The five methods are appended in the order create, get, list, delete, update.
        List tapeLocationMethods = ((ResourceClass) tapeLocationResource).getMethods();
        ((Collection) tapeLocationMethods).add(createMethod);
        ((Collection) tapeLocationMethods).add(getMethod);
        ((Collection) tapeLocationMethods).add(listMethod);
        ((Collection) tapeLocationMethods).add(deleteMethod);
        ((Collection) tapeLocationMethods).add(updateMethod);
        ((ResourceClass) tapeLocationResource).setPath("/tape-locations");
        ((ResourceClass) tapeLocationResource).setPathParameters((Set) fileFormNames);
        ((ResourceClass) tapeLocationResource).setPerRequestResource(false);
        // The resource list from slot 8 receives tape-location here and tape-drive further down.
        // The settings class is not added to it in this method.
        List resourceClasses = (List) objects[8];
        ((Collection) resourceClasses).add(tapeLocationResource);
        // Built fresh and filled by setters: exception mappers, class name, factory and
        // form-parameter flag.
        Object tapeDriveResource = new ResourceClass();
        // The exception-mapper map from slot 9 is shared as one instance by the tape-drive and
        // settings classes.
        Map exceptionMappers = (Map) objects[9];
        ((ResourceClass) tapeDriveResource).setClassLevelExceptionMappers((Map) exceptionMappers);
        ((ResourceClass) tapeDriveResource).setClassName("eu.jaldato.pelnovo.api.controller.TapeDriveController");
        // The bean factory is fetched by key and cast right away, so a value of another type
        // throws ClassCastException here rather than later.
        BeanFactory tapeDriveFactory = (BeanFactory)startupContext.getValue("proxykey1191");
        ((ResourceClass) tapeDriveResource).setFactory(tapeDriveFactory);
        ((ResourceClass) tapeDriveResource).setFormParamRequired(false);
        ArrayList driveGetCustomizers = new ArrayList(2);
        Object driveGetObservability = new ObservabilityCustomizer();
        ((Collection) driveGetCustomizers).add(driveGetObservability);
        Object driveGetPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) driveGetCustomizers).add(driveGetPermissions);
        MethodParameter[] driveGetParameters = new MethodParameter[1];
        driveGetParameters[0] = guidParameter;
        String[] driveGetProduces = new String[1];
        driveGetProduces[0] = "application/json";
        Object driveGetInvoker = startupContext.getValue("proxykey1192");
        // Reuses getAnnotations from getTapeLocation instead of its own set, and reuses
        // guidParameter and nameBindings as well.
        ServerResourceMethod driveGetMethod = new ServerResourceMethod("GET", "/{guid}", driveGetProduces, null, null, (Set) nameBindings, "getTapeDrive", "Leu/jaldato/pelnovo/api/dto/tapedrive/TapeDriveDetails;", "eu.jaldato.pelnovo.api.dto.tapedrive.TapeDriveDetails", driveGetParameters, true, false, false, false, null, (Supplier) driveGetInvoker, (Set) getAnnotations, (List) driveGetCustomizers, null, false);
        driveGetMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeDriveController");
        driveGetMethod.setFileFormNames((Set) fileFormNames);
        driveGetMethod.setRunOnVirtualThread(false);
        ArrayList driveListCustomizers = new ArrayList(2);
        Object driveListObservability = new ObservabilityCustomizer();
        ((Collection) driveListCustomizers).add(driveListObservability);
        Object driveListPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) driveListCustomizers).add(driveListPermissions);
        // Resolves BEAN a second time, which gives the same enum constant as beanType.
        ParameterType driveBeanType = ParameterType.valueOf("BEAN");
        // A separate query-parameters object is built for drives, with its own type names.
        ServerMethodParameter driveQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.tapedrive.TapeDriveQueryParameters", "eu.jaldato.pelnovo.api.dto.tapedrive.TapeDriveQueryParameters", "eu.jaldato.pelnovo.api.dto.tapedrive.TapeDriveQueryParameters", driveBeanType, true, "Leu/jaldato/pelnovo/api/dto/tapedrive/TapeDriveQueryParameters;", null, null, false, false, false, null, null, null);
        driveQueryParameter.partFileName = null;
        MethodParameter[] driveListParameters = new MethodParameter[1];
        driveListParameters[0] = driveQueryParameter;
        String[] driveListProduces = new String[1];
        driveListProduces[0] = "application/json";
        Object driveListInvoker = startupContext.getValue("proxykey1193");
        // Reuses listAnnotations from listTapeLocations. Its generic return again pairs a full
        // descriptor with the erased java.util.List.
        ServerResourceMethod driveListMethod = new ServerResourceMethod("GET", "", driveListProduces, null, null, (Set) nameBindings, "listTapeDrives", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tapedrive/TapeDriveDetails;>;", "java.util.List", driveListParameters, true, false, false, false, null, (Supplier) driveListInvoker, (Set) listAnnotations, (List) driveListCustomizers, null, false);
        driveListMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeDriveController");
        driveListMethod.setFileFormNames((Set) fileFormNames);
        driveListMethod.setRunOnVirtualThread(false);
        ArrayList driveDeleteCustomizers = new ArrayList(2);
        Object driveDeleteObservability = new ObservabilityCustomizer();
        ((Collection) driveDeleteCustomizers).add(driveDeleteObservability);
        Object driveDeletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) driveDeleteCustomizers).add(driveDeletePermissions);
        MethodParameter[] driveDeleteParameters = new MethodParameter[1];
        driveDeleteParameters[0] = guidParameter;
        Object driveDeleteInvoker = startupContext.getValue("proxykey1194");
        // Reuses deleteProduces and deleteAnnotations from deleteTapeLocation and returns void.
        ServerResourceMethod driveDeleteMethod = new ServerResourceMethod("DELETE", "/{guid}", (String[]) deleteProduces, null, null, (Set) nameBindings, "deleteTapeDrive", "V", "void", driveDeleteParameters, true, false, false, false, null, (Supplier) driveDeleteInvoker, (Set) deleteAnnotations, (List) driveDeleteCustomizers, null, false);
        driveDeleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeDriveController");
        driveDeleteMethod.setFileFormNames((Set) fileFormNames);
        driveDeleteMethod.setRunOnVirtualThread(false);
        // The tape-drive class receives only get, list and delete, in that order, with no POST or
        // PUT.
        List tapeDriveMethods = ((ResourceClass) tapeDriveResource).getMethods();
        ((Collection) tapeDriveMethods).add(driveGetMethod);
        ((Collection) tapeDriveMethods).add(driveListMethod);
        ((Collection) tapeDriveMethods).add(driveDeleteMethod);
        ((ResourceClass) tapeDriveResource).setPath("/tape-drives");
        ((ResourceClass) tapeDriveResource).setPathParameters((Set) fileFormNames);
        ((ResourceClass) tapeDriveResource).setPerRequestResource(false);
        ((Collection) resourceClasses).add(tapeDriveResource);
        // Set up like the tape-drive class, with the shared exception mappers and its own factory.
        // Here it gets no methods, no path and no entry in the resource list; the class and its
        // methods are stored into array slots at the end instead.
        Object settingsResource = new ResourceClass();
        ((ResourceClass) settingsResource).setClassLevelExceptionMappers((Map) exceptionMappers);
        ((ResourceClass) settingsResource).setClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        // The factory for the settings class is fetched by key and cast on the spot, like the
        // tape-drive factory.
        BeanFactory settingsFactory = (BeanFactory)startupContext.getValue("proxykey1195");
        ((ResourceClass) settingsResource).setFactory(settingsFactory);
        ((ResourceClass) settingsResource).setFormParamRequired(false);
        ArrayList testEmailCustomizers = new ArrayList(2);
        Object testEmailObservability = new ObservabilityCustomizer();
        ((Collection) testEmailCustomizers).add(testEmailObservability);
        Object testEmailPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) testEmailCustomizers).add(testEmailPermissions);
        // Annotation names are built inline as a HashSet, so insertion order is not kept and a
        // repeated name would be stored once.
        HashSet testEmailAnnotations = new HashSet();
        ((Collection) testEmailAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) testEmailAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) testEmailAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) testEmailAnnotations).add("jakarta.ws.rs.Path");
        // A zero-length array: sendTestEmail takes no parameters.
        MethodParameter[] testEmailParameters = new MethodParameter[0];
        Object testEmailInvoker = startupContext.getValue("proxykey1196");
        // POST /email/test has null consumes and the shared void produces array from slot 31.
        ServerResourceMethod testEmailMethod = new ServerResourceMethod("POST", "/email/test", (String[]) deleteProduces, null, null, (Set) nameBindings, "sendTestEmail", "V", "void", testEmailParameters, true, false, false, false, null, (Supplier) testEmailInvoker, (Set) testEmailAnnotations, (List) testEmailCustomizers, null, false);
        testEmailMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        testEmailMethod.setFileFormNames((Set) fileFormNames);
        testEmailMethod.setRunOnVirtualThread(false);
        ArrayList authTypeCustomizers = new ArrayList(2);
        Object authTypeObservability = new ObservabilityCustomizer();
        ((Collection) authTypeCustomizers).add(authTypeObservability);
        Object authTypePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) authTypeCustomizers).add(authTypePermissions);
        // Lists NoSessionRequired among the annotation names, matching the binding set built next.
        HashSet authTypeAnnotations = new HashSet();
        ((Collection) authTypeAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) authTypeAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) authTypeAnnotations).add("eu.jaldato.pelnovo.core.http.access.NoSessionRequired");
        ((Collection) authTypeAnnotations).add("jakarta.ws.rs.Path");
        // A separate binding set with two names, used only by getAuthenticationType and
        // isSecretEnabled in place of the shared set from slot 1.
        HashSet noSessionBindings = new HashSet();
        ((Collection) noSessionBindings).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) noSessionBindings).add("eu.jaldato.pelnovo.core.http.access.NoSessionRequired");
        MethodParameter[] authTypeParameters = new MethodParameter[0];
        String[] authTypeProduces = new String[1];
        authTypeProduces[0] = "application/json";
        Object authTypeInvoker = startupContext.getValue("proxykey1197");
        // Passes noSessionBindings as the bindings. The path joins whatever path the settings
        // class eventually gets.
        ServerResourceMethod authTypeMethod = new ServerResourceMethod("GET", "/authentication-type", authTypeProduces, null, null, (Set) noSessionBindings, "getAuthenticationType", "Leu/jaldato/pelnovo/api/globalsettings/application/query/dto/AuthenticationTypeResponseDto;", "eu.jaldato.pelnovo.api.globalsettings.application.query.dto.AuthenticationTypeResponseDto", authTypeParameters, true, false, false, false, null, (Supplier) authTypeInvoker, (Set) authTypeAnnotations, (List) authTypeCustomizers, null, false);
        authTypeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        authTypeMethod.setFileFormNames((Set) fileFormNames);
        authTypeMethod.setRunOnVirtualThread(false);
        ArrayList generalCustomizers = new ArrayList(2);
        Object generalObservability = new ObservabilityCustomizer();
        ((Collection) generalCustomizers).add(generalObservability);
        Object generalPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) generalCustomizers).add(generalPermissions);
        // Includes MicroProfile OpenAPI annotation names as well as JAX-RS ones, all stored as
        // plain strings.
        HashSet generalAnnotations = new HashSet();
        ((Collection) generalAnnotations).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        ((Collection) generalAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) generalAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) generalAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) generalAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) generalAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        MethodParameter[] generalParameters = new MethodParameter[0];
        String[] generalProduces = new String[1];
        generalProduces[0] = "application/json";
        Object generalInvoker = startupContext.getValue("proxykey1198");
        // The empty method path makes this method answer at the settings class path itself.
        ServerResourceMethod generalMethod = new ServerResourceMethod("GET", "", generalProduces, null, null, (Set) nameBindings, "getGeneralSettings", "Leu/jaldato/pelnovo/api/globalsettings/application/query/dto/GlobalSettingsDetailsResponseDto;", "eu.jaldato.pelnovo.api.globalsettings.application.query.dto.GlobalSettingsDetailsResponseDto", generalParameters, true, false, false, false, null, (Supplier) generalInvoker, (Set) generalAnnotations, (List) generalCustomizers, null, false);
        generalMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        generalMethod.setFileFormNames((Set) fileFormNames);
        generalMethod.setRunOnVirtualThread(false);
        ArrayList mountCustomizers = new ArrayList(2);
        Object mountObservability = new ObservabilityCustomizer();
        ((Collection) mountCustomizers).add(mountObservability);
        Object mountPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) mountCustomizers).add(mountPermissions);
        MethodParameter[] mountParameters = new MethodParameter[0];
        String[] mountProduces = new String[1];
        mountProduces[0] = "application/json";
        Object mountInvoker = startupContext.getValue("proxykey1199");
        // The annotation set from slot 48 is shared by getMountGlobalSettings, getRecipientsMails
        // and refreshCert.
        Set settingsAnnotations = (Set) objects[48];
        // The method path string is /unmount, even though the Java method is
        // getMountGlobalSettings.
        ServerResourceMethod mountMethod = new ServerResourceMethod("GET", "/unmount", mountProduces, null, null, (Set) nameBindings, "getMountGlobalSettings", "Leu/jaldato/pelnovo/api/globalsettings/application/query/dto/GlobalSettingsMountDetailsResponseDto;", "eu.jaldato.pelnovo.api.globalsettings.application.query.dto.GlobalSettingsMountDetailsResponseDto", mountParameters, true, false, false, false, null, (Supplier) mountInvoker, (Set) settingsAnnotations, (List) mountCustomizers, null, false);
        mountMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        mountMethod.setFileFormNames((Set) fileFormNames);
        mountMethod.setRunOnVirtualThread(false);
        ArrayList recipientsCustomizers = new ArrayList(2);
        Object recipientsObservability = new ObservabilityCustomizer();
        ((Collection) recipientsCustomizers).add(recipientsObservability);
        Object recipientsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) recipientsCustomizers).add(recipientsPermissions);
        MethodParameter[] recipientsParameters = new MethodParameter[0];
        String[] recipientsProduces = new String[1];
        recipientsProduces[0] = "application/json";
        Object recipientsInvoker = startupContext.getValue("proxykey1200");
        // A list of strings is returned, given as the full generic descriptor plus the erased
        // class name.
        ServerResourceMethod recipientsMethod = new ServerResourceMethod("GET", "/email-recipients", recipientsProduces, null, null, (Set) nameBindings, "getRecipientsMails", "Ljava/util/List<Ljava/lang/String;>;", "java.util.List", recipientsParameters, true, false, false, false, null, (Supplier) recipientsInvoker, (Set) settingsAnnotations, (List) recipientsCustomizers, null, false);
        recipientsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        recipientsMethod.setFileFormNames((Set) fileFormNames);
        recipientsMethod.setRunOnVirtualThread(false);
        // A JSON consumes array is declared for a GET that takes no parameters.
        String[] secretConsumes = new String[1];
        secretConsumes[0] = "application/json";
        ArrayList secretCustomizers = new ArrayList(2);
        Object secretObservability = new ObservabilityCustomizer();
        ((Collection) secretCustomizers).add(secretObservability);
        Object secretPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) secretCustomizers).add(secretPermissions);
        // Like the auth-type set, it lists NoSessionRequired and is paired with noSessionBindings.
        HashSet secretAnnotations = new HashSet();
        ((Collection) secretAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) secretAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) secretAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) secretAnnotations).add("eu.jaldato.pelnovo.core.http.access.NoSessionRequired");
        ((Collection) secretAnnotations).add("jakarta.ws.rs.Path");
        MethodParameter[] secretParameters = new MethodParameter[0];
        String[] secretProduces = new String[1];
        secretProduces[0] = "application/json";
        Object secretInvoker = startupContext.getValue("proxykey1201");
        // The only settings method that passes both noSessionBindings and a non-null consumes
        // array.
        ServerResourceMethod secretMethod = new ServerResourceMethod("GET", "/keycloak/secret-enabled", secretProduces, null, secretConsumes, (Set) noSessionBindings, "isSecretEnabled", "Leu/jaldato/pelnovo/api/globalsettings/application/query/dto/KeycloakSecretEnabledResponseDto;", "eu.jaldato.pelnovo.api.globalsettings.application.query.dto.KeycloakSecretEnabledResponseDto", secretParameters, true, false, false, false, null, (Supplier) secretInvoker, (Set) secretAnnotations, (List) secretCustomizers, null, false);
        secretMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        secretMethod.setFileFormNames((Set) fileFormNames);
        secretMethod.setRunOnVirtualThread(false);
        ArrayList refreshCustomizers = new ArrayList(2);
        Object refreshObservability = new ObservabilityCustomizer();
        ((Collection) refreshCustomizers).add(refreshObservability);
        Object refreshPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) refreshCustomizers).add(refreshPermissions);
        MethodParameter[] refreshParameters = new MethodParameter[0];
        String[] refreshProduces = new String[1];
        refreshProduces[0] = "application/json";
        Object refreshInvoker = startupContext.getValue("proxykey1202");
        // Returns a certificate response type and shares settingsAnnotations with the mount and
        // recipients getters.
        ServerResourceMethod refreshMethod = new ServerResourceMethod("GET", "/keycloak/refresh", refreshProduces, null, null, (Set) nameBindings, "refreshCert", "Leu/jaldato/pelnovo/api/globalsettings/application/certificate/dto/DecodedCertificateResponseDto;", "eu.jaldato.pelnovo.api.globalsettings.application.certificate.dto.DecodedCertificateResponseDto", refreshParameters, true, false, false, false, null, (Supplier) refreshInvoker, (Set) settingsAnnotations, (List) refreshCustomizers, null, false);
        refreshMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        refreshMethod.setFileFormNames((Set) fileFormNames);
        refreshMethod.setRunOnVirtualThread(false);
        // The PUT declares JSON consumes for its single parameter.
        String[] passwordConsumes = new String[1];
        passwordConsumes[0] = "application/json";
        ArrayList passwordCustomizers = new ArrayList(2);
        Object passwordObservability = new ObservabilityCustomizer();
        ((Collection) passwordCustomizers).add(passwordObservability);
        Object passwordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) passwordCustomizers).add(passwordPermissions);
        MethodParameter[] passwordParameters = new MethodParameter[1];
        // The single parameter is taken from slot 133 and cast immediately, so a value of another
        // type fails here.
        passwordParameters[0] = (ServerMethodParameter) objects[133];
        Object passwordInvoker = startupContext.getValue("proxykey1203");
        // The annotation set from slot 405 is used only by setEmailPassword.
        Set passwordAnnotations = (Set) objects[405];
        // A PUT with JSON consumes, the shared void produces array and a void return.
        ServerResourceMethod passwordMethod = new ServerResourceMethod("PUT", "/email/password", (String[]) deleteProduces, null, passwordConsumes, (Set) nameBindings, "setEmailPassword", "V", "void", passwordParameters, true, false, false, false, null, (Supplier) passwordInvoker, (Set) passwordAnnotations, (List) passwordCustomizers, null, false);
        passwordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
        passwordMethod.setFileFormNames((Set) fileFormNames);
        passwordMethod.setRunOnVirtualThread(false);
        // A new list and an observability customizer are created, but the customizer is not added
        // to the list here. Both are only stored into the array.
        ArrayList nextCustomizers = new ArrayList(2);
        Object nextObservability = new ObservabilityCustomizer();
        // Results are written back into the shared array so they stay reachable after this method
        // returns: the list in slot 406, the customizer in slot 407, the settings class in slot
        // 409, and its eight methods in slots 410 to 417 in build order. Slot 408 is not written.
        objects[406] = nextCustomizers;
        objects[407] = nextObservability;
        objects[409] = settingsResource;
        objects[410] = testEmailMethod;
        objects[411] = authTypeMethod;
        objects[412] = generalMethod;
        objects[413] = mountMethod;
        objects[414] = recipientsMethod;
        objects[415] = secretMethod;
        objects[416] = refreshMethod;
        objects[417] = passwordMethod;
        // The test-email annotation set is also kept in slot 704, outside the contiguous range
        // used above.
        objects[704] = testEmailAnnotations;
    }

}
