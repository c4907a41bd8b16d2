/*
 * Builds, at startup, the REST endpoint model for three controllers: each endpoint becomes a
 * ServerResourceMethod carrying its HTTP verb, path, media types, return-type descriptors,
 * parameter models, an invoker Supplier read from the StartupContext and its own pair of handler
 * customizers. All state travels through the shared objects array: earlier steps leave parameters,
 * sets, lists and resource objects in slots such as 1, 5, 8, 30 and 444 to 453, and this method
 * reads them without null checks. Finished resources are appended to the list in slot 8. The
 * still-open policy resource and its eight methods are written to slots 454 to 467. The method
 * therefore has to run after whatever fills its input slots, or the first dereference of an empty
 * slot throws.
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
 * Holds no fields; every value it uses comes from the StartupContext or from the objects array
 * passed to deploy_34.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * A slot holding an object of another type makes its cast throw ClassCastException. The last
     * write goes to index 467, so the array needs at least 468 elements. With, say, 460 elements,
     * slots 454 to 459 would already be written and both finished resources already appended to
     * the slot 8 list before the ArrayIndexOutOfBoundsException stops the step.
     */
    public void deploy_34(StartupContext context, Object[] objects) {
        // This one parameter model from slot 444 is shared by the check-storage-exists and
        // storage-owner endpoints, so a change to its fields shows in both.
        ServerMethodParameter storageCheckParameter = (ServerMethodParameter) objects[444];
        // Unlike every later endpoint, this one takes its customizer list ready-made from slot 445
        // instead of building a new observability and permissions pair. The string of the form
        // L...; is the JVM type descriptor of the return type, paired with its dotted class name,
        // and the invoker is the Supplier the context holds under proxykey1250.
        ServerResourceMethod checkStorageExistsMethod = new ServerResourceMethod("GET",
                "/check-storage-exists",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "checkStorageExists",
                "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostConfigResult;",
                "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostConfigResult",
                new MethodParameter[] { storageCheckParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1250"),
                (Set) objects[30],
                (List) objects[445],
                null,
                false);
        // The declaring class is set after construction. Every endpoint up to the storage PUT
        // names the same configuration controller; the database test and policy endpoints later
        // name their own controllers.
        checkStorageExistsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        // Every method in this step receives the same Set instance from slot 5, which is also the
        // one later passed to setPathParameters, so a mutation through any of them would show
        // through all.
        checkStorageExistsMethod.setFileFormNames((Set) objects[5]);
        // Each endpoint is explicitly marked not to run on a virtual thread, and the same call
        // follows every constructor below.
        checkStorageExistsMethod.setRunOnVirtualThread(false);

        // Each endpoint from here on gets its own list, sized for exactly its two entries: an
        // ObservabilityCustomizer followed by an HttpPermissionsOnlyCustomizer. No list or
        // customizer instance built in this method is shared between endpoints.
        ArrayList checkUserExistsCustomizers = new ArrayList(2);
        ObservabilityCustomizer checkUserExistsObservability = new ObservabilityCustomizer();
        checkUserExistsCustomizers.add(checkUserExistsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer checkUserExistsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        checkUserExistsCustomizers.add(checkUserExistsPermissions);

        // The enum constant is looked up by name, so valueOf throws IllegalArgumentException if
        // BEAN does not exist in ParameterType. Bean parameters here pass null as their name,
        // while the body parameters built later carry one, such as req.
        ServerMethodParameter userExistsParameter = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostUserExistsParameters",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostUserExistsParameters",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostUserExistsParameters",
                ParameterType.valueOf("BEAN"),
                true,
                "Leu/jaldato/pelnovo/api/dto/ddboostconfig/DdBoostUserExistsParameters;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        // partFileName is a public field rather than a constructor argument, so it is assigned
        // right after construction, as for every parameter built in this method.
        userExistsParameter.partFileName = null;
        // GET /check-user-exists takes the single bean parameter built just above and returns the
        // same result type as check-storage-exists.
        ServerResourceMethod checkUserExistsMethod = new ServerResourceMethod("GET",
                "/check-user-exists",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "checkUserExists",
                "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostConfigResult;",
                "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostConfigResult",
                new MethodParameter[] { userExistsParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1251"),
                (Set) objects[30],
                checkUserExistsCustomizers,
                null,
                false);
        checkUserExistsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        checkUserExistsMethod.setFileFormNames((Set) objects[5]);
        checkUserExistsMethod.setRunOnVirtualThread(false);

        // Same two-customizer pattern as above, fresh instances for the storage-owner endpoint.
        ArrayList storageOwnerCustomizers = new ArrayList(2);
        ObservabilityCustomizer storageOwnerObservability = new ObservabilityCustomizer();
        storageOwnerCustomizers.add(storageOwnerObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer storageOwnerPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        storageOwnerCustomizers.add(storageOwnerPermissions);

        // Reuses the slot 444 parameter instead of building one, so this endpoint and
        // check-storage-exists hold the very same parameter object.
        ServerResourceMethod storageOwnerMethod = new ServerResourceMethod("GET",
                "/storage-owner",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "storageOwner",
                "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostConfigResult;",
                "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostConfigResult",
                new MethodParameter[] { storageCheckParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1252"),
                (Set) objects[30],
                storageOwnerCustomizers,
                null,
                false);
        storageOwnerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        storageOwnerMethod.setFileFormNames((Set) objects[5]);
        storageOwnerMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the storage-units endpoint.
        ArrayList storageUnitsCustomizers = new ArrayList(2);
        ObservabilityCustomizer storageUnitsObservability = new ObservabilityCustomizer();
        storageUnitsCustomizers.add(storageUnitsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer storageUnitsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        storageUnitsCustomizers.add(storageUnitsPermissions);

        // This paged-list bean parameter is passed both to /storage-units and to /users below, so
        // both endpoints share one instance.
        ServerMethodParameter pagedListParameter = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostGetPagedListParameters",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostGetPagedListParameters",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostGetPagedListParameters",
                ParameterType.valueOf("BEAN"),
                true,
                "Leu/jaldato/pelnovo/api/dto/ddboostconfig/DdBoostGetPagedListParameters;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        pagedListParameter.partFileName = null;
        // Returns a storages result type rather than the config result type used by the
        // neighbouring GETs; the descriptor and dotted name must name the same class.
        ServerResourceMethod storageUnitsMethod = new ServerResourceMethod("GET",
                "/storage-units",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "storageUnits",
                "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostGetStoragesResult;",
                "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostGetStoragesResult",
                new MethodParameter[] { pagedListParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1253"),
                (Set) objects[30],
                storageUnitsCustomizers,
                null,
                false);
        storageUnitsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        storageUnitsMethod.setFileFormNames((Set) objects[5]);
        storageUnitsMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the admin connection test.
        ArrayList testAdminConnectionCustomizers = new ArrayList(2);
        ObservabilityCustomizer testAdminConnectionObservability = new ObservabilityCustomizer();
        testAdminConnectionCustomizers.add(testAdminConnectionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer testAdminConnectionPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        testAdminConnectionCustomizers.add(testAdminConnectionPermissions);

        // This connection bean parameter serves both /test-admin-connection and
        // /test-user-connection.
        ServerMethodParameter connectionParameter = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostConnectionParameters",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostConnectionParameters",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostConnectionParameters",
                ParameterType.valueOf("BEAN"),
                true,
                "Leu/jaldato/pelnovo/api/dto/ddboostconfig/DdBoostConnectionParameters;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        connectionParameter.partFileName = null;
        // The admin and user connection tests differ only in path, method name and invoker key
        // (proxykey1254 versus proxykey1255).
        ServerResourceMethod testAdminConnectionMethod = new ServerResourceMethod("GET",
                "/test-admin-connection",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "testAdminConnection",
                "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostConfigResult;",
                "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostConfigResult",
                new MethodParameter[] { connectionParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1254"),
                (Set) objects[30],
                testAdminConnectionCustomizers,
                null,
                false);
        testAdminConnectionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        testAdminConnectionMethod.setFileFormNames((Set) objects[5]);
        testAdminConnectionMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the user connection test.
        ArrayList testUserConnectionCustomizers = new ArrayList(2);
        ObservabilityCustomizer testUserConnectionObservability = new ObservabilityCustomizer();
        testUserConnectionCustomizers.add(testUserConnectionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer testUserConnectionPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        testUserConnectionCustomizers.add(testUserConnectionPermissions);

        // Passes connectionParameter, the same instance given to the admin connection test above.
        ServerResourceMethod testUserConnectionMethod = new ServerResourceMethod("GET",
                "/test-user-connection",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "testUserConnection",
                "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostConfigResult;",
                "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostConfigResult",
                new MethodParameter[] { connectionParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1255"),
                (Set) objects[30],
                testUserConnectionCustomizers,
                null,
                false);
        testUserConnectionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        testUserConnectionMethod.setFileFormNames((Set) objects[5]);
        testUserConnectionMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the users endpoint.
        ArrayList usersCustomizers = new ArrayList(2);
        ObservabilityCustomizer usersObservability = new ObservabilityCustomizer();
        usersCustomizers.add(usersObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer usersPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        usersCustomizers.add(usersPermissions);

        // Shares pagedListParameter with /storage-units but returns a users result type.
        ServerResourceMethod usersMethod = new ServerResourceMethod("GET",
                "/users",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "users",
                "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostGetUsersResult;",
                "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostGetUsersResult",
                new MethodParameter[] { pagedListParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1256"),
                (Set) objects[30],
                usersCustomizers,
                null,
                false);
        usersMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        usersMethod.setFileFormNames((Set) objects[5]);
        usersMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the storage PUT.
        ArrayList storageCustomizers = new ArrayList(2);
        ObservabilityCustomizer storageObservability = new ObservabilityCustomizer();
        storageCustomizers.add(storageObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer storagePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        storageCustomizers.add(storagePermissions);
        // Only this endpoint and the database test build their own annotation-name set; the others
        // take prebuilt sets from array slots. A HashSet keeps no order, so the order of these
        // adds carries no meaning, and adding a name twice would leave the set unchanged.
        HashSet<String> storageAnnotations = new HashSet();
        storageAnnotations.add("jakarta.ws.rs.Consumes");
        storageAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        storageAnnotations.add("jakarta.transaction.Transactional");
        storageAnnotations.add("jakarta.validation.Valid");
        storageAnnotations.add("jakarta.validation.constraints.NotNull");
        storageAnnotations.add("jakarta.ws.rs.Produces");
        storageAnnotations.add("jakarta.ws.rs.PUT");
        storageAnnotations.add("jakarta.ws.rs.Path");
        // Type BODY with the name ddBoostStorageUpdateRequest: the request entity is bound into
        // this one object.
        ServerMethodParameter storageUpdateRequestParameter = new ServerMethodParameter(
                "ddBoostStorageUpdateRequest",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageUpdateRequest",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageUpdateRequest",
                "eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageUpdateRequest",
                ParameterType.valueOf("BODY"),
                true,
                "Leu/jaldato/pelnovo/api/dto/ddboostconfig/DdBoostStorageUpdateRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        storageUpdateRequestParameter.partFileName = null;
        // The only PUT in this step, and one of only two endpoints here, with createPolicy, that
        // read a body. It is also one of two that fill the fifth argument with application/json.
        // storageAnnotations takes the position where the GET endpoints above pass the set from
        // slot 30.
        ServerResourceMethod storageMethod = new ServerResourceMethod("PUT",
                "/storage",
                new String[] { "application/json" },
                null,
                new String[] { "application/json" },
                (Set) objects[1],
                "storage",
                "Leu/jaldato/pelnovo/api/service/ddboostconfigure/models/DDBoostConfigResult;",
                "eu.jaldato.pelnovo.api.service.ddboostconfigure.models.DDBoostConfigResult",
                new MethodParameter[] { storageUpdateRequestParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1257"),
                storageAnnotations,
                storageCustomizers,
                null,
                false);
        storageMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController");
        storageMethod.setFileFormNames((Set) objects[5]);
        storageMethod.setRunOnVirtualThread(false);
        // The resource itself comes ready from slot 446; this method only appends methods to its
        // list and then sets its path and flags.
        ResourceClass ddBoostResource = (ResourceClass) objects[446];
        List ddBoostMethods = ddBoostResource.getMethods();
        // The two methods stored in slots 447 and 448 go in ahead of the eight built here, so a
        // list that started empty ends with ten entries in exactly this order.
        ServerResourceMethod firstStoredMethod = (ServerResourceMethod) objects[447];
        ddBoostMethods.add(firstStoredMethod);
        ServerResourceMethod secondStoredMethod = (ServerResourceMethod) objects[448];
        ddBoostMethods.add(secondStoredMethod);
        // From here the eight endpoints built above are appended in the order they were
        // constructed.
        ddBoostMethods.add(checkStorageExistsMethod);
        ddBoostMethods.add(checkUserExistsMethod);
        ddBoostMethods.add(storageOwnerMethod);
        ddBoostMethods.add(storageUnitsMethod);
        ddBoostMethods.add(testAdminConnectionMethod);
        ddBoostMethods.add(testUserConnectionMethod);
        ddBoostMethods.add(usersMethod);
        ddBoostMethods.add(storageMethod);
        // The path is set after the methods are added; each method path above is relative to it,
        // so /users is served as /ddboost-configuration/users.
        ddBoostResource.setPath("/ddboost-configuration");
        // Path parameters come from the same slot 5 set used for every setFileFormNames call, so
        // the resource and its methods share one instance.
        ddBoostResource.setPathParameters((Set) objects[5]);
        // Marked not per-request, the same flag each resource in this step receives.
        ddBoostResource.setPerRequestResource(false);
        // Slot 8 holds the list of resource classes collected so far; this resource is appended
        // after whatever earlier steps put there.
        List resourceClasses = (List) objects[8];
        resourceClasses.add(ddBoostResource);
        // Unlike ddBoostResource, this resource is created here, so its class name, the
        // exception-mapper map from slot 9, its bean factory and its form flag are all set before
        // any method is attached.
        ResourceClass dbConnectionResource = new ResourceClass();
        dbConnectionResource.setClassLevelExceptionMappers((Map) objects[9]);
        dbConnectionResource.setClassName("eu.jaldato.pelnovo.api.controller.DbConnectionTestController");
        // The BeanFactory that supplies this controller's instances is read from the context under
        // proxykey1258.
        dbConnectionResource.setFactory((BeanFactory) context.getValue("proxykey1258"));
        dbConnectionResource.setFormParamRequired(false);
        ArrayList testDbConnectionCustomizers = new ArrayList(2);
        ObservabilityCustomizer testDbConnectionObservability = new ObservabilityCustomizer();
        testDbConnectionCustomizers.add(testDbConnectionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer testDbConnectionPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        testDbConnectionCustomizers.add(testDbConnectionPermissions);
        // A single annotation name. It goes in the sixth constructor argument, where every other
        // endpoint in this step passes the set from slot 1.
        HashSet<String> testDbConnectionAnnotations = new HashSet();
        testDbConnectionAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        // GET /test with no parameters. The descriptor Z with simple name boolean is the JVM form
        // of a primitive boolean return, and the media types come from the array in slot 31 rather
        // than a literal application/json array.
        ServerResourceMethod testDbConnectionMethod = new ServerResourceMethod("GET",
                "/test",
                (String[]) objects[31],
                null,
                null,
                (Set) testDbConnectionAnnotations,
                "testDbConnection",
                "Z",
                "boolean",
                new MethodParameter[] {},
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1259"),
                (Set) objects[449],
                testDbConnectionCustomizers,
                null,
                false);
        testDbConnectionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.DbConnectionTestController");
        testDbConnectionMethod.setFileFormNames((Set) objects[5]);
        testDbConnectionMethod.setRunOnVirtualThread(false);
        // This resource has exactly one method, added before its path and flags are set. The
        // resource then lands in the slot 8 list directly after ddBoostResource.
        dbConnectionResource.getMethods().add(testDbConnectionMethod);
        dbConnectionResource.setPath("/db-connection");
        dbConnectionResource.setPathParameters((Set) objects[5]);
        dbConnectionResource.setPerRequestResource(false);
        resourceClasses.add(dbConnectionResource);
        // Configured like the database test resource. However, neither its eight methods nor the
        // resource itself are added to any list in this method; they leave only through the array
        // slots written at the end.
        ResourceClass appBackupPolicyResource = new ResourceClass();
        appBackupPolicyResource.setClassLevelExceptionMappers((Map) objects[9]);
        appBackupPolicyResource.setClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        appBackupPolicyResource.setFactory((BeanFactory) context.getValue("proxykey1260"));
        appBackupPolicyResource.setFormParamRequired(false);
        // Fresh customizer pair for the clone endpoint, the first of eight policy endpoints built
        // the same way.
        ArrayList cloneCustomizers = new ArrayList(2);
        ObservabilityCustomizer cloneObservability = new ObservabilityCustomizer();
        cloneCustomizers.add(cloneObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clonePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        cloneCustomizers.add(clonePermissions);

        // POST /{guid}/clone takes two parameter models, slot 450 first and slot 14 second. Slot
        // 14 also appears in the statistics, entities and get-by-guid endpoints, so all four share
        // one instance.
        ServerResourceMethod cloneMethod = new ServerResourceMethod("POST",
                "/{guid}/clone",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "cloneAppBackupPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupPolicyDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupPolicyDetails",
                new MethodParameter[] { (ServerMethodParameter) objects[450], (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1261"),
                (Set) objects[124],
                cloneCustomizers,
                null,
                false);
        cloneMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        cloneMethod.setFileFormNames((Set) objects[5]);
        cloneMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for policy creation.
        ArrayList createPolicyCustomizers = new ArrayList(2);
        ObservabilityCustomizer createPolicyObservability = new ObservabilityCustomizer();
        createPolicyCustomizers.add(createPolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createPolicyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createPolicyCustomizers.add(createPolicyPermissions);

        // The request body parameter named req, built here because no earlier slot supplies it; it
        // is also handed on through slot 458.
        ServerMethodParameter policyRequestParameter = new ServerMethodParameter(
                "req",
                "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupPolicyRequest",
                ParameterType.valueOf("BODY"),
                true,
                "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupPolicyRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        policyRequestParameter.partFileName = null;
        // The empty path means this POST answers at the resource's own path, which this method
        // never sets. It lists application/json in the fifth argument because it reads the req
        // body.
        ServerResourceMethod createPolicyMethod = new ServerResourceMethod("POST",
                "",
                new String[] { "application/json" },
                null,
                new String[] { "application/json" },
                (Set) objects[1],
                "createPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupPolicyDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupPolicyDetails",
                new MethodParameter[] { policyRequestParameter },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1262"),
                (Set) objects[3],
                createPolicyCustomizers,
                null,
                false);
        createPolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        createPolicyMethod.setFileFormNames((Set) objects[5]);
        createPolicyMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the list-by-entities endpoint.
        ArrayList policiesByEntitiesCustomizers = new ArrayList(2);
        ObservabilityCustomizer policiesByEntitiesObservability = new ObservabilityCustomizer();
        policiesByEntitiesCustomizers.add(policiesByEntitiesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer policiesByEntitiesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        policiesByEntitiesCustomizers.add(policiesByEntitiesPermissions);

        // A POST returning a List. The signature string keeps the element type inside angle
        // brackets, while the simple type is only java.util.List, so the element type is recorded
        // solely in the signature.
        ServerResourceMethod policiesByEntitiesMethod = new ServerResourceMethod("POST",
                "/list-by-entities",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "getPoliciesByEntities",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyForBackupListRecord;>;",
                "java.util.List",
                new MethodParameter[] { (ServerMethodParameter) objects[451] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1263"),
                (Set) objects[87],
                policiesByEntitiesCustomizers,
                null,
                false);
        policiesByEntitiesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        policiesByEntitiesMethod.setFileFormNames((Set) objects[5]);
        policiesByEntitiesMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the statistics endpoint.
        ArrayList statisticsCustomizers = new ArrayList(2);
        ObservabilityCustomizer statisticsObservability = new ObservabilityCustomizer();
        statisticsCustomizers.add(statisticsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statisticsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        statisticsCustomizers.add(statisticsPermissions);

        // Slot 14 comes first and slot 452 second here, the reverse of the clone endpoint, where
        // slot 14 is the second parameter.
        ServerResourceMethod statisticsMethod = new ServerResourceMethod("GET",
                "/{guid}/statistics",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "getAppBackupPolicyStatistics",
                "Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyStatisticsDetailsDto;",
                "eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsDetailsDto",
                new MethodParameter[] { (ServerMethodParameter) objects[14], (ServerMethodParameter) objects[452] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1264"),
                (Set) objects[427],
                statisticsCustomizers,
                null,
                false);
        statisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        statisticsMethod.setFileFormNames((Set) objects[5]);
        statisticsMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the entities endpoint.
        ArrayList applicationsCustomizers = new ArrayList(2);
        ObservabilityCustomizer applicationsObservability = new ObservabilityCustomizer();
        applicationsCustomizers.add(applicationsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer applicationsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        applicationsCustomizers.add(applicationsPermissions);

        // GET /{guid}/entities with slot 14 as its only parameter; its annotation-name set is the
        // one in slot 453.
        ServerResourceMethod applicationsMethod = new ServerResourceMethod("GET",
                "/{guid}/entities",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "getApplications",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/application/ApplicationListRecord;>;",
                "java.util.List",
                new MethodParameter[] { (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1265"),
                (Set) objects[453],
                applicationsCustomizers,
                null,
                false);
        applicationsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        applicationsMethod.setFileFormNames((Set) objects[5]);
        applicationsMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the pe-assignment endpoint.
        ArrayList vmAssignmentCustomizers = new ArrayList(2);
        ObservabilityCustomizer vmAssignmentObservability = new ObservabilityCustomizer();
        vmAssignmentCustomizers.add(vmAssignmentObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer vmAssignmentPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        vmAssignmentCustomizers.add(vmAssignmentPermissions);

        // No parameters. This endpoint and /detailed both take their annotation-name set from slot
        // 48, so they share one instance.
        ServerResourceMethod vmAssignmentMethod = new ServerResourceMethod("GET",
                "/pe-assignment",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "getPoliciesForVmAssignment",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;",
                "java.util.List",
                new MethodParameter[] {},
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1266"),
                (Set) objects[48],
                vmAssignmentCustomizers,
                null,
                false);
        vmAssignmentMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        vmAssignmentMethod.setFileFormNames((Set) objects[5]);
        vmAssignmentMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for fetching one policy.
        ArrayList getPolicyCustomizers = new ArrayList(2);
        ObservabilityCustomizer getPolicyObservability = new ObservabilityCustomizer();
        getPolicyCustomizers.add(getPolicyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPolicyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getPolicyCustomizers.add(getPolicyPermissions);

        // GET /{guid} with slot 14 as its only parameter, returning the same details type as clone
        // and createPolicy.
        ServerResourceMethod getPolicyMethod = new ServerResourceMethod("GET",
                "/{guid}",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "getPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupPolicyDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupPolicyDetails",
                new MethodParameter[] { (ServerMethodParameter) objects[14] },
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1267"),
                (Set) objects[22],
                getPolicyCustomizers,
                null,
                false);
        getPolicyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        getPolicyMethod.setFileFormNames((Set) objects[5]);
        getPolicyMethod.setRunOnVirtualThread(false);

        // Fresh customizer pair for the detailed listing.
        ArrayList detailedPoliciesCustomizers = new ArrayList(2);
        ObservabilityCustomizer detailedPoliciesObservability = new ObservabilityCustomizer();
        detailedPoliciesCustomizers.add(detailedPoliciesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailedPoliciesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        detailedPoliciesCustomizers.add(detailedPoliciesPermissions);

        // No parameters; returns a list of the same details type that getPolicy returns singly.
        ServerResourceMethod detailedPoliciesMethod = new ServerResourceMethod("GET",
                "/detailed",
                new String[] { "application/json" },
                null,
                null,
                (Set) objects[1],
                "listDetailedPolicies",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupPolicyDetails;>;",
                "java.util.List",
                new MethodParameter[] {},
                true,
                false,
                false,
                false,
                null,
                (Supplier) context.getValue("proxykey1268"),
                (Set) objects[48],
                detailedPoliciesCustomizers,
                null,
                false);
        detailedPoliciesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        detailedPoliciesMethod.setFileFormNames((Set) objects[5]);
        detailedPoliciesMethod.setRunOnVirtualThread(false);

        // Objects still being built are handed on to the following deployment steps through the shared array
        ArrayList nextCustomizers = new ArrayList(2);
        // Slot 454 gets a fresh ObservabilityCustomizer and slot 455 the new list, which is left
        // empty here. This method writes nothing to slots 456 and 457.
        objects[454] = new ObservabilityCustomizer();
        objects[455] = nextCustomizers;
        // Storing the req parameter lets later steps reach the exact instance already wired into
        // createPolicyMethod.
        objects[458] = policyRequestParameter;
        // Slots 459 to 467 hold the open resource and then its eight methods in build order, from
        // clone at 460 to detailed at 467. Any code that reads them relies on this exact
        // numbering.
        objects[459] = appBackupPolicyResource;
        objects[460] = cloneMethod;
        objects[461] = createPolicyMethod;
        objects[462] = policiesByEntitiesMethod;
        objects[463] = statisticsMethod;
        objects[464] = applicationsMethod;
        objects[465] = vmAssignmentMethod;
        objects[466] = getPolicyMethod;
        objects[467] = detailedPoliciesMethod;
    }
}
