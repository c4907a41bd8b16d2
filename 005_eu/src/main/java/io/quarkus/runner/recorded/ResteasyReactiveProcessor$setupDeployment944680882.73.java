/*
 * Runs as one startup step that assembles a live REST deployment from prebuilt model pieces. It
 * reads shared parameters, annotation sets, customizer lists and resource classes from numbered
 * slots of the Object[] it is handed. It reads invokers, bean factories and serialisers from the
 * startup context by key. Nine new resource methods are built and attached to two resource
 * classes, and the class list is stored on the DeploymentInfo from slot 824. The recorder in slot
 * 825 then turns that into a deployment and its handlers, putting each result back into the
 * startup context under a new key for later steps to read.
 */
package io.quarkus.runner.recorded;

/**
 * Builds the REST resource classes for workflow executions and OS protected entities,
 * registers their methods and customizers, and then creates and installs the REST
 * deployment handlers.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements io.quarkus.runtime.StartupTask{

    /**
     * Values under proxykey1920 to proxykey1929, proxykey1931, proxykey710, proxykey2000 and the
     * ShutdownContext key are read and cast here, so they must already be in the startup context.
     * The values this writes, proxykey2007, 2008, 2010 and 2011, exist only once it returns. No
     * slot of array is assigned; only objects held in it are changed.
     */
    public void deploy_73(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        // The update method takes its customizer list from slot 819 instead of building one, so
        // whatever that list holds applies to POST /{guid}. Every other method below gets a fresh
        // two-entry list.
        java.util.List workflowExecutionUpdateCustomizers = ((java.util.List) (array[819]));

        // Annotation names are kept as plain strings. This one set is passed to both update and
        // updateState, so a name added here shows up on both methods.
        java.util.HashSet updateAnnotations = new java.util.HashSet();
                updateAnnotations.add("jakarta.ws.rs.POST");
                updateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                updateAnnotations.add("jakarta.transaction.Transactional");
                updateAnnotations.add("jakarta.ws.rs.Produces");
                updateAnnotations.add("jakarta.ws.rs.PathParam");
                updateAnnotations.add("jakarta.ws.rs.Path");
        // Enum valueOf looks the constant up by exact name and throws IllegalArgumentException for
        // an unknown one. BODY makes the request entity the source of this argument.
        org.jboss.resteasy.reactive.common.model.ParameterType d_updateRequest = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY");
        // The parameter named request carries WorkflowExecutionUpdateRequest in all three type
        // slots and in its descriptor, so the body is read as that class.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter workflowExecutionUpdateRequest = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionUpdateRequest", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionUpdateRequest", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionUpdateRequest", d_updateRequest, true, "Leu/jaldato/pelnovo/api/dto/workflowexecution/WorkflowExecutionUpdateRequest;", null, null, false, false, false, null, null, null);
                // partFileName is a public field, set directly after construction; it is cleared
                // to null for this body parameter.
                workflowExecutionUpdateRequest.partFileName = null;
        // The array order is the Java method's argument order: the shared object from slot 14
        // comes first and the body second. That same slot-14 object is also passed to updateState,
        // getWorkflowExecution and deleteWorkflowExecution, and as the second argument of two OS
        // entity methods.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_workflowExecutionUpdateSignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[14]))) ),((org.jboss.resteasy.reactive.common.model.MethodParameter) (workflowExecutionUpdateRequest))};
        java.lang.String[] d_workflowExecutionUpdateProduces = new java.lang.String[]{"application/json"};
        // The name-binding set from slot 1 is shared by most methods here; listWorkflowExecutions
        // and deleteWorkflowExecution take the one from slot 69 instead.
        java.util.Set nameBindingNames = ((java.util.Set) (array[1]));
        // Each endpoint's invoker supplier is looked up by its own key: 1920 to 1925 for the six
        // workflow methods and 1927 to 1929 for the three OS entity methods. Pairing a method with
        // the wrong key would route its requests to another Java method.
        java.util.function.Supplier d_workflowExecutionUpdateEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1920"));
        // The path /{guid} is relative to the class path set further down, so with
        // /workflow-executions this answers POST /workflow-executions/{guid}. The return type
        // WorkflowExecutionResponseDto is given both as a descriptor and as a plain class name.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod workflowExecutionUpdate = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("POST", "/{guid}", d_workflowExecutionUpdateProduces, null, null, nameBindingNames, "update", "Leu/jaldato/pelnovo/api/workflow/execution/application/query/dto/WorkflowExecutionResponseDto;", "eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionResponseDto", d_workflowExecutionUpdateSignatureParameters, true, false, false, false, null, d_workflowExecutionUpdateEndpointInvoker, updateAnnotations, workflowExecutionUpdateCustomizers, null, false);
        workflowExecutionUpdate.setActualDeclaringClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        // The Set from slot 5 is passed to every method's setFileFormNames and to both classes'
        // setPathParameters. All of them therefore hold the same instance, and a change made
        // through one is seen by all.
        java.util.Set d_workflowExecutionUpdateFileFormNames = ((java.util.Set) (array[5]));
        workflowExecutionUpdate.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        // Every method built here gets the same call turning virtual-thread execution off.
        workflowExecutionUpdate.setRunOnVirtualThread(false);

        // Capacity 2 fits exactly the two customizers added next. The observability customizer
        // goes first, then the HTTP-permissions customizer, and every fresh list below keeps that
        // order.
        java.util.ArrayList workflowExecutionStateCustomizers = new java.util.ArrayList(2);
                org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer workflowExecutionStateObservability = new org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
                workflowExecutionStateCustomizers.add(workflowExecutionStateObservability);
                                org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer workflowExecutionStatePermissions = new org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                workflowExecutionStateCustomizers.add(workflowExecutionStatePermissions);

        org.jboss.resteasy.reactive.common.model.ParameterType d_updateStateRequest = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY");
        // A second body parameter, also named request, typed as WorkflowExecutionStateRequest; it
        // is built the same way as the update body.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter workflowExecutionStateRequest = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionStateRequest", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionStateRequest", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionStateRequest", d_updateStateRequest, true, "Leu/jaldato/pelnovo/api/dto/workflowexecution/WorkflowExecutionStateRequest;", null, null, false, false, false, null, null, null);
                workflowExecutionStateRequest.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_workflowExecutionStateSignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[14]))) ),((org.jboss.resteasy.reactive.common.model.MethodParameter) (workflowExecutionStateRequest))};
        java.lang.String[] d_workflowExecutionStateProduces = new java.lang.String[]{"application/json"};
        java.util.function.Supplier d_workflowExecutionStateEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1921"));
        // updateState returns nothing, so its return type is written as descriptor V with plain
        // name void. It reuses updateAnnotations, so it reports the same POST, Transactional and
        // PathParam names as update.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod workflowExecutionState = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("POST", "/{guid}/state", d_workflowExecutionStateProduces, null, null, nameBindingNames, "updateState", "V", "void", d_workflowExecutionStateSignatureParameters, true, false, false, false, null, d_workflowExecutionStateEndpointInvoker, updateAnnotations, workflowExecutionStateCustomizers, null, false);
        workflowExecutionState.setActualDeclaringClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        workflowExecutionState.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        workflowExecutionState.setRunOnVirtualThread(false);

        java.util.ArrayList workflowExecutionStatsCustomizers = new java.util.ArrayList(2);
                org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer workflowExecutionStatsObservability = new org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
                workflowExecutionStatsCustomizers.add(workflowExecutionStatsObservability);
                                org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer workflowExecutionStatsPermissions = new org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                workflowExecutionStatsCustomizers.add(workflowExecutionStatsPermissions);

        // Unlike the update set, this one adds NoSessionRefresh and names GET but no PathParam, in
        // line with a method that takes no arguments.
        java.util.HashSet statsAnnotations = new java.util.HashSet();
                statsAnnotations.add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
                statsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                statsAnnotations.add("jakarta.ws.rs.GET");
                statsAnnotations.add("jakarta.ws.rs.Produces");
                statsAnnotations.add("jakarta.ws.rs.Path");
        // An empty parameter array: getStats reads nothing from the path, query or body.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_workflowExecutionStatsSignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{};
        java.lang.String[] d_workflowExecutionStatsProduces = new java.lang.String[]{"application/json"};
        java.util.function.Supplier d_workflowExecutionStatsEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1922"));
        // /stats and /{guid} are both GET paths on the same class. JAX-RS matching prefers the
        // template with more literal characters, so GET /workflow-executions/stats reaches
        // getStats, while GET /workflow-executions/abc reaches getWorkflowExecution.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod workflowExecutionStats = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/stats", d_workflowExecutionStatsProduces, null, null, nameBindingNames, "getStats", "Leu/jaldato/pelnovo/api/workflow/execution/application/query/dto/WorkflowExecutionStatsResponseDto;", "eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionStatsResponseDto", d_workflowExecutionStatsSignatureParameters, true, false, false, false, null, d_workflowExecutionStatsEndpointInvoker, statsAnnotations, workflowExecutionStatsCustomizers, null, false);
        workflowExecutionStats.setActualDeclaringClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        workflowExecutionStats.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        workflowExecutionStats.setRunOnVirtualThread(false);

        java.util.ArrayList workflowExecutionItemCustomizers = new java.util.ArrayList(2);
                org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer workflowExecutionItemObservability = new org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
                workflowExecutionItemCustomizers.add(workflowExecutionItemObservability);
                                org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer workflowExecutionItemPermissions = new org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                workflowExecutionItemCustomizers.add(workflowExecutionItemPermissions);

        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_workflowExecutionItemSignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[14]))) )};
        java.lang.String[] d_workflowExecutionItemProduces = new java.lang.String[]{"application/json"};
        java.util.function.Supplier d_workflowExecutionItemEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1923"));
        // The annotation set from slot 22 is shared by getWorkflowExecution and all three OS
        // entity methods, so all four report the same annotation names.
        java.util.Set itemAnnotations = ((java.util.Set) (array[22]));
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod workflowExecutionItem = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/{guid}", d_workflowExecutionItemProduces, null, null, nameBindingNames, "getWorkflowExecution", "Leu/jaldato/pelnovo/api/workflow/execution/application/query/dto/WorkflowExecutionResponseDto;", "eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionResponseDto", d_workflowExecutionItemSignatureParameters, true, false, false, false, null, d_workflowExecutionItemEndpointInvoker, itemAnnotations, workflowExecutionItemCustomizers, null, false);
        workflowExecutionItem.setActualDeclaringClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        workflowExecutionItem.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        workflowExecutionItem.setRunOnVirtualThread(false);

        java.util.ArrayList workflowExecutionListCustomizers = new java.util.ArrayList(2);
                org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer workflowExecutionListObservability = new org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
                workflowExecutionListCustomizers.add(workflowExecutionListObservability);
                                org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer workflowExecutionListPermissions = new org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                workflowExecutionListCustomizers.add(workflowExecutionListPermissions);

        // This set names ThirdPartyRestricted and BeanParam alongside GET, and has no Path entry,
        // because this method's path is empty.
        java.util.HashSet listAnnotations = new java.util.HashSet();
                listAnnotations.add("eu.jaldato.pelnovo.api.kernel.annotation.NoSessionRefresh");
                listAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                listAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                listAnnotations.add("jakarta.ws.rs.GET");
                listAnnotations.add("jakarta.ws.rs.Produces");
                listAnnotations.add("jakarta.ws.rs.BeanParam");
        // BEAN marks a bean parameter: one WorkflowExecutionQueryParameters object is filled from
        // several request values. That is why its name below is null rather than a single input
        // name.
        org.jboss.resteasy.reactive.common.model.ParameterType d_listQueryParameters = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BEAN");
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter workflowExecutionQueryParameters = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters", d_listQueryParameters, true, "Leu/jaldato/pelnovo/api/dto/workflowexecution/WorkflowExecutionQueryParameters;", null, null, false, false, false, null, null, null);
                workflowExecutionQueryParameters.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_workflowExecutionListSignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{((org.jboss.resteasy.reactive.common.model.MethodParameter) (workflowExecutionQueryParameters))};
        java.lang.String[] d_workflowExecutionListProduces = new java.lang.String[]{"application/json"};
        // This is a second name-binding set from slot 69, distinct from nameBindingNames; it is
        // used by the list method and the delete method.
        java.util.Set listNameBindingNames = ((java.util.Set) (array[69]));
        java.util.function.Supplier d_workflowExecutionListEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1924"));
        // An empty method path makes this the GET handler for the class path itself,
        // /workflow-executions. The generic descriptor records the element type
        // WorkflowExecutionResponseDto, while the plain return type is only java.util.Collection.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod workflowExecutionList = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "", d_workflowExecutionListProduces, null, null, listNameBindingNames, "listWorkflowExecutions", "Ljava/util/Collection<Leu/jaldato/pelnovo/api/workflow/execution/application/query/dto/WorkflowExecutionResponseDto;>;", "java.util.Collection", d_workflowExecutionListSignatureParameters, true, false, false, false, null, d_workflowExecutionListEndpointInvoker, listAnnotations, workflowExecutionListCustomizers, null, false);
        workflowExecutionList.setActualDeclaringClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        workflowExecutionList.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        workflowExecutionList.setRunOnVirtualThread(false);

        java.util.ArrayList workflowExecutionDeleteCustomizers = new java.util.ArrayList(2);
                org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer workflowExecutionDeleteObservability = new org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
                workflowExecutionDeleteCustomizers.add(workflowExecutionDeleteObservability);
                                org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer workflowExecutionDeletePermissions = new org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                workflowExecutionDeleteCustomizers.add(workflowExecutionDeletePermissions);

        // Like the update set this includes Transactional and PathParam, but it names DELETE and
        // adds ThirdPartyRestricted.
        java.util.HashSet deleteAnnotations = new java.util.HashSet();
                deleteAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                deleteAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                deleteAnnotations.add("jakarta.transaction.Transactional");
                deleteAnnotations.add("jakarta.ws.rs.DELETE");
                deleteAnnotations.add("jakarta.ws.rs.Produces");
                deleteAnnotations.add("jakarta.ws.rs.PathParam");
                deleteAnnotations.add("jakarta.ws.rs.Path");
        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_workflowExecutionDeleteSignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[14]))) )};
        java.lang.String[] d_workflowExecutionDeleteProduces = new java.lang.String[]{"application/json"};
        java.util.function.Supplier d_workflowExecutionDeleteEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1925"));
        // DELETE /{guid} shares its path with POST /{guid} and GET /{guid}. The HTTP method alone
        // decides between update, getWorkflowExecution and deleteWorkflowExecution.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod workflowExecutionDelete = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("DELETE", "/{guid}", d_workflowExecutionDeleteProduces, null, null, listNameBindingNames, "deleteWorkflowExecution", "V", "void", d_workflowExecutionDeleteSignatureParameters, true, false, false, false, null, d_workflowExecutionDeleteEndpointInvoker, deleteAnnotations, workflowExecutionDeleteCustomizers, null, false);
        workflowExecutionDelete.setActualDeclaringClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        workflowExecutionDelete.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        workflowExecutionDelete.setRunOnVirtualThread(false);
        // This ResourceClass comes prebuilt from slot 820, so anything else it carries was set
        // before this method. Only its methods, path, path parameters and per-request flag are
        // changed here.
        org.jboss.resteasy.reactive.common.model.ResourceClass resourceClass_1 = ((org.jboss.resteasy.reactive.common.model.ResourceClass) (array[820]));
            java.util.List workflowExecutionMethods = resourceClass_1.getMethods();

            // Two prebuilt methods from slots 821 and 822 are appended ahead of the six built
            // above.
            org.jboss.resteasy.reactive.server.model.ServerResourceMethod existingMethod1 = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) (array[821]));

                workflowExecutionMethods.add(existingMethod1);
              org.jboss.resteasy.reactive.server.model.ServerResourceMethod existingMethod2 = ((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) (array[822]));

                workflowExecutionMethods.add(existingMethod2);
          // The six new methods follow in a fixed order: update, updateState, getStats,
          // getWorkflowExecution, listWorkflowExecutions and deleteWorkflowExecution.
          workflowExecutionMethods.add(workflowExecutionUpdate);
          workflowExecutionMethods.add(workflowExecutionState);
          workflowExecutionMethods.add(workflowExecutionStats);
          workflowExecutionMethods.add(workflowExecutionItem);
          workflowExecutionMethods.add(workflowExecutionList);
          workflowExecutionMethods.add(workflowExecutionDelete);
        // Combined with the method paths, this gives for example GET /workflow-executions/stats
        // and POST /workflow-executions/{guid}/state.
        resourceClass_1.setPath("/workflow-executions");
