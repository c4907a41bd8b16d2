/*
 * Builds part of the server's REST routing model at startup. deploy_49 first finishes a resource
 * class that is already partly assembled in the shared Object array, then creates three more
 * ResourceClass objects, each with its ServerResourceMethod and ServerMethodParameter entries.
 * Values prepared beforehand are read from fixed array slots: the shared path-parameter set, the
 * name-binding set, common parameters and annotation sets. Per-endpoint bean factories and invoker
 * suppliers are fetched from the StartupContext by string key. Finished classes are appended to
 * the list in slot 8, except the last one, which goes to slot 601 along with objects placed in
 * slots 646 and 742; the method depends on every slot and key being filled before it runs.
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
 * Registers the REST resource classes and their methods for the tape chunk,
 * ESXi restore settings and quota endpoints during startup.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs as one StartupTask step and works only through side effects on the array and on the
     * models it holds. A slot holding the wrong type fails the cast with ClassCastException, and
     * an index beyond the array's length throws ArrayIndexOutOfBoundsException; either aborts
     * startup.
     */
    public void deploy_49(StartupContext context, Object[] objects) {
        // One Set instance from slot 5 is handed to every method below as its file-form names and
        // to every class as its path parameters. No new set is created for any of them, so they
        // all hold the same object.
        Set set4 = ((Set) objects[5]);
        ((ServerResourceMethod) objects[597]).setFileFormNames(((Set) set4));
        ((ServerResourceMethod) objects[597]).setRunOnVirtualThread(false);
        // Slot 598 holds a class whose methods sit in slots 597, 599 and 600. Method 597 gets its
        // file-form names and virtual-thread flag above, and is then appended last, so the class
        // lists the methods in the order 599, 600, 597.
        ResourceClass resourceClass8 = ((ResourceClass) objects[598]);
        // Methods are attached by adding to the list that getMethods returns, and no setter is
        // called afterwards. Every class in this method relies on that list being the one the
        // class keeps.
        List list2 = ((ResourceClass) resourceClass8).getMethods();
        ((Collection) list2).add((ServerResourceMethod) objects[599]);
        ((Collection) list2).add((ServerResourceMethod) objects[600]);
        ((Collection) list2).add((ServerResourceMethod) ((ServerResourceMethod) objects[597]));
        ((ResourceClass) resourceClass8).setPath("/all-logs");
        ((ResourceClass) resourceClass8).setPathParameters(((Set) set4));
        ((ResourceClass) resourceClass8).setPerRequestResource(false);
        ((Collection) ((List) objects[8])).add(((ResourceClass) resourceClass8));
        // Tape chunk resource. All five endpoints sit under /tape-chunks, so a method path such as
        // /{guid}/status combines with it into PUT /tape-chunks/{guid}/status.
        ResourceClass resourceClass9 = new ResourceClass();
        // Every class built here receives the same exception-mapper map from slot 9.
        resourceClass9.setClassLevelExceptionMappers(((Map) objects[9]));
        resourceClass9.setClassName("eu.jaldato.pelnovo.api.controller.TapeChunkController");
        // The BeanFactory that supplies controller instances is looked up by string key in the
        // StartupContext. Each class and each method invoker below has its own distinct key, and
        // the cast assumes the stored value has the matching type.
        resourceClass9.setFactory((BeanFactory) context.getValue("proxykey1500"));
        // False on every class in this file.
        resourceClass9.setFormParamRequired(false);
        // Handler-chain customizers for createTapeChunk; the initial capacity of 2 matches the two
        // entries added. Every method builds its own list with new customizer instances rather
        // than sharing one list.
        ArrayList arrayList2 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        ((Collection) arrayList2).add(observabilityCustomizer);
        // The observability customizer is added before the HTTP-permissions security customizer,
        // and that order repeats for every method in the file.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList2).add(httpPermissionsOnlyCustomizer);
        // Fully qualified names of the annotations on createTapeChunk and its parameter, such as
        // POST, Transactional and Valid. Because it is a HashSet, the order of the adds carries no
        // meaning.
        HashSet hashSet = new HashSet<>();
        ((Collection) hashSet).add("jakarta.ws.rs.POST");
        ((Collection) hashSet).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) hashSet).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) hashSet).add("jakarta.transaction.Transactional");
        ((Collection) hashSet).add("jakarta.validation.Valid");
        ((Collection) hashSet).add("com.webcohesion.enunciate.metadata.Facet");
        // valueOf resolves the enum constant by its name, so a misspelt name throws
        // IllegalArgumentException during startup rather than failing at compile time.
        ParameterType parameterType = ParameterType.valueOf("BODY");
        // The single request-body parameter. It is named request, TapeChunkRequest fills all three
        // type positions, and the same type also appears in JVM descriptor form (L…;).
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParameter59 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkRequest", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkRequest", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkRequest", parameterType, true, "Leu/jaldato/pelnovo/api/dto/tapechunk/TapeChunkRequest;", null, null, false, false, false, null, null, null);
        // partFileName is a public field assigned directly, not through the constructor. Every
        // parameter created in this method sets it to null.
        serverMethodParameter59.partFileName = ((String) null);
        // Entries must follow the Java method's parameter order, because the invoker passes
        // arguments by position.
        MethodParameter[] array = new MethodParameter[1];
        array[0] = ((MethodParameter) serverMethodParameter59);
        String[] array3 = new String[1];
        array3[0] = "application/json";
        // Slot 1 supplies the name-binding set passed to every method constructed in this file.
        Set set6 = ((Set) objects[1]);
        // POST with an empty method path, so it answers on /tape-chunks itself; only the HTTP
        // method separates it from listTapeChunks, which is GET on the same path. The return type
        // is given twice, as a descriptor and as a plain class name. The true after the parameter
        // array marks the endpoint as blocking, and the invoker supplier comes from the context by
        // key.
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("POST", "", array3, null, null, ((Set) set6), "createTapeChunk", "Leu/jaldato/pelnovo/api/dto/tapechunk/TapeChunkDetails;", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkDetails", array, true, false, false, false, null, ((Supplier) context.getValue("proxykey1501")), ((Set) hashSet), ((List) arrayList2), null, false);
        // For every method in this file, this is set to the same name as its owning resource
        // class.
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeChunkController");
        serverResourceMethod5.setFileFormNames(((Set) set4));
        // Virtual threads are off for every endpoint here, so together with the blocking flag each
        // call runs as an ordinary blocking invocation.
        serverResourceMethod5.setRunOnVirtualThread(false);
        ArrayList arrayList3 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        ((Collection) arrayList3).add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList3).add(httpPermissionsOnlyCustomizer2);
        HashSet hashSet2 = new HashSet<>();
        ((Collection) hashSet2).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) hashSet2).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) hashSet2).add("jakarta.ws.rs.GET");
        ((Collection) hashSet2).add("jakarta.ws.rs.PathParam");
        ((Collection) hashSet2).add("com.webcohesion.enunciate.metadata.Facet");
        ((Collection) hashSet2).add("jakarta.ws.rs.Path");
        MethodParameter[] array4 = new MethodParameter[1];
        // Slot 14 holds a prebuilt parameter that is reused by every method whose path contains
        // {guid}. getTapeChunk, deleteTapeChunk, updateTapeChunkStatus, cloneQuota, getQuota,
        // deleteQuota and updateQuota all share this one instance.
        array4[0] = ((MethodParameter) ((ServerMethodParameter) objects[14]));
        String[] array5 = new String[1];
        array5[0] = "application/json";
        // Resolves to GET /tape-chunks/{guid}. Its annotation set, hashSet2, is also stored in
        // slot 742 at the end of the method.
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("GET", "/{guid}", array5, null, null, ((Set) set6), "getTapeChunk", "Leu/jaldato/pelnovo/api/dto/tapechunk/TapeChunkDetails;", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkDetails", array4, true, false, false, false, null, ((Supplier) context.getValue("proxykey1502")), ((Set) hashSet2), ((List) arrayList3), null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeChunkController");
        serverResourceMethod6.setFileFormNames(((Set) set4));
        serverResourceMethod6.setRunOnVirtualThread(false);
        ArrayList arrayList4 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
        ((Collection) arrayList4).add(observabilityCustomizer3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList4).add(httpPermissionsOnlyCustomizer3);
        HashSet hashSet3 = new HashSet<>();
        ((Collection) hashSet3).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) hashSet3).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) hashSet3).add("jakarta.ws.rs.GET");
        ((Collection) hashSet3).add("jakarta.ws.rs.BeanParam");
        ((Collection) hashSet3).add("com.webcohesion.enunciate.metadata.Facet");
        ParameterType parameterType2 = ParameterType.valueOf("BEAN");
        // A BEAN parameter with a null name. Its values are gathered from the annotated members of
        // TapeChunkQueryParameters, so the parameter has no single request name of its own.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParameter60 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkQueryParameters", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkQueryParameters", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkQueryParameters", parameterType2, true, "Leu/jaldato/pelnovo/api/dto/tapechunk/TapeChunkQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter60.partFileName = ((String) null);
        MethodParameter[] array6 = new MethodParameter[1];
        array6[0] = ((MethodParameter) serverMethodParameter60);
        String[] array7 = new String[1];
        array7[0] = "application/json";
        // For a List result, the generic form (List of TapeChunkDetails) is kept in the signature
        // string, while the simple return type is just java.util.List.
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("GET", "", array7, null, null, ((Set) set6), "listTapeChunks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tapechunk/TapeChunkDetails;>;", "java.util.List", array6, true, false, false, false, null, ((Supplier) context.getValue("proxykey1503")), ((Set) hashSet3), ((List) arrayList4), null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeChunkController");
        serverResourceMethod7.setFileFormNames(((Set) set4));
        serverResourceMethod7.setRunOnVirtualThread(false);
        ArrayList arrayList5 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        ((Collection) arrayList5).add(observabilityCustomizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList5).add(httpPermissionsOnlyCustomizer4);
        MethodParameter[] array8 = new MethodParameter[1];
        array8[0] = ((MethodParameter) ((ServerMethodParameter) objects[14]));
        // The media-type array from slot 31 is also passed to deleteQuota, so both DELETE
        // endpoints hold the same array object.
        String[] array9 = (String[]) objects[31];
        // V and void are the descriptor and plain name of a method with no result. The annotation
        // names come from slot 443 instead of a new HashSet, and the path resolves to DELETE
        // /tape-chunks/{guid}.
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("DELETE", "/{guid}", array9, null, null, ((Set) set6), "deleteTapeChunk", "V", "void", array8, true, false, false, false, null, ((Supplier) context.getValue("proxykey1504")), ((Set) objects[443]), ((List) arrayList5), null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeChunkController");
        serverResourceMethod8.setFileFormNames(((Set) set4));
        serverResourceMethod8.setRunOnVirtualThread(false);
        ArrayList arrayList6 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        ((Collection) arrayList6).add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList6).add(httpPermissionsOnlyCustomizer5);
        // The status update's annotation names include both Transactional and Valid, like
        // createTapeChunk, plus PUT and the path annotations.
        HashSet hashSet4 = new HashSet<>();
        ((Collection) hashSet4).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection) hashSet4).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) hashSet4).add("jakarta.transaction.Transactional");
        ((Collection) hashSet4).add("jakarta.validation.Valid");
        ((Collection) hashSet4).add("jakarta.ws.rs.PUT");
        ((Collection) hashSet4).add("jakarta.ws.rs.PathParam");
        ((Collection) hashSet4).add("com.webcohesion.enunciate.metadata.Facet");
        ((Collection) hashSet4).add("jakarta.ws.rs.Path");
        ParameterType parameterType3 = ParameterType.valueOf("BODY");
        // A body parameter again named request, this time typed TapeChunkStatusUpdate. It is a
        // separate instance from createTapeChunk's body parameter.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParameter61 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkStatusUpdate", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkStatusUpdate", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkStatusUpdate", parameterType3, true, "Leu/jaldato/pelnovo/api/dto/tapechunk/TapeChunkStatusUpdate;", null, null, false, false, false, null, null, null);
        serverMethodParameter61.partFileName = ((String) null);
        // The path parameter comes first and the body second, mirroring the argument order of
        // updateTapeChunkStatus.
        MethodParameter[] array10 = new MethodParameter[2];
        array10[0] = ((MethodParameter) ((ServerMethodParameter) objects[14]));
        array10[1] = ((MethodParameter) serverMethodParameter61);
        String[] array11 = new String[1];
        array11[0] = "application/json";
        // Resolves to PUT /tape-chunks/{guid}/status, with the {guid} segment bound through the
        // slot-14 parameter at index 0.
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("PUT", "/{guid}/status", array11, null, null, ((Set) set6), "updateTapeChunkStatus", "Leu/jaldato/pelnovo/api/dto/tapechunk/TapeChunkDetails;", "eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkDetails", array10, true, false, false, false, null, ((Supplier) context.getValue("proxykey1505")), ((Set) hashSet4), ((List) arrayList6), null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeChunkController");
        serverResourceMethod9.setFileFormNames(((Set) set4));
        serverResourceMethod9.setRunOnVirtualThread(false);
        // The methods are registered as create, get, list, delete, then status update. After that
        // the class path is set and the class is appended to the shared list in slot 8.
        List list3 = ((ResourceClass) resourceClass9).getMethods();
        ((Collection) list3).add((ServerResourceMethod) serverResourceMethod5);
        ((Collection) list3).add((ServerResourceMethod) serverResourceMethod6);
        ((Collection) list3).add((ServerResourceMethod) serverResourceMethod7);
        ((Collection) list3).add((ServerResourceMethod) serverResourceMethod8);
        ((Collection) list3).add((ServerResourceMethod) serverResourceMethod9);
        ((ResourceClass) resourceClass9).setPath("/tape-chunks");
        ((ResourceClass) resourceClass9).setPathParameters(((Set) set4));
        ((ResourceClass) resourceClass9).setPerRequestResource(false);
        ((Collection) ((List) objects[8])).add(((ResourceClass) resourceClass9));
        // ESXi restore-settings resource with a single endpoint, GET /esxi/restore-settings.
        ResourceClass resourceClass10 = new ResourceClass();
        resourceClass10.setClassLevelExceptionMappers(((Map) objects[9]));
        resourceClass10.setClassName("eu.jaldato.pelnovo.api.virtualprovider.esxi.infrastructure.EsxiRestoreSettingsController");
        resourceClass10.setFactory((BeanFactory) context.getValue("proxykey1506"));
        resourceClass10.setFormParamRequired(false);
        ArrayList arrayList7 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        ((Collection) arrayList7).add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList7).add(httpPermissionsOnlyCustomizer6);
        ParameterType parameterType4 = ParameterType.valueOf("QUERY");
        // Query parameter bound from hv-guid. This instance is also written to slot 646 at the end
        // of the method.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParameter62 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("hv-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType4, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter62.partFileName = ((String) null);
        // Index 0 is a prebuilt parameter from slot 65 and index 1 is the hv-guid query value,
        // matching the controller method's argument order.
        MethodParameter[] array12 = new MethodParameter[2];
        array12[0] = ((MethodParameter) ((ServerMethodParameter) objects[65]));
        array12[1] = ((MethodParameter) serverMethodParameter62);
        String[] array13 = new String[1];
        array13[0] = "application/json";
        // The annotation-name set comes from slot 68 rather than being built here.
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("GET", "/restore-settings", array13, null, null, ((Set) set6), "getRestoreSettings", "Leu/jaldato/pelnovo/api/virtualprovider/esxi/infrastructure/model/EsxiRestoreSettings;", "eu.jaldato.pelnovo.api.virtualprovider.esxi.infrastructure.model.EsxiRestoreSettings", array12, true, false, false, false, null, ((Supplier) context.getValue("proxykey1507")), ((Set) objects[68]), ((List) arrayList7), null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.esxi.infrastructure.EsxiRestoreSettingsController");
        serverResourceMethod10.setFileFormNames(((Set) set4));
        serverResourceMethod10.setRunOnVirtualThread(false);
        ((Collection) ((ResourceClass) resourceClass10).getMethods()).add((ServerResourceMethod) serverResourceMethod10);
        ((ResourceClass) resourceClass10).setPath("/esxi");
        ((ResourceClass) resourceClass10).setPathParameters(((Set) set4));
        ((ResourceClass) resourceClass10).setPerRequestResource(false);
        ((Collection) ((List) objects[8])).add(((ResourceClass) resourceClass10));
        // Quota resource with seven endpoints under /quotas. It is written to slot 601 at the end
        // rather than appended to slot 8 within this method.
        ResourceClass resourceClass11 = new ResourceClass();
        resourceClass11.setClassLevelExceptionMappers(((Map) objects[9]));
        resourceClass11.setClassName("eu.jaldato.pelnovo.api.controller.QuotaController");
        resourceClass11.setFactory((BeanFactory) context.getValue("proxykey1508"));
        resourceClass11.setFormParamRequired(false);
        // A second application/json array, used by cloneQuota in the constructor's fifth position
        // (the accepted request types). The tape chunk methods pass null in that position.
        String[] array14 = new String[1];
        array14[0] = "application/json";
        ArrayList arrayList8 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        ((Collection) arrayList8).add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList8).add(httpPermissionsOnlyCustomizer7);
        // Besides the method and parameter annotations, cloneQuota's set lists Consumes and
        // Produces, which agree with the two media-type arrays given to its constructor.
        HashSet hashSet5 = new HashSet<>();
        ((Collection) hashSet5).add("jakarta.ws.rs.Consumes");
        ((Collection) hashSet5).add("jakarta.ws.rs.POST");
        ((Collection) hashSet5).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) hashSet5).add("jakarta.ws.rs.QueryParam");
        ((Collection) hashSet5).add("jakarta.transaction.Transactional");
        ((Collection) hashSet5).add("jakarta.ws.rs.Produces");
        ((Collection) hashSet5).add("jakarta.ws.rs.PathParam");
        ((Collection) hashSet5).add("jakarta.ws.rs.Path");
        ParameterType parameterType5 = ParameterType.valueOf("QUERY");
        // Query parameter bound from name, used only by cloneQuota.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParameter63 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("name", "java.lang.String", "java.lang.String", "java.lang.String", parameterType5, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter63.partFileName = ((String) null);
        // The name query value comes first and the slot-14 parameter second. For example, POST
        // /quotas/{guid}/clone?name=x passes x as argument 0.
        MethodParameter[] array15 = new MethodParameter[2];
        array15[0] = ((MethodParameter) serverMethodParameter63);
        array15[1] = ((MethodParameter) ((ServerMethodParameter) objects[14]));
        String[] array16 = new String[1];
        array16[0] = "application/json";
        // POST /quotas/{guid}/clone, with application/json for both the accepted request and the
        // produced response.
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("POST", "/{guid}/clone", array16, null, array14, ((Set) set6), "cloneQuota", "Leu/jaldato/pelnovo/api/dto/quota/QuotaDetails;", "eu.jaldato.pelnovo.api.dto.quota.QuotaDetails", array15, true, false, false, false, null, ((Supplier) context.getValue("proxykey1509")), ((Set) hashSet5), ((List) arrayList8), null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.QuotaController");
        serverResourceMethod11.setFileFormNames(((Set) set4));
        serverResourceMethod11.setRunOnVirtualThread(false);
        String[] array17 = new String[1];
        array17[0] = "application/json";
        ArrayList arrayList9 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        ((Collection) arrayList9).add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList9).add(httpPermissionsOnlyCustomizer8);
        ParameterType parameterType6 = ParameterType.valueOf("BODY");
        // QuotaRequest body parameter. The same instance is reused as argument 0 of updateQuota
        // further down.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParameter64 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.quota.QuotaRequest", "eu.jaldato.pelnovo.api.dto.quota.QuotaRequest", "eu.jaldato.pelnovo.api.dto.quota.QuotaRequest", parameterType6, true, "Leu/jaldato/pelnovo/api/dto/quota/QuotaRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter64.partFileName = ((String) null);
        MethodParameter[] array18 = new MethodParameter[1];
        array18[0] = ((MethodParameter) serverMethodParameter64);
        String[] array19 = new String[1];
        array19[0] = "application/json";
        // createQuota answers POST /quotas. Its annotation-name set is taken from slot 3, so the
        // names are not listed here.
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("POST", "", array19, null, array17, ((Set) set6), "createQuota", "Leu/jaldato/pelnovo/api/dto/quota/QuotaDetails;", "eu.jaldato.pelnovo.api.dto.quota.QuotaDetails", array18, true, false, false, false, null, ((Supplier) context.getValue("proxykey1510")), ((Set) ((Set) objects[3])), ((List) arrayList9), null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.QuotaController");
        serverResourceMethod12.setFileFormNames(((Set) set4));
        serverResourceMethod12.setRunOnVirtualThread(false);
        ArrayList arrayList10 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        ((Collection) arrayList10).add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList10).add(httpPermissionsOnlyCustomizer9);
        MethodParameter[] array20 = new MethodParameter[1];
        array20[0] = ((MethodParameter) ((ServerMethodParameter) objects[14]));
        String[] array21 = new String[1];
        array21[0] = "application/json";
        // GET /quotas/{guid}, using the slot-14 parameter and the annotation set from slot 22.
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("GET", "/{guid}", array21, null, null, ((Set) set6), "getQuota", "Leu/jaldato/pelnovo/api/dto/quota/QuotaDetails;", "eu.jaldato.pelnovo.api.dto.quota.QuotaDetails", array20, true, false, false, false, null, ((Supplier) context.getValue("proxykey1511")), ((Set) objects[22]), ((List) arrayList10), null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.QuotaController");
        serverResourceMethod13.setFileFormNames(((Set) set4));
        serverResourceMethod13.setRunOnVirtualThread(false);
        ArrayList arrayList11 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        ((Collection) arrayList11).add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList11).add(httpPermissionsOnlyCustomizer10);
        ParameterType parameterType7 = ParameterType.valueOf("BEAN");
        // Bean parameter for QuotaQueryParameters. listDetailedQuotas and listQuotas both hold
        // this one instance.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParameter65 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.quota.QuotaQueryParameters", "eu.jaldato.pelnovo.api.dto.quota.QuotaQueryParameters", "eu.jaldato.pelnovo.api.dto.quota.QuotaQueryParameters", parameterType7, true, "Leu/jaldato/pelnovo/api/dto/quota/QuotaQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter65.partFileName = ((String) null);
        MethodParameter[] array22 = new MethodParameter[1];
        array22[0] = ((MethodParameter) serverMethodParameter65);
        String[] array23 = new String[1];
        array23[0] = "application/json";
        // GET /quotas/detailed has the same depth as GET /quotas/{guid}. JAX-RS matching ranks
        // literal characters above template variables, so /quotas/detailed reaches
        // listDetailedQuotas rather than getQuota with guid set to detailed.
        ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("GET", "/detailed", array23, null, null, ((Set) set6), "listDetailedQuotas", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/quota/QuotaDetails;>;", "java.util.List", array22, true, false, false, false, null, ((Supplier) context.getValue("proxykey1512")), ((Set) objects[30]), ((List) arrayList11), null, false);
        serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.QuotaController");
        serverResourceMethod14.setFileFormNames(((Set) set4));
        serverResourceMethod14.setRunOnVirtualThread(false);
        ArrayList arrayList12 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        ((Collection) arrayList12).add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList12).add(httpPermissionsOnlyCustomizer11);
        MethodParameter[] array24 = new MethodParameter[1];
        array24[0] = ((MethodParameter) serverMethodParameter65);
        String[] array25 = new String[1];
        array25[0] = "application/json";
        // listQuotas answers GET /quotas and returns a List of QuotaListRecord. listDetailedQuotas
        // takes the same query parameter but returns QuotaDetails items.
        ServerResourceMethod serverResourceMethod15 = new ServerResourceMethod("GET", "", array25, null, null, ((Set) set6), "listQuotas", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/quota/QuotaListRecord;>;", "java.util.List", array24, true, false, false, false, null, ((Supplier) context.getValue("proxykey1513")), ((Set) objects[23]), ((List) arrayList12), null, false);
        serverResourceMethod15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.QuotaController");
        serverResourceMethod15.setFileFormNames(((Set) set4));
        serverResourceMethod15.setRunOnVirtualThread(false);
        ArrayList arrayList13 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        ((Collection) arrayList13).add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList13).add(httpPermissionsOnlyCustomizer12);
        MethodParameter[] array26 = new MethodParameter[1];
        array26[0] = ((MethodParameter) ((ServerMethodParameter) objects[14]));
        // deleteQuota reuses array9, the slot-31 array also given to deleteTapeChunk, and takes
        // its annotation set from slot 32.
        ServerResourceMethod serverResourceMethod16 = new ServerResourceMethod("DELETE", "/{guid}", array9, null, null, ((Set) set6), "deleteQuota", "V", "void", array26, true, false, false, false, null, ((Supplier) context.getValue("proxykey1514")), ((Set) objects[32]), ((List) arrayList13), null, false);
        serverResourceMethod16.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.QuotaController");
        serverResourceMethod16.setFileFormNames(((Set) set4));
        serverResourceMethod16.setRunOnVirtualThread(false);
        String[] array27 = new String[1];
        array27[0] = "application/json";
        ArrayList arrayList14 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
        ((Collection) arrayList14).add(observabilityCustomizer13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList14).add(httpPermissionsOnlyCustomizer13);
        // Here the body comes first and the slot-14 parameter second, the reverse of
        // updateTapeChunkStatus, because each array mirrors its own method's signature.
        MethodParameter[] array28 = new MethodParameter[2];
        array28[0] = ((MethodParameter) serverMethodParameter64);
        array28[1] = ((MethodParameter) ((ServerMethodParameter) objects[14]));
        String[] array29 = new String[1];
        array29[0] = "application/json";
        // PUT /quotas/{guid}, with array27 as the accepted request types and the annotation names
        // from slot 24.
        ServerResourceMethod serverResourceMethod17 = new ServerResourceMethod("PUT", "/{guid}", array29, null, array27, ((Set) set6), "updateQuota", "Leu/jaldato/pelnovo/api/dto/quota/QuotaDetails;", "eu.jaldato.pelnovo.api.dto.quota.QuotaDetails", array28, true, false, false, false, null, ((Supplier) context.getValue("proxykey1515")), ((Set) objects[24]), ((List) arrayList14), null, false);
        serverResourceMethod17.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.QuotaController");
        serverResourceMethod17.setFileFormNames(((Set) set4));
        serverResourceMethod17.setRunOnVirtualThread(false);
        // Seven methods are added in the order clone, create, get, listDetailed, list, delete,
        // update. The path, path parameters and per-request flag then follow as for the other
        // classes.
        List list4 = ((ResourceClass) resourceClass11).getMethods();
        ((Collection) list4).add((ServerResourceMethod) serverResourceMethod11);
        ((Collection) list4).add((ServerResourceMethod) serverResourceMethod12);
        ((Collection) list4).add((ServerResourceMethod) serverResourceMethod13);
        ((Collection) list4).add((ServerResourceMethod) serverResourceMethod14);
        ((Collection) list4).add((ServerResourceMethod) serverResourceMethod15);
        ((Collection) list4).add((ServerResourceMethod) serverResourceMethod16);
        ((Collection) list4).add((ServerResourceMethod) serverResourceMethod17);
        ((ResourceClass) resourceClass11).setPath("/quotas");
        ((ResourceClass) resourceClass11).setPathParameters(((Set) set4));
        ((ResourceClass) resourceClass11).setPerRequestResource(false);
        // The finished quota class is stored in slot 601 of the shared array.
        objects[601] = ((ResourceClass) resourceClass11);
        // The hv-guid query parameter created for the ESXi endpoint is kept in slot 646, which
        // leaves it reachable through the array once this method returns.
        objects[646] = ((MethodParameter) serverMethodParameter62);
        // getTapeChunk's annotation-name set is kept in slot 742 in the same way.
        objects[742] = ((Set) hashSet2);
    }
}
