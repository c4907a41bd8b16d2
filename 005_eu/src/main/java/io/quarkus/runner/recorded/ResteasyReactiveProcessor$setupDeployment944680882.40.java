/*
 * Builds, at startup, the REST endpoint model for three resource classes: the log resource (under
 * "/logs"), the cloud-group resource (under "/cloud-groups") and the environment-variable resource
 * (under "/env-variables"). A single method reads prepared objects from a shared Object array,
 * creates a ServerResourceMethod for each endpoint and attaches the endpoints to their
 * ResourceClass. The first two classes are appended to the resource-class list held in one array
 * slot. The third class and two annotation sets are instead written back into other array slots.
 * Many slots must already hold objects of the cast types before the method runs.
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
 * Implements StartupTask, so the runtime calls the deploy method with a StartupContext and the
 * shared array that earlier startup steps have filled.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Works in straight-line order: it builds the parameters, annotation sets and customizer lists
     * first, then the methods that use them, and then the class that receives those methods. A
     * slot holding the wrong type makes a cast throw ClassCastException, and a null slot that is
     * then used makes the call throw NullPointerException.
     */
    public void deploy_39(StartupContext startupContext, Object[] array) {
        ResourceClass resourceClass;
        Set downloadAnnotations;
        List customizers;

        // The set comes from the shared array and is changed in place, so these names are added to
        // whatever that slot already held. Adding a name that is already present does nothing,
        // because the collection is a Set.
        downloadAnnotations = (Set)array[484];
        downloadAnnotations.add("jakarta.ws.rs.Consumes");
        downloadAnnotations.add("jakarta.ws.rs.core.Context");
        downloadAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        downloadAnnotations.add("jakarta.ws.rs.GET");
        downloadAnnotations.add("jakarta.ws.rs.Produces");
        downloadAnnotations.add("jakarta.ws.rs.Path");
        // The parameter taken from slot 485 is also used later, as the second parameter of the
        // inventory-sync endpoint, so both endpoints hold the same parameter object.
        MethodParameter[] downloadParameters = new MethodParameter[1];
        ServerMethodParameter sharedParameter = (ServerMethodParameter)array[485];
        downloadParameters[0] = (MethodParameter)sharedParameter;
        Set nameBindingNames = (Set)array[1];
        // GET "/logs/download-all" produces application/octet-stream and returns void, as the "V"
        // descriptor shows. Unlike the other endpoints, it takes its annotation set and its
        // customizer list from array slots 484 and 487 instead of new objects.
        ServerResourceMethod downloadAllMethod = new ServerResourceMethod("GET", "/download-all", new String[] {"application/octet-stream"}, null, (String[])array[486], nameBindingNames, "downloadAllInZip", "V", "void", downloadParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1338"), downloadAnnotations, (List)array[487], null, false);
        // Records which Java class declares the handler method. Every endpoint in this method gets
        // the name of the resource class it is attached to.
        downloadAllMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LogController");
        Set fileFormNames = (Set)array[5];
        downloadAllMethod.setFileFormNames(fileFormNames);
        downloadAllMethod.setRunOnVirtualThread(false);
        // A new list is made for each endpoint, so no two endpoints built after this point share a
        // customizer list. The capacity of 2 matches the two customizers added, and the
        // observability customizer always comes before the HTTP-permissions customizer.
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Built fresh and then shared by the backup-log and inventory-sync endpoints. Both
        // endpoints therefore see the same set of annotation names, and a later change to it would
        // affect both.
        Set contextAnnotations = new HashSet();
        contextAnnotations.add("jakarta.ws.rs.core.Context");
        contextAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        contextAnnotations.add("jakarta.ws.rs.GET");
        contextAnnotations.add("jakarta.ws.rs.Produces");
        contextAnnotations.add("jakarta.ws.rs.PathParam");
        contextAnnotations.add("jakarta.ws.rs.Path");
        // A CONTEXT parameter of type Vert.x HttpServerResponse with a null name, because it is
        // not read from the request. The endpoint gets the live response object instead, which
        // fits the void return of the backup-log handler.
        ServerMethodParameter responseParameter = new ServerMethodParameter(null, "io.vertx.core.http.HttpServerResponse", "io.vertx.core.http.HttpServerResponse", "io.vertx.core.http.HttpServerResponse", ParameterType.valueOf("CONTEXT"), true, "Lio/vertx/core/http/HttpServerResponse;", null, null, false, false, false, null, null, null);
        responseParameter.partFileName = null;
        MethodParameter[] backupParameters = new MethodParameter[2];
        // The guid parameter from slot 14 is used as the first or only parameter of six endpoints
        // across all three classes, for the "{guid}" routes and for the assign endpoint's class
        // neighbours.
        ServerMethodParameter guidParameter = (ServerMethodParameter)array[14];
        backupParameters[0] = (MethodParameter)guidParameter;
        backupParameters[1] = (MethodParameter)responseParameter;
        // GET "/logs/backups/{guid}": the first parameter fills the {guid} template, and the
        // second is the response context built just above. The method returns void, so any output
        // has to go through that response.
        ServerResourceMethod backupLogsMethod = new ServerResourceMethod("GET", "/backups/{guid}", new String[] {"application/octet-stream"}, null, null, nameBindingNames, "getLogEntriesForBackup", "V", "void", backupParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1339"), contextAnnotations, customizers, null, false);
        backupLogsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LogController");
        backupLogsMethod.setFileFormNames(fileFormNames);
        backupLogsMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // This PATH parameter is used again on its own by the list-files endpoint, so the
        // "{dirName}" segment on both routes binds through the same parameter object.
        ServerMethodParameter dirNameParameter = new ServerMethodParameter("dirName", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        dirNameParameter.partFileName = null;
        ServerMethodParameter fileNameParameter = new ServerMethodParameter("fileName", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        fileNameParameter.partFileName = null;
        MethodParameter[] logFileParameters = new MethodParameter[2];
        logFileParameters[0] = (MethodParameter)dirNameParameter;
        logFileParameters[1] = (MethodParameter)fileNameParameter;
        // The annotation set from slot 22 is shared by the log-file, list-files and cloud-group
        // get endpoints, which all pass this same reference.
        Set pathAnnotations = (Set)array[22];
        // The parameters are ordered to match the template. For example, GET /logs/app/server.log
        // binds dirName="app" and fileName="server.log". This endpoint returns a
        // jakarta.ws.rs.core.Response, so status and headers are decided by the handler.
        ServerResourceMethod logFileMethod = new ServerResourceMethod("GET", "/{dirName}/{fileName}", new String[] {"application/octet-stream"}, null, null, nameBindingNames, "getLogFile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", logFileParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1340"), pathAnnotations, customizers, null, false);
        logFileMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LogController");
        logFileMethod.setFileFormNames(fileFormNames);
        logFileMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The guid first and the slot-485 parameter second. This reuses objects already attached
        // to the download-all and backup endpoints rather than building new ones.
        MethodParameter[] inventorySyncParameters = new MethodParameter[2];
        inventorySyncParameters[0] = (MethodParameter)guidParameter;
        inventorySyncParameters[1] = (MethodParameter)sharedParameter;
        ServerResourceMethod inventorySyncLogsMethod = new ServerResourceMethod("GET", "/inventory-syncs/{guid}", new String[] {"application/octet-stream"}, null, null, nameBindingNames, "getLogsForInventorySync", "V", "void", inventorySyncParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1341"), contextAnnotations, customizers, null, false);
        inventorySyncLogsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LogController");
        inventorySyncLogsMethod.setFileFormNames(fileFormNames);
        inventorySyncLogsMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // This set is also stored in slot 493 at the end, so it can still be reached through the
        // array after this method returns.
        Set listAnnotations = new HashSet();
        listAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listAnnotations.add("jakarta.ws.rs.GET");
        listAnnotations.add("jakarta.ws.rs.Produces");
        // An empty method path means the route is the class path itself, so GET /logs answers with
        // JSON. A zero-length parameter array is passed, not null, which keeps the parameter array
        // non-null for every endpoint.
        ServerResourceMethod listDirectoriesMethod = new ServerResourceMethod("GET", "", new String[] {"application/json"}, null, null, nameBindingNames, "listLogDirectories", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/log/LogFileListRecord;>;", "java.util.List", new MethodParameter[0], true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1342"), listAnnotations, customizers, null, false);
        listDirectoriesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LogController");
        listDirectoriesMethod.setFileFormNames(fileFormNames);
        listDirectoriesMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] listFilesParameters = new MethodParameter[1];
        listFilesParameters[0] = (MethodParameter)dirNameParameter;
        ServerResourceMethod listFilesMethod = new ServerResourceMethod("GET", "/{dirName}", new String[] {"application/json"}, null, null, nameBindingNames, "listLogFiles", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/log/LogFileListRecord;>;", "java.util.List", listFilesParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1343"), pathAnnotations, customizers, null, false);
        listFilesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LogController");
        listFilesMethod.setFileFormNames(fileFormNames);
        listFilesMethod.setRunOnVirtualThread(false);
        // The log resource object is taken from the array, not constructed here. Any settings it
        // already has, such as its class name or factory, are kept, and this code only adds
        // methods, a path and flags.
        resourceClass = (ResourceClass)array[488];
        resourceClass.getMethods().add(downloadAllMethod);
        resourceClass.getMethods().add(backupLogsMethod);
        resourceClass.getMethods().add(logFileMethod);
        resourceClass.getMethods().add(inventorySyncLogsMethod);
        resourceClass.getMethods().add(listDirectoriesMethod);
        resourceClass.getMethods().add(listFilesMethod);
        // Each method path is joined to this class path. For example, "/{dirName}" becomes
        // "/logs/{dirName}", and "" stays "/logs".
        resourceClass.setPath("/logs");
        // The set from slot 5, which every endpoint here also received as its file-form names, is
        // installed as the class's path-parameter set. The other two classes get the same set.
        resourceClass.setPathParameters(fileFormNames);
        // Marks the class as not per-request. This is set the same way on all three classes.
        resourceClass.setPerRequestResource(false);
        // The first two classes are appended to this shared list in build order. The
        // environment-variable class is not added to it here.
        List resourceClasses = (List)array[8];
        resourceClasses.add(resourceClass);
        // The resourceClass variable is reused for the next class. The log class has already been
        // added to the list, so reassigning the variable does not lose it.
        resourceClass = new ResourceClass();
        // The same class-level exception-mapper map is given to both new classes, so they share
        // one map object rather than copies made here.
        Map exceptionMappers = (Map)array[9];
        resourceClass.setClassLevelExceptionMappers(exceptionMappers);
        resourceClass.setClassName("eu.jaldato.pelnovo.api.controller.CloudGroupsController");
        // The bean factory is looked up from the startup context by key, as the invoker suppliers
        // are for each endpoint.
        resourceClass.setFactory((BeanFactory)startupContext.getValue("proxykey1344"));
        resourceClass.setFormParamRequired(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] assignParameters = new MethodParameter[1];
        assignParameters[0] = (MethodParameter)(ServerMethodParameter)array[86];
        // Both the assign POST and the environment-variable DELETE use this produced-types array
        // from slot 31, so the two endpoints share one array reference.
        String[] sharedProduces = (String[])array[31];
        // POST "/cloud-groups/assign-backup-policy" returns void. Its single parameter comes from
        // slot 86, and its annotation set comes from slot 87.
        ServerResourceMethod assignMethod = new ServerResourceMethod("POST", "/assign-backup-policy", sharedProduces, null, null, nameBindingNames, "assignCloudGroupsToPolicy", "V", "void", assignParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1345"), (Set)array[87], customizers, null, false);
        assignMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudGroupsController");
        assignMethod.setFileFormNames(fileFormNames);
        assignMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] getGroupParameters = new MethodParameter[1];
        getGroupParameters[0] = (MethodParameter)guidParameter;
        // GET "/cloud-groups/{guid}" returns a single CloudGroupDetails as JSON, binding {guid}
        // through the shared guid parameter.
        ServerResourceMethod getGroupMethod = new ServerResourceMethod("GET", "/{guid}", new String[] {"application/json"}, null, null, nameBindingNames, "getCloudGroup", "Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudGroupDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.cloud.CloudGroupDetails", getGroupParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1346"), pathAnnotations, customizers, null, false);
        getGroupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudGroupsController");
        getGroupMethod.setFileFormNames(fileFormNames);
        getGroupMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] listGroupsParameters = new MethodParameter[1];
        listGroupsParameters[0] = (MethodParameter)(ServerMethodParameter)array[489];
        // GET on the empty path lists groups as JSON. Its one parameter comes from slot 489, not
        // from anything built in this method.
        ServerResourceMethod listGroupsMethod = new ServerResourceMethod("GET", "", new String[] {"application/json"}, null, null, nameBindingNames, "listCloudGroups", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudGroupListRecord;>;", "java.util.List", listGroupsParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1347"), (Set)array[23], customizers, null, false);
        listGroupsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudGroupsController");
        listGroupsMethod.setFileFormNames(fileFormNames);
        listGroupsMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] cleanupParameters = new MethodParameter[1];
        cleanupParameters[0] = (MethodParameter)(ServerMethodParameter)array[91];
        ServerResourceMethod cleanupMethod = new ServerResourceMethod("GET", "/backup-cleanup", new String[] {"application/json"}, null, null, nameBindingNames, "listGroupsForBackupCleanup", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudGroupListRecord;>;", "java.util.List", cleanupParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1348"), (Set)array[90], customizers, null, false);
        cleanupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudGroupsController");
        cleanupMethod.setFileFormNames(fileFormNames);
        cleanupMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] rbacParameters = new MethodParameter[1];
        rbacParameters[0] = (MethodParameter)(ServerMethodParameter)array[88];
        ServerResourceMethod rbacMethod = new ServerResourceMethod("GET", "/rbac-contexts", new String[] {"application/json"}, null, null, nameBindingNames, "listRbacContextGroups", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List", rbacParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1349"), (Set)array[30], customizers, null, false);
        rbacMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudGroupsController");
        rbacMethod.setFileFormNames(fileFormNames);
        rbacMethod.setRunOnVirtualThread(false);
        // The methods are added in build order. Route selection depends on the paths and HTTP
        // verbs, so "/{guid}" and "/backup-cleanup" are told apart by the matcher, not by their
        // order in this list.
        resourceClass.getMethods().add(assignMethod);
        resourceClass.getMethods().add(getGroupMethod);
        resourceClass.getMethods().add(listGroupsMethod);
        resourceClass.getMethods().add(cleanupMethod);
        resourceClass.getMethods().add(rbacMethod);
        resourceClass.setPath("/cloud-groups");
        resourceClass.setPathParameters(fileFormNames);
        resourceClass.setPerRequestResource(false);
        resourceClasses.add(resourceClass);
        // The third class is built from scratch, like the cloud-group class, but at the end it is
        // stored in an array slot instead of being added to the class list.
        resourceClass = new ResourceClass();
        resourceClass.setClassLevelExceptionMappers(exceptionMappers);
        resourceClass.setClassName("eu.jaldato.pelnovo.api.controller.EnvVariableController");
        resourceClass.setFactory((BeanFactory)startupContext.getValue("proxykey1350"));
        resourceClass.setFormParamRequired(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // A BODY parameter named "req". It is reused as the second parameter of the PUT endpoint,
        // so create and update read the same request type.
        ServerMethodParameter requestParameter = new ServerMethodParameter("req", "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableRequest", "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableRequest", "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/envvariable/EnvVariableRequest;", null, null, false, false, false, null, null, null);
        requestParameter.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = (MethodParameter)requestParameter;
        // POST "/env-variables" produces JSON and also declares application/json in a second
        // media-type array, because it reads a body. It returns the created EnvVariableDetails.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", new String[] {"application/json"}, null, new String[] {"application/json"}, nameBindingNames, "createEnvVariable", "Leu/jaldato/pelnovo/api/dto/envvariable/EnvVariableDetails;", "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableDetails", createParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1351"), (Set)array[3], customizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.EnvVariableController");
        createMethod.setFileFormNames(fileFormNames);
        createMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] getParameters = new MethodParameter[1];
        getParameters[0] = (MethodParameter)guidParameter;
        ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{guid}", new String[] {"application/json"}, null, null, nameBindingNames, "getEnvVariable", "Leu/jaldato/pelnovo/api/dto/envvariable/EnvVariableDetails;", "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableDetails", getParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1352"), (Set)array[490], customizers, null, false);
        getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.EnvVariableController");
        getMethod.setFileFormNames(fileFormNames);
        getMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The set includes BeanParam and RequestSource, which the other endpoints' locally built
        // sets do not. It is stored in slot 782 at the end.
        Set beanParamAnnotations = new HashSet();
        beanParamAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        beanParamAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        beanParamAnnotations.add("jakarta.ws.rs.GET");
        beanParamAnnotations.add("jakarta.ws.rs.Produces");
        beanParamAnnotations.add("jakarta.ws.rs.BeanParam");
        // A BEAN parameter with a null name. Its EnvVariableQueryParameters type is filled as a
        // whole bean rather than from one named request value.
        ServerMethodParameter queryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableQueryParameters", "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableQueryParameters", "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/envvariable/EnvVariableQueryParameters;", null, null, false, false, false, null, null, null);
        queryParameter.partFileName = null;
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0] = (MethodParameter)queryParameter;
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", new String[] {"application/json"}, null, null, nameBindingNames, "listEnvVariable", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/envvariable/EnvVariableDetails;>;", "java.util.List", listParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1353"), beanParamAnnotations, customizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.EnvVariableController");
        listMethod.setFileFormNames(fileFormNames);
        listMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = (MethodParameter)guidParameter;
        // DELETE "/env-variables/{guid}" returns void and reuses the shared produced-types array
        // from the assign endpoint.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, null, nameBindingNames, "deleteEnvVariable", "V", "void", deleteParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1354"), (Set)array[32], customizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.EnvVariableController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(false);
        customizers = new ArrayList(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] updateParameters = new MethodParameter[2];
        updateParameters[0] = (MethodParameter)guidParameter;
        updateParameters[1] = (MethodParameter)requestParameter;
        // PUT "/env-variables/{guid}" binds guid from the path first and the JSON body second,
        // matching the order of the parameter array built just above.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", new String[] {"application/json"}, null, new String[] {"application/json"}, nameBindingNames, "updateEnvVariable", "Leu/jaldato/pelnovo/api/dto/envvariable/EnvVariableDetails;", "eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableDetails", updateParameters, true, false, false, false, null, (Supplier)startupContext.getValue("proxykey1355"), (Set)array[24], customizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.EnvVariableController");
        updateMethod.setFileFormNames(fileFormNames);
        updateMethod.setRunOnVirtualThread(false);
        resourceClass.getMethods().add(createMethod);
        resourceClass.getMethods().add(getMethod);
        resourceClass.getMethods().add(listMethod);
        resourceClass.getMethods().add(deleteMethod);
        resourceClass.getMethods().add(updateMethod);
        resourceClass.setPath("/env-variables");
        resourceClass.setPathParameters(fileFormNames);
        resourceClass.setPerRequestResource(false);
        // The finished environment-variable class is written to slot 491 and is not appended to
        // the resource-class list. After this method it can only be reached through that slot.
        array[491] = resourceClass;
        // Exposes two annotation sets made in this method through array slots. Because the same
        // set objects are stored, changing them through a slot also changes what the endpoints
        // hold.
        array[493] = listAnnotations;
        array[782] = beanParamAnnotations;
        return;
    }
}
