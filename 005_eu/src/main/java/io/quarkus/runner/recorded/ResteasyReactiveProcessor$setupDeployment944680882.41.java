/*
 * Replays at startup part of a recorded REST deployment. It reads shared model objects from the
 * array of recorded values, builds resource class and resource method descriptors from literal
 * data, and writes its results back into that array. The downloader controller resource is built
 * completely and appended to the shared resource list. The protected entity controller resource
 * and its nine methods are only created and parked in array slots, so whatever reads slots 497 to
 * 506 must finish them. Earlier work must already have filled every slot read here, such as 1, 5,
 * 8, 9, 14 and 31.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.handlers.UniResponseHandler;
import org.jboss.resteasy.reactive.server.model.FixedHandlerChainCustomizer;
import org.jboss.resteasy.reactive.server.model.HandlerChainCustomizer;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no fields. deploy_40 takes all its input from the startup context and the shared array, so
 * each call builds fresh descriptors but appends to the same shared lists.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Registers the downloader controller resource and builds the protected entity controller
    // resource with its methods, which are handed on through the shared array instead of being
    // registered here.
    public void deploy_40(StartupContext context, Object[] os) {
        // Slot 8 holds the list that finished resource classes are appended to. The cast requires
        // a List there; any other type fails with ClassCastException.
        List resources = (List) os[8];
        // The resource already parked in slot 491 is appended before the downloader resource, so
        // it comes earlier in the list's order.
        resources.add((ResourceClass) os[491]);
        ResourceClass syntheticResource1 = new ResourceClass();
        // Both resources built here receive this same map instance from slot 9, not separate maps.
        Map exceptionMappers = (Map) os[9];
        syntheticResource1.setClassLevelExceptionMappers(exceptionMappers);
        syntheticResource1.setClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.DownloaderController");
        // The bean factory for the controller is looked up by key in the startup context. Key 1356
        // serves the downloader resource and key 1361 the protected entity resource, while each
        // method's invoker supplier uses its own key from 1357 to 1370.
        syntheticResource1.setFactory((BeanFactory)context.getValue("proxykey1356"));
        syntheticResource1.setFormParamRequired(false);
        // Each method gets its own customizer list, sized to the number of entries added. The
        // observability customizer always goes before the HTTP permission customizer.
        List customizers1 = new ArrayList<>(2);
        customizers1.add(new ObservabilityCustomizer());
        customizers1.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Describes the JSON request body of the prepare method as a BODY parameter, with the type
        // resolved by name through valueOf. The DTO class name appears three times, then again in
        // descriptor form.
        ServerMethodParameter prepareDownloadParameter = new ServerMethodParameter("prepareDownloadRequestDto", "eu.jaldato.pelnovo.api.backup.mounted.downloader.dto.PrepareDownloadRequestDto", "eu.jaldato.pelnovo.api.backup.mounted.downloader.dto.PrepareDownloadRequestDto", "eu.jaldato.pelnovo.api.backup.mounted.downloader.dto.PrepareDownloadRequestDto", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/backup/mounted/downloader/dto/PrepareDownloadRequestDto;", null, null, false, false, false, null, null, null);
        // partFileName is set to null explicitly on every parameter constructed in this method.
        prepareDownloadParameter.partFileName = null;
        // Slot 31 supplies one produces array that is shared by the prepare method and both DELETE
        // methods; the other methods get a fresh literal array.
        String[] sharedProduces = (String[]) os[31];
        // POST /prepare consumes JSON and returns void. Unlike every later method, it takes its
        // name bindings from slot 69 rather than slot 1, and its annotation name set is built
        // fresh here.
        ServerResourceMethod syntheticResourceMethod1 = new ServerResourceMethod("POST", "/prepare", sharedProduces, null, new String[]{"application/json"}, (Set) os[69], "prepare", "V", "void", new MethodParameter[]{prepareDownloadParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1357"), new java.util.HashSet(java.util.Arrays.asList(new String[]{"jakarta.ws.rs.Consumes", "jakarta.ws.rs.POST", "eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted", "eu.jaldato.pelnovo.core.http.access.RequesterAccess", "jakarta.ws.rs.Path"})), customizers1, null, false);
        // Every method records the controller class it belongs to. The protected entity methods
        // below also get this, even though they are never attached to their resource in this
        // method.
        syntheticResourceMethod1.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.DownloaderController");
        // The set from slot 5 serves as every method's file form names and, further down, as the
        // downloader resource's path parameters. All of these point to the same set instance.
        Set pathParameters = (Set) os[5];
        syntheticResourceMethod1.setFileFormNames(pathParameters);
        // Each of the thirteen methods is explicitly marked not to run on a virtual thread.
        syntheticResourceMethod1.setRunOnVirtualThread(false);
        List customizers2 = new ArrayList<>(3);
        // For content download, whose return type is a Uni of Void, a fixed customizer inserts a
        // UniResponseHandler. The handler is marked cancellable and the customizer is listed ahead
        // of the observability and permission customizers, which is why this list is sized for
        // three.
        FixedHandlerChainCustomizer uniResponseCustomizer = new FixedHandlerChainCustomizer();
        UniResponseHandler uniResponseHandler = new UniResponseHandler();
        uniResponseHandler.setCancellable(true);
        uniResponseCustomizer.setHandler(uniResponseHandler);
        // AFTER_METHOD_INVOKE places the handler after the resource method runs. Because the phase
        // is resolved by name with valueOf, a name with no matching constant throws
        // IllegalArgumentException at startup.
        uniResponseCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
        customizers2.add(uniResponseCustomizer);
        customizers2.add(new ObservabilityCustomizer());
        customizers2.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The guid parameter from slot 14 is one instance reused by all eight methods below that
        // take a guid, so a change to it affects every one of them.
        ServerMethodParameter guidParameter = (ServerMethodParameter) os[14];
        // Slot 1 supplies the name binding set passed to every method from the content download
        // method onward.
        Set nameBindings = (Set) os[1];
        // GET /{guid}/content-download produces application/zip and takes the guid plus a second
        // prebuilt parameter from slot 485. The generic signature keeps the Uni type argument,
        // while the plain type name drops it.
        ServerResourceMethod syntheticResourceMethod2 = new ServerResourceMethod("GET", "/{guid}/content-download", new String[]{"application/zip"}, null, null, nameBindings, "contentDownload", "Lio/smallrye/mutiny/Uni<Ljava/lang/Void;>;", "io.smallrye.mutiny.Uni", new MethodParameter[]{guidParameter, (ServerMethodParameter) os[485]}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1358"), new java.util.HashSet(java.util.Arrays.asList(new String[]{"io.smallrye.common.annotation.Blocking", "jakarta.ws.rs.core.Context", "eu.jaldato.pelnovo.core.http.access.RequesterAccess", "jakarta.ws.rs.GET", "jakarta.ws.rs.Produces", "jakarta.ws.rs.PathParam", "jakarta.ws.rs.Path"})), customizers2, null, false);
        syntheticResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.DownloaderController");
        syntheticResourceMethod2.setFileFormNames(pathParameters);
        syntheticResourceMethod2.setRunOnVirtualThread(false);
        List customizers3 = new ArrayList<>(2);
        customizers3.add(new ObservabilityCustomizer());
        customizers3.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The list query is bound as a BEAN parameter with a null name, so it stands for the whole
        // query parameters class rather than one named value.
        ServerMethodParameter queryParameters = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.backup.mounted.downloader.dto.PreparedDownloadsQueryParameters", "eu.jaldato.pelnovo.api.backup.mounted.downloader.dto.PreparedDownloadsQueryParameters", "eu.jaldato.pelnovo.api.backup.mounted.downloader.dto.PreparedDownloadsQueryParameters", ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/backup/mounted/downloader/dto/PreparedDownloadsQueryParameters;", null, null, false, false, false, null, null, null);
        queryParameters.partFileName = null;
        // The empty path maps this list method to the resource root,
        // /mounted-file-systems/downloader. Its annotation set comes prebuilt from slot 23.
        ServerResourceMethod syntheticResourceMethod3 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, nameBindings, "list", "Ljava/util/List<Leu/jaldato/pelnovo/api/backup/mounted/downloader/dto/PreparedDownloadDto;>;", "java.util.List", new MethodParameter[]{queryParameters}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1359"), (Set) os[23], customizers3, null, false);
        syntheticResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.DownloaderController");
        syntheticResourceMethod3.setFileFormNames(pathParameters);
        syntheticResourceMethod3.setRunOnVirtualThread(false);
        List customizers4 = new ArrayList<>(2);
        customizers4.add(new ObservabilityCustomizer());
        customizers4.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // DELETE /{guid} on the downloader takes only the shared guid, consumes JSON and returns
        // void.
        ServerResourceMethod syntheticResourceMethod4 = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, new String[]{"application/json"}, nameBindings, "purgeArchive", "V", "void", new MethodParameter[]{guidParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1360"), new java.util.HashSet(java.util.Arrays.asList(new String[]{"jakarta.ws.rs.Consumes", "eu.jaldato.pelnovo.core.http.access.RequesterAccess", "jakarta.ws.rs.DELETE", "jakarta.ws.rs.PathParam", "jakarta.ws.rs.Path"})), customizers4, null, false);
        syntheticResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.DownloaderController");
        syntheticResourceMethod4.setFileFormNames(pathParameters);
        syntheticResourceMethod4.setRunOnVirtualThread(false);
        // The four methods are added through the list returned by getMethods, so the resource's
        // own list changes in place. The add order is prepare, content download, list, purge.
        List methods1 = syntheticResource1.getMethods();
        methods1.add(syntheticResourceMethod1);
        methods1.add(syntheticResourceMethod2);
        methods1.add(syntheticResourceMethod3);
        methods1.add(syntheticResourceMethod4);
        syntheticResource1.setPath("/mounted-file-systems/downloader");
        syntheticResource1.setPathParameters(pathParameters);
        // The downloader resource is marked as not per request.
        syntheticResource1.setPerRequestResource(false);
        // Only after its methods, path and path parameters are set is the downloader resource
        // appended to the shared list. The protected entity resource below is never appended in
        // this method.
        resources.add(syntheticResource1);
        // The second resource gets the same exception mappers, form flag and bean factory lookup
        // as the first. No path, path parameters, per request flag or methods are set on it here.
        ResourceClass syntheticResource2 = new ResourceClass();
        syntheticResource2.setClassLevelExceptionMappers(exceptionMappers);
        syntheticResource2.setClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResource2.setFactory((BeanFactory)context.getValue("proxykey1361"));
        syntheticResource2.setFormParamRequired(false);
        List customizers5 = new ArrayList<>(2);
        customizers5.add(new ObservabilityCustomizer());
        customizers5.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        ServerMethodParameter snapshotAssignmentParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.snapshots.ProtectedEntitySnapshotAssignmentRequest", "eu.jaldato.pelnovo.api.dto.snapshots.ProtectedEntitySnapshotAssignmentRequest", "eu.jaldato.pelnovo.api.dto.snapshots.ProtectedEntitySnapshotAssignmentRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/snapshots/ProtectedEntitySnapshotAssignmentRequest;", null, null, false, false, false, null, null, null);
        snapshotAssignmentParameter.partFileName = null;
        // POST /{guid}/snapshots/assign takes the shared guid and a JSON body, and returns the
        // assignment details as JSON.
        ServerResourceMethod syntheticResourceMethod5 = new ServerResourceMethod("POST", "/{guid}/snapshots/assign", new String[]{"application/json"}, null, new String[]{"application/json"}, nameBindings, "createSnapshotAssignment", "Leu/jaldato/pelnovo/api/dto/snapshots/SnapshotRuleAssignmentDetails;", "eu.jaldato.pelnovo.api.dto.snapshots.SnapshotRuleAssignmentDetails", new MethodParameter[]{guidParameter, snapshotAssignmentParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1362"), new java.util.HashSet(java.util.Arrays.asList(new String[]{"jakarta.ws.rs.Consumes", "jakarta.ws.rs.POST", "eu.jaldato.pelnovo.core.http.access.RequestSource", "eu.jaldato.pelnovo.core.http.access.RequesterAccess", "jakarta.transaction.Transactional", "jakarta.validation.Valid", "jakarta.ws.rs.Produces", "jakarta.ws.rs.PathParam", "com.webcohesion.enunciate.metadata.Facet", "jakarta.ws.rs.Path"})), customizers5, null, false);
        syntheticResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod5.setFileFormNames(pathParameters);
        syntheticResourceMethod5.setRunOnVirtualThread(false);
        List customizers6 = new ArrayList<>(2);
        customizers6.add(new ObservabilityCustomizer());
        customizers6.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Methods six, seven and eight take prebuilt annotation sets from slots 418, 492 and 493
        // instead of building their own.
        ServerResourceMethod syntheticResourceMethod6 = new ServerResourceMethod("GET", "/{guid}/name-guid-type", new String[]{"application/json"}, null, new String[]{"application/json"}, nameBindings, "getPeNameGuidAndType", "Leu/jaldato/pelnovo/api/dto/NameGuidAndType;", "eu.jaldato.pelnovo.api.dto.NameGuidAndType", new MethodParameter[]{guidParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1363"), (Set) os[418], customizers6, null, false);
        syntheticResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod6.setFileFormNames(pathParameters);
        syntheticResourceMethod6.setRunOnVirtualThread(false);
        List customizers7 = new ArrayList<>(2);
        customizers7.add(new ObservabilityCustomizer());
        customizers7.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        ServerResourceMethod syntheticResourceMethod7 = new ServerResourceMethod("GET", "/{guid}/ssh-password", new String[]{"application/json"}, null, new String[]{"application/json"}, nameBindings, "getSshPassword", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", new MethodParameter[]{guidParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1364"), (Set) os[492], customizers7, null, false);
        syntheticResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod7.setFileFormNames(pathParameters);
        syntheticResourceMethod7.setRunOnVirtualThread(false);
        List customizers8 = new ArrayList<>(2);
        customizers8.add(new ObservabilityCustomizer());
        customizers8.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The root GET list takes no parameters, which is given as an empty MethodParameter array
        // rather than null.
        ServerResourceMethod syntheticResourceMethod8 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, nameBindings, "list", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/ProtectedEntityDTO;>;", "java.util.List", new MethodParameter[0], true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1365"), (Set) os[493], customizers8, null, false);
        syntheticResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod8.setFileFormNames(pathParameters);
        syntheticResourceMethod8.setRunOnVirtualThread(false);
        List customizers9 = new ArrayList<>(2);
        customizers9.add(new ObservabilityCustomizer());
        customizers9.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The backup-destination query value is bound as a plain String. The DELETE method that
        // uses it declares no consumes types, unlike the downloader's DELETE.
        ServerMethodParameter backupDestinationParameter = new ServerMethodParameter("backup-destination", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        backupDestinationParameter.partFileName = null;
        ServerResourceMethod syntheticResourceMethod9 = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, null, nameBindings, "deleteProtectedEntityAndBackups", "V", "void", new MethodParameter[]{guidParameter, backupDestinationParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1366"), new java.util.HashSet(java.util.Arrays.asList(new String[]{"eu.jaldato.pelnovo.core.http.access.RequesterAccess", "jakarta.ws.rs.QueryParam", "jakarta.transaction.Transactional", "jakarta.ws.rs.DELETE", "jakarta.ws.rs.PathParam", "jakarta.ws.rs.Path"})), customizers9, null, false);
        syntheticResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod9.setFileFormNames(pathParameters);
        syntheticResourceMethod9.setRunOnVirtualThread(false);
        List customizers10 = new ArrayList<>(2);
        customizers10.add(new ObservabilityCustomizer());
        customizers10.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // One annotation set from slot 494 is shared by the two per guid acknowledge methods. They
        // differ only in path, method name and invoker key.
        Set acknowledgeAnnotations = (Set) os[494];
        ServerResourceMethod syntheticResourceMethod10 = new ServerResourceMethod("PUT", "/{guid}/warnings-acknowledged", new String[]{"application/json"}, null, null, nameBindings, "acknowledgeWarnings", "V", "void", new MethodParameter[]{guidParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1367"), acknowledgeAnnotations, customizers10, null, false);
        syntheticResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod10.setFileFormNames(pathParameters);
        syntheticResourceMethod10.setRunOnVirtualThread(false);
        List customizers11 = new ArrayList<>(2);
        customizers11.add(new ObservabilityCustomizer());
        customizers11.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The batch acknowledge method takes its single parameter from slot 242 and has no guid in
        // its path.
        ServerResourceMethod syntheticResourceMethod11 = new ServerResourceMethod("PUT", "/warnings-acknowledged", new String[]{"application/json"}, null, null, nameBindings, "acknowledgeWarningsBatch", "V", "void", new MethodParameter[]{(ServerMethodParameter) os[242]}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1368"), new java.util.HashSet(java.util.Arrays.asList(new String[]{"eu.jaldato.pelnovo.core.http.access.RequestSource", "eu.jaldato.pelnovo.core.http.access.RequesterAccess", "jakarta.transaction.Transactional", "jakarta.ws.rs.Produces", "jakarta.ws.rs.PUT", "jakarta.ws.rs.Path"})), customizers11, null, false);
        syntheticResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod11.setFileFormNames(pathParameters);
        syntheticResourceMethod11.setRunOnVirtualThread(false);
        List customizers12 = new ArrayList<>(2);
        customizers12.add(new ObservabilityCustomizer());
        customizers12.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        ServerResourceMethod syntheticResourceMethod12 = new ServerResourceMethod("PUT", "/{guid}/backup-warnings-ack", new String[]{"application/json"}, null, null, nameBindings, "acknowledgeWarningsForBackwardsCompatibility", "V", "void", new MethodParameter[]{guidParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1369"), acknowledgeAnnotations, customizers12, null, false);
        syntheticResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod12.setFileFormNames(pathParameters);
        syntheticResourceMethod12.setRunOnVirtualThread(false);
        List customizers13 = new ArrayList<>(2);
        customizers13.add(new ObservabilityCustomizer());
        customizers13.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // This annotation set is built once, passed to the credential method, and also stored in
        // slot 625, so the same instance stays reachable through the array after this call.
        Set credentialAnnotations = new java.util.HashSet(java.util.Arrays.asList(new String[]{"jakarta.ws.rs.Consumes", "eu.jaldato.pelnovo.core.http.access.RequestSource", "eu.jaldato.pelnovo.core.http.access.RequesterAccess", "jakarta.transaction.Transactional", "jakarta.validation.Valid", "jakarta.ws.rs.Produces", "jakarta.ws.rs.PUT", "jakarta.ws.rs.Path"}));
        ServerMethodParameter credentialsParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityOsCredentialsAssignmentRequest", "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityOsCredentialsAssignmentRequest", "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityOsCredentialsAssignmentRequest", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/protectedentities/ProtectedEntityOsCredentialsAssignmentRequest;", null, null, false, false, false, null, null, null);
        credentialsParameter.partFileName = null;
        ServerResourceMethod syntheticResourceMethod13 = new ServerResourceMethod("PUT", "/credential", new String[]{"application/json"}, null, new String[]{"application/json"}, nameBindings, "batchChangeCredential", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;", "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", new MethodParameter[]{credentialsParameter}, true, false, false, false, null, (java.util.function.Supplier)context.getValue("proxykey1370"), credentialAnnotations, customizers13, null, false);
        syntheticResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController");
        syntheticResourceMethod13.setFileFormNames(pathParameters);
        syntheticResourceMethod13.setRunOnVirtualThread(false);
        // An empty list sized for two entries is stored in slot 495; this method adds nothing to
        // it.
        os[495] = new ArrayList<>(2);
        os[496] = new String[]{"application/json"};
        // Slots 497 to 506 hold the unfinished protected entity resource followed by its nine
        // methods in build order. Whatever reads them has to attach the methods and append the
        // resource, since this method does neither.
        os[497] = syntheticResource2;
        os[498] = syntheticResourceMethod5;
        os[499] = syntheticResourceMethod6;
        os[500] = syntheticResourceMethod7;
        os[501] = syntheticResourceMethod8;
        os[502] = syntheticResourceMethod9;
        os[503] = syntheticResourceMethod10;
        os[504] = syntheticResourceMethod11;
        os[505] = syntheticResourceMethod12;
        os[506] = syntheticResourceMethod13;
        // Writing slot 625 replaces whatever that slot held before this call.
        os[625] = credentialAnnotations;
    }

}
