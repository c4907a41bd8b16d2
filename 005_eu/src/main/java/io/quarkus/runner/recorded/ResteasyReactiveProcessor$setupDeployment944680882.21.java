/*
 * Rebuilds, at startup, the RESTEasy Reactive routing model for a snapshot resource mounted at
 * /snapshots and for a dashboard resource. The single method works from two sources. It reads
 * prebuilt values by index from the shared results array: annotation-name sets, parameters,
 * media-type arrays, name bindings and resource classes. It looks up invokers and a bean factory
 * in the StartupContext by string key. It builds one ServerResourceMethod per endpoint, attaches
 * eleven of them to the snapshot ResourceClass and appends that class to the shared resource-class
 * list. The dashboard class, its two report methods and pieces for one more endpoint are written
 * back into higher results slots for whatever reads them next.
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
 * A StartupTask with no fields of its own, so every value it uses or leaves behind lives in the
 * results array or the StartupContext.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Every results index read here must already hold an object of the cast type. A wrong type
     * throws ClassCastException, and a null slot fails with NullPointerException at the first call
     * on it, such as add on slot 237. This method passes references, not copies, so the same
     * parameter, set and array instances end up inside several method models and again in later
     * results slots.
     */
    public void deploy_20(final StartupContext startupContext, final Object[] results) {
        // The set comes from an earlier step and is changed in place, so the four adds below are
        // seen by every other holder of slot 237. The same instance is stored again in
        // results[426] at the end. Adding a name that is already present leaves it unchanged,
        // because it is a Set.
        Set createAnnotations = (Set) results[237];
        createAnnotations.add("jakarta.transaction.Transactional");
        createAnnotations.add("jakarta.validation.Valid");
        createAnnotations.add("jakarta.ws.rs.Produces");
        createAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        // Enum.valueOf resolves a constant by its exact name and throws IllegalArgumentException
        // for an unknown one. The later valueOf("BODY") calls return this same constant, so
        // requestBodyType, attemptBodyType, updateBodyType, statusBodyType, nameBodyType and
        // chargebackBodyType are all the identical object.
        ParameterType requestBodyType = ParameterType.valueOf("BODY");
        // Describes the request body of the create endpoint. The DTO class is named three times in
        // dotted form and once as a JVM type descriptor with slashes, L…;. All four must name the
        // same type if the DTO is moved or renamed.
        ServerMethodParameter snapshotRequestParam = new ServerMethodParameter(
            "request",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotRequest",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotRequest",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotRequest",
            requestBodyType,
            true,
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotRequest;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null);
        // partFileName is a public field assigned after construction; every parameter built in
        // this method sets it to null.
        snapshotRequestParam.partFileName = null;
        // Parameter arrays are sized exactly to each endpoint's arity; a slot left unfilled would
        // stay null inside the method model.
        MethodParameter[] createParams = new MethodParameter[1];
        createParams[0] = snapshotRequestParam;
        String[] createProduces = new String[1];
        createProduces[0] = "application/json";
        // The other consuming endpoints each build a fresh one-element application/json array.
        // Create instead takes its consumes array ready-made from slot 238.
        String[] createConsumes = (String[]) results[238];
        // One name-binding set, shared by most endpoints here. getSnapshots and both report
        // methods use the set from slot 69 instead. Since it is a single object, changing it
        // changes the bindings of every method holding it.
        Set nameBindings = (Set) results[1];
        // Invokers are fetched from the StartupContext by key. Keys proxykey1025 to proxykey1035
        // go to the eleven snapshot endpoints in the order they are built below. proxykey1036 is
        // the dashboard bean factory, and proxykey1037 and proxykey1038 are the two report
        // invokers.
        Supplier createInvoker = (Supplier) startupContext.getValue("proxykey1025");
        // Create reuses a customizer list from slot 239. Every other endpoint gets a new
        // two-element list holding an ObservabilityCustomizer and then an
        // HttpPermissionsOnlyCustomizer.
        List createCustomizers = (List) results[239];
        // An empty path makes the method answer on the class path itself, so POST /snapshots
        // reaches createSnapshot once setPath runs further down. The two strings after the method
        // name give the return type as a JVM descriptor and as a dotted class name, and they must
        // describe the same type.
        ServerResourceMethod createSnapshotMethod = new ServerResourceMethod(
            "POST",
            "",
            createProduces,
            null,
            createConsumes,
            nameBindings,
            "createSnapshot",
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotDetails",
            createParams,
            true,
            false,
            false,
            false,
            null,
            createInvoker,
            createAnnotations,
            createCustomizers,
            null,
            false);
        // Records the class that declares the Java method. All eleven snapshot endpoints name the
        // same controller; the two report endpoints name the dashboard controller.
        createSnapshotMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        // One set from slot 5 goes to setFileFormNames on all thirteen methods built here. The
        // same instance is later passed to the snapshot class's setPathParameters, so all these
        // holders share one object.
        Set fileFormNames = (Set) results[5];
        createSnapshotMethod.setFileFormNames(fileFormNames);
        // The same false is set on all thirteen methods, so none of these endpoints is marked to
        // run on a virtual thread.
        createSnapshotMethod.setRunOnVirtualThread(false);
        // Initial capacity 2 matches the two customizers added next. The list is newly allocated
        // per endpoint, so a customizer added later to one method's list does not reach another
        // method.
        ArrayList getCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
        getCustomizers.add(getObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getCustomizers.add(getPermissions);
        MethodParameter[] getParams = new MethodParameter[1];
        // The guid parameter comes prebuilt from slot 14. The same instance sits at index 0 of
        // get, delete, attempts, warnings, single acknowledge, update and status, so a change to
        // it affects all seven endpoints.
        ServerMethodParameter guidParam = (ServerMethodParameter) results[14];
        getParams[0] = guidParam;
        String[] getProduces = new String[1];
        getProduces[0] = "application/json";
        Supplier getInvoker = (Supplier) startupContext.getValue("proxykey1026");
        Set getAnnotations = (Set) results[22];
        // Under the class path the template /{guid} matches exactly one extra segment: GET
        // /snapshots/42 fills {guid} with 42. GET /snapshots, with no segment, falls to
        // getSnapshots instead.
        ServerResourceMethod getSnapshotMethod = new ServerResourceMethod(
            "GET",
            "/{guid}",
            getProduces,
            null,
            null,
            nameBindings,
            "getSnapshot",
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotDetails",
            getParams,
            true,
            false,
            false,
            false,
            null,
            getInvoker,
            getAnnotations,
            getCustomizers,
            null,
            false);
        getSnapshotMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        getSnapshotMethod.setFileFormNames(fileFormNames);
        getSnapshotMethod.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        listCustomizers.add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCustomizers.add(listPermissions);
        // BEAN marks a parameter object assembled from several request values, in the manner of a
        // JAX-RS bean parameter. It is built below with a null name, unlike the named BODY
        // parameters.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter queryParam = new ServerMethodParameter(
            null,
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotQueryParameters",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotQueryParameters",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotQueryParameters",
            beanType,
            true,
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotQueryParameters;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null);
        queryParam.partFileName = null;
        MethodParameter[] listParams = new MethodParameter[1];
        listParams[0] = queryParam;
        String[] listProduces = new String[1];
        listProduces[0] = "application/json";
        // getSnapshots takes its name bindings from slot 69, which it shares with the HTML and PDF
        // report methods, rather than the set from slot 1.
        Set listNameBindings = (Set) results[69];
        Supplier listInvoker = (Supplier) startupContext.getValue("proxykey1027");
        Set listAnnotations = (Set) results[83];
        // The return type is given as the full generic signature List<…Details> and as the erased
        // name java.util.List. The element type is present only in the signature string.
        ServerResourceMethod getSnapshotsMethod = new ServerResourceMethod(
            "GET",
            "",
            listProduces,
            null,
            null,
            listNameBindings,
            "getSnapshots",
            "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;>;",
            "java.util.List",
            listParams,
            true,
            false,
            false,
            false,
            null,
            listInvoker,
            listAnnotations,
            listCustomizers,
            null,
            false);
        getSnapshotsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        getSnapshotsMethod.setFileFormNames(fileFormNames);
        getSnapshotsMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        // Annotation names are kept as fully qualified strings in a fresh HashSet, so insertion
        // order has no meaning. This set is exported in results[443] at the end.
        HashSet deleteAnnotations = new HashSet<>();
        deleteAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        deleteAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteAnnotations.add("jakarta.transaction.Transactional");
        deleteAnnotations.add("jakarta.ws.rs.DELETE");
        deleteAnnotations.add("jakarta.ws.rs.PathParam");
        deleteAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        deleteAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] deleteParams = new MethodParameter[1];
        deleteParams[0] = guidParam;
        // Slot 31 supplies the produces array shared by delete, clean and both report methods.
        // Because it is one array object, writing into it would change all four endpoints at once.
        String[] sharedProduces = (String[]) results[31];
        Supplier deleteInvoker = (Supplier) startupContext.getValue("proxykey1028");
        // Both delete and clean return void, recorded as the descriptor V with the simple name
        // void.
        ServerResourceMethod deleteSnapshotMethod = new ServerResourceMethod(
            "DELETE",
            "/{guid}",
            sharedProduces,
            null,
            null,
            nameBindings,
            "deleteSnapshot",
            "V",
            "void",
            deleteParams,
            true,
            false,
            false,
            false,
            null,
            deleteInvoker,
            deleteAnnotations,
            deleteCustomizers,
            null,
            false);
        deleteSnapshotMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        deleteSnapshotMethod.setFileFormNames(fileFormNames);
        deleteSnapshotMethod.setRunOnVirtualThread(false);
        ArrayList cleanCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer cleanObservability = new ObservabilityCustomizer();
        cleanCustomizers.add(cleanObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer cleanPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        cleanCustomizers.add(cleanPermissions);
        HashSet cleanAnnotations = new HashSet<>();
        cleanAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        cleanAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        cleanAnnotations.add("jakarta.transaction.Transactional");
        cleanAnnotations.add("jakarta.ws.rs.PUT");
        cleanAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        cleanAnnotations.add("jakarta.ws.rs.Path");
        // A zero-length array, rather than null, records that cleanSnapshotsInCreatingState takes
        // no arguments.
        MethodParameter[] cleanParams = new MethodParameter[0];
        Supplier cleanInvoker = (Supplier) startupContext.getValue("proxykey1029");
        // PUT /snapshots/creating and PUT /snapshots/{guid} can both match the segment creating.
        // JAX-RS path matching ranks templates with more literal characters first, so the literal
        // path is chosen and {guid} never receives creating. PUT /snapshots/warnings-acknowledged
        // behaves the same way.
        ServerResourceMethod cleanMethod = new ServerResourceMethod(
            "PUT",
            "/creating",
            sharedProduces,
            null,
            null,
            nameBindings,
            "cleanSnapshotsInCreatingState",
            "V",
            "void",
            cleanParams,
            true,
            false,
            false,
            false,
            null,
            cleanInvoker,
            cleanAnnotations,
            cleanCustomizers,
            null,
            false);
        cleanMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        cleanMethod.setFileFormNames(fileFormNames);
        cleanMethod.setRunOnVirtualThread(false);
        // Built as its own array even though it holds the same single media type as other consumes
        // arrays, so each of these endpoints owns its array.
        String[] attemptConsumes = new String[1];
        attemptConsumes[0] = "application/json";
        ArrayList attemptCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer attemptObservability = new ObservabilityCustomizer();
        attemptCustomizers.add(attemptObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer attemptPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        attemptCustomizers.add(attemptPermissions);
        ParameterType attemptBodyType = ParameterType.valueOf("BODY");
        // Unlike the DTO bodies, this body parameter is declared as java.lang.String, with the
        // descriptor Ljava/lang/String;.
        ServerMethodParameter removeAttemptTimeParam = new ServerMethodParameter(
            "removeAttemptTime",
            "java.lang.String",
            "java.lang.String",
            "java.lang.String",
            attemptBodyType,
            true,
            "Ljava/lang/String;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null);
        removeAttemptTimeParam.partFileName = null;
        // Index 0 is the shared guid parameter and index 1 the body. Warnings, single acknowledge,
        // update and status use the same layout.
        MethodParameter[] attemptParams = new MethodParameter[2];
        attemptParams[0] = guidParam;
        attemptParams[1] = removeAttemptTimeParam;
        String[] attemptProduces = new String[1];
        attemptProduces[0] = "application/json";
        Supplier attemptInvoker = (Supplier) startupContext.getValue("proxykey1030");
        // Slot 240 provides one annotation set that both setSnapshotRemovalAttempt and
        // setSnapshotWarnings use.
        Set updateAnnotations = (Set) results[240];
        ServerResourceMethod attemptMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/attempts",
            attemptProduces,
            null,
            attemptConsumes,
            nameBindings,
            "setSnapshotRemovalAttempt",
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotDetails",
            attemptParams,
            true,
            false,
            false,
            false,
            null,
            attemptInvoker,
            updateAnnotations,
            attemptCustomizers,
            null,
            false);
        attemptMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        attemptMethod.setFileFormNames(fileFormNames);
        attemptMethod.setRunOnVirtualThread(false);
        String[] warningsConsumes = new String[1];
        warningsConsumes[0] = "application/json";
        ArrayList warningsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer warningsObservability = new ObservabilityCustomizer();
        warningsCustomizers.add(warningsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer warningsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        warningsCustomizers.add(warningsPermissions);
        MethodParameter[] warningsParams = new MethodParameter[2];
        warningsParams[0] = guidParam;
        // The second warnings parameter is taken prebuilt from slot 241 rather than constructed
        // here.
        ServerMethodParameter warningsParam = (ServerMethodParameter) results[241];
        warningsParams[1] = warningsParam;
        String[] warningsProduces = new String[1];
        warningsProduces[0] = "application/json";
        Supplier warningsInvoker = (Supplier) startupContext.getValue("proxykey1031");
        ServerResourceMethod warningsMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/warnings",
            warningsProduces,
            null,
            warningsConsumes,
            nameBindings,
            "setSnapshotWarnings",
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotDetails",
            warningsParams,
            true,
            false,
            false,
            false,
            null,
            warningsInvoker,
            updateAnnotations,
            warningsCustomizers,
            null,
            false);
        warningsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        warningsMethod.setFileFormNames(fileFormNames);
        warningsMethod.setRunOnVirtualThread(false);
        String[] ackAllConsumes = new String[1];
        ackAllConsumes[0] = "application/json";
        ArrayList ackAllCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer ackAllObservability = new ObservabilityCustomizer();
        ackAllCustomizers.add(ackAllObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ackAllPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ackAllCustomizers.add(ackAllPermissions);
        // This set has no PathParam entry, which matches its path /warnings-acknowledged: that
        // path carries no {guid}.
        HashSet ackAllAnnotations = new HashSet<>();
        ackAllAnnotations.add("jakarta.ws.rs.Consumes");
        ackAllAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ackAllAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ackAllAnnotations.add("jakarta.transaction.Transactional");
        ackAllAnnotations.add("jakarta.ws.rs.Produces");
        ackAllAnnotations.add("jakarta.ws.rs.PUT");
        ackAllAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] ackAllParams = new MethodParameter[1];
        ServerMethodParameter ackAllParam = (ServerMethodParameter) results[242];
        ackAllParams[0] = ackAllParam;
        String[] ackAllProduces = new String[1];
        ackAllProduces[0] = "application/json";
        Supplier ackAllInvoker = (Supplier) startupContext.getValue("proxykey1032");
        // Two endpoints share the Java name setWarningsAcknowledged. This one, at
        // /warnings-acknowledged, takes one parameter from slot 242 and returns a List. The next,
        // at /{guid}/warnings-acknowledged, takes guid plus slot 243 and returns one details
        // object. Their paths and parameter arrays keep them apart.
        ServerResourceMethod ackAllMethod = new ServerResourceMethod(
            "PUT",
            "/warnings-acknowledged",
            ackAllProduces,
            null,
            ackAllConsumes,
            nameBindings,
            "setWarningsAcknowledged",
            "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;>;",
            "java.util.List",
            ackAllParams,
            true,
            false,
            false,
            false,
            null,
            ackAllInvoker,
            ackAllAnnotations,
            ackAllCustomizers,
            null,
            false);
        ackAllMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        ackAllMethod.setFileFormNames(fileFormNames);
        ackAllMethod.setRunOnVirtualThread(false);
        String[] ackConsumes = new String[1];
        ackConsumes[0] = "application/json";
        ArrayList ackCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer ackObservability = new ObservabilityCustomizer();
        ackCustomizers.add(ackObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ackPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ackCustomizers.add(ackPermissions);
        HashSet ackAnnotations = new HashSet<>();
        ackAnnotations.add("jakarta.ws.rs.Consumes");
        ackAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ackAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ackAnnotations.add("jakarta.transaction.Transactional");
        ackAnnotations.add("jakarta.validation.Valid");
        ackAnnotations.add("jakarta.ws.rs.Produces");
        ackAnnotations.add("jakarta.ws.rs.PUT");
        ackAnnotations.add("jakarta.ws.rs.PathParam");
        ackAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] ackParams = new MethodParameter[2];
        ackParams[0] = guidParam;
        ServerMethodParameter ackParam = (ServerMethodParameter) results[243];
        ackParams[1] = ackParam;
        String[] ackProduces = new String[1];
        ackProduces[0] = "application/json";
        Supplier ackInvoker = (Supplier) startupContext.getValue("proxykey1033");
        // This set is exported in results[511] after the method is built, so the names added above
        // are what that slot holds.
        ServerResourceMethod ackMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/warnings-acknowledged",
            ackProduces,
            null,
            ackConsumes,
            nameBindings,
            "setWarningsAcknowledged",
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotDetails",
            ackParams,
            true,
            false,
            false,
            false,
            null,
            ackInvoker,
            ackAnnotations,
            ackCustomizers,
            null,
            false);
        ackMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        ackMethod.setFileFormNames(fileFormNames);
        ackMethod.setRunOnVirtualThread(false);
        String[] updateConsumes = new String[1];
        updateConsumes[0] = "application/json";
        ArrayList updateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        updateCustomizers.add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(updatePermissions);
        // BODY resolves to the same enum constant as before. updateRequestParam is still a
        // separate object because its name and type differ from the other bodies.
        ParameterType updateBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter updateRequestParam = new ServerMethodParameter(
            "snapshotUpdateRequest",
            "eu.jaldato.pelnovo.api.controller.SnapshotUpdateRequest",
            "eu.jaldato.pelnovo.api.controller.SnapshotUpdateRequest",
            "eu.jaldato.pelnovo.api.controller.SnapshotUpdateRequest",
            updateBodyType,
            true,
            "Leu/jaldato/pelnovo/api/controller/SnapshotUpdateRequest;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null);
        updateRequestParam.partFileName = null;
        MethodParameter[] updateParams = new MethodParameter[2];
        updateParams[0] = guidParam;
        updateParams[1] = updateRequestParam;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Supplier updateInvoker = (Supplier) startupContext.getValue("proxykey1034");
        // Update uses a prebuilt set from slot 244. Status builds a fresh set below and exports it
        // in results[276].
        Set updateSnapshotAnnotations = (Set) results[244];
        // PUT /snapshots/{guid} shares its template with GET and DELETE /snapshots/{guid}; the
        // HTTP method picks among the three.
        ServerResourceMethod updateMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}",
            updateProduces,
            null,
            updateConsumes,
            nameBindings,
            "updateSnapshot",
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotDetails",
            updateParams,
            true,
            false,
            false,
            false,
            null,
            updateInvoker,
            updateSnapshotAnnotations,
            updateCustomizers,
            null,
            false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        updateMethod.setFileFormNames(fileFormNames);
        updateMethod.setRunOnVirtualThread(false);
        String[] statusConsumes = new String[1];
        statusConsumes[0] = "application/json";
        ArrayList statusCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer statusObservability = new ObservabilityCustomizer();
        statusCustomizers.add(statusObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statusPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        statusCustomizers.add(statusPermissions);
        HashSet statusAnnotations = new HashSet<>();
        statusAnnotations.add("jakarta.ws.rs.Consumes");
        statusAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        statusAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        statusAnnotations.add("jakarta.transaction.Transactional");
        statusAnnotations.add("jakarta.validation.Valid");
        statusAnnotations.add("jakarta.ws.rs.Produces");
        statusAnnotations.add("jakarta.ws.rs.PUT");
        statusAnnotations.add("jakarta.ws.rs.PathParam");
        statusAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        statusAnnotations.add("jakarta.ws.rs.Path");
        ParameterType statusBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter statusUpdateParam = new ServerMethodParameter(
            "update",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.SnapshotStatusUpdate",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.SnapshotStatusUpdate",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.SnapshotStatusUpdate",
            statusBodyType,
            true,
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/SnapshotStatusUpdate;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null);
        statusUpdateParam.partFileName = null;
        MethodParameter[] statusParams = new MethodParameter[2];
        statusParams[0] = guidParam;
        statusParams[1] = statusUpdateParam;
        String[] statusProduces = new String[1];
        statusProduces[0] = "application/json";
        Supplier statusInvoker = (Supplier) startupContext.getValue("proxykey1035");
        // /{guid}/status-info has two segments, so a request such as PUT /snapshots/7/status-info
        // cannot reach the one-segment /{guid} update.
        ServerResourceMethod statusMethod = new ServerResourceMethod(
            "PUT",
            "/{guid}/status-info",
            statusProduces,
            null,
            statusConsumes,
            nameBindings,
            "updateSnapshotStatus",
            "Leu/jaldato/pelnovo/api/dto/vmsnapshots/ProtectedEntitySnapshotDetails;",
            "eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotDetails",
            statusParams,
            true,
            false,
            false,
            false,
            null,
            statusInvoker,
            statusAnnotations,
            statusCustomizers,
            null,
            false);
        statusMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController");
        statusMethod.setFileFormNames(fileFormNames);
        statusMethod.setRunOnVirtualThread(false);
        // The snapshot ResourceClass already exists in slot 245. This step only fills in its
        // methods, path and flags.
        ResourceClass snapshotResource = (ResourceClass) results[245];
        // getMethods is used as a live list: the adds go straight into the class's method list, so
        // that list must accept additions or add throws. The eleven endpoints end up in this order
        // after any methods already present.
        List snapshotMethods = snapshotResource.getMethods();
        snapshotMethods.add(createSnapshotMethod);
        snapshotMethods.add(getSnapshotMethod);
        snapshotMethods.add(getSnapshotsMethod);
        snapshotMethods.add(deleteSnapshotMethod);
        snapshotMethods.add(cleanMethod);
        snapshotMethods.add(attemptMethod);
        snapshotMethods.add(warningsMethod);
        snapshotMethods.add(ackAllMethod);
        snapshotMethods.add(ackMethod);
        snapshotMethods.add(updateMethod);
        snapshotMethods.add(statusMethod);
        // The class path prefixes each method path; for example /{guid}/status-info becomes
        // /snapshots/{guid}/status-info, and the empty paths become /snapshots itself.
        snapshotResource.setPath("/snapshots");
        snapshotResource.setPathParameters(fileFormNames);
        snapshotResource.setPerRequestResource(false);
        // The snapshot class is appended to the shared list in slot 8 only after its methods and
        // path are complete.
        List resourceClasses = (List) results[8];
        resourceClasses.add(snapshotResource);
        // Unlike the snapshot class, the dashboard class is created here from scratch. It is not
        // appended to the slot 8 list in this method; it leaves through results[252], and its two
        // report methods leave through slots 253 and 254.
        ResourceClass dashboardResource = new ResourceClass();
        // The class-level exception mappers are taken from slot 9 as a Map.
        dashboardResource.setClassLevelExceptionMappers((Map) results[9]);
        dashboardResource.setClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        // The bean factory for controller instances comes from the StartupContext under its own
        // key rather than from results.
        dashboardResource.setFactory((BeanFactory) startupContext.getValue("proxykey1036"));
        dashboardResource.setFormParamRequired(false);
        ArrayList htmlCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer htmlObservability = new ObservabilityCustomizer();
        htmlCustomizers.add(htmlObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer htmlPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        htmlCustomizers.add(htmlPermissions);
        // One set shared by the HTML and PDF report methods, and exported in results[250].
        HashSet reportAnnotations = new HashSet<>();
        reportAnnotations.add("jakarta.ws.rs.POST");
        reportAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        reportAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        reportAnnotations.add("jakarta.transaction.Transactional");
        reportAnnotations.add("jakarta.ws.rs.BeanParam");
        reportAnnotations.add("jakarta.ws.rs.Path");
        ParameterType reportBeanType = ParameterType.valueOf("BEAN");
        // One BEAN parameter and one BODY parameter are built once and placed in both report
        // methods' arrays, at index 0 and index 1. reportQueryParam is also exported in
        // results[249].
        ServerMethodParameter reportQueryParam = new ServerMethodParameter(
            null,
            "eu.jaldato.pelnovo.api.dto.dashboard.ChargebackEmailReportQueryParameters",
            "eu.jaldato.pelnovo.api.dto.dashboard.ChargebackEmailReportQueryParameters",
            "eu.jaldato.pelnovo.api.dto.dashboard.ChargebackEmailReportQueryParameters",
            reportBeanType,
            true,
            "Leu/jaldato/pelnovo/api/dto/dashboard/ChargebackEmailReportQueryParameters;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null);
        reportQueryParam.partFileName = null;
        ParameterType chargebackBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter chargebackRequestParam = new ServerMethodParameter(
            "chargebackRequest",
            "eu.jaldato.pelnovo.api.dto.chargeback.emailreporting.ChargebackEmailRequest",
            "eu.jaldato.pelnovo.api.dto.chargeback.emailreporting.ChargebackEmailRequest",
            "eu.jaldato.pelnovo.api.dto.chargeback.emailreporting.ChargebackEmailRequest",
            chargebackBodyType,
            true,
            "Leu/jaldato/pelnovo/api/dto/chargeback/emailreporting/ChargebackEmailRequest;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null);
        chargebackRequestParam.partFileName = null;
        MethodParameter[] htmlParams = new MethodParameter[2];
        htmlParams[0] = reportQueryParam;
        htmlParams[1] = chargebackRequestParam;
        Supplier htmlInvoker = (Supplier) startupContext.getValue("proxykey1037");
        // Both report endpoints return a plain Response. POST /report-html and POST /report-pdf
        // differ only in path, method name, invoker and customizer list. Their parameters,
        // annotations, name bindings and produces array are the same objects.
        ServerResourceMethod htmlReportMethod = new ServerResourceMethod(
            "POST",
            "/report-html",
            sharedProduces,
            null,
            null,
            listNameBindings,
            "downloadHtmlReport",
            "Ljakarta/ws/rs/core/Response;",
            "jakarta.ws.rs.core.Response",
            htmlParams,
            true,
            false,
            false,
            false,
            null,
            htmlInvoker,
            reportAnnotations,
            htmlCustomizers,
            null,
            false);
        htmlReportMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        htmlReportMethod.setFileFormNames(fileFormNames);
        htmlReportMethod.setRunOnVirtualThread(false);
        ArrayList pdfCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer pdfObservability = new ObservabilityCustomizer();
        pdfCustomizers.add(pdfObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer pdfPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        pdfCustomizers.add(pdfPermissions);
        MethodParameter[] pdfParams = new MethodParameter[2];
        pdfParams[0] = reportQueryParam;
        pdfParams[1] = chargebackRequestParam;
        Supplier pdfInvoker = (Supplier) startupContext.getValue("proxykey1038");
        // Same shape as the HTML method; because pdfParams is its own array holding the same two
        // parameter objects, reordering one array does not affect the other.
        ServerResourceMethod pdfReportMethod = new ServerResourceMethod(
            "POST",
            "/report-pdf",
            sharedProduces,
            null,
            null,
            listNameBindings,
            "downloadPdfReport",
            "Ljakarta/ws/rs/core/Response;",
            "jakarta.ws.rs.core.Response",
            pdfParams,
            true,
            false,
            false,
            false,
            null,
            pdfInvoker,
            reportAnnotations,
            pdfCustomizers,
            null,
            false);
        pdfReportMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        pdfReportMethod.setFileFormNames(fileFormNames);
        pdfReportMethod.setRunOnVirtualThread(false);
        // From here the method prepares pieces for one more endpoint that is not assembled in this
        // method: a customizer list, an annotation set and a String body parameter named name.
        // These go into slots 246 to 248.
        ArrayList nextCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        nextCustomizers.add(nextObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nextCustomizers.add(nextPermissions);
        HashSet nextAnnotations = new HashSet<>();
        nextAnnotations.add("jakarta.ws.rs.POST");
        nextAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        nextAnnotations.add("jakarta.transaction.Transactional");
        nextAnnotations.add("jakarta.ws.rs.Produces");
        nextAnnotations.add("jakarta.ws.rs.Path");
        ParameterType nameBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter nameParam = new ServerMethodParameter(
            "name",
            "java.lang.String",
            "java.lang.String",
            "java.lang.String",
            nameBodyType,
            true,
            "Ljava/lang/String;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null);
        nameParam.partFileName = null;
        // Hand shared values on to the following deployment steps
        results[246] = nameParam;
        results[247] = nextAnnotations;
        results[248] = nextCustomizers;
        results[249] = reportQueryParam;
        results[250] = reportAnnotations;
        results[252] = dashboardResource;
        results[253] = htmlReportMethod;
        results[254] = pdfReportMethod;
        // The exported annotation sets are the live objects used above. Slot 426 receives the same
        // set that was read from slot 237, now holding the four names added at the start.
        results[276] = statusAnnotations;
        results[426] = createAnnotations;
        results[443] = deleteAnnotations;
        results[511] = ackAnnotations;
    }
}