resourceClass_1.setPathParameters(d_workflowExecutionUpdateFileFormNames);
        // Per-request creation is turned off here, and the OS entity class gets the same setting.
        resourceClass_1.setPerRequestResource(false);
        // Both classes built here are appended to this list from slot 8, which is the list later
        // passed to setResourceClasses.
        java.util.List resourceClasses = ((java.util.List) (array[8]));
            resourceClasses.add(resourceClass_1);


        // Unlike the workflow class, this class is created fresh, so its class name, exception
        // mappers, factory and form flag must all be set here before methods are added.
        org.jboss.resteasy.reactive.common.model.ResourceClass resourceClass_2 = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        // Class-level exception mappers are taken from slot 9 and attached to this class.
        java.util.Map exceptionMappers = ((java.util.Map) (array[9]));
        resourceClass_2.setClassLevelExceptionMappers(exceptionMappers);
        resourceClass_2.setClassName("eu.jaldato.pelnovo.api.controller.OSProtectedEntityController");
        // The BeanFactory under proxykey1926 is set as this resource class's factory, the source
        // of the controller objects its endpoints use.
        org.jboss.resteasy.reactive.spi.BeanFactory osProtectedEntityFactory = ((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey1926"));
        resourceClass_2.setFactory(osProtectedEntityFactory);
        resourceClass_2.setFormParamRequired(false);
        // Each OS entity method also gets its own two-entry list, with the observability
        // customizer first and the permissions customizer second.
        java.util.ArrayList workflowExecutionTypeCustomizers = new java.util.ArrayList(2);
                org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer workflowExecutionTypeObservability = new org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
                workflowExecutionTypeCustomizers.add(workflowExecutionTypeObservability);
                                org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer workflowExecutionTypePermissions = new org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                workflowExecutionTypeCustomizers.add(workflowExecutionTypePermissions);

        // Both arguments are shared objects: slot 823 comes first and is also the only parameter
        // of listProtectedEntity, and slot 14 comes second, the same object the workflow methods
        // put first.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_getProtectedEntitySignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[823]))) ),((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[14]))) )};
        java.lang.String[] d_getProtectedEntityProduces = new java.lang.String[]{"application/json"};
        java.util.function.Supplier d_getProtectedEntityEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1927"));
        // GET /{protectedEntityType}/{guid} returns OSProtectedEntityDetails. Its annotation names
        // come from slot 22, the same set as getWorkflowExecution.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod osProtectedEntityDetailsItem = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/{protectedEntityType}/{guid}", d_getProtectedEntityProduces, null, null, nameBindingNames, "getProtectedEntity", "Leu/jaldato/pelnovo/api/dto/os/OSProtectedEntityDetails;", "eu.jaldato.pelnovo.api.dto.os.OSProtectedEntityDetails", d_getProtectedEntitySignatureParameters, true, false, false, false, null, d_getProtectedEntityEndpointInvoker, itemAnnotations, workflowExecutionTypeCustomizers, null, false);
        osProtectedEntityDetailsItem.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSProtectedEntityController");
        osProtectedEntityDetailsItem.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        osProtectedEntityDetailsItem.setRunOnVirtualThread(false);

        java.util.ArrayList workflowExecutionTypeCustomizers1 = new java.util.ArrayList(2);
                org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer workflowExecutionTypeObservability1 = new org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
                workflowExecutionTypeCustomizers1.add(workflowExecutionTypeObservability1);
                                org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer workflowExecutionTypePermissions1 = new org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                workflowExecutionTypeCustomizers1.add(workflowExecutionTypePermissions1);

        // The argument order is the same as getProtectedEntity: slot 823, then slot 14.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_getProtectedEntityStorageUsageSignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[823]))) ),((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[14]))) )};
        java.lang.String[] d_getProtectedEntityStorageUsageProduces = new java.lang.String[]{"application/json"};
        java.util.function.Supplier d_getProtectedEntityStorageUsageEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1928"));
        // The extra literal segment /storage-usage gives this path three segments against two for
        // getProtectedEntity, so the two never match the same request.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod osProtectedEntityStorageUsageItem = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/{protectedEntityType}/{guid}/storage-usage", d_getProtectedEntityStorageUsageProduces, null, null, nameBindingNames, "getStorageUsage", "Leu/jaldato/pelnovo/api/dto/StorageUsage;", "eu.jaldato.pelnovo.api.dto.StorageUsage", d_getProtectedEntityStorageUsageSignatureParameters, true, false, false, false, null, d_getProtectedEntityStorageUsageEndpointInvoker, itemAnnotations, workflowExecutionTypeCustomizers1, null, false);
        osProtectedEntityStorageUsageItem.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSProtectedEntityController");
        osProtectedEntityStorageUsageItem.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        osProtectedEntityStorageUsageItem.setRunOnVirtualThread(false);

        java.util.ArrayList workflowExecutionTypeCustomizers2 = new java.util.ArrayList(2);
                org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer workflowExecutionTypeObservability2 = new org.jboss.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
                workflowExecutionTypeCustomizers2.add(workflowExecutionTypeObservability2);
                                org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer workflowExecutionTypePermissions2 = new org.jboss.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                workflowExecutionTypeCustomizers2.add(workflowExecutionTypePermissions2);

        // A single argument, the slot-823 object, for a path with one template segment.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] d_listProtectedEntitiesSignatureParameters = new org.jboss.resteasy.reactive.common.model.MethodParameter[]{((org.jboss.resteasy.reactive.common.model.MethodParameter) (((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) (array[823]))) )};
        java.lang.String[] d_listProtectedEntitiesProduces = new java.lang.String[]{"application/json"};
        java.util.function.Supplier d_listProtectedEntitiesEndpointInvoker = ((java.util.function.Supplier) startupContext.getValue("proxykey1929"));
        // Segment count picks the method. GET /os-protected-entities/vm comes here,
        // /os-protected-entities/vm/abc goes to getProtectedEntity, and
        // /os-protected-entities/vm/abc/storage-usage goes to getStorageUsage.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod osProtectedEntitiesList = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/{protectedEntityType}", d_listProtectedEntitiesProduces, null, null, nameBindingNames, "listProtectedEntity", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/os/OSProtectedEntityDetails;>;", "java.util.List", d_listProtectedEntitiesSignatureParameters, true, false, false, false, null, d_listProtectedEntitiesEndpointInvoker, itemAnnotations, workflowExecutionTypeCustomizers2, null, false);
        osProtectedEntitiesList.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.OSProtectedEntityController");
        osProtectedEntitiesList.setFileFormNames(d_workflowExecutionUpdateFileFormNames);
        osProtectedEntitiesList.setRunOnVirtualThread(false);
        // No prebuilt methods are added to this class, only the three built above, in details,
        // storage-usage, list order.
        java.util.List osProtectedEntityMethods = resourceClass_2.getMethods();


            osProtectedEntityMethods.add(osProtectedEntityDetailsItem);
              osProtectedEntityMethods.add(osProtectedEntityStorageUsageItem);
              osProtectedEntityMethods.add(osProtectedEntitiesList);
        // Class path for the three OS entity methods. It shares the path-parameter Set from slot 5
        // with the workflow class.
        resourceClass_2.setPath("/os-protected-entities");
resourceClass_2.setPathParameters(d_workflowExecutionUpdateFileFormNames);
        resourceClass_2.setPerRequestResource(false);
             resourceClasses.add(resourceClass_2);


        // Set after both classes have been appended, so the list passed here already contains
        // them.
        org.jboss.resteasy.reactive.server.core.DeploymentInfo deploymentInfo = ((org.jboss.resteasy.reactive.server.core.DeploymentInfo) (array[824]));
            deploymentInfo.setResourceClasses(resourceClasses);

        // A new config object is built with fixed values: default produces and single default
        // produces on, input buffer 10240, minimum chunk 128 and output buffer 8191. Nothing here
        // reads these from configuration.
        org.jboss.resteasy.reactive.common.ResteasyReactiveConfig resteasyReactiveConfig_ = new org.jboss.resteasy.reactive.common.ResteasyReactiveConfig();
        resteasyReactiveConfig_.setDefaultProduces(true);
        resteasyReactiveConfig_.setInputBufferSize(10240L);
        resteasyReactiveConfig_.setMinChunkSize(128);
        resteasyReactiveConfig_.setOutputBufferSize(8191);
        resteasyReactiveConfig_.setSingleDefaultProduces(true);
        deploymentInfo.setResteasyReactiveConfig(resteasyReactiveConfig_);
// The value under proxykey1931 is cast to ServerSerialisers. A value of any other type fails with
// ClassCastException right here.
deploymentInfo.setSerialisers(((org.jboss.resteasy.reactive.server.core.ServerSerialisers) (startupContext.getValue("proxykey1931"))) );
        // Servlet presence is marked false here and again in the last argument to
        // createDeployment.
        deploymentInfo.setServletPresent(false);
        // The HTTP build-time settings are fetched as a config mapping under the quarkus.http
        // prefix. The cast requires the active Config to be a SmallRyeConfig; otherwise it throws
        // ClassCastException.
        java.lang.Object httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig) (org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
// The bean container, shutdown context and bean factory are held as Object and cast only where
// createDeployment takes them.
java.lang.Object beanContainer_1 = startupContext.getValue("proxykey710");
java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
java.lang.Object beanFactory_1 = startupContext.getValue("proxykey2000");
// The launch mode is fixed to NORMAL by name rather than taken from the running application.
io.quarkus.runtime.LaunchMode launchMode_1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder resteasyReactiveRecorder_1 = ((io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder) (array[825]));
      // createDeployment gets "/api" as its path, the filled DeploymentInfo, the helpers above,
      // null as its sixth argument and false for servlet presence. Its RuntimeValue is stored
      // under proxykey2007 for the next call.
      startupContext.putValue("proxykey2007", resteasyReactiveRecorder_1.createDeployment("/api", deploymentInfo, ((io.quarkus.arc.runtime.BeanContainer) (beanContainer_1)), ((io.quarkus.runtime.ShutdownContext) (shutdownContext)), ((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) (httpBuildTimeConfig)), null, ((org.jboss.resteasy.reactive.spi.BeanFactory) (beanFactory_1)), launchMode_1, false));
// Call order matters: restInitialHandler reads proxykey2007, which exists only after the line
// above, and its result is stored under proxykey2008.
startupContext.putValue("proxykey2008",resteasyReactiveRecorder_1.restInitialHandler(((io.quarkus.runtime.RuntimeValue) (startupContext.getValue("proxykey2007"))) ));
// handler and failureHandler both wrap the same initial handler read from proxykey2008, so both
// must run after it is stored.
startupContext.putValue("proxykey2010",resteasyReactiveRecorder_1.handler(((io.quarkus.runtime.RuntimeValue) (startupContext.getValue("proxykey2008"))) ));
// The four true flags are passed straight to failureHandler, and its result goes under
// proxykey2011 for later startup steps.
startupContext.putValue("proxykey2011",resteasyReactiveRecorder_1.failureHandler(((io.quarkus.runtime.RuntimeValue) (startupContext.getValue("proxykey2008"))) ,true,true,true,true));
    }

                                    /**
                                     * Returns an empty array of 826 slots. The highest slot
                                     * deploy_73 reads is 825, so an array of this size covers
                                     * every index it uses, and a shorter one would throw
                                     * ArrayIndexOutOfBoundsException.
                                     */
                                    public java.lang.Object[] $quarkus$createArray() {
                                        return new Object[826];
                                    }

                                /**
                                 * Throws any Throwable without declaring it. The cast to T is
                                 * erased at run time, and because T is inferred at the call site,
                                 * a caller can have it inferred as RuntimeException and let
                                 * checked exceptions through. It never returns normally; the
                                 * RuntimeException return type only allows callers to write throw
                                 * rethrow$(x).
                                 */
                                @java.lang.SuppressWarnings({"unchecked"})
                                private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
                                                throw (T)x;
                                    }
}
