/*
 * Builds REST endpoint models at startup: it finishes a provider resource taken from the shared
 * objects array, then assembles resource classes for a certificate-chain controller, a VM-disk
 * controller and a cloud-user controller. Each method gets an HTTP verb, a path, produced and
 * consumed media types, parameters, annotation names, an invoker and two handler customizers. The
 * objects array is the shared state: its slots supply prebuilt sets, parameters, lists and
 * resources, and four new objects are written back to slots 783 to 786. Bean factories and
 * invokers come from the StartupContext by string key. The first three resources are appended to
 * the list in slot 8, while the cloud-user resource and three of its methods are stored back into
 * the array.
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
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no fields, so everything the task works on arrives through the StartupContext and the
 * objects array passed to its method.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Needs an objects array of at least 787 elements, because it reads slots up to 782 and writes
     * slots 783 to 786; a shorter array throws ArrayIndexOutOfBoundsException. Each cast from a
     * slot throws ClassCastException if the slot holds another type, while a null slot passes the
     * cast unchanged.
     */
    public void deploy_68(StartupContext startupContext, Object[] objects) {
        // This resource is not created here but read from slot 772, and only its method list,
        // path, path parameters and per-request flag are filled in. The nine methods come from
        // slots 773 to 781 and are added in slot order, so the list keeps that order.
        ResourceClass providersResource = (ResourceClass) (objects[772]);
        List providerMethods = providersResource.getMethods();
        ServerResourceMethod providerMethod1 = (ServerResourceMethod) (objects[773]);
        providerMethods.add(providerMethod1);
        ServerResourceMethod providerMethod2 = (ServerResourceMethod) (objects[774]);
        providerMethods.add(providerMethod2);
        ServerResourceMethod providerMethod3 = (ServerResourceMethod) (objects[775]);
        providerMethods.add(providerMethod3);
        ServerResourceMethod providerMethod4 = (ServerResourceMethod) (objects[776]);
        providerMethods.add(providerMethod4);
        ServerResourceMethod providerMethod5 = (ServerResourceMethod) (objects[777]);
        providerMethods.add(providerMethod5);
        ServerResourceMethod providerMethod6 = (ServerResourceMethod) (objects[778]);
        providerMethods.add(providerMethod6);
        ServerResourceMethod providerMethod7 = (ServerResourceMethod) (objects[779]);
        providerMethods.add(providerMethod7);
        ServerResourceMethod providerMethod8 = (ServerResourceMethod) (objects[780]);
        providerMethods.add(providerMethod8);
        ServerResourceMethod providerMethod9 = (ServerResourceMethod) (objects[781]);
        providerMethods.add(providerMethod9);
        // Class-level path; by the JAX-RS rules each method path of this resource is appended to
        // it, so a method with path "/{guid}" would answer at /cloud-service-providers/{guid}.
        providersResource.setPath("/cloud-service-providers");
        // The set from slot 5 becomes the path parameters of every resource in this method and the
        // file-form names of every method, so all of them share one Set instance and a change to
        // it shows up in all of them.
        Set sharedNames = (Set) (objects[5]);
        providersResource.setPathParameters(sharedNames);
        // Left false here and for every resource built below, so none of them is marked
        // per-request.
        providersResource.setPerRequestResource(false);
        // The list in slot 8 gathers resource classes; they are appended in the order providers,
        // certificates, VM disks, and the cloud-user resource is never added to it here.
        List resourceClasses = (List) (objects[8]);
        resourceClasses.add(providersResource);

        // Unlike the provider resource, this one is built from scratch, so every property it needs
        // must be set in this method.
        ResourceClass certificateResource = new ResourceClass();
        // The exception-mapper map from slot 9 is shared by reference with the VM-disk and
        // cloud-user resources.
        Map exceptionMappers = (Map) (objects[9]);
        certificateResource.setClassLevelExceptionMappers(exceptionMappers);
        certificateResource.setClassName("eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController");
        // The factory is looked up by the key "proxykey1835" and cast to BeanFactory; each
        // resource uses its own key from the same sequence, 1835, 1841 and 1848.
        BeanFactory certificateFactory = (BeanFactory) (startupContext.getValue("proxykey1835"));
        certificateResource.setFactory(certificateFactory);
        certificateResource.setFormParamRequired(false);

        // Capacity 2 matches the two customizers added next. Every method below gets its own list
        // and new customizer instances, so no customizer object is shared between methods, and the
        // observability customizer is always first.
        List createChainCustomizers = new ArrayList(2);
        ObservabilityCustomizer createChainObservability = new ObservabilityCustomizer();
        createChainCustomizers.add(createChainObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createChainPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createChainCustomizers.add(createChainPermissions);
        // Holds fully qualified annotation names as strings; being a HashSet it keeps no order and
        // drops duplicates. Some methods below build such a set inline, others take a ready set
        // from a slot of the objects array.
        Set createChainAnnotations = new HashSet();
        createChainAnnotations.add("jakarta.ws.rs.POST");
        createChainAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        createChainAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        createChainAnnotations.add("jakarta.transaction.Transactional");
        createChainAnnotations.add("jakarta.validation.Valid");
        createChainAnnotations.add("jakarta.ws.rs.Produces");
        // valueOf needs an exact, case-sensitive constant name; a misspelled name throws
        // IllegalArgumentException when this task runs, not when a request arrives.
        ParameterType chainRequestType = ParameterType.valueOf("BODY");
        // Describes a single body parameter named "request": the three equal strings give its type
        // in different forms, followed by the kind BODY, the flag true and the type in JVM
        // descriptor form. Passing null in the eighth slot means no parameter converter, unlike
        // the sourceType parameter further down.
        ServerMethodParameter chainRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainRequest", "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainRequest", "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainRequest", chainRequestType, true, "Leu/jaldato/pelnovo/api/dto/certificate/TrustedCertificateChainRequest;", null, null, false, false, false, null, null, null);
        // partFileName is cleared on every parameter built in this method, right after its
        // construction.
        chainRequestParameter.partFileName = null;
        MethodParameter[] createChainParameters = new MethodParameter[]{chainRequestParameter};
        // A one-element array declaring that the method produces application/json; each method
        // builds its own array except where slot 31's array is reused.
        String[] createChainProduces = new String[1];
        createChainProduces[0] = "application/json";
        // The name-binding set from slot 1 is passed to most methods; the VM-disk get, list and
        // settings methods use the set from slot 69 instead.
        Set nameBindings = (Set) (objects[1]);
        // The invoker is fetched as a plain Object and cast to Supplier only when passed into the
        // constructor, so a wrong type fails at that cast.
        Object createChainInvoker = startupContext.getValue("proxykey1836");
        // An empty path means this POST answers at the class path itself, POST /certificates. The
        // return type is given twice, once in descriptor form and once as a plain class name, and
        // the two must name the same type.
        ServerResourceMethod createChainMethod = new ServerResourceMethod("POST", "", createChainProduces, null, null, nameBindings, "createOrUpdateTrustedCertificateChain", "Leu/jaldato/pelnovo/api/dto/certificate/TrustedCertificateChainDetails;", "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainDetails", createChainParameters, true, false, false, false, null, (Supplier) createChainInvoker, createChainAnnotations, createChainCustomizers, null, false);
        // Records the controller class on the method itself; every method in a resource gets the
        // same name as its resource class.
        createChainMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController");
        createChainMethod.setFileFormNames(sharedNames);
        // Set false on each method here; listCloudUsersMethod receives only
        // setActualDeclaringClassName and setFileFormNames.
        createChainMethod.setRunOnVirtualThread(false);
        List getChainCustomizers = new ArrayList(2);
        ObservabilityCustomizer getChainObservability = new ObservabilityCustomizer();
        getChainCustomizers.add(getChainObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getChainPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getChainCustomizers.add(getChainPermissions);
        MethodParameter[] getChainParameters = new MethodParameter[1];
        // The parameter in slot 14 is one object reused by six methods: the certificate and
        // cloud-user getters and four VM-disk methods. Because it is shared, any change made to it
        // reaches all six.
        ServerMethodParameter guidParameter = (ServerMethodParameter) (objects[14]);
        getChainParameters[0] = guidParameter;
        String[] getChainProduces = new String[1];
        getChainProduces[0] = "application/json";
        Object getChainInvoker = startupContext.getValue("proxykey1837");
        // This method's annotation names come ready-made from slot 490 rather than being built
        // inline like the create method's.
        Set getChainAnnotations = (Set) (objects[490]);
        // "/{guid}" is a template segment, so GET /certificates/abc matches here with guid bound
        // to "abc".
        ServerResourceMethod getChainMethod = new ServerResourceMethod("GET", "/{guid}", getChainProduces, null, null, nameBindings, "get", "Leu/jaldato/pelnovo/api/dto/certificate/TrustedCertificateChainDetails;", "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainDetails", getChainParameters, true, false, false, false, null, (Supplier) getChainInvoker, getChainAnnotations, getChainCustomizers, null, false);
        getChainMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController");
        getChainMethod.setFileFormNames(sharedNames);
        getChainMethod.setRunOnVirtualThread(false);
        List queryChainCustomizers = new ArrayList(2);
        ObservabilityCustomizer queryChainObservability = new ObservabilityCustomizer();
        queryChainCustomizers.add(queryChainObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer queryChainPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        queryChainCustomizers.add(queryChainPermissions);
        Set queryChainAnnotations = new HashSet();
        queryChainAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        queryChainAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        queryChainAnnotations.add("jakarta.ws.rs.GET");
        queryChainAnnotations.add("jakarta.ws.rs.Produces");
        queryChainAnnotations.add("jakarta.ws.rs.BeanParam");
        queryChainAnnotations.add("jakarta.ws.rs.Path");
        // BEAN means the request values are gathered into one object of the given type, which fits
        // the jakarta.ws.rs.BeanParam name added to the annotation set above.
        ParameterType chainQueryType = ParameterType.valueOf("BEAN");
        // The name is null because a bean parameter stands for a whole object rather than one
        // named value; the cast to String picks the intended constructor overload for the null
        // argument.
        ServerMethodParameter chainQueryParameter = new ServerMethodParameter(
                (String) null,
                "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainQueryParameters",
                "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainQueryParameters",
                "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainQueryParameters",
                chainQueryType, true,
                "Leu/jaldato/pelnovo/api/dto/certificate/TrustedCertificateChainQueryParameters;",
                null, null, false, false, false, null, null, null);
        chainQueryParameter.partFileName = null;
        MethodParameter[] queryChainParameters = new MethodParameter[]{chainQueryParameter};
        String[] queryChainProduces = new String[1];
        queryChainProduces[0] = "application/json";
        Object queryChainInvoker = startupContext.getValue("proxykey1838");
        // Both "/by-query" and "/{guid}" match GET /certificates/by-query, but under JAX-RS
        // matching the template with more literal characters wins, so that request reaches this
        // method and not getChainMethod.
        ServerResourceMethod queryChainMethod = new ServerResourceMethod("GET", "/by-query", queryChainProduces, null, null, nameBindings, "getTrustedCertificateChain", "Leu/jaldato/pelnovo/api/dto/certificate/TrustedCertificateChainDetails;", "eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainDetails", queryChainParameters, true, false, false, false, null, (Supplier) queryChainInvoker, queryChainAnnotations, queryChainCustomizers, null, false);
        queryChainMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController");
        queryChainMethod.setFileFormNames(sharedNames);
        queryChainMethod.setRunOnVirtualThread(false);
        List listChainsCustomizers = new ArrayList(2);
        ObservabilityCustomizer listChainsObservability = new ObservabilityCustomizer();
        listChainsCustomizers.add(listChainsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listChainsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listChainsCustomizers.add(listChainsPermissions);
        // The same chainQueryParameter object is reused for the list method, so the by-query and
        // list endpoints share one parameter instance.
        MethodParameter[] listChainsParameters = new MethodParameter[]{chainQueryParameter};
        String[] listChainsProduces = new String[1];
        listChainsProduces[0] = "application/json";
        Object listChainsInvoker = startupContext.getValue("proxykey1839");
        // Annotation names for the list method come from slot 782, the highest slot this method
        // reads.
        Set listChainsAnnotations = (Set) (objects[782]);
        // For a generic return type the descriptor keeps the element type,
        // List<…TrustedCertificateChainDetails>, while the plain name is only java.util.List.
        ServerResourceMethod listChainsMethod = new ServerResourceMethod("GET", "", listChainsProduces, null, null, nameBindings, "listTrustedCertificateChains", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/certificate/TrustedCertificateChainDetails;>;", "java.util.List", listChainsParameters, true, false, false, false, null, (Supplier) listChainsInvoker, listChainsAnnotations, listChainsCustomizers, null, false);
        listChainsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController");
        listChainsMethod.setFileFormNames(sharedNames);
        listChainsMethod.setRunOnVirtualThread(false);
        List deleteChainCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteChainObservability = new ObservabilityCustomizer();
        deleteChainCustomizers.add(deleteChainObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteChainPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteChainCustomizers.add(deleteChainPermissions);
        Set deleteChainAnnotations = new HashSet();
        deleteChainAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        deleteChainAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteChainAnnotations.add("jakarta.transaction.Transactional");
        deleteChainAnnotations.add("jakarta.ws.rs.DELETE");
        deleteChainAnnotations.add("jakarta.ws.rs.Produces");
        deleteChainAnnotations.add("jakarta.ws.rs.PathParam");
        deleteChainAnnotations.add("jakarta.ws.rs.Path");
        // PATH parameters take their value from a path template segment of the same name; the next
        // parameter's second valueOf("PATH") call returns the same enum constant.
        ParameterType sourcePathType = ParameterType.valueOf("PATH");
        ServerMethodParameter sourceParameter = new ServerMethodParameter("source", "java.lang.String", "java.lang.String", "java.lang.String", sourcePathType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        sourceParameter.partFileName = null;
        // The converter is described only by a class name set on it; it is attached to the
        // sourceType parameter through the eighth constructor argument, while the plain String
        // source parameter has none.
        LoadedParameterConverter sourceTypeConverter = new LoadedParameterConverter();
        sourceTypeConverter.setClassName("eu.jaldato.pelnovo.api.entity.enums.certificate.TrustedCertificateChainSourceType$quarkusrestparamConverter$");
        ParameterType sourceTypePathType = ParameterType.valueOf("PATH");
        ServerMethodParameter sourceTypeParameter = new ServerMethodParameter("sourceType", "eu.jaldato.pelnovo.api.entity.enums.certificate.TrustedCertificateChainSourceType", "eu.jaldato.pelnovo.api.entity.enums.certificate.TrustedCertificateChainSourceType", "eu.jaldato.pelnovo.api.entity.enums.certificate.TrustedCertificateChainSourceType", sourceTypePathType, true, "Leu/jaldato/pelnovo/api/entity/enums/certificate/TrustedCertificateChainSourceType;", sourceTypeConverter, null, false, false, false, null, null, null);
        sourceTypeParameter.partFileName = null;
        // Order matters: the parameters are listed as source then sourceType, matching the order
        // in which the controller method receives them.
        MethodParameter[] deleteChainParameters = new MethodParameter[]{sourceParameter, sourceTypeParameter};
        String[] deleteChainProduces = new String[1];
        deleteChainProduces[0] = "application/json";
        Object deleteChainInvoker = startupContext.getValue("proxykey1840");
        // Example: DELETE /certificates/source/abc/XYZ binds source to "abc" and sourceType to
        // "XYZ", the latter passed through the converter above. "V" and "void" mark a method with
        // no return value.
        ServerResourceMethod deleteChainMethod = new ServerResourceMethod("DELETE", "/source/{source}/{sourceType}", deleteChainProduces, null, null, nameBindings, "deleteTrustedCertificateChain", "V", "void", deleteChainParameters, true, false, false, false, null, (Supplier) deleteChainInvoker, deleteChainAnnotations, deleteChainCustomizers, null, false);
        deleteChainMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController");
        deleteChainMethod.setFileFormNames(sharedNames);
        deleteChainMethod.setRunOnVirtualThread(false);

        // Methods are appended in the order create, get, by-query, list, delete; the resource path
        // and registration follow only after all five are in place.
        List certificateMethods = certificateResource.getMethods();
        certificateMethods.add(createChainMethod);
        certificateMethods.add(getChainMethod);
        certificateMethods.add(queryChainMethod);
        certificateMethods.add(listChainsMethod);
        certificateMethods.add(deleteChainMethod);

        certificateResource.setPath("/certificates");
        certificateResource.setPathParameters(sharedNames);
        certificateResource.setPerRequestResource(false);
        resourceClasses.add(certificateResource);

        // Built the same way as the certificate resource, with the shared exception mappers and
        // its own factory under key "proxykey1841".
        ResourceClass vmDiskResource = new ResourceClass();
        vmDiskResource.setClassLevelExceptionMappers(exceptionMappers);
        vmDiskResource.setClassName("eu.jaldato.pelnovo.api.controller.VmDiskController");
        BeanFactory vmDiskFactory = (BeanFactory) (startupContext.getValue("proxykey1841"));
        vmDiskResource.setFactory(vmDiskFactory);
        vmDiskResource.setFormParamRequired(false);
        // Consumes arrays go in the fifth constructor argument, which the certificate methods
        // leave null; here create, delete, update and settings-update each declare
        // application/json as their accepted input.
        String[] createVmDiskConsumes = new String[1];
        createVmDiskConsumes[0] = "application/json";
        List createVmDiskCustomizers = new ArrayList(2);
        ObservabilityCustomizer createVmDiskObservability = new ObservabilityCustomizer();
        createVmDiskCustomizers.add(createVmDiskObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createVmDiskPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createVmDiskCustomizers.add(createVmDiskPermissions);
        ParameterType vmDiskRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter vmDiskRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskRequest", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskRequest", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskRequest", vmDiskRequestType, true, "Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskRequest;", null, null, false, false, false, null, null, null);
        vmDiskRequestParameter.partFileName = null;
        MethodParameter[] createVmDiskParameters = new MethodParameter[]{vmDiskRequestParameter};
        String[] createVmDiskProduces = new String[1];
        createVmDiskProduces[0] = "application/json";
        Object createVmDiskInvoker = startupContext.getValue("proxykey1842");
        // Annotation names for the create method come from slot 426 rather than an inline set.
        Set createVmDiskAnnotations = (Set) (objects[426]);
        ServerResourceMethod createVmDiskMethod = new ServerResourceMethod("POST", "", createVmDiskProduces, null, createVmDiskConsumes, nameBindings, "createVmDisk", "Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskDetails;", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskDetails", createVmDiskParameters, true, false, false, false, null, (Supplier) createVmDiskInvoker, createVmDiskAnnotations, createVmDiskCustomizers, null, false);
        createVmDiskMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmDiskController");
        createVmDiskMethod.setFileFormNames(sharedNames);
        createVmDiskMethod.setRunOnVirtualThread(false);
        List getVmDiskCustomizers = new ArrayList(2);
        ObservabilityCustomizer getVmDiskObservability = new ObservabilityCustomizer();
        getVmDiskCustomizers.add(getVmDiskObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getVmDiskPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getVmDiskCustomizers.add(getVmDiskPermissions);
        MethodParameter[] getVmDiskParameters = new MethodParameter[]{guidParameter};
        String[] getVmDiskProduces = new String[1];
        getVmDiskProduces[0] = "application/json";
        // A second name-binding set, read from slot 69; only getVmDisk, getVmDisks and
        // updateVmDiskSettings use it, all other methods in this task use the set from slot 1.
        Set alternateNameBindings = (Set) (objects[69]);
        Object getVmDiskInvoker = startupContext.getValue("proxykey1843");
        Set getVmDiskAnnotations = (Set) (objects[128]);
        ServerResourceMethod getVmDiskMethod = new ServerResourceMethod("GET", "/{guid}", getVmDiskProduces, null, null, alternateNameBindings, "getVmDisk", "Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskDetails;", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskDetails", getVmDiskParameters, true, false, false, false, null, (Supplier) getVmDiskInvoker, getVmDiskAnnotations, getVmDiskCustomizers, null, false);
        getVmDiskMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmDiskController");
        getVmDiskMethod.setFileFormNames(sharedNames);
        getVmDiskMethod.setRunOnVirtualThread(false);
        List getVmDisksCustomizers = new ArrayList(2);
        ObservabilityCustomizer getVmDisksObservability = new ObservabilityCustomizer();
        getVmDisksCustomizers.add(getVmDisksObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getVmDisksPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getVmDisksCustomizers.add(getVmDisksPermissions);
        ParameterType vmDiskQueryType = ParameterType.valueOf("BEAN");
        ServerMethodParameter vmDiskQueryParameter = new ServerMethodParameter((String) null, "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskQueryParameters", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskQueryParameters", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskQueryParameters", vmDiskQueryType, true, "Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskQueryParameters;", null, null, false, false, false, null, null, null);
        vmDiskQueryParameter.partFileName = null;
        MethodParameter[] getVmDisksParameters = new MethodParameter[]{vmDiskQueryParameter};
        String[] getVmDisksProduces = new String[1];
        getVmDisksProduces[0] = "application/json";
        Object getVmDisksInvoker = startupContext.getValue("proxykey1844");
        Set getVmDisksAnnotations = (Set) (objects[469]);
        ServerResourceMethod getVmDisksMethod = new ServerResourceMethod("GET", "", getVmDisksProduces, null, null, alternateNameBindings, "getVmDisks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskDetails;>;", "java.util.List", getVmDisksParameters, true, false, false, false, null, (Supplier) getVmDisksInvoker, getVmDisksAnnotations, getVmDisksCustomizers, null, false);
        getVmDisksMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmDiskController");
        getVmDisksMethod.setFileFormNames(sharedNames);
        getVmDisksMethod.setRunOnVirtualThread(false);
        String[] deleteVmDiskConsumes = new String[1];
        deleteVmDiskConsumes[0] = "application/json";
        List deleteVmDiskCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteVmDiskObservability = new ObservabilityCustomizer();
        deleteVmDiskCustomizers.add(deleteVmDiskObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteVmDiskPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteVmDiskCustomizers.add(deleteVmDiskPermissions);
        MethodParameter[] deleteVmDiskParameters = new MethodParameter[]{guidParameter};
        // The produces array from slot 31 is reused as-is by deleteVmDisk and assignUsersToPolicy,
        // so both methods share one String[] instance instead of each building its own.
        String[] recordedProduces = (String[]) (objects[31]);
        Object deleteVmDiskInvoker = startupContext.getValue("proxykey1845");
        Set deleteVmDiskAnnotations = (Set) (objects[213]);
        // DELETE /virtual-machine-disks/{guid} declares both a consumes array and the shared
        // produces array even though it returns void.
        ServerResourceMethod deleteVmDiskMethod = new ServerResourceMethod("DELETE", "/{guid}", recordedProduces, null, deleteVmDiskConsumes, nameBindings, "deleteVmDisk", "V", "void", deleteVmDiskParameters, true, false, false, false, null, (Supplier) deleteVmDiskInvoker, deleteVmDiskAnnotations, deleteVmDiskCustomizers, null, false);
        deleteVmDiskMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmDiskController");
        deleteVmDiskMethod.setFileFormNames(sharedNames);
        deleteVmDiskMethod.setRunOnVirtualThread(false);
        String[] updateVmDiskConsumes = new String[1];
        updateVmDiskConsumes[0] = "application/json";
        List updateVmDiskCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateVmDiskObservability = new ObservabilityCustomizer();
        updateVmDiskCustomizers.add(updateVmDiskObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateVmDiskPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateVmDiskCustomizers.add(updateVmDiskPermissions);
        ParameterType vmDiskUpdateType = ParameterType.valueOf("BODY");
        ServerMethodParameter vmDiskUpdateParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskUpdate", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskUpdate", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskUpdate", vmDiskUpdateType, true, "Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskUpdate;", null, null, false, false, false, null, null, null);
        vmDiskUpdateParameter.partFileName = null;
        // Two parameters in order: the request body first, then the shared guid parameter taken
        // from the path.
        MethodParameter[] updateVmDiskParameters = new MethodParameter[]{vmDiskUpdateParameter, guidParameter};
        String[] updateVmDiskProduces = new String[1];
        updateVmDiskProduces[0] = "application/json";
        Object updateVmDiskInvoker = startupContext.getValue("proxykey1846");
        Set updateVmDiskAnnotations = (Set) (objects[276]);
        // PUT /virtual-machine-disks/42 matches here with guid "42", since the path has exactly
        // one segment after the class path.
        ServerResourceMethod updateVmDiskMethod = new ServerResourceMethod("PUT", "/{guid}", updateVmDiskProduces, null, updateVmDiskConsumes, nameBindings, "updateVmDisk", "Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskDetails;", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskDetails", updateVmDiskParameters, true, false, false, false, null, (Supplier) updateVmDiskInvoker, updateVmDiskAnnotations, updateVmDiskCustomizers, null, false);
        updateVmDiskMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmDiskController");
        updateVmDiskMethod.setFileFormNames(sharedNames);
        updateVmDiskMethod.setRunOnVirtualThread(false);
        String[] updateSettingsConsumes = new String[1];
        updateSettingsConsumes[0] = "application/json";
        List updateSettingsCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateSettingsObservability = new ObservabilityCustomizer();
        updateSettingsCustomizers.add(updateSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateSettingsCustomizers.add(updateSettingsPermissions);
        ParameterType vmDiskSettingsType = ParameterType.valueOf("BODY");
        ServerMethodParameter vmDiskSettingsParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskSettingsUpdate", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskSettingsUpdate", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskSettingsUpdate", vmDiskSettingsType, true, "Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskSettingsUpdate;", null, null, false, false, false, null, null, null);
        vmDiskSettingsParameter.partFileName = null;
        // Same shape as the update method: a body parameter of the settings type followed by the
        // shared guid parameter.
        MethodParameter[] updateSettingsParameters = new MethodParameter[]{vmDiskSettingsParameter, guidParameter};
        String[] updateSettingsProduces = new String[1];
        updateSettingsProduces[0] = "application/json";
        Object updateSettingsInvoker = startupContext.getValue("proxykey1847");
        Set updateSettingsAnnotations = (Set) (objects[589]);
        // "/{guid}/settings" adds a literal segment, so PUT /virtual-machine-disks/42/settings
        // reaches this method and not updateVmDiskMethod, which only matches one segment after the
        // class path.
        ServerResourceMethod updateSettingsMethod = new ServerResourceMethod("PUT", "/{guid}/settings", updateSettingsProduces, null, updateSettingsConsumes, alternateNameBindings, "updateVmDiskSettings", "Leu/jaldato/pelnovo/api/dto/vmdisk/VmDiskDetails;", "eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskDetails", updateSettingsParameters, true, false, false, false, null, (Supplier) updateSettingsInvoker, updateSettingsAnnotations, updateSettingsCustomizers, null, false);
        updateSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmDiskController");
        updateSettingsMethod.setFileFormNames(sharedNames);
        updateSettingsMethod.setRunOnVirtualThread(false);

        // Six methods are appended in the order create, get, list, delete, update, settings
        // update.
        List vmDiskMethods = vmDiskResource.getMethods();
        vmDiskMethods.add(createVmDiskMethod);
        vmDiskMethods.add(getVmDiskMethod);
        vmDiskMethods.add(getVmDisksMethod);
        vmDiskMethods.add(deleteVmDiskMethod);
        vmDiskMethods.add(updateVmDiskMethod);
        vmDiskMethods.add(updateSettingsMethod);

        vmDiskResource.setPath("/virtual-machine-disks");
        vmDiskResource.setPathParameters(sharedNames);
        vmDiskResource.setPerRequestResource(false);
        resourceClasses.add(vmDiskResource);

        // Given a class name, exception mappers and a factory from key "proxykey1848"; within this
        // method it gets no path or methods and is stored in slot 784 rather than appended to the
        // slot 8 list.
        ResourceClass cloudUserResource = new ResourceClass();
        cloudUserResource.setClassLevelExceptionMappers(exceptionMappers);
        cloudUserResource.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController");
        BeanFactory cloudUserFactory = (BeanFactory) (startupContext.getValue("proxykey1848"));
        cloudUserResource.setFactory(cloudUserFactory);
        cloudUserResource.setFormParamRequired(false);

        List assignPolicyCustomizers = new ArrayList(2);
        ObservabilityCustomizer assignPolicyObservability = new ObservabilityCustomizer();
        assignPolicyCustomizers.add(assignPolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer assignPolicyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        assignPolicyCustomizers.add(assignPolicyPermissions);
        // Another BODY kind taken with its own valueOf call, so the name must again be spelled
        // exactly.
        ParameterType assignmentRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter assignmentRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.command.dto.ProtectedEntityBackupPolicyAssignmentRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.command.dto.ProtectedEntityBackupPolicyAssignmentRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.command.dto.ProtectedEntityBackupPolicyAssignmentRequestDto", assignmentRequestType, true, "Leu/jaldato/pelnovo/api/protectedentity/cloud/user/application/command/dto/ProtectedEntityBackupPolicyAssignmentRequestDto;", null, null, false, false, false, null, null, null);
        assignmentRequestParameter.partFileName = null;
        MethodParameter[] assignPolicyParameters = new MethodParameter[]{assignmentRequestParameter};
        Object assignPolicyInvoker = startupContext.getValue("proxykey1849");
        Set assignPolicyAnnotations = (Set) (objects[87]);
        // POST /assign-backup-policy returns void and uses the shared produces array from slot 31
        // rather than a fresh one.
        ServerResourceMethod assignPolicyMethod = new ServerResourceMethod("POST", "/assign-backup-policy", recordedProduces, null, null, nameBindings, "assignUsersToPolicy", "V", "void", assignPolicyParameters, true, false, false, false, null, (Supplier) assignPolicyInvoker, assignPolicyAnnotations, assignPolicyCustomizers, null, false);
        assignPolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController");
        assignPolicyMethod.setFileFormNames(sharedNames);
        assignPolicyMethod.setRunOnVirtualThread(false);
        List getCloudUserCustomizers = new ArrayList(2);
        ObservabilityCustomizer getCloudUserObservability = new ObservabilityCustomizer();
        getCloudUserCustomizers.add(getCloudUserObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getCloudUserPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getCloudUserCustomizers.add(getCloudUserPermissions);
        // The shared guid parameter appears once more, now for the cloud-user getter at "/{guid}".
        MethodParameter[] getCloudUserParameters = new MethodParameter[]{guidParameter};
        String[] getCloudUserProduces = new String[1];
        getCloudUserProduces[0] = "application/json";
        Object getCloudUserInvoker = startupContext.getValue("proxykey1850");
        Set getCloudUserAnnotations = (Set) (objects[22]);
        ServerResourceMethod getCloudUserMethod = new ServerResourceMethod("GET", "/{guid}", getCloudUserProduces, null, null, nameBindings, "getCloudUser", "Leu/jaldato/pelnovo/api/protectedentity/cloud/user/application/query/dto/CloudUserDetailsResponseDto;", "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.CloudUserDetailsResponseDto", getCloudUserParameters, true, false, false, false, null, (Supplier) getCloudUserInvoker, getCloudUserAnnotations, getCloudUserCustomizers, null, false);
        getCloudUserMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController");
        getCloudUserMethod.setFileFormNames(sharedNames);
        getCloudUserMethod.setRunOnVirtualThread(false);
        List listCloudUsersCustomizers = new ArrayList(2);
        ObservabilityCustomizer listCloudUsersObservability = new ObservabilityCustomizer();
        listCloudUsersCustomizers.add(listCloudUsersObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listCloudUsersPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCloudUsersCustomizers.add(listCloudUsersPermissions);
        // Built like the other query parameters: kind BEAN and a null name, so the request values
        // are collected into one query-parameter object.
        ParameterType cloudUserQueryType = ParameterType.valueOf("BEAN");
        ServerMethodParameter cloudUserQueryParameter = new ServerMethodParameter((String) null, "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.CloudUserQueryParametersRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.CloudUserQueryParametersRequestDto", "eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.CloudUserQueryParametersRequestDto", cloudUserQueryType, true, "Leu/jaldato/pelnovo/api/protectedentity/cloud/user/application/query/dto/CloudUserQueryParametersRequestDto;", null, null, false, false, false, null, null, null);
        cloudUserQueryParameter.partFileName = null;
        MethodParameter[] listCloudUsersParameters = new MethodParameter[]{cloudUserQueryParameter};
        String[] listCloudUsersProduces = new String[1];
        listCloudUsersProduces[0] = "application/json";
        Object listCloudUsersInvoker = startupContext.getValue("proxykey1851");
        Set listCloudUsersAnnotations = (Set) (objects[23]);
        // An empty path with GET makes this the list endpoint at the class path; like the
        // certificate list, its descriptor carries the element type and the plain name is
        // java.util.List.
        ServerResourceMethod listCloudUsersMethod = new ServerResourceMethod("GET", "", listCloudUsersProduces, null, null, nameBindings, "listCloudUsers", "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/cloud/user/application/query/dto/CloudUserListResponseDto;>;", "java.util.List", listCloudUsersParameters, true, false, false, false, null, (Supplier) listCloudUsersInvoker, listCloudUsersAnnotations, listCloudUsersCustomizers, null, false);
        listCloudUsersMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController");
        listCloudUsersMethod.setFileFormNames(sharedNames);

        // Slots 783 to 786 receive the list method, the cloud-user resource, the assign method and
        // the getter; any earlier contents are overwritten, and whatever holds the same array can
        // read these objects from there.
        objects[783] = listCloudUsersMethod;
        objects[784] = cloudUserResource;
        objects[785] = assignPolicyMethod;
        objects[786] = getCloudUserMethod;
    }
}
