/*
 * Registers thirteen HTTP endpoints of one controller class with the reactive REST server,
 * building a ServerResourceMethod for each and storing it in the os array. deploy_42 reads shared
 * pieces such as path parameters, name bindings, annotation sets and file form names from fixed os
 * slots. It looks up each endpoint's invoker Supplier in the StartupContext and adds the path
 * templates, media types and return type descriptors written inline. The methods go back into os
 * at slots 524 to 536 in build order. Every slot read must be filled before it runs, and readers
 * of its output slots must run after it.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * Holds no fields, so all state passes through the StartupContext and the os array handed to
 * deploy_42.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * os must have at least 646 elements, because index 645 is the highest slot written. Each slot
     * read must hold the type it is cast to, or the raw cast throws ClassCastException before any
     * method is stored. The stores all happen at the end, so a failure partway leaves the output
     * slots unwritten. The exception is the list from os[507], which may already have gained its
     * customizers.
     */
    public void deploy_42(StartupContext context, Object[] os) {
        // Methods
        ObservabilityCustomizer timeStatsObservability = new ObservabilityCustomizer();
        // Unlike every later endpoint, time-stats does not get a fresh list. It appends to the
        // List already in os[507], so anything else holding that slot sees the two new entries.
        // Each run of deploy_42 appends two more, so two runs leave four.
        List timeStatsCustomizers = (List) os[507];
        timeStatsCustomizers.add(timeStatsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer timeStatsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        timeStatsCustomizers.add(timeStatsPermissions);
        // Fully qualified annotation names as plain strings. The one set is passed to both the
        // time-stats and size-stats methods, so adding or removing a name here changes what both
        // report.
        HashSet timelineAnnotations = new HashSet<>();
        timelineAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        timelineAnnotations.add("jakarta.validation.Valid");
        timelineAnnotations.add("jakarta.ws.rs.GET");
        timelineAnnotations.add("jakarta.ws.rs.Produces");
        timelineAnnotations.add("jakarta.ws.rs.BeanParam");
        timelineAnnotations.add("jakarta.ws.rs.PathParam");
        timelineAnnotations.add("jakarta.ws.rs.Path");
        // Enum.valueOf throws IllegalArgumentException if the name matches no ParameterType
        // constant. The lookup runs at startup, so a wrong name stops deployment instead of
        // failing a request.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        // The bean parameter has a null name. It repeats the same class name in its three type
        // strings, and the fifth string is the JVM descriptor form of that class, "L" plus the
        // slash-separated name plus ";". The same instance is placed in both the time-stats and
        // size-stats parameter arrays.
        ServerMethodParameter timelineRequestParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineRequestDto",
                "eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineRequestDto",
                "eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineRequestDto", beanType,
                true,
                "Leu/jaldato/pelnovo/api/backup/application/query/dto/timeline/general/BackupTimelineRequestDto;",
                null, null, false, false, false, null, null, null);
        // Assigned explicitly after construction, since the constructor takes no part file name.
        // The same assignment follows every parameter created inline here.
        timelineRequestParameter.partFileName = null;
        // Three slots filled as guid, type, then bean. The template lists {type} before {guid}, so
        // the array order does not follow the order of segments in the path.
        MethodParameter[] timeStatsParameters = new MethodParameter[3];
        // The guid parameter from os[14] is one shared instance. It is placed in nine parameter
        // arrays: time-stats, size-stats, remove-parent, description, type, warnings,
        // acknowledged, parent-backup and parent-backup v2.
        ServerMethodParameter guidParameter = (ServerMethodParameter) os[14];
        timeStatsParameters[0] = guidParameter;
        ServerMethodParameter timelineTypeParameter = (ServerMethodParameter) os[508];
        timeStatsParameters[1] = timelineTypeParameter;
        timeStatsParameters[2] = timelineRequestParameter;
        // A single-element array, so this endpoint declares exactly one produced media type.
        String[] timeStatsProduces = new String[1];
        timeStatsProduces[0] = "application/json";
        // Ten endpoints pass the set from os[1] as their name bindings. Grouped, description and
        // batch pass the set from os[69] instead, so a change to either set reaches only its own
        // group.
        Set nameBindings = (Set) os[1];
        // Each endpoint reads its own key from the context. The raw Object is cast to Supplier
        // only inside the constructor call, so a value of another type fails there with
        // ClassCastException.
        Object timeStatsInvoker = context.getValue("proxykey1386");
        // Passes the HTTP verb, the path template, produces, null, null, the name bindings, the
        // Java method name, then the return type as a JVM descriptor and as a class name. The
        // fifth argument is null for the GET endpoints and for in-progress. The PUT endpoints
        // built from remove-parent on pass a one-element JSON array there.
        ServerResourceMethod timeStatsMethod = new ServerResourceMethod("GET", "/timeline/time-stats/{type}/{guid}",
                timeStatsProduces, null, null, nameBindings, "listBackupsTimeStatsTimeline",
                "Leu/jaldato/pelnovo/api/backup/application/query/dto/timeline/timestats/BackupTimeStatsTimelineDto;",
                "eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.timestats.BackupTimeStatsTimelineDto",
                timeStatsParameters, true, false, false, false, null, (Supplier) timeStatsInvoker, timelineAnnotations,
                timeStatsCustomizers, null, false);
        // All thirteen endpoints record the same BackupController class name, each set right after
        // construction.
        timeStatsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        // The set from os[5] is one instance shared by all thirteen methods, so it is read once
        // here and reused below.
        Set fileFormNames = (Set) os[5];
        timeStatsMethod.setFileFormNames(fileFormNames);
        // Set to false on every endpoint here, right after the declaring class and file form
        // names.
        timeStatsMethod.setRunOnVirtualThread(false);

        // From here each endpoint builds its own list. A capacity of 2 fits the two customizers
        // added, so the list never grows.
        ArrayList sizeStatsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer sizeStatsObservability = new ObservabilityCustomizer();
        sizeStatsCustomizers.add(sizeStatsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer sizeStatsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        sizeStatsCustomizers.add(sizeStatsPermissions);
        // The same three parameter objects as time-stats, in the same order, but in a separate
        // array. Replacing an element of one array leaves the other unchanged, while changing a
        // shared parameter object affects both.
        MethodParameter[] sizeStatsParameters = new MethodParameter[3];
        sizeStatsParameters[0] = guidParameter;
        sizeStatsParameters[1] = timelineTypeParameter;
        sizeStatsParameters[2] = timelineRequestParameter;
        String[] sizeStatsProduces = new String[1];
        sizeStatsProduces[0] = "application/json";
        Object sizeStatsInvoker = context.getValue("proxykey1387");
        // Shares time-stats' name bindings, annotation set and parameter objects. It differs in
        // path, Java method name, return type and invoker key.
        ServerResourceMethod sizeStatsMethod = new ServerResourceMethod("GET", "/timeline/size-stats/{type}/{guid}",
                sizeStatsProduces, null, null, nameBindings, "listBackupsTimeline",
                "Leu/jaldato/pelnovo/api/backup/application/query/dto/timeline/general/BackupTimelineDto;",
                "eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineDto",
                sizeStatsParameters, true, false, false, false, null, (Supplier) sizeStatsInvoker, timelineAnnotations,
                sizeStatsCustomizers, null, false);
        sizeStatsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        sizeStatsMethod.setFileFormNames(fileFormNames);
        sizeStatsMethod.setRunOnVirtualThread(false);

        ArrayList detailedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer detailedObservability = new ObservabilityCustomizer();
        detailedCustomizers.add(detailedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        detailedCustomizers.add(detailedPermissions);
        MethodParameter[] detailedParameters = new MethodParameter[1];
        // The parameter in os[509] is the only parameter of both the detailed and the grouped
        // endpoint.
        ServerMethodParameter listQueryParameter = (ServerMethodParameter) os[509];
        detailedParameters[0] = listQueryParameter;
        String[] detailedProduces = new String[1];
        detailedProduces[0] = "application/json";
        Object detailedInvoker = context.getValue("proxykey1388");
        // Detailed takes its annotation names from os[30] and grouped from os[251]. Unlike
        // time-stats, neither builds its set inline.
        Set detailedAnnotations = (Set) os[30];
        // The descriptor keeps the generic element type in signature form,
        // "Ljava/util/List<...>;". The class name passed next is only java.util.List, so the
        // element type is found in the descriptor alone.
        ServerResourceMethod detailedMethod = new ServerResourceMethod("GET", "/detailed", detailedProduces, null, null,
                nameBindings, "listDetailedBackups",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backup/BackupDetails;>;", "java.util.List",
                detailedParameters, true, false, false, false, null, (Supplier) detailedInvoker, detailedAnnotations,
                detailedCustomizers, null, false);
        detailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        detailedMethod.setFileFormNames(fileFormNames);
        detailedMethod.setRunOnVirtualThread(false);

        ArrayList groupedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer groupedObservability = new ObservabilityCustomizer();
        groupedCustomizers.add(groupedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer groupedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        groupedCustomizers.add(groupedPermissions);
        MethodParameter[] groupedParameters = new MethodParameter[1];
        groupedParameters[0] = listQueryParameter;
        String[] groupedProduces = new String[1];
        groupedProduces[0] = "application/json";
        // Loaded once here and reused later by the description and batch endpoints.
        Set otherNameBindings = (Set) os[69];
        Object groupedInvoker = context.getValue("proxykey1389");
        Set groupedAnnotations = (Set) os[251];
        ServerResourceMethod groupedMethod = new ServerResourceMethod("GET", "/grouped", groupedProduces, null, null,
                otherNameBindings, "listLastBackupsInGroup",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backup/BackupListRecord;>;", "java.util.List",
                groupedParameters, true, false, false, false, null, (Supplier) groupedInvoker, groupedAnnotations,
                groupedCustomizers, null, false);
        groupedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        groupedMethod.setFileFormNames(fileFormNames);
        groupedMethod.setRunOnVirtualThread(false);

        ArrayList inProgressCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer inProgressObservability = new ObservabilityCustomizer();
        inProgressCustomizers.add(inProgressObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer inProgressPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        inProgressCustomizers.add(inProgressPermissions);
        // A fresh set for in-progress only, naming PUT, Path, QueryParam, Transactional and other
        // annotations.
        HashSet inProgressAnnotations = new HashSet<>();
        inProgressAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        inProgressAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        inProgressAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        inProgressAnnotations.add("jakarta.ws.rs.QueryParam");
        inProgressAnnotations.add("jakarta.transaction.Transactional");
        inProgressAnnotations.add("jakarta.ws.rs.PUT");
        inProgressAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        inProgressAnnotations.add("jakarta.ws.rs.Path");
        // The name is resolved on each call, not cached. The same applies to the BODY lookups for
        // description and parent-backup, which return the same constant twice.
        ParameterType queryType = ParameterType.valueOf("QUERY");
        // A query parameter named "node-guid" of type java.lang.String, with descriptor
        // "Ljava/lang/String;". Besides serving as in-progress' only parameter, the same instance
        // is stored into os[645] at the end.
        ServerMethodParameter nodeGuidParameter = new ServerMethodParameter("node-guid", "java.lang.String",
                "java.lang.String", "java.lang.String", queryType, true, "Ljava/lang/String;", null, null, false, false,
                false, null, null, null);
        nodeGuidParameter.partFileName = null;
        MethodParameter[] inProgressParameters = new MethodParameter[1];
        inProgressParameters[0] = nodeGuidParameter;
        // Unlike the other endpoints, produces here is an existing array read from os[31], not one
        // built inline. Any change to that array is shared with every other holder of the slot.
        String[] inProgressProduces = (String[]) os[31];
        Object inProgressInvoker = context.getValue("proxykey1390");
        // A PUT whose fifth argument is null, unlike the later PUTs that pass a JSON array there.
        // Its return type is the void descriptor "V" with class name "void".
        ServerResourceMethod inProgressMethod = new ServerResourceMethod("PUT", "/in-progress", inProgressProduces,
                null, null, nameBindings, "cleanBackupsInProgress", "V", "void", inProgressParameters, true, false,
                false, false, null, (Supplier) inProgressInvoker, inProgressAnnotations, inProgressCustomizers, null,
                false);
        inProgressMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        inProgressMethod.setFileFormNames(fileFormNames);
        inProgressMethod.setRunOnVirtualThread(false);

        // Each PUT endpoint from here on builds its own one-element JSON array for the fifth
        // constructor argument. No two endpoints share this array.
        String[] removeParentConsumes = new String[1];
        removeParentConsumes[0] = "application/json";
        ArrayList removeParentCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer removeParentObservability = new ObservabilityCustomizer();
        removeParentCustomizers.add(removeParentObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer removeParentPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        removeParentCustomizers.add(removeParentPermissions);
        MethodParameter[] removeParentParameters = new MethodParameter[1];
        removeParentParameters[0] = guidParameter;
        String[] removeParentProduces = new String[1];
        removeParentProduces[0] = "application/json";
        Object removeParentInvoker = context.getValue("proxykey1391");
        // The set from os[244] is shared by remove-parent and parent-backup v2, so both report
        // identical annotation names.
        Set parentBackupAnnotations = (Set) os[244];
        ServerResourceMethod removeParentMethod = new ServerResourceMethod("PUT", "/{guid}/remove-parent-backup",
                removeParentProduces, null, removeParentConsumes, nameBindings, "removeParentBackup", "V", "void",
                removeParentParameters, true, false, false, false, null, (Supplier) removeParentInvoker,
                parentBackupAnnotations, removeParentCustomizers, null, false);
        removeParentMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        removeParentMethod.setFileFormNames(fileFormNames);
        removeParentMethod.setRunOnVirtualThread(false);

        String[] descriptionConsumes = new String[1];
        descriptionConsumes[0] = "application/json";
        ArrayList descriptionCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer descriptionObservability = new ObservabilityCustomizer();
        descriptionCustomizers.add(descriptionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer descriptionPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        descriptionCustomizers.add(descriptionPermissions);
        HashSet descriptionAnnotations = new HashSet<>();
        descriptionAnnotations.add("jakarta.ws.rs.Consumes");
        descriptionAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        descriptionAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        descriptionAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        descriptionAnnotations.add("jakarta.transaction.Transactional");
        descriptionAnnotations.add("jakarta.validation.Valid");
        descriptionAnnotations.add("jakarta.ws.rs.Produces");
        descriptionAnnotations.add("jakarta.ws.rs.PUT");
        descriptionAnnotations.add("jakarta.ws.rs.PathParam");
        descriptionAnnotations.add("jakarta.ws.rs.Path");
        // Resolves the same BODY constant that parent-backup looks up again later.
        ParameterType descriptionBodyType = ParameterType.valueOf("BODY");
        // The body parameter is named "request" and typed as UpdateBackupDescriptionRequest, with
        // the matching JVM descriptor.
        ServerMethodParameter descriptionRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.UpdateBackupDescriptionRequest",
                "eu.jaldato.pelnovo.api.dto.UpdateBackupDescriptionRequest",
                "eu.jaldato.pelnovo.api.dto.UpdateBackupDescriptionRequest", descriptionBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/UpdateBackupDescriptionRequest;", null, null, false, false, false, null,
                null, null);
        descriptionRequestParameter.partFileName = null;
        // Two slots, guid first and body second, matching the order of the guid path segment
        // followed by the request body.
        MethodParameter[] descriptionParameters = new MethodParameter[2];
        descriptionParameters[0] = guidParameter;
        descriptionParameters[1] = descriptionRequestParameter;
        String[] descriptionProduces = new String[1];
        descriptionProduces[0] = "application/json";
        Object descriptionInvoker = context.getValue("proxykey1392");
        // Uses the os[69] bindings, and unlike the void PUTs returns a BackupListRecord.
        ServerResourceMethod descriptionMethod = new ServerResourceMethod("PUT", "/{guid}/description",
                descriptionProduces, null, descriptionConsumes, otherNameBindings, "setBackupDescription",
                "Leu/jaldato/pelnovo/api/dto/backup/BackupListRecord;",
                "eu.jaldato.pelnovo.api.dto.backup.BackupListRecord", descriptionParameters, true, false, false,
                false, null, (Supplier) descriptionInvoker, descriptionAnnotations, descriptionCustomizers, null,
                false);
        descriptionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        descriptionMethod.setFileFormNames(fileFormNames);
        descriptionMethod.setRunOnVirtualThread(false);

        String[] typeConsumes = new String[1];
        typeConsumes[0] = "application/json";
        ArrayList typeCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer typeObservability = new ObservabilityCustomizer();
        typeCustomizers.add(typeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer typePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        typeCustomizers.add(typePermissions);
        HashSet typeAnnotations = new HashSet<>();
        typeAnnotations.add("jakarta.ws.rs.Consumes");
        typeAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        typeAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        typeAnnotations.add("jakarta.transaction.Transactional");
        typeAnnotations.add("com.webcohesion.enunciate.metadata.rs.TypeHint");
        typeAnnotations.add("jakarta.validation.Valid");
        typeAnnotations.add("jakarta.ws.rs.Produces");
        typeAnnotations.add("jakarta.ws.rs.PUT");
        typeAnnotations.add("jakarta.ws.rs.PathParam");
        typeAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        typeAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] typeParameters = new MethodParameter[2];
        typeParameters[0] = guidParameter;
        // The second parameter comes from os[510], so the type endpoint builds no parameter of its
        // own.
        typeParameters[1] = (ServerMethodParameter) os[510];
        String[] typeProduces = new String[1];
        typeProduces[0] = "application/json";
        Object typeInvoker = context.getValue("proxykey1393");
        ServerResourceMethod typeMethod = new ServerResourceMethod("PUT", "/{guid}/type", typeProduces, null,
                typeConsumes, nameBindings, "setBackupType", "V", "void", typeParameters, true, false, false, false,
                null, (Supplier) typeInvoker, typeAnnotations, typeCustomizers, null, false);
        typeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        typeMethod.setFileFormNames(fileFormNames);
        typeMethod.setRunOnVirtualThread(false);

        String[] warningsConsumes = new String[1];
        warningsConsumes[0] = "application/json";
        ArrayList warningsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer warningsObservability = new ObservabilityCustomizer();
        warningsCustomizers.add(warningsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer warningsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        warningsCustomizers.add(warningsPermissions);
        MethodParameter[] warningsParameters = new MethodParameter[2];
        warningsParameters[0] = guidParameter;
        // Warnings takes its second parameter from os[241] and its annotation set from os[240].
        warningsParameters[1] = (ServerMethodParameter) os[241];
        String[] warningsProduces = new String[1];
        warningsProduces[0] = "application/json";
        Object warningsInvoker = context.getValue("proxykey1394");
        Set warningsAnnotations = (Set) os[240];
        ServerResourceMethod warningsMethod = new ServerResourceMethod("PUT", "/{guid}/warnings", warningsProduces,
                null, warningsConsumes, nameBindings, "setBackupWarnings",
                "Leu/jaldato/pelnovo/api/dto/backup/BackupDetails;",
                "eu.jaldato.pelnovo.api.dto.backup.BackupDetails", warningsParameters, true, false, false, false,
                null, (Supplier) warningsInvoker, warningsAnnotations, warningsCustomizers, null, false);
        warningsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        warningsMethod.setFileFormNames(fileFormNames);
        warningsMethod.setRunOnVirtualThread(false);

        String[] acknowledgedConsumes = new String[1];
        acknowledgedConsumes[0] = "application/json";
        ArrayList acknowledgedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer acknowledgedObservability = new ObservabilityCustomizer();
        acknowledgedCustomizers.add(acknowledgedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer acknowledgedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        acknowledgedCustomizers.add(acknowledgedPermissions);
        MethodParameter[] acknowledgedParameters = new MethodParameter[2];
        acknowledgedParameters[0] = guidParameter;
        // Acknowledged takes its second parameter from os[243] and its annotation set from
        // os[511].
        acknowledgedParameters[1] = (ServerMethodParameter) os[243];
        String[] acknowledgedProduces = new String[1];
        acknowledgedProduces[0] = "application/json";
        Object acknowledgedInvoker = context.getValue("proxykey1395");
        Set acknowledgedAnnotations = (Set) os[511];
        ServerResourceMethod acknowledgedMethod = new ServerResourceMethod("PUT", "/{guid}/warnings-acknowledged",
                acknowledgedProduces, null, acknowledgedConsumes, nameBindings, "setBackupWarningsAcknowledged",
                "Leu/jaldato/pelnovo/api/dto/backup/BackupDetails;",
                "eu.jaldato.pelnovo.api.dto.backup.BackupDetails", acknowledgedParameters, true, false, false, false,
                null, (Supplier) acknowledgedInvoker, acknowledgedAnnotations, acknowledgedCustomizers, null, false);
        acknowledgedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        acknowledgedMethod.setFileFormNames(fileFormNames);
        acknowledgedMethod.setRunOnVirtualThread(false);

        String[] batchConsumes = new String[1];
        batchConsumes[0] = "application/json";
        ArrayList batchCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer batchObservability = new ObservabilityCustomizer();
        batchCustomizers.add(batchObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer batchPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        batchCustomizers.add(batchPermissions);
        HashSet batchAnnotations = new HashSet<>();
        batchAnnotations.add("jakarta.ws.rs.Consumes");
        batchAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        batchAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        batchAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        batchAnnotations.add("jakarta.transaction.Transactional");
        batchAnnotations.add("jakarta.ws.rs.Produces");
        batchAnnotations.add("jakarta.ws.rs.PUT");
        batchAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] batchParameters = new MethodParameter[1];
        // The batch endpoint's only parameter comes from os[242]. Its path has no {guid} segment,
        // so the shared guid parameter is not used.
        batchParameters[0] = (ServerMethodParameter) os[242];
        String[] batchProduces = new String[1];
        batchProduces[0] = "application/json";
        Object batchInvoker = context.getValue("proxykey1396");
        // Returns a generic List of BackupDetails, the same descriptor shape as detailed, and uses
        // the os[69] bindings.
        ServerResourceMethod batchMethod = new ServerResourceMethod("PUT", "/warnings-acknowledged", batchProduces,
                null, batchConsumes, otherNameBindings, "setBatchBackupWarningsAcknowledged",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backup/BackupDetails;>;", "java.util.List",
                batchParameters, true, false, false, false, null, (Supplier) batchInvoker, batchAnnotations,
                batchCustomizers, null, false);
        batchMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        batchMethod.setFileFormNames(fileFormNames);
        batchMethod.setRunOnVirtualThread(false);

        String[] parentConsumes = new String[1];
        parentConsumes[0] = "application/json";
        ArrayList parentCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer parentObservability = new ObservabilityCustomizer();
        parentCustomizers.add(parentObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer parentPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        parentCustomizers.add(parentPermissions);
        // The set includes java.lang.Deprecated and Extension, which the v2 endpoint below does
        // not share, since v2 reuses os[244].
        HashSet parentAnnotations = new HashSet<>();
        parentAnnotations.add("jakarta.ws.rs.Consumes");
        parentAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        parentAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        parentAnnotations.add("java.lang.Deprecated");
        parentAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        parentAnnotations.add("jakarta.transaction.Transactional");
        parentAnnotations.add("jakarta.ws.rs.Produces");
        parentAnnotations.add("jakarta.ws.rs.PUT");
        parentAnnotations.add("jakarta.ws.rs.PathParam");
        parentAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        parentAnnotations.add("jakarta.ws.rs.Path");
        ParameterType parentBodyType = ParameterType.valueOf("BODY");
        // A body parameter named "request" of type NameAndGuid, paired with the guid path
        // parameter in a two-slot array.
        ServerMethodParameter parentRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "eu.jaldato.pelnovo.api.dto.NameAndGuid",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", parentBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/NameAndGuid;", null, null, false, false, false, null, null, null);
        parentRequestParameter.partFileName = null;
        MethodParameter[] parentParameters = new MethodParameter[2];
        parentParameters[0] = guidParameter;
        parentParameters[1] = parentRequestParameter;
        String[] parentProduces = new String[1];
        parentProduces[0] = "application/json";
        Object parentInvoker = context.getValue("proxykey1397");
        ServerResourceMethod parentMethod = new ServerResourceMethod("PUT", "/{guid}/parent-backup", parentProduces,
                null, parentConsumes, nameBindings, "setParentBackup", "V", "void", parentParameters, true, false,
                false, false, null, (Supplier) parentInvoker, parentAnnotations, parentCustomizers, null, false);
        parentMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        parentMethod.setFileFormNames(fileFormNames);
        parentMethod.setRunOnVirtualThread(false);

        String[] parentV2Consumes = new String[1];
        parentV2Consumes[0] = "application/json";
        ArrayList parentV2Customizers = new ArrayList<>(2);
        ObservabilityCustomizer parentV2Observability = new ObservabilityCustomizer();
        parentV2Customizers.add(parentV2Observability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer parentV2Permissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        parentV2Customizers.add(parentV2Permissions);
        // Only the guid parameter is listed, though the endpoint still passes a JSON array as its
        // fifth argument.
        MethodParameter[] parentV2Parameters = new MethodParameter[1];
        parentV2Parameters[0] = guidParameter;
        String[] parentV2Produces = new String[1];
        parentV2Produces[0] = "application/json";
        Object parentV2Invoker = context.getValue("proxykey1398");
        // The template extends the parent-backup path with "/v2". Its annotation names come from
        // os[244], shared with remove-parent, not from the set built for parent-backup.
        ServerResourceMethod parentV2Method = new ServerResourceMethod("PUT", "/{guid}/parent-backup/v2",
                parentV2Produces, null, parentV2Consumes, nameBindings, "setParentBackupV2", "V", "void",
                parentV2Parameters, true, false, false, false, null, (Supplier) parentV2Invoker,
                parentBackupAnnotations, parentV2Customizers, null, false);
        parentV2Method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backup.controller.BackupController");
        parentV2Method.setFileFormNames(fileFormNames);
        parentV2Method.setRunOnVirtualThread(false);

        // Shared with the next part, which builds the following method
        String[] nextConsumes = new String[1];
        nextConsumes[0] = "application/json";
        ArrayList nextCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        nextCustomizers.add(nextObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nextCustomizers.add(nextPermissions);
        // None of the method constructors above receives this set, these consumes or these
        // customizers. Their only use in deploy_42 is the stores into slots 512 to 514.
        HashSet nextAnnotations = new HashSet<>();
        nextAnnotations.add("jakarta.ws.rs.Consumes");
        nextAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        nextAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        nextAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        nextAnnotations.add("jakarta.transaction.Transactional");
        nextAnnotations.add("jakarta.validation.Valid");
        nextAnnotations.add("jakarta.ws.rs.Produces");
        nextAnnotations.add("jakarta.ws.rs.PUT");
        nextAnnotations.add("jakarta.ws.rs.PathParam");
        nextAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        nextAnnotations.add("jakarta.ws.rs.Path");
        // Slots 512 to 514 hold the annotation set, the consumes array and the customizer list, in
        // that order. Slots 515 to 523 are not touched.
        os[512] = nextAnnotations;
        os[513] = nextConsumes;
        os[514] = nextCustomizers;
        // Thirteen methods fill slots 524 through 536, 524 + 12 = 536, in the order they were
        // built. A reader finds an endpoint by slot number alone, so reordering these stores
        // changes which endpoint each slot holds.
        os[524] = timeStatsMethod;
        os[525] = sizeStatsMethod;
        os[526] = detailedMethod;
        os[527] = groupedMethod;
        os[528] = inProgressMethod;
        os[529] = removeParentMethod;
        os[530] = descriptionMethod;
        os[531] = typeMethod;
        os[532] = warningsMethod;
        os[533] = acknowledgedMethod;
        os[534] = batchMethod;
        os[535] = parentMethod;
        os[536] = parentV2Method;
        // The node-guid query parameter is stored by itself at 645. This is the highest index
        // written and sets the minimum array length of 646.
        os[645] = nodeGuidParameter;
        // Methods end
    }
}
