/*
 * Builds, at startup, part of the REST resource model for three controllers. It uses values passed
 * in through the shared os array and through the StartupContext. deploy_18 reads objects placed
 * earlier in fixed os slots and creates ServerResourceMethod and ServerMethodParameter objects,
 * each with an annotation-name set and a list of two customizers. It attaches them to
 * ResourceClass objects and appends those to the list held in os[8]. Invokers and bean factories
 * are looked up by string key in the context and cast to Supplier or BeanFactory. At the end,
 * objects still needed are written back into fixed os slots, so the slots this method reads must
 * already be filled when it is called.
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
 * Has no fields, so deploy_18 keeps no state of its own between calls. Everything it consumes or
 * hands on goes through the os array or the StartupContext.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Finishes MountedFileSystemController, then registers OSDownloadController and starts DebugController.
    public void deploy_18(StartupContext context, Object[] os) {
        // Single-parameter array for DELETE /{guid}. The guid parameter from os[14] is reused
        // as-is by four more methods below (setMountedFile, retrieve, deleteDownload, update), so
        // any change to that one object is seen by all five.
        MethodParameter[] parameters = new MethodParameter[1];
        ServerMethodParameter guidParameter = (ServerMethodParameter) os[14];
        parameters[0] = (MethodParameter) guidParameter;
        // Both casts fail with ClassCastException at startup if the slot holds another type. The
        // os[31] array is also reused later by changeLogLevel, so the two methods share one array
        // instance.
        String[] consumes = (String[]) os[31];
        String[] producesDelete = (String[]) os[212];
        // This one Set from os[1] is passed as the name bindings of every method built in this
        // step, so all of them share the same instance.
        Set nameBindings = (Set) os[1];
        // The context value is held as Object and only cast to Supplier inside the constructor
        // call, so a value of the wrong type fails there and not at lookup.
        Object invoker = context.getValue("proxykey993");
        Set annotations = (Set) os[213];
        List customizers = (List) os[214];
        // DELETE /{guid} returns void, given as descriptor V and simple type void. The os[31]
        // array goes in the third position and the os[212] array in the fifth. The boolean run
        // true,false,false,false and the trailing null,false are the same for every method built
        // in this step.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", consumes, null,
                producesDelete, nameBindings, "deleteMountedFileSystem", "V", "void", parameters, true, false, false,
                false, null, (Supplier) invoker, annotations, customizers, null, false);
        // Each method records its declaring controller by full class name right after
        // construction. The resource class it is attached to is set separately, later in this
        // method.
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        // The Set from os[5] is used as the file-form names of every method here and as the path
        // parameters of both resource classes that get a path. Mutating it would change all of
        // them at once.
        Set emptyNames = (Set) os[5];
        deleteMethod.setFileFormNames(emptyNames);
        // This is per-object state, so it is set again on each method. Every method in this step
        // gets false.
        deleteMethod.setRunOnVirtualThread(false);
        String[] jsonConsumes = new String[1];
        jsonConsumes[0] = "application/json";
        // Capacity 2 matches the two customizers added. Every method gets a fresh list and fresh
        // instances, always an ObservabilityCustomizer first and then an
        // HttpPermissionsOnlyCustomizer, so no two methods share a customizer object.
        ArrayList setMountedFileCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        ((Collection) setMountedFileCustomizers).add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) setMountedFileCustomizers).add(permissionsCustomizer);
        // Annotation names are stored as plain strings in a HashSet, so duplicates collapse and
        // iteration order is not insertion order. This set is also stored into os[244] at the end,
        // which keeps it shared with this method.
        HashSet setMountedFileAnnotations = new HashSet<>();
        ((Collection) setMountedFileAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) setMountedFileAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) setMountedFileAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) setMountedFileAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) setMountedFileAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) setMountedFileAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection) setMountedFileAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) setMountedFileAnnotations).add("com.webcohesion.enunciate.metadata.Facet");
        ((Collection) setMountedFileAnnotations).add("jakarta.ws.rs.Path");
        // Enum valueOf resolves the constant by exact name. An unknown name would throw
        // IllegalArgumentException during startup rather than at request time.
        ParameterType bodyType = ParameterType.valueOf("BODY");
        // BODY parameter named mountedFile. The same class name is given three times, followed by
        // its JVM descriptor in L...; form. The parameters built below follow the same pattern.
        ServerMethodParameter mountedFileParameter = new ServerMethodParameter("mountedFile",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "eu.jaldato.pelnovo.api.dto.NameAndGuid",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", bodyType, true, "Leu/jaldato/pelnovo/api/dto/NameAndGuid;",
                null, null, false, false, false, null, null, null);
        // partFileName is a public field, cleared directly after construction. Every parameter
        // built in this step is handled the same way.
        mountedFileParameter.partFileName = null;
        // guid fills slot 0 and the body fills slot 1. The update method below uses the same
        // layout, while changeLogLevel puts its body first.
        MethodParameter[] setMountedFileParameters = new MethodParameter[2];
        setMountedFileParameters[0] = (MethodParameter) guidParameter;
        setMountedFileParameters[1] = (MethodParameter) mountedFileParameter;
        String[] jsonProduces = new String[1];
        jsonProduces[0] = "application/json";
        // Each method has its own context key. Looking up a key for the wrong method would attach
        // another method's invoker without any error here.
        Object setMountedFileInvoker = context.getValue("proxykey994");
        // PUT /{guid}/mounted-file returns MountedFileSystemDetails. The arrays in the third and
        // fifth positions both hold only application/json, so their contents are the same
        // whichever slot each one fills.
        ServerResourceMethod setMountedFileMethod = new ServerResourceMethod("PUT", "/{guid}/mounted-file",
                jsonProduces, null, jsonConsumes, nameBindings, "setMountedFile",
                "Leu/jaldato/pelnovo/api/dto/mountedfilesystem/MountedFileSystemDetails;",
                "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemDetails", setMountedFileParameters,
                true, false, false, false, null, (Supplier) setMountedFileInvoker, (Set) setMountedFileAnnotations,
                (List) setMountedFileCustomizers, null, false);
        // Declared by the same controller as the DELETE method above. Both end up in the class
        // taken from os[215].
        setMountedFileMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        setMountedFileMethod.setFileFormNames(emptyNames);
        setMountedFileMethod.setRunOnVirtualThread(false);
        // This resource class was prebuilt and comes from os[215]. No setter is called after
        // adding, so the additions below rely on getMethods returning the class's own list.
        ResourceClass mountedFileSystemClass = (ResourceClass) os[215];
        List mountedFileSystemMethods = mountedFileSystemClass.getMethods();
        // Six earlier-built methods from os[216] through os[221] are appended first, then DELETE
        // and PUT from above. The list ends with eight entries in that order.
        ServerResourceMethod previousMethod1 = (ServerResourceMethod) os[216];
        ((Collection) mountedFileSystemMethods).add(previousMethod1);
        ServerResourceMethod previousMethod2 = (ServerResourceMethod) os[217];
        ((Collection) mountedFileSystemMethods).add(previousMethod2);
        ServerResourceMethod previousMethod3 = (ServerResourceMethod) os[218];
        ((Collection) mountedFileSystemMethods).add(previousMethod3);
        ServerResourceMethod previousMethod4 = (ServerResourceMethod) os[219];
        ((Collection) mountedFileSystemMethods).add(previousMethod4);
        ServerResourceMethod previousMethod5 = (ServerResourceMethod) os[220];
        ((Collection) mountedFileSystemMethods).add(previousMethod5);
        ServerResourceMethod previousMethod6 = (ServerResourceMethod) os[221];
        ((Collection) mountedFileSystemMethods).add(previousMethod6);
        ((Collection) mountedFileSystemMethods).add(deleteMethod);
        ((Collection) mountedFileSystemMethods).add(setMountedFileMethod);
        // The path, path parameters and per-request flag are set only after the methods are in
        // place. The class is then appended to the shared list.
        mountedFileSystemClass.setPath("/mounted-file-systems");
        mountedFileSystemClass.setPathParameters(emptyNames);
        mountedFileSystemClass.setPerRequestResource(false);
        // os[8] holds the shared list of resource classes. MountedFileSystemController is appended
        // here and OSDownloadController later, which fixes their order in the list. The debug
        // class is never appended in this method.
        List resourceClasses = (List) os[8];
        ((Collection) resourceClasses).add(mountedFileSystemClass);
        // Unlike the class above, OSDownloadController is built from scratch, so every property it
        // needs is set explicitly below.
        ResourceClass osDownloadClass = new ResourceClass();
        // The class-level exception mapper Map from os[9] is shared by reference with the debug
        // class built later.
        Map exceptionMappers = (Map) os[9];
        osDownloadClass.setClassLevelExceptionMappers(exceptionMappers);
        osDownloadClass.setClassName("eu.jaldato.pelnovo.api.controller.OSDownloadController");
        // The bean factory comes from the context. A value that is not a BeanFactory fails here
        // with ClassCastException.
        osDownloadClass.setFactory((BeanFactory) context.getValue("proxykey995"));
        osDownloadClass.setFormParamRequired(false);
        ArrayList createCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer createObservability = new ObservabilityCustomizer();
        ((Collection) createCustomizers).add(createObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) createCustomizers).add(createPermissions);
        // The annotation set for createOSDownload includes Valid alongside POST. This set is also
        // stored into os[725] at the end.
        HashSet createAnnotations = new HashSet<>();
        ((Collection) createAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) createAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) createAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) createAnnotations).add("jakarta.validation.Valid");
        // A separate lookup of the same BODY constant. Each body parameter in this step resolves
        // its own.
        ParameterType createBodyType = ParameterType.valueOf("BODY");
        // BODY parameter named request of type CreateOSDownloadRequest. It is also handed on
        // through os[642].
        ServerMethodParameter createRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.os.CreateOSDownloadRequest",
                "eu.jaldato.pelnovo.api.dto.os.CreateOSDownloadRequest",
                "eu.jaldato.pelnovo.api.dto.os.CreateOSDownloadRequest", createBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/os/CreateOSDownloadRequest;", null, null, false, false, false, null,
                null, null);
        createRequestParameter.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = (MethodParameter) createRequestParameter;
        String[] createConsumes = new String[1];
        createConsumes[0] = "application/json";
        // Each OSDownloadController method uses its own key, looked up in the order the methods
        // are built.
        Object createInvoker = context.getValue("proxykey996");
        // POST createOSDownload takes a JSON body and returns TaskDetails. Here the third position
        // is null and the application/json array goes in the fifth, the reverse of the GET and
        // DELETE methods below.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createConsumes, null, null,
                nameBindings, "createOSDownload", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;",
                "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", createParameters, true, false, false, false, null,
                (Supplier) createInvoker, (Set) createAnnotations, (List) createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSDownloadController");
        createMethod.setFileFormNames(emptyNames);
        createMethod.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        ((Collection) listCustomizers).add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listCustomizers).add(listPermissions);
        // The query parameter is of kind BEAN and, unlike every other parameter in this step, has
        // a null name. The object is also stored into os[442].
        ParameterType beanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter queryParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupQueryParameters",
                "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupQueryParameters",
                "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupQueryParameters", beanType,
                true, "Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupQueryParameters;",
                null, null, false, false, false, null, null, null);
        queryParameter.partFileName = null;
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0] = (MethodParameter) queryParameter;
        String[] listProduces = new String[1];
        listProduces[0] = "application/json";
        Object listInvoker = context.getValue("proxykey997");
        // listOSDownloads gets a prebuilt annotation set from os[222] instead of a fresh one, so
        // it shares that instance with whatever else holds it.
        Set listAnnotations = (Set) os[222];
        // The generic signature keeps the List element type, MountedBackupListRecord, while the
        // simple return type is just java.util.List, so only the descriptor carries the element
        // type.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null, nameBindings,
                "listOSDownloads",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupListRecord;>;",
                "java.util.List", listParameters, true, false, false, false, null, (Supplier) listInvoker,
                listAnnotations, (List) listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSDownloadController");
        listMethod.setFileFormNames(emptyNames);
        listMethod.setRunOnVirtualThread(false);
        ArrayList retrieveCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer retrieveObservability = new ObservabilityCustomizer();
        ((Collection) retrieveCustomizers).add(retrieveObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer retrievePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) retrieveCustomizers).add(retrievePermissions);
        HashSet retrieveAnnotations = new HashSet<>();
        ((Collection) retrieveAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) retrieveAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) retrieveAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) retrieveAnnotations).add("jakarta.ws.rs.Produces");
        ((Collection) retrieveAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) retrieveAnnotations).add("jakarta.ws.rs.Path");
        // retrieveOSDownload takes only the shared guid parameter, bound from /{guid}.
        MethodParameter[] retrieveParameters = new MethodParameter[1];
        retrieveParameters[0] = (MethodParameter) guidParameter;
        String[] retrieveProduces = new String[1];
        // The only method in this step whose array holds application/octet-stream rather than
        // application/json. It returns a jakarta Response.
        retrieveProduces[0] = "application/octet-stream";
        Object retrieveInvoker = context.getValue("proxykey998");
        // GET /{guid}. Below, deleteOSDownload and updateOSDownload share the same template and
        // differ only by HTTP method.
        ServerResourceMethod retrieveMethod = new ServerResourceMethod("GET", "/{guid}", retrieveProduces, null, null,
                nameBindings, "retrieveOSDownload", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                retrieveParameters, true, false, false, false, null, (Supplier) retrieveInvoker,
                (Set) retrieveAnnotations, (List) retrieveCustomizers, null, false);
        retrieveMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSDownloadController");
        retrieveMethod.setFileFormNames(emptyNames);
        retrieveMethod.setRunOnVirtualThread(false);
        ArrayList deleteDownloadCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteDownloadObservability = new ObservabilityCustomizer();
        ((Collection) deleteDownloadCustomizers).add(deleteDownloadObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteDownloadPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteDownloadCustomizers).add(deleteDownloadPermissions);
        // The same single guid parameter again, so this method and retrieve have identical
        // parameter layouts.
        MethodParameter[] deleteDownloadParameters = new MethodParameter[1];
        deleteDownloadParameters[0] = (MethodParameter) guidParameter;
        String[] deleteDownloadProduces = new String[1];
        deleteDownloadProduces[0] = "application/json";
        Object deleteDownloadInvoker = context.getValue("proxykey999");
        // Prebuilt annotation set taken from os[32], shared by reference like the list method's
        // set.
        Set deleteDownloadAnnotations = (Set) os[32];
        // DELETE /{guid} returns TaskDetails, unlike the MountedFileSystem DELETE above, which
        // returns void.
        ServerResourceMethod deleteDownloadMethod = new ServerResourceMethod("DELETE", "/{guid}",
                deleteDownloadProduces, null, null, nameBindings, "deleteOSDownload",
                "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails",
                deleteDownloadParameters, true, false, false, false, null, (Supplier) deleteDownloadInvoker,
                deleteDownloadAnnotations, (List) deleteDownloadCustomizers, null, false);
        deleteDownloadMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSDownloadController");
        deleteDownloadMethod.setFileFormNames(emptyNames);
        deleteDownloadMethod.setRunOnVirtualThread(false);
        ArrayList updateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        ((Collection) updateCustomizers).add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) updateCustomizers).add(updatePermissions);
        // Includes Valid and PUT. This set is also handed on through os[596].
        HashSet updateAnnotations = new HashSet<>();
        ((Collection) updateAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) updateAnnotations).add("jakarta.transaction.Transactional");
        ((Collection) updateAnnotations).add("jakarta.validation.Valid");
        ((Collection) updateAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection) updateAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) updateAnnotations).add("jakarta.ws.rs.Path");
        ParameterType updateBodyType = ParameterType.valueOf("BODY");
        // BODY parameter request of type UpdateDownloadRequest. It is also stored into os[728] at
        // the end.
        ServerMethodParameter updateRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.UpdateDownloadRequest",
                "eu.jaldato.pelnovo.api.dto.UpdateDownloadRequest",
                "eu.jaldato.pelnovo.api.dto.UpdateDownloadRequest", updateBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/UpdateDownloadRequest;", null, null, false, false, false, null, null,
                null);
        updateRequestParameter.partFileName = null;
        // Same layout as setMountedFile: guid in slot 0, then the body in slot 1.
        MethodParameter[] updateParameters = new MethodParameter[2];
        updateParameters[0] = (MethodParameter) guidParameter;
        updateParameters[1] = (MethodParameter) updateRequestParameter;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Object updateInvoker = context.getValue("proxykey1000");
        // PUT /{guid} returns MountedBackupDetails. Combined with GET and DELETE on the same
        // template, a request to /os-download/abc is told apart only by its HTTP method.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, null,
                nameBindings, "updateOSDownload",
                "Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupDetails;",
                "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupDetails", updateParameters,
                true, false, false, false, null, (Supplier) updateInvoker, (Set) updateAnnotations,
                (List) updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSDownloadController");
        updateMethod.setFileFormNames(emptyNames);
        updateMethod.setRunOnVirtualThread(false);
        // Appended in the order create, list, retrieve, delete, update, giving five methods.
        List osDownloadMethods = osDownloadClass.getMethods();
        ((Collection) osDownloadMethods).add(createMethod);
        ((Collection) osDownloadMethods).add(listMethod);
        ((Collection) osDownloadMethods).add(retrieveMethod);
        ((Collection) osDownloadMethods).add(deleteDownloadMethod);
        ((Collection) osDownloadMethods).add(updateMethod);
        // Path and properties are set after the methods are added, as for the first class. The
        // class is then appended to the shared list.
        osDownloadClass.setPath("/os-download");
        osDownloadClass.setPathParameters(emptyNames);
        osDownloadClass.setPerRequestResource(false);
        ((Collection) resourceClasses).add(osDownloadClass);
        // The debug resource class reuses the exception mapper Map from os[9]. Within this method
        // it gets no methods and no path and is not added to the list in os[8]; it is only stored
        // into os[226].
        ResourceClass debugClass = new ResourceClass();
        debugClass.setClassLevelExceptionMappers(exceptionMappers);
        debugClass.setClassName("eu.jaldato.pelnovo.api.debug.DebugController");
        // Its bean factory is resolved now, even though the class is not yet attached to anything
        // here.
        debugClass.setFactory((BeanFactory) context.getValue("proxykey1001"));
        debugClass.setFormParamRequired(false);
        ArrayList endpointsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer endpointsObservability = new ObservabilityCustomizer();
        ((Collection) endpointsCustomizers).add(endpointsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer endpointsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) endpointsCustomizers).add(endpointsPermissions);
        // This set holds RequesterAccess, GET and Path. It is shared by endpointsMetricsReport and
        // logLevelSummary and also stored into os[449], so all three references point to one
        // object.
        HashSet getAnnotations = new HashSet<>();
        ((Collection) getAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) getAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) getAnnotations).add("jakarta.ws.rs.Path");
        // Zero-length parameter array: the endpoint takes no request values.
        MethodParameter[] endpointsParameters = new MethodParameter[0];
        String[] endpointsProduces = new String[1];
        endpointsProduces[0] = "application/json";
        Object endpointsInvoker = context.getValue("proxykey1002");
        // GET /metrics/endpoints. The descriptor carries the generic element type
        // EndpointMetricsReportDto$Entry, which the simple type MetricsReportDto drops.
        ServerResourceMethod endpointsMethod = new ServerResourceMethod("GET", "/metrics/endpoints", endpointsProduces,
                null, null, nameBindings, "endpointsMetricsReport",
                "Leu/jaldato/pelnovo/api/report/metrics/MetricsReportDto<Leu/jaldato/pelnovo/api/report/metrics/EndpointMetricsReportDto$Entry;>;",
                "eu.jaldato.pelnovo.api.report.metrics.MetricsReportDto", endpointsParameters, true, false, false,
                false, null, (Supplier) endpointsInvoker, (Set) getAnnotations, (List) endpointsCustomizers, null,
                false);
        endpointsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.debug.DebugController");
        endpointsMethod.setFileFormNames(emptyNames);
        endpointsMethod.setRunOnVirtualThread(false);
        ArrayList flowCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer flowObservability = new ObservabilityCustomizer();
        ((Collection) flowCustomizers).add(flowObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer flowPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) flowCustomizers).add(flowPermissions);
        // Includes NotEmpty and PathParam, matching the single path parameter built next.
        HashSet flowAnnotations = new HashSet<>();
        ((Collection) flowAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) flowAnnotations).add("jakarta.validation.constraints.NotEmpty");
        ((Collection) flowAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) flowAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) flowAnnotations).add("jakarta.ws.rs.Path");
        ParameterType namePathType = ParameterType.valueOf("PATH");
        // PATH parameter named name, matching the {name} segment of /metrics/flow/{name}. For
        // /metrics/flow/backup it would receive backup.
        ServerMethodParameter nameParameter = new ServerMethodParameter("name", "java.lang.String", "java.lang.String",
                "java.lang.String", namePathType, true, "Ljava/lang/String;", null, null, false, false, false, null,
                null, null);
        nameParameter.partFileName = null;
        MethodParameter[] flowParameters = new MethodParameter[1];
        flowParameters[0] = (MethodParameter) nameParameter;
        String[] flowProduces = new String[1];
        flowProduces[0] = "application/json";
        Object flowInvoker = context.getValue("proxykey1003");
        // The descriptor carries FlowMetricsReportDto$Entry as its generic element, distinguishing
        // it from the endpoints report, which has the same simple return type.
        ServerResourceMethod flowMethod = new ServerResourceMethod("GET", "/metrics/flow/{name}", flowProduces, null,
                null, nameBindings, "flowMetricsReport",
                "Leu/jaldato/pelnovo/api/report/metrics/MetricsReportDto<Leu/jaldato/pelnovo/api/report/metrics/FlowMetricsReportDto$Entry;>;",
                "eu.jaldato.pelnovo.api.report.metrics.MetricsReportDto", flowParameters, true, false, false, false,
                null, (Supplier) flowInvoker, (Set) flowAnnotations, (List) flowCustomizers, null, false);
        flowMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.debug.DebugController");
        flowMethod.setFileFormNames(emptyNames);
        flowMethod.setRunOnVirtualThread(false);
        ArrayList systemTimeCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer systemTimeObservability = new ObservabilityCustomizer();
        ((Collection) systemTimeCustomizers).add(systemTimeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer systemTimePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) systemTimeCustomizers).add(systemTimePermissions);
        // No parameters, like the endpoints report.
        MethodParameter[] systemTimeParameters = new MethodParameter[0];
        String[] systemTimeProduces = new String[1];
        systemTimeProduces[0] = "application/json";
        Object systemTimeInvoker = context.getValue("proxykey1004");
        // Prebuilt annotation set from os[48], shared by reference.
        Set systemTimeAnnotations = (Set) os[48];
        // GET /system-time returns StringDTO.
        ServerResourceMethod systemTimeMethod = new ServerResourceMethod("GET", "/system-time", systemTimeProduces,
                null, null, nameBindings, "getSystemTime", "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                "eu.jaldato.pelnovo.api.dto.StringDTO", systemTimeParameters, true, false, false, false, null,
                (Supplier) systemTimeInvoker, systemTimeAnnotations, (List) systemTimeCustomizers, null, false);
        systemTimeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.debug.DebugController");
        systemTimeMethod.setFileFormNames(emptyNames);
        systemTimeMethod.setRunOnVirtualThread(false);
        ArrayList categoryCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer categoryObservability = new ObservabilityCustomizer();
        ((Collection) categoryCustomizers).add(categoryObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer categoryPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) categoryCustomizers).add(categoryPermissions);
        HashSet categoryAnnotations = new HashSet<>();
        ((Collection) categoryAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) categoryAnnotations).add("jakarta.ws.rs.GET");
        ((Collection) categoryAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) categoryAnnotations).add("jakarta.ws.rs.Path");
        ParameterType categoryPathType = ParameterType.valueOf("PATH");
        // PATH parameter category. The same object is reused by changeLogLevel, so both methods
        // bind {category} through one instance.
        ServerMethodParameter categoryParameter = new ServerMethodParameter("category", "java.lang.String",
                "java.lang.String", "java.lang.String", categoryPathType, true, "Ljava/lang/String;", null, null, false,
                false, false, null, null, null);
        categoryParameter.partFileName = null;
        MethodParameter[] categoryParameters = new MethodParameter[1];
        categoryParameters[0] = (MethodParameter) categoryParameter;
        String[] categoryProduces = new String[1];
        categoryProduces[0] = "application/json";
        Object categoryInvoker = context.getValue("proxykey1005");
        // GET /logs/levels/{category} returns the entry for one category. The summary method below
        // serves the same path without the segment.
        ServerResourceMethod categoryMethod = new ServerResourceMethod("GET", "/logs/levels/{category}",
                categoryProduces, null, null, nameBindings, "logCategoryInfo",
                "Leu/jaldato/pelnovo/api/log/level/dto/LogLevelEntryResponseDto;",
                "eu.jaldato.pelnovo.api.log.level.dto.LogLevelEntryResponseDto", categoryParameters, true, false,
                false, false, null, (Supplier) categoryInvoker, (Set) categoryAnnotations, (List) categoryCustomizers,
                null, false);
        categoryMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.debug.DebugController");
        categoryMethod.setFileFormNames(emptyNames);
        categoryMethod.setRunOnVirtualThread(false);
        ArrayList summaryCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer summaryObservability = new ObservabilityCustomizer();
        ((Collection) summaryCustomizers).add(summaryObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer summaryPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) summaryCustomizers).add(summaryPermissions);
        // Zero-length parameter array for the summary.
        MethodParameter[] summaryParameters = new MethodParameter[0];
        String[] summaryProduces = new String[1];
        summaryProduces[0] = "application/json";
        Object summaryInvoker = context.getValue("proxykey1006");
        // GET /logs/levels reuses the getAnnotations set built for the endpoints report, so both
        // methods report the same three annotation names.
        ServerResourceMethod summaryMethod = new ServerResourceMethod("GET", "/logs/levels", summaryProduces, null,
                null, nameBindings, "logLevelSummary",
                "Leu/jaldato/pelnovo/api/log/level/dto/LogLevelSummaryResponseDto;",
                "eu.jaldato.pelnovo.api.log.level.dto.LogLevelSummaryResponseDto", summaryParameters, true, false,
                false, false, null, (Supplier) summaryInvoker, (Set) getAnnotations, (List) summaryCustomizers, null,
                false);
        summaryMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.debug.DebugController");
        summaryMethod.setFileFormNames(emptyNames);
        summaryMethod.setRunOnVirtualThread(false);
        ArrayList changeLevelCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer changeLevelObservability = new ObservabilityCustomizer();
        ((Collection) changeLevelCustomizers).add(changeLevelObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer changeLevelPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) changeLevelCustomizers).add(changeLevelPermissions);
        HashSet changeLevelAnnotations = new HashSet<>();
        ((Collection) changeLevelAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) changeLevelAnnotations).add("jakarta.validation.Valid");
        ((Collection) changeLevelAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection) changeLevelAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) changeLevelAnnotations).add("jakarta.ws.rs.Path");
        ParameterType changeLevelBodyType = ParameterType.valueOf("BODY");
        // BODY parameter request of type ChangeLogLevelRequestDto. It is also handed on through
        // os[223].
        ServerMethodParameter changeLevelRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.log.level.dto.ChangeLogLevelRequestDto",
                "eu.jaldato.pelnovo.api.log.level.dto.ChangeLogLevelRequestDto",
                "eu.jaldato.pelnovo.api.log.level.dto.ChangeLogLevelRequestDto", changeLevelBodyType, true,
                "Leu/jaldato/pelnovo/api/log/level/dto/ChangeLogLevelRequestDto;", null, null, false, false, false,
                null, null, null);
        changeLevelRequestParameter.partFileName = null;
        // Body in slot 0 and category in slot 1, the reverse of the guid-then-body layout used by
        // setMountedFile and updateOSDownload.
        MethodParameter[] changeLevelParameters = new MethodParameter[2];
        changeLevelParameters[0] = (MethodParameter) changeLevelRequestParameter;
        changeLevelParameters[1] = (MethodParameter) categoryParameter;
        Object changeLevelInvoker = context.getValue("proxykey1007");
        // PUT /logs/levels/{category} returns void. It puts the os[31] array in the third position
        // with null in the fifth, sharing that array with the first DELETE method.
        ServerResourceMethod changeLevelMethod = new ServerResourceMethod("PUT", "/logs/levels/{category}", consumes,
                null, null, nameBindings, "changeLogLevel", "V", "void", changeLevelParameters, true, false, false,
                false, null, (Supplier) changeLevelInvoker, (Set) changeLevelAnnotations,
                (List) changeLevelCustomizers, null, false);
        changeLevelMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.debug.DebugController");
        changeLevelMethod.setFileFormNames(emptyNames);
        changeLevelMethod.setRunOnVirtualThread(false);
        // These customizers and the annotation set below are not attached to any method in this
        // step. They are only stored into os[225] and os[224].
        ArrayList nextCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        ((Collection) nextCustomizers).add(nextObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) nextCustomizers).add(nextPermissions);
        HashSet nextAnnotations = new HashSet<>();
        ((Collection) nextAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) nextAnnotations).add("jakarta.validation.Valid");
        ((Collection) nextAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection) nextAnnotations).add("jakarta.ws.rs.Path");
        // From here the method writes its results into the shared array. It never reads these
        // slots again, so the writes matter only to code that reads os after it returns.
        os[223] = changeLevelRequestParameter;
        os[224] = nextAnnotations;
        os[225] = nextCustomizers;
        // debugClass and its six methods are stored separately, in slots 226 through 232. Nothing
        // in this method links the methods to the class.
        os[226] = debugClass;
        os[227] = endpointsMethod;
        os[228] = flowMethod;
        os[229] = systemTimeMethod;
        os[230] = categoryMethod;
        os[231] = summaryMethod;
        os[232] = changeLevelMethod;
        // This set is already attached to setMountedFile. Storing the same instance lets later
        // code reach it, and changes made through os would show on that method too.
        os[244] = setMountedFileAnnotations;
        // The BEAN query parameter and the shared getAnnotations set are handed on the same way,
        // as references and not as copies.
        os[442] = queryParameter;
        os[449] = getAnnotations;
        os[596] = updateAnnotations;
        os[634] = categoryAnnotations;
        // The category and changeLevel annotation sets go to adjacent slots 634 and 635.
        os[635] = changeLevelAnnotations;
        // The create and update body parameters and the retrieve and create annotation sets are
        // the last objects passed on. Each slot index must match what later readers of os expect.
        os[642] = createRequestParameter;
        os[644] = retrieveAnnotations;
        os[725] = createAnnotations;
        os[728] = updateRequestParameter;
    }
}
