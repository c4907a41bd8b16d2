/*
 * Builds the runtime REST model for the tape endpoints during startup. Fifteen
 * ServerResourceMethod objects are assembled and added, after one prebuilt method, to the tape
 * ResourceClass, which is then configured and appended to a shared resource list. Inputs arrive
 * two ways: allSlots is an Object array passed between deployment steps that holds parameters,
 * annotation sets, media types and lists at fixed indices, and StartupContext.getValue returns
 * invoker suppliers and a bean factory by key. This step reads slots filled elsewhere, so they
 * must be filled before it runs. It ends by starting a second ResourceClass and writing its pieces
 * back into allSlots.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task whose shown work is done entirely through the StartupContext and the shared slot
 * array passed into deploy_29; it keeps no fields of its own.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Registers the remaining TapeController endpoints and begins the TapeLocationController resource.
    public void deploy_29(StartupContext context, Object[] allSlots) {
        // Slot 395 holds one HttpPermissionsOnlyCustomizer instance. It is appended to the
        // existing list from slot 396 instead of a fresh list, so the capacity-exhausted method
        // shares both objects with anything else that holds those slots. This is the only add made
        // to that list here.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer sharedSecurityCustomizer = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer)allSlots[395];
        java.util.List capacityExhaustedCustomizers = (java.util.List)allSlots[396];
        ((java.util.Collection)capacityExhaustedCustomizers).add(sharedSecurityCustomizer);
        // Annotation names are kept as fully qualified strings in a HashSet, so order does not
        // matter and a repeated name is stored once. Four sets are built in this method; the other
        // methods reuse sets taken from allSlots.
        java.util.HashSet capacityExhaustedAnnotations = new java.util.HashSet();
        ((java.util.Collection)capacityExhaustedAnnotations).add("jakarta.ws.rs.Consumes");
        ((java.util.Collection)capacityExhaustedAnnotations).add("jakarta.ws.rs.POST");
        ((java.util.Collection)capacityExhaustedAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((java.util.Collection)capacityExhaustedAnnotations).add("jakarta.validation.Valid");
        ((java.util.Collection)capacityExhaustedAnnotations).add("jakarta.ws.rs.PathParam");
        ((java.util.Collection)capacityExhaustedAnnotations).add("com.webcohesion.enunciate.metadata.Facet");
        ((java.util.Collection)capacityExhaustedAnnotations).add("jakarta.ws.rs.Path");
        // valueOf resolves the enum constant by exact name. A misspelled string would throw
        // IllegalArgumentException during startup, not when a request arrives.
        ParameterType capacityBodyType = ParameterType.valueOf("BODY");
        // The class name is passed three times and once more as a JVM descriptor (L...;). These
        // forms agree because no generic type is involved. Body parameters are named "request";
        // the BEAN parameters below pass null for the name.
        ServerMethodParameter capacityRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tape.TapeCapacityExhaustedRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeCapacityExhaustedRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeCapacityExhaustedRequest", capacityBodyType, true, "Leu/jaldato/pelnovo/api/dto/tape/TapeCapacityExhaustedRequest;", null, null, false, false, false, null, null, null);
        // partFileName is cleared explicitly after construction, and every parameter built in this
        // method gets the same assignment.
        capacityRequestParam.partFileName = null;
        // Index 0 is the shared guid parameter and index 1 is the body. Update, readonly and state
        // use the same order; initialize is the only method here that puts the body first.
        MethodParameter[] capacityParams = new MethodParameter[2];
        // This single object from slot 14 is shared by nine methods: capacity-exhausted, get,
        // high-water-mark, used-space, delete, initialize, update, readonly and state. Mutating it
        // would change all of them at once.
        ServerMethodParameter guidParam = (ServerMethodParameter)allSlots[14];
        capacityParams[0] = (MethodParameter)guidParam;
        capacityParams[1] = (MethodParameter)capacityRequestParam;
        // The produces array from slot 31 serves only the two void methods here,
        // capacity-exhausted and delete. Every GET and PUT that returns a value allocates its own
        // one-element application/json array.
        String[] sharedProduces = (String[])allSlots[31];
        // Slot 397 supplies the consumes array for this POST. The later PUT methods with a body
        // build their own arrays instead.
        String[] capacityConsumes = (String[])allSlots[397];
        // The set in slot 111 goes to the five methods that also build their own annotation set:
        // capacity-exhausted, high-water-mark, batch readonly, readonly and state. All other
        // methods take the set in slot 1.
        java.util.Set nameBindings = (java.util.Set)allSlots[111];
        // getValue returns a plain Object; the cast to Supplier happens only at the constructor
        // call, so a value of the wrong type fails there with ClassCastException. Invoker keys run
        // consecutively from 1170 to 1184 in the order the methods are built here.
        Object capacityInvoker = (Object)context.getValue("proxykey1170");
        // The route combines the class path set below with this template. For example, POST
        // /tapes/abc/capacity-exhausted matches and binds guid to "abc". The return type appears
        // twice, as descriptor "V" and as "void". The four booleans after the parameter array are
        // true, false, false, false on every method in this step.
        ServerResourceMethod capacityExhaustedMethod = new ServerResourceMethod("POST", "/{guid}/capacity-exhausted", sharedProduces, null, capacityConsumes, nameBindings, "markTapeCapacityExhausted", "V", "void", capacityParams, true, false, false, false, null, (java.util.function.Supplier)capacityInvoker, (java.util.Set)capacityExhaustedAnnotations, (java.util.List)capacityExhaustedCustomizers, null, false);
        // Records TapeController as the declaring class on the method itself, separately from the
        // ResourceClass it is added to. Every method built here names the same class.
        capacityExhaustedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        // The set in slot 5 is given to all fifteen methods as file form names and later to the
        // tape class as its path parameters, so all of them point at one shared Set instance.
        java.util.Set sharedNames = (java.util.Set)allSlots[5];
        capacityExhaustedMethod.setFileFormNames(sharedNames);
        // Virtual threads are switched off explicitly, and the same call follows every method
        // built here.
        capacityExhaustedMethod.setRunOnVirtualThread(false);
        // Every method except capacity-exhausted gets a fresh list holding a new
        // ObservabilityCustomizer followed by a new HttpPermissionsOnlyCustomizer. The initial
        // capacity of 2 fits these two adds but is not a limit. No instances are shared between
        // these lists.
        java.util.ArrayList fetchVersionsCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer fetchVersionsObservability = new ObservabilityCustomizer();
        ((java.util.Collection)fetchVersionsCustomizers).add(fetchVersionsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer fetchVersionsSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)fetchVersionsCustomizers).add(fetchVersionsSecurity);
        // BEAN marks an aggregate query-parameter object rather than a single value. Its name
        // argument is null, unlike the named body parameters.
        ParameterType fetchVersionsBeanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter fetchVersionsParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.tape.FetchRemoteVersionsQueryParameters", "eu.jaldato.pelnovo.api.tape.FetchRemoteVersionsQueryParameters", "eu.jaldato.pelnovo.api.tape.FetchRemoteVersionsQueryParameters", fetchVersionsBeanType, true, "Leu/jaldato/pelnovo/api/tape/FetchRemoteVersionsQueryParameters;", null, null, false, false, false, null, null, null);
        fetchVersionsParam.partFileName = null;
        // One-element parameter array; the same parameter object is reused by
        // fetch-versions-to-remove below.
        MethodParameter[] fetchVersionsParams = new MethodParameter[1];
        fetchVersionsParams[0] = (MethodParameter)fetchVersionsParam;
        String[] fetchVersionsProduces = new String[1];
        fetchVersionsProduces[0] = "application/json";
        java.util.Set defaultBindings = (java.util.Set)allSlots[1];
        Object fetchVersionsInvoker = (Object)context.getValue("proxykey1171");
        java.util.Set getAnnotations = (java.util.Set)allSlots[30];
        // The consumes array is null because this GET takes no body. The annotation set in slot 30
        // is shared with fetch-versions-to-remove and used-by-backup. Both "/fetch-versions" and
        // "/{guid}" match /tapes/fetch-versions; JAX-RS matching prefers the template with more
        // literal characters, so the request reaches fetchRemoteVersions, not getTape.
        ServerResourceMethod fetchVersionsMethod = new ServerResourceMethod("GET", "/fetch-versions", fetchVersionsProduces, null, null, defaultBindings, "fetchRemoteVersions", "Leu/jaldato/pelnovo/api/tape/FetchRemoteVersionsResponse;", "eu.jaldato.pelnovo.api.tape.FetchRemoteVersionsResponse", fetchVersionsParams, true, false, false, false, null, (java.util.function.Supplier)fetchVersionsInvoker, getAnnotations, (java.util.List)fetchVersionsCustomizers, null, false);
        fetchVersionsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        fetchVersionsMethod.setFileFormNames(sharedNames);
        fetchVersionsMethod.setRunOnVirtualThread(false);
        java.util.ArrayList toRemoveCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer toRemoveObservability = new ObservabilityCustomizer();
        ((java.util.Collection)toRemoveCustomizers).add(toRemoveObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer toRemoveSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)toRemoveCustomizers).add(toRemoveSecurity);
        MethodParameter[] toRemoveParams = new MethodParameter[1];
        // Reuses the parameter object built for fetch-versions, so both endpoints bind the same
        // query-parameter bean type through one shared instance.
        toRemoveParams[0] = (MethodParameter)fetchVersionsParam;
        String[] toRemoveProduces = new String[1];
        toRemoveProduces[0] = "application/json";
        Object toRemoveInvoker = (Object)context.getValue("proxykey1172");
        // Has the same return type and annotation set as fetch-versions and differs only in path,
        // invoker key and method name.
        ServerResourceMethod toRemoveMethod = new ServerResourceMethod("GET", "/fetch-versions-to-remove", toRemoveProduces, null, null, defaultBindings, "fetchVersionsToRemove", "Leu/jaldato/pelnovo/api/tape/FetchRemoteVersionsResponse;", "eu.jaldato.pelnovo.api.tape.FetchRemoteVersionsResponse", toRemoveParams, true, false, false, false, null, (java.util.function.Supplier)toRemoveInvoker, getAnnotations, (java.util.List)toRemoveCustomizers, null, false);
        toRemoveMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        toRemoveMethod.setFileFormNames(sharedNames);
        toRemoveMethod.setRunOnVirtualThread(false);
        java.util.ArrayList getTapeCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer getTapeObservability = new ObservabilityCustomizer();
        ((java.util.Collection)getTapeCustomizers).add(getTapeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getTapeSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)getTapeCustomizers).add(getTapeSecurity);
        MethodParameter[] getTapeParams = new MethodParameter[1];
        getTapeParams[0] = (MethodParameter)guidParam;
        String[] getTapeProduces = new String[1];
        getTapeProduces[0] = "application/json";
        Object getTapeInvoker = (Object)context.getValue("proxykey1173");
        // The annotation set in slot 22 is shared by getTape and getTapeUsedSpace.
        java.util.Set guidGetAnnotations = (java.util.Set)allSlots[22];
        // GET /tapes/{guid} has the guid path parameter as its only argument and returns a single
        // TapeDetails.
        ServerResourceMethod getTapeMethod = new ServerResourceMethod("GET", "/{guid}", getTapeProduces, null, null, defaultBindings, "getTape", "Leu/jaldato/pelnovo/api/dto/tape/TapeDetails;", "eu.jaldato.pelnovo.api.dto.tape.TapeDetails", getTapeParams, true, false, false, false, null, (java.util.function.Supplier)getTapeInvoker, guidGetAnnotations, (java.util.List)getTapeCustomizers, null, false);
        getTapeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        getTapeMethod.setFileFormNames(sharedNames);
        getTapeMethod.setRunOnVirtualThread(false);
        java.util.ArrayList highWaterCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer highWaterObservability = new ObservabilityCustomizer();
        ((java.util.Collection)highWaterCustomizers).add(highWaterObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer highWaterSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)highWaterCustomizers).add(highWaterSecurity);
        // getTape reuses slot 22, but this method builds its own set and pairs it with the slot
        // 111 bindings. This same Set object is published at slot 787 at the end of the method.
        java.util.HashSet highWaterAnnotations = new java.util.HashSet();
        ((java.util.Collection)highWaterAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((java.util.Collection)highWaterAnnotations).add("jakarta.ws.rs.GET");
        ((java.util.Collection)highWaterAnnotations).add("jakarta.ws.rs.Produces");
        ((java.util.Collection)highWaterAnnotations).add("jakarta.ws.rs.PathParam");
        ((java.util.Collection)highWaterAnnotations).add("com.webcohesion.enunciate.metadata.Facet");
        ((java.util.Collection)highWaterAnnotations).add("jakarta.ws.rs.Path");
        MethodParameter[] highWaterParams = new MethodParameter[1];
        highWaterParams[0] = (MethodParameter)guidParam;
        String[] highWaterProduces = new String[1];
        highWaterProduces[0] = "application/json";
        Object highWaterInvoker = (Object)context.getValue("proxykey1174");
        // The return type is boxed Integer, given as "Ljava/lang/Integer;" and as
        // "java.lang.Integer". It is reached by GET /tapes/{guid}/high-water-mark.
        ServerResourceMethod highWaterMethod = new ServerResourceMethod("GET", "/{guid}/high-water-mark", highWaterProduces, null, null, nameBindings, "getTapeHighWaterMark", "Ljava/lang/Integer;", "java.lang.Integer", highWaterParams, true, false, false, false, null, (java.util.function.Supplier)highWaterInvoker, (java.util.Set)highWaterAnnotations, (java.util.List)highWaterCustomizers, null, false);
        highWaterMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        highWaterMethod.setFileFormNames(sharedNames);
        highWaterMethod.setRunOnVirtualThread(false);
        java.util.ArrayList usedSpaceCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer usedSpaceObservability = new ObservabilityCustomizer();
        ((java.util.Collection)usedSpaceCustomizers).add(usedSpaceObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer usedSpaceSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)usedSpaceCustomizers).add(usedSpaceSecurity);
        MethodParameter[] usedSpaceParams = new MethodParameter[1];
        usedSpaceParams[0] = (MethodParameter)guidParam;
        String[] usedSpaceProduces = new String[1];
        usedSpaceProduces[0] = "application/json";
        Object usedSpaceInvoker = (Object)context.getValue("proxykey1175");
        // Returns a boxed Long for GET /tapes/{guid}/used-space. It shares its annotation set and
        // default bindings with getTape.
        ServerResourceMethod usedSpaceMethod = new ServerResourceMethod("GET", "/{guid}/used-space", usedSpaceProduces, null, null, defaultBindings, "getTapeUsedSpace", "Ljava/lang/Long;", "java.lang.Long", usedSpaceParams, true, false, false, false, null, (java.util.function.Supplier)usedSpaceInvoker, guidGetAnnotations, (java.util.List)usedSpaceCustomizers, null, false);
        usedSpaceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        usedSpaceMethod.setFileFormNames(sharedNames);
        usedSpaceMethod.setRunOnVirtualThread(false);
        java.util.ArrayList listTapesCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer listTapesObservability = new ObservabilityCustomizer();
        ((java.util.Collection)listTapesCustomizers).add(listTapesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listTapesSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)listTapesCustomizers).add(listTapesSecurity);
        ParameterType listTapesBeanType = ParameterType.valueOf("BEAN");
        // A separate BEAN parameter for the list query type; it is not shared with the
        // fetch-versions parameter even though the shape is the same.
        ServerMethodParameter listTapesParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.tape.TapeQueryParameters", "eu.jaldato.pelnovo.api.dto.tape.TapeQueryParameters", "eu.jaldato.pelnovo.api.dto.tape.TapeQueryParameters", listTapesBeanType, true, "Leu/jaldato/pelnovo/api/dto/tape/TapeQueryParameters;", null, null, false, false, false, null, null, null);
        listTapesParam.partFileName = null;
        MethodParameter[] listTapesParams = new MethodParameter[1];
        listTapesParams[0] = (MethodParameter)listTapesParam;
        String[] listTapesProduces = new String[1];
        listTapesProduces[0] = "application/json";
        Object listTapesInvoker = (Object)context.getValue("proxykey1176");
        java.util.Set listTapesAnnotations = (java.util.Set)allSlots[23];
        // The empty path makes this method serve the class path itself, so GET /tapes reaches
        // listTapes. The generic descriptor keeps the TapeDetails element type, while the plain
        // name is just java.util.List, so element information exists only in the first form.
        ServerResourceMethod listTapesMethod = new ServerResourceMethod("GET", "", listTapesProduces, null, null, defaultBindings, "listTapes", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tape/TapeDetails;>;", "java.util.List", listTapesParams, true, false, false, false, null, (java.util.function.Supplier)listTapesInvoker, listTapesAnnotations, (java.util.List)listTapesCustomizers, null, false);
        listTapesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        listTapesMethod.setFileFormNames(sharedNames);
        listTapesMethod.setRunOnVirtualThread(false);
        java.util.ArrayList usedByBackupCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer usedByBackupObservability = new ObservabilityCustomizer();
        ((java.util.Collection)usedByBackupCustomizers).add(usedByBackupObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer usedByBackupSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)usedByBackupCustomizers).add(usedByBackupSecurity);
        ParameterType usedByBackupBeanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter usedByBackupParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.tape.TapesUsedByBackupQueryParameters", "eu.jaldato.pelnovo.api.dto.tape.TapesUsedByBackupQueryParameters", "eu.jaldato.pelnovo.api.dto.tape.TapesUsedByBackupQueryParameters", usedByBackupBeanType, true, "Leu/jaldato/pelnovo/api/dto/tape/TapesUsedByBackupQueryParameters;", null, null, false, false, false, null, null, null);
        usedByBackupParam.partFileName = null;
        MethodParameter[] usedByBackupParams = new MethodParameter[1];
        usedByBackupParams[0] = (MethodParameter)usedByBackupParam;
        String[] usedByBackupProduces = new String[1];
        usedByBackupProduces[0] = "application/json";
        Object usedByBackupInvoker = (Object)context.getValue("proxykey1177");
        // GET /tapes/used-by-backup matches this literal template ahead of "/{guid}", by the same
        // precedence as fetch-versions. It uses slot 30's annotation set.
        ServerResourceMethod usedByBackupMethod = new ServerResourceMethod("GET", "/used-by-backup", usedByBackupProduces, null, null, defaultBindings, "listTapesUsedByBackup", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tape/TapeUsedByBackupListRecord;>;", "java.util.List", usedByBackupParams, true, false, false, false, null, (java.util.function.Supplier)usedByBackupInvoker, getAnnotations, (java.util.List)usedByBackupCustomizers, null, false);
        usedByBackupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        usedByBackupMethod.setFileFormNames(sharedNames);
        usedByBackupMethod.setRunOnVirtualThread(false);
        java.util.ArrayList deleteCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        ((java.util.Collection)deleteCustomizers).add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)deleteCustomizers).add(deleteSecurity);
        MethodParameter[] deleteParams = new MethodParameter[1];
        deleteParams[0] = (MethodParameter)guidParam;
        Object deleteInvoker = (Object)context.getValue("proxykey1178");
        java.util.Set deleteAnnotations = (java.util.Set)allSlots[32];
        // DELETE /tapes/{guid} takes the shared guid parameter. It reuses the slot 31 produces
        // array and the annotation set from slot 32.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, null, defaultBindings, "deleteTape", "V", "void", deleteParams, true, false, false, false, null, (java.util.function.Supplier)deleteInvoker, deleteAnnotations, (java.util.List)deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        deleteMethod.setFileFormNames(sharedNames);
        deleteMethod.setRunOnVirtualThread(false);
        // Body-carrying PUT methods each allocate their own application/json consumes array, apart
        // from update, which passes null.
        String[] batchReadOnlyConsumes = new String[1];
        batchReadOnlyConsumes[0] = "application/json";
        java.util.ArrayList batchReadOnlyCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer batchReadOnlyObservability = new ObservabilityCustomizer();
        ((java.util.Collection)batchReadOnlyCustomizers).add(batchReadOnlyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer batchReadOnlySecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)batchReadOnlyCustomizers).add(batchReadOnlySecurity);
        // The recorded names include jakarta.transaction.Transactional. guidPutAnnotations below
        // repeats this mix and adds PathParam for the guid.
        java.util.HashSet batchReadOnlyAnnotations = new java.util.HashSet();
        ((java.util.Collection)batchReadOnlyAnnotations).add("jakarta.ws.rs.Consumes");
        ((java.util.Collection)batchReadOnlyAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((java.util.Collection)batchReadOnlyAnnotations).add("jakarta.transaction.Transactional");
        ((java.util.Collection)batchReadOnlyAnnotations).add("jakarta.ws.rs.Produces");
        ((java.util.Collection)batchReadOnlyAnnotations).add("jakarta.ws.rs.PUT");
        ((java.util.Collection)batchReadOnlyAnnotations).add("com.webcohesion.enunciate.metadata.Facet");
        ((java.util.Collection)batchReadOnlyAnnotations).add("jakarta.ws.rs.Path");
        ParameterType readOnlyBodyType = ParameterType.valueOf("BODY");
        // This parameter object is used twice: alone at index 0 for batch /readonly, and at index
        // 1 after guid for /{guid}/readonly.
        ServerMethodParameter readOnlyRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tape.TapeReadOnlyChangeRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeReadOnlyChangeRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeReadOnlyChangeRequest", readOnlyBodyType, true, "Leu/jaldato/pelnovo/api/dto/tape/TapeReadOnlyChangeRequest;", null, null, false, false, false, null, null, null);
        readOnlyRequestParam.partFileName = null;
        MethodParameter[] batchReadOnlyParams = new MethodParameter[1];
        batchReadOnlyParams[0] = (MethodParameter)readOnlyRequestParam;
        String[] batchReadOnlyProduces = new String[1];
        batchReadOnlyProduces[0] = "application/json";
        Object batchReadOnlyInvoker = (Object)context.getValue("proxykey1179");
        // A request to /tapes/readonly matches this literal template ahead of "/{guid}". The
        // method returns a List of TapeDetails, the generic form again kept only in the
        // descriptor.
        ServerResourceMethod batchReadOnlyMethod = new ServerResourceMethod("PUT", "/readonly", batchReadOnlyProduces, null, batchReadOnlyConsumes, nameBindings, "batchUpdateReadOnly", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tape/TapeDetails;>;", "java.util.List", batchReadOnlyParams, true, false, false, false, null, (java.util.function.Supplier)batchReadOnlyInvoker, (java.util.Set)batchReadOnlyAnnotations, (java.util.List)batchReadOnlyCustomizers, null, false);
        batchReadOnlyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        batchReadOnlyMethod.setFileFormNames(sharedNames);
        batchReadOnlyMethod.setRunOnVirtualThread(false);
        String[] initializeConsumes = new String[1];
        initializeConsumes[0] = "application/json";
        // ArrayList<> with the import is the same class as the fully qualified java.util.ArrayList
        // used elsewhere; only the spelling differs.
        ArrayList initializeCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer initializeObservability = new ObservabilityCustomizer();
        ((java.util.Collection)initializeCustomizers).add(initializeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer initializeSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)initializeCustomizers).add(initializeSecurity);
        ParameterType initializeBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter initializeRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tape.TapeInitializeRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeInitializeRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeInitializeRequest", initializeBodyType, true, "Leu/jaldato/pelnovo/api/dto/tape/TapeInitializeRequest;", null, null, false, false, false, null, null, null);
        initializeRequestParam.partFileName = null;
        // The body sits at index 0 and guid at index 1, the reverse of update, readonly and state.
        // Keep these entries in this order.
        MethodParameter[] initializeParams = new MethodParameter[2];
        initializeParams[0] = (MethodParameter)initializeRequestParam;
        initializeParams[1] = (MethodParameter)guidParam;
        String[] initializeProduces = new String[1];
        initializeProduces[0] = "application/json";
        Object initializeInvoker = (Object)context.getValue("proxykey1180");
        // The annotation set in slot 24 is used only by initialize in this step.
        java.util.Set initializeAnnotations = (java.util.Set)allSlots[24];
        // Reached by PUT /tapes/{guid}/initialize. It consumes JSON and returns the single updated
        // TapeDetails.
        ServerResourceMethod initializeMethod = new ServerResourceMethod("PUT", "/{guid}/initialize", initializeProduces, null, initializeConsumes, defaultBindings, "initializeTape", "Leu/jaldato/pelnovo/api/dto/tape/TapeDetails;", "eu.jaldato.pelnovo.api.dto.tape.TapeDetails", initializeParams, true, false, false, false, null, (java.util.function.Supplier)initializeInvoker, initializeAnnotations, (java.util.List)initializeCustomizers, null, false);
        initializeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        initializeMethod.setFileFormNames(sharedNames);
        initializeMethod.setRunOnVirtualThread(false);
        java.util.ArrayList updateCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        ((java.util.Collection)updateCustomizers).add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)updateCustomizers).add(updateSecurity);
        ParameterType updateBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter updateRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tape.TapeUpdateRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeUpdateRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeUpdateRequest", updateBodyType, true, "Leu/jaldato/pelnovo/api/dto/tape/TapeUpdateRequest;", null, null, false, false, false, null, null, null);
        updateRequestParam.partFileName = null;
        MethodParameter[] updateParams = new MethodParameter[2];
        updateParams[0] = (MethodParameter)guidParam;
        updateParams[1] = (MethodParameter)updateRequestParam;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Object updateInvoker = (Object)context.getValue("proxykey1181");
        // The annotation set for update comes from slot 93.
        java.util.Set updateAnnotations = (java.util.Set)allSlots[93];
        // PUT /tapes/{guid} passes null for consumes, unlike the other PUT methods, which name
        // application/json explicitly.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, null, defaultBindings, "updateNotPresentTape", "Leu/jaldato/pelnovo/api/dto/tape/TapeDetails;", "eu.jaldato.pelnovo.api.dto.tape.TapeDetails", updateParams, true, false, false, false, null, (java.util.function.Supplier)updateInvoker, updateAnnotations, (java.util.List)updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        updateMethod.setFileFormNames(sharedNames);
        updateMethod.setRunOnVirtualThread(false);
        String[] readOnlyConsumes = new String[1];
        readOnlyConsumes[0] = "application/json";
        ArrayList readOnlyCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer readOnlyObservability = new ObservabilityCustomizer();
        ((java.util.Collection)readOnlyCustomizers).add(readOnlyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer readOnlySecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)readOnlyCustomizers).add(readOnlySecurity);
        // This set is built once and given to both the readonly and state methods, so editing it
        // affects both.
        java.util.HashSet guidPutAnnotations = new java.util.HashSet();
        ((java.util.Collection)guidPutAnnotations).add("jakarta.ws.rs.Consumes");
        ((java.util.Collection)guidPutAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((java.util.Collection)guidPutAnnotations).add("jakarta.transaction.Transactional");
        ((java.util.Collection)guidPutAnnotations).add("jakarta.ws.rs.Produces");
        ((java.util.Collection)guidPutAnnotations).add("jakarta.ws.rs.PUT");
        ((java.util.Collection)guidPutAnnotations).add("jakarta.ws.rs.PathParam");
        ((java.util.Collection)guidPutAnnotations).add("com.webcohesion.enunciate.metadata.Facet");
        ((java.util.Collection)guidPutAnnotations).add("jakarta.ws.rs.Path");
        // Guid comes first, then the shared readonly body parameter also used by the batch
        // variant.
        MethodParameter[] readOnlyParams = new MethodParameter[2];
        readOnlyParams[0] = (MethodParameter)guidParam;
        readOnlyParams[1] = (MethodParameter)readOnlyRequestParam;
        String[] readOnlyProduces = new String[1];
        readOnlyProduces[0] = "application/json";
        Object readOnlyInvoker = (Object)context.getValue("proxykey1182");
        // PUT /tapes/{guid}/readonly pairs guidPutAnnotations with the slot 111 bindings, matching
        // the combination used by the state method.
        ServerResourceMethod readOnlyMethod = new ServerResourceMethod("PUT", "/{guid}/readonly", readOnlyProduces, null, readOnlyConsumes, nameBindings, "updateReadOnly", "Leu/jaldato/pelnovo/api/dto/tape/TapeDetails;", "eu.jaldato.pelnovo.api.dto.tape.TapeDetails", readOnlyParams, true, false, false, false, null, (java.util.function.Supplier)readOnlyInvoker, (java.util.Set)guidPutAnnotations, (java.util.List)readOnlyCustomizers, null, false);
        readOnlyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        readOnlyMethod.setFileFormNames(sharedNames);
        readOnlyMethod.setRunOnVirtualThread(false);
        String[] locationConsumes = new String[1];
        locationConsumes[0] = "application/json";
        ArrayList locationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer locationObservability = new ObservabilityCustomizer();
        ((java.util.Collection)locationCustomizers).add(locationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer locationSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)locationCustomizers).add(locationSecurity);
        ParameterType locationBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter locationRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tape.LocationRequest", "eu.jaldato.pelnovo.api.dto.tape.LocationRequest", "eu.jaldato.pelnovo.api.dto.tape.LocationRequest", locationBodyType, true, "Leu/jaldato/pelnovo/api/dto/tape/LocationRequest;", null, null, false, false, false, null, null, null);
        locationRequestParam.partFileName = null;
        MethodParameter[] locationParams = new MethodParameter[1];
        locationParams[0] = (MethodParameter)locationRequestParam;
        String[] locationProduces = new String[1];
        locationProduces[0] = "application/json";
        Object locationInvoker = (Object)context.getValue("proxykey1183");
        // The annotation set for the location method comes from slot 398.
        java.util.Set locationAnnotations = (java.util.Set)allSlots[398];
        // PUT /tapes/location takes only the body and returns a List of TapeDetails. A request to
        // /tapes/location matches this literal template ahead of "/{guid}".
        ServerResourceMethod locationMethod = new ServerResourceMethod("PUT", "/location", locationProduces, null, locationConsumes, defaultBindings, "updateTapeLocation", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tape/TapeDetails;>;", "java.util.List", locationParams, true, false, false, false, null, (java.util.function.Supplier)locationInvoker, locationAnnotations, (java.util.List)locationCustomizers, null, false);
        locationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        locationMethod.setFileFormNames(sharedNames);
        locationMethod.setRunOnVirtualThread(false);
        String[] stateConsumes = new String[1];
        stateConsumes[0] = "application/json";
        ArrayList stateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer stateObservability = new ObservabilityCustomizer();
        ((java.util.Collection)stateCustomizers).add(stateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer stateSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((java.util.Collection)stateCustomizers).add(stateSecurity);
        ParameterType stateBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter stateRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tape.TapeStateChangeRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeStateChangeRequest", "eu.jaldato.pelnovo.api.dto.tape.TapeStateChangeRequest", stateBodyType, true, "Leu/jaldato/pelnovo/api/dto/tape/TapeStateChangeRequest;", null, null, false, false, false, null, null, null);
        stateRequestParam.partFileName = null;
        MethodParameter[] stateParams = new MethodParameter[2];
        stateParams[0] = (MethodParameter)guidParam;
        stateParams[1] = (MethodParameter)stateRequestParam;
        String[] stateProduces = new String[1];
        stateProduces[0] = "application/json";
        Object stateInvoker = (Object)context.getValue("proxykey1184");
        // The state method reuses guidPutAnnotations and the slot 111 bindings from the readonly
        // method; only the body type, path and invoker differ.
        ServerResourceMethod stateMethod = new ServerResourceMethod("PUT", "/{guid}/state", stateProduces, null, stateConsumes, nameBindings, "updateTapeState", "Leu/jaldato/pelnovo/api/dto/tape/TapeDetails;", "eu.jaldato.pelnovo.api.dto.tape.TapeDetails", stateParams, true, false, false, false, null, (java.util.function.Supplier)stateInvoker, (java.util.Set)guidPutAnnotations, (java.util.List)stateCustomizers, null, false);
        stateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        stateMethod.setFileFormNames(sharedNames);
        stateMethod.setRunOnVirtualThread(false);
        // The tape ResourceClass was created earlier and left in slot 399. The method from slot
        // 400 is added first, ahead of the fifteen built here, giving sixteen entries in that
        // order.
        ResourceClass tapeResource = (ResourceClass)allSlots[399];
        // The methods are added straight into the list getMethods returns; nothing here sets that
        // list back on the resource.
        List tapeMethods = tapeResource.getMethods();
        ServerResourceMethod firstTapeMethod = (ServerResourceMethod)allSlots[400];
        ((java.util.Collection)tapeMethods).add(firstTapeMethod);
        ((java.util.Collection)tapeMethods).add(capacityExhaustedMethod);
        ((java.util.Collection)tapeMethods).add(fetchVersionsMethod);
        ((java.util.Collection)tapeMethods).add(toRemoveMethod);
        ((java.util.Collection)tapeMethods).add(getTapeMethod);
        ((java.util.Collection)tapeMethods).add(highWaterMethod);
        ((java.util.Collection)tapeMethods).add(usedSpaceMethod);
        ((java.util.Collection)tapeMethods).add(listTapesMethod);
        ((java.util.Collection)tapeMethods).add(usedByBackupMethod);
        ((java.util.Collection)tapeMethods).add(deleteMethod);
        ((java.util.Collection)tapeMethods).add(batchReadOnlyMethod);
        ((java.util.Collection)tapeMethods).add(initializeMethod);
        ((java.util.Collection)tapeMethods).add(updateMethod);
        ((java.util.Collection)tapeMethods).add(readOnlyMethod);
        ((java.util.Collection)tapeMethods).add(locationMethod);
        ((java.util.Collection)tapeMethods).add(stateMethod);
        // The class path is set after the methods are attached. Every method path is relative to
        // it; for example, "/{guid}/used-space" becomes /tapes/{guid}/used-space.
        tapeResource.setPath("/tapes");
        // The path parameters are the same Set instance that every method above received as file
        // form names.
        tapeResource.setPathParameters(sharedNames);
        // false keeps one resource instance for all requests instead of a new one per request.
        tapeResource.setPerRequestResource(false);
        ((java.util.List)allSlots[8]).add((Object)tapeResource);
        // A fresh ResourceClass for TapeLocationController is created here, unlike the tape class,
        // which came from a slot.
        ResourceClass locationResource = new ResourceClass();
        // Class-level exception mappers are the Map held in slot 9, passed by reference rather
        // than copied here.
        locationResource.setClassLevelExceptionMappers((java.util.Map)allSlots[9]);
        locationResource.setClassName("eu.jaldato.pelnovo.api.controller.TapeLocationController");
        // The BeanFactory is fetched from the context by key; a value of another type would throw
        // ClassCastException at this cast.
        locationResource.setFactory((BeanFactory)context.getValue("proxykey1185"));
        locationResource.setFormParamRequired(false);
        String[] locationResourceProduces = new String[1];
        locationResourceProduces[0] = "application/json";
        // The list is sized for two customizers, but no entry is added to it in this method; the
        // ObservabilityCustomizer created next is kept separately.
        ArrayList locationResourceCustomizers = new ArrayList(2);
        ObservabilityCustomizer locationResourceObservability = new ObservabilityCustomizer();
        // Slots 401 to 404 receive the customizer list, the ObservabilityCustomizer, the produces
        // array and the location class, so code reading those indices continues from this state.
        // locationResource is not added to slot 8 in this method.
        allSlots[401] = locationResourceCustomizers;
        allSlots[402] = locationResourceObservability;
        allSlots[403] = locationResourceProduces;
        allSlots[404] = locationResource;
        // The high-water-mark annotation set is also stored at slot 787, making the same Set
        // object reachable by index after this method returns.
        allSlots[787] = highWaterAnnotations;}
}
