/*
 * Assembles, at startup, the RESTEasy Reactive model for two JAX-RS resources. Eight restore-job
 * endpoints are appended to an existing ResourceClass, which is then added to a shared list. A new
 * ResourceClass and seven storage endpoints are built but only written back into slots. Data moves
 * through the Object array given to deploy_8: earlier slots supply shared parameters, media-type
 * arrays and annotation sets, and the last block stores new objects in further slots. Invoker
 * suppliers and the bean factory are read from the StartupContext by string key, so every key used
 * must already be bound when this runs.
 */
package io.quarkus.runner.recorded;

/**
 * The class has no fields. deploy_8 works only on its two arguments, so its effects show up in the
 * array, in the shared collections it mutates, and in the objects it reads from the context.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements
        io.quarkus.runtime.StartupTask {

    /**
     * Each slot read here must already hold the expected type, or its cast throws
     * ClassCastException. A null slot fails at its first method call with NullPointerException.
     * The method returns void, so its results leave only through writes into array, through
     * collections mutated in place, and through the resource-class list in slot 8.
     */
    public void deploy_8(io.quarkus.runtime.StartupContext context,
            java.lang.Object[] array) {

        // The Set in slot 79 is changed in place, so every holder of that instance sees the names
        // added below. Adding a name that is already present leaves the Set unchanged.
        java.util.Set set = (java.util.Set) array[79];

        // These six names are the annotations recorded for getRestoreJob: OpenAPI Operation and
        // APIResponse, plus GET, Produces, PathParam and Path. This Set becomes that endpoint's
        // method-annotation set.
        set.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set.add("jakarta.ws.rs.GET");
        set.add("jakarta.ws.rs.Produces");
        set.add("jakarta.ws.rs.PathParam");
        set.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        set.add("jakarta.ws.rs.Path");
        // getRestoreJob has one parameter, the ServerMethodParameter in slot 14. The same instance
        // is the first parameter of every restore-job and storage endpoint whose path holds
        // {guid}.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_10 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        param_10[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[14];
        java.lang.String[] param_11 = new java.lang.String[1];
        // This is the produced media type. Each endpoint gets its own one-element array, except
        // assignStoragesToPolicy, which takes its array from slot 31.
        param_11[0] = "application/json";
        // The Set from slot 1 is passed in the Set position after the consumed-types array. All
        // endpoints in this method use it there except getTimeRestoreJobStatistics and
        // listRestoreJobs, which use slot 69.
        java.util.Set set_2 = (java.util.Set) array[1];
        // The lookup is by string key. The keys run from proxykey837 to proxykey852, one per
        // endpoint in build order, except proxykey845, which is the storage bean factory. Each
        // value is cast to Supplier at the constructor, so a value of another type throws
        // ClassCastException there.
        java.lang.Object proxy_25 = context
                .getValue("proxykey837");
        // getRestoreJob takes its customizer list from slot 80. Every other endpoint gets a
        // two-element list built in this method.
        java.util.List list_5 = (java.util.List) array[80];
        // Arguments in order: HTTP method, path template relative to the class path, produced
        // types, null, consumed types (null for GET), the shared Set, Java method name,
        // return-type signature, simple return-type name, parameters, four flags, null, invoker
        // supplier, method-annotation names, handler-chain customizers, null and false.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "GET", "/{guid}", param_11, null, null, set_2,
                "getRestoreJob",
                "Leu/jaldato/pelnovo/api/dto/restorejobs/RestoreJobListRecord;",
                "eu.jaldato.pelnovo.api.dto.restorejobs.RestoreJobListRecord",
                param_10, true, false, false, false, null,
                (java.util.function.Supplier) proxy_25, set, list_5, null, false);
        // Sets RestoreJobController as the declaring class. All eight restore-job endpoints record
        // this same name.
        serverresourcemethod
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
        java.util.Set set_7 = (java.util.Set) array[5];
        // set_7 from slot 5 is given to every endpoint here as its file form names, and later to
        // the restore-job class as its path parameters. They all hold one instance, so any change
        // to it reaches all of them.
        serverresourcemethod.setFileFormNames(set_7);
        // False is passed explicitly for each endpoint built here that calls this setter.
        serverresourcemethod.setRunOnVirtualThread(false);
        // A capacity of 2 fits the two customizers added next exactly, so the list never grows.
        // This list goes to getRestoreTimeline, not to getRestoreJob.
        java.util.ArrayList arraylist = new java.util.ArrayList(
                2);
        // The observability customizer goes first and the HTTP-permission customizer second. Every
        // customizer list built in this method keeps that order.
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilitycustomizer = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist.add(observabilitycustomizer);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httppermissiononlycustomizer = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist.add(httppermissiononlycustomizer);
        // These are getRestoreTimeline's annotation names. BeanParam is listed because one
        // parameter is a bean DTO, and RequesterAccess appears as well. This HashSet is also
        // stored in slot 427 at the end.
        java.util.HashSet hashset = new java.util.HashSet();
        hashset.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashset.add("jakarta.ws.rs.GET");
        hashset.add("jakarta.ws.rs.Produces");
        hashset.add("jakarta.ws.rs.BeanParam");
        hashset.add("jakarta.ws.rs.PathParam");
        hashset.add("jakarta.ws.rs.Path");
        // Enum.valueOf looks up a constant by its exact name. A string that names no ParameterType
        // constant would throw IllegalArgumentException during startup.
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("PATH");
        // This PATH parameter is named "type" and fills the {type} segment of
        // /timeline/{type}/{guid}. Its type, declared type, unresolved type and signature all name
        // java.lang.String.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParam_5 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                "type", "java.lang.String", "java.lang.String", "java.lang.String",
                parametertype, true, "Ljava/lang/String;", null, null, false,
                false, false, null, null, null);
        // partFileName is a public field set directly, not a constructor argument. Every parameter
        // built in this method leaves it null.
        serverMethodParam_5.partFileName = null;
        // The BEAN parameter below has no name, so null goes in the name position through this
        // local.
        java.lang.String string = null;
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype_2 = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BEAN");
        // This BEAN parameter has a single DTO type, RestoreTimelineRequestDto, in every type
        // position. Its members are not split out here.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParam_6 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                string,
                "eu.jaldato.pelnovo.api.restore.restorejob.application.query.dto.timeline.RestoreTimelineRequestDto",
                "eu.jaldato.pelnovo.api.restore.restorejob.application.query.dto.timeline.RestoreTimelineRequestDto",
                "eu.jaldato.pelnovo.api.restore.restorejob.application.query.dto.timeline.RestoreTimelineRequestDto",
                parametertype_2, true,
                "Leu/jaldato/pelnovo/api/restore/restorejob/application/query/dto/timeline/RestoreTimelineRequestDto;",
                null, null, false, false, false, null, null, null);
        serverMethodParam_6.partFileName = null;
        // The array order is the parameter order: guid from slot 14, then type, then the bean DTO.
        // Putting type first would pair it with the wrong position in the Java method's signature.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_25 = new org.jboss.resteasy.reactive.common.model.MethodParameter[3];
        param_25[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[14];
        param_25[1] = serverMethodParam_5;
        param_25[2] = serverMethodParam_6;
        java.lang.String[] param_26 = new java.lang.String[1];
        param_26[0] = "application/json";
        java.lang.Object proxy_27 = context
                .getValue("proxykey838");
        // Both path segments, {type} and {guid}, match PATH parameters in param_25. The return
        // type is the single RestoreTimelineDto.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_2 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "GET", "/timeline/{type}/{guid}", param_26, null, null,
                set_2, "getRestoreTimeline",
                "Leu/jaldato/pelnovo/api/restore/restorejob/application/query/dto/timeline/RestoreTimelineDto;",
                "eu.jaldato.pelnovo.api.restore.restorejob.application.query.dto.timeline.RestoreTimelineDto",
                param_25, true, false, false, false, null,
                (java.util.function.Supplier) proxy_27, hashset, arraylist, null, false);
        serverresourcemethod_2
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
        serverresourcemethod_2.setFileFormNames(set_7);
        serverresourcemethod_2.setRunOnVirtualThread(false);
        // Each endpoint needs its own customizer list. Adding two more customizers to the old
        // instance would change the list object already handed to getRestoreTimeline.
        arraylist = new java.util.ArrayList(2);
        observabilitycustomizer = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist.add(observabilitycustomizer);
        httppermissiononlycustomizer = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist.add(httppermissiononlycustomizer);
        // Slot 81 holds the single parameter shared by getTimeRestoreJobStatistics and
        // listRestoreJobs.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_41 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        param_41[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[81];
        java.lang.String[] param_42 = new java.lang.String[1];
        param_42[0] = "application/json";
        // The Set from slot 69 takes set_2's place for these two endpoints only.
        java.util.Set set_13 = (java.util.Set) array[69];
        java.lang.Object proxy_43 = context
                .getValue("proxykey839");
        // getTimeRestoreJobStatistics takes its method-annotation names from slot 82.
        // listRestoreJobs uses slot 83 instead.
        java.util.Set set_14 = (java.util.Set) array[82];
        // The return signature keeps the generic List element type,
        // TimeRestoreJobStatisticsResponseDto. The simple return name is just java.util.List.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_3 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "GET", "/time-statistics", param_42, null, null, set_13,
                "getTimeRestoreJobStatistics",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/restore/restorejob/application/query/dto/TimeRestoreJobStatisticsResponseDto;>;",
                "java.util.List", param_41, true, false, false, false, null,
                (java.util.function.Supplier) proxy_43, set_14, arraylist, null, false);
        serverresourcemethod_3
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
        serverresourcemethod_3.setFileFormNames(set_7);
        serverresourcemethod_3.setRunOnVirtualThread(false);
        // This is a new list, for the reason given at the first reassignment above.
        arraylist = new java.util.ArrayList(2);
        observabilitycustomizer = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist.add(observabilitycustomizer);
        httppermissiononlycustomizer = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist.add(httppermissiononlycustomizer);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_52 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        param_52[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[81];
        java.lang.String[] param_53 = new java.lang.String[1];
        param_53[0] = "application/json";
        java.lang.Object proxy_54 = context
                .getValue("proxykey840");
        java.util.Set set_17 = (java.util.Set) array[83];
        // An empty path makes listRestoreJobs answer on the class path itself, /restore-jobs, with
        // GET.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_4 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "GET", "", param_53, null, null, set_13,
                "listRestoreJobs",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/restorejobs/RestoreJobListRecord;>;",
                "java.util.List", param_52, true, false, false, false, null,
                (java.util.function.Supplier) proxy_54, set_17, arraylist, null, false);
        serverresourcemethod_4
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
        serverresourcemethod_4.setFileFormNames(set_7);
        serverresourcemethod_4.setRunOnVirtualThread(false);
        // param_65 goes in the consumed-types position. PUT and POST endpoints that read a JSON
        // body pass application/json there, while the GET endpoints pass null.
        java.lang.String[] param_65 = new java.lang.String[1];
        param_65[0] = "application/json";
        java.util.ArrayList arraylist_4 = new java.util.ArrayList(
                2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilitycustomizer_2 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_4.add(observabilitycustomizer_2);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httppermissiononlycustomizer_2 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_4.add(httppermissiononlycustomizer_2);
        // These are setRestoreJobWarnings' annotations. Transactional and Consumes are added to
        // the routing and access names. The Set is also stored in slot 240.
        java.util.HashSet hashset_4 = new java.util.HashSet();
        hashset_4.add("jakarta.ws.rs.Consumes");
        hashset_4.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashset_4.add("jakarta.transaction.Transactional");
        hashset_4.add("jakarta.ws.rs.Produces");
        hashset_4.add("jakarta.ws.rs.PUT");
        hashset_4.add("jakarta.ws.rs.PathParam");
        hashset_4.add("jakarta.ws.rs.Path");
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype_8 = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BODY");
        // This body parameter's type is List of StringDTO: StringDTO is the second argument and
        // java.util.List the declared type. It is the only parameter here with false in the flag
        // after the ParameterType, in line with its collection type.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParam_45 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                "warningsReq", "eu.jaldato.pelnovo.api.dto.StringDTO",
                "java.util.List", "java.util.List", parametertype_8,
                false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/StringDTO;>;", null,
                null, false, false, false, null, null, null);
        serverMethodParam_45.partFileName = null;
        // guid from slot 14 comes first and the JSON list body second, in signature order.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_66 = new org.jboss.resteasy.reactive.common.model.MethodParameter[2];
        param_66[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[14];
        param_66[1] = serverMethodParam_45;
        java.lang.String[] param_67 = new java.lang.String[1];
        param_67[0] = "application/json";
        java.lang.Object proxy_68 = context
                .getValue("proxykey841");
        // PUT /{guid}/warnings consumes and produces JSON and returns one RestoreJobListRecord.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_5 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "PUT", "/{guid}/warnings", param_67, null, param_65,
                set_2, "setRestoreJobWarnings",
                "Leu/jaldato/pelnovo/api/dto/restorejobs/RestoreJobListRecord;",
                "eu.jaldato.pelnovo.api.dto.restorejobs.RestoreJobListRecord",
                param_66, true, false, false, false, null,
                (java.util.function.Supplier) proxy_68, hashset_4, arraylist_4, null, false);
        serverresourcemethod_5
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
        serverresourcemethod_5.setFileFormNames(set_7);
        serverresourcemethod_5.setRunOnVirtualThread(false);
        java.lang.String[] param_74 = new java.lang.String[1];
        param_74[0] = "application/json";
        // This is a fresh customizer list for setRestoreJobWarningsAcknowledged, so the list given
        // to setRestoreJobWarnings stays at two entries.
        arraylist_4 = new java.util.ArrayList(2);
        observabilitycustomizer_2 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_4.add(observabilitycustomizer_2);
        httppermissiononlycustomizer_2 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_4.add(httppermissiononlycustomizer_2);
        // This Set is hashset_4 without PathParam, because /warnings-acknowledged has no {guid}
        // segment. It is stored in slot 398.
        java.util.HashSet hashset_9 = new java.util.HashSet();
        hashset_9.add("jakarta.ws.rs.Consumes");
        hashset_9.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashset_9.add("jakarta.transaction.Transactional");
        hashset_9.add("jakarta.ws.rs.Produces");
        hashset_9.add("jakarta.ws.rs.PUT");
        hashset_9.add("jakarta.ws.rs.Path");
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype_14 = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BODY");
        // The body parameter "request" is a WarningAcknowledgementRequest, and it is the
        // endpoint's only parameter.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParam_60 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.dto.WarningAcknowledgementRequest",
                "eu.jaldato.pelnovo.api.dto.WarningAcknowledgementRequest",
                "eu.jaldato.pelnovo.api.dto.WarningAcknowledgementRequest",
                parametertype_14, true,
                "Leu/jaldato/pelnovo/api/dto/WarningAcknowledgementRequest;",
                null, null, false, false, false, null, null, null);
        serverMethodParam_60.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_75 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        param_75[0] = serverMethodParam_60;
        java.lang.String[] param_76 = new java.lang.String[1];
        param_76[0] = "application/json";
        java.lang.Object proxy_77 = context
                .getValue("proxykey842");
        // This shares the Java method name setRestoreJobWarningsAcknowledged with the endpoint
        // below. The two differ in path (/warnings-acknowledged vs /{guid}/warnings-acknowledged),
        // parameters and return type (a List vs one record).
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_6 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "PUT", "/warnings-acknowledged", param_76, null,
                param_74, set_2,
                "setRestoreJobWarningsAcknowledged",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/restorejobs/RestoreJobListRecord;>;",
                "java.util.List", param_75, true, false, false, false, null,
                (java.util.function.Supplier) proxy_77, hashset_9, arraylist_4, null, false);
        serverresourcemethod_6
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
        serverresourcemethod_6.setFileFormNames(set_7);
        serverresourcemethod_6.setRunOnVirtualThread(false);
        java.lang.String[] param_83 = new java.lang.String[1];
        param_83[0] = "application/json";
        arraylist_4 = new java.util.ArrayList(2);
        observabilitycustomizer_2 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_4.add(observabilitycustomizer_2);
        httppermissiononlycustomizer_2 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_4.add(httppermissiononlycustomizer_2);
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype_21 = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BODY");
        // The "acknowledged" body value arrives as a BooleanDTO, read as JSON.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParam_75 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                "acknowledged", "eu.jaldato.pelnovo.api.dto.BooleanDTO",
                "eu.jaldato.pelnovo.api.dto.BooleanDTO",
                "eu.jaldato.pelnovo.api.dto.BooleanDTO", parametertype_21,
                true, "Leu/jaldato/pelnovo/api/dto/BooleanDTO;", null, null,
                false, false, false, null, null, null);
        serverMethodParam_75.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_84 = new org.jboss.resteasy.reactive.common.model.MethodParameter[2];
        // guid first, then the BooleanDTO body.
        param_84[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[14];
        param_84[1] = serverMethodParam_75;
        java.lang.String[] param_85 = new java.lang.String[1];
        param_85[0] = "application/json";
        java.lang.Object proxy_86 = context
                .getValue("proxykey843");
        // The Set in slot 24 is the method-annotation set for both this endpoint and
        // updateRestoreSize. Both hold the same instance.
        java.util.Set set_25 = (java.util.Set) array[24];
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_7 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "PUT", "/{guid}/warnings-acknowledged", param_85,
                null, param_83, set_2,
                "setRestoreJobWarningsAcknowledged",
                "Leu/jaldato/pelnovo/api/dto/restorejobs/RestoreJobListRecord;",
                "eu.jaldato.pelnovo.api.dto.restorejobs.RestoreJobListRecord",
                param_84, true, false, false, false, null,
                (java.util.function.Supplier) proxy_86, set_25, arraylist_4, null, false);
        serverresourcemethod_7
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
        serverresourcemethod_7.setFileFormNames(set_7);
        serverresourcemethod_7.setRunOnVirtualThread(false);
        java.lang.String[] param_92 = new java.lang.String[1];
        param_92[0] = "application/json";
        arraylist_4 = new java.util.ArrayList(2);
        observabilitycustomizer_2 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_4.add(observabilitycustomizer_2);
        httppermissiononlycustomizer_2 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_4.add(httppermissiononlycustomizer_2);
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype_27 = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BODY");
        // The new size arrives as a LongDTO JSON body for PUT /{guid}/update-size.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParam_90 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                "size", "eu.jaldato.pelnovo.api.dto.LongDTO",
                "eu.jaldato.pelnovo.api.dto.LongDTO",
                "eu.jaldato.pelnovo.api.dto.LongDTO", parametertype_27,
                true, "Leu/jaldato/pelnovo/api/dto/LongDTO;", null, null,
                false, false, false, null, null, null);
        serverMethodParam_90.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_93 = new org.jboss.resteasy.reactive.common.model.MethodParameter[2];
        param_93[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[14];
        param_93[1] = serverMethodParam_90;
        java.lang.String[] param_94 = new java.lang.String[1];
        param_94[0] = "application/json";
        java.lang.Object proxy_95 = context
                .getValue("proxykey844");
        // Apart from the path, the body parameter and the invoker key proxykey844, this is set up
        // like the endpoint above, including set_25.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_8 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "PUT", "/{guid}/update-size", param_94, null,
                param_92, set_2, "updateRestoreSize",
                "Leu/jaldato/pelnovo/api/dto/restorejobs/RestoreJobListRecord;",
                "eu.jaldato.pelnovo.api.dto.restorejobs.RestoreJobListRecord",
                param_93, true, false, false, false, null,
                (java.util.function.Supplier) proxy_95, set_25, arraylist_4, null, false);
        serverresourcemethod_8
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
        serverresourcemethod_8.setFileFormNames(set_7);
        serverresourcemethod_8.setRunOnVirtualThread(false);
        // Slot 84 must already hold the restore-job ResourceClass. Its method list is added to
        // through the list that getMethods returns.
        org.jboss.resteasy.reactive.common.model.ResourceClass resourceclass = (org.jboss.resteasy.reactive.common.model.ResourceClass) array[84];
        java.util.List list_17 = resourceclass.getMethods();
        // Final order: the endpoint from slot 85, then getRestoreJob, getRestoreTimeline,
        // getTimeRestoreJobStatistics, listRestoreJobs, setRestoreJobWarnings, the two
        // setRestoreJobWarningsAcknowledged endpoints, and updateRestoreSize.
        list_17.add((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) array[85]);
        list_17.add(serverresourcemethod);
        list_17.add(serverresourcemethod_2);
        list_17.add(serverresourcemethod_3);
        list_17.add(serverresourcemethod_4);
        list_17.add(serverresourcemethod_5);
        list_17.add(serverresourcemethod_6);
        list_17.add(serverresourcemethod_7);
        list_17.add(serverresourcemethod_8);
        // Method paths are relative to this class path. For example, "/{guid}/update-size" becomes
        // /restore-jobs/{guid}/update-size, and "" becomes /restore-jobs.
        resourceclass
                .setPath("/restore-jobs");
        // The path-parameter set is set_7, the same instance used above as every endpoint's file
        // form names.
        resourceclass.setPathParameters(set_7);
        resourceclass.setPerRequestResource(false);
        java.util.List list_30 = (java.util.List) array[8];
        // Slot 8 collects finished resource classes. The restore-job class is added only after its
        // methods, path and flags are set.
        list_30.add(resourceclass);
        // This new ResourceClass is for StorageController. In this method it gets no methods and
        // is not added to slot 8; it leaves only through slot 94.
        org.jboss.resteasy.reactive.common.model.ResourceClass resourceclass_2 = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        java.util.Map map = (java.util.Map) array[9];
        // Uses the exception-mapper map from slot 9 as given; it is not rebuilt here.
        resourceclass_2.setClassLevelExceptionMappers(map);
        resourceclass_2
                .setClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        // proxykey845 is the one context value cast to BeanFactory rather than Supplier. It
        // becomes the storage class's factory.
        java.lang.Object proxy_105 = context
                .getValue("proxykey845");
        resourceclass_2
                .setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) proxy_105);
        resourceclass_2.setFormParamRequired(false);
        java.util.ArrayList arraylist_12 = new java.util.ArrayList(
                2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer observabilitycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_12.add(observabilitycustomizer_10);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer httppermissiononlycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_12.add(httppermissiononlycustomizer_10);
        // Despite its name this is a one-element MethodParameter array, filled from slot 86.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] list_31 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        list_31[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[86];
        // assignStoragesToPolicy gets its produced-types array from slot 31 instead of a new
        // array.
        java.lang.String[] param_98 = (java.lang.String[]) array[31];
        java.lang.Object proxy_99 = context
                .getValue("proxykey846");
        java.util.Set set_38 = (java.util.Set) array[87];
        // POST /assign-backup-policy has the void signature "V" and a null consumed-types array.
        // Its method-annotation names come from slot 87.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_10 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "POST", "/assign-backup-policy", param_98, null, null,
                set_2, "assignStoragesToPolicy", "V", "void", list_31, true, false,
                false, false, null, (java.util.function.Supplier) proxy_99, set_38,
                arraylist_12, null, false);
        serverresourcemethod_10
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        serverresourcemethod_10.setFileFormNames(set_7);
        serverresourcemethod_10.setRunOnVirtualThread(false);
        java.lang.String[] param_113 = new java.lang.String[1];
        param_113[0] = "application/json";
        arraylist_12 = new java.util.ArrayList(2);
        observabilitycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_12.add(observabilitycustomizer_10);
        httppermissiononlycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_12.add(httppermissiononlycustomizer_10);
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype_39 = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BODY");
        // The JSON body "request" for createStorage is a StorageRequest. All of its type positions
        // name that one class.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter storageRequestParam = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageRequest",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageRequest",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageRequest",
                parametertype_39, true,
                "Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageRequest;",
                null, null, false, false, false, null, null,
                null);
        storageRequestParam.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] list_33 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        list_33[0] = storageRequestParam;
        java.lang.String[] param_114 = new java.lang.String[1];
        param_114[0] = "application/json";
        java.lang.Object proxy_115 = context
                .getValue("proxykey847");
        // The Set in slot 3 supplies createStorage's method-annotation names.
        java.util.Set set_44 = (java.util.Set) array[3];
        // An empty path means createStorage answers POST on the storage class path. It returns one
        // StorageDetails.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_13 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "POST", "", param_114, null, param_113, set_2,
                "createStorage",
                "Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageDetails;",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageDetails",
                list_33, true, false, false, false, null,
                (java.util.function.Supplier) proxy_115, set_44, arraylist_12, null, false);
        serverresourcemethod_13
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        serverresourcemethod_13.setFileFormNames(set_7);
        serverresourcemethod_13.setRunOnVirtualThread(false);
        java.lang.String[] param_117 = new java.lang.String[1];
        param_117[0] = "application/json";
        arraylist_12 = new java.util.ArrayList(2);
        observabilitycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_12.add(observabilitycustomizer_10);
        httppermissiononlycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_12.add(httppermissiononlycustomizer_10);
        // Besides the routing names, this Set lists Valid, Transactional, RequestSource,
        // RequesterAccess and an OpenAPI Extension. Only listStoragesForBackupPolicyViewByGuids
        // uses it.
        java.util.HashSet hashset_14 = new java.util.HashSet();
        hashset_14.add("jakarta.ws.rs.Consumes");
        hashset_14.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        hashset_14.add("jakarta.ws.rs.POST");
        hashset_14.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashset_14.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashset_14.add("jakarta.transaction.Transactional");
        hashset_14.add("jakarta.validation.Valid");
        hashset_14.add("jakarta.ws.rs.Produces");
        hashset_14.add("jakarta.ws.rs.Path");
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype_43 = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BODY");
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParam_105 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.query.dto.BackupPolicyStorageListByGuidsRequest",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.query.dto.BackupPolicyStorageListByGuidsRequest",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.query.dto.BackupPolicyStorageListByGuidsRequest",
                parametertype_43, true,
                "Leu/jaldato/pelnovo/api/protectedentity/storage/application/query/dto/BackupPolicyStorageListByGuidsRequest;",
                null, null, false, false, false, null, null,
                null);
        serverMethodParam_105.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_118 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        param_118[0] = serverMethodParam_105;
        java.lang.String[] param_119 = new java.lang.String[1];
        param_119[0] = "application/json";
        java.lang.Object proxy_120 = context
                .getValue("proxykey848");
        // This query endpoint uses POST, so the BackupPolicyStorageListByGuidsRequest travels as a
        // JSON body. It returns a List of BackupPolicyViewStorageListRecordDto.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_14 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "POST", "/for-backup-policy/specified", param_119,
                null, param_117, set_2,
                "listStoragesForBackupPolicyViewByGuids",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/application/query/dto/BackupPolicyViewStorageListRecordDto;>;",
                "java.util.List", param_118, true, false, false, false,
                null, (java.util.function.Supplier) proxy_120, hashset_14,
                arraylist_12, null, false);
        serverresourcemethod_14
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        serverresourcemethod_14.setFileFormNames(set_7);
        serverresourcemethod_14.setRunOnVirtualThread(false);
        arraylist_12 = new java.util.ArrayList(2);
        observabilitycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_12.add(observabilitycustomizer_10);
        httppermissiononlycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_12.add(httppermissiononlycustomizer_10);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_130 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        param_130[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[14];
        java.lang.String[] param_131 = new java.lang.String[1];
        param_131[0] = "application/json";
        java.lang.Object proxy_132 = context
                .getValue("proxykey849");
        // getStorage takes its method-annotation names from slot 22.
        java.util.Set set_52 = (java.util.Set) array[22];
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_15 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "GET", "/{guid}", param_131, null, null, set_2,
                "getStorage",
                "Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageDetails;",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageDetails",
                param_130, true, false, false, false, null,
                (java.util.function.Supplier) proxy_132, set_52, arraylist_12, null, false);
        serverresourcemethod_15
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        serverresourcemethod_15.setFileFormNames(set_7);
        serverresourcemethod_15.setRunOnVirtualThread(false);
        arraylist_12 = new java.util.ArrayList(2);
        observabilitycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_12.add(observabilitycustomizer_10);
        httppermissiononlycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_12.add(httppermissiononlycustomizer_10);
        org.jboss.resteasy.reactive.common.model.ParameterType parametertype_50 = org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BEAN");
        // This unnamed BEAN parameter is built once. It is shared by listDetailedStorages and
        // listStorages, and stored in slot 92.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParam_120 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageQueryParameters",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageQueryParameters",
                "eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageQueryParameters",
                parametertype_50, true,
                "Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageQueryParameters;",
                null, null, false, false, false, null, null,
                null);
        serverMethodParam_120.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_122 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        param_122[0] = serverMethodParam_120;
        java.lang.String[] param_123 = new java.lang.String[1];
        param_123[0] = "application/json";
        java.lang.Object proxy_124 = context
                .getValue("proxykey850");
        // The Set in slot 30 is the method-annotation set for both listDetailedStorages and
        // listRbacContextStorages.
        java.util.Set set_59 = (java.util.Set) array[30];
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_17 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "GET", "/detailed", param_123, null, null, set_2,
                "listDetailedStorages",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageDetails;>;",
                "java.util.List", param_122, true, false, false, false, null,
                (java.util.function.Supplier) proxy_124, set_59, arraylist_12, null, false);
        serverresourcemethod_17
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        serverresourcemethod_17.setFileFormNames(set_7);
        serverresourcemethod_17.setRunOnVirtualThread(false);
        arraylist_12 = new java.util.ArrayList(2);
        observabilitycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_12.add(observabilitycustomizer_10);
        httppermissiononlycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_12.add(httppermissiononlycustomizer_10);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_89 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        // listRbacContextStorages takes its one parameter from slot 88.
        param_89[0] = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) array[88];
        java.lang.String[] param_90 = new java.lang.String[1];
        param_90[0] = "application/json";
        java.lang.Object proxy_91 = context
                .getValue("proxykey851");
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_18 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "GET", "/rbac-contexts", param_90, null, null, set_2,
                "listRbacContextStorages",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;",
                "java.util.List", param_89, true, false, false, false, null,
                (java.util.function.Supplier) proxy_91, set_59, arraylist_12, null, false);
        serverresourcemethod_18
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        serverresourcemethod_18.setFileFormNames(set_7);
        serverresourcemethod_18.setRunOnVirtualThread(false);
        arraylist_12 = new java.util.ArrayList(2);
        observabilitycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        arraylist_12.add(observabilitycustomizer_10);
        httppermissiononlycustomizer_10 = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arraylist_12.add(httppermissiononlycustomizer_10);
        // This is a new one-element array, but it holds the same serverMethodParam_120 instance
        // that listDetailedStorages uses.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] param_80 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        param_80[0] = serverMethodParam_120;
        java.lang.String[] param_81 = new java.lang.String[1];
        param_81[0] = "application/json";
        java.lang.Object proxy_82 = context
                .getValue("proxykey852");
        // listStorages takes its method-annotation names from slot 23 and returns a List of
        // StorageListRecord.
        java.util.Set set_67 = (java.util.Set) array[23];
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverresourcemethod_20 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                "GET", "", param_81, null, null, set_2,
                "listStorages",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/application/legacy/dto/StorageListRecord;>;",
                "java.util.List", param_80, true, false, false, false, null,
                (java.util.function.Supplier) proxy_82, set_67, arraylist_12, null, false);
        serverresourcemethod_20
                .setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController");
        serverresourcemethod_20.setFileFormNames(set_7);

        // The storage endpoints, their ResourceClass and the shared bean parameter go into slots
        // 89 and 92 through 100. Slots 90, 91 and 93 are not written here. These writes are the
        // only way these objects leave this void method.
        array[89] = serverresourcemethod_20;
        array[92] = serverMethodParam_120;
        array[94] = resourceclass_2;
        array[95] = serverresourcemethod_10;
        array[96] = serverresourcemethod_13;
        array[97] = serverresourcemethod_14;
        array[98] = serverresourcemethod_15;
        array[99] = serverresourcemethod_17;
        array[100] = serverresourcemethod_18;
        // The objects stored in slots 240 to 243, 398, 427 and 508 are the same instances the
        // restore-job endpoints already hold. A change made through one of these slots reaches
        // those endpoints.
        array[240] = hashset_4;
        array[241] = serverMethodParam_45;
        array[242] = serverMethodParam_60;
        array[243] = serverMethodParam_75;
        array[398] = hashset_9;
        array[427] = hashset;
        array[508] = serverMethodParam_5;
    }
}
