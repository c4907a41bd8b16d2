/*
 * Builds the in-memory REST model for three controllers at application startup. It finishes the
 * hypervisor resource class started by earlier steps, builds and registers the backup file
 * location resource, and begins the license resource. Each endpoint is a ServerResourceMethod made
 * from an HTTP verb, a path, media types, parameter descriptors, an invoker supplier fetched from
 * the StartupContext by key, annotation names and a customizer list. deploy_64 shares state with
 * other steps only through the objects array: it reads slots filled earlier and writes slots for a
 * later step, so the steps must run in their fixed order.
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
 * Implements StartupTask; deploy_64 keeps no fields and works only on the startup context and the
 * shared array it is given.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Completes the hypervisor resource class, registers the backup file location resource
    // and starts the license resource; objects needed by later steps are kept in the array.
    public void deploy_64(StartupContext context, Object[] objects) {
        // Every endpoint gets a new ObservabilityCustomizer followed by a new
        // HttpPermissionsOnlyCustomizer, and that pair forms the customizer list passed to its
        // ServerResourceMethod constructor.
        ObservabilityCustomizer forRestoreObservability = new ObservabilityCustomizer();
        // This first list is not new: it comes from the shared array, so it is the same object an
        // earlier step stored. The two customizers are appended after whatever it already holds.
        List forRestoreCustomizers = (List) objects[732];
        forRestoreCustomizers.add(forRestoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forRestorePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forRestoreCustomizers.add(forRestorePermissions);
        MethodParameter[] forRestoreParameters = new MethodParameter[1];
        // The parameter descriptor was built by an earlier step; the cast throws
        // ClassCastException at startup if that slot holds another type.
        forRestoreParameters[0] = (ServerMethodParameter) objects[733];
        String[] forRestoreProduces = new String[1];
        forRestoreProduces[0] = "application/json";
        // This one set of name binding names is passed to every method built below, in all three
        // controllers, as a single shared object.
        Set nameBindingNames = (Set) objects[1];
        // Each endpoint's invoker is looked up in the StartupContext under its own key and cast to
        // Supplier when the method is constructed.
        Object forRestoreInvoker = context.getValue("proxykey1762");
        // Annotation-name set shared by the two GET list endpoints; the other endpoints read other
        // sets from the array or build their own.
        Set listAnnotationNames = (Set) objects[30];
        // The generic return type is given as a JVM generic signature, a List of the record type,
        // and the next argument is the erased class name. The flags and nulls after it are the
        // same for every method in this step.
        ServerResourceMethod forRestoreMethod = new ServerResourceMethod("GET", "/for-restore", forRestoreProduces, null, null, nameBindingNames,
                "listHypervisorsForRestore",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorForRestoreListRecord;>;",
                "java.util.List", forRestoreParameters, true, false, false, false, null, (Supplier) forRestoreInvoker, listAnnotationNames,
                forRestoreCustomizers, null, false);
        // Records the controller class that declares the Java method behind this endpoint.
        forRestoreMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        Set fileFormNames = (Set) objects[5];
        // Every method in this step gets the same file form name set object from the array.
        forRestoreMethod.setFileFormNames(fileFormNames);
        // Every method built here is set not to run on a virtual thread.
        forRestoreMethod.setRunOnVirtualThread(false);
        // From here on, each method gets a fresh list sized for its two customizers, unlike the
        // reused list above.
        ArrayList rbacCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer rbacObservability = new ObservabilityCustomizer();
        rbacCustomizers.add(rbacObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer rbacPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        rbacCustomizers.add(rbacPermissions);
        MethodParameter[] rbacParameters = new MethodParameter[1];
        rbacParameters[0] = (ServerMethodParameter) objects[88];
        String[] rbacProduces = new String[1];
        rbacProduces[0] = "application/json";
        Object rbacInvoker = context.getValue("proxykey1763");
        // Same shape as the restore listing: a GET with a JSON response. Only the path, the name,
        // the return signature, the parameter and the invoker key differ.
        ServerResourceMethod rbacMethod = new ServerResourceMethod("GET", "/rbac-contexts", rbacProduces, null, null, nameBindingNames,
                "listRbacContextHypervisors",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List",
                rbacParameters, true, false, false, false, null, (Supplier) rbacInvoker, listAnnotationNames, rbacCustomizers, null, false);
        rbacMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        rbacMethod.setFileFormNames(fileFormNames);
        rbacMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        deleteCustomizers.add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(deletePermissions);
        MethodParameter[] deleteParameters = new MethodParameter[1];
        // This guid descriptor is reused by every endpoint whose path contains {guid}, both here
        // and in the backup file location controller, so a change to it reaches all of them.
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        deleteParameters[0] = guidParameter;
        // Produces array read from the array and shared by the two void endpoints, delete and
        // change password, instead of a new single-entry array.
        String[] sharedProduces = (String[]) objects[31];
        Object deleteInvoker = context.getValue("proxykey1764");
        Set deleteAnnotationNames = (Set) objects[32];
        // The return type is given as the JVM descriptor V with the simple name void, which
        // matches a method that returns no value.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, null, nameBindingNames,
                "deleteHypervisor", "V", "void", deleteParameters, true, false, false, false, null, (Supplier) deleteInvoker, deleteAnnotationNames,
                deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(false);
        // The batch PUT endpoints declare JSON as their consumed type, while the GET and DELETE
        // methods above pass null for consumes.
        String[] licensedConsumes = new String[1];
        licensedConsumes[0] = "application/json";
        ArrayList licensedCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer licensedObservability = new ObservabilityCustomizer();
        licensedCustomizers.add(licensedObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer licensedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        licensedCustomizers.add(licensedPermissions);
        MethodParameter[] licensedParameters = new MethodParameter[1];
        // One batch request descriptor serves the four batch PUT endpoints (licensed, password,
        // ssh key path and user); each wraps it in its own one-entry array.
        ServerMethodParameter batchRequestParameter = (ServerMethodParameter) objects[706];
        licensedParameters[0] = batchRequestParameter;
        String[] licensedProduces = new String[1];
        licensedProduces[0] = "application/json";
        Object licensedInvoker = context.getValue("proxykey1765");
        // Annotation-name set shared by those four batch endpoints.
        Set batchAnnotationNames = (Set) objects[625];
        // Under the class path this resolves to PUT /hypervisors/licensed; the return type is
        // given as both the BatchResponse descriptor and its class name.
        ServerResourceMethod licensedMethod = new ServerResourceMethod("PUT", "/licensed", licensedProduces, null, licensedConsumes, nameBindingNames,
                "batchChangeLicenseCovered", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", licensedParameters, true, false, false, false, null,
                (Supplier) licensedInvoker, batchAnnotationNames, licensedCustomizers, null, false);
        licensedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        licensedMethod.setFileFormNames(fileFormNames);
        licensedMethod.setRunOnVirtualThread(false);
        String[] batchPasswordConsumes = new String[1];
        batchPasswordConsumes[0] = "application/json";
        ArrayList batchPasswordCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer batchPasswordObservability = new ObservabilityCustomizer();
        batchPasswordCustomizers.add(batchPasswordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer batchPasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        batchPasswordCustomizers.add(batchPasswordPermissions);
        MethodParameter[] batchPasswordParameters = new MethodParameter[1];
        // The same batch request object as the licensed endpoint, not a copy.
        batchPasswordParameters[0] = batchRequestParameter;
        String[] batchPasswordProduces = new String[1];
        batchPasswordProduces[0] = "application/json";
        Object batchPasswordInvoker = context.getValue("proxykey1766");
        // Same shape as the licensed endpoint. /hypervisors/password and the per-item
        // /hypervisors/{guid}/password built later are separate routes.
        ServerResourceMethod batchPasswordMethod = new ServerResourceMethod("PUT", "/password", batchPasswordProduces, null, batchPasswordConsumes, nameBindingNames,
                "batchChangePassword", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", batchPasswordParameters, true, false, false, false, null,
                (Supplier) batchPasswordInvoker, batchAnnotationNames, batchPasswordCustomizers, null, false);
        batchPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        batchPasswordMethod.setFileFormNames(fileFormNames);
        batchPasswordMethod.setRunOnVirtualThread(false);
        String[] sshKeyConsumes = new String[1];
        sshKeyConsumes[0] = "application/json";
        ArrayList sshKeyCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer sshKeyObservability = new ObservabilityCustomizer();
        sshKeyCustomizers.add(sshKeyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer sshKeyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        sshKeyCustomizers.add(sshKeyPermissions);
        MethodParameter[] sshKeyParameters = new MethodParameter[1];
        sshKeyParameters[0] = batchRequestParameter;
        String[] sshKeyProduces = new String[1];
        sshKeyProduces[0] = "application/json";
        Object sshKeyInvoker = context.getValue("proxykey1767");
        ServerResourceMethod sshKeyMethod = new ServerResourceMethod("PUT", "/ssh-key-path", sshKeyProduces, null, sshKeyConsumes, nameBindingNames,
                "batchChangeSshKey", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", sshKeyParameters, true, false, false, false, null,
                (Supplier) sshKeyInvoker, batchAnnotationNames, sshKeyCustomizers, null, false);
        sshKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        sshKeyMethod.setFileFormNames(fileFormNames);
        sshKeyMethod.setRunOnVirtualThread(false);
        String[] userConsumes = new String[1];
        userConsumes[0] = "application/json";
        ArrayList userCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer userObservability = new ObservabilityCustomizer();
        userCustomizers.add(userObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer userPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        userCustomizers.add(userPermissions);
        MethodParameter[] userParameters = new MethodParameter[1];
        userParameters[0] = batchRequestParameter;
        String[] userProduces = new String[1];
        userProduces[0] = "application/json";
        Object userInvoker = context.getValue("proxykey1768");
        // A PUT to /hypervisors/user would also fit the PUT /{guid} template built below. JAX-RS
        // matching prefers the template with more literal characters, so the request reaches
        // batchChangeUser rather than updateHypervisor with guid "user". The same holds for
        // /licensed, /password and /ssh-key-path.
        ServerResourceMethod userMethod = new ServerResourceMethod("PUT", "/user", userProduces, null, userConsumes, nameBindingNames,
                "batchChangeUser", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", userParameters, true, false, false, false, null,
                (Supplier) userInvoker, batchAnnotationNames, userCustomizers, null, false);
        userMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        userMethod.setFileFormNames(fileFormNames);
        userMethod.setRunOnVirtualThread(false);
        String[] batchUpdateConsumes = new String[1];
        batchUpdateConsumes[0] = "application/json";
        ArrayList batchUpdateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer batchUpdateObservability = new ObservabilityCustomizer();
        batchUpdateCustomizers.add(batchUpdateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer batchUpdatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        batchUpdateCustomizers.add(batchUpdatePermissions);
        // The annotation names on the batch update Java method, by fully qualified name. The set
        // is also published to the array at the end of this step.
        HashSet batchUpdateAnnotationNames = new HashSet<>();
        batchUpdateAnnotationNames.add("jakarta.ws.rs.Consumes");
        batchUpdateAnnotationNames.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        batchUpdateAnnotationNames.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        batchUpdateAnnotationNames.add("jakarta.transaction.Transactional");
        batchUpdateAnnotationNames.add("jakarta.validation.Valid");
        batchUpdateAnnotationNames.add("jakarta.ws.rs.Produces");
        batchUpdateAnnotationNames.add("jakarta.ws.rs.PUT");
        // Enum lookup by constant name; a name that matches no ParameterType constant throws
        // IllegalArgumentException at startup.
        ParameterType batchUpdateBodyType = ParameterType.valueOf("BODY");
        // Descriptor for a JSON body argument named request. The type name is given three times
        // plus once as a JVM descriptor, and the remaining arguments are null or false.
        ServerMethodParameter batchUpdateBodyParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorBatchUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorBatchUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorBatchUpdate", batchUpdateBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorBatchUpdate;", null, null, false, false, false,
                null, null, null);
        // The multipart part file name is set to null explicitly after construction, as it is for
        // every body descriptor built in this step.
        batchUpdateBodyParameter.partFileName = null;
        MethodParameter[] batchUpdateParameters = new MethodParameter[1];
        batchUpdateParameters[0] = batchUpdateBodyParameter;
        String[] batchUpdateProduces = new String[1];
        batchUpdateProduces[0] = "application/json";
        Object batchUpdateInvoker = context.getValue("proxykey1769");
        // An empty path binds this method to the class path itself, so PUT /hypervisors with a
        // HypervisorBatchUpdate body reaches batchUpdate.
        ServerResourceMethod batchUpdateMethod = new ServerResourceMethod("PUT", "", batchUpdateProduces, null, batchUpdateConsumes, nameBindingNames, "batchUpdate",
                "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", batchUpdateParameters, true, false, false, false, null,
                (Supplier) batchUpdateInvoker, batchUpdateAnnotationNames, batchUpdateCustomizers, null, false);
        batchUpdateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        batchUpdateMethod.setFileFormNames(fileFormNames);
        batchUpdateMethod.setRunOnVirtualThread(false);
        String[] changePasswordConsumes = new String[1];
        changePasswordConsumes[0] = "application/json";
        ArrayList changePasswordCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer changePasswordObservability = new ObservabilityCustomizer();
        changePasswordCustomizers.add(changePasswordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer changePasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        changePasswordCustomizers.add(changePasswordPermissions);
        // Two parameters, following the Java method's argument order: the body descriptor from an
        // earlier slot comes first and guid second.
        MethodParameter[] changePasswordParameters = new MethodParameter[2];
        changePasswordParameters[0] = (ServerMethodParameter) objects[133];
        changePasswordParameters[1] = guidParameter;
        Object changePasswordInvoker = context.getValue("proxykey1770");
        // This endpoint's annotation-name set comes from a slot filled earlier.
        Set changePasswordAnnotationNames = (Set) objects[420];
        // For PUT /hypervisors/abc/password, the guid descriptor supplies abc. The method returns
        // void and uses the shared produces array.
        ServerResourceMethod changePasswordMethod = new ServerResourceMethod("PUT", "/{guid}/password", sharedProduces, null, changePasswordConsumes, nameBindingNames,
                "changePasswordHypervisor", "V", "void", changePasswordParameters, true, false, false, false, null,
                (Supplier) changePasswordInvoker, changePasswordAnnotationNames, changePasswordCustomizers, null, false);
        changePasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        changePasswordMethod.setFileFormNames(fileFormNames);
        changePasswordMethod.setRunOnVirtualThread(false);
        String[] certificatesConsumes = new String[1];
        certificatesConsumes[0] = "application/json";
        ArrayList certificatesCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer certificatesObservability = new ObservabilityCustomizer();
        certificatesCustomizers.add(certificatesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer certificatesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        certificatesCustomizers.add(certificatesPermissions);
        ParameterType certificatesBodyType = ParameterType.valueOf("BODY");
        // Body descriptor for the certificate settings update, built inline the same way as the
        // batch update descriptor.
        ServerMethodParameter certificatesBodyParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorCertificateSettingsUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorCertificateSettingsUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorCertificateSettingsUpdate", certificatesBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorCertificateSettingsUpdate;", null, null, false,
                false, false, null, null, null);
        certificatesBodyParameter.partFileName = null;
        MethodParameter[] certificatesParameters = new MethodParameter[2];
        certificatesParameters[0] = certificatesBodyParameter;
        certificatesParameters[1] = guidParameter;
        String[] certificatesProduces = new String[1];
        certificatesProduces[0] = "application/json";
        Object certificatesInvoker = context.getValue("proxykey1771");
        // One annotation-name set, read from the array, is shared by the certificates endpoint and
        // the general update endpoint.
        Set updateAnnotationNames = (Set) objects[24];
        // Returns HypervisorDetails, and the body descriptor sits before guid in the parameter
        // array.
        ServerResourceMethod certificatesMethod = new ServerResourceMethod("PUT", "/{guid}/certificates", certificatesProduces, null, certificatesConsumes, nameBindingNames,
                "updateCertificateSettings", "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorDetails;",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorDetails", certificatesParameters, true, false, false, false,
                null, (Supplier) certificatesInvoker, updateAnnotationNames, certificatesCustomizers, null, false);
        certificatesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        certificatesMethod.setFileFormNames(fileFormNames);
        certificatesMethod.setRunOnVirtualThread(false);
        String[] updateConsumes = new String[1];
        updateConsumes[0] = "application/json";
        ArrayList updateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        updateCustomizers.add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(updatePermissions);
        ParameterType updateBodyType = ParameterType.valueOf("BODY");
        // General update body descriptor, built the same way as the other BODY descriptors.
        ServerMethodParameter updateBodyParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorUpdate", updateBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorUpdate;", null, null, false, false, false, null,
                null, null);
        updateBodyParameter.partFileName = null;
        MethodParameter[] updateParameters = new MethodParameter[2];
        updateParameters[0] = updateBodyParameter;
        updateParameters[1] = guidParameter;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Object updateInvoker = context.getValue("proxykey1772");
        // PUT /hypervisors/{guid} binds one path segment plus a HypervisorUpdate body.
        // /{guid}/certificates and /{guid}/password have an extra segment, so they do not collide
        // with it.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, nameBindingNames,
                "updateHypervisor", "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorDetails;",
                "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorDetails", updateParameters, true, false, false, false,
                null, (Supplier) updateInvoker, updateAnnotationNames, updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        updateMethod.setFileFormNames(fileFormNames);
        updateMethod.setRunOnVirtualThread(false);
        // The hypervisor ResourceClass was created by an earlier step and stored in the array;
        // this step adds its remaining methods and registers it.
        ResourceClass hypervisorResource = (ResourceClass) objects[734];
        // Methods are appended to the list returned by getMethods, so the class is changed in
        // place.
        List hypervisorMethods = hypervisorResource.getMethods();
        // Seven methods built earlier are read from consecutive slots and added first, which keeps
        // them ahead of those built in this step.
        ServerResourceMethod earlierMethod1 = (ServerResourceMethod) objects[735];
        hypervisorMethods.add(earlierMethod1);
        ServerResourceMethod earlierMethod2 = (ServerResourceMethod) objects[736];
        hypervisorMethods.add(earlierMethod2);
        ServerResourceMethod earlierMethod3 = (ServerResourceMethod) objects[737];
        hypervisorMethods.add(earlierMethod3);
        ServerResourceMethod earlierMethod4 = (ServerResourceMethod) objects[738];
        hypervisorMethods.add(earlierMethod4);
        ServerResourceMethod earlierMethod5 = (ServerResourceMethod) objects[739];
        hypervisorMethods.add(earlierMethod5);
        ServerResourceMethod earlierMethod6 = (ServerResourceMethod) objects[740];
        hypervisorMethods.add(earlierMethod6);
        ServerResourceMethod earlierMethod7 = (ServerResourceMethod) objects[741];
        hypervisorMethods.add(earlierMethod7);
        // The eleven methods built above follow, in the order they were created.
        hypervisorMethods.add(forRestoreMethod);
        hypervisorMethods.add(rbacMethod);
        hypervisorMethods.add(deleteMethod);
        hypervisorMethods.add(licensedMethod);
        hypervisorMethods.add(batchPasswordMethod);
        hypervisorMethods.add(sshKeyMethod);
        hypervisorMethods.add(userMethod);
        hypervisorMethods.add(batchUpdateMethod);
        hypervisorMethods.add(changePasswordMethod);
        hypervisorMethods.add(certificatesMethod);
        hypervisorMethods.add(updateMethod);
        // The class path prefixes every method path, so /{guid}/certificates serves
        // /hypervisors/{guid}/certificates.
        hypervisorResource.setPath("/hypervisors");
        hypervisorResource.setPathParameters(fileFormNames);
        // Marks the resource as not per-request.
        hypervisorResource.setPerRequestResource(false);
        // Shared list of resource classes. The hypervisor class is added only after all its
        // methods and its path are set.
        List resourceClasses = (List) objects[8];
        resourceClasses.add(hypervisorResource);
        // The backup file location resource is created from scratch and fully assembled within
        // this step.
        ResourceClass backupFileLocationResource = new ResourceClass();
        // The same class-level exception mapper map object is given to this resource and to the
        // license resource.
        Map exceptionMappers = (Map) objects[9];
        backupFileLocationResource.setClassLevelExceptionMappers(exceptionMappers);
        backupFileLocationResource.setClassName("eu.jaldato.pelnovo.api.controller.BackupFileLocationController");
        // The BeanFactory that supplies controller instances is fetched from the StartupContext,
        // the same way as the invokers.
        backupFileLocationResource.setFactory((BeanFactory) context.getValue("proxykey1773"));
        backupFileLocationResource.setFormParamRequired(false);
        ArrayList insertCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer insertObservability = new ObservabilityCustomizer();
        insertCustomizers.add(insertObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer insertPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        insertCustomizers.add(insertPermissions);
        // Annotation names on the insert Java method, by fully qualified name.
        HashSet insertAnnotationNames = new HashSet<>();
        insertAnnotationNames.add("jakarta.ws.rs.POST");
        insertAnnotationNames.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        insertAnnotationNames.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        insertAnnotationNames.add("jakarta.transaction.Transactional");
        insertAnnotationNames.add("com.webcohesion.enunciate.metadata.Facet");
        ParameterType locationBodyType = ParameterType.valueOf("BODY");
        // One backup file location request descriptor is used by both the insert and the update
        // endpoints.
        ServerMethodParameter locationBodyParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileLocationRequest",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileLocationRequest",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileLocationRequest", locationBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileLocationRequest;", null, null, false, false, false,
                null, null, null);
        locationBodyParameter.partFileName = null;
        MethodParameter[] insertParameters = new MethodParameter[1];
        insertParameters[0] = locationBodyParameter;
        String[] insertProduces = new String[1];
        insertProduces[0] = "application/json";
        Object insertInvoker = context.getValue("proxykey1774");
        // POST with an empty path maps to /backup-file-locations itself. Consumes is null here,
        // unlike the hypervisor PUT endpoints, which declare JSON.
        ServerResourceMethod insertMethod = new ServerResourceMethod("POST", "", insertProduces, null, null, nameBindingNames,
                "insertBackupFileLocation", "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileLocationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileLocationDetails", insertParameters, true, false, false,
                false, null, (Supplier) insertInvoker, insertAnnotationNames, insertCustomizers, null, false);
        insertMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileLocationController");
        insertMethod.setFileFormNames(fileFormNames);
        insertMethod.setRunOnVirtualThread(false);
        ArrayList getCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
        getCustomizers.add(getObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getCustomizers.add(getPermissions);
        // GET /{guid} reuses the hypervisor guid descriptor, so /backup-file-locations/abc binds
        // abc through that same object.
        MethodParameter[] getParameters = new MethodParameter[1];
        getParameters[0] = guidParameter;
        String[] getProduces = new String[1];
        getProduces[0] = "application/json";
        Object getInvoker = context.getValue("proxykey1775");
        Set getAnnotationNames = (Set) objects[742];
        ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{guid}", getProduces, null, null, nameBindingNames,
                "getBackupFileLocation", "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileLocationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileLocationDetails", getParameters, true, false, false,
                false, null, (Supplier) getInvoker, getAnnotationNames, getCustomizers, null, false);
        getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileLocationController");
        getMethod.setFileFormNames(fileFormNames);
        getMethod.setRunOnVirtualThread(false);
        ArrayList updateLocationCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updateLocationObservability = new ObservabilityCustomizer();
        updateLocationCustomizers.add(updateLocationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateLocationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateLocationCustomizers.add(updateLocationPermissions);
        // Here guid comes first and the body second, the reverse of the hypervisor update methods,
        // following this Java method's argument order.
        MethodParameter[] updateLocationParameters = new MethodParameter[2];
        updateLocationParameters[0] = guidParameter;
        updateLocationParameters[1] = locationBodyParameter;
        String[] updateLocationProduces = new String[1];
        updateLocationProduces[0] = "application/json";
        Object updateLocationInvoker = context.getValue("proxykey1776");
        Set updateLocationAnnotationNames = (Set) objects[743];
        // PUT /{guid} for this class does not clash with the hypervisor PUT /{guid}, because the
        // two class paths differ.
        ServerResourceMethod updateLocationMethod = new ServerResourceMethod("PUT", "/{guid}", updateLocationProduces, null, null, nameBindingNames,
                "updateBackupFileLocation", "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileLocationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileLocationDetails", updateLocationParameters, true, false, false,
                false, null, (Supplier) updateLocationInvoker, updateLocationAnnotationNames, updateLocationCustomizers, null, false);
        updateLocationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileLocationController");
        updateLocationMethod.setFileFormNames(fileFormNames);
        updateLocationMethod.setRunOnVirtualThread(false);
        // Only three methods; unlike the hypervisor class, none come from earlier slots.
        List backupFileLocationMethods = backupFileLocationResource.getMethods();
        backupFileLocationMethods.add(insertMethod);
        backupFileLocationMethods.add(getMethod);
        backupFileLocationMethods.add(updateLocationMethod);
        backupFileLocationResource.setPath("/backup-file-locations");
        backupFileLocationResource.setPathParameters(fileFormNames);
        backupFileLocationResource.setPerRequestResource(false);
        // Registered after the hypervisor class, so it follows it in the shared list.
        resourceClasses.add(backupFileLocationResource);
        // The license resource is started here but not added to the resource class list in this
        // step; it is passed on through the array instead.
        ResourceClass licenseResource = new ResourceClass();
        licenseResource.setClassLevelExceptionMappers(exceptionMappers);
        licenseResource.setClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        // The factory and invokers for the license controller use the next keys in the context.
        licenseResource.setFactory((BeanFactory) context.getValue("proxykey1777"));
        licenseResource.setFormParamRequired(false);
        ArrayList extendCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer extendObservability = new ObservabilityCustomizer();
        extendCustomizers.add(extendObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer extendPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        extendCustomizers.add(extendPermissions);
        // A zero-length parameter array: the extend endpoint takes no arguments.
        MethodParameter[] extendParameters = new MethodParameter[0];
        String[] extendProduces = new String[1];
        extendProduces[0] = "application/json";
        Object extendInvoker = context.getValue("proxykey1778");
        Set extendAnnotationNames = (Set) objects[247];
        // The license class has no path set in this step, so the full URL of /subscription/extend
        // is fixed only once a class path is assigned.
        ServerResourceMethod extendMethod = new ServerResourceMethod("POST", "/subscription/extend", extendProduces, null, null, nameBindingNames,
                "updateLicense", "Leu/jaldato/pelnovo/api/dto/license/LicenseResponse;",
                "eu.jaldato.pelnovo.api.dto.license.LicenseResponse", extendParameters, true, false, false, false, null,
                (Supplier) extendInvoker, extendAnnotationNames, extendCustomizers, null, false);
        extendMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        extendMethod.setFileFormNames(fileFormNames);
        extendMethod.setRunOnVirtualThread(false);
        // The upload endpoint accepts multipart/form-data, the only consumed type in this step
        // that is not JSON.
        String[] uploadConsumes = new String[1];
        uploadConsumes[0] = "multipart/form-data";
        ArrayList uploadCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer uploadObservability = new ObservabilityCustomizer();
        uploadCustomizers.add(uploadObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer uploadPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        uploadCustomizers.add(uploadPermissions);
        // Upload endpoint annotation names, including the multipart form marker and a Path
        // annotation.
        HashSet uploadAnnotationNames = new HashSet<>();
        uploadAnnotationNames.add("jakarta.ws.rs.Consumes");
        uploadAnnotationNames.add("jakarta.ws.rs.POST");
        uploadAnnotationNames.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        uploadAnnotationNames.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        uploadAnnotationNames.add("jakarta.transaction.Transactional");
        uploadAnnotationNames.add("org.jboss.resteasy.annotations.providers.multipart.MultipartForm");
        uploadAnnotationNames.add("jakarta.ws.rs.Produces");
        uploadAnnotationNames.add("jakarta.ws.rs.Path");
        // BEAN rather than BODY: the argument is a bean parameter assembled from the request
        // rather than a single deserialized body, and its descriptor carries null as its name.
        ParameterType uploadBeanType = ParameterType.valueOf("BEAN");
        ServerMethodParameter uploadBodyParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.UploadLicenseFilesBody",
                "eu.jaldato.pelnovo.api.dto.UploadLicenseFilesBody",
                "eu.jaldato.pelnovo.api.dto.UploadLicenseFilesBody", uploadBeanType, true,
                "Leu/jaldato/pelnovo/api/dto/UploadLicenseFilesBody;", null, null, false, false, false, null, null,
                null);
        // As with the JSON bodies, no part file name is set.
        uploadBodyParameter.partFileName = null;
        // The upload method itself is not built here. Its parameter, consumes array, annotation
        // names and customizer list are stored in the array for a later step to read.
        objects[744] = uploadBodyParameter;
        objects[745] = uploadConsumes;
        objects[746] = uploadAnnotationNames;
        objects[747] = uploadCustomizers;
        // The unfinished license resource and its extend method are stored so that a later step
        // can continue with them.
        objects[749] = licenseResource;
        objects[750] = extendMethod;
        // The batch update annotation set is also published, for a later step to read.
        objects[754] = batchUpdateAnnotationNames;
    }
}
