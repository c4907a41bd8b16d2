/*
 * Builds the runtime model of a set of REST endpoints and attaches them to resource classes
 * collected in a shared list. Everything reused comes from the `objects` array by fixed index:
 * parameter objects, annotation-name sets, some customizer lists, the resource-class list and the
 * class-level exception mapper map. Each endpoint's invoker and each new class's BeanFactory come
 * from the StartupContext by string key. Every endpoint follows the same steps: a fresh customizer
 * list, a parameter array, produces and sometimes consumes arrays, the ServerResourceMethod
 * constructor, then three setters. The method reads slots up to 818 and writes its last results
 * into slots 819 to 822, so those slots must be filled before it runs.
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
 * Startup task that sets up the REST deployment. It builds resource methods, their
 * parameters and customizers for several controllers, registers them on resource
 * classes, and stores the results back in the shared array.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs straight through with no branches or loops, so each endpoint is built exactly once per
     * call. If any array slot holds an object of another type, its cast throws ClassCastException
     * and stops everything after it, including the array writes at the end.
     */
    public void deploy_72(StartupContext context, Object[] objects) {
        // This first endpoint takes its customizer list ready-made from slot 811. Every later
        // endpoint in this method builds its own list, so changing how customizers are built below
        // does not affect this one.
        List getPolicyCustomizers = ((List) objects[811]);
        // Each parameter array is sized to the endpoint's argument count: 1 here, 0 for the
        // detailed list, 2 for update.
        MethodParameter[] getPolicyParams = new MethodParameter[1];
        // The one parameter object from slot 14 is shared by every endpoint whose path has a
        // {guid} segment: get, delete, update, snapshot-required and single cancel. Any change
        // made to it through one endpoint is seen by all five.
        ServerMethodParameter guidParam = ((ServerMethodParameter) objects[14]);
        getPolicyParams[0] = ((MethodParameter) guidParam);
        String[] getPolicyProduces = new String[1];
        getPolicyProduces[0] = "application/json";
        // The Set from slot 69 goes to get, list, delete and update. Detailed list and validation
        // on the same class take the Set from slot 1 instead, so endpoints of one class do not all
        // share the same set.
        Set policyBindings = ((Set) objects[69]);
        // The invoker keys run in sequence and each is used once. getValue returns Object, so a
        // value of the wrong type fails only at the Supplier cast inside the constructor call.
        Object getPolicyInvoker = context.getValue("proxykey1902");
        Set getPolicyAnnotations = ((Set) objects[128]);
        // Arguments run as: verb, path relative to the class path, produces, two nulls (the second
        // slot takes a consumes array for the PUT endpoints below), the Set from slot 69, Java
        // method name, return type as a JVM signature, its plain class name, then parameters,
        // flags, invoker, annotation names and customizers. With the class path set later,
        // "/{guid}" becomes "/policies/vm-snapshot/{guid}".
        ServerResourceMethod getPolicy = new ServerResourceMethod("GET", "/{guid}", getPolicyProduces, null, null, policyBindings, "getVmSnapshotMgmtPolicy", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/VmSnapshotMgmtPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyDetails", getPolicyParams, true, false, false, false, null, ((Supplier) getPolicyInvoker), getPolicyAnnotations, getPolicyCustomizers, null, false);
        ((ServerResourceMethod) getPolicy).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        // One Set from slot 5 is handed to every endpoint built in this method, so they all share
        // a single instance.
        Set fileFormNames = ((Set) objects[5]);
        ((ServerResourceMethod) getPolicy).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) getPolicy).setRunOnVirtualThread(false);
        // Capacity 2 matches the two customizers added next, so the list never resizes. Each
        // endpoint gets its own list, so editing one endpoint's chain never changes another's.
        ArrayList listDetailedCustomizers = new ArrayList((2));
        // The observability customizer is added first and so sits at index 0; the security
        // customizer added after it sits at index 1.
        ObservabilityCustomizer listDetailedObservability = new ObservabilityCustomizer();
        listDetailedCustomizers.add(listDetailedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listDetailedSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listDetailedCustomizers.add(listDetailedSecurity);
        // A zero-length array, not null, marks an endpoint with no arguments. Its length is 0, the
        // same shape as the arrays of other endpoints.
        MethodParameter[] listDetailedParams = new MethodParameter[0];
        String[] listDetailedProduces = new String[1];
        listDetailedProduces[0] = "application/json";
        // The Set from slot 1 is the one passed by most endpoints in this method. The exceptions
        // are the four policy endpoints that take slot 69 and the three registration endpoints
        // that take slot 111.
        Set defaultBindings = ((Set) objects[1]);
        // Keys increase by one per endpoint or factory, from proxykey1902 here to proxykey1919 for
        // the last invoker, with the class factories interleaved at 1908, 1911, 1915 and 1917.
        Object listDetailedInvoker = context.getValue("proxykey1903");
        Set listDetailedAnnotations = ((Set) objects[48]);
        // The signature keeps the generic element type,
        // "Ljava/util/List<L...VmSnapshotMgmtPolicyDetails;>;", while the next argument holds only
        // the erased "java.util.List". "/detailed" is a literal segment, so it can sit beside the
        // GET "/{guid}" template on the same class.
        ServerResourceMethod listDetailed = new ServerResourceMethod("GET", "/detailed", listDetailedProduces, null, null, defaultBindings, "listDetailedVmSnapshotMgmtPolicies", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/snapshot/VmSnapshotMgmtPolicyDetails;>;", "java.util.List", listDetailedParams, true, false, false, false, null, ((Supplier) listDetailedInvoker), listDetailedAnnotations, ((List) listDetailedCustomizers), null, false);
        ((ServerResourceMethod) listDetailed).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        ((ServerResourceMethod) listDetailed).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) listDetailed).setRunOnVirtualThread(false);
        // Built the same way as the detailed-list customizers, again as a separate two-element
        // list.
        ArrayList listPoliciesCustomizers = new ArrayList((2));
        ObservabilityCustomizer listPoliciesObservability = new ObservabilityCustomizer();
        listPoliciesCustomizers.add(listPoliciesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPoliciesSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listPoliciesCustomizers.add(listPoliciesSecurity);
        // One slot, filled from slot 456 rather than from the shared guid parameter, because this
        // endpoint's path has no {guid} segment.
        MethodParameter[] listPoliciesParams = new MethodParameter[1];
        // The double cast goes first to ServerMethodParameter, then to MethodParameter. A slot
        // holding a MethodParameter that is not a ServerMethodParameter would fail the first cast.
        listPoliciesParams[0] = ((MethodParameter) ((ServerMethodParameter) objects[456]));
        String[] listPoliciesProduces = new String[1];
        listPoliciesProduces[0] = "application/json";
        Object listPoliciesInvoker = context.getValue("proxykey1904");
        Set listPoliciesAnnotations = ((Set) objects[83]);
        // The empty path "" makes this endpoint answer at the class path itself,
        // "/policies/vm-snapshot", with no extra segment.
        ServerResourceMethod listPolicies = new ServerResourceMethod("GET", "", listPoliciesProduces, null, null, policyBindings, "listVmSnapshotMgmtPolicies", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/snapshot/VmSnapshotMgmtPolicyListRecord;>;", "java.util.List", listPoliciesParams, true, false, false, false, null, ((Supplier) listPoliciesInvoker), listPoliciesAnnotations, ((List) listPoliciesCustomizers), null, false);
        ((ServerResourceMethod) listPolicies).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        ((ServerResourceMethod) listPolicies).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) listPolicies).setRunOnVirtualThread(false);
        // A separate customizer list for delete, with observability at index 0 and security at
        // index 1.
        ArrayList deletePolicyCustomizers = new ArrayList((2));
        ObservabilityCustomizer deletePolicyObservability = new ObservabilityCustomizer();
        deletePolicyCustomizers.add(deletePolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePolicySecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deletePolicyCustomizers.add(deletePolicySecurity);
        // Delete's only argument is the shared {guid} parameter from slot 14.
        MethodParameter[] deletePolicyParams = new MethodParameter[1];
        deletePolicyParams[0] = ((MethodParameter) guidParam);
        // Delete does not build a fresh one-element array. It takes its produces array from slot
        // 31, so its media types are whatever that shared array holds.
        String[] deletePolicyProduces = ((String[]) objects[31]);
        Object deletePolicyInvoker = context.getValue("proxykey1905");
        Set deletePolicyAnnotations = ((Set) objects[588]);
        // A void method is written as the descriptor "V" with the simple name "void".
        ServerResourceMethod deletePolicy = new ServerResourceMethod("DELETE", "/{guid}", deletePolicyProduces, null, null, policyBindings, "deleteVmSnapshotMgmtPolicy", "V", "void", deletePolicyParams, true, false, false, false, null, ((Supplier) deletePolicyInvoker), deletePolicyAnnotations, ((List) deletePolicyCustomizers), null, false);
        ((ServerResourceMethod) deletePolicy).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        ((ServerResourceMethod) deletePolicy).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) deletePolicy).setRunOnVirtualThread(false);
        // Consumes arrays appear only on the two PUT endpoints. They go in the constructor's fifth
        // argument, and every GET, DELETE and POST endpoint here passes null in that position.
        String[] validationConsumes = new String[1];
        validationConsumes[0] = "application/json";
        ArrayList validationCustomizers = new ArrayList((2));
        ObservabilityCustomizer validationObservability = new ObservabilityCustomizer();
        validationCustomizers.add(validationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer validationSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        validationCustomizers.add(validationSecurity);
        MethodParameter[] validationParams = new MethodParameter[1];
        // Slot 812 supplies the request-body parameter for both validation and update, so those
        // two endpoints share one parameter object.
        validationParams[0] = ((MethodParameter) ((ServerMethodParameter) objects[812]));
        String[] validationProduces = new String[1];
        validationProduces[0] = "application/json";
        Object validationInvoker = context.getValue("proxykey1906");
        Set validationAnnotations = ((Set) objects[408]);
        // PUT "/validation" and PUT "/{guid}" live on the same class. Both templates match a
        // request to ".../validation" by shape, so choosing between them relies on the standard
        // JAX-RS rule that prefers the template with more literal characters.
        ServerResourceMethod validation = new ServerResourceMethod("PUT", "/validation", validationProduces, null, validationConsumes, defaultBindings, "getProjectHypervisorClusterScopeValidationForPolicy", "Leu/jaldato/pelnovo/api/dto/policies/autoassignment/PolicyProjectAndClusterScopeValidationResultListRecord;", "eu.jaldato.pelnovo.api.dto.policies.autoassignment.PolicyProjectAndClusterScopeValidationResultListRecord", validationParams, true, false, false, false, null, ((Supplier) validationInvoker), validationAnnotations, ((List) validationCustomizers), null, false);
        ((ServerResourceMethod) validation).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        ((ServerResourceMethod) validation).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) validation).setRunOnVirtualThread(false);
        // The update endpoint builds its own consumes array instead of reusing the validation one,
        // although both hold "application/json".
        String[] updatePolicyConsumes = new String[1];
        updatePolicyConsumes[0] = "application/json";
        ArrayList updatePolicyCustomizers = new ArrayList((2));
        ObservabilityCustomizer updatePolicyObservability = new ObservabilityCustomizer();
        updatePolicyCustomizers.add(updatePolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePolicySecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updatePolicyCustomizers.add(updatePolicySecurity);
        // Index 0 holds the shared guid parameter from slot 14 and index 1 the body parameter from
        // slot 812, giving a length of 2.
        MethodParameter[] updatePolicyParams = new MethodParameter[2];
        updatePolicyParams[0] = ((MethodParameter) guidParam);
        updatePolicyParams[1] = ((MethodParameter) ((ServerMethodParameter) objects[812]));
        String[] updatePolicyProduces = new String[1];
        updatePolicyProduces[0] = "application/json";
        Object updatePolicyInvoker = context.getValue("proxykey1907");
        // The annotation-name set comes from slot 589, a different slot from delete's 588, even
        // though both endpoints use "/{guid}".
        Set updatePolicyAnnotations = ((Set) objects[589]);
        ServerResourceMethod updatePolicy = new ServerResourceMethod("PUT", "/{guid}", updatePolicyProduces, null, updatePolicyConsumes, policyBindings, "updateVmSnapshotMgmtPolicy", "Leu/jaldato/pelnovo/api/dto/policies/snapshot/VmSnapshotMgmtPolicyDetails;", "eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyDetails", updatePolicyParams, true, false, false, false, null, ((Supplier) updatePolicyInvoker), updatePolicyAnnotations, ((List) updatePolicyCustomizers), null, false);
        ((ServerResourceMethod) updatePolicy).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController");
        ((ServerResourceMethod) updatePolicy).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) updatePolicy).setRunOnVirtualThread(false);
        // The policy class comes ready-made from slot 813, unlike the four classes below that are
        // created here. Its class name, factory and exception mappers are not set in this method.
        ResourceClass policyResource = ((ResourceClass) objects[813]);
        // Endpoints are appended to the list returned by getMethods, in call order.
        List policyMethods = ((List) policyResource.getMethods());
        // The four methods from slots 814 to 817 are added first, then the six built above. The
        // class ends with ten more entries in that order.
        ServerResourceMethod otherPolicyMethod1 = ((ServerResourceMethod) objects[814]);
        policyMethods.add(otherPolicyMethod1);
        ServerResourceMethod otherPolicyMethod2 = ((ServerResourceMethod) objects[815]);
        policyMethods.add(otherPolicyMethod2);
        ServerResourceMethod otherPolicyMethod3 = ((ServerResourceMethod) objects[816]);
        policyMethods.add(otherPolicyMethod3);
        ServerResourceMethod otherPolicyMethod4 = ((ServerResourceMethod) objects[817]);
        policyMethods.add(otherPolicyMethod4);
        policyMethods.add(getPolicy);
        policyMethods.add(listDetailed);
        policyMethods.add(listPolicies);
        policyMethods.add(deletePolicy);
        policyMethods.add(validation);
        policyMethods.add(updatePolicy);
        // This class path prefixes every method path above. For example, update's "/{guid}"
        // becomes "/policies/vm-snapshot/{guid}".
        policyResource.setPath("/policies/vm-snapshot");
        policyResource.setPathParameters(fileFormNames);
        // The per-request flag is set to false on every class this method touches.
        policyResource.setPerRequestResource(false);
        // The List from slot 8 collects the resource classes. Each class is appended only after
        // its methods and path are in place, so the order is policy, snapshot, registration,
        // configuration.
        List resourceClasses = ((List) objects[8]);
        resourceClasses.add(policyResource);
        // A new class is built from scratch: exception mappers, class name, factory and form flag,
        // then its methods and path.
        ResourceClass snapshotResource = new ResourceClass();
        // One map from slot 9 is set on all four new classes, so they share a single
        // exception-mapper instance.
        Map exceptionMappers = ((Map) objects[9]);
        snapshotResource.setClassLevelExceptionMappers(exceptionMappers);
        snapshotResource.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.snapshotrequirement.snapshotrequirementcontroller.OpenStackSnapshotController");
        // Each new class gets its BeanFactory from the context under its own key. The cast throws
        // ClassCastException if the stored value is of another type.
        snapshotResource.setFactory(((BeanFactory) context.getValue("proxykey1908")));
        snapshotResource.setFormParamRequired(false);
        ArrayList diskReqCustomizers = new ArrayList((2));
        ObservabilityCustomizer diskReqObservability = new ObservabilityCustomizer();
        diskReqCustomizers.add(diskReqObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer diskReqSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        diskReqCustomizers.add(diskReqSecurity);
        // ParameterType.valueOf throws IllegalArgumentException when no constant matches. "PATH"
        // and "BODY" must therefore match the enum names exactly, including case.
        ParameterType pathType = ParameterType.valueOf("PATH");
        // The name "vmGuid" matches the {vmGuid} segment in the path "/{vmGuid}/disks" built
        // below. All three type strings are java.lang.String, and "Ljava/lang/String;" is that
        // type in descriptor form.
        ServerMethodParameter vmGuidParam = new ServerMethodParameter("vmGuid", "java.lang.String", "java.lang.String", "java.lang.String", ((ParameterType) pathType), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        // partFileName is a public field assigned directly after construction; it is left null
        // here.
        vmGuidParam.partFileName = null;
        MethodParameter[] diskReqParams = new MethodParameter[1];
        diskReqParams[0] = ((MethodParameter) vmGuidParam);
        String[] diskReqProduces = new String[1];
        diskReqProduces[0] = "application/json";
        // The invoker is looked up under its own key, separate from the factory key used for this
        // class just above.
        Object diskReqInvoker = context.getValue("proxykey1909");
        // The Set from slot 22 is passed to both snapshot endpoints, so they share one
        // annotation-name set.
        Set snapshotAnnotations = ((Set) objects[22]);
        // Relative to this class's path, the template has two segments: the vmGuid value and the
        // literal "disks".
        ServerResourceMethod diskRequirements = new ServerResourceMethod("GET", "/{vmGuid}/disks", diskReqProduces, null, null, defaultBindings, "getDiskRequirements", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/openstack/snapshotrequirement/model/DiskSnapshotRequirementResponse;>;", "java.util.List", diskReqParams, true, false, false, false, null, ((Supplier) diskReqInvoker), snapshotAnnotations, ((List) diskReqCustomizers), null, false);
        ((ServerResourceMethod) diskRequirements).setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.snapshotrequirement.snapshotrequirementcontroller.OpenStackSnapshotController");
        ((ServerResourceMethod) diskRequirements).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) diskRequirements).setRunOnVirtualThread(false);
        // A fresh customizer list for the second snapshot endpoint, with the same two kinds in the
        // same order.
        ArrayList snapshotReqCustomizers = new ArrayList((2));
        ObservabilityCustomizer snapshotReqObservability = new ObservabilityCustomizer();
        snapshotReqCustomizers.add(snapshotReqObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer snapshotReqSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        snapshotReqCustomizers.add(snapshotReqSecurity);
        MethodParameter[] snapshotReqParams = new MethodParameter[1];
        // This endpoint reuses the slot-14 parameter, so its path must carry a {guid} segment,
        // which "/{guid}" does.
        snapshotReqParams[0] = ((MethodParameter) guidParam);
        String[] snapshotReqProduces = new String[1];
        snapshotReqProduces[0] = "application/json";
        Object snapshotReqInvoker = context.getValue("proxykey1910");
        // GET "/{guid}" and GET "/{vmGuid}/disks" do not overlap, because the first has one
        // segment after the class path and the second has two.
        ServerResourceMethod snapshotRequired = new ServerResourceMethod("GET", "/{guid}", snapshotReqProduces, null, null, defaultBindings, "isSnapshotRequired", "Leu/jaldato/pelnovo/api/virtualprovider/openstack/snapshotrequirement/model/SnapshotRequirementResponse;", "eu.jaldato.pelnovo.api.virtualprovider.openstack.snapshotrequirement.model.SnapshotRequirementResponse", snapshotReqParams, true, false, false, false, null, ((Supplier) snapshotReqInvoker), snapshotAnnotations, ((List) snapshotReqCustomizers), null, false);
        ((ServerResourceMethod) snapshotRequired).setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.snapshotrequirement.snapshotrequirementcontroller.OpenStackSnapshotController");
        ((ServerResourceMethod) snapshotRequired).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) snapshotRequired).setRunOnVirtualThread(false);
        // Disks is added before the snapshot-required endpoint, giving this class two methods in
        // that order.
        List snapshotMethods = ((List) snapshotResource.getMethods());
        snapshotMethods.add(diskRequirements);
        snapshotMethods.add(snapshotRequired);
        // This class path prefixes both templates above, for example giving ".../{vmGuid}/disks".
        snapshotResource.setPath("/openstackSnapshot");
        snapshotResource.setPathParameters(fileFormNames);
        snapshotResource.setPerRequestResource(false);
        resourceClasses.add(snapshotResource);
        // A third new class, filled in the same order as the snapshot class: mappers, class name,
        // factory and form flag.
        ResourceClass registrationResource = new ResourceClass();
        registrationResource.setClassLevelExceptionMappers(exceptionMappers);
        registrationResource.setClassName("eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController");
        registrationResource.setFactory(((BeanFactory) context.getValue("proxykey1911")));
        registrationResource.setFormParamRequired(false);
        ArrayList registerCustomizers = new ArrayList((2));
        ObservabilityCustomizer registerObservability = new ObservabilityCustomizer();
        registerCustomizers.add(registerObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer registerSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        registerCustomizers.add(registerSecurity);
        // Here the annotation names are built as a fresh HashSet rather than read from the array.
        // Because it is a set, the order of the adds does not matter and a repeated name would be
        // stored once.
        HashSet registerAnnotations = new HashSet();
        registerAnnotations.add("jakarta.ws.rs.POST");
        registerAnnotations.add("jakarta.transaction.Transactional");
        registerAnnotations.add("jakarta.ws.rs.Produces");
        registerAnnotations.add("jakarta.ws.rs.Path");
        // Each BODY parameter makes its own valueOf call. Enum constants are singletons, so
        // registerBodyType, authBodyType and cancelBodyType are the same object.
        ParameterType registerBodyType = ParameterType.valueOf("BODY");
        // The three type-name strings are identical because the body type is a plain, non-generic
        // class. The signature is the same class in descriptor form.
        ServerMethodParameter registerRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppsRequest", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppsRequest", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppsRequest", ((ParameterType) registerBodyType), true, "Leu/jaldato/pelnovo/api/dto/clouddeviceregistration/RegisterDeviceAndAppsRequest;", null, null, false, false, false, null, null, null);
        registerRequestParam.partFileName = null;
        MethodParameter[] registerParams = new MethodParameter[1];
        registerParams[0] = ((MethodParameter) registerRequestParam);
        String[] registerProduces = new String[1];
        registerProduces[0] = "application/json";
        // The Set from slot 111 is used by all three registration endpoints and by no other
        // endpoint in this method.
        Set registrationBindings = ((Set) objects[111]);
        Object registerInvoker = context.getValue("proxykey1912");
        // This endpoint takes a body but passes null for consumes, unlike the two PUT endpoints
        // above.
        ServerResourceMethod register = new ServerResourceMethod("POST", "/register", registerProduces, null, null, registrationBindings, "register", "Leu/jaldato/pelnovo/api/dto/clouddeviceregistration/RegisterDeviceAndAppsResponse;", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppsResponse", registerParams, true, false, false, false, null, ((Supplier) registerInvoker), ((Set) registerAnnotations), ((List) registerCustomizers), null, false);
        ((ServerResourceMethod) register).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController");
        ((ServerResourceMethod) register).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) register).setRunOnVirtualThread(false);
        ArrayList authCustomizers = new ArrayList((2));
        ObservabilityCustomizer authObservability = new ObservabilityCustomizer();
        authCustomizers.add(authObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer authSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        authCustomizers.add(authSecurity);
        // This set holds five names, including two jakarta.validation entries, against four for
        // register. The sets are separate objects, so adding to one does not change the other.
        HashSet authAnnotations = new HashSet();
        authAnnotations.add("jakarta.ws.rs.POST");
        authAnnotations.add("jakarta.transaction.Transactional");
        authAnnotations.add("jakarta.validation.Valid");
        authAnnotations.add("jakarta.validation.constraints.NotNull");
        authAnnotations.add("jakarta.ws.rs.Path");
        ParameterType authBodyType = ParameterType.valueOf("BODY");
        // A separate parameter object with a different body type, also named "request". It is not
        // shared with register.
        ServerMethodParameter authRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppAuthRequest", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppAuthRequest", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppAuthRequest", ((ParameterType) authBodyType), true, "Leu/jaldato/pelnovo/api/dto/clouddeviceregistration/RegisterDeviceAndAppAuthRequest;", null, null, false, false, false, null, null, null);
        authRequestParam.partFileName = null;
        MethodParameter[] authParams = new MethodParameter[1];
        authParams[0] = ((MethodParameter) authRequestParam);
        String[] authProduces = new String[1];
        authProduces[0] = "application/json";
        Object authInvoker = context.getValue("proxykey1913");
        // "/auth" and "/register" are both POST on the same class and differ only in their literal
        // segment.
        ServerResourceMethod auth = new ServerResourceMethod("POST", "/auth", authProduces, null, null, registrationBindings, "registerDeviceAndAppAuth", "Leu/jaldato/pelnovo/api/dto/clouddeviceregistration/RegisterDeviceAndAppAuthResponse;", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppAuthResponse", authParams, true, false, false, false, null, ((Supplier) authInvoker), ((Set) authAnnotations), ((List) authCustomizers), null, false);
        ((ServerResourceMethod) auth).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController");
        ((ServerResourceMethod) auth).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) auth).setRunOnVirtualThread(false);
        ArrayList deviceCodeCustomizers = new ArrayList((2));
        ObservabilityCustomizer deviceCodeObservability = new ObservabilityCustomizer();
        deviceCodeCustomizers.add(deviceCodeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deviceCodeSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deviceCodeCustomizers.add(deviceCodeSecurity);
        // Only two annotation names: the GET and Produces entries.
        HashSet deviceCodeAnnotations = new HashSet();
        deviceCodeAnnotations.add("jakarta.ws.rs.GET");
        deviceCodeAnnotations.add("jakarta.ws.rs.Produces");
        // No arguments, and the empty path means it answers at "/cloud-device-registration"
        // itself.
        MethodParameter[] deviceCodeParams = new MethodParameter[0];
        String[] deviceCodeProduces = new String[1];
        deviceCodeProduces[0] = "application/json";
        Object deviceCodeInvoker = context.getValue("proxykey1914");
        ServerResourceMethod deviceCode = new ServerResourceMethod("GET", "", deviceCodeProduces, null, null, registrationBindings, "getDeviceCode", "Leu/jaldato/pelnovo/api/dto/clouddeviceregistration/DeviceRegistrationCodeResponse;", "eu.jaldato.pelnovo.api.dto.clouddeviceregistration.DeviceRegistrationCodeResponse", deviceCodeParams, true, false, false, false, null, ((Supplier) deviceCodeInvoker), ((Set) deviceCodeAnnotations), ((List) deviceCodeCustomizers), null, false);
        ((ServerResourceMethod) deviceCode).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController");
        ((ServerResourceMethod) deviceCode).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) deviceCode).setRunOnVirtualThread(false);
        // The order is register, auth, then device code; the class is appended to the shared list
        // only after its path is set.
        List registrationMethods = ((List) registrationResource.getMethods());
        registrationMethods.add(register);
        registrationMethods.add(auth);
        registrationMethods.add(deviceCode);
        registrationResource.setPath("/cloud-device-registration");
        registrationResource.setPathParameters(fileFormNames);
        registrationResource.setPerRequestResource(false);
        resourceClasses.add(registrationResource);
        // A fourth new class that receives a single endpoint.
        ResourceClass configurationResource = new ResourceClass();
        configurationResource.setClassLevelExceptionMappers(exceptionMappers);
        configurationResource.setClassName("eu.jaldato.pelnovo.api.controller.ConfigurationController");
        configurationResource.setFactory(((BeanFactory) context.getValue("proxykey1915")));
        configurationResource.setFormParamRequired(false);
        ArrayList closeWizardCustomizers = new ArrayList((2));
        ObservabilityCustomizer closeWizardObservability = new ObservabilityCustomizer();
        closeWizardCustomizers.add(closeWizardObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer closeWizardSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        closeWizardCustomizers.add(closeWizardSecurity);
        // Four names, including a project-specific access annotation that is stored only as a
        // string here.
        HashSet closeWizardAnnotations = new HashSet();
        closeWizardAnnotations.add("jakarta.ws.rs.POST");
        closeWizardAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        closeWizardAnnotations.add("jakarta.ws.rs.Produces");
        closeWizardAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] closeWizardParams = new MethodParameter[0];
        String[] closeWizardProduces = new String[1];
        closeWizardProduces[0] = "application/json";
        Object closeWizardInvoker = context.getValue("proxykey1916");
        // A POST with no parameters and a void return, written "V" and "void". Its full path
        // becomes "/configuration/close-wizard".
        ServerResourceMethod closeWizard = new ServerResourceMethod("POST", "/close-wizard", closeWizardProduces, null, null, defaultBindings, "closeWizard", "V", "void", closeWizardParams, true, false, false, false, null, ((Supplier) closeWizardInvoker), ((Set) closeWizardAnnotations), ((List) closeWizardCustomizers), null, false);
        ((ServerResourceMethod) closeWizard).setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ConfigurationController");
        ((ServerResourceMethod) closeWizard).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) closeWizard).setRunOnVirtualThread(false);
        List configurationMethods = ((List) configurationResource.getMethods());
        configurationMethods.add(closeWizard);
        configurationResource.setPath("/configuration");
        configurationResource.setPathParameters(fileFormNames);
        configurationResource.setPerRequestResource(false);
        resourceClasses.add(configurationResource);
        // The workflow class gets its mappers, class name, factory and form flag here. In this
        // method it gets no path or methods and is not added to the list from slot 8; it leaves
        // through slot 820.
        ResourceClass workflowResource = new ResourceClass();
        workflowResource.setClassLevelExceptionMappers(exceptionMappers);
        workflowResource.setClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        workflowResource.setFactory(((BeanFactory) context.getValue("proxykey1917")));
        workflowResource.setFormParamRequired(false);
        ArrayList cancelMultipleCustomizers = new ArrayList((2));
        ObservabilityCustomizer cancelMultipleObservability = new ObservabilityCustomizer();
        cancelMultipleCustomizers.add(cancelMultipleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer cancelMultipleSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        cancelMultipleCustomizers.add(cancelMultipleSecurity);
        ParameterType cancelBodyType = ParameterType.valueOf("BODY");
        // The body parameter for bulk cancel is built here and is used only by that endpoint.
        ServerMethodParameter cancelRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionCancelRequest", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionCancelRequest", "eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionCancelRequest", ((ParameterType) cancelBodyType), true, "Leu/jaldato/pelnovo/api/dto/workflowexecution/WorkflowExecutionCancelRequest;", null, null, false, false, false, null, null, null);
        cancelRequestParam.partFileName = null;
        MethodParameter[] cancelMultipleParams = new MethodParameter[1];
        cancelMultipleParams[0] = ((MethodParameter) cancelRequestParam);
        String[] cancelMultipleProduces = new String[1];
        cancelMultipleProduces[0] = "application/json";
        Object cancelMultipleInvoker = context.getValue("proxykey1918");
        // Bulk cancel reads its annotation names from slot 818, while single cancel below builds
        // its own set of nine names.
        Set cancelMultipleAnnotations = ((Set) objects[818]);
        // The return type keeps its generic element in the signature while the simple name is the
        // erased "java.util.List".
        ServerResourceMethod cancelMultiple = new ServerResourceMethod("POST", "/cancel", cancelMultipleProduces, null, null, defaultBindings, "cancelMultipleWorkflowExecutions", "Ljava/util/List<Leu/jaldato/pelnovo/api/workflow/execution/application/query/dto/WorkflowExecutionResponseDto;>;", "java.util.List", cancelMultipleParams, true, false, false, false, null, ((Supplier) cancelMultipleInvoker), cancelMultipleAnnotations, ((List) cancelMultipleCustomizers), null, false);
        ((ServerResourceMethod) cancelMultiple).setActualDeclaringClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        ((ServerResourceMethod) cancelMultiple).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) cancelMultiple).setRunOnVirtualThread(false);
        ArrayList cancelCustomizers = new ArrayList((2));
        ObservabilityCustomizer cancelObservability = new ObservabilityCustomizer();
        cancelCustomizers.add(cancelObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer cancelSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        cancelCustomizers.add(cancelSecurity);
        // Nine names, of which OpenAPI and access annotations are stored only as strings. HashSet
        // ordering makes the add order irrelevant.
        HashSet cancelAnnotations = new HashSet();
        cancelAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        cancelAnnotations.add("jakarta.ws.rs.POST");
        cancelAnnotations.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        cancelAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        cancelAnnotations.add("jakarta.transaction.Transactional");
        cancelAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        cancelAnnotations.add("jakarta.ws.rs.Produces");
        cancelAnnotations.add("jakarta.ws.rs.PathParam");
        cancelAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] cancelParams = new MethodParameter[1];
        // Reuses the slot-14 guid parameter, which the "/{guid}/cancel" template needs.
        cancelParams[0] = ((MethodParameter) guidParam);
        String[] cancelProduces = new String[1];
        cancelProduces[0] = "application/json";
        Object cancelInvoker = context.getValue("proxykey1919");
        // "/cancel" has one segment and "/{guid}/cancel" has two, so the two POST templates never
        // match the same request.
        ServerResourceMethod cancel = new ServerResourceMethod("POST", "/{guid}/cancel", cancelProduces, null, null, defaultBindings, "cancelWorkflowExecution", "Leu/jaldato/pelnovo/api/workflow/execution/application/query/dto/WorkflowExecutionResponseDto;", "eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionResponseDto", cancelParams, true, false, false, false, null, ((Supplier) cancelInvoker), ((Set) cancelAnnotations), ((List) cancelCustomizers), null, false);
        ((ServerResourceMethod) cancel).setActualDeclaringClassName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController");
        ((ServerResourceMethod) cancel).setFileFormNames(fileFormNames);
        ((ServerResourceMethod) cancel).setRunOnVirtualThread(false);
        // Built like the other customizer lists, but no endpoint in this method uses it; it is
        // stored in slot 819.
        ArrayList nextCustomizers = new ArrayList((2));
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        nextCustomizers.add(nextObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nextCustomizers.add(nextSecurity);
        // The four writes target slots 819 to 822, all past the highest slot read here (818), so
        // they overwrite nothing this method used. They run only if every earlier step succeeded.
        objects[819] = nextCustomizers;
        // The workflow class is stored without a path or methods. The two cancel endpoints go into
        // the next two slots unattached to it.
        objects[820] = workflowResource;
        objects[821] = cancelMultiple;
        objects[822] = cancel;
    }
}
