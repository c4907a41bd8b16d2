/*
 * Builds, at startup, the REST endpoint model for two resource classes, CloudSiteController and
 * MountedFileSystemController, as ServerResourceMethod and ResourceClass objects. deploy_17 takes
 * already built pieces from the objects array by fixed index. These are shared parameters,
 * annotation-name sets, handler lists and one resource class. It also takes invoker suppliers and
 * a bean factory from the StartupContext by key. The finished CloudSiteController class is
 * appended to the resource class list at slot 8. The MountedFileSystemController class, its six
 * methods and the parts of one more DELETE endpoint are written back into higher slots of the same
 * array instead. Every slot read here must already hold the type it is cast to.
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
 * StartupTask holding no fields of its own, so all state it touches passes through the
 * StartupContext and the objects array given to deploy_17.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Each endpoint is built the same way: a handler customizer list, optional parameters and
     * annotation names, then the ServerResourceMethod, then three setters. A slot holding the
     * wrong type fails with ClassCastException before any endpoint is served. A null list at slot
     * 205, 209 or 8 fails with NullPointerException on its first add or getMethods call.
     */
    public void deploy_17(StartupContext startupContext, Object[] objects) {
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // The list at slot 205 is appended to in place, not copied, so every other holder of it
        // also sees this customizer. Unlike the later methods, getAllSubsitesMap gets no
        // ObservabilityCustomizer here and keeps whatever the list already held.
        List resourceInterceptorsContributor_list = (List) objects[205];
        resourceInterceptorsContributor_list.add(httpPermissionsOnlyCustomizer);
        ServerResourceMethod serverResourceMethod_instance = null;
        // getAllSubsitesMap: POST /subsites-map producing JSON. The signature string keeps the
        // Map<String, List<...>> type arguments that the plain Map class name in the next argument
        // drops. The parameters at slots 206 and 207 and the annotation set at slot 208 are the
        // same instances getChildrenMap receives, so changing one changes both.
        serverResourceMethod_instance = new ServerResourceMethod("POST", "/subsites-map", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getAllSubsitesMap", "Ljava/util/Map<Ljava/lang/String;Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteListResponseDto;>;>;", java.util.Map.class.getName(), new MethodParameter[] { (ServerMethodParameter) objects[206], (ServerMethodParameter) objects[207] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey978"), (Set<String>) objects[208], resourceInterceptorsContributor_list, null, false);
        // The declaring class name is set after construction rather than passed in. All eight
        // methods of this controller name the same class.
        serverResourceMethod_instance.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        // Slot 5 supplies the file-form names of every method in this file and also the path
        // parameters of the CloudSiteController class. It is therefore one Set instance shared by
        // all of them.
        serverResourceMethod_instance.setFileFormNames((Set<String>) objects[5]);
        // Every method built in this file is explicitly marked not to run on a virtual thread.
        serverResourceMethod_instance.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance2 = null;
        {
            // Capacity 2 matches the two customizers added. Insertion order puts
            // ObservabilityCustomizer before HttpPermissionsOnlyCustomizer. Each later block
            // builds its own fresh list in that same order, so no two of these methods share a
            // list.
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // getChildrenMap has the same shape as getAllSubsitesMap: POST, JSON, parameters from
            // slots 206 and 207, annotations from slot 208. It differs in its /children-map path
            // and its own invoker supplier from the startup context.
            serverResourceMethod_instance2 = new ServerResourceMethod("POST", "/children-map", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getChildrenMap", "Ljava/util/Map<Ljava/lang/String;Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteListResponseDto;>;>;", java.util.Map.class.getName(), new MethodParameter[] { (ServerMethodParameter) objects[206], (ServerMethodParameter) objects[207] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey979"), (Set<String>) objects[208], l_instance, null, false);
        }
        serverResourceMethod_instance2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        serverResourceMethod_instance2.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance2.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance3 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // getCloudSite: GET /{guid}. Its only parameter is the slot 14 object, reused by every
            // /{guid} route in this file across both controllers. The annotation set at slot 22 is
            // likewise reused by getMountedFileSystem.
            serverResourceMethod_instance3 = new ServerResourceMethod("GET", "/{guid}", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getCloudSite", "Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteDetailsResponseDto;", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.CloudSiteDetailsResponseDto", new MethodParameter[] { (ServerMethodParameter) objects[14] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey980"), (Set<String>) objects[22], l_instance, null, false);
        }
        serverResourceMethod_instance3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        serverResourceMethod_instance3.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance3.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance4 = null;
        // annotation names shared by the "subsites" and "children" methods
        Set<String> methodAnnotationNames_guidList = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // A new HashSet is created here and passed unchanged to listChildrenCloudSite too, so
            // adding a name later changes both endpoints. It lists annotations found on the method
            // and on its parameters, such as QueryParam and DefaultValue next to GET and Path.
            methodAnnotationNames_guidList = new HashSet<>();
            methodAnnotationNames_guidList.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
            methodAnnotationNames_guidList.add("jakarta.ws.rs.DefaultValue");
            methodAnnotationNames_guidList.add("jakarta.ws.rs.QueryParam");
            methodAnnotationNames_guidList.add("jakarta.ws.rs.GET");
            methodAnnotationNames_guidList.add("jakarta.ws.rs.Produces");
            methodAnnotationNames_guidList.add("jakarta.ws.rs.PathParam");
            methodAnnotationNames_guidList.add("jakarta.ws.rs.Path");
            // listAllCloudSubsites: GET /{guid}/subsites. It takes the shared path parameter from
            // slot 14 first, then the slot 207 parameter also used by the two map endpoints.
            serverResourceMethod_instance4 = new ServerResourceMethod("GET", "/{guid}/subsites", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "listAllCloudSubsites", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteListResponseDto;>;", java.util.List.class.getName(), new MethodParameter[] { (ServerMethodParameter) objects[14], (ServerMethodParameter) objects[207] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey981"), methodAnnotationNames_guidList, l_instance, null, false);
        }
        serverResourceMethod_instance4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        serverResourceMethod_instance4.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance4.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance5 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // listChildrenCloudSite: GET /{guid}/children. Parameters and annotation set are
            // identical to listAllCloudSubsites; only the path, Java method name and invoker
            // supplier differ.
            serverResourceMethod_instance5 = new ServerResourceMethod("GET", "/{guid}/children", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "listChildrenCloudSite", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteListResponseDto;>;", java.util.List.class.getName(), new MethodParameter[] { (ServerMethodParameter) objects[14], (ServerMethodParameter) objects[207] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey982"), methodAnnotationNames_guidList, l_instance, null, false);
        }
        serverResourceMethod_instance5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        serverResourceMethod_instance5.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance5.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance6 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // A BEAN parameter binds the whole request DTO as one object, so its name is null
            // where named parameters pass a string such as "req". The same type name fills all
            // three type positions because the type is not generic.
            ServerMethodParameter serverMethodParameter_instance = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.CloudSiteQueryParametersRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.CloudSiteQueryParametersRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.CloudSiteQueryParametersRequestDto", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteQueryParametersRequestDto;", null, null, false, false, false, null, null, null);
            // partFileName is a public field assigned right after construction. It stays null for
            // every parameter built in this file.
            serverMethodParameter_instance.partFileName = null;
            // listCloudSites: GET on an empty path, so it answers on the class path itself. Its
            // annotation set at slot 23 is reused by listMountedFileSystems.
            serverResourceMethod_instance6 = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "listCloudSites", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteListResponseDto;>;", java.util.List.class.getName(), new MethodParameter[] { serverMethodParameter_instance }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey983"), (Set<String>) objects[23], l_instance, null, false);
        }
        serverResourceMethod_instance6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        serverResourceMethod_instance6.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance6.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance7 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // Same construction as the listCloudSites parameter, with the backup-cleanup query DTO
            // as the bound bean type.
            ServerMethodParameter serverMethodParameter_instance = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.CloudSiteBackupCleanupQueryParametersRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.CloudSiteBackupCleanupQueryParametersRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.CloudSiteBackupCleanupQueryParametersRequestDto", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteBackupCleanupQueryParametersRequestDto;", null, null, false, false, false, null, null, null);
            serverMethodParameter_instance.partFileName = null;
            // listCloudSitesForBackupCleanup: GET /backup-cleanup, taking the bean parameter just
            // built and the annotation set at slot 90.
            serverResourceMethod_instance7 = new ServerResourceMethod("GET", "/backup-cleanup", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "listCloudSitesForBackupCleanup", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/CloudSiteListResponseDto;>;", java.util.List.class.getName(), new MethodParameter[] { serverMethodParameter_instance }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey984"), (Set<String>) objects[90], l_instance, null, false);
        }
        serverResourceMethod_instance7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        serverResourceMethod_instance7.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance7.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance8 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // Bean parameter for the RBAC-context query DTO, built fresh for this one method.
            ServerMethodParameter serverMethodParameter_instance = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.RbacContextQueryParametersRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.RbacContextQueryParametersRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.RbacContextQueryParametersRequestDto", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/RbacContextQueryParametersRequestDto;", null, null, false, false, false, null, null, null);
            serverMethodParameter_instance.partFileName = null;
            // listRbacContextSites: GET /rbac-contexts. Unlike its siblings it returns a list of
            // RbacContextListResponseDto, and it uses the annotation set at slot 30.
            serverResourceMethod_instance8 = new ServerResourceMethod("GET", "/rbac-contexts", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "listRbacContextSites", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/site/application/query/dto/RbacContextListResponseDto;>;", java.util.List.class.getName(), new MethodParameter[] { serverMethodParameter_instance }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey985"), (Set<String>) objects[30], l_instance, null, false);
        }
        serverResourceMethod_instance8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController");
        serverResourceMethod_instance8.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance8.setRunOnVirtualThread(false);
        // The CloudSiteController ResourceClass already exists in slot 209. Only its method list,
        // path and flags are completed here.
        ResourceClass resourceClass_instance_CloudSiteController = (ResourceClass) objects[209];
        {
            // getMethods() is mutated in place, so the class's own list grows by ten entries. The
            // two methods at slots 210 and 211 come first, then the eight built above in
            // construction order.
            List l_instance = resourceClass_instance_CloudSiteController.getMethods();
            l_instance.add((ServerResourceMethod) objects[210]);
            l_instance.add((ServerResourceMethod) objects[211]);
            l_instance.add(serverResourceMethod_instance);
            l_instance.add(serverResourceMethod_instance2);
            l_instance.add(serverResourceMethod_instance3);
            l_instance.add(serverResourceMethod_instance4);
            l_instance.add(serverResourceMethod_instance5);
            l_instance.add(serverResourceMethod_instance6);
            l_instance.add(serverResourceMethod_instance7);
            l_instance.add(serverResourceMethod_instance8);
        }
        // The class path prefixes every method path above. For example, getCloudSite resolves to
        // /cloud-sites/{guid>, and listCloudSites, with an empty path, to /cloud-sites itself.
        resourceClass_instance_CloudSiteController.setPath("/cloud-sites");
        // Path parameters come from the same slot 5 Set that serves as file-form names for every
        // method.
        resourceClass_instance_CloudSiteController.setPathParameters((Set<String>) objects[5]);
        resourceClass_instance_CloudSiteController.setPerRequestResource(false);
        {
            // The class is appended to the resource class list at slot 8 only after it is fully
            // set up. MountedFileSystemController is never added to that list in this method.
            List<ResourceClass> l_instance = ((List<ResourceClass>) objects[8]);
            l_instance.add(resourceClass_instance_CloudSiteController);
        }
        // CloudSiteController

        ResourceClass resourceClass_instance = new ResourceClass();
        // A fresh ResourceClass for MountedFileSystemController. Its class-level exception mappers
        // are the Map found at slot 9.
        resourceClass_instance.setClassLevelExceptionMappers((Map) objects[9]);
        resourceClass_instance.setClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        {
            // The bean factory comes from the startup context by key, just like the invoker
            // suppliers. A missing key yields a null factory rather than an error here.
            BeanFactory beanFactory_instance = (BeanFactory) startupContext.getValue("proxykey986");
            resourceClass_instance.setFactory(beanFactory_instance);
        }
        // The class is marked as not requiring form parameters. Its methods all pass the same four
        // flags, true then three false, to their constructors.
        resourceClass_instance.setFormParamRequired(false);
        ServerResourceMethod serverResourceMethod_instance10 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // Named body parameter "req": the request body is read as MountedFileSystemDetails,
            // the same type createMountedFileSystem returns.
            ServerMethodParameter serverMethodParameter_instance = new ServerMethodParameter("req", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemDetails", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemDetails", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemDetails", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/mountedfilesystem/MountedFileSystemDetails;", null, null, false, false, false, null, null, null);
            serverMethodParameter_instance.partFileName = null;
            // createMountedFileSystem: POST on the class path. It is the first endpoint here to
            // pass a consumes array, JSON, in the fifth position next to its JSON produces array.
            // Its annotation set comes from slot 101.
            serverResourceMethod_instance10 = new ServerResourceMethod("POST", "", new String[] { "application/json" }, null, new String[] { "application/json" }, (Set<String>) objects[1], "createMountedFileSystem", "Leu/jaldato/pelnovo/api/dto/mountedfilesystem/MountedFileSystemDetails;", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemDetails", new MethodParameter[] { serverMethodParameter_instance }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey987"), (Set<String>) objects[101], l_instance, null, false);
        }
        serverResourceMethod_instance10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        serverResourceMethod_instance10.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance10.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance11 = null;
        // routing context parameter, also kept for later use
        ServerMethodParameter serverMethodParameter_routingContext = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // Built per method and not shared. Consumes, POST and Context reflect the body and
            // RoutingContext parameters below.
            Set<String> methodAnnotationNames_instance = new HashSet<>();
            methodAnnotationNames_instance.add("jakarta.ws.rs.Consumes");
            methodAnnotationNames_instance.add("jakarta.ws.rs.core.Context");
            methodAnnotationNames_instance.add("jakarta.ws.rs.POST");
            methodAnnotationNames_instance.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
            methodAnnotationNames_instance.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
            methodAnnotationNames_instance.add("jakarta.transaction.Transactional");
            methodAnnotationNames_instance.add("jakarta.ws.rs.Produces");
            methodAnnotationNames_instance.add("jakarta.ws.rs.PathParam");
            methodAnnotationNames_instance.add("jakarta.ws.rs.Path");
            ServerMethodParameter serverMethodParameter_instance = new ServerMethodParameter("req", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.file.FileDownloadRequest", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.file.FileDownloadRequest", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.file.FileDownloadRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/mountedfilesystem/file/FileDownloadRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter_instance.partFileName = null;
            // CONTEXT parameter injecting the Vert.x RoutingContext. Its variable is declared
            // outside this block so the same instance can be stored at slot 485 at the end.
            serverMethodParameter_routingContext = new ServerMethodParameter(null, "io.vertx.ext.web.RoutingContext", "io.vertx.ext.web.RoutingContext", "io.vertx.ext.web.RoutingContext", ParameterType.valueOf("CONTEXT"), true, "Lio/vertx/ext/web/RoutingContext;", null, null, false, false, false, null, null, null);
            serverMethodParameter_routingContext.partFileName = null;
            // downloadFiles: POST /{guid}/download, consuming JSON but producing
            // application/octet-stream. Parameters are the shared path value, the body, then the
            // context. Slot 69 in the sixth position replaces slot 1 here, in getFiles and in
            // listDetailedMountedFileSystems. These are the three whose annotation sets name
            // ThirdPartyRestricted.
            serverResourceMethod_instance11 = new ServerResourceMethod("POST", "/{guid}/download", new String[] { "application/octet-stream" }, null, new String[] { "application/json" }, (Set<String>) objects[69], "downloadFiles", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { (ServerMethodParameter) objects[14], serverMethodParameter_instance, serverMethodParameter_routingContext }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey988"), methodAnnotationNames_instance, l_instance, null, false);
        }
        serverResourceMethod_instance11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        serverResourceMethod_instance11.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance11.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance12 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // Same names as the downloadFiles set except Context, since this endpoint takes no
            // RoutingContext parameter.
            Set<String> methodAnnotationNames_instance = new HashSet<>();
            methodAnnotationNames_instance.add("jakarta.ws.rs.Consumes");
            methodAnnotationNames_instance.add("jakarta.ws.rs.POST");
            methodAnnotationNames_instance.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
            methodAnnotationNames_instance.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
            methodAnnotationNames_instance.add("jakarta.transaction.Transactional");
            methodAnnotationNames_instance.add("jakarta.ws.rs.Produces");
            methodAnnotationNames_instance.add("jakarta.ws.rs.PathParam");
            methodAnnotationNames_instance.add("jakarta.ws.rs.Path");
            // Body parameter, again named "req", read as FileDetailsRequest.
            ServerMethodParameter serverMethodParameter_instance = new ServerMethodParameter("req", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.file.FileDetailsRequest", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.file.FileDetailsRequest", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.file.FileDetailsRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/mountedfilesystem/file/FileDetailsRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter_instance.partFileName = null;
            // getFiles: POST /{guid}/listing, with JSON in and out, returning a list of
            // FileDetailsListRecord.
            serverResourceMethod_instance12 = new ServerResourceMethod("POST", "/{guid}/listing", new String[] { "application/json" }, null, new String[] { "application/json" }, (Set<String>) objects[69], "getFiles", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/mountedfilesystem/file/FileDetailsListRecord;>;", java.util.List.class.getName(), new MethodParameter[] { (ServerMethodParameter) objects[14], serverMethodParameter_instance }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey989"), methodAnnotationNames_instance, l_instance, null, false);
        }
        serverResourceMethod_instance12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        serverResourceMethod_instance12.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance12.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance13 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // getMountedFileSystem mirrors getCloudSite: GET /{guid}, the slot 14 path parameter
            // and the slot 22 annotation set.
            serverResourceMethod_instance13 = new ServerResourceMethod("GET", "/{guid}", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "getMountedFileSystem", "Leu/jaldato/pelnovo/api/dto/mountedfilesystem/MountedFileSystemDetails;", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemDetails", new MethodParameter[] { (ServerMethodParameter) objects[14] }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey990"), (Set<String>) objects[22], l_instance, null, false);
        }
        serverResourceMethod_instance13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        serverResourceMethod_instance13.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance13.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance14 = null;
        // query parameter bean shared by the detailed and plain listing methods
        ServerMethodParameter serverMethodParameter_queryParameters = null;
        Set<String> methodAnnotationNames_detailed = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // This set belongs to listDetailedMountedFileSystems alone. It is declared outside the
            // block so the same instance can be stored at slot 251.
            methodAnnotationNames_detailed = new HashSet<>();
            methodAnnotationNames_detailed.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
            methodAnnotationNames_detailed.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
            methodAnnotationNames_detailed.add("jakarta.ws.rs.GET");
            methodAnnotationNames_detailed.add("jakarta.ws.rs.Produces");
            methodAnnotationNames_detailed.add("jakarta.ws.rs.BeanParam");
            methodAnnotationNames_detailed.add("jakarta.ws.rs.Path");
            // Built inside this block but declared outside it. listMountedFileSystems, constructed
            // next, must run after this assignment, or it would receive a null parameter.
            serverMethodParameter_queryParameters = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemQueryParameters", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemQueryParameters", "eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/mountedfilesystem/MountedFileSystemQueryParameters;", null, null, false, false, false, null, null, null);
            serverMethodParameter_queryParameters.partFileName = null;
            // listDetailedMountedFileSystems: GET /detailed, returning full
            // MountedFileSystemDetails objects.
            serverResourceMethod_instance14 = new ServerResourceMethod("GET", "/detailed", new String[] { "application/json" }, null, null, (Set<String>) objects[69], "listDetailedMountedFileSystems", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/mountedfilesystem/MountedFileSystemDetails;>;", java.util.List.class.getName(), new MethodParameter[] { serverMethodParameter_queryParameters }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey991"), methodAnnotationNames_detailed, l_instance, null, false);
        }
        serverResourceMethod_instance14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        serverResourceMethod_instance14.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance14.setRunOnVirtualThread(false);
        ServerResourceMethod serverResourceMethod_instance15 = null;
        {
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            // listMountedFileSystems: GET on the class path. It returns
            // MountedFileSystemListRecord entries, using the same bean parameter instance as the
            // detailed listing and annotation set slot 23.
            serverResourceMethod_instance15 = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, (Set<String>) objects[1], "listMountedFileSystems", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/mountedfilesystem/MountedFileSystemListRecord;>;", java.util.List.class.getName(), new MethodParameter[] { serverMethodParameter_queryParameters }, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey992"), (Set<String>) objects[23], l_instance, null, false);
        }
        serverResourceMethod_instance15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileSystemController");
        serverResourceMethod_instance15.setFileFormNames((Set<String>) objects[5]);
        serverResourceMethod_instance15.setRunOnVirtualThread(false);
        {
            // Parts of one more endpoint, whose annotation set names DELETE: a produces array, a
            // customizer list and annotation names. No ServerResourceMethod is built from them in
            // this method.
            String[] produces_instance = new String[] { "application/json" };
            List l_instance = new ArrayList<>(2);
            ObservabilityCustomizer observabilityCustomizer_instance = new ObservabilityCustomizer();
            l_instance.add(observabilityCustomizer_instance);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_instance = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            l_instance.add(httpPermissionsOnlyCustomizer_instance);
            Set<String> methodAnnotationNames_instance = new HashSet<>();
            methodAnnotationNames_instance.add("jakarta.ws.rs.Consumes");
            methodAnnotationNames_instance.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
            methodAnnotationNames_instance.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
            methodAnnotationNames_instance.add("jakarta.transaction.Transactional");
            methodAnnotationNames_instance.add("jakarta.ws.rs.DELETE");
            methodAnnotationNames_instance.add("jakarta.ws.rs.PathParam");
            methodAnnotationNames_instance.add("com.webcohesion.enunciate.metadata.Facet");
            methodAnnotationNames_instance.add("jakarta.ws.rs.Path");
            // Storing the three parts in the shared array is what keeps them alive past this
            // method. Nothing here reads them back.
            objects[212] = produces_instance;
            objects[213] = methodAnnotationNames_instance;
            objects[214] = l_instance;
        }
        // The MountedFileSystemController class and its six methods go to slots 215 to 221 instead
        // of being attached. Its getMethods() list is never filled and it is not added to slot 8
        // here.
        objects[215] = resourceClass_instance;
        objects[216] = serverResourceMethod_instance10;
        objects[217] = serverResourceMethod_instance11;
        objects[218] = serverResourceMethod_instance12;
        objects[219] = serverResourceMethod_instance13;
        objects[220] = serverResourceMethod_instance14;
        objects[221] = serverResourceMethod_instance15;
        // The listDetailedMountedFileSystems annotation set is stored as the very instance that
        // endpoint holds, so changes through slot 251 affect it.
        objects[251] = methodAnnotationNames_detailed;
        // MountedFileSystemController

        objects[485] = serverMethodParameter_routingContext;
    }
}
