/*
 * Registers REST endpoint models with the RESTEasy Reactive server at startup by building
 * ServerResourceMethod descriptions for the ScheduleController, VmSnapshotMgmtRuleController and
 * LockemController and attaching them to ResourceClass objects. All state moves through the
 * Object[] o array shared between deployment steps and through keyed values in the StartupContext.
 * Earlier steps leave parameter models, media-type arrays, annotation and binding sets, a resource
 * class and the resource-class list at fixed indexes. This step reads those, adds to them, and
 * writes its own partial results back at indexes 630 to 638. Each endpoint is built in the same
 * order: customizer list, annotation names, parameters, media types, invoker, then the
 * ServerResourceMethod and its setters. Index positions are the only contract between steps, so
 * every slot read here must already hold an object of the cast type, or the cast throws
 * ClassCastException.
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
 * StartupTask implementation with no fields of its own; everything it reads or produces passes
 * through the context and the array handed to its methods.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Works only through side effects and returns nothing. Its preconditions are that o has at
     * least 639 slots, since index 638 is written at the end, and that the context holds an
     * invoker or bean factory under every key looked up below.
     */
    public void deploy_53(StartupContext context, Object[] o) {
        // The create endpoint gets only this permissions customizer, and it is appended to the
        // list taken from o[626] rather than to a fresh list, so the addition is visible to
        // anything else that holds that same list.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        List createCustomizers = (List) o[626];
        ((Collection) createCustomizers).add(createPermissions);
        // Annotation names are kept as plain class-name strings in a HashSet, so insertion order
        // carries no meaning and a repeated name would be stored only once.
        HashSet<String> createAnnotations = new HashSet<String>();
        createAnnotations.add("jakarta.ws.rs.Consumes");
        createAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        createAnnotations.add("jakarta.ws.rs.POST");
        createAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        createAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        createAnnotations.add("jakarta.ws.rs.QueryParam");
        createAnnotations.add("jakarta.transaction.Transactional");
        createAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        createAnnotations.add("jakarta.validation.Valid");
        createAnnotations.add("jakarta.ws.rs.Produces");
        createAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        createAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        // ParameterType.valueOf looks the enum constant up by name, so a misspelt name throws
        // IllegalArgumentException while the application starts rather than on a request.
        ParameterType scheduleBodyType = ParameterType.valueOf("BODY");
        // Request-body model for createSchedule. The same type name fills three positions and its
        // JVM descriptor form follows. This one instance is reused as the first parameter of
        // updateSchedule, so a change here alters both endpoints.
        ServerMethodParameter scheduleRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.schedules.ScheduleRequest", "eu.jaldato.pelnovo.api.dto.schedules.ScheduleRequest", "eu.jaldato.pelnovo.api.dto.schedules.ScheduleRequest", scheduleBodyType, true, "Leu/jaldato/pelnovo/api/dto/schedules/ScheduleRequest;",null, null, false, false, false, null, null, null);
        // partFileName is a public field that the constructor call does not cover, so it is set
        // explicitly right after construction.
        scheduleRequest.partFileName = null;
        MethodParameter scheduleRequestParameter = (MethodParameter) scheduleRequest;
        // Slots follow the resource method's argument order: the body goes at 0 and the model
        // taken from o[113] at 1. Swapping them would pair each value with a different argument.
        MethodParameter[] createParameters = new MethodParameter[2];
        createParameters[0]=scheduleRequestParameter;
        // o[113] holds a parameter model built by an earlier step. The same object serves
        // createSchedule, deleteSchedule and updateSchedule, and it always sits in the last slot.
        ServerMethodParameter commonParam = (ServerMethodParameter) o[113];
        MethodParameter commonParameter = (MethodParameter) commonParam;
        createParameters[1]=commonParameter;
        String[] createProduces = new String[1];
        createProduces[0]= "application/json";
        // Unlike the other endpoints, createSchedule takes its consumed media types from the array
        // at o[627] instead of a new array, so it accepts whatever that earlier array lists.
        String[] createConsumes = (String[]) o[627];
        // o[69] is the name-binding set shared by every ScheduleController endpoint except
        // listScheduleByGuids, which uses the set from o[1].
        Set<String> scheduleBindings = (Set<String>) o[69];
        // The invoker supplier is fetched from the startup context by key. Each endpoint uses its
        // own key, so these keys must stay in step with the step that stored the values.
        Supplier createInvoker = (Supplier) context.getValue("proxykey1571");
        // An empty path makes this endpoint answer at the class path itself, so with "/schedules"
        // set further down, POST /schedules reaches createSchedule. The return type appears twice,
        // once as a JVM signature and once as a class name.
        ServerResourceMethod createSchedule = new ServerResourceMethod("POST","",createProduces,null,createConsumes,scheduleBindings,"createSchedule","Leu/jaldato/pelnovo/api/dto/schedules/ScheduleDetails;","eu.jaldato.pelnovo.api.dto.schedules.ScheduleDetails",createParameters,true,false,false,false,null,createInvoker,createAnnotations,createCustomizers,null,false);
        createSchedule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ScheduleController");
        // The Set from o[5] is passed to every method here as file-form names and to both resource
        // classes as path parameters. It is the same reference each time.
        Set<String> sharedNames = (Set<String>) o[5];
        createSchedule.setFileFormNames(sharedNames);
        // Every endpoint built in this method is given false for virtual-thread execution.
        createSchedule.setRunOnVirtualThread(false);
        String[] listByGuidsConsumes = new String[1];
        listByGuidsConsumes[0]= "application/json";
        // Capacity 2 matches the two customizers added, observability first and permissions
        // second. This pair of fresh customizers repeats for every endpoint except createSchedule.
        ArrayList listByGuidsCustomizers = new ArrayList(2);
        ObservabilityCustomizer listByGuidsObservability = new ObservabilityCustomizer();
        listByGuidsCustomizers.add(listByGuidsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listByGuidsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listByGuidsCustomizers.add(listByGuidsPermissions);
        HashSet<String> listByGuidsAnnotations = new HashSet<String>();
        listByGuidsAnnotations.add("jakarta.ws.rs.Consumes");
        listByGuidsAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        listByGuidsAnnotations.add("jakarta.ws.rs.POST");
        listByGuidsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listByGuidsAnnotations.add("jakarta.transaction.Transactional");
        listByGuidsAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        listByGuidsAnnotations.add("jakarta.ws.rs.Produces");
        listByGuidsAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        listByGuidsAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        listByGuidsAnnotations.add("jakarta.ws.rs.Path");
        ParameterType queryBodyType = ParameterType.valueOf("BODY");
        // Body model for listScheduleByGuids. It is a fresh instance used by no other endpoint,
        // unlike the request model shared by create and update.
        ServerMethodParameter queryParameters = new ServerMethodParameter("queryParameters", "eu.jaldato.pelnovo.api.dto.schedules.ScheduleListPostQueryParameters", "eu.jaldato.pelnovo.api.dto.schedules.ScheduleListPostQueryParameters", "eu.jaldato.pelnovo.api.dto.schedules.ScheduleListPostQueryParameters", queryBodyType, true, "Leu/jaldato/pelnovo/api/dto/schedules/ScheduleListPostQueryParameters;",null, null, false, false, false, null, null, null);
        queryParameters.partFileName = null;
        MethodParameter queryParametersParameter = (MethodParameter) queryParameters;
        MethodParameter[] listByGuidsParameters = new MethodParameter[1];
        listByGuidsParameters[0]=queryParametersParameter;
        String[] listByGuidsProduces = new String[1];
        listByGuidsProduces[0]= "application/json";
        // o[1] is the name-binding set shared by listScheduleByGuids, all five rule endpoints,
        // acquire and backups.
        Set<String> policyBindings = (Set<String>) o[1];
        Supplier listByGuidsInvoker = (Supplier) context.getValue("proxykey1572");
        // "/details" is appended to the class path, so this endpoint is POST /schedules/details.
        // The element type of the list survives only in the signature string, and the class-name
        // argument is plain java.util.List.
        ServerResourceMethod listScheduleByGuids = new ServerResourceMethod("POST","/details",listByGuidsProduces,null,listByGuidsConsumes,policyBindings,"listScheduleByGuids","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/schedules/ScheduleListRecord;>;","java.util.List",listByGuidsParameters,true,false,false,false,null,listByGuidsInvoker,listByGuidsAnnotations,listByGuidsCustomizers,null,false);
        listScheduleByGuids.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ScheduleController");
        listScheduleByGuids.setFileFormNames(sharedNames);
        listScheduleByGuids.setRunOnVirtualThread(false);
        ArrayList getCustomizers = new ArrayList(2);
        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
        getCustomizers.add(getObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getCustomizers.add(getPermissions);
        MethodParameter[] getParameters = new MethodParameter[1];
        // o[14] holds the guid parameter model. It is reused by getSchedule, deleteSchedule and
        // updateSchedule, and by the get, delete and update rule endpoints, each time as a cast of
        // the same object.
        ServerMethodParameter guidParam = (ServerMethodParameter) o[14];
        MethodParameter guidParameter = (MethodParameter) guidParam;
        getParameters[0]=guidParameter;
        String[] getProduces = new String[1];
        getProduces[0]= "application/json";
        Supplier getInvoker = (Supplier) context.getValue("proxykey1573");
        // getSchedule's annotation set is read from o[128] instead of being built here. The same
        // holds for listSchedules, the rule endpoints and backups with their own indexes.
        Set<String> getAnnotations = (Set<String>) o[128];
        // The template "/{guid}" gives GET /schedules/{guid}. Consumes is null because this
        // endpoint has no body parameter.
        ServerResourceMethod getSchedule = new ServerResourceMethod("GET","/{guid}",getProduces,null,null,scheduleBindings,"getSchedule","Leu/jaldato/pelnovo/api/dto/schedules/ScheduleDetails;","eu.jaldato.pelnovo.api.dto.schedules.ScheduleDetails",getParameters,true,false,false,false,null,getInvoker,getAnnotations,getCustomizers,null,false);
        getSchedule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ScheduleController");
        getSchedule.setFileFormNames(sharedNames);
        getSchedule.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        listCustomizers.add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCustomizers.add(listPermissions);
        // A BEAN parameter aggregates several request values into one object, so this model
        // carries a null name instead of the single name a body or header parameter has.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter scheduleQuery = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.schedules.ScheduleQueryParameters", "eu.jaldato.pelnovo.api.dto.schedules.ScheduleQueryParameters", "eu.jaldato.pelnovo.api.dto.schedules.ScheduleQueryParameters", beanType, true, "Leu/jaldato/pelnovo/api/dto/schedules/ScheduleQueryParameters;",null, null, false, false, false, null, null, null);
        scheduleQuery.partFileName = null;
        MethodParameter scheduleQueryParameter = (MethodParameter) scheduleQuery;
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0]=scheduleQueryParameter;
        String[] listProduces = new String[1];
        listProduces[0]= "application/json";
        Supplier listInvoker = (Supplier) context.getValue("proxykey1574");
        Set<String> listAnnotations = (Set<String>) o[83];
        // An empty path plus GET gives GET /schedules. It differs from createSchedule at POST
        // /schedules only by HTTP method.
        ServerResourceMethod listSchedules = new ServerResourceMethod("GET","",listProduces,null,null,scheduleBindings,"listSchedules","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/schedules/ScheduleListRecord;>;","java.util.List",listParameters,true,false,false,false,null,listInvoker,listAnnotations,listCustomizers,null,false);
        listSchedules.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ScheduleController");
        listSchedules.setFileFormNames(sharedNames);
        listSchedules.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        HashSet<String> deleteAnnotations = new HashSet<String>();
        deleteAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        deleteAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        deleteAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        deleteAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteAnnotations.add("jakarta.ws.rs.QueryParam");
        deleteAnnotations.add("jakarta.transaction.Transactional");
        deleteAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        deleteAnnotations.add("jakarta.ws.rs.DELETE");
        deleteAnnotations.add("jakarta.ws.rs.PathParam");
        deleteAnnotations.add("jakarta.ws.rs.Path");
        // Delete reuses the guid model at slot 0 and the o[113] model at slot 1, the same
        // instances that create and get already hold.
        MethodParameter[] deleteParameters = new MethodParameter[2];
        deleteParameters[0]=guidParameter;
        // commonParameterAgain is a second cast of the same o[113] object, not a new parameter.
        // updateSchedule uses it as well.
        MethodParameter commonParameterAgain = (MethodParameter) commonParam;
        deleteParameters[1]=commonParameterAgain;
        // Produced media types for delete come from o[31], and the same array is passed again to
        // deleteVmSnapshotMgmtRule further down.
        String[] deleteProduces = (String[]) o[31];
        Supplier deleteInvoker = (Supplier) context.getValue("proxykey1575");
        // "V" and "void" are the signature and class-name forms of a method that returns nothing.
        ServerResourceMethod deleteSchedule = new ServerResourceMethod("DELETE","/{guid}",deleteProduces,null,null,scheduleBindings,"deleteSchedule","V","void",deleteParameters,true,false,false,false,null,deleteInvoker,deleteAnnotations,deleteCustomizers,null,false);
        deleteSchedule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ScheduleController");
        deleteSchedule.setFileFormNames(sharedNames);
        deleteSchedule.setRunOnVirtualThread(false);
        String[] updateConsumes = new String[1];
        updateConsumes[0]= "application/json";
        ArrayList updateCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        updateCustomizers.add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(updatePermissions);
        HashSet<String> updateAnnotations = new HashSet<String>();
        updateAnnotations.add("jakarta.ws.rs.Consumes");
        updateAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        updateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        updateAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        updateAnnotations.add("jakarta.validation.Valid");
        updateAnnotations.add("jakarta.ws.rs.PUT");
        updateAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        updateAnnotations.add("jakarta.ws.rs.Path");
        updateAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        updateAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        updateAnnotations.add("jakarta.ws.rs.QueryParam");
        updateAnnotations.add("jakarta.transaction.Transactional");
        updateAnnotations.add("jakarta.ws.rs.Produces");
        updateAnnotations.add("jakarta.ws.rs.PathParam");
        updateAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        // Three slots in argument order: the request model from createSchedule, the guid model,
        // then the o[113] model. With the path below this is PUT /schedules/{guid}.
        MethodParameter[] updateParameters = new MethodParameter[3];
        updateParameters[0]=scheduleRequestParameter;
        updateParameters[1]=guidParameter;
        updateParameters[2]=commonParameterAgain;
        String[] updateProduces = new String[1];
        updateProduces[0]= "application/json";
        Supplier updateInvoker = (Supplier) context.getValue("proxykey1576");
        ServerResourceMethod updateSchedule = new ServerResourceMethod("PUT","/{guid}",updateProduces,null,updateConsumes,scheduleBindings,"updateSchedule","Leu/jaldato/pelnovo/api/dto/schedules/ScheduleDetails;","eu.jaldato.pelnovo.api.dto.schedules.ScheduleDetails",updateParameters,true,false,false,false,null,updateInvoker,updateAnnotations,updateCustomizers,null,false);
        updateSchedule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ScheduleController");
        updateSchedule.setFileFormNames(sharedNames);
        updateSchedule.setRunOnVirtualThread(false);
        // The ScheduleController ResourceClass is not created here but taken from o[628]. This
        // step only adds its methods, path and flags, while the rule and Lockem classes are built
        // from scratch below.
        ResourceClass scheduleResource = (ResourceClass) o[628];
        // Methods are appended to the list that getMethods returns, so no setter is needed. They
        // land in that list in the order added: create, listByGuids, get, list, delete, update.
        List scheduleMethods = scheduleResource.getMethods();
        scheduleMethods.add(createSchedule);
        scheduleMethods.add(listScheduleByGuids);
        scheduleMethods.add(getSchedule);
        scheduleMethods.add(listSchedules);
        scheduleMethods.add(deleteSchedule);
        scheduleMethods.add(updateSchedule);
        // "/schedules" becomes the prefix of every method path above. For example, "/{guid}" on
        // deleteSchedule yields DELETE /schedules/{guid}.
        scheduleResource.setPath("/schedules");
        scheduleResource.setPathParameters(sharedNames);
        scheduleResource.setPerRequestResource(false);
        // o[8] is the shared list of resource classes. The schedule class and then the rule class
        // are appended here, and the Lockem class is not added in this method.
        List<ResourceClass> resourceClasses = (List<ResourceClass>) o[8];
        resourceClasses.add(scheduleResource);
        ResourceClass ruleResource = new ResourceClass();
        // Both classes created in this method receive the same exception-mapper Map from o[9].
        Map exceptionMappers = (Map) o[9];
        ruleResource.setClassLevelExceptionMappers(exceptionMappers);
        ruleResource.setClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtRuleController");
        // The BeanFactory for the controller comes from the startup context under its own key, in
        // the same way the invokers do.
        ruleResource.setFactory((BeanFactory) context.getValue("proxykey1577"));
        ruleResource.setFormParamRequired(false);
        String[] createRuleConsumes = new String[1];
        createRuleConsumes[0]= "application/json";
        ArrayList createRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer createRuleObservability = new ObservabilityCustomizer();
        createRuleCustomizers.add(createRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createRuleCustomizers.add(createRulePermissions);
        MethodParameter[] createRuleParameters = new MethodParameter[1];
        // o[629] holds the rule body model. It fills slot 0 of createVmSnapshotMgmtRule and slot 1
        // of updateVmSnapshotMgmtRule.
        ServerMethodParameter ruleParam = (ServerMethodParameter) o[629];
        MethodParameter ruleParameter = (MethodParameter) ruleParam;
        createRuleParameters[0]=ruleParameter;
        String[] createRuleProduces = new String[1];
        createRuleProduces[0]= "application/json";
        Supplier createRuleInvoker = (Supplier) context.getValue("proxykey1578");
        Set<String> createRuleAnnotations = (Set<String>) o[3];
        // An empty path at the class path "/rules/vm-snapshot" makes this POST /rules/vm-snapshot.
        // The bindings come from o[1], not the schedule set.
        ServerResourceMethod createRule = new ServerResourceMethod("POST","",createRuleProduces,null,createRuleConsumes,policyBindings,"createVmSnapshotMgmtRule","Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleDetails;","eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleDetails",createRuleParameters,true,false,false,false,null,createRuleInvoker,createRuleAnnotations,createRuleCustomizers,null,false);
        createRule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtRuleController");
        createRule.setFileFormNames(sharedNames);
        createRule.setRunOnVirtualThread(false);
        ArrayList getRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer getRuleObservability = new ObservabilityCustomizer();
        getRuleCustomizers.add(getRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getRuleCustomizers.add(getRulePermissions);
        MethodParameter[] getRuleParameters = new MethodParameter[1];
        MethodParameter getRuleGuid = (MethodParameter) guidParam;
        getRuleParameters[0]=getRuleGuid;
        String[] getRuleProduces = new String[1];
        getRuleProduces[0]= "application/json";
        Supplier getRuleInvoker = (Supplier) context.getValue("proxykey1579");
        Set<String> getRuleAnnotations = (Set<String>) o[22];
        ServerResourceMethod getRule = new ServerResourceMethod("GET","/{guid}",getRuleProduces,null,null,policyBindings,"getVmSnapshotMgmtRule","Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleDetails;","eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleDetails",getRuleParameters,true,false,false,false,null,getRuleInvoker,getRuleAnnotations,getRuleCustomizers,null,false);
        getRule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtRuleController");
        getRule.setFileFormNames(sharedNames);
        getRule.setRunOnVirtualThread(false);
        ArrayList listRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer listRuleObservability = new ObservabilityCustomizer();
        listRuleCustomizers.add(listRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listRuleCustomizers.add(listRulePermissions);
        MethodParameter[] listRuleParameters = new MethodParameter[1];
        // The list endpoint's single parameter model comes from o[63]. Unlike the guid and body
        // models, it is used only here.
        ServerMethodParameter listRuleParam = (ServerMethodParameter) o[63];
        MethodParameter listRuleParameter = (MethodParameter) listRuleParam;
        listRuleParameters[0]=listRuleParameter;
        String[] listRuleProduces = new String[1];
        listRuleProduces[0]= "application/json";
        Supplier listRuleInvoker = (Supplier) context.getValue("proxykey1580");
        Set<String> listRuleAnnotations = (Set<String>) o[23];
        ServerResourceMethod listRules = new ServerResourceMethod("GET","",listRuleProduces,null,null,policyBindings,"listVmSnapshotMgmtRule","Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleDetails;>;","java.util.List",listRuleParameters,true,false,false,false,null,listRuleInvoker,listRuleAnnotations,listRuleCustomizers,null,false);
        listRules.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtRuleController");
        listRules.setFileFormNames(sharedNames);
        listRules.setRunOnVirtualThread(false);
        ArrayList deleteRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteRuleObservability = new ObservabilityCustomizer();
        deleteRuleCustomizers.add(deleteRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteRuleCustomizers.add(deleteRulePermissions);
        MethodParameter[] deleteRuleParameters = new MethodParameter[1];
        MethodParameter deleteRuleGuid = (MethodParameter) guidParam;
        deleteRuleParameters[0]=deleteRuleGuid;
        Supplier deleteRuleInvoker = (Supplier) context.getValue("proxykey1581");
        Set<String> deleteRuleAnnotations = (Set<String>) o[32];
        // deleteProduces is the array read from o[31] for deleteSchedule, so both delete endpoints
        // produce the same media types.
        ServerResourceMethod deleteRule = new ServerResourceMethod("DELETE","/{guid}",deleteProduces,null,null,policyBindings,"deleteVmSnapshotMgmtRule","V","void",deleteRuleParameters,true,false,false,false,null,deleteRuleInvoker,deleteRuleAnnotations,deleteRuleCustomizers,null,false);
        deleteRule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtRuleController");
        deleteRule.setFileFormNames(sharedNames);
        deleteRule.setRunOnVirtualThread(false);
        String[] updateRuleConsumes = new String[1];
        updateRuleConsumes[0]= "application/json";
        ArrayList updateRuleCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateRuleObservability = new ObservabilityCustomizer();
        updateRuleCustomizers.add(updateRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateRuleCustomizers.add(updateRulePermissions);
        // Here the guid comes first and the body second, the reverse of updateSchedule. Each array
        // follows its own method's argument order.
        MethodParameter[] updateRuleParameters = new MethodParameter[2];
        MethodParameter updateRuleGuid = (MethodParameter) guidParam;
        updateRuleParameters[0]=updateRuleGuid;
        MethodParameter updateRuleBody = (MethodParameter) ruleParam;
        updateRuleParameters[1]=updateRuleBody;
        String[] updateRuleProduces = new String[1];
        updateRuleProduces[0]= "application/json";
        Supplier updateRuleInvoker = (Supplier) context.getValue("proxykey1582");
        Set<String> updateRuleAnnotations = (Set<String>) o[24];
        ServerResourceMethod updateRule = new ServerResourceMethod("PUT","/{guid}",updateRuleProduces,null,updateRuleConsumes,policyBindings,"updateVmSnapshotMgmtRule","Leu/jaldato/pelnovo/api/dto/policies/snapshot/SnapshotMgmtRuleDetails;","eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleDetails",updateRuleParameters,true,false,false,false,null,updateRuleInvoker,updateRuleAnnotations,updateRuleCustomizers,null,false);
        updateRule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtRuleController");
        updateRule.setFileFormNames(sharedNames);
        updateRule.setRunOnVirtualThread(false);
        List ruleMethods = ruleResource.getMethods();
        ruleMethods.add(createRule);
        ruleMethods.add(getRule);
        ruleMethods.add(listRules);
        ruleMethods.add(deleteRule);
        ruleMethods.add(updateRule);
        // The class path gives, for example, GET /rules/vm-snapshot/{guid} for
        // getVmSnapshotMgmtRule and PUT on the same path for the update.
        ruleResource.setPath("/rules/vm-snapshot");
        ruleResource.setPathParameters(sharedNames);
        ruleResource.setPerRequestResource(false);
        resourceClasses.add(ruleResource);
        // The Lockem class receives its name, factory, exception mappers and form flag here. Its
        // path, path parameters and methods list are not touched in this method.
        ResourceClass lockemResource = new ResourceClass();
        lockemResource.setClassLevelExceptionMappers(exceptionMappers);
        lockemResource.setClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        lockemResource.setFactory((BeanFactory) context.getValue("proxykey1583"));
        lockemResource.setFormParamRequired(false);
        // One consumes array serves both acquire and backups and is handed on through o[633].
        String[] lockemConsumes = new String[1];
        lockemConsumes[0]= "application/json";
        ArrayList acquireCustomizers = new ArrayList(2);
        ObservabilityCustomizer acquireObservability = new ObservabilityCustomizer();
        acquireCustomizers.add(acquireObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer acquirePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        acquireCustomizers.add(acquirePermissions);
        HashSet<String> acquireAnnotations = new HashSet<String>();
        acquireAnnotations.add("jakarta.ws.rs.HeaderParam");
        acquireAnnotations.add("jakarta.ws.rs.POST");
        acquireAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        acquireAnnotations.add("jakarta.validation.Valid");
        acquireAnnotations.add("jakarta.ws.rs.Path");
        // For a HEADER parameter the model's name is the HTTP header name, so the first argument
        // is read from the "Idempotency-Key" request header.
        ParameterType headerType = ParameterType.valueOf("HEADER");
        ServerMethodParameter idempotencyKey = new ServerMethodParameter("Idempotency-Key", "java.lang.String", "java.lang.String", "java.lang.String", headerType, true, "Ljava/lang/String;",null, null, false, false, false, null, null, null);
        idempotencyKey.partFileName = null;
        MethodParameter idempotencyKeyParameter = (MethodParameter) idempotencyKey;
        ParameterType acquireBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter acquireRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Acquire", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Acquire", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Acquire", acquireBodyType, true, "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Acquire;",null, null, false, false, false, null, null, null);
        acquireRequest.partFileName = null;
        MethodParameter acquireRequestParameter = (MethodParameter) acquireRequest;
        // The header value goes in slot 0 and the Acquire body in slot 1, matching the argument
        // order of the acquire method.
        MethodParameter[] acquireParameters = new MethodParameter[2];
        acquireParameters[0]=idempotencyKeyParameter;
        acquireParameters[1]=acquireRequestParameter;
        String[] acquireProduces = new String[1];
        acquireProduces[0]= "application/json";
        Supplier acquireInvoker = (Supplier) context.getValue("proxykey1584");
        // "/acquire" is relative to the Lockem class path. The declared return type is
        // jakarta.ws.rs.core.Response, so the controller sets the status and entity itself.
        ServerResourceMethod acquire = new ServerResourceMethod("POST","/acquire",acquireProduces,null,lockemConsumes,policyBindings,"acquire","Ljakarta/ws/rs/core/Response;","jakarta.ws.rs.core.Response",acquireParameters,true,false,false,false,null,acquireInvoker,acquireAnnotations,acquireCustomizers,null,false);
        acquire.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        acquire.setFileFormNames(sharedNames);
        acquire.setRunOnVirtualThread(false);
        ArrayList backupsCustomizers = new ArrayList(2);
        ObservabilityCustomizer backupsObservability = new ObservabilityCustomizer();
        backupsCustomizers.add(backupsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupsCustomizers.add(backupsPermissions);
        ParameterType summaryBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter summaryRequest = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$SummaryRequest", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$SummaryRequest", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$SummaryRequest", summaryBodyType, true, "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$SummaryRequest;",null, null, false, false, false, null, null, null);
        summaryRequest.partFileName = null;
        MethodParameter summaryRequestParameter = (MethodParameter) summaryRequest;
        MethodParameter[] backupsParameters = new MethodParameter[1];
        backupsParameters[0]=summaryRequestParameter;
        String[] backupsProduces = new String[1];
        backupsProduces[0]= "application/json";
        Supplier backupsInvoker = (Supplier) context.getValue("proxykey1585");
        Set<String> backupsAnnotations = (Set<String>) o[468];
        // POST /summaries/backups with a SummaryRequest body. The key and value types of the
        // returned map appear only in the signature string, while the class-name argument is
        // java.util.Map.
        ServerResourceMethod backups = new ServerResourceMethod("POST","/summaries/backups",backupsProduces,null,lockemConsumes,policyBindings,"backups","Ljava/util/Map<Ljava/lang/String;Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Summary;>;","java.util.Map",backupsParameters,true,false,false,false,null,backupsInvoker,backupsAnnotations,backupsCustomizers,null,false);
        backups.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        backups.setFileFormNames(sharedNames);
        backups.setRunOnVirtualThread(false);
        // When this method ends, nextCustomizers holds only the observability customizer. The
        // permissions customizer created next is stored separately at o[630].
        ArrayList nextCustomizers = new ArrayList(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        nextCustomizers.add(nextObservability);
        // values the following deployment step picks up from the shared array
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // Slots 630 to 633 and 636 to 638 are written and 634 and 635 are left alone. The objects
        // stored are the same instances acquire and backups already reference, so later changes
        // through these slots also affect those endpoints.
        o[630] = nextPermissions;
        o[631] = nextCustomizers;
        o[632] = summaryRequest;
        o[633] = lockemConsumes;
        o[636] = lockemResource;
        o[637] = acquire;
        o[638] = backups;
    }
}
