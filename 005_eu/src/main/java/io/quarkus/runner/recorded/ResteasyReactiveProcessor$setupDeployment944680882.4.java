/*
 * Rebuilds, at startup, the REST resource model for two endpoint classes from fixed values,
 * without scanning them. It finishes a backup-destination resource begun elsewhere by adding two
 * methods and registering it, then starts an application resource and builds eleven method
 * descriptors for it. Values that other steps produce or need travel through the shared Object
 * array by slot number, and invoker Suppliers and a bean factory are looked up from the
 * StartupContext by key. Every method gets its own customizer list, while parameter objects, name
 * bindings and some annotation sets are shared between methods.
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
 * A StartupTask run from the startup context; deploy_3 is driven with that context and an Object
 * array whose slot numbers are the only contract between it and the steps that fill or read those
 * slots.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Finishes the backup-destination resource and builds the ApplicationController resource;
    // objects shared with the other deploy steps are passed through the objects array.
    public void deploy_3(StartupContext context, Object[] objects) {
        // Each descriptor gets its own consumes array, so changing one method's media types does
        // not affect another.
        String[] consumes = new String[]{"application/json"};
        // A new list with two new customizer instances is built for every method, always in the
        // same order: observability first, then the HTTP-permissions security customizer.
        ArrayList customizers = new ArrayList<>(2);
        customizers.add(new ObservabilityCustomizer());
        customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Annotation names are kept as strings in a set, so adding the same name twice has no
        // effect and their order is not kept.
        HashSet annotations = new HashSet<>();
        annotations.add("jakarta.ws.rs.Consumes");
        annotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        annotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        annotations.add("jakarta.ws.rs.GET");
        annotations.add("jakarta.ws.rs.PathParam");
        annotations.add("com.webcohesion.enunciate.metadata.Facets");
        annotations.add("jakarta.ws.rs.Path");
        // The guid path parameter is built earlier and stored in slot 14; this one instance is
        // reused by the password, update, clone, get, delete and update-application methods below,
        // so a change to it reaches all of them.
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        MethodParameter[] parameters = new MethodParameter[]{guidParameter};
        // The name-binding set from slot 1 is passed to every method built in this step, so all of
        // them share one instance.
        Set nameBindings = (Set) objects[1];
        // Each invoker is a Supplier read from the startup context under its own key; the key must
        // match the one the value was stored under, or the method gets a null invoker.
        Object invoker = context.getValue("proxykey763");
        // The path is relative to the class path set on the destination resource further down, and
        // the only parameter is the shared guid parameter.
        ServerResourceMethod passwordMethod = new ServerResourceMethod("GET", "/synthetic9livesdata/{guid}/password", new String[]{"application/json"}, null, consumes, nameBindings, "getNineLivesPassword", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", parameters, true, false, false, false, null, (Supplier) invoker, (Set) annotations, (List) customizers, null, false);
        // The declaring class name is set apart from the constructor; it names the controller
        // class that declares the method.
        passwordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController");
        // The file-form-name set from slot 5 is given to every method here, and the destination
        // resource also receives it as its path parameters.
        Set fileFormNames = (Set) objects[5];
        passwordMethod.setFileFormNames(fileFormNames);
        passwordMethod.setRunOnVirtualThread(false);
        // The update method repeats the password method's pattern with its own consumes array,
        // customizers and annotation set.
        String[] updateConsumes = new String[]{"application/json"};
        ArrayList updateCustomizers = new ArrayList<>(2);
        updateCustomizers.add(new ObservabilityCustomizer());
        updateCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet updateAnnotations = new HashSet<>();
        updateAnnotations.add("jakarta.ws.rs.Consumes");
        updateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        updateAnnotations.add("jakarta.validation.Valid");
        updateAnnotations.add("jakarta.ws.rs.Produces");
        updateAnnotations.add("jakarta.ws.rs.PUT");
        updateAnnotations.add("jakarta.ws.rs.PathParam");
        updateAnnotations.add("jakarta.ws.rs.Path");
        // Parameter order here follows the method's argument order: guid first, then the request
        // body read from slot 25.
        MethodParameter[] updateParameters = new MethodParameter[2];
        updateParameters[0] = guidParameter;
        updateParameters[1] = (ServerMethodParameter) objects[25];
        // The same local variable is reused for each invoker; every constructor call reads it
        // right after its own lookup, so each method keeps its own Supplier.
        invoker = context.getValue("proxykey764");
        // Same path template as the password method minus its last segment, under PUT, returning
        // the destination details type.
        ServerResourceMethod updateDestinationMethod = new ServerResourceMethod("PUT", "/synthetic9livesdata/{guid}"
        , new String[]{"application/json"}, null, updateConsumes, nameBindings, "updateNineLivesDataBackupDestination", "Leu/jaldato/pelnovo/api/backupdestination/synthetic/ninelivesdata/NineLivesDataBackupDestinationDetails;", "eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationDetails"
        , updateParameters, true, false, false, false, null, (Supplier) invoker, (Set) updateAnnotations, (List) updateCustomizers, null, false);
        updateDestinationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController");
        updateDestinationMethod.setFileFormNames(fileFormNames);
        updateDestinationMethod.setRunOnVirtualThread(false);
        // The destination resource itself was built before this step and left in slot 26 with
        // slots 27 to 29 holding three of its methods.
        ResourceClass destinationResource = (ResourceClass) objects[26];
        List destinationMethods = destinationResource.getMethods();
        // The method list is filled in order: the three earlier methods from slots 27, 28 and 29
        // first, then the two built here, so the resource ends up with five methods.
        destinationMethods.add((ServerResourceMethod) objects[27]);
        destinationMethods.add((ServerResourceMethod) objects[28]);
        destinationMethods.add((ServerResourceMethod) objects[29]);
        // Adding the new methods to the list returned by getMethods only takes effect if that list
        // is the resource's own list rather than a copy.
        destinationMethods.add(passwordMethod);
        destinationMethods.add(updateDestinationMethod);
        // The class path is set only once all five methods are attached; the resource is then
        // added to the list in slot 8, which collects completed resources.
        destinationResource.setPath("/backup-destinations");
        destinationResource.setPathParameters(fileFormNames);
        // Passing false marks the resource as not per-request for every request to these methods.
        destinationResource.setPerRequestResource(false);
        ((List) objects[8]).add(destinationResource);
        // The application resource is only started here: its methods are built below but stored in
        // shared slots rather than added to its method list in this step.
        ResourceClass applicationResource = new ResourceClass();
        // The class-level exception mapper map in slot 9 is handed over as one instance, so both
        // this resource and any other holder of slot 9 see the same map.
        applicationResource.setClassLevelExceptionMappers((Map) objects[9]);
        applicationResource.setClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        // The bean factory used to create the controller instance is read from the startup context
        // by key and cast; a missing key gives a null factory.
        applicationResource.setFactory((BeanFactory) context.getValue("proxykey765"));
        applicationResource.setFormParamRequired(false);
        ArrayList assignCustomizers = new ArrayList<>(2);
        assignCustomizers.add(new ObservabilityCustomizer());
        assignCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet assignAnnotations = new HashSet<>();
        assignAnnotations.add("jakarta.ws.rs.POST");
        assignAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        assignAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        assignAnnotations.add("jakarta.transaction.Transactional");
        assignAnnotations.add("jakarta.validation.Valid");
        assignAnnotations.add("jakarta.ws.rs.Path");
        // The request body parameter is marked BODY; its name, its type given three times, and its
        // JVM type descriptor must match the controller method argument.
        ServerMethodParameter assignRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupPolicyAssignmentRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupPolicyAssignmentRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupPolicyAssignmentRequest", ParameterType.valueOf("BODY"),
                true, "Leu/jaldato/pelnovo/api/dto/protectedentities/ProtectedEntityBackupPolicyAssignmentRequest;",
                null, null, false, false, false, null, null, null);
        // Setting partFileName to null for every new parameter keeps it empty, since none of these
        // parameters is a multipart file part.
        assignRequestParameter.partFileName = null;
        // A single body parameter, so the assign method reads its whole request from the JSON
        // body.
        MethodParameter[] assignParameters = new MethodParameter[]{assignRequestParameter};
        invoker = context.getValue("proxykey766");
        // Unlike most methods here, the consumes position is null, matching an annotation set with
        // no Consumes entry; the generic signature records the List element type while the plain
        // return type is just java.util.List.
        ServerResourceMethod assignMethod = new ServerResourceMethod("POST", "/assign-backup-policy", new String[]{"application/json"}, null, null, nameBindings, "assignApplicationsToPolicy", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationDetails;>;", "java.util.List", assignParameters, true, false, false, false, null, (Supplier) invoker, (Set) assignAnnotations, (List) assignCustomizers, null, false);
        assignMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        assignMethod.setFileFormNames(fileFormNames);
        assignMethod.setRunOnVirtualThread(false);
        // The clone method takes a body and the guid, and its annotations include Consumes, so it
        // gets its own consumes array.
        String[] cloneConsumes = new String[]{"application/json"};
        ArrayList cloneCustomizers = new ArrayList<>(2);
        cloneCustomizers.add(new ObservabilityCustomizer());
        cloneCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet cloneAnnotations = new HashSet<>();
        cloneAnnotations.add("jakarta.ws.rs.Consumes");
        cloneAnnotations.add("jakarta.ws.rs.POST");
        cloneAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        cloneAnnotations.add("jakarta.transaction.Transactional");
        cloneAnnotations.add("jakarta.validation.Valid");
        cloneAnnotations.add("jakarta.ws.rs.Produces");
        cloneAnnotations.add("jakarta.ws.rs.PathParam");
        cloneAnnotations.add("jakarta.ws.rs.Path");
        // The body parameter for clone is built fresh; only the guid parameter is shared with
        // other methods.
        ServerMethodParameter cloneParameter = new ServerMethodParameter("appToClone",
                "eu.jaldato.pelnovo.api.dto.CloneDTO", "eu.jaldato.pelnovo.api.dto.CloneDTO",
                "eu.jaldato.pelnovo.api.dto.CloneDTO", ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/CloneDTO;", null,
                null, false, false, false, null, null, null);
        cloneParameter.partFileName = null;
        // Body first and guid second here, the reverse of the update method above, because the
        // array must follow the controller method's argument order.
        MethodParameter[] cloneParameters = new MethodParameter[2];
        cloneParameters[0] = cloneParameter;
        cloneParameters[1] = guidParameter;
        invoker = context.getValue("proxykey767");
        // The path "/{guid}/clone" is relative to the application resource, and the method uses
        // POST.
        ServerResourceMethod cloneMethod = new ServerResourceMethod("POST", "/{guid}/clone", new String[]{"application/json"}, null, cloneConsumes, nameBindings, "cloneApplication", "Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationDetails", cloneParameters, true, false, false, false, null, (Supplier) invoker, (Set) cloneAnnotations, (List) cloneCustomizers, null, false);
        cloneMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        cloneMethod.setFileFormNames(fileFormNames);
        cloneMethod.setRunOnVirtualThread(false);
        String[] createConsumes = new String[]{"application/json"};
        ArrayList createCustomizers = new ArrayList<>(2);
        createCustomizers.add(new ObservabilityCustomizer());
        createCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet createAnnotations = new HashSet<>();
        createAnnotations.add("jakarta.ws.rs.Consumes");
        createAnnotations.add("jakarta.ws.rs.POST");
        createAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        createAnnotations.add("jakarta.ws.rs.QueryParam");
        createAnnotations.add("jakarta.transaction.Transactional");
        createAnnotations.add("jakarta.validation.Valid");
        createAnnotations.add("jakarta.ws.rs.Produces");
        // The create method reads a JSON body plus a boolean query flag, so it needs two
        // parameters of different kinds.
        ServerMethodParameter createRequestParameter = new ServerMethodParameter("req",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationRequest", ParameterType.valueOf("BODY"), true,
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationRequest;", null, null, false,
                false, false, null, null, null);
        createRequestParameter.partFileName = null;
        // The converter only has its class name set here; that converter class turns the query
        // string into the boolean argument.
        LoadedParameterConverter converter = new LoadedParameterConverter();
        // The same converter instance is also stored in slot 129 at the end, so the step reading
        // that slot gets this very object.
        converter.setClassName("io.quarkus.generated.boolean$quarkusrestparamConverter$");
        // The query parameter uses the primitive descriptor "Z", carries the converter, and is
        // given the string "0" in the position after it, where the body and bean parameters pass
        // null.
        ServerMethodParameter ignoreCheckSupportParameter = new ServerMethodParameter("ignoreCheckSupport", "boolean", "boolean",
                "boolean", ParameterType.valueOf("QUERY"), true, "Z", converter, "0", false, false, false, null,
                null, null);
        ignoreCheckSupportParameter.partFileName = null;
        // Body first, query flag second, matching the argument order of the create method.
        MethodParameter[] createParameters = new MethodParameter[2];
        createParameters[0] = createRequestParameter;
        createParameters[1] = ignoreCheckSupportParameter;
        invoker = context.getValue("proxykey768");
        // An empty path puts create at the resource root; the list method below also has an empty
        // path and is told apart only by using GET instead of POST.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", new String[]{"application/json"}, null, createConsumes, nameBindings, "createApplication", "Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationDetails", createParameters, true, false, false, false, null, (Supplier) invoker, (Set) createAnnotations, (List) createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        createMethod.setFileFormNames(fileFormNames);
        createMethod.setRunOnVirtualThread(false);
        ArrayList getCustomizers = new ArrayList<>(2);
        getCustomizers.add(new ObservabilityCustomizer());
        getCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The get method reuses the shared guid parameter as its only parameter.
        MethodParameter[] getParameters = new MethodParameter[]{guidParameter};
        invoker = context.getValue("proxykey769");
        // Get and list take ready-made annotation sets from slots 22 and 23 instead of building
        // new ones, so those sets are shared with whatever else holds those slots.
        Set getAnnotations = (Set) objects[22];
        // The "/{guid}" template is used three times on this resource, by GET here, DELETE and PUT
        // below, so the HTTP verb is what separates them.
        ServerResourceMethod getMethod = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, nameBindings, "getApplication", "Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationDetails", getParameters, true, false, false, false, null, (Supplier) invoker, getAnnotations, (List) getCustomizers, null, false);
        getMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        getMethod.setFileFormNames(fileFormNames);
        getMethod.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList<>(2);
        listCustomizers.add(new ObservabilityCustomizer());
        listCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // A BEAN parameter has no name; its fields are read from the request as a group, and this
        // one instance is reused by the list, detailed and reduced methods.
        ServerMethodParameter queryParameters = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationQueryParameters",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationQueryParameters",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationQueryParameters", ParameterType.valueOf("BEAN"), true,
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationQueryParameters;", null, null,
                false, false, false, null, null, null);
        queryParameters.partFileName = null;
        // The list method takes only the bean parameter; the detailed and reduced methods below
        // wrap the same instance in their own arrays.
        MethodParameter[] listParameters = new MethodParameter[]{queryParameters};
        invoker = context.getValue("proxykey770");
        // The list method's annotation set comes from slot 23; nothing is added to it here.
        Set listAnnotations = (Set) objects[23];
        // Returns a List whose element type is given only in the generic signature string; the
        // method sits at the resource root under GET.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, nameBindings, "listApplications", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationListRecord;>;", "java.util.List", listParameters, true, false, false, false, null, (Supplier) invoker, listAnnotations, (List) listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        listMethod.setFileFormNames(fileFormNames);
        listMethod.setRunOnVirtualThread(false);
        ArrayList cleanupCustomizers = new ArrayList<>(2);
        cleanupCustomizers.add(new ObservabilityCustomizer());
        cleanupCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet cleanupAnnotations = new HashSet<>();
        cleanupAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        cleanupAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        cleanupAnnotations.add("jakarta.validation.Valid");
        cleanupAnnotations.add("jakarta.ws.rs.GET");
        cleanupAnnotations.add("jakarta.ws.rs.Produces");
        cleanupAnnotations.add("jakarta.ws.rs.BeanParam");
        cleanupAnnotations.add("jakarta.ws.rs.Path");
        // The cleanup method has its own bean parameter type, separate from the shared application
        // query bean, and is stored later in slot 91.
        ServerMethodParameter cleanupQueryParameters = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupCleanupQueryParameters",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupCleanupQueryParameters",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupCleanupQueryParameters", ParameterType.valueOf("BEAN"),
                true, "Leu/jaldato/pelnovo/api/dto/protectedentities/ProtectedEntityBackupCleanupQueryParameters;",
                null, null, false, false, false, null, null, null);
        cleanupQueryParameters.partFileName = null;
        MethodParameter[] cleanupParameters = new MethodParameter[]{cleanupQueryParameters};
        invoker = context.getValue("proxykey771");
        // GET on "/backup-cleanup", with null in the consumes position, matching its annotation
        // set that has no Consumes entry.
        ServerResourceMethod cleanupMethod = new ServerResourceMethod("GET", "/backup-cleanup", new String[]{"application/json"}, null, null, nameBindings, "listApplicationsForBackupCleanup", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationListRecord;>;", "java.util.List", cleanupParameters, true, false, false, false, null, (Supplier) invoker, (Set) cleanupAnnotations, (List) cleanupCustomizers, null, false);
        cleanupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        cleanupMethod.setFileFormNames(fileFormNames);
        cleanupMethod.setRunOnVirtualThread(false);
        ArrayList detailedCustomizers = new ArrayList<>(2);
        detailedCustomizers.add(new ObservabilityCustomizer());
        detailedCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The detailed method reuses the same query bean as list and reduced, so all three read
        // the same request fields.
        MethodParameter[] detailedParameters = new MethodParameter[]{queryParameters};
        invoker = context.getValue("proxykey772");
        // Slot 30 holds one annotation set used by the detailed, rbac and reduced methods, so a
        // change to it affects all three.
        Set sharedListAnnotations = (Set) objects[30];
        // Same parameters as list but a different path and a List of detail records as the return
        // signature.
        ServerResourceMethod detailedMethod = new ServerResourceMethod("GET", "/detailed", new String[]{"application/json"}, null, null, nameBindings, "listDetailedApplications", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationDetails;>;", "java.util.List", detailedParameters, true, false, false, false, null, (Supplier) invoker, sharedListAnnotations, (List) detailedCustomizers, null, false);
        detailedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        detailedMethod.setFileFormNames(fileFormNames);
        detailedMethod.setRunOnVirtualThread(false);
        ArrayList rbacCustomizers = new ArrayList<>(2);
        rbacCustomizers.add(new ObservabilityCustomizer());
        rbacCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The rbac method has its own bean parameter type, later stored in slot 88.
        ServerMethodParameter rbacQueryParameters = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.rbac.RbacContextQueryParameters",
                "eu.jaldato.pelnovo.api.dto.rbac.RbacContextQueryParameters",
                "eu.jaldato.pelnovo.api.dto.rbac.RbacContextQueryParameters", ParameterType.valueOf("BEAN"), true,
                "Leu/jaldato/pelnovo/api/dto/rbac/RbacContextQueryParameters;", null, null, false, false, false, null,
                null, null);
        rbacQueryParameters.partFileName = null;
        MethodParameter[] rbacParameters = new MethodParameter[]{rbacQueryParameters};
        invoker = context.getValue("proxykey773");
        // GET on "/rbac-contexts", using the shared slot-30 annotation set and returning a List of
        // RBAC context records.
        ServerResourceMethod rbacMethod = new ServerResourceMethod("GET", "/rbac-contexts", new String[]{"application/json"}, null, null, nameBindings, "listRbacContextApplications", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List", rbacParameters, true, false, false, false, null, (Supplier) invoker, sharedListAnnotations, (List) rbacCustomizers, null, false);
        rbacMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        rbacMethod.setFileFormNames(fileFormNames);
        rbacMethod.setRunOnVirtualThread(false);
        ArrayList reducedCustomizers = new ArrayList<>(2);
        reducedCustomizers.add(new ObservabilityCustomizer());
        reducedCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] reducedParameters = new MethodParameter[]{queryParameters};
        invoker = context.getValue("proxykey774");
        // The reduced method differs from detailed only in its path, invoker key and element type
        // in the return signature.
        ServerResourceMethod reducedMethod = new ServerResourceMethod("GET", "/reduced", new String[]{"application/json"}, null, null, nameBindings, "listReducedApplications", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationReducedListRecord;>;", "java.util.List", reducedParameters, true, false, false, false, null, (Supplier) invoker, sharedListAnnotations, (List) reducedCustomizers, null, false);
        reducedMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        reducedMethod.setFileFormNames(fileFormNames);
        reducedMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList<>(2);
        deleteCustomizers.add(new ObservabilityCustomizer());
        deleteCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The delete method's only parameter is the shared guid parameter.
        MethodParameter[] deleteParameters = new MethodParameter[]{guidParameter};
        invoker = context.getValue("proxykey775");
        // Delete takes its produces array from slot 31 and its annotation set from slot 32 instead
        // of building them; its return descriptor "V" and type "void" mark a method with no result
        // body.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", (String[]) objects[31], null, null, nameBindings, "deleteApplication", "V", "void", deleteParameters, true, false, false, false, null, (Supplier) invoker, (Set) objects[32], (List) deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(false);
        ArrayList updateApplicationCustomizers = new ArrayList<>(2);
        updateApplicationCustomizers.add(new ObservabilityCustomizer());
        updateApplicationCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet updateApplicationAnnotations = new HashSet<>();
        updateApplicationAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        updateApplicationAnnotations.add("jakarta.transaction.Transactional");
        updateApplicationAnnotations.add("jakarta.validation.Valid");
        updateApplicationAnnotations.add("jakarta.ws.rs.Produces");
        updateApplicationAnnotations.add("jakarta.ws.rs.PUT");
        updateApplicationAnnotations.add("jakarta.ws.rs.PathParam");
        updateApplicationAnnotations.add("jakarta.ws.rs.Path");
        // The update-application body parameter is built fresh; its annotation set has no Consumes
        // entry, and the constructor below passes null in the consumes position.
        ServerMethodParameter updateRequestParameter = new ServerMethodParameter("req",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationUpdate",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationUpdate",
                "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationUpdate", ParameterType.valueOf("BODY"), true,
                "Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationUpdate;", null, null, false,
                false, false, null, null, null);
        updateRequestParameter.partFileName = null;
        // Guid first, then the update body, following the update method's argument order.
        MethodParameter[] updateApplicationParameters = new MethodParameter[2];
        updateApplicationParameters[0] = guidParameter;
        updateApplicationParameters[1] = updateRequestParameter;
        invoker = context.getValue("proxykey776");
        // PUT on "/{guid}", sharing its path with the get and delete methods and told apart from
        // them by the verb.
        ServerResourceMethod updateApplicationMethod = new ServerResourceMethod("PUT", "/{guid}", new String[]{"application/json"}, null, null, nameBindings, "updateApplication", "Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationDetails", updateApplicationParameters, true, false, false, false, null, (Supplier) invoker, (Set) updateApplicationAnnotations, (List) updateApplicationCustomizers, null, false);
        updateApplicationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ApplicationController");
        updateApplicationMethod.setFileFormNames(fileFormNames);
        updateApplicationMethod.setRunOnVirtualThread(false);
        // This list is created empty and stored in slot 34 with no customizers added, so whatever
        // reads that slot receives an empty list.
        ArrayList nextCustomizers = new ArrayList<>(2);
        // A new observability customizer is stored alone in slot 33, not placed in the list above.
        objects[33] = new ObservabilityCustomizer();
        objects[34] = nextCustomizers;
        // The unfinished application resource goes into slot 35, followed by its eleven methods in
        // slots 36 to 46 in the order they were built.
        objects[35] = applicationResource;
        // Slots 36 to 46 must keep this order: assign, clone, create, get, list, cleanup,
        // detailed, rbac, reduced, delete, update; a reader taking them by index would otherwise
        // get the wrong method.
        objects[36] = assignMethod;
        objects[37] = cloneMethod;
        objects[38] = createMethod;
        objects[39] = getMethod;
        objects[40] = listMethod;
        objects[41] = cleanupMethod;
        objects[42] = detailedMethod;
        objects[43] = rbacMethod;
        objects[44] = reducedMethod;
        objects[45] = deleteMethod;
        objects[46] = updateApplicationMethod;
        // Annotation sets, parameters and the converter are also placed in sparse slots so that
        // other steps can reuse these same instances.
        objects[47] = cloneAnnotations;
        objects[86] = assignRequestParameter;
        objects[87] = assignAnnotations;
        objects[88] = rbacQueryParameters;
        objects[90] = cleanupAnnotations;
        objects[91] = cleanupQueryParameters;
        objects[93] = updateApplicationAnnotations;
        // Slot 129 receives the boolean converter built for the create method's query flag.
        objects[129] = converter;
        objects[134] = updateAnnotations;
        // Slot 260 gets the password method's annotation set, the first set built in this step.
        objects[260] = annotations;
    }
}
