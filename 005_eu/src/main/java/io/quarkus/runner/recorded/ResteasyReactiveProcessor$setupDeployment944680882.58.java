/*
 * Registers REST endpoint models with RESTEasy Reactive as one Quarkus startup step, covering a
 * mailing-list controller, an RBAC controller, a VM backup rule controller and a ZFS backup
 * destination controller. Values prepared earlier are read by index from the shared objects array.
 * Invoker suppliers and bean factories are fetched from the StartupContext by key. Finished
 * resource classes are appended to the list held in objects[8], while the ZFS resource and its
 * pieces are written back into slots 671 to 677. Every cast assumes its slot was already filled
 * with the right type, so this must run after the step that filled those slots.
 */
package io.quarkus.runner.recorded;
import io.quarkus.runtime.StartupContext;

import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no fields, so every value it touches comes from the StartupContext or the objects array
 * passed to deploy_58.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements io.quarkus.runtime.StartupTask {

    /**
     * Runs straight through with no branching. The array must have at least 678 entries, because
     * the highest slot touched is 677. A missing slot throws ArrayIndexOutOfBoundsException and a
     * wrong type throws ClassCastException. Resources already appended to objects[8] before a
     * failure stay appended.
     */
    public void deploy_58(StartupContext context, Object[] objects) {
        // Each endpoint gets its own list with capacity 2, sized for exactly the two customizers
        // added right after. No list is shared between methods, so editing one method's
        // customizers never affects another's.
        java.util.ArrayList getMailingListCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer getMailingListObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        getMailingListCustomizers.add(getMailingListObservability);
        // The permission customizer always goes in second, after observability. Every endpoint in
        // this method keeps that same list order, so a new endpoint should follow it too.
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer getMailingListPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getMailingListCustomizers.add(getMailingListPermissions);
        // One ServerMethodParameter instance is reused by seven methods across the mailing-list,
        // VM backup rule and ZFS controllers. Changing a field on it would change the parameter
        // model of all seven.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter guidParameter = (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) objects[14];
        // This name-binding set is shared by every mailing-list and VM backup rule method. The
        // RBAC and ZFS methods use the set from objects[1] instead, so swapping the two changes
        // which name-bound filters apply to an endpoint.
        java.util.Set nameBindingNames = (java.util.Set) objects[69];
        // The same annotation-name set describes both getMailingList and getVmBackupRule, so both
        // methods are treated as carrying identical annotations.
        java.util.Set getByGuidAnnotations = (java.util.Set) objects[128];
        // This one set is passed to setFileFormNames on every method built here. It is also passed
        // to setPathParameters on each resource class, so all of them hold the same instance.
        java.util.Set fileFormNames = (java.util.Set) objects[5];
        java.util.ArrayList listMailingListsCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer listMailingListsObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        listMailingListsCustomizers.add(listMailingListsObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer listMailingListsPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listMailingListsCustomizers.add(listMailingListsPermissions);
        // Enum.valueOf looks up the constant by its exact name. A misspelled name throws
        // IllegalArgumentException during startup rather than when a request arrives.
        org.jboss.resteasy.reactive.common.model.ParameterType beanType = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BEAN");
        // Bean parameter for the mailing-list listing. Null stands where the path and query
        // parameters below pass their request names, and all three type-name arguments carry the
        // same DTO type. The "L...;" string is the JVM signature form of that type.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter queryParametersParameter = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter((String) null, "eu.jaldato.pelnovo.api.report.mailinglist.application.query.dto.MailingListQueryParametersDto", "eu.jaldato.pelnovo.api.report.mailinglist.application.query.dto.MailingListQueryParametersDto", "eu.jaldato.pelnovo.api.report.mailinglist.application.query.dto.MailingListQueryParametersDto", beanType, true, "Leu/jaldato/pelnovo/api/report/mailinglist/application/query/dto/MailingListQueryParametersDto;", null, null, false, false, false, null, null, null);
        // partFileName is set to null explicitly on every parameter constructed in this method.
        queryParametersParameter.partFileName = null;
        // Shared by listMailingLists and listVmBackupRules, so both listing endpoints report the
        // same annotation names.
        java.util.Set listAnnotations = (java.util.Set) objects[83];
        java.util.ArrayList deleteMailingListCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer deleteMailingListObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        deleteMailingListCustomizers.add(deleteMailingListObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteMailingListPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteMailingListCustomizers.add(deleteMailingListPermissions);
        // Unlike the shared sets read from the array, this is a fresh HashSet owned by
        // deleteMailingList alone. Insertion order carries no meaning, and a repeated add would
        // collapse into one entry. It records DELETE, PathParam and Path alongside the two access
        // annotations, but no Produces or Consumes.
        java.util.HashSet deleteMailingListAnnotations = new java.util.HashSet();
        deleteMailingListAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        deleteMailingListAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteMailingListAnnotations.add("jakarta.ws.rs.DELETE");
        deleteMailingListAnnotations.add("jakarta.ws.rs.PathParam");
        deleteMailingListAnnotations.add("jakarta.ws.rs.Path");
        // The produced-types array for both delete methods comes from this one slot instead of a
        // new literal. Unlike the JSON arrays written inline for the other methods, it is a single
        // instance shared by the two.
        String[] deleteProduces = (String[]) objects[31];
        java.util.ArrayList updateMailingListCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer updateMailingListObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        updateMailingListCustomizers.add(updateMailingListObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateMailingListPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateMailingListCustomizers.add(updateMailingListPermissions);
        // The update set adds Consumes, Produces and Valid to the access, PUT, PathParam and Path
        // names. This reflects that updateMailingList reads a request body, unlike the delete
        // method.
        java.util.HashSet updateMailingListAnnotations = new java.util.HashSet();
        updateMailingListAnnotations.add("jakarta.ws.rs.Consumes");
        updateMailingListAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        updateMailingListAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        updateMailingListAnnotations.add("jakarta.validation.Valid");
        updateMailingListAnnotations.add("jakarta.ws.rs.Produces");
        updateMailingListAnnotations.add("jakarta.ws.rs.PUT");
        updateMailingListAnnotations.add("jakarta.ws.rs.PathParam");
        updateMailingListAnnotations.add("jakarta.ws.rs.Path");
        // Constructor arguments in order: HTTP method, path relative to the class, produced media
        // types, an unset stream element type, and null consumed types because a GET takes no
        // body. Then come name bindings, method name, generic return signature, raw return type,
        // parameters, flags, and a supplier fetched from the context by key. Example: with the
        // class path "/mailing-lists", GET /mailing-lists/abc reaches this method with "abc" bound
        // through guidParameter.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod getMailingListMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/{guid}", new String[] { "application/json" }, null, (String[]) null, nameBindingNames, "getMailingList", "Leu/jaldato/pelnovo/api/report/mailinglist/application/query/dto/MailingListDetailsDto;", "eu.jaldato.pelnovo.api.report.mailinglist.application.query.dto.MailingListDetailsDto", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { guidParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1655"), getByGuidAnnotations, getMailingListCustomizers, null, false);
        // Records the controller class that actually declares the Java method. It is set to the
        // same class name for all four mailing-list methods.
        getMailingListMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController");
        getMailingListMethod.setFileFormNames(fileFormNames);
        // Every method built here is pinned off virtual threads with the same false value.
        // Changing one endpoint means changing only its own call.
        getMailingListMethod.setRunOnVirtualThread(false);
        // The empty method path makes this endpoint answer at the class path itself, so GET
        // /mailing-lists lists and GET /mailing-lists/{guid} fetches one. The generic signature
        // keeps the element DTO type, while the raw type argument is only java.util.List.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod listMailingListsMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "", new String[] { "application/json" }, null, (String[]) null, nameBindingNames, "listMailingLists", "Ljava/util/List<Leu/jaldato/pelnovo/api/report/mailinglist/application/query/dto/MailingListListRecordDto;>;", "java.util.List", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { queryParametersParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1656"), listAnnotations, listMailingListsCustomizers, null, false);
        listMailingListsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController");
        listMailingListsMethod.setFileFormNames(fileFormNames);
        listMailingListsMethod.setRunOnVirtualThread(false);
        // "V" is the JVM descriptor for a void return and "void" its plain form; the two must
        // agree. Produced types come from the shared deleteProduces array, and the parameter is
        // the shared guid parameter.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod deleteMailingListMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, (String[]) null, nameBindingNames, "deleteMailingList", "V", "void", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { guidParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1657"), deleteMailingListAnnotations, deleteMailingListCustomizers, null, false);
        deleteMailingListMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController");
        deleteMailingListMethod.setFileFormNames(fileFormNames);
        deleteMailingListMethod.setRunOnVirtualThread(false);
        // Consumes and produces JSON. The parameter array puts the body parameter from
        // objects[665] first and guid second. This order has to follow the controller method's own
        // parameter order, since arguments are matched by position. updateVmBackupRule below uses
        // the opposite order.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod updateMailingListMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("PUT", "/{guid}", new String[] { "application/json" }, null, new String[] { "application/json" }, nameBindingNames, "updateMailingList", "V", "void", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) objects[665], guidParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1658"), updateMailingListAnnotations, updateMailingListCustomizers, null, false);
        updateMailingListMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController");
        updateMailingListMethod.setFileFormNames(fileFormNames);
        updateMailingListMethod.setRunOnVirtualThread(false);
        // This resource is taken from the array rather than constructed. In this method it only
        // receives its methods, path, path parameters and per-request flag. The method from
        // objects[667] is added first, so it comes before the four built here in getMethods order.
        org.jboss.resteasy.reactive.common.model.ResourceClass mailingListResource = (org.jboss.resteasy.reactive.common.model.ResourceClass) objects[666];
        mailingListResource.getMethods().add((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) objects[667]);
        mailingListResource.getMethods().add(getMailingListMethod);
        mailingListResource.getMethods().add(listMailingListsMethod);
        mailingListResource.getMethods().add(deleteMailingListMethod);
        mailingListResource.getMethods().add(updateMailingListMethod);
        // The class path is the prefix for each method path above. For example, "" becomes
        // /mailing-lists and "/{guid}" becomes /mailing-lists/{guid}.
        mailingListResource.setPath("/mailing-lists");
        mailingListResource.setPathParameters(fileFormNames);
        // False on all three resources finished here, and the same value is used for each.
        mailingListResource.setPerRequestResource(false);
        ((java.util.List) objects[8]).add(mailingListResource);
        // A new resource model for the RBAC controller. Like the VM backup rule and ZFS resources,
        // it receives the exception-mapper map from objects[9] as the same shared instance, not a
        // copy made here.
        org.jboss.resteasy.reactive.common.model.ResourceClass rbacResource = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        rbacResource.setClassLevelExceptionMappers((java.util.Map) objects[9]);
        rbacResource.setClassName("eu.jaldato.pelnovo.api.controller.policy.RbacController");
        // The bean factory comes from the context under its own key, separate from the keys for
        // the invoker suppliers. Each of the three new resources gets a distinct key.
        rbacResource.setFactory((BeanFactory) context.getValue("proxykey1659"));
        // Set to false on every resource constructed in this method.
        rbacResource.setFormParamRequired(false);
        java.util.ArrayList getContextChildrenCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer getContextChildrenObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        getContextChildrenCustomizers.add(getContextChildrenObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer getContextChildrenPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getContextChildrenCustomizers.add(getContextChildrenPermissions);
        // PATH parameters are filled from a named template segment. The name "privilege-type"
        // given below must match the {privilege-type} segment in getContextChildren's path, or the
        // value cannot be bound.
        org.jboss.resteasy.reactive.common.model.ParameterType pathType = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("PATH");
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter privilegeTypeParameter = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("privilege-type", "java.lang.String", "java.lang.String", "java.lang.String", pathType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        privilegeTypeParameter.partFileName = null;
        // The second name-binding set, used by the RBAC and ZFS methods instead of the set from
        // objects[69].
        java.util.Set policyNameBindingNames = (java.util.Set) objects[1];
        java.util.Set contextChildrenAnnotations = (java.util.Set) objects[427];
        java.util.ArrayList getContextsCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer getContextsObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        getContextsCustomizers.add(getContextsObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer getContextsPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getContextsCustomizers.add(getContextsPermissions);
        // One annotation-name set describes both getContexts and getPrivileges, the two endpoints
        // returning lists of enum names with descriptions.
        java.util.Set enumListAnnotations = (java.util.Set) objects[48];
        java.util.ArrayList getPrivilegesCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer getPrivilegesObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        getPrivilegesCustomizers.add(getPrivilegesObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPrivilegesPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getPrivilegesCustomizers.add(getPrivilegesPermissions);
        // Full path example: GET /rbac/context-hierarchy/abc/children binds "abc" to
        // privilegeTypeParameter. The second parameter comes from objects[88]. The array keeps the
        // privilege type first, to follow the controller method's own parameter order.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod getContextChildrenMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/context-hierarchy/{privilege-type}/children", new String[] { "application/json" }, null, (String[]) null, policyNameBindingNames, "getContextChildren", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/users/rbac/RbacInstancePrivilegeTypeDTO;>;", "java.util.List", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { privilegeTypeParameter, (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) objects[88] }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1660"), contextChildrenAnnotations, getContextChildrenCustomizers, null, false);
        getContextChildrenMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.RbacController");
        getContextChildrenMethod.setFileFormNames(fileFormNames);
        getContextChildrenMethod.setRunOnVirtualThread(false);
        // Takes no request input, so it passes a zero-length parameter array rather than null.
        // getPrivileges below does the same.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod getContextsMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/contexts", new String[] { "application/json" }, null, (String[]) null, policyNameBindingNames, "getContexts", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/EnumNameAndDescription;>;", "java.util.List", new org.jboss.resteasy.reactive.common.model.MethodParameter[0], true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1661"), enumListAnnotations, getContextsCustomizers, null, false);
        getContextsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.RbacController");
        getContextsMethod.setFileFormNames(fileFormNames);
        getContextsMethod.setRunOnVirtualThread(false);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod getPrivilegesMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/privileges", new String[] { "application/json" }, null, (String[]) null, policyNameBindingNames, "getPrivileges", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/EnumNameAndDescription;>;", "java.util.List", new org.jboss.resteasy.reactive.common.model.MethodParameter[0], true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1662"), enumListAnnotations, getPrivilegesCustomizers, null, false);
        getPrivilegesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.RbacController");
        getPrivilegesMethod.setFileFormNames(fileFormNames);
        getPrivilegesMethod.setRunOnVirtualThread(false);
        // The three RBAC methods are appended in this fixed order. No method is shared with
        // another resource.
        rbacResource.getMethods().add(getContextChildrenMethod);
        rbacResource.getMethods().add(getContextsMethod);
        rbacResource.getMethods().add(getPrivilegesMethod);
        // Prefixes the RBAC method paths. For example, "/contexts" is served at /rbac/contexts and
        // "/privileges" at /rbac/privileges.
        rbacResource.setPath("/rbac");
        rbacResource.setPathParameters(fileFormNames);
        rbacResource.setPerRequestResource(false);
        ((java.util.List) objects[8]).add(rbacResource);
        // Resource model for the VM backup rule controller. It is built the same way as the RBAC
        // resource, with the shared exception-mapper map, a factory fetched by key, and form
        // parameters not required.
        org.jboss.resteasy.reactive.common.model.ResourceClass vmBackupRuleResource = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        vmBackupRuleResource.setClassLevelExceptionMappers((java.util.Map) objects[9]);
        vmBackupRuleResource.setClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController");
        vmBackupRuleResource.setFactory((BeanFactory) context.getValue("proxykey1663"));
        vmBackupRuleResource.setFormParamRequired(false);
        java.util.ArrayList createVmBackupRuleCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer createVmBackupRuleObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        createVmBackupRuleCustomizers.add(createVmBackupRuleObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer createVmBackupRulePermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createVmBackupRuleCustomizers.add(createVmBackupRulePermissions);
        // BODY marks a parameter filled from the request entity rather than from the path or
        // query.
        org.jboss.resteasy.reactive.common.model.ParameterType bodyType = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY");
        // The request-body parameter is reused by both createVmBackupRule and updateVmBackupRule,
        // so those two methods share one parameter instance.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter vmBackupRuleRequestParameter = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupRuleRequest", bodyType, true, "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupRuleRequest;", null, null, false, false, false, null, null, null);
        vmBackupRuleRequestParameter.partFileName = null;
        java.util.Set createVmBackupRuleAnnotations = (java.util.Set) objects[668];
        java.util.ArrayList getVmBackupRuleCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer getVmBackupRuleObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        getVmBackupRuleCustomizers.add(getVmBackupRuleObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer getVmBackupRulePermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getVmBackupRuleCustomizers.add(getVmBackupRulePermissions);
        java.util.ArrayList listVmBackupRulesCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer listVmBackupRulesObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        listVmBackupRulesCustomizers.add(listVmBackupRulesObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer listVmBackupRulesPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listVmBackupRulesCustomizers.add(listVmBackupRulesPermissions);
        java.util.ArrayList deleteVmBackupRuleCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer deleteVmBackupRuleObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        deleteVmBackupRuleCustomizers.add(deleteVmBackupRuleObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteVmBackupRulePermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteVmBackupRuleCustomizers.add(deleteVmBackupRulePermissions);
        java.util.Set deleteVmBackupRuleAnnotations = (java.util.Set) objects[588];
        java.util.ArrayList updateVmBackupRuleCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer updateVmBackupRuleObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        updateVmBackupRuleCustomizers.add(updateVmBackupRuleObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateVmBackupRulePermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateVmBackupRuleCustomizers.add(updateVmBackupRulePermissions);
        java.util.Set updateVmBackupRuleAnnotations = (java.util.Set) objects[589];
        // POST at the class path itself, /rules/vm-backup, consuming and producing JSON. It
        // returns the rule details DTO and, unlike the RBAC and ZFS methods, uses the name-binding
        // set from objects[69].
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod createVmBackupRuleMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("POST", "", new String[] { "application/json" }, null, new String[] { "application/json" }, nameBindingNames, "createVmBackupRule", "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupRuleDetails", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { vmBackupRuleRequestParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1664"), createVmBackupRuleAnnotations, createVmBackupRuleCustomizers, null, false);
        createVmBackupRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController");
        createVmBackupRuleMethod.setFileFormNames(fileFormNames);
        createVmBackupRuleMethod.setRunOnVirtualThread(false);
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod getVmBackupRuleMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/{guid}", new String[] { "application/json" }, null, (String[]) null, nameBindingNames, "getVmBackupRule", "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupRuleDetails", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { guidParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1665"), getByGuidAnnotations, getVmBackupRuleCustomizers, null, false);
        getVmBackupRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController");
        getVmBackupRuleMethod.setFileFormNames(fileFormNames);
        getVmBackupRuleMethod.setRunOnVirtualThread(false);
        // The list endpoint's single parameter comes from objects[63], not from
        // queryParametersParameter, even though it shares listAnnotations with listMailingLists.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod listVmBackupRulesMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "", new String[] { "application/json" }, null, (String[]) null, nameBindingNames, "listVmBackupRules", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupRuleDetails;>;", "java.util.List", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { (org.jboss.resteasy.reactive.server.model.ServerMethodParameter) objects[63] }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1666"), listAnnotations, listVmBackupRulesCustomizers, null, false);
        listVmBackupRulesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController");
        listVmBackupRulesMethod.setFileFormNames(fileFormNames);
        listVmBackupRulesMethod.setRunOnVirtualThread(false);
        // Mirrors deleteMailingList: void descriptor, shared produces array and shared guid
        // parameter. Its annotation-name set, however, comes from objects[588] instead of being
        // built here.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod deleteVmBackupRuleMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, (String[]) null, nameBindingNames, "deleteVmBackupRule", "V", "void", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { guidParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1667"), deleteVmBackupRuleAnnotations, deleteVmBackupRuleCustomizers, null, false);
        deleteVmBackupRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController");
        deleteVmBackupRuleMethod.setFileFormNames(fileFormNames);
        deleteVmBackupRuleMethod.setRunOnVirtualThread(false);
        // Here guid comes first and the request body second, the reverse of updateMailingList.
        // Each array follows its own controller method's parameter order, so the two orders must
        // not be copied from one to the other.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod updateVmBackupRuleMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("PUT", "/{guid}", new String[] { "application/json" }, null, new String[] { "application/json" }, nameBindingNames, "updateVmBackupRule", "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupRuleDetails", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { guidParameter, vmBackupRuleRequestParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1668"), updateVmBackupRuleAnnotations, updateVmBackupRuleCustomizers, null, false);
        updateVmBackupRuleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController");
        updateVmBackupRuleMethod.setFileFormNames(fileFormNames);
        updateVmBackupRuleMethod.setRunOnVirtualThread(false);
        vmBackupRuleResource.getMethods().add(createVmBackupRuleMethod);
        vmBackupRuleResource.getMethods().add(getVmBackupRuleMethod);
        vmBackupRuleResource.getMethods().add(listVmBackupRulesMethod);
        vmBackupRuleResource.getMethods().add(deleteVmBackupRuleMethod);
        vmBackupRuleResource.getMethods().add(updateVmBackupRuleMethod);
        // Gives the VM backup rule endpoints their prefix. For example, "/{guid}" is served at
        // /rules/vm-backup/{guid}.
        vmBackupRuleResource.setPath("/rules/vm-backup");
        vmBackupRuleResource.setPathParameters(fileFormNames);
        vmBackupRuleResource.setPerRequestResource(false);
        ((java.util.List) objects[8]).add(vmBackupRuleResource);
        // Resource model for the ZFS backup destination controller. It gets a class name,
        // exception mappers, a factory and the form flag here, but no path and no methods.
        org.jboss.resteasy.reactive.common.model.ResourceClass zfsBackupDestinationResource = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        zfsBackupDestinationResource.setClassLevelExceptionMappers((java.util.Map) objects[9]);
        zfsBackupDestinationResource.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController");
        zfsBackupDestinationResource.setFactory((BeanFactory) context.getValue("proxykey1669"));
        zfsBackupDestinationResource.setFormParamRequired(false);
        java.util.ArrayList createZfsCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer createZfsObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        createZfsCustomizers.add(createZfsObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer createZfsPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createZfsCustomizers.add(createZfsPermissions);
        // A second valueOf call with the same name. Because enum constants are singletons, it
        // returns the same constant as bodyType.
        org.jboss.resteasy.reactive.common.model.ParameterType zfsBodyType = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY");
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter zfsRequestParameter = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("request", "eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.dto.ZfsBackupDestinationRequest", "eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.dto.ZfsBackupDestinationRequest", "eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.dto.ZfsBackupDestinationRequest", zfsBodyType, true, "Leu/jaldato/pelnovo/api/backupdestination/synthetic/zfs/infrastructure/dto/ZfsBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        zfsRequestParameter.partFileName = null;
        java.util.Set createZfsAnnotations = (java.util.Set) objects[669];
        java.util.ArrayList getZfsCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer getZfsObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        getZfsCustomizers.add(getZfsObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer getZfsPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getZfsCustomizers.add(getZfsPermissions);
        java.util.Set getZfsAnnotations = (java.util.Set) objects[670];
        java.util.ArrayList listZfsCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer listZfsObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        listZfsCustomizers.add(listZfsObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer listZfsPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listZfsCustomizers.add(listZfsPermissions);
        // QUERY parameters are filled from the query string. For example, a request to the list
        // path with ?zpool-name=tank binds "tank" to zpoolNameParameter.
        org.jboss.resteasy.reactive.common.model.ParameterType queryType = org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("QUERY");
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter zpoolNameParameter = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter("zpool-name", "java.lang.String", "java.lang.String", "java.lang.String", queryType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        zpoolNameParameter.partFileName = null;
        java.util.Set listZfsAnnotations = (java.util.Set) objects[68];
        // This customizer list is built like the others but attached to no method in this step. It
        // is only stored into objects[673].
        java.util.ArrayList nextCustomizers = new java.util.ArrayList(2);
        io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer nextObservability = new io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer();
        nextCustomizers.add(nextObservability);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nextCustomizers.add(nextPermissions);
        // POST at "/syntheticzfs" with a JSON body and a void return. Like the other ZFS methods,
        // it uses the name-binding set from objects[1].
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod createZfsMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("POST", "/syntheticzfs", new String[] { "application/json" }, null, new String[] { "application/json" }, policyNameBindingNames, "createSyntheticZfsBackupDestination", "V", "void", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { zfsRequestParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1670"), createZfsAnnotations, createZfsCustomizers, null, false);
        createZfsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController");
        createZfsMethod.setFileFormNames(fileFormNames);
        createZfsMethod.setRunOnVirtualThread(false);
        // Uses the same guid parameter instance as the mailing-list and VM backup rule methods.
        // The guid is read from the "/syntheticzfs/{guid}" segment of the method path.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod getZfsMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/syntheticzfs/{guid}", new String[] { "application/json" }, null, (String[]) null, policyNameBindingNames, "getSyntheticZfsBackupDestination", "Leu/jaldato/pelnovo/api/backupdestination/synthetic/zfs/infrastructure/dto/ZfsBackupDestinationDetails;", "eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.dto.ZfsBackupDestinationDetails", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { guidParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1671"), getZfsAnnotations, getZfsCustomizers, null, false);
        getZfsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController");
        getZfsMethod.setFileFormNames(fileFormNames);
        getZfsMethod.setRunOnVirtualThread(false);
        // Same method path as createZfsMethod but with GET. The HTTP method tells the two apart,
        // and the only input is the zpool-name query parameter.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod listZfsMethod = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod("GET", "/syntheticzfs", new String[] { "application/json" }, null, (String[]) null, policyNameBindingNames, "getSyntheticZfsBackupDestinationList", "Ljava/util/List<Leu/jaldato/pelnovo/api/backupdestination/synthetic/zfs/infrastructure/dto/ZfsBackupDestinationDetails;>;", "java.util.List", new org.jboss.resteasy.reactive.common.model.MethodParameter[] { zpoolNameParameter }, true, false, false, false, null, (java.util.function.Supplier) context.getValue("proxykey1672"), listZfsAnnotations, listZfsCustomizers, null, false);
        listZfsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController");
        listZfsMethod.setFileFormNames(fileFormNames);
        listZfsMethod.setRunOnVirtualThread(false);
        // Kept in the shared array for the following deployment steps
        objects[671] = zfsRequestParameter;
        // A new JSON media-type array instance, not one of the arrays already passed to the
        // methods above.
        objects[672] = new String[] { "application/json" };
        objects[673] = nextCustomizers;
        // The ZFS resource is stored with no path, no entries in getMethods and no place in
        // objects[8]. The three methods built for it sit in the next three slots.
        objects[674] = zfsBackupDestinationResource;
        objects[675] = createZfsMethod;
        objects[676] = getZfsMethod;
        // Slots 671 to 677 lie above every slot read in this method, the highest being 670, so
        // nothing read here is overwritten. Any reader depends on these exact indices, so
        // renumbering them breaks it.
        objects[677] = listZfsMethod;
    }
}
