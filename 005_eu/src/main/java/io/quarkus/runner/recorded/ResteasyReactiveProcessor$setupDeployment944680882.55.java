/*
 * Builds the REST routing model for four resource classes at startup and appends each one to a
 * shared list of resource classes kept in the os array. The single method reads prebuilt values
 * from fixed os slots: annotation sets, name bindings, parameters, produce types, an
 * exception-mapper map and one ready-made class. It reads invokers and bean factories from the
 * StartupContext by string key. Each endpoint becomes a ServerResourceMethod, which is added to
 * its class; the class then gets its path and flags and joins the list. Many objects are shared
 * between endpoints and slots, and two objects are written back into os at the end.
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
 * Implements StartupTask. deploy_55 needs every os slot it reads and every proxykey value in the
 * StartupContext filled before it is called, because each read is a plain cast. A wrongly typed
 * slot fails with a ClassCastException, and a missing one with a NullPointerException when first
 * used.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Registers the nutanix-files, retention, allocated-resource and vCenter restore-settings resource classes.
    public void deploy_55(StartupContext context, Object[] os) {
        // The set from os[639] is changed in place. The four names are added to the existing
        // object, so anything else holding that same set sees them too. Set.add ignores a name
        // that is already present.
        Collection importAnnotations = (Collection) os[639];
        importAnnotations.add("jakarta.validation.Valid");
        importAnnotations.add("jakarta.ws.rs.Produces");
        importAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        importAnnotations.add("jakarta.ws.rs.Path");
        // valueOf takes the enum constant's name, so "BODY" marks the request entity as the
        // source. A misspelt name throws IllegalArgumentException here at startup, not later when
        // a request arrives.
        ParameterType importRequestType = ParameterType.valueOf("BODY");
        // Body parameter named "request". The second to fourth arguments all give the same class,
        // and the signature string is that class's JVM descriptor in the L...; form.
        ServerMethodParameter importRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.ImportForAgentContainerRequest", "eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.ImportForAgentContainerRequest", "eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.ImportForAgentContainerRequest", importRequestType, true, "Leu/jaldato/pelnovo/api/virtualprovider/nutanixfiles/ImportForAgentContainerRequest;", null, null, false, false, false, null, null, null);
        // partFileName is set to null on every parameter built in this method, body and bean
        // parameters alike.
        importRequest.partFileName = null;
        MethodParameter[] importParameters = new MethodParameter[] { importRequest };
        String[] importProduces = new String[] { "application/json" };
        // For import, the consumes array comes from a shared slot, whereas each of the other
        // endpoints that takes a body builds its own one-element "application/json" array.
        String[] importConsumes = (String[]) os[640];
        Set defaultNameBindings = (Set) os[1];
        // Each endpoint's invoker is looked up by its own key in the StartupContext and cast to
        // Supplier when passed to the constructor. The keys run from proxykey1603 to proxykey1618
        // in the order the endpoints are built, and each must hold a value before this runs.
        Object importInvoker = context.getValue("proxykey1603");
        List importCustomizers = (List) os[641];
        // Arguments in order: verb, method path, produces, a null, consumes, name bindings, Java
        // method name, return descriptor, return type name, parameters, then flags, invoker,
        // annotation names and customizers. The method path is relative to the class path set
        // further down.
        ServerResourceMethod importMethod = new ServerResourceMethod("POST", "/import/os-agent-container", importProduces, null, importConsumes, defaultNameBindings, "createImportForAgentContainerTask", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", importParameters, true, false, false, false, null, (Supplier) importInvoker, (Set) importAnnotations, importCustomizers, null, false);
        // Set on every endpoint here. For the three classes created below, it always equals the
        // name passed to their setClassName.
        importMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.Controller");
        Set emptyNames = (Set) os[5];
        // os[5] is one set object used for every endpoint's file form names and every class's path
        // parameters, so any change to its contents reaches all of them at once.
        importMethod.setFileFormNames(emptyNames);
        // Every endpoint in this method is marked not to run on a virtual thread, and the flag is
        // always set after construction.
        importMethod.setRunOnVirtualThread(false);
        String[] downloadConsumes = new String[] { "application/json" };
        // Each endpoint except import gets its own two-element list: observability first,
        // HTTP-permissions customizer second. ArrayList keeps that insertion order, and the
        // initial capacity 2 fits exactly. Import instead reuses the list from os[641].
        ArrayList downloadCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer downloadObservability = new ObservabilityCustomizer();
        downloadCustomizers.add(downloadObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer downloadPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        downloadCustomizers.add(downloadPermissions);
        HashSet downloadAnnotations = new HashSet<>();
        downloadAnnotations.add("jakarta.ws.rs.Consumes");
        downloadAnnotations.add("jakarta.ws.rs.POST");
        downloadAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        downloadAnnotations.add("jakarta.transaction.Transactional");
        downloadAnnotations.add("jakarta.validation.Valid");
        downloadAnnotations.add("jakarta.ws.rs.Path");
        // Download takes a single prebuilt parameter from os[642]. It answers with the shared
        // produce types from os[31] rather than its own array, and its name bindings come from
        // os[111].
        MethodParameter[] downloadParameters = new MethodParameter[] { (ServerMethodParameter) os[642] };
        String[] defaultProduces = (String[]) os[31];
        Set downloadNameBindings = (Set) os[111];
        Object downloadInvoker = context.getValue("proxykey1604");
        // Both endpoints of this class are POST, and their method paths differ (import versus
        // download), so each verb and path pair is distinct.
        ServerResourceMethod downloadMethod = new ServerResourceMethod("POST", "/download/os-agent-container", defaultProduces, null, downloadConsumes, downloadNameBindings, "createOSDownload", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", downloadParameters, true, false, false, false, null, (Supplier) downloadInvoker, downloadAnnotations, downloadCustomizers, null, false);
        downloadMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.Controller");
        downloadMethod.setFileFormNames(emptyNames);
        downloadMethod.setRunOnVirtualThread(false);
        // This class comes ready-made from os[643], so only its methods, path, path parameters and
        // per-request flag are set here. The three later classes are created fresh and also get a
        // class name, factory, exception mappers and form flag.
        ResourceClass nutanixFilesClass = (ResourceClass) os[643];
        // Endpoints are appended to the list returned by getMethods in the order they were built.
        // Adding the same ServerResourceMethod twice would list it twice.
        List nutanixFilesMethods = nutanixFilesClass.getMethods();
        nutanixFilesMethods.add(importMethod);
        nutanixFilesMethods.add(downloadMethod);
        nutanixFilesClass.setPath("/nutanix-files");
        nutanixFilesClass.setPathParameters(emptyNames);
        // false is set for all four classes, registering none of them as per-request.
        nutanixFilesClass.setPerRequestResource(false);
        // os[8] collects the resource classes. Each class is appended only after its endpoints and
        // path are set, four classes in all.
        List resourceClasses = (List) os[8];
        resourceClasses.add(nutanixFilesClass);
        ResourceClass retentionClass = new ResourceClass();
        // The same exception-mapper map from os[9] is given to all three new classes, so a mapper
        // put into it applies to each of them.
        Map exceptionMappers = (Map) os[9];
        retentionClass.setClassLevelExceptionMappers(exceptionMappers);
        retentionClass.setClassName("eu.jaldato.pelnovo.api.controller.RetentionController");
        // The bean factory is fetched from the StartupContext under its own key, the same way as
        // the invokers, and cast to BeanFactory.
        retentionClass.setFactory((BeanFactory) context.getValue("proxykey1605"));
        retentionClass.setFormParamRequired(false);
        String[] previewConsumes = new String[] { "application/json" };
        ArrayList previewCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer previewObservability = new ObservabilityCustomizer();
        previewCustomizers.add(previewObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer previewPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        previewCustomizers.add(previewPermissions);
        ParameterType hintRequestsType = ParameterType.valueOf("BODY");
        // Body parameter whose declared type is java.util.List with element type
        // BackupRetentionHintRequest. The signature keeps the generic form List<...>. It is the
        // only parameter here given false as the sixth argument, and the same object serves both
        // the preview and mark endpoints.
        ServerMethodParameter hintRequests = new ServerMethodParameter("backupHintRequests", "eu.jaldato.pelnovo.api.dto.backup.BackupRetentionHintRequest", "java.util.List", "java.util.List", hintRequestsType, false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backup/BackupRetentionHintRequest;>;", null, null, false, false, false, null, null, null);
        hintRequests.partFileName = null;
        MethodParameter[] previewParameters = new MethodParameter[] { hintRequests };
        String[] previewProduces = new String[] { "application/json" };
        // os[69] is shared by preview and mark. The other retention and allocated-resource
        // endpoints use defaultNameBindings from os[1], and download uses os[111].
        Set markBackupsNameBindings = (Set) os[69];
        Object previewInvoker = context.getValue("proxykey1606");
        Set previewAnnotations = (Set) os[117];
        // With the class path "/retention" this route becomes POST
        // /retention/mark-backups/preview. The return descriptor carries the generic element type,
        // while the return type name is just java.util.List.
        ServerResourceMethod previewMethod = new ServerResourceMethod("POST", "/mark-backups/preview", previewProduces, null, previewConsumes, markBackupsNameBindings, "getMarkedBackups", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/retention/MarkBackupsPreviewResponse;>;", "java.util.List", previewParameters, true, false, false, false, null, (Supplier) previewInvoker, previewAnnotations, previewCustomizers, null, false);
        previewMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RetentionController");
        previewMethod.setFileFormNames(emptyNames);
        previewMethod.setRunOnVirtualThread(false);
        String[] versionsConsumes = new String[] { "application/json" };
        ArrayList versionsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer versionsObservability = new ObservabilityCustomizer();
        versionsCustomizers.add(versionsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer versionsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        versionsCustomizers.add(versionsPermissions);
        ParameterType queryParametersType = ParameterType.valueOf("BODY");
        // Named "qp", yet it is bound as "BODY", so the object comes from the request entity, not
        // the query string.
        ServerMethodParameter queryParameters = new ServerMethodParameter("qp", "eu.jaldato.pelnovo.api.backup.retention.controller.LegacyRetentionQueryParameters", "eu.jaldato.pelnovo.api.backup.retention.controller.LegacyRetentionQueryParameters", "eu.jaldato.pelnovo.api.backup.retention.controller.LegacyRetentionQueryParameters", queryParametersType, true, "Leu/jaldato/pelnovo/api/backup/retention/controller/LegacyRetentionQueryParameters;", null, null, false, false, false, null, null, null);
        queryParameters.partFileName = null;
        MethodParameter[] versionsParameters = new MethodParameter[] { queryParameters };
        String[] versionsProduces = new String[] { "application/json" };
        Object versionsInvoker = context.getValue("proxykey1607");
        // This annotation set from os[3] is shared by the versions endpoint and the
        // allocated-resource create endpoint.
        Set postAnnotations = (Set) os[3];
        // An empty method path makes the endpoint answer on the class path itself: POST
        // /retention.
        ServerResourceMethod versionsMethod = new ServerResourceMethod("POST", "", versionsProduces, null, versionsConsumes, defaultNameBindings, "getVersionsToDelete", "Leu/jaldato/pelnovo/api/backup/retention/controller/LegacyRemoteVersionsObject;", "eu.jaldato.pelnovo.api.backup.retention.controller.LegacyRemoteVersionsObject", versionsParameters, true, false, false, false, null, (Supplier) versionsInvoker, postAnnotations, versionsCustomizers, null, false);
        versionsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RetentionController");
        versionsMethod.setFileFormNames(emptyNames);
        versionsMethod.setRunOnVirtualThread(false);
        String[] markConsumes = new String[] { "application/json" };
        ArrayList markCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer markObservability = new ObservabilityCustomizer();
        markCustomizers.add(markObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer markPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        markCustomizers.add(markPermissions);
        // Annotation names are kept as plain strings in a new HashSet. The order of the adds has
        // no effect, and a repeated name would collapse into one entry.
        HashSet markAnnotations = new HashSet<>();
        markAnnotations.add("jakarta.ws.rs.Consumes");
        markAnnotations.add("jakarta.ws.rs.POST");
        markAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        markAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        markAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        markAnnotations.add("jakarta.validation.Valid");
        markAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        markAnnotations.add("jakarta.ws.rs.Path");
        markAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        markAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        markAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        markAnnotations.add("jakarta.transaction.Transactional");
        markAnnotations.add("jakarta.ws.rs.Produces");
        // The same hintRequests object as preview. Preview and mark share parameter, bindings and
        // return type, and differ in path, invoker, annotation set and Java method name.
        MethodParameter[] markParameters = new MethodParameter[] { hintRequests };
        String[] markProduces = new String[] { "application/json" };
        Object markInvoker = context.getValue("proxykey1608");
        ServerResourceMethod markMethod = new ServerResourceMethod("POST", "/mark-backups", markProduces, null, markConsumes, markBackupsNameBindings, "setMarkedBackups", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/retention/MarkBackupsPreviewResponse;>;", "java.util.List", markParameters, true, false, false, false, null, (Supplier) markInvoker, markAnnotations, markCustomizers, null, false);
        markMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RetentionController");
        markMethod.setFileFormNames(emptyNames);
        markMethod.setRunOnVirtualThread(false);
        // Three POST routes are added: /retention, /retention/mark-backups and
        // /retention/mark-backups/preview, all with distinct paths.
        List retentionMethods = retentionClass.getMethods();
        retentionMethods.add(previewMethod);
        retentionMethods.add(versionsMethod);
        retentionMethods.add(markMethod);
        retentionClass.setPath("/retention");
        retentionClass.setPathParameters(emptyNames);
        retentionClass.setPerRequestResource(false);
        resourceClasses.add(retentionClass);
        ResourceClass allocatedResourceClass = new ResourceClass();
        allocatedResourceClass.setClassLevelExceptionMappers(exceptionMappers);
        allocatedResourceClass.setClassName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController");
        allocatedResourceClass.setFactory((BeanFactory) context.getValue("proxykey1609"));
        allocatedResourceClass.setFormParamRequired(false);
        String[] createConsumes = new String[] { "application/json" };
        ArrayList createCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer createObservability = new ObservabilityCustomizer();
        createCustomizers.add(createObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createCustomizers.add(createPermissions);
        ParameterType allocatedRequestType = ParameterType.valueOf("BODY");
        // The allocatedRequest object is shared by the create and for-node endpoints.
        ServerMethodParameter allocatedRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceRequest", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceRequest", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceRequest", allocatedRequestType, true, "Leu/jaldato/pelnovo/api/dto/imagetransfer/AllocatedResourceRequest;", null, null, false, false, false, null, null, null);
        allocatedRequest.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[] { allocatedRequest };
        String[] createProduces = new String[] { "application/json" };
        Object createInvoker = context.getValue("proxykey1610");
        // Empty path again, so POST /allocatedresource reaches createOrUpdateAllocatedResource,
        // while for-node is POST /allocatedresource/for-node.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes, defaultNameBindings, "createOrUpdateAllocatedResource", "Leu/jaldato/pelnovo/api/dto/imagetransfer/AllocatedResourceDetails;", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceDetails", createParameters, true, false, false, false, null, (Supplier) createInvoker, postAnnotations, createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController");
        createMethod.setFileFormNames(emptyNames);
        createMethod.setRunOnVirtualThread(false);
        String[] forNodeConsumes = new String[] { "application/json" };
        ArrayList forNodeCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer forNodeObservability = new ObservabilityCustomizer();
        forNodeCustomizers.add(forNodeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forNodePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forNodeCustomizers.add(forNodePermissions);
        MethodParameter[] forNodeParameters = new MethodParameter[] { allocatedRequest };
        String[] forNodeProduces = new String[] { "application/json" };
        Object forNodeInvoker = context.getValue("proxykey1611");
        Set forNodeAnnotations = (Set) os[612];
        ServerResourceMethod forNodeMethod = new ServerResourceMethod("POST", "/for-node", forNodeProduces, null, forNodeConsumes, defaultNameBindings, "createOrUpdateAllocatedResourceForNode", "Leu/jaldato/pelnovo/api/dto/imagetransfer/AllocatedResourceDetails;", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceDetails", forNodeParameters, true, false, false, false, null, (Supplier) forNodeInvoker, forNodeAnnotations, forNodeCustomizers, null, false);
        forNodeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController");
        forNodeMethod.setFileFormNames(emptyNames);
        forNodeMethod.setRunOnVirtualThread(false);
        ArrayList getCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
        getCustomizers.add(getObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getCustomizers.add(getPermissions);
        // This parameter from os[14] is reused by get, delete, delete-if-necessary and update.
        // Every one of those routes has a {guid} template segment.
        ServerMethodParameter guidParameter = (ServerMethodParameter) os[14];
        MethodParameter[] getParameters = new MethodParameter[] { guidParameter };
        String[] getProduces = new String[] { "application/json" };
        Object getInvoker = context.getValue("proxykey1612");
        Set getAnnotations = (Set) os[644];
        // GET /allocatedresource/{guid}. Consumes is null here, as for every GET and DELETE
        // endpoint in this method, and none of them declares a body parameter.
        ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{guid}", getProduces, null, null, defaultNameBindings, "getAllocatedResource", "Leu/jaldato/pelnovo/api/dto/imagetransfer/AllocatedResourceDetails;", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceDetails", getParameters, true, false, false, false, null, (Supplier) getInvoker, getAnnotations, getCustomizers, null, false);
        getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController");
        getMethod.setFileFormNames(emptyNames);
        getMethod.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        listCustomizers.add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCustomizers.add(listPermissions);
        HashSet listAnnotations = new HashSet<>();
        listAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listAnnotations.add("jakarta.transaction.Transactional");
        listAnnotations.add("jakarta.ws.rs.GET");
        listAnnotations.add("jakarta.ws.rs.Produces");
        listAnnotations.add("jakarta.ws.rs.BeanParam");
        // A "BEAN" parameter with a null name. The whole AllocatedResourceQueryParameters object
        // is a single argument, and listAnnotations carries the BeanParam annotation name.
        ParameterType listQueryType = ParameterType.valueOf("BEAN");
        ServerMethodParameter listQuery = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceQueryParameters", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceQueryParameters", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceQueryParameters", listQueryType, true, "Leu/jaldato/pelnovo/api/dto/imagetransfer/AllocatedResourceQueryParameters;", null, null, false, false, false, null, null, null);
        listQuery.partFileName = null;
        MethodParameter[] listParameters = new MethodParameter[] { listQuery };
        String[] listProduces = new String[] { "application/json" };
        Object listInvoker = context.getValue("proxykey1613");
        // GET on the empty path lists resources on /allocatedresource. It shares that path with
        // the POST create endpoint and is told apart by verb.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null, defaultNameBindings, "listAllocatedResource", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/imagetransfer/AllocatedResourceDetails;>;", "java.util.List", listParameters, true, false, false, false, null, (Supplier) listInvoker, listAnnotations, listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController");
        listMethod.setFileFormNames(emptyNames);
        listMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        HashSet deleteAnnotations = new HashSet<>();
        deleteAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteAnnotations.add("jakarta.ws.rs.QueryParam");
        deleteAnnotations.add("jakarta.ws.rs.DELETE");
        deleteAnnotations.add("jakarta.ws.rs.PathParam");
        deleteAnnotations.add("jakarta.ws.rs.Path");
        // guidParameter comes first, then a prebuilt parameter from os[645]. "V" and "void" mean
        // the endpoint returns nothing, and produces falls back to the shared os[31] array.
        MethodParameter[] deleteParameters = new MethodParameter[] { guidParameter, (ServerMethodParameter) os[645] };
        Object deleteInvoker = context.getValue("proxykey1614");
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", defaultProduces, null, null, defaultNameBindings, "deleteAllocatedResource", "V", "void", deleteParameters, true, false, false, false, null, (Supplier) deleteInvoker, deleteAnnotations, deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController");
        deleteMethod.setFileFormNames(emptyNames);
        deleteMethod.setRunOnVirtualThread(false);
        ArrayList deleteIfNecessaryCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteIfNecessaryObservability = new ObservabilityCustomizer();
        deleteIfNecessaryCustomizers.add(deleteIfNecessaryObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteIfNecessaryPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteIfNecessaryCustomizers.add(deleteIfNecessaryPermissions);
        HashSet deleteIfNecessaryAnnotations = new HashSet<>();
        deleteIfNecessaryAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteIfNecessaryAnnotations.add("jakarta.ws.rs.DELETE");
        deleteIfNecessaryAnnotations.add("jakarta.ws.rs.BeanParam");
        deleteIfNecessaryAnnotations.add("jakarta.ws.rs.PathParam");
        deleteIfNecessaryAnnotations.add("jakarta.ws.rs.Path");
        ParameterType deleteQueryType = ParameterType.valueOf("BEAN");
        ServerMethodParameter deleteQuery = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.imagetransfer.DeleteAllocatedResourceQueryParameters", "eu.jaldato.pelnovo.api.dto.imagetransfer.DeleteAllocatedResourceQueryParameters", "eu.jaldato.pelnovo.api.dto.imagetransfer.DeleteAllocatedResourceQueryParameters", deleteQueryType, true, "Leu/jaldato/pelnovo/api/dto/imagetransfer/DeleteAllocatedResourceQueryParameters;", null, null, false, false, false, null, null, null);
        deleteQuery.partFileName = null;
        // guid first, then the bean parameter. The route is DELETE
        // /allocatedresource/{guid}/if-necessary, which differs from the plain delete only by the
        // extra segment.
        MethodParameter[] deleteIfNecessaryParameters = new MethodParameter[] { guidParameter, deleteQuery };
        Object deleteIfNecessaryInvoker = context.getValue("proxykey1615");
        ServerResourceMethod deleteIfNecessaryMethod = new ServerResourceMethod("DELETE", "/{guid}/if-necessary", defaultProduces, null, null, defaultNameBindings, "deleteAllocatedResourceIfNecessary", "V", "void", deleteIfNecessaryParameters, true, false, false, false, null, (Supplier) deleteIfNecessaryInvoker, deleteIfNecessaryAnnotations, deleteIfNecessaryCustomizers, null, false);
        deleteIfNecessaryMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController");
        deleteIfNecessaryMethod.setFileFormNames(emptyNames);
        deleteIfNecessaryMethod.setRunOnVirtualThread(false);
        String[] updateConsumes = new String[] { "application/json" };
        ArrayList updateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        updateCustomizers.add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(updatePermissions);
        ParameterType updateRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter updateRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.imagetransfer.UpdateAllocatedResourceRequest", "eu.jaldato.pelnovo.api.dto.imagetransfer.UpdateAllocatedResourceRequest", "eu.jaldato.pelnovo.api.dto.imagetransfer.UpdateAllocatedResourceRequest", updateRequestType, true, "Leu/jaldato/pelnovo/api/dto/imagetransfer/UpdateAllocatedResourceRequest;", null, null, false, false, false, null, null, null);
        updateRequest.partFileName = null;
        // Here the body request comes before guid, unlike get and the delete endpoints where guid
        // is first. Each array keeps its own endpoint's order, so reorder it only together with
        // the Java method.
        MethodParameter[] updateParameters = new MethodParameter[] { updateRequest, guidParameter };
        String[] updateProduces = new String[] { "application/json" };
        Object updateInvoker = context.getValue("proxykey1616");
        Set updateAnnotations = (Set) os[24];
        // PUT /allocatedresource/{guid} shares its path with the GET and DELETE endpoints and is
        // told apart by verb.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, defaultNameBindings, "updateAllocatedResource", "Leu/jaldato/pelnovo/api/dto/imagetransfer/AllocatedResourceDetails;", "eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceDetails", updateParameters, true, false, false, false, null, (Supplier) updateInvoker, updateAnnotations, updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController");
        updateMethod.setFileFormNames(emptyNames);
        updateMethod.setRunOnVirtualThread(false);
        // Seven endpoints are added, create first and update last.
        List allocatedResourceMethods = allocatedResourceClass.getMethods();
        allocatedResourceMethods.add(createMethod);
        allocatedResourceMethods.add(forNodeMethod);
        allocatedResourceMethods.add(getMethod);
        allocatedResourceMethods.add(listMethod);
        allocatedResourceMethods.add(deleteMethod);
        allocatedResourceMethods.add(deleteIfNecessaryMethod);
        allocatedResourceMethods.add(updateMethod);
        allocatedResourceClass.setPath("/allocatedresource");
        allocatedResourceClass.setPathParameters(emptyNames);
        allocatedResourceClass.setPerRequestResource(false);
        resourceClasses.add(allocatedResourceClass);
        ResourceClass restoreSettingsClass = new ResourceClass();
        restoreSettingsClass.setClassLevelExceptionMappers(exceptionMappers);
        restoreSettingsClass.setClassName("eu.jaldato.pelnovo.api.virtualprovider.vcenter.restore.VCenterRestoreSettingsController");
        restoreSettingsClass.setFactory((BeanFactory) context.getValue("proxykey1617"));
        restoreSettingsClass.setFormParamRequired(false);
        ArrayList restoreSettingsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer restoreSettingsObservability = new ObservabilityCustomizer();
        restoreSettingsCustomizers.add(restoreSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer restoreSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        restoreSettingsCustomizers.add(restoreSettingsPermissions);
        // Three prebuilt parameters taken from os[65], os[66] and os[646], in that order.
        MethodParameter[] restoreSettingsParameters = new MethodParameter[] { (ServerMethodParameter) os[65], (ServerMethodParameter) os[66], (ServerMethodParameter) os[646] };
        String[] restoreSettingsProduces = new String[] { "application/json" };
        Object restoreSettingsInvoker = context.getValue("proxykey1618");
        Set restoreSettingsAnnotations = (Set) os[68];
        // GET on this class's path joined with "/restore-settings". It takes no body, so consumes
        // is null.
        ServerResourceMethod restoreSettingsMethod = new ServerResourceMethod("GET", "/restore-settings", restoreSettingsProduces, null, null, defaultNameBindings, "getRestoreSettings", "Leu/jaldato/pelnovo/api/virtualprovider/vcenter/restore/VCenterRestoreSettingsDto;", "eu.jaldato.pelnovo.api.virtualprovider.vcenter.restore.VCenterRestoreSettingsDto", restoreSettingsParameters, true, false, false, false, null, (Supplier) restoreSettingsInvoker, restoreSettingsAnnotations, restoreSettingsCustomizers, null, false);
        restoreSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.vcenter.restore.VCenterRestoreSettingsController");
        restoreSettingsMethod.setFileFormNames(emptyNames);
        restoreSettingsMethod.setRunOnVirtualThread(false);
        List restoreSettingsMethods = restoreSettingsClass.getMethods();
        restoreSettingsMethods.add(restoreSettingsMethod);
        restoreSettingsClass.setPath("/vcenter");
        restoreSettingsClass.setPathParameters(emptyNames);
        restoreSettingsClass.setPerRequestResource(false);
        resourceClasses.add(restoreSettingsClass);
        // Stores a fresh ResourceClass in os[647] with no name, path, methods or factory set. It
        // is not added to resourceClasses here.
        os[647] = new ResourceClass();
        // Puts the list endpoint's annotation set itself into os[681]. Because it is the same
        // object, anything later added through that slot also changes listMethod's annotations.
        os[681] = listAnnotations;
    }
}
