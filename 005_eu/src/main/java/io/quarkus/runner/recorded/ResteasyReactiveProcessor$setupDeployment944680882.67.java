/*
 * Completes the REST resource model for two controllers at startup: one that serves cloud backup
 * policies and one that serves cloud service providers. For the policy controller, it takes a
 * resource class that already exists in the shared array, builds nine ServerResourceMethod
 * objects, and appends them to that class's method list. It then registers the class in the shared
 * resource-class list. For the provider controller, it creates a new ResourceClass and builds nine
 * more methods, but does not attach them to that class. Instead, it writes the class and its
 * methods back into array slots 772 to 781. All inputs come from the unsafe__recorded array and
 * from startupContext values, so the slots this method reads must be filled before it runs.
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
 * Holds no fields. All state that deploy_67 reads or changes lives in the StartupContext and
 * Object array passed to it, so the task itself can be rebuilt without any loss.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Expects the array to hold at least 782 entries, with the right types at every slot it reads.
     * If a slot is short or holds the wrong type, the method fails with
     * ArrayIndexOutOfBoundsException or ClassCastException part way through. Any changes made
     * before that point stay in the shared objects. Context values are cast without any check, so
     * a null found under a key goes unchecked into the constructor that uses it.
     */
    public void deploy_67(StartupContext startupContext, Object[] unsafe__recorded) {
        // This method already exists in slot 766, so only its last two setters run here. Later it
        // joins the policy class's method list, in fourth place, after the methods from slots 769
        // to 771.
        var recordedPolicyMethod = ((ServerResourceMethod) unsafe__recorded[766]);
        // One Set instance is handed to every method's setFileFormNames and to the policy class. A
        // change to it through any of them is seen by all of them.
        var fileFormNames = ((Set) unsafe__recorded[5]);
        recordedPolicyMethod.setFileFormNames(fileFormNames);
        // Every method in this file gets false here. None of these endpoints is marked to run on a
        // virtual thread.
        recordedPolicyMethod.setRunOnVirtualThread(false);
        // Capacity 2 matches exactly the two customizers added just below. Each endpoint gets its
        // own new list instead of sharing one, and the same pattern repeats for all eighteen
        // endpoints.
        var listByEntitiesCustomizers = new ArrayList(2);
        // The observability customizer is always added first and the permissions customizer
        // second. The list keeps that order.
        var listByEntitiesObservability = new ObservabilityCustomizer();
        ((Collection) listByEntitiesCustomizers).add(listByEntitiesObservability);
        var listByEntitiesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listByEntitiesCustomizers).add(listByEntitiesPermissions);
        // The array length equals the endpoint's parameter count, and the order is set per method.
        // Compare updatePolicy (body at 0, guid at 1) with updateProvider (guid at 0, body at 1).
        var listByEntitiesParameters = new MethodParameter[1];
        listByEntitiesParameters[0] = ((MethodParameter) ((ServerMethodParameter) unsafe__recorded[451]));
        var listByEntitiesProduces = new String[1];
        // Each JSON endpoint builds a new one-element produces array. Only the void endpoints
        // share a single array, the one from slot 31.
        listByEntitiesProduces[0] = "application/json";
        // The same name-binding set from slot 1 goes to all eighteen methods in this file, for
        // both controllers.
        var nameBindingNames = ((Set) unsafe__recorded[1]);
        // The invoker keys run in sequence, one per endpoint in construction order: 1816 to 1824
        // for the nine policy methods, and 1826 to 1834 for the nine provider methods. Key 1825,
        // between them, holds the provider class's BeanFactory. Adding an endpoint means keeping
        // its key in line with whatever stored it.
        var listByEntitiesInvoker = ((Supplier) startupContext.getValue("proxykey1816"));
        var listByEntitiesAnnotations = ((Set) unsafe__recorded[87]);
        // The first three arguments are the HTTP verb, the path relative to the class path, and
        // produces. The fifth argument carries consumes, which only updatePolicy fills. Next come
        // the Java method name, then its JVM generic signature, then the erased return type. For
        // example, "Ljava/util/List<L...BackupPolicyForBackupListRecord;>;" erases to
        // "java.util.List". Once the class path is set later, this route resolves to POST
        // /policies/cloud-backup/list-by-entities.
        var listByEntitiesMethod = new ServerResourceMethod("POST", "/list-by-entities", listByEntitiesProduces, null, null, nameBindingNames, "getPoliciesByEntities", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyForBackupListRecord;>;", "java.util.List", listByEntitiesParameters, true, false, false, false, null, listByEntitiesInvoker, listByEntitiesAnnotations, ((List) listByEntitiesCustomizers), null, false);
        // Every method is given its owning controller's class name explicitly. Policy methods name
        // the policy controller and provider methods name the provider controller, even though
        // both groups are built in the same method.
        listByEntitiesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        listByEntitiesMethod.setFileFormNames(fileFormNames);
        listByEntitiesMethod.setRunOnVirtualThread(false);
        var getPolicyCustomizers = new ArrayList(2);
        var getPolicyObservability = new ObservabilityCustomizer();
        ((Collection) getPolicyCustomizers).add(getPolicyObservability);
        var getPolicyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) getPolicyCustomizers).add(getPolicyPermissions);
        var getPolicyParameters = new MethodParameter[1];
        // The guid path parameter object from slot 14 is reused by eleven endpoints across both
        // controllers. A change to this one instance affects every /{guid} route listed here.
        var guidParameter = ((ServerMethodParameter) unsafe__recorded[14]);
        getPolicyParameters[0] = ((MethodParameter) guidParameter);
        var getPolicyProduces = new String[1];
        getPolicyProduces[0] = "application/json";
        var getPolicyInvoker = ((Supplier) startupContext.getValue("proxykey1817"));
        // Slot 22's annotation set is shared by getPolicy, getProvider and providerPassword. Those
        // three endpoints therefore carry identical annotation metadata.
        var getByGuidAnnotations = ((Set) unsafe__recorded[22]);
        var getPolicyMethod = new ServerResourceMethod("GET", "/{guid}", getPolicyProduces, null, null, nameBindingNames, "getCloudBackupPolicy", "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyDetails", getPolicyParameters, true, false, false, false, null, getPolicyInvoker, getByGuidAnnotations, ((List) getPolicyCustomizers), null, false);
        getPolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        getPolicyMethod.setFileFormNames(fileFormNames);
        getPolicyMethod.setRunOnVirtualThread(false);
        var policyStatisticsCustomizers = new ArrayList(2);
        var policyStatisticsObservability = new ObservabilityCustomizer();
        ((Collection) policyStatisticsCustomizers).add(policyStatisticsObservability);
        var policyStatisticsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) policyStatisticsCustomizers).add(policyStatisticsPermissions);
        // Two parameters: the shared guid first, then the parameter from slot 452. The provider
        // statistics endpoint uses the same layout but takes its second parameter from slot 602.
        var policyStatisticsParameters = new MethodParameter[2];
        policyStatisticsParameters[0] = ((MethodParameter) guidParameter);
        var policyStatisticsParameter = ((ServerMethodParameter) unsafe__recorded[452]);
        policyStatisticsParameters[1] = ((MethodParameter) policyStatisticsParameter);
        var policyStatisticsProduces = new String[1];
        policyStatisticsProduces[0] = "application/json";
        var policyStatisticsInvoker = ((Supplier) startupContext.getValue("proxykey1818"));
        // Slot 427 supplies the annotations for both statistics endpoints, for the policy
        // controller and the provider controller alike.
        var statisticsAnnotations = ((Set) unsafe__recorded[427]);
        var policyStatisticsMethod = new ServerResourceMethod("GET", "/{guid}/statistics", policyStatisticsProduces, null, null, nameBindingNames, "getCloudBackupPolicyStatistics", "Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyStatisticsDetailsDto;", "eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsDetailsDto", policyStatisticsParameters, true, false, false, false, null, policyStatisticsInvoker, statisticsAnnotations, ((List) policyStatisticsCustomizers), null, false);
        policyStatisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        policyStatisticsMethod.setFileFormNames(fileFormNames);
        policyStatisticsMethod.setRunOnVirtualThread(false);
        var policyEntitiesCustomizers = new ArrayList(2);
        var policyEntitiesObservability = new ObservabilityCustomizer();
        ((Collection) policyEntitiesCustomizers).add(policyEntitiesObservability);
        var policyEntitiesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) policyEntitiesCustomizers).add(policyEntitiesPermissions);
        var policyEntitiesParameters = new MethodParameter[1];
        policyEntitiesParameters[0] = ((MethodParameter) guidParameter);
        var policyEntitiesProduces = new String[1];
        policyEntitiesProduces[0] = "application/json";
        var policyEntitiesInvoker = ((Supplier) startupContext.getValue("proxykey1819"));
        var policyEntitiesAnnotations = ((Set) unsafe__recorded[453]);
        // The Java method name is passed exactly as it appears in the string. The return type is a
        // single record, not a list, unlike the other collection-style routes.
        var policyEntitiesMethod = new ServerResourceMethod("GET", "/{guid}/entities", policyEntitiesProduces, null, null, nameBindingNames, "getCloudEntites", "Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudPolicyEntityMapRecord;", "eu.jaldato.pelnovo.api.dto.protectedentities.cloud.CloudPolicyEntityMapRecord", policyEntitiesParameters, true, false, false, false, null, policyEntitiesInvoker, policyEntitiesAnnotations, ((List) policyEntitiesCustomizers), null, false);
        policyEntitiesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        policyEntitiesMethod.setFileFormNames(fileFormNames);
        policyEntitiesMethod.setRunOnVirtualThread(false);
        var detailedPoliciesCustomizers = new ArrayList(2);
        var detailedPoliciesObservability = new ObservabilityCustomizer();
        ((Collection) detailedPoliciesCustomizers).add(detailedPoliciesObservability);
        var detailedPoliciesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) detailedPoliciesCustomizers).add(detailedPoliciesPermissions);
        // A zero-length array, not null, marks an endpoint with no parameters. The same form is
        // used for peAssignment and rbacContexts.
        var detailedPoliciesParameters = new MethodParameter[0];
        var detailedPoliciesProduces = new String[1];
        detailedPoliciesProduces[0] = "application/json";
        var detailedPoliciesInvoker = ((Supplier) startupContext.getValue("proxykey1820"));
        // Slot 48 holds the annotation set for all three parameterless GET endpoints: detailed,
        // pe-assignment and rbac-contexts.
        var parameterlessGetAnnotations = ((Set) unsafe__recorded[48]);
        var detailedPoliciesMethod = new ServerResourceMethod("GET", "/detailed", detailedPoliciesProduces, null, null, nameBindingNames, "getDetailedCloudBackupPolicies", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyDetails;>;", "java.util.List", detailedPoliciesParameters, true, false, false, false, null, detailedPoliciesInvoker, parameterlessGetAnnotations, ((List) detailedPoliciesCustomizers), null, false);
        detailedPoliciesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        detailedPoliciesMethod.setFileFormNames(fileFormNames);
        detailedPoliciesMethod.setRunOnVirtualThread(false);
        var peAssignmentCustomizers = new ArrayList(2);
        var peAssignmentObservability = new ObservabilityCustomizer();
        ((Collection) peAssignmentCustomizers).add(peAssignmentObservability);
        var peAssignmentPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) peAssignmentCustomizers).add(peAssignmentPermissions);
        var peAssignmentParameters = new MethodParameter[0];
        var peAssignmentProduces = new String[1];
        peAssignmentProduces[0] = "application/json";
        var peAssignmentInvoker = ((Supplier) startupContext.getValue("proxykey1821"));
        var peAssignmentMethod = new ServerResourceMethod("GET", "/pe-assignment", peAssignmentProduces, null, null, nameBindingNames, "getPoliciesForVmAssignment", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", "java.util.List", peAssignmentParameters, true, false, false, false, null, peAssignmentInvoker, parameterlessGetAnnotations, ((List) peAssignmentCustomizers), null, false);
        peAssignmentMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        peAssignmentMethod.setFileFormNames(fileFormNames);
        peAssignmentMethod.setRunOnVirtualThread(false);
        var listPoliciesCustomizers = new ArrayList(2);
        var listPoliciesObservability = new ObservabilityCustomizer();
        ((Collection) listPoliciesCustomizers).add(listPoliciesObservability);
        var listPoliciesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listPoliciesCustomizers).add(listPoliciesPermissions);
        // The enum constant is looked up by name. A name with no matching constant would throw
        // IllegalArgumentException here, before any later endpoint is built.
        var beanType = ParameterType.valueOf("BEAN");
        // The name argument is null because a BEAN parameter stands for a whole query-parameter
        // object, not a single named value. The type name is repeated in three positions, followed
        // by the kind and the JVM signature.
        var policyQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyQueryParameters", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyQueryParameters", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyQueryParameters", beanType, true, "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyQueryParameters;", null, null, false, false, false, null, null, null);
        // partFileName is set to null explicitly after construction. Every parameter built in this
        // method gets the same treatment.
        policyQueryParameter.partFileName = null;
        var listPoliciesParameters = new MethodParameter[1];
        listPoliciesParameters[0] = ((MethodParameter) policyQueryParameter);
        var listPoliciesProduces = new String[1];
        listPoliciesProduces[0] = "application/json";
        var listPoliciesInvoker = ((Supplier) startupContext.getValue("proxykey1822"));
        // Slot 23's annotation set is shared by the two list endpoints at the empty path:
        // listPolicies here and listProviders later.
        var listAnnotations = ((Set) unsafe__recorded[23]);
        // The path "" maps this method onto the class path itself, giving GET
        // /policies/cloud-backup. The "+" in the signature is the JVM wildcard form for "?
        // extends", so the return type is a List of CloudBackupPolicyListRecord or any subtype of
        // it.
        var listPoliciesMethod = new ServerResourceMethod("GET", "", listPoliciesProduces, null, null, nameBindingNames, "listCloudBackupPolicies", "Ljava/util/List<+Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyListRecord;>;", "java.util.List", listPoliciesParameters, true, false, false, false, null, listPoliciesInvoker, listAnnotations, ((List) listPoliciesCustomizers), null, false);
        listPoliciesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        listPoliciesMethod.setFileFormNames(fileFormNames);
        listPoliciesMethod.setRunOnVirtualThread(false);
        var deletePolicyCustomizers = new ArrayList(2);
        var deletePolicyObservability = new ObservabilityCustomizer();
        ((Collection) deletePolicyCustomizers).add(deletePolicyObservability);
        var deletePolicyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deletePolicyCustomizers).add(deletePolicyPermissions);
        var deletePolicyParameters = new MethodParameter[1];
        deletePolicyParameters[0] = ((MethodParameter) guidParameter);
        // A single String[] from slot 31 serves as produces for all four void endpoints:
        // deletePolicy, deleteProvider, changePassword and updateProvider.
        var voidProduces = ((String[]) unsafe__recorded[31]);
        var deletePolicyInvoker = ((Supplier) startupContext.getValue("proxykey1823"));
        var deletePolicyAnnotations = ((Set) unsafe__recorded[32]);
        // "V" is the JVM descriptor for void, paired here with the erased type name "void".
        var deletePolicyMethod = new ServerResourceMethod("DELETE", "/{guid}", voidProduces, null, null, nameBindingNames, "deleteCloudBackupPolicy", "V", "void", deletePolicyParameters, true, false, false, false, null, deletePolicyInvoker, deletePolicyAnnotations, ((List) deletePolicyCustomizers), null, false);
        deletePolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        deletePolicyMethod.setFileFormNames(fileFormNames);
        deletePolicyMethod.setRunOnVirtualThread(false);
        // Only this endpoint declares a consumes type. It is passed in the constructor's fifth
        // position, where every other endpoint passes null.
        var updatePolicyConsumes = new String[1];
        updatePolicyConsumes[0] = "application/json";
        var updatePolicyCustomizers = new ArrayList(2);
        var updatePolicyObservability = new ObservabilityCustomizer();
        ((Collection) updatePolicyCustomizers).add(updatePolicyObservability);
        var updatePolicyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) updatePolicyCustomizers).add(updatePolicyPermissions);
        var updatePolicyParameters = new MethodParameter[2];
        // The request-body parameter for the policy update comes from slot 767. It is placed
        // before the guid in this method's parameter array.
        var policyBodyParameter = ((ServerMethodParameter) unsafe__recorded[767]);
        updatePolicyParameters[0] = ((MethodParameter) policyBodyParameter);
        updatePolicyParameters[1] = ((MethodParameter) guidParameter);
        var updatePolicyProduces = new String[1];
        updatePolicyProduces[0] = "application/json";
        var updatePolicyInvoker = ((Supplier) startupContext.getValue("proxykey1824"));
        var updatePolicyAnnotations = ((Set) unsafe__recorded[24]);
        var updatePolicyMethod = new ServerResourceMethod("PUT", "/{guid}", updatePolicyProduces, null, updatePolicyConsumes, nameBindingNames, "updateCloudBackupPolicy", "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyDetails", updatePolicyParameters, true, false, false, false, null, updatePolicyInvoker, updatePolicyAnnotations, ((List) updatePolicyCustomizers), null, false);
        updatePolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        updatePolicyMethod.setFileFormNames(fileFormNames);
        updatePolicyMethod.setRunOnVirtualThread(false);
        // The policy resource class comes already built from slot 768. This method only extends
        // its method list and sets its path and flags.
        var policyResourceClass = ((ResourceClass) unsafe__recorded[768]);
        // Methods are added through the collection returned by getMethods. The resulting order is
        // slots 769, 770, 771, then slot 766, then the nine methods built above, for thirteen in
        // total.
        var policyResourceMethods = policyResourceClass.getMethods();
        var firstRecordedMethod = ((ServerResourceMethod) unsafe__recorded[769]);
        ((Collection) policyResourceMethods).add(firstRecordedMethod);
        var secondRecordedMethod = ((ServerResourceMethod) unsafe__recorded[770]);
        ((Collection) policyResourceMethods).add(secondRecordedMethod);
        var thirdRecordedMethod = ((ServerResourceMethod) unsafe__recorded[771]);
        ((Collection) policyResourceMethods).add(thirdRecordedMethod);
        ((Collection) policyResourceMethods).add(recordedPolicyMethod);
        ((Collection) policyResourceMethods).add(listByEntitiesMethod);
        ((Collection) policyResourceMethods).add(getPolicyMethod);
        ((Collection) policyResourceMethods).add(policyStatisticsMethod);
        ((Collection) policyResourceMethods).add(policyEntitiesMethod);
        ((Collection) policyResourceMethods).add(detailedPoliciesMethod);
        ((Collection) policyResourceMethods).add(peAssignmentMethod);
        ((Collection) policyResourceMethods).add(listPoliciesMethod);
        ((Collection) policyResourceMethods).add(deletePolicyMethod);
        ((Collection) policyResourceMethods).add(updatePolicyMethod);
        // Every relative path above resolves against this class path. For example,
        // "/{guid}/statistics" becomes /policies/cloud-backup/{guid}/statistics.
        policyResourceClass.setPath("/policies/cloud-backup");
        policyResourceClass.setPathParameters(fileFormNames);
        // Marks the resource as not per-request, unlike any flag set on the provider class below.
        policyResourceClass.setPerRequestResource(false);
        // The policy class is appended to the shared list from slot 8 only after all its methods
        // are attached. The provider class is never added to this list here.
        var resourceClasses = ((List) unsafe__recorded[8]);
        ((Collection) resourceClasses).add(policyResourceClass);
        // Unlike the policy class, this class is created here. It gets only its exception mappers,
        // class name, factory and form flag. No path or methods are set on it in this method.
        var providerResourceClass = new ResourceClass();
        // The exception-mapper map from slot 9 is stored by reference, so any map shared elsewhere
        // under that slot is the same object.
        var exceptionMappers = ((Map) unsafe__recorded[9]);
        providerResourceClass.setClassLevelExceptionMappers(exceptionMappers);
        providerResourceClass.setClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        // The BeanFactory sits under key 1825, between the last policy invoker key and the first
        // provider invoker key.
        var providerFactory = ((BeanFactory) startupContext.getValue("proxykey1825"));
        providerResourceClass.setFactory(providerFactory);
        providerResourceClass.setFormParamRequired(false);
        var createProviderCustomizers = new ArrayList(2);
        var createProviderObservability = new ObservabilityCustomizer();
        ((Collection) createProviderCustomizers).add(createProviderObservability);
        var createProviderPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) createProviderCustomizers).add(createProviderPermissions);
        // No recorded set matches this endpoint, so a new HashSet of annotation class names is
        // built here. Its order does not matter, and a duplicate add would have no effect.
        var createProviderAnnotations = new HashSet();
        ((Collection) createProviderAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) createProviderAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) createProviderAnnotations).add("jakarta.validation.Valid");
        var bodyType = ParameterType.valueOf("BODY");
        // This body parameter object is reused later by updateProvider, at index 1 there.
        var providerRequestParameter = new ServerMethodParameter("cloudServiceProviderRequest", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderRequest", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderRequest", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderRequest", bodyType, true, "Leu/jaldato/pelnovo/api/dto/cloudserviceprovider/CloudServiceProviderRequest;", null, null, false, false, false, null, null, null);
        providerRequestParameter.partFileName = null;
        var createProviderParameters = new MethodParameter[1];
        createProviderParameters[0] = ((MethodParameter) providerRequestParameter);
        var createProviderProduces = new String[1];
        createProviderProduces[0] = "application/json";
        var createProviderInvoker = ((Supplier) startupContext.getValue("proxykey1826"));
        // POST at "" targets the provider class path itself, and the response type is the
        // create-response record.
        var createProviderMethod = new ServerResourceMethod("POST", "", createProviderProduces, null, null, nameBindingNames, "createCloudServiceProvider", "Leu/jaldato/pelnovo/api/dto/cloudserviceprovider/CloudServiceProviderCreateResponse;", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderCreateResponse", createProviderParameters, true, false, false, false, null, createProviderInvoker, ((Set) createProviderAnnotations), ((List) createProviderCustomizers), null, false);
        createProviderMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        createProviderMethod.setFileFormNames(fileFormNames);
        createProviderMethod.setRunOnVirtualThread(false);
        var getProviderCustomizers = new ArrayList(2);
        var getProviderObservability = new ObservabilityCustomizer();
        ((Collection) getProviderCustomizers).add(getProviderObservability);
        var getProviderPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) getProviderCustomizers).add(getProviderPermissions);
        var getProviderParameters = new MethodParameter[1];
        getProviderParameters[0] = ((MethodParameter) guidParameter);
        var getProviderProduces = new String[1];
        getProviderProduces[0] = "application/json";
        var getProviderInvoker = ((Supplier) startupContext.getValue("proxykey1827"));
        var getProviderMethod = new ServerResourceMethod("GET", "/{guid}", getProviderProduces, null, null, nameBindingNames, "getCloudServiceProvider", "Leu/jaldato/pelnovo/api/dto/cloudserviceprovider/CloudServiceProviderDetailsWithoutSecret;", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderDetailsWithoutSecret", getProviderParameters, true, false, false, false, null, getProviderInvoker, getByGuidAnnotations, ((List) getProviderCustomizers), null, false);
        getProviderMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        getProviderMethod.setFileFormNames(fileFormNames);
        getProviderMethod.setRunOnVirtualThread(false);
        var providerPasswordCustomizers = new ArrayList(2);
        var providerPasswordObservability = new ObservabilityCustomizer();
        ((Collection) providerPasswordCustomizers).add(providerPasswordObservability);
        var providerPasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) providerPasswordCustomizers).add(providerPasswordPermissions);
        // PATH parameters take their value from a template segment that carries their name. Here
        // that segment is {clientId} in the route below.
        var pathType = ParameterType.valueOf("PATH");
        var clientIdParameter = new ServerMethodParameter("clientId", "java.lang.String", "java.lang.String", "java.lang.String", pathType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        clientIdParameter.partFileName = null;
        var providerPasswordParameters = new MethodParameter[2];
        providerPasswordParameters[0] = ((MethodParameter) guidParameter);
        providerPasswordParameters[1] = ((MethodParameter) clientIdParameter);
        var providerPasswordProduces = new String[1];
        providerPasswordProduces[0] = "application/json";
        var providerPasswordInvoker = ((Supplier) startupContext.getValue("proxykey1828"));
        // Both template names match a parameter: "abc/xyz/password" yields guid "abc" and clientId
        // "xyz". The annotations are the same shared set used for the get-by-guid routes.
        var providerPasswordMethod = new ServerResourceMethod("GET", "/{guid}/{clientId}/password", providerPasswordProduces, null, null, nameBindingNames, "getCloudServiceProviderPassword", "Leu/jaldato/pelnovo/api/dto/cloudserviceprovider/CloudServiceProviderPasswordResponse;", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderPasswordResponse", providerPasswordParameters, true, false, false, false, null, providerPasswordInvoker, getByGuidAnnotations, ((List) providerPasswordCustomizers), null, false);
        providerPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        providerPasswordMethod.setFileFormNames(fileFormNames);
        providerPasswordMethod.setRunOnVirtualThread(false);
        var providerStatisticsCustomizers = new ArrayList(2);
        var providerStatisticsObservability = new ObservabilityCustomizer();
        ((Collection) providerStatisticsCustomizers).add(providerStatisticsObservability);
        var providerStatisticsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) providerStatisticsCustomizers).add(providerStatisticsPermissions);
        var providerStatisticsParameters = new MethodParameter[2];
        providerStatisticsParameters[0] = ((MethodParameter) guidParameter);
        var providerStatisticsParameter = ((ServerMethodParameter) unsafe__recorded[602]);
        providerStatisticsParameters[1] = ((MethodParameter) providerStatisticsParameter);
        var providerStatisticsProduces = new String[1];
        providerStatisticsProduces[0] = "application/json";
        var providerStatisticsInvoker = ((Supplier) startupContext.getValue("proxykey1829"));
        var providerStatisticsMethod = new ServerResourceMethod("GET", "/{guid}/statistics", providerStatisticsProduces, null, null, nameBindingNames, "getCloudServiceProviderStatistics", "Leu/jaldato/pelnovo/api/dto/cloudserviceprovider/CloudServiceProviderStatisticsDetails;", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderStatisticsDetails", providerStatisticsParameters, true, false, false, false, null, providerStatisticsInvoker, statisticsAnnotations, ((List) providerStatisticsCustomizers), null, false);
        providerStatisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        providerStatisticsMethod.setFileFormNames(fileFormNames);
        providerStatisticsMethod.setRunOnVirtualThread(false);
        var listProvidersCustomizers = new ArrayList(2);
        var listProvidersObservability = new ObservabilityCustomizer();
        ((Collection) listProvidersCustomizers).add(listProvidersObservability);
        var listProvidersPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) listProvidersCustomizers).add(listProvidersPermissions);
        // valueOf returns the same enum constant as beanType above. A second lookup gives the same
        // result.
        var providerBeanType = ParameterType.valueOf("BEAN");
        var providerQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderQueryParameters", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderQueryParameters", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderQueryParameters", providerBeanType, true, "Leu/jaldato/pelnovo/api/dto/cloudserviceprovider/CloudServiceProviderQueryParameters;", null, null, false, false, false, null, null, null);
        providerQueryParameter.partFileName = null;
        var listProvidersParameters = new MethodParameter[1];
        listProvidersParameters[0] = ((MethodParameter) providerQueryParameter);
        var listProvidersProduces = new String[1];
        listProvidersProduces[0] = "application/json";
        var listProvidersInvoker = ((Supplier) startupContext.getValue("proxykey1830"));
        // This endpoint shares listAnnotations with listPolicies and mirrors it: GET at the class
        // path with a BEAN query parameter.
        var listProvidersMethod = new ServerResourceMethod("GET", "", listProvidersProduces, null, null, nameBindingNames, "listCloudServiceProviders", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/cloudserviceprovider/CloudServiceProviderListRecord;>;", "java.util.List", listProvidersParameters, true, false, false, false, null, listProvidersInvoker, listAnnotations, ((List) listProvidersCustomizers), null, false);
        listProvidersMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        listProvidersMethod.setFileFormNames(fileFormNames);
        listProvidersMethod.setRunOnVirtualThread(false);
        var rbacContextsCustomizers = new ArrayList(2);
        var rbacContextsObservability = new ObservabilityCustomizer();
        ((Collection) rbacContextsCustomizers).add(rbacContextsObservability);
        var rbacContextsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) rbacContextsCustomizers).add(rbacContextsPermissions);
        var rbacContextsParameters = new MethodParameter[0];
        var rbacContextsProduces = new String[1];
        rbacContextsProduces[0] = "application/json";
        var rbacContextsInvoker = ((Supplier) startupContext.getValue("proxykey1831"));
        // This endpoint takes no parameters and reuses the parameterless GET annotation set from
        // slot 48.
        var rbacContextsMethod = new ServerResourceMethod("GET", "/rbac-contexts", rbacContextsProduces, null, null, nameBindingNames, "listRbacContextHypervisorManagers", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List", rbacContextsParameters, true, false, false, false, null, rbacContextsInvoker, parameterlessGetAnnotations, ((List) rbacContextsCustomizers), null, false);
        rbacContextsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        rbacContextsMethod.setFileFormNames(fileFormNames);
        rbacContextsMethod.setRunOnVirtualThread(false);
        var deleteProviderCustomizers = new ArrayList(2);
        var deleteProviderObservability = new ObservabilityCustomizer();
        ((Collection) deleteProviderCustomizers).add(deleteProviderObservability);
        var deleteProviderPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteProviderCustomizers).add(deleteProviderPermissions);
        var deleteProviderParameters = new MethodParameter[1];
        deleteProviderParameters[0] = ((MethodParameter) guidParameter);
        var deleteProviderInvoker = ((Supplier) startupContext.getValue("proxykey1832"));
        // The provider delete endpoint takes its annotations from slot 577, not from slot 32,
        // which the policy delete endpoint used.
        var deleteProviderAnnotations = ((Set) unsafe__recorded[577]);
        var deleteProviderMethod = new ServerResourceMethod("DELETE", "/{guid}", voidProduces, null, null, nameBindingNames, "deleteCloudServiceProvider", "V", "void", deleteProviderParameters, true, false, false, false, null, deleteProviderInvoker, deleteProviderAnnotations, ((List) deleteProviderCustomizers), null, false);
        deleteProviderMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        deleteProviderMethod.setFileFormNames(fileFormNames);
        deleteProviderMethod.setRunOnVirtualThread(false);
        var changePasswordCustomizers = new ArrayList(2);
        var changePasswordObservability = new ObservabilityCustomizer();
        ((Collection) changePasswordCustomizers).add(changePasswordObservability);
        var changePasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) changePasswordCustomizers).add(changePasswordPermissions);
        // Resolves to the same BODY constant as bodyType.
        var passwordBodyType = ParameterType.valueOf("BODY");
        var changeSecretParameter = new ServerMethodParameter("changeClientSecretRequest", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.ChangeCloudServiceProviderPasswordRequest", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.ChangeCloudServiceProviderPasswordRequest", "eu.jaldato.pelnovo.api.dto.cloudserviceprovider.ChangeCloudServiceProviderPasswordRequest", passwordBodyType, true, "Leu/jaldato/pelnovo/api/dto/cloudserviceprovider/ChangeCloudServiceProviderPasswordRequest;", null, null, false, false, false, null, null, null);
        changeSecretParameter.partFileName = null;
        var changePasswordParameters = new MethodParameter[2];
        changePasswordParameters[0] = ((MethodParameter) guidParameter);
        changePasswordParameters[1] = ((MethodParameter) changeSecretParameter);
        var changePasswordInvoker = ((Supplier) startupContext.getValue("proxykey1833"));
        // The slot 635 annotation set is shared by changePassword and updateProvider.
        // updateProvider reads the slot again directly, and since nothing writes slot 635 in
        // between, both get the same object.
        var providerUpdateAnnotations = ((Set) unsafe__recorded[635]);
        // This is a void PUT, so it uses the shared produces array from slot 31 and no consumes
        // array.
        var changePasswordMethod = new ServerResourceMethod("PUT", "/{guid}/password", voidProduces, null, null, nameBindingNames, "changeCloudServiceProviderPassword", "V", "void", changePasswordParameters, true, false, false, false, null, changePasswordInvoker, providerUpdateAnnotations, ((List) changePasswordCustomizers), null, false);
        changePasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        changePasswordMethod.setFileFormNames(fileFormNames);
        changePasswordMethod.setRunOnVirtualThread(false);
        var updateProviderCustomizers = new ArrayList(2);
        var updateProviderObservability = new ObservabilityCustomizer();
        ((Collection) updateProviderCustomizers).add(updateProviderObservability);
        var updateProviderPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) updateProviderCustomizers).add(updateProviderPermissions);
        var updateProviderParameters = new MethodParameter[2];
        updateProviderParameters[0] = ((MethodParameter) guidParameter);
        updateProviderParameters[1] = ((MethodParameter) providerRequestParameter);
        var updateProviderInvoker = ((Supplier) startupContext.getValue("proxykey1834"));
        // The guid comes first and the shared provider request body second, the reverse of the
        // order used by updatePolicy.
        var updateProviderMethod = new ServerResourceMethod("PUT", "/{guid}", voidProduces, null, null, nameBindingNames, "updateCloudServiceProvider", "V", "void", updateProviderParameters, true, false, false, false, null, updateProviderInvoker, ((Set) unsafe__recorded[635]), ((List) updateProviderCustomizers), null, false);
        updateProviderMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController");
        updateProviderMethod.setFileFormNames(fileFormNames);
        updateProviderMethod.setRunOnVirtualThread(false);
        // The results are published back into the same array: the provider class at 772, then its
        // nine methods at 773 to 781 in construction order. This keeps them reachable after the
        // method returns, since nothing here attaches them to the class.
        unsafe__recorded[772] = providerResourceClass;
        unsafe__recorded[773] = createProviderMethod;
        unsafe__recorded[774] = getProviderMethod;
        unsafe__recorded[775] = providerPasswordMethod;
        unsafe__recorded[776] = providerStatisticsMethod;
        unsafe__recorded[777] = listProvidersMethod;
        unsafe__recorded[778] = rbacContextsMethod;
        unsafe__recorded[779] = deleteProviderMethod;
        unsafe__recorded[780] = changePasswordMethod;
        unsafe__recorded[781] = updateProviderMethod;
    }
}
