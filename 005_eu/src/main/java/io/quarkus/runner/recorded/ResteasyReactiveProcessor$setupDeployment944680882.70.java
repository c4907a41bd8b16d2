/*
 * Assembles part of a REST endpoint model from fixed slots of the os array and from keyed values
 * in the StartupContext, producing ServerResourceMethod and ResourceClass objects. A roles
 * resource taken from os[792] gets six methods from the array plus five new PUT methods, and is
 * then appended to the resource-class list in os[8]. A mounted-disk resource is created with two
 * GET methods and appended to that list too. A feature toggle resource and six methods for it are
 * built but not joined to each other or to the list; they go into os[799] to os[810] along with
 * several shared sets and a path parameter. Every slot read must already hold an object of its
 * cast type, and os needs at least 811 elements because the highest slot written is 810.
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
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no fields; deploy_70 shares state only through its os argument and the StartupContext
 * values it looks up.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Reads slots 1, 5, 8, 9, 14, 22 to 24, 31 and 788 to 798, and writes 799 to 810. A slot
     * holding the wrong type throws ClassCastException at its cast. An array of length 795 fails
     * at os[795] with ArrayIndexOutOfBoundsException after all earlier steps have already run, so
     * partial changes to shared objects are not undone.
     */
    public void deploy_70(StartupContext context, Object[] os) {
        // The object from os[788] is changed in place, so clearing partFileName is seen by every
        // other holder of that same instance.
        ServerMethodParameter contextParameter = (ServerMethodParameter) os[788];
        contextParameter.partFileName = null;
        // This one parameter object is reused by six methods built here: four role PUTs,
        // updateRole and getMountedDisk. The path of each of those six methods contains {guid}.
        ServerMethodParameter sharedParameter = (ServerMethodParameter) os[14];
        // The array position fixes the parameter order for addContext: sharedParameter first,
        // contextParameter second.
        MethodParameter[] addContextParameters = new MethodParameter[2];
        addContextParameters[0] = sharedParameter;
        addContextParameters[1] = contextParameter;
        // PUT /{guid}/contexts/add. Unlike its siblings, its fifth argument comes from os[789]
        // instead of a fresh application/json array, and its customizer list is the shared os[790]
        // instead of a new list. The return type is given twice, once as a type descriptor and
        // once as a plain class name. The Supplier is looked up under its own context key, as is
        // the Supplier for every other method here.
        ServerResourceMethod addContextMethod = new ServerResourceMethod(
                "PUT",
                "/{guid}/contexts/add",
                new String[] { "application/json" },
                null,
                (String[]) os[789],
                (Set) os[1],
                "addContext",
                "Leu/jaldato/pelnovo/api/access/rbac/privilege/context/application/command/dto/PrivilegeContextCreationResponseDto;",
                "eu.jaldato.pelnovo.api.access.rbac.privilege.context.application.command.dto.PrivilegeContextCreationResponseDto",
                addContextParameters,
                true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey1870"),
                (Set) os[24],
                (List) os[790],
                null,
                false
        );

        // All five role methods name the same role controller class. The mounted-disk and feature
        // toggle methods each name their own controller.
        addContextMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        // os[5] is one Set instance. It is passed to setFileFormNames on every method here and to
        // setPathParameters on both resources, so changing it through any holder changes all of
        // them.
        addContextMethod.setFileFormNames((Set) os[5]);
        // Every method built in deploy_70 is set off virtual threads, and every constructor call
        // passes true as its first boolean.
        addContextMethod.setRunOnVirtualThread(false);
        // Each method below gets a new list with capacity 2 and exactly two entries: an
        // ObservabilityCustomizer, then an HttpPermissionsOnlyCustomizer. None of these lists is
        // shared between methods, unlike the os[790] list that addContext uses.
        ArrayList addPrivilegeCustomizers = new ArrayList(2);
        addPrivilegeCustomizers.add(new ObservabilityCustomizer());
        addPrivilegeCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // A BODY parameter named dto, of type StringDTO. ParameterType.valueOf throws
        // IllegalArgumentException if the string is not an enum constant name. The same object
        // later serves as the second parameter of both addPrivilege and removePrivilege.
        ServerMethodParameter dtoParameter = new ServerMethodParameter("dto",
                "eu.jaldato.pelnovo.api.dto.StringDTO",
                "eu.jaldato.pelnovo.api.dto.StringDTO",
                "eu.jaldato.pelnovo.api.dto.StringDTO",
                ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                null, null, false, false, false,
                null, null, null);
        // partFileName is cleared on each parameter built here before the parameter is placed in a
        // method.
        dtoParameter.partFileName = null;
        // Two entries, sharedParameter then dto, matching the two-parameter shape of addPrivilege.
        MethodParameter[] addPrivilegeParameters = new MethodParameter[2];
        addPrivilegeParameters[0] = sharedParameter;
        addPrivilegeParameters[1] = dtoParameter;
        // PUT /{guid}/privileges/add consumes and produces JSON. Its void result is described by
        // "V" and "void", the same pair every void method below uses.
        ServerResourceMethod addPrivilegeMethod = new ServerResourceMethod(
                "PUT",
                "/{guid}/privileges/add",
                new String[] { "application/json" },
                null,
                new String[] { "application/json" },
                (Set) os[1],
                "addPrivilege",
                "V",
                "void",
                addPrivilegeParameters,
                true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey1871"),
                (Set) os[24],
                (List) addPrivilegeCustomizers,
                null,
                false
        );

        addPrivilegeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        addPrivilegeMethod.setFileFormNames((Set) os[5]);
        addPrivilegeMethod.setRunOnVirtualThread(false);
        ArrayList removeContextCustomizers = new ArrayList(2);
        removeContextCustomizers.add(new ObservabilityCustomizer());
        removeContextCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Has the same type and BODY kind as dto, but it is a separate instance named contextGuid
        // and is used only by removeContext.
        ServerMethodParameter contextGuidParameter = new ServerMethodParameter("contextGuid",
                "eu.jaldato.pelnovo.api.dto.StringDTO",
                "eu.jaldato.pelnovo.api.dto.StringDTO",
                "eu.jaldato.pelnovo.api.dto.StringDTO",
                ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                null, null, false, false, false,
                null, null, null);
        contextGuidParameter.partFileName = null;
        MethodParameter[] removeContextParameters = new MethodParameter[2];
        removeContextParameters[0] = sharedParameter;
        removeContextParameters[1] = contextGuidParameter;
        // PUT /{guid}/contexts/remove. It is shaped like addPrivilege and differs only in path,
        // name, parameter and Supplier key.
        ServerResourceMethod removeContextMethod = new ServerResourceMethod(
                "PUT",
                "/{guid}/contexts/remove",
                new String[] {"application/json"},
                null,
                new String[] {"application/json"},
                (Set) os[1],
                "removeContext",
                "V",
                "void",
                removeContextParameters,
                true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey1872"),
                (Set) os[24],
                (List) removeContextCustomizers,
                null,
                false
        );

        removeContextMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        removeContextMethod.setFileFormNames((Set) os[5]);
        removeContextMethod.setRunOnVirtualThread(false);
        ArrayList removePrivilegeCustomizers = new ArrayList(2);
        removePrivilegeCustomizers.add(new ObservabilityCustomizer());
        removePrivilegeCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // removePrivilege reuses dtoParameter instead of building its own, so both privilege
        // methods hold one parameter object, and any change to it reaches both.
        MethodParameter[] removePrivilegeParameters = new MethodParameter[2];
        removePrivilegeParameters[0] = sharedParameter;
        removePrivilegeParameters[1] = dtoParameter;
        // PUT /{guid}/privileges/remove. The method is void and uses the proxykey1873 Supplier.
        ServerResourceMethod removePrivilegeMethod = new ServerResourceMethod(
                "PUT",
                "/{guid}/privileges/remove",
                new String[] {"application/json"},
                null,
                new String[] {"application/json"},
                (Set) os[1],
                "removePrivilege",
                "V",
                "void",
                removePrivilegeParameters,
                true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey1873"),
                (Set) os[24],
                (List) removePrivilegeCustomizers,
                null,
                false
        );

        removePrivilegeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        removePrivilegeMethod.setFileFormNames((Set) os[5]);
        removePrivilegeMethod.setRunOnVirtualThread(false);
        ArrayList updateRoleCustomizers = new ArrayList(2);
        updateRoleCustomizers.add(new ObservabilityCustomizer());
        updateRoleCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // This is the only role method here in which sharedParameter is not first. The parameter
        // from os[791] leads and sharedParameter is second.
        MethodParameter[] updateRoleParameters = new MethodParameter[2];
        updateRoleParameters[0] = (ServerMethodParameter) os[791];
        updateRoleParameters[1] = sharedParameter;
        // PUT on "/{guid}" alone, returning the role's guid-and-name DTO instead of void.
        ServerResourceMethod updateRoleMethod = new ServerResourceMethod(
                "PUT",
                "/{guid}",
                new String[] {"application/json"},
                null,
                new String[] {"application/json"},
                (Set) os[1],
                "updateRole",
                "Leu/jaldato/pelnovo/api/access/rbac/appuserrole/application/command/dto/AppUserRoleGuidNameDto;",
                "eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.command.dto.AppUserRoleGuidNameDto",
                updateRoleParameters,
                true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey1874"),
                (Set) os[24],
                (List) updateRoleCustomizers,
                null,
                false
        );

        updateRoleMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController");
        updateRoleMethod.setFileFormNames((Set) os[5]);
        updateRoleMethod.setRunOnVirtualThread(false);
        // The roles resource arrives already built in os[792]. Only its method list, path, path
        // parameters and per-request flag are set here.
        ResourceClass rolesResource = (ResourceClass) os[792];
        // The list returned by getMethods is appended to in place rather than replaced.
        List rolesMethods = rolesResource.getMethods();
        // The six methods from os[793] to os[798] are added first and the five built above follow,
        // so the list grows by eleven entries in this order.
        rolesMethods.add((ServerResourceMethod) os[793]);
        rolesMethods.add((ServerResourceMethod) os[794]);
        rolesMethods.add((ServerResourceMethod) os[795]);
        rolesMethods.add((ServerResourceMethod) os[796]);
        rolesMethods.add((ServerResourceMethod) os[797]);
        rolesMethods.add((ServerResourceMethod) os[798]);
        rolesMethods.add(addContextMethod);
        rolesMethods.add(addPrivilegeMethod);
        rolesMethods.add(removeContextMethod);
        rolesMethods.add(removePrivilegeMethod);
        rolesMethods.add(updateRoleMethod);
        // Method paths are relative to this path. For example, addContext is served at
        // /roles/{guid}/contexts/add, and updateRole at /roles/{guid}.
        rolesResource.setPath("/roles");
        rolesResource.setPathParameters((Set) os[5]);
        // Both resources built or finished in this method are marked as not per-request.
        rolesResource.setPerRequestResource(false);
        // os[8] gains two entries here, first the roles resource and then the mounted-disk
        // resource. The feature toggle resource is never appended to this list.
        List resourceClasses = (List) os[8];
        resourceClasses.add(rolesResource);
        // Unlike the roles resource, this one is created fresh. It shares the exception-mapper map
        // in os[9] and takes its BeanFactory from context key proxykey1875.
        ResourceClass mountedDiskResource = new ResourceClass();
        mountedDiskResource.setClassLevelExceptionMappers((Map) os[9]);
        mountedDiskResource.setClassName("eu.jaldato.pelnovo.api.controller.MountedDiskController");
        mountedDiskResource.setFactory((BeanFactory) context.getValue("proxykey1875"));
        mountedDiskResource.setFormParamRequired(false);
        ArrayList getMountedDiskCustomizers = new ArrayList(2);
        getMountedDiskCustomizers.add(new ObservabilityCustomizer());
        getMountedDiskCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // A single-element array, because getMountedDisk takes only sharedParameter.
        MethodParameter[] getMountedDiskParameters = new MethodParameter[1];
        getMountedDiskParameters[0] = sharedParameter;
        // GET /{guid} produces JSON and passes null where the PUT methods pass a JSON array. Its
        // annotation set is os[22], not the os[24] set that the role methods use.
        ServerResourceMethod getMountedDiskMethod = new ServerResourceMethod(
                "GET",
                "/{guid}",
                new String[] {"application/json"},
                null,
                null,
                (Set) os[1],
                "getMountedDisk",
                "Leu/jaldato/pelnovo/api/dto/mounteddisk/MountedDiskDetails;",
                "eu.jaldato.pelnovo.api.dto.mounteddisk.MountedDiskDetails",
                getMountedDiskParameters,
                true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey1876"),
                (Set) os[22],
                (List) getMountedDiskCustomizers,
                null,
                false
        );

        getMountedDiskMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedDiskController");
        getMountedDiskMethod.setFileFormNames((Set) os[5]);
        getMountedDiskMethod.setRunOnVirtualThread(false);
        ArrayList listMountedDisksCustomizers = new ArrayList(2);
        listMountedDisksCustomizers.add(new ObservabilityCustomizer());
        listMountedDisksCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Unlike the named BODY parameters elsewhere, it has no name (null) and has kind BEAN. It
        // is the only parameter of listMountedDisks.
        ServerMethodParameter queryParameters = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.mounteddisk.MountedDiskQueryParameters",
                "eu.jaldato.pelnovo.api.dto.mounteddisk.MountedDiskQueryParameters",
                "eu.jaldato.pelnovo.api.dto.mounteddisk.MountedDiskQueryParameters",
                ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/mounteddisk/MountedDiskQueryParameters;",
                null, null, false, false, false,
                null, null, null);
        queryParameters.partFileName = null;
        MethodParameter[] listMountedDisksParameters = new MethodParameter[1];
        listMountedDisksParameters[0] = queryParameters;
        // The empty path "" means this method answers at /mounted-disks itself. The descriptor
        // keeps the generic element type, while the simple type is just java.util.List. The
        // annotation set comes from os[23].
        ServerResourceMethod listMountedDisksMethod = new ServerResourceMethod(
                "GET",
                "",
                new String[] {"application/json"},
                null,
                null,
                (Set) os[1],
                "listMountedDisks",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/mounteddisk/MountedDiskDetails;>;",
                "java.util.List",
                listMountedDisksParameters,
                true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey1877"),
                (Set) os[23],
                (List) listMountedDisksCustomizers,
                null,
                false
        );

        listMountedDisksMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedDiskController");
        listMountedDisksMethod.setFileFormNames((Set) os[5]);
        listMountedDisksMethod.setRunOnVirtualThread(false);
        // Method order in the list is getMountedDisk, then listMountedDisks.
        List mountedDiskMethods = mountedDiskResource.getMethods();
        mountedDiskMethods.add(getMountedDiskMethod);
        mountedDiskMethods.add(listMountedDisksMethod);
        mountedDiskResource.setPath("/mounted-disks");
        mountedDiskResource.setPathParameters((Set) os[5]);
        mountedDiskResource.setPerRequestResource(false);
        // Appended after the roles resource. Both resources share path-parameter set os[5] and
        // exception map os[9].
        resourceClasses.add(mountedDiskResource);
        // Set up the same way as the mounted-disk resource, with factory key proxykey1878. It is
        // not added to os[8]; it goes to os[804] at the end of the method.
        ResourceClass featureToggleResource = new ResourceClass();
        featureToggleResource.setClassLevelExceptionMappers((Map) os[9]);
        featureToggleResource.setClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        featureToggleResource.setFactory((BeanFactory) context.getValue("proxykey1878"));
        featureToggleResource.setFormParamRequired(false);
        ArrayList accessCustomizers = new ArrayList(2);
        accessCustomizers.add(new ObservabilityCustomizer());
        accessCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation names are stored as plain strings in a HashSet, so insertion order is not
        // kept and a repeated name would be stored once.
        Set accessAnnotations = new HashSet();
        accessAnnotations.add("jakarta.ws.rs.POST");
        accessAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        accessAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        accessAnnotations.add("jakarta.validation.Valid");
        accessAnnotations.add("jakarta.ws.rs.Path");
        // A BODY parameter of the access request type, used only by the access method.
        ServerMethodParameter accessRequestParameter = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.featuretoggle.client.reset.usecase.FeatureToggleAccessRequest",
                "eu.jaldato.pelnovo.api.featuretoggle.client.reset.usecase.FeatureToggleAccessRequest",
                "eu.jaldato.pelnovo.api.featuretoggle.client.reset.usecase.FeatureToggleAccessRequest",
                ParameterType.valueOf("BODY"),
                true,
                "Leu/jaldato/pelnovo/api/featuretoggle/client/reset/usecase/FeatureToggleAccessRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        accessRequestParameter.partFileName = null;
        MethodParameter[] accessParameters = new MethodParameter[1];
        accessParameters[0] = accessRequestParameter;
        // POST /access produces the shared os[31] array. Its sixth argument is os[1], like the
        // role methods, while the other five feature toggle methods pass
        // featureToggleAccessAnnotations there. This matches accessAnnotations, which lacks the
        // feature-toggle-access name.
        ServerResourceMethod accessMethod = new ServerResourceMethod(
                "POST",
                "/access",
                (String[]) os[31],
                null,
                null,
                (Set) os[1],
                "getAccessHeader",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                accessParameters,
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1879"),
                accessAnnotations,
                (List) accessCustomizers,
                null,
                false
        );

        accessMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        accessMethod.setFileFormNames((Set) os[5]);
        accessMethod.setRunOnVirtualThread(false);
        ArrayList importCustomizers = new ArrayList(2);
        importCustomizers.add(new ObservabilityCustomizer());
        importCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // This set is the only one here holding the multipart form annotation name. It also
        // includes Consumes, matching the multipart consumes type below.
        Set importAnnotations = new HashSet();
        importAnnotations.add("jakarta.ws.rs.Consumes");
        importAnnotations.add("jakarta.ws.rs.POST");
        importAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        importAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        importAnnotations.add("org.jboss.resteasy.annotations.providers.multipart.MultipartForm");
        importAnnotations.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
        importAnnotations.add("jakarta.ws.rs.Path");
        // annotations shared by the access-protected feature toggle endpoints
        Set featureToggleAccessAnnotations = new HashSet();
        // These three names are passed by import, reset-all, reset, component and export, and the
        // set is also kept in os[800].
        featureToggleAccessAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        featureToggleAccessAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        featureToggleAccessAnnotations.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
        // A BEAN parameter with a null name, like the mounted-disk query parameter. It carries the
        // multipart import request.
        ServerMethodParameter importRequestParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.featuretoggle.manager.exportaction.usecase.ImportedMultipartFeatureToggleRequest",
                "eu.jaldato.pelnovo.api.featuretoggle.manager.exportaction.usecase.ImportedMultipartFeatureToggleRequest",
                "eu.jaldato.pelnovo.api.featuretoggle.manager.exportaction.usecase.ImportedMultipartFeatureToggleRequest",
                ParameterType.valueOf("BEAN"), true,
                "Leu/jaldato/pelnovo/api/featuretoggle/manager/exportaction/usecase/ImportedMultipartFeatureToggleRequest;",
                null, null, false, false, false,
                null, null, null);
        importRequestParameter.partFileName = null;
        MethodParameter[] importParameters = new MethodParameter[1];
        importParameters[0] = importRequestParameter;
        // POST /import is the only method that consumes multipart/form-data, and the only one
        // whose fourth boolean argument is true.
        ServerResourceMethod importMethod = new ServerResourceMethod(
                "POST",
                "/import",
                (String[]) os[31],
                null,
                new String[] {"multipart/form-data"},
                featureToggleAccessAnnotations,
                "importFeatureToggles",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                importParameters,
                true,
                false,
                false,
                true,
                null,
                (Supplier) context.getValue("proxykey1880"),
                importAnnotations,
                (List) importCustomizers,
                null,
                false
        );

        importMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        importMethod.setFileFormNames((Set) os[5]);
        importMethod.setRunOnVirtualThread(false);
        ArrayList resetAllCustomizers = new ArrayList(2);
        resetAllCustomizers.add(new ObservabilityCustomizer());
        resetAllCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // This set lacks Consumes and Valid, which matches a method that takes no parameters.
        Set resetAllAnnotations = new HashSet();
        resetAllAnnotations.add("jakarta.ws.rs.POST");
        resetAllAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        resetAllAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        resetAllAnnotations.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
        resetAllAnnotations.add("jakarta.ws.rs.Path");
        // A zero-length array, because reset-all takes no parameters. Export below does the same.
        MethodParameter[] resetAllParameters = new MethodParameter[0];
        // POST /reset-all is void and uses the proxykey1881 Supplier.
        ServerResourceMethod resetAllMethod = new ServerResourceMethod(
                "POST",
                "/reset-all",
                (String[]) os[31],
                null,
                null,
                featureToggleAccessAnnotations,
                "resetAllFeatureToggleCurrentValues",
                "V",
                "void",
                resetAllParameters,
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1881"),
                resetAllAnnotations,
                (List) resetAllCustomizers,
                null,
                false
        );

        resetAllMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        resetAllMethod.setFileFormNames((Set) os[5]);
        resetAllMethod.setRunOnVirtualThread(false);
        ArrayList resetCustomizers = new ArrayList(2);
        resetCustomizers.add(new ObservabilityCustomizer());
        resetCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Shared by reset and synchronize. Both take one JSON BODY parameter and carry Valid and
        // Consumes.
        Set validatedPostAnnotations = new HashSet();
        validatedPostAnnotations.add("jakarta.ws.rs.Consumes");
        validatedPostAnnotations.add("jakarta.ws.rs.POST");
        validatedPostAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        validatedPostAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        validatedPostAnnotations.add("jakarta.validation.Valid");
        validatedPostAnnotations.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
        validatedPostAnnotations.add("jakarta.ws.rs.Path");
        // A BODY parameter named request, used only by the reset method.
        ServerMethodParameter resetRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.featuretoggle.client.reset.usecase.ResetFeatureTogglesCurrentValueRequest",
                "eu.jaldato.pelnovo.api.featuretoggle.client.reset.usecase.ResetFeatureTogglesCurrentValueRequest",
                "eu.jaldato.pelnovo.api.featuretoggle.client.reset.usecase.ResetFeatureTogglesCurrentValueRequest",
                ParameterType.valueOf("BODY"), true,
                "Leu/jaldato/pelnovo/api/featuretoggle/client/reset/usecase/ResetFeatureTogglesCurrentValueRequest;",
                null, null, false, false, false,
                null, null, null);
        resetRequestParameter.partFileName = null;
        MethodParameter[] resetParameters = new MethodParameter[1];
        resetParameters[0] = resetRequestParameter;
        // POST /reset consumes JSON and returns void.
        ServerResourceMethod resetMethod = new ServerResourceMethod(
                "POST",
                "/reset",
                (String[]) os[31],
                null,
                new String[] {"application/json"},
                featureToggleAccessAnnotations,
                "resetFeatureToggleCurrentValues",
                "V",
                "void",
                resetParameters,
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1882"),
                validatedPostAnnotations,
                (List) resetCustomizers,
                null,
                false
        );

        resetMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        resetMethod.setFileFormNames((Set) os[5]);
        resetMethod.setRunOnVirtualThread(false);
        ArrayList synchronizeCustomizers = new ArrayList(2);
        synchronizeCustomizers.add(new ObservabilityCustomizer());
        synchronizeCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Also named request, but of the synchronize request type. It is used only by the
        // synchronize method.
        ServerMethodParameter synchronizeRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.synchronize.FeatureToggleSynchronizeRequest",
                "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.synchronize.FeatureToggleSynchronizeRequest",
                "eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.synchronize.FeatureToggleSynchronizeRequest",
                ParameterType.valueOf("BODY"), true,
                "Leu/jaldato/pelnovo/api/featuretoggle/manager/infrastructure/synchronize/FeatureToggleSynchronizeRequest;",
                null, null, false, false, false,
                null, null, null);
        synchronizeRequestParameter.partFileName = null;
        MethodParameter[] synchronizeParameters = new MethodParameter[1];
        synchronizeParameters[0] = synchronizeRequestParameter;
        // The path is /component while the method name is synchronize. The annotation set is
        // validatedPostAnnotations, the same instance reset uses.
        ServerResourceMethod synchronizeMethod = new ServerResourceMethod(
                "POST",
                "/component",
                (String[]) os[31],
                null,
                new String[] {"application/json"},
                featureToggleAccessAnnotations,
                "synchronize",
                "V",
                "void",
                synchronizeParameters,
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1883"),
                validatedPostAnnotations,
                (List) synchronizeCustomizers,
                null,
                false
        );

        synchronizeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        synchronizeMethod.setFileFormNames((Set) os[5]);
        synchronizeMethod.setRunOnVirtualThread(false);
        ArrayList exportCustomizers = new ArrayList(2);
        exportCustomizers.add(new ObservabilityCustomizer());
        exportCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Besides being passed to the export method, this set is also stored in os[803].
        Set exportAnnotations = new HashSet();
        exportAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        exportAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        exportAnnotations.add("jakarta.ws.rs.GET");
        exportAnnotations.add("jakarta.ws.rs.Produces");
        exportAnnotations.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
        exportAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] exportParameters = new MethodParameter[0];
        // GET /export produces application/octet-stream, takes no parameters and returns a
        // Response.
        ServerResourceMethod exportMethod = new ServerResourceMethod(
                "GET",
                "/export",
                new String[] {"application/octet-stream"},
                null,
                null,
                featureToggleAccessAnnotations,
                "exportFeatureToggles",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                exportParameters,
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1884"),
                exportAnnotations,
                (List) exportCustomizers,
                null,
                false
        );

        exportMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController");
        exportMethod.setFileFormNames((Set) os[5]);
        exportMethod.setRunOnVirtualThread(false);
        // This list is not given to any method in deploy_70. It is stored in os[802] instead.
        ArrayList componentTypeCustomizers = new ArrayList(2);
        componentTypeCustomizers.add(new ObservabilityCustomizer());
        componentTypeCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // This set is the only one here that includes PathParam. No method in deploy_70 uses it;
        // it is kept in os[801].
        Set componentTypeAnnotations = new HashSet();
        componentTypeAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        componentTypeAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        componentTypeAnnotations.add("jakarta.ws.rs.GET");
        componentTypeAnnotations.add("jakarta.ws.rs.Produces");
        componentTypeAnnotations.add("jakarta.ws.rs.PathParam");
        componentTypeAnnotations.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
        componentTypeAnnotations.add("jakarta.ws.rs.Path");
        // Only the converter's class name is set. No instance of the named converter class is
        // created in this method.
        LoadedParameterConverter componentTypeConverter = new LoadedParameterConverter();
        componentTypeConverter.setClassName("eu.jaldato.pelnovo.api.entity.enums.ComponentType$quarkusrestparamConverter$");
        // A PATH parameter named component-type, holding an enum type. It is the only parameter
        // here that gets a converter, passed in the position where every other parameter has null.
        // It is stored in os[799] without being attached to a method.
        ServerMethodParameter componentTypeParameter = new ServerMethodParameter(
                "component-type",
                "eu.jaldato.pelnovo.api.entity.enums.ComponentType",
                "eu.jaldato.pelnovo.api.entity.enums.ComponentType",
                "eu.jaldato.pelnovo.api.entity.enums.ComponentType",
                ParameterType.valueOf("PATH"),
                true,
                "Leu/jaldato/pelnovo/api/entity/enums/ComponentType;",
                (ParameterConverterSupplier) componentTypeConverter,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        componentTypeParameter.partFileName = null;
        // Stored objects keep their identity. For example, os[800] holds the same set instance
        // that four of the methods in os[806] to os[810] hold, so a change through one slot is
        // seen by the others.
        os[799] = componentTypeParameter;
        os[800] = featureToggleAccessAnnotations;
        os[801] = componentTypeAnnotations;
        os[802] = componentTypeCustomizers;
        os[803] = exportAnnotations;
        // The feature toggle resource is stored with no methods attached by this code. Its six
        // methods follow in os[805] to os[810] in this order: access, import, reset-all, reset,
        // synchronize, export.
        os[804] = featureToggleResource;
        os[805] = accessMethod;
        os[806] = importMethod;
        os[807] = resetAllMethod;
        os[808] = resetMethod;
        os[809] = synchronizeMethod;
        os[810] = exportMethod;
    }
}
