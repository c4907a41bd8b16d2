/*
 * Builds the REST deployment model at startup and hands it to the recorder, which turns it into
 * the deployment and its request and failure handlers. deploy runs deploy_0, deploy_1 and deploy_2
 * in that order, and they pass half-built objects to each other through one 26-slot Object array.
 * deploy_0 creates the recorder, the bean factories for the exception mappers and the first five
 * resource classes. deploy_1 finishes the task resource and adds two more resources. deploy_2
 * finishes the ninth resource, fills the DeploymentInfo with exception mapping, interceptors and
 * buffer settings, and asks the recorder for the deployment and handlers. Every value read from
 * the StartupContext by key must already be there, and each result is stored back under a new key
 * for later readers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Implements StartupTask, so all of its work runs inside deploy(StartupContext), and the class
 * keeps no fields. State lives in two places: the context, which outlives this task, and the chunk
 * array, which exists only for one deploy call.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882
        implements StartupTask {
    /**
     * Names the build step on the context before any work starts, then runs the three parts
     * strictly in order. The order is required because deploy_1 starts by calling methods on
     * chunk[0]. If deploy_0 had not filled that slot, the call would throw a NullPointerException,
     * and deploy_2 would fail the same way on the slots deploy_1 writes.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // Objects built in one part and needed by a later part are handed over through this array
        Object[] chunk = $quarkus$createArray();
        deploy_0(context, chunk);
        deploy_1(context, chunk);
        deploy_2(context, chunk);
    }

    /**
     * Creates the recorder and registers the bean factories for the exception mappers and the
     * initializer. It records the client proxy unwrapper, the application supplier and the factory
     * creator in the context. It then builds the AgentController, AuthController,
     * FeatureToggleController, AsyncController and PurgeController resources, and starts
     * TaskController. Before returning it parks everything the later parts need in chunk.
     */
    public void deploy_0(StartupContext context, Object[] chunk) {
        // The try is needed because Class.forName below throws the checked ClassNotFoundException.
        // The catch passes any failure on unchanged through rethrow.
        try {
            // One recorder instance serves the whole deployment. It is kept in chunk[25] so that
            // deploy_2 calls createDeployment and the handler methods on the same object that
            // created the factories here.
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // Each factory call pairs a mapper class name with the BeanContainer stored under
            // proxykey179, so that key must already be set. The results go under proxykey277 to
            // proxykey287, and deploy_2 reads them back in the same order as the BeanFactory of
            // the eleven ResourceExceptionMapper objects. The cast to
            // ResteasyReactiveCommonRecorder calls factory through the common recorder type.
            context
                    .putValue("proxykey277",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey278",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey279",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey280",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey281",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey282",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",
                                            (BeanContainer) context.getValue("proxykey179")));
            // This mapper and the two under proxykey285 and proxykey286 are the application's own
            // handlers. The other eight are library mappers for security, Jackson and validation
            // exceptions.
            context
                    .putValue("proxykey283",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "eu.jaldato.osserver.handler.ConstraintViolationExceptionHandler",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey284",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey285",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "eu.jaldato.osserver.handler.ApiExceptionHandler",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey286",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "eu.jaldato.osserver.handler.GlobalExceptionHandler",
                                            (BeanContainer) context.getValue("proxykey179")));
            context
                    .putValue("proxykey287",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                                            (BeanContainer) context.getValue("proxykey179")));
            // This factory is not an exception mapper. deploy_2 reads proxykey288 as a BeanFactory
            // and passes it as the bean factory argument of createDeployment.
            context
                    .putValue("proxykey288",
                            ((ResteasyReactiveCommonRecorder) recorder)
                                    .factory(
                                            "io.quarkus.rest.runtime.__QuarkusInit",
                                            (BeanContainer) context.getValue("proxykey179")));
            // The unwrapper goes into the context first and is read back from proxykey290 a few
            // lines below, so DeploymentInfo gets the same Function that is stored for other
            // readers of that key.
            context.putValue("proxykey290", recorder.clientProxyUnwrapper());
            // Passes the Application base class itself to handleApplication, loaded and
            // initialized by the thread's context class loader. The result is stored under
            // proxykey292, and deploy_2 installs it as the application Supplier of the
            // DeploymentInfo.
            context
                    .putValue("proxykey292",
                            recorder.handleApplication((Class<? extends Application>) Class
                                    .forName(
                                            "jakarta.ws.rs.core.Application",
                                            true, Thread
                                                    .currentThread()
                                                    .getContextClassLoader()),
                                    true));
            // The factory creator uses the same BeanContainer as the mapper factories. Stored
            // under proxykey293, it is read back in deploy_2 as the Function given to
            // setFactoryCreator.
            context
                    .putValue("proxykey293",
                            recorder.factoryCreator((BeanContainer) context
                                    .getValue("proxykey179")));
            // Only the unwrapper is set here. The DeploymentInfo travels through chunk[24], and
            // deploy_2 sets everything else on it, including the resource class list built across
            // all three parts.
            DeploymentInfo deploymentInfo = new DeploymentInfo();
            deploymentInfo
                    .setClientProxyUnwrapper((Function) context.getValue("proxykey290"));
            // The capacity of 9 matches the final count: five resource classes are added in this
            // method, three in deploy_1 and one in deploy_2, all through chunk[8].
            List resourceClasses = new ArrayList<>(9);

            // AgentController
            ResourceClass agentResource = new ResourceClass();
            // One HashSet instance is shared as the path parameter set of every resource, the path
            // parameter argument of every method and the file form names of every method, in all
            // three parts through chunk[1]. Nothing here adds to it. Because all holders share it,
            // an element added through any of them would show up in every one.
            Set emptyColl = new HashSet<>();
            agentResource.setPathParameters((Set) emptyColl);
            // Each resource reads its own factory key: 195, 198, 202, 205, 207, 209, 218, 220 and
            // 224 for the nine resources in order. A missing key gives a null factory.
            agentResource
                    .setFactory((BeanFactory) context.getValue("proxykey195"));
            // Method paths are appended to this class path under the application path "/" set in
            // deploy_2. For example, "/agent" plus "/{guid}/heartbeat" gives POST
            // /agent/{guid}/heartbeat, and a request to /agent/abc/heartbeat binds guid to "abc".
            agentResource.setPath("/agent");
            // One empty HashMap serves as the class-level exception mapper map of all nine
            // resources, handed on through chunk[9]. Like emptyColl, a change made through any
            // resource would be seen by all of them.
            Map localMap = new HashMap<>();
            agentResource.setClassLevelExceptionMappers((Map) localMap);
            agentResource.setFormParamRequired(false);
            // The set holds only fully qualified annotation names, not annotation values, so which
            // roles RolesAllowed lists is not recorded here. The same pattern is used for every
            // method: a HashSet of names, sometimes shared by methods with identical annotations.
            Set heartbeatAnnotations = new HashSet<>();
            ((Collection) heartbeatAnnotations)
                    .add("jakarta.ws.rs.POST");
            ((Collection) heartbeatAnnotations)
                    .add("jakarta.ws.rs.PathParam");
            ((Collection) heartbeatAnnotations)
                    .add("jakarta.annotation.security.RolesAllowed");
            ((Collection) heartbeatAnnotations)
                    .add("jakarta.ws.rs.Path");
            // Every method gets a fresh list of capacity 1 holding a fresh
            // HttpPermissionsAndSecurityChecksCustomizer. Unlike annotation sets, parameters and
            // media type arrays, these lists are never shared between two methods, and the
            // variable is simply reassigned before each method.
            List customizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            // A zero-length array shared by every method that declares no produced media type.
            // These are the void methods and backupTransfer. It reaches deploy_1 and deploy_2
            // through chunk[3].
            String[] noMediaTypes = new String[0];
            // ParameterType.valueOf throws IllegalArgumentException for a name that is not a
            // constant, so a misspelled source name would stop startup inside the try and surface
            // through rethrow.
            ParameterType parameterType = ParameterType
                    .valueOf("PATH");
            // The name "guid" matches the "{guid}" segment of the method paths, which is how the
            // path value is bound. The type is String, so no converter is given (null). This one
            // object is reused by heartbeat, checkAsyncJob and getTask here, and by four
            // TaskController methods in deploy_1 through chunk[2].
            ServerMethodParameter guidParameter = new ServerMethodParameter(
                    "guid", "java.lang.String",
                    "java.lang.String", "java.lang.String",
                    parameterType, true, "Ljava/lang/String;",
                    null, null, false, false, false, null, null, null);
            // partFileName is a public field, so it is written directly rather than through the
            // constructor. It is null for every parameter built here.
            guidParameter.partFileName = null;
            MethodParameter[] parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) guidParameter;
            // Arguments in order: HTTP method, path, produces, null, consumes (null here), path
            // parameters, Java method name, return type descriptor "V", simple return type "void",
            // parameters, four flags, null, the Supplier under proxykey197, annotation names,
            // customizers, null and false. The four flags are true, false, false, false for all 31
            // methods, so methods differ only in the other arguments.
            ServerResourceMethod heartbeatMethod = new ServerResourceMethod(
                    "POST", "/{guid}/heartbeat", noMediaTypes, null, null,
                    (Set) emptyColl, "heartbeat", "V", "void",
                    parameters, true, false, false, false,
                    null,
                    (Supplier) context.getValue("proxykey197"),
                    (Set) heartbeatAnnotations,
                    (List) customizers, null, false);
            // Set to false for every one of the 31 methods.
            heartbeatMethod.setRunOnVirtualThread(false);
            // The declaring class name always equals the class name later set on the owning
            // resource. Here it is AgentController for the only method of /agent.
            heartbeatMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.AgentController");
            // The shared empty set again, since none of these methods take file form parts.
            heartbeatMethod.setFileFormNames((Set) emptyColl);
            ((Collection) agentResource.getMethods()).add(heartbeatMethod);
            agentResource
                    .setClassName("eu.jaldato.osserver.controller.AgentController");
            // Every resource in this class is marked not per-request, all nine of them.
            agentResource.setPerRequestResource(false);
            ((Collection) resourceClasses).add(agentResource);

            // AuthController
            ResourceClass authResource = new ResourceClass();
            authResource.setPathParameters((Set) emptyColl);
            authResource
                    .setFactory((BeanFactory) context.getValue("proxykey198"));
            // The path "/auth" is also used by AuthNodeController in deploy_1. The method paths
            // there and here, "/login", "/re-register", "/register" and "/login/node", are all
            // different.
            authResource.setPath("/auth");
            authResource.setClassLevelExceptionMappers((Map) localMap);
            authResource.setFormParamRequired(false);
            // Shared by login, reRegister and register here, and by loginNode in deploy_1 through
            // chunk[10]. It records PermitAll and Valid in place of RolesAllowed.
            Set permitAllPostAnnotations = new HashSet<>();
            ((Collection) permitAllPostAnnotations)
                    .add("jakarta.ws.rs.POST");
            ((Collection) permitAllPostAnnotations)
                    .add("jakarta.annotation.security.PermitAll");
            ((Collection) permitAllPostAnnotations)
                    .add("jakarta.validation.Valid");
            ((Collection) permitAllPostAnnotations)
                    .add("jakarta.ws.rs.Path");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            // Methods that return a DTO or a list of DTOs get their own one-element array naming
            // application/json, built fresh for each method.
            String[] produces = new String[1];
            produces[0] = "application/json";
            // The body parameter is named "req" and carries LoginRequest as its type, declared
            // type and unresolved type, with the flag after the parameter type set to true and the
            // JVM descriptor "Leu/.../LoginRequest;" form as signature.
            parameterType = ParameterType.valueOf("BODY");
            ServerMethodParameter bodyParameter = new ServerMethodParameter(
                    "req",
                    "eu.jaldato.osserver.dto.LoginRequest",
                    "eu.jaldato.osserver.dto.LoginRequest",
                    "eu.jaldato.osserver.dto.LoginRequest",
                    parameterType, true,
                    "Leu/jaldato/osserver/dto/LoginRequest;",
                    null, null, false,
                    false, false, null, null, null);
            bodyParameter.partFileName = null;
            parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) bodyParameter;
            // The return type is given twice: as a JVM descriptor such as "L.../LoginResponse;"
            // and as a dotted class name. The route is POST /auth/login with a JSON response.
            ServerResourceMethod loginMethod = new ServerResourceMethod("POST", "/login", produces, null, null,
                    (Set) emptyColl, "login", "Leu/jaldato/osserver/dto/LoginResponse;",
                    "eu.jaldato.osserver.dto.LoginResponse", parameters, true, false, false,
                    false, null,
                    (Supplier) context.getValue("proxykey199"),
                    (Set) permitAllPostAnnotations,
                    (List) customizers, null, false);
            loginMethod.setRunOnVirtualThread(false);
            loginMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.AuthController");
            loginMethod.setFileFormNames((Set) emptyColl);
            // A new customizer list, produces array and body parameter are built for reRegister.
            // Only the annotation set and emptyColl are reused from login.
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameterType = ParameterType.valueOf("BODY");
            bodyParameter = new ServerMethodParameter(
                    "req",
                    "eu.jaldato.osserver.dto.ReRegisterRequest",
                    "eu.jaldato.osserver.dto.ReRegisterRequest",
                    "eu.jaldato.osserver.dto.ReRegisterRequest",
                    parameterType, true,
                    "Leu/jaldato/osserver/dto/ReRegisterRequest;",
                    null, null, false,
                    false, false, null, null, null);
            bodyParameter.partFileName = null;
            parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) bodyParameter;
            // POST /auth/re-register, with a ReRegisterRequest body and a ReRegisterResponse as
            // JSON.
            ServerResourceMethod reRegisterMethod = new ServerResourceMethod(
                    "POST", "/re-register", produces, null, null,
                    (Set) emptyColl, "reRegister",
                    "Leu/jaldato/osserver/dto/ReRegisterResponse;",
                    "eu.jaldato.osserver.dto.ReRegisterResponse", parameters, true,
                    false, false, false, null,
                    (Supplier) context.getValue("proxykey200"),
                    (Set) permitAllPostAnnotations,
                    (List) customizers, null, false);
            reRegisterMethod.setRunOnVirtualThread(false);
            reRegisterMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.AuthController");
            reRegisterMethod.setFileFormNames((Set) emptyColl);
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameterType = ParameterType.valueOf("BODY");
            bodyParameter = new ServerMethodParameter(
                    "req",
                    "eu.jaldato.osserver.dto.RegisterRequest",
                    "eu.jaldato.osserver.dto.RegisterRequest",
                    "eu.jaldato.osserver.dto.RegisterRequest",
                    parameterType, true,
                    "Leu/jaldato/osserver/dto/RegisterRequest;",
                    null, null, false,
                    false, false, null, null, null);
            bodyParameter.partFileName = null;
            parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) bodyParameter;
            // POST /auth/register, built the same way as the two methods above.
            ServerResourceMethod registerMethod = new ServerResourceMethod(
                    "POST", "/register", produces, null, null,
                    (Set) emptyColl, "register",
                    "Leu/jaldato/osserver/dto/RegisterResponse;",
                    "eu.jaldato.osserver.dto.RegisterResponse", parameters, true,
                    false, false, false, null,
                    (Supplier) context.getValue("proxykey201"),
                    (Set) permitAllPostAnnotations,
                    (List) customizers, null, false);
            registerMethod.setRunOnVirtualThread(false);
            registerMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.AuthController");
            registerMethod.setFileFormNames((Set) emptyColl);
            // Methods are appended in the order login, reRegister, register, so the resource ends
            // with three methods.
            List methods = authResource.getMethods();
            ((Collection) methods).add(loginMethod);
            ((Collection) methods).add(reRegisterMethod);
            ((Collection) methods).add(registerMethod);
            authResource
                    .setClassName("eu.jaldato.osserver.controller.AuthController");
            authResource.setPerRequestResource(false);
            ((Collection) resourceClasses).add(authResource);

            // FeatureToggleController
            ResourceClass featureToggleResource = new ResourceClass();
            featureToggleResource.setPathParameters((Set) emptyColl);
            featureToggleResource
                    .setFactory((BeanFactory) context.getValue("proxykey202"));
            // listMethod has the empty path "", so it answers GET on /feature-toggles itself.
            featureToggleResource.setPath("/feature-toggles");
            featureToggleResource.setClassLevelExceptionMappers((Map) localMap);
            featureToggleResource.setFormParamRequired(false);
            // This set names only GET and Produces, and it is used by listMethod alone.
            Set listAnnotations = new HashSet<>();
            ((Collection) listAnnotations)
                    .add("jakarta.ws.rs.GET");
            ((Collection) listAnnotations)
                    .add("jakarta.ws.rs.Produces");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            // A zero-length parameter array, because list takes no arguments.
            parameters = new MethodParameter[0];
            // The descriptor keeps the element type,
            // "Ljava/util/List<L.../FeatureToggleResponse;>;", while the simple return type is the
            // raw "java.util.List".
            ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", produces, null, null,
                    (Set) emptyColl, "list",
                    "Ljava/util/List<Leu/jaldato/osserver/dto/FeatureToggleResponse;>;",
                    "java.util.List", parameters, true, false, false,
                    false, null,
                    (Supplier) context.getValue("proxykey203"),
                    (Set) listAnnotations,
                    (List) customizers, null, false);
            listMethod.setRunOnVirtualThread(false);
            listMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.FeatureToggleController");
            listMethod.setFileFormNames((Set) emptyColl);
            // Holds Consumes, PUT, PathParam and Path for updateMethod only.
            Set updateAnnotations = new HashSet<>();
            ((Collection) updateAnnotations)
                    .add("jakarta.ws.rs.Consumes");
            ((Collection) updateAnnotations)
                    .add("jakarta.ws.rs.PUT");
            ((Collection) updateAnnotations)
                    .add("jakarta.ws.rs.PathParam");
            ((Collection) updateAnnotations)
                    .add("jakarta.ws.rs.Path");
            // Only updateMethod here and backupTransfer in deploy_1 pass a consumes array. Every
            // other method passes null in that position.
            String[] consumes = new String[1];
            consumes[0] = "application/json";
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            parameterType = ParameterType.valueOf("PATH");
            // The name "id" matches the "{id}" segment of "/{id}". The object is used only by
            // updateMethod.
            ServerMethodParameter idParameter = new ServerMethodParameter(
                    "id", "java.lang.String",
                    "java.lang.String", "java.lang.String",
                    parameterType, true, "Ljava/lang/String;",
                    null, null, false, false, false, null, null, null);
            idParameter.partFileName = null;
            parameterType = ParameterType.valueOf("BODY");
            // The body parameter is named after the Java argument, updateFeatureToggleRequest,
            // with UpdateFeatureToggleRequest as its type.
            bodyParameter = new ServerMethodParameter(
                    "updateFeatureToggleRequest",
                    "eu.jaldato.osserver.dto.UpdateFeatureToggleRequest",
                    "eu.jaldato.osserver.dto.UpdateFeatureToggleRequest",
                    "eu.jaldato.osserver.dto.UpdateFeatureToggleRequest",
                    parameterType, true,
                    "Leu/jaldato/osserver/dto/UpdateFeatureToggleRequest;",
                    null, null, false,
                    false, false, null, null, null);
            bodyParameter.partFileName = null;
            // The path value comes first and the body second, in the same order as the parameters
            // array of every two-argument method here.
            parameters = new MethodParameter[2];
            parameters[0] = (MethodParameter) idParameter;
            parameters[1] = (MethodParameter) bodyParameter;
            // PUT /feature-toggles/{id}. It produces nothing, consumes application/json and
            // returns void.
            ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{id}", noMediaTypes, null, consumes,
                    (Set) emptyColl, "update", "V",
                    "void", parameters, true, false, false,
                    false, null,
                    (Supplier) context.getValue("proxykey204"),
                    (Set) updateAnnotations,
                    (List) customizers, null, false);
            updateMethod.setRunOnVirtualThread(false);
            updateMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.FeatureToggleController");
            updateMethod.setFileFormNames((Set) emptyColl);
            // The two methods are added as list then update, giving this resource two methods.
            methods = featureToggleResource.getMethods();
            ((Collection) methods).add(listMethod);
            ((Collection) methods).add(updateMethod);
            featureToggleResource
                    .setClassName("eu.jaldato.osserver.controller.FeatureToggleController");
            featureToggleResource.setPerRequestResource(false);
            ((Collection) resourceClasses).add(featureToggleResource);

            // AsyncController
            ResourceClass asyncResource = new ResourceClass();
            asyncResource.setPathParameters((Set) emptyColl);
            asyncResource
                    .setFactory((BeanFactory) context.getValue("proxykey205"));
            // With checkAsyncJob this yields GET /async-job/{guid}.
            asyncResource.setPath("/async-job");
            asyncResource.setClassLevelExceptionMappers((Map) localMap);
            asyncResource.setFormParamRequired(false);
            // Shared by checkAsyncJob here and getTask further down, since both carry GET,
            // PathParam, RolesAllowed and Path.
            Set getByGuidAnnotations = new HashSet<>();
            ((Collection) getByGuidAnnotations)
                    .add("jakarta.ws.rs.GET");
            ((Collection) getByGuidAnnotations)
                    .add("jakarta.ws.rs.PathParam");
            ((Collection) getByGuidAnnotations)
                    .add("jakarta.annotation.security.RolesAllowed");
            ((Collection) getByGuidAnnotations)
                    .add("jakarta.ws.rs.Path");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            // A new one-element array holding the shared guidParameter, because parameter arrays
            // are rebuilt for each method.
            parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) guidParameter;
            // The nested class appears as AsyncJob$Status in both the descriptor and the simple
            // name, with '$' as the separator.
            ServerResourceMethod checkAsyncJobMethod = new ServerResourceMethod("GET", "/{guid}", produces, null, null,
                    (Set) emptyColl, "checkAsyncJob",
                    "Leu/jaldato/osserver/asyncjob/AsyncJob$Status;",
                    "eu.jaldato.osserver.asyncjob.AsyncJob$Status", parameters, true,
                    false, false, false, null,
                    (Supplier) context.getValue("proxykey206"),
                    (Set) getByGuidAnnotations,
                    (List) customizers, null, false);
            checkAsyncJobMethod.setRunOnVirtualThread(false);
            checkAsyncJobMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.AsyncController");
            checkAsyncJobMethod.setFileFormNames((Set) emptyColl);
            ((Collection) asyncResource.getMethods()).add(checkAsyncJobMethod);
            asyncResource
                    .setClassName("eu.jaldato.osserver.controller.AsyncController");
            asyncResource.setPerRequestResource(false);
            ((Collection) resourceClasses).add(asyncResource);

            // PurgeController
            ResourceClass purgeResource = new ResourceClass();
            purgeResource.setPathParameters((Set) emptyColl);
            purgeResource
                    .setFactory((BeanFactory) context.getValue("proxykey207"));
            // The single method below yields POST /purge/dump-all-stored-paths.
            purgeResource.setPath("/purge");
            purgeResource.setClassLevelExceptionMappers((Map) localMap);
            purgeResource.setFormParamRequired(false);
            // Holds HeaderParam, POST and Path for dumpAllStoredPathsMethod only.
            Set dumpAnnotations = new HashSet<>();
            ((Collection) dumpAnnotations)
                    .add("jakarta.ws.rs.HeaderParam");
            ((Collection) dumpAnnotations)
                    .add("jakarta.ws.rs.POST");
            ((Collection) dumpAnnotations)
                    .add("jakarta.ws.rs.Path");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            // For a HEADER parameter the name is the HTTP header name, "sbr-task-guid", not a Java
            // identifier. The same object is reused by dumpAllStoredPaths, three metadata methods
            // and every ProtectedObjectController method, reaching later parts through chunk[11].
            parameterType = ParameterType.valueOf("HEADER");
            ServerMethodParameter taskGuidHeader = new ServerMethodParameter(
                    "sbr-task-guid", "java.lang.String",
                    "java.lang.String", "java.lang.String",
                    parameterType, true, "Ljava/lang/String;",
                    null, null, false, false, false, null, null, null);
            taskGuidHeader.partFileName = null;
            parameterType = ParameterType.valueOf("BODY");
            bodyParameter = new ServerMethodParameter(
                    "dumpAllStoredPathsRequest",
                    "eu.jaldato.osserver.dto.DumpAllStoredPathsRequest",
                    "eu.jaldato.osserver.dto.DumpAllStoredPathsRequest",
                    "eu.jaldato.osserver.dto.DumpAllStoredPathsRequest",
                    parameterType, true,
                    "Leu/jaldato/osserver/dto/DumpAllStoredPathsRequest;",
                    null, null, false,
                    false, false, null, null, null);
            bodyParameter.partFileName = null;
            // The header comes first and the body second.
            parameters = new MethodParameter[2];
            parameters[0] = (MethodParameter) taskGuidHeader;
            parameters[1] = (MethodParameter) bodyParameter;
            // POST /purge/dump-all-stored-paths. It returns void and produces nothing.
            ServerResourceMethod dumpAllStoredPathsMethod = new ServerResourceMethod("POST", "/dump-all-stored-paths",
                    noMediaTypes, null, null,
                    (Set) emptyColl,
                    "dumpAllStoredPaths", "V", "void",
                    parameters, true, false, false, false,
                    null,
                    (Supplier) context.getValue("proxykey208"),
                    (Set) dumpAnnotations,
                    (List) customizers, null, false);
            dumpAllStoredPathsMethod.setRunOnVirtualThread(false);
            dumpAllStoredPathsMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.PurgeController");
            dumpAllStoredPathsMethod.setFileFormNames((Set) emptyColl);
            ((Collection) purgeResource.getMethods()).add(dumpAllStoredPathsMethod);
            purgeResource
                    .setClassName("eu.jaldato.osserver.controller.PurgeController");
            purgeResource.setPerRequestResource(false);
            ((Collection) resourceClasses).add(purgeResource);

            // TaskController, finished in deploy_1
            ResourceClass tasksResource = new ResourceClass();
            tasksResource.setPathParameters((Set) emptyColl);
            tasksResource
                    .setFactory((BeanFactory) context.getValue("proxykey209"));
            // createMethod has the empty path, so it answers POST /tasks directly.
            tasksResource.setPath("/tasks");
            tasksResource.setClassLevelExceptionMappers((Map) localMap);
            tasksResource.setFormParamRequired(false);
            // There is no Path name in this set, matching createMethod's empty path.
            Set createAnnotations = new HashSet<>();
            ((Collection) createAnnotations)
                    .add("jakarta.ws.rs.POST");
            ((Collection) createAnnotations)
                    .add("jakarta.annotation.security.RolesAllowed");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameterType = ParameterType.valueOf("BODY");
            // The body parameter is named "ctr" with CreateTaskRequest as its type.
            bodyParameter = new ServerMethodParameter(
                    "ctr",
                    "eu.jaldato.osserver.dto.CreateTaskRequest",
                    "eu.jaldato.osserver.dto.CreateTaskRequest",
                    "eu.jaldato.osserver.dto.CreateTaskRequest",
                    parameterType, true,
                    "Leu/jaldato/osserver/dto/CreateTaskRequest;",
                    null, null, false,
                    false, false, null, null, null);
            bodyParameter.partFileName = null;
            parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) bodyParameter;
            ServerResourceMethod createMethod = new ServerResourceMethod(
                    "POST", "", produces, null, null,
                    (Set) emptyColl, "create", "Leu/jaldato/osserver/dto/CreateTaskResponse;",
                    "eu.jaldato.osserver.dto.CreateTaskResponse", parameters, true, false, false,
                    false, null,
                    (Supplier) context.getValue("proxykey210"),
                    (Set) createAnnotations,
                    (List) customizers, null, false);
            createMethod.setRunOnVirtualThread(false);
            createMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
            createMethod.setFileFormNames((Set) emptyColl);
            Set allFinishedAnnotations = new HashSet<>();
            ((Collection) allFinishedAnnotations)
                    .add("jakarta.ws.rs.GET");
            ((Collection) allFinishedAnnotations)
                    .add("jakarta.annotation.security.RolesAllowed");
            ((Collection) allFinishedAnnotations)
                    .add("jakarta.ws.rs.Path");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameters = new MethodParameter[0];
            // GET /tasks/all-finished, returning a BooleanDTO as JSON with no parameters.
            ServerResourceMethod allFinishedMethod = new ServerResourceMethod("GET", "/all-finished", produces, null,
                    null, (Set) emptyColl,
                    "allFinished", "Leu/jaldato/osserver/dto/BooleanDTO;", "eu.jaldato.osserver.dto.BooleanDTO",
                    parameters, true, false, false, false,
                    null,
                    (Supplier) context.getValue("proxykey211"),
                    (Set) allFinishedAnnotations,
                    (List) customizers, null, false);
            allFinishedMethod.setRunOnVirtualThread(false);
            allFinishedMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
            allFinishedMethod.setFileFormNames((Set) emptyColl);
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) guidParameter;
            // GET /tasks/{guid}. It shares guidParameter and the annotation set with checkAsyncJob
            // but lives under a different resource path.
            ServerResourceMethod getTaskMethod = new ServerResourceMethod("GET", "/{guid}", produces, null,
                    null, (Set) emptyColl, "getTask",
                    "Leu/jaldato/osserver/dto/TaskDTO;", "eu.jaldato.osserver.dto.TaskDTO", parameters, true,
                    false, false, false, null,
                    (Supplier) context.getValue("proxykey212"),
                    (Set) getByGuidAnnotations,
                    (List) customizers, null, false);
            getTaskMethod.setRunOnVirtualThread(false);
            getTaskMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
            getTaskMethod.setFileFormNames((Set) emptyColl);
            // Also used by restoreMetadata in deploy_2 through chunk[17], since that method
            // carries the same four annotation names.
            Set headerGetAnnotations = new HashSet<>();
            ((Collection) headerGetAnnotations)
                    .add("jakarta.ws.rs.HeaderParam");
            ((Collection) headerGetAnnotations)
                    .add("jakarta.ws.rs.GET");
            ((Collection) headerGetAnnotations)
                    .add("jakarta.annotation.security.RolesAllowed");
            ((Collection) headerGetAnnotations)
                    .add("jakarta.ws.rs.Path");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameterType = ParameterType.valueOf("HEADER");
            // Header "sbr-agent-guid". Unlike the task header, it is used only by the next method.
            ServerMethodParameter agentGuidHeader = new ServerMethodParameter(
                    "sbr-agent-guid", "java.lang.String",
                    "java.lang.String", "java.lang.String",
                    parameterType, true, "Ljava/lang/String;",
                    null, null, false, false, false, null, null, null);
            agentGuidHeader.partFileName = null;
            parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) agentGuidHeader;
            // GET /tasks/next is constructed here but not finished. It goes straight into
            // chunk[0], and deploy_1 sets its virtual-thread flag, declaring class and file form
            // names before adding it to the resource.
            chunk[0] = new ServerResourceMethod(
                    "GET", "/next", produces, null, null,
                    (Set) emptyColl, "next", "Leu/jaldato/osserver/dto/NextTaskDTO;",
                    "eu.jaldato.osserver.dto.NextTaskDTO", parameters, true, false, false,
                    false, null,
                    (Supplier) context.getValue("proxykey213"),
                    (Set) headerGetAnnotations,
                    (List) customizers, null, false);
            // From here on, objects that deploy_1 or deploy_2 still need are parked by slot. The
            // half-built tasksResource and its first three methods sit in slots 4 to 7.
            // resourceClasses, now holding five resources, goes to slot 8, the DeploymentInfo to
            // 24 and the recorder to 25.
            chunk[1] = emptyColl;
            chunk[2] = guidParameter;
            chunk[3] = noMediaTypes;
            chunk[4] = tasksResource;
            chunk[5] = createMethod;
            chunk[6] = allFinishedMethod;
            chunk[7] = getTaskMethod;
            chunk[8] = resourceClasses;
            chunk[9] = localMap;
            chunk[10] = permitAllPostAnnotations;
            chunk[11] = taskGuidHeader;
            chunk[17] = headerGetAnnotations;
            chunk[24] = deploymentInfo;
            chunk[25] = recorder;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads slots 0 to 11 left by deploy_0, so it must run after it. It finishes TaskController
     * with eight methods, builds AuthNodeController and MetadataDatabaseController, and starts
     * ProtectedObjectController, parking its parts in slots 12 to 16 and 18 to 23. It has no try
     * block because none of its calls declare checked exceptions.
     */
    public void deploy_1(StartupContext context, Object[] chunk) {
        ((ServerResourceMethod) chunk[0]).setRunOnVirtualThread(false);
        ((ServerResourceMethod) chunk[0])
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        // The same object already set up by the two calls above, now held in a typed local
        // variable for the remaining calls.
        ServerResourceMethod nextMethod = (ServerResourceMethod) chunk[0];
        Set emptyColl = (Set) chunk[1];
        nextMethod.setFileFormNames((Set) emptyColl);
        // Used only by the DELETE method below. deploy_2 builds a separate set under the same
        // local name.
        Set deleteAnnotations = new HashSet<>();
        ((Collection) deleteAnnotations)
                .add("jakarta.ws.rs.DELETE");
        ((Collection) deleteAnnotations)
                .add("jakarta.ws.rs.PathParam");
        ((Collection) deleteAnnotations)
                .add("jakarta.annotation.security.RolesAllowed");
        ((Collection) deleteAnnotations)
                .add("jakarta.ws.rs.Path");
        List customizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        MethodParameter[] parameters = new MethodParameter[1];
        ServerMethodParameter guidParameter = (ServerMethodParameter) chunk[2];
        parameters[0] = (MethodParameter) guidParameter;
        String[] noMediaTypes = (String[]) chunk[3];
        // DELETE /tasks/{guid}. It uses the guidParameter and noMediaTypes objects received from
        // deploy_0.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", noMediaTypes, null, null,
                (Set) emptyColl, "delete", "V", "void",
                parameters, true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey214"),
                (Set) deleteAnnotations,
                (List) customizers, null, false);
        deleteMethod.setRunOnVirtualThread(false);
        deleteMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        deleteMethod.setFileFormNames((Set) emptyColl);
        // Shared by backupProgress, restoreProgress and updateState, which all carry PUT,
        // PathParam, RolesAllowed and Path.
        Set putAnnotations = new HashSet<>();
        ((Collection) putAnnotations)
                .add("jakarta.ws.rs.PUT");
        ((Collection) putAnnotations)
                .add("jakarta.ws.rs.PathParam");
        ((Collection) putAnnotations)
                .add("jakarta.annotation.security.RolesAllowed");
        ((Collection) putAnnotations)
                .add("jakarta.ws.rs.Path");
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        ParameterType parameterType = ParameterType
                .valueOf("BODY");
        // The body parameter is named "request" and has BackupTaskProgressRequest as its type.
        ServerMethodParameter bodyParameter = new ServerMethodParameter(
                "request",
                "eu.jaldato.osserver.dto.BackupTaskProgressRequest",
                "eu.jaldato.osserver.dto.BackupTaskProgressRequest",
                "eu.jaldato.osserver.dto.BackupTaskProgressRequest",
                parameterType, true,
                "Leu/jaldato/osserver/dto/BackupTaskProgressRequest;",
                null, null, false,
                false, false, null, null, null);
        bodyParameter.partFileName = null;
        // A fresh two-slot array: the shared guid path parameter, then this method's body.
        parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) guidParameter;
        parameters[1] = (MethodParameter) bodyParameter;
        // PUT /tasks/{guid}/backup-progress. It produces nothing and returns void.
        ServerResourceMethod backupProgressMethod = new ServerResourceMethod("PUT", "/{guid}/backup-progress",
                noMediaTypes, null, null, (Set) emptyColl,
                "updateBackupTaskProgress", "V", "void",
                parameters, true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey215"),
                (Set) putAnnotations,
                (List) customizers, null, false);
        backupProgressMethod.setRunOnVirtualThread(false);
        backupProgressMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        backupProgressMethod.setFileFormNames((Set) emptyColl);
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        parameterType = ParameterType.valueOf("BODY");
        // The body parameter uses the same name, "request", but a different type,
        // RestoreTaskProgressRequest.
        bodyParameter = new ServerMethodParameter(
                "request",
                "eu.jaldato.osserver.dto.RestoreTaskProgressRequest",
                "eu.jaldato.osserver.dto.RestoreTaskProgressRequest",
                "eu.jaldato.osserver.dto.RestoreTaskProgressRequest",
                parameterType, true,
                "Leu/jaldato/osserver/dto/RestoreTaskProgressRequest;",
                null, null, false,
                false, false, null, null, null);
        bodyParameter.partFileName = null;
        parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) guidParameter;
        parameters[1] = (MethodParameter) bodyParameter;
        // PUT /tasks/{guid}/restore-progress, built like backup-progress apart from its body type
        // and supplier key.
        ServerResourceMethod restoreProgressMethod = new ServerResourceMethod(
                "PUT", "/{guid}/restore-progress",
                noMediaTypes, null, null, (Set) emptyColl,
                "updateRestoreTaskProgress", "V", "void",
                parameters, true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey216"),
                (Set) putAnnotations,
                (List) customizers, null, false);
        restoreProgressMethod.setRunOnVirtualThread(false);
        restoreProgressMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        restoreProgressMethod.setFileFormNames((Set) emptyColl);
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        String[] produces = new String[1];
        produces[0] = "application/json";
        parameterType = ParameterType.valueOf("BODY");
        bodyParameter = new ServerMethodParameter(
                "taskStateRequest",
                "eu.jaldato.osserver.dto.TaskStateRequest",
                "eu.jaldato.osserver.dto.TaskStateRequest",
                "eu.jaldato.osserver.dto.TaskStateRequest",
                parameterType, true,
                "Leu/jaldato/osserver/dto/TaskStateRequest;",
                null, null, false,
                false, false, null, null, null);
        bodyParameter.partFileName = null;
        parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) guidParameter;
        parameters[1] = (MethodParameter) bodyParameter;
        // PUT /tasks/{guid}/state. Unlike the other two PUT methods, it returns an
        // AsyncJobGuidResponse as JSON.
        ServerResourceMethod updateStateMethod = new ServerResourceMethod("PUT", "/{guid}/state", produces, null,
                null, (Set) emptyColl, "updateState",
                "Leu/jaldato/osserver/dto/AsyncJobGuidResponse;", "eu.jaldato.osserver.dto.AsyncJobGuidResponse",
                parameters, true, false,
                false, false, null,
                (Supplier) context.getValue("proxykey217"),
                (Set) putAnnotations,
                (List) customizers, null, false);
        updateStateMethod.setRunOnVirtualThread(false);
        updateStateMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.TaskController");
        updateStateMethod.setFileFormNames((Set) emptyColl);
        // The resource started in deploy_0 receives its methods in a fixed order: create,
        // allFinished and getTask from chunk slots 5 to 7, then next and the four built here,
        // eight in all.
        ResourceClass tasksResource = (ResourceClass) chunk[4];
        List methods = tasksResource.getMethods();
        ((Collection) methods).add((ServerResourceMethod) chunk[5]);
        ((Collection) methods).add((ServerResourceMethod) chunk[6]);
        ((Collection) methods).add((ServerResourceMethod) chunk[7]);
        ((Collection) methods).add(nextMethod);
        ((Collection) methods).add(deleteMethod);
        ((Collection) methods).add(backupProgressMethod);
        ((Collection) methods).add(restoreProgressMethod);
        ((Collection) methods).add(updateStateMethod);
        tasksResource.setClassName("eu.jaldato.osserver.controller.TaskController");
        tasksResource.setPerRequestResource(false);
        // The list from deploy_0 held five resources. After this add it holds six, and it reaches
        // eight by the end of this method.
        List resourceClasses = (List) chunk[8];
        ((Collection) resourceClasses).add(tasksResource);

        // AuthNodeController
        ResourceClass authNodeResource = new ResourceClass();
        authNodeResource.setPathParameters((Set) emptyColl);
        authNodeResource.setFactory((BeanFactory) context.getValue("proxykey218"));
        // Same class path as AuthController. Its only method, "/login/node", yields POST
        // /auth/login/node.
        authNodeResource.setPath("/auth");
        // The shared class-level mapper map from deploy_0, used again for the three resources
        // built from here on.
        Map localMap = (Map) chunk[9];
        authNodeResource.setClassLevelExceptionMappers((Map) localMap);
        authNodeResource.setFormParamRequired(false);
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        produces = new String[1];
        produces[0] = "application/json";
        parameterType = ParameterType.valueOf("BODY");
        // A body parameter of type LoginNodeRequest named "req". It is the only class here from
        // the auth.node web package.
        bodyParameter = new ServerMethodParameter(
                "req",
                "eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest",
                "eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest",
                "eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest",
                parameterType, true,
                "Leu/jaldato/osserver/auth/node/infrastructure/web/beans/LoginNodeRequest;",
                null, null, false,
                false, false, null, null, null);
        bodyParameter.partFileName = null;
        parameters = new MethodParameter[1];
        parameters[0] = (MethodParameter) bodyParameter;
        // Takes its annotation set from chunk[10], the PermitAll set shared with the three
        // AuthController methods, and returns AuthenticationNodeResponse as JSON.
        ServerResourceMethod loginNodeMethod = new ServerResourceMethod("POST", "/login/node", produces, null,
                null, (Set) emptyColl, "loginNode",
                "Leu/jaldato/osserver/auth/node/infrastructure/web/beans/AuthenticationNodeResponse;",
                "eu.jaldato.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse", parameters, true,
                false, false, false, null,
                (Supplier) context.getValue("proxykey219"),
                (Set) chunk[10],
                (List) customizers, null, false);
        loginNodeMethod.setRunOnVirtualThread(false);
        loginNodeMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController");
        loginNodeMethod.setFileFormNames((Set) emptyColl);
        ((Collection) authNodeResource.getMethods()).add(loginNodeMethod);
        authNodeResource
                .setClassName("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController");
        authNodeResource.setPerRequestResource(false);
        ((Collection) resourceClasses).add(authNodeResource);

        // MetadataDatabaseController
        ResourceClass metadataResource = new ResourceClass();
        metadataResource.setPathParameters((Set) emptyColl);
        metadataResource
                .setFactory((BeanFactory) context.getValue("proxykey220"));
        // Its three methods yield POST /metadata/prepare, POST /metadata/release and GET
        // /metadata/download.
        metadataResource.setPath("/metadata");
        metadataResource.setClassLevelExceptionMappers((Map) localMap);
        metadataResource.setFormParamRequired(false);
        // Shared by prepare here and, in the protected-object resource, by backupDirectory,
        // backupMetadata and transferFinished. All four carry the same four annotation names.
        Set headerPostAnnotations = new HashSet<>();
        ((Collection) headerPostAnnotations)
                .add("jakarta.ws.rs.HeaderParam");
        ((Collection) headerPostAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) headerPostAnnotations)
                .add("jakarta.annotation.security.RolesAllowed");
        ((Collection) headerPostAnnotations)
                .add("jakarta.ws.rs.Path");
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        produces = new String[1];
        produces[0] = "application/json";
        parameters = new MethodParameter[1];
        // The "sbr-task-guid" header parameter from deploy_0. Every method of this resource takes
        // it as its only parameter.
        ServerMethodParameter taskGuidHeader = (ServerMethodParameter) chunk[11];
        parameters[0] = (MethodParameter) taskGuidHeader;
        ServerResourceMethod prepareMethod = new ServerResourceMethod("POST", "/prepare", produces, null, null,
                (Set) emptyColl, "prepare", "Leu/jaldato/osserver/dto/AsyncJobGuidResponse;",
                "eu.jaldato.osserver.dto.AsyncJobGuidResponse", parameters, true, false, false,
                false, null,
                (Supplier) context.getValue("proxykey221"),
                (Set) headerPostAnnotations,
                (List) customizers, null, false);
        prepareMethod.setRunOnVirtualThread(false);
        prepareMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.MetadataDatabaseController");
        prepareMethod.setFileFormNames((Set) emptyColl);
        // Unlike prepare's set, this one also names the OpenAPI APIResponse annotation, so it is
        // kept separate.
        Set releaseAnnotations = new HashSet<>();
        ((Collection) releaseAnnotations)
                .add("jakarta.ws.rs.HeaderParam");
        ((Collection) releaseAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) releaseAnnotations)
                .add("jakarta.annotation.security.RolesAllowed");
        ((Collection) releaseAnnotations)
                .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        ((Collection) releaseAnnotations)
                .add("jakarta.ws.rs.Path");
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        parameters = new MethodParameter[1];
        parameters[0] = (MethodParameter) taskGuidHeader;
        // POST /metadata/release returns void and produces nothing.
        ServerResourceMethod releaseMethod = new ServerResourceMethod("POST", "/release", noMediaTypes, null, null,
                (Set) emptyColl, "release", "V", "void",
                parameters, true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey222"),
                (Set) releaseAnnotations,
                (List) customizers, null, false);
        releaseMethod.setRunOnVirtualThread(false);
        releaseMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.MetadataDatabaseController");
        releaseMethod.setFileFormNames((Set) emptyColl);
        // Adds Produces and APIResponse to the usual header and GET names, for downloadMethod
        // alone.
        Set downloadAnnotations = new HashSet<>();
        ((Collection) downloadAnnotations)
                .add("jakarta.ws.rs.HeaderParam");
        ((Collection) downloadAnnotations)
                .add("jakarta.ws.rs.GET");
        ((Collection) downloadAnnotations)
                .add("jakarta.ws.rs.Produces");
        ((Collection) downloadAnnotations)
                .add("jakarta.annotation.security.RolesAllowed");
        ((Collection) downloadAnnotations)
                .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        ((Collection) downloadAnnotations)
                .add("jakarta.ws.rs.Path");
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        produces = new String[1];
        produces[0] = "application/json";
        parameters = new MethodParameter[1];
        parameters[0] = (MethodParameter) taskGuidHeader;
        // GET /metadata/download. It declares application/json yet returns a Response object, so
        // the response body is whatever that Response carries.
        ServerResourceMethod downloadMethod = new ServerResourceMethod("GET", "/download", produces, null, null,
                (Set) emptyColl, "download", "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response", parameters, true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey223"),
                (Set) downloadAnnotations,
                (List) customizers, null, false);
        downloadMethod.setRunOnVirtualThread(false);
        downloadMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.MetadataDatabaseController");
        downloadMethod.setFileFormNames((Set) emptyColl);
        // Added in the order prepare, release, download.
        methods = metadataResource.getMethods();
        ((Collection) methods).add(prepareMethod);
        ((Collection) methods).add(releaseMethod);
        ((Collection) methods).add(downloadMethod);
        metadataResource
                .setClassName("eu.jaldato.osserver.controller.MetadataDatabaseController");
        metadataResource.setPerRequestResource(false);
        ((Collection) resourceClasses).add(metadataResource);

        // ProtectedObjectController, finished in deploy_2
        ResourceClass protectedObjectResource = new ResourceClass();
        protectedObjectResource.setPathParameters((Set) emptyColl);
        protectedObjectResource
                .setFactory((BeanFactory) context.getValue("proxykey224"));
        // The nine methods built here and the six built in deploy_2 all sit under
        // /protected-objects.
        protectedObjectResource.setPath("/protected-objects");
        protectedObjectResource.setClassLevelExceptionMappers((Map) localMap);
        protectedObjectResource.setFormParamRequired(false);
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        produces = new String[1];
        produces[0] = "application/json";
        parameterType = ParameterType.valueOf("BODY");
        // For a list body, the element class DirMetadataRequest comes first and java.util.List is
        // the declared type. The flag after the parameter type is false, unlike single-valued
        // parameters, and the signature keeps the generic element type.
        bodyParameter = new ServerMethodParameter(
                "req",
                "eu.jaldato.osserver.dto.DirMetadataRequest",
                "java.util.List", "java.util.List",
                parameterType, false,
                "Ljava/util/List<Leu/jaldato/osserver/dto/DirMetadataRequest;>;",
                null, null, false,
                false, false, null, null, null);
        bodyParameter.partFileName = null;
        parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) taskGuidHeader;
        parameters[1] = (MethodParameter) bodyParameter;
        // POST /protected-objects/dir/metadata. It takes the task header and a list body and
        // returns a list described by its generic descriptor.
        ServerResourceMethod backupDirectoryMethod = new ServerResourceMethod("POST", "/dir/metadata", produces, null,
                null, (Set) emptyColl,
                "backupDirectory", "Ljava/util/List<Leu/jaldato/osserver/dto/BackupDirectoryResponse;>;",
                "java.util.List",
                parameters, true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey225"),
                (Set) headerPostAnnotations,
                (List) customizers, null, false);
        backupDirectoryMethod.setRunOnVirtualThread(false);
        backupDirectoryMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        backupDirectoryMethod.setFileFormNames((Set) emptyColl);
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        produces = new String[1];
        produces[0] = "application/json";
        parameterType = ParameterType.valueOf("BODY");
        bodyParameter = new ServerMethodParameter(
                "req",
                "eu.jaldato.osserver.dto.FileMetadataRequest",
                "java.util.List", "java.util.List",
                parameterType, false,
                "Ljava/util/List<Leu/jaldato/osserver/dto/FileMetadataRequest;>;",
                null, null, false,
                false, false, null, null, null);
        bodyParameter.partFileName = null;
        parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) taskGuidHeader;
        parameters[1] = (MethodParameter) bodyParameter;
        // POST /protected-objects/file/metadata. It mirrors backupDirectory with
        // FileMetadataRequest items and a BackupMetadataResponse list.
        ServerResourceMethod backupMetadataMethod = new ServerResourceMethod("POST", "/file/metadata",
                produces, null, null, (Set) emptyColl,
                "backupMetadata", "Ljava/util/List<Leu/jaldato/osserver/dto/BackupMetadataResponse;>;",
                "java.util.List",
                parameters, true, false, false, false,
                null,
                (Supplier) context.getValue("proxykey226"),
                (Set) headerPostAnnotations,
                (List) customizers, null, false);
        backupMetadataMethod.setRunOnVirtualThread(false);
        backupMetadataMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        backupMetadataMethod.setFileFormNames((Set) emptyColl);
        // Holds Consumes, HeaderParam, POST, RolesAllowed and Path for backupTransfer only.
        Set transferAnnotations = new HashSet<>();
        ((Collection) transferAnnotations)
                .add("jakarta.ws.rs.Consumes");
        ((Collection) transferAnnotations)
                .add("jakarta.ws.rs.HeaderParam");
        ((Collection) transferAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) transferAnnotations)
                .add("jakarta.annotation.security.RolesAllowed");
        ((Collection) transferAnnotations)
                .add("jakarta.ws.rs.Path");
        String[] consumes = new String[1];
        // application/octet-stream is the only consumed type other than the JSON of the
        // feature-toggle update.
        consumes[0] = "application/octet-stream";
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        parameterType = ParameterType.valueOf("HEADER");
        // Header "sbr-transfer-guid". It is a different parameter from the "transferGuid" path
        // parameter used by cancelFileTransfer.
        ServerMethodParameter transferGuidHeader = new ServerMethodParameter(
                "sbr-transfer-guid", "java.lang.String",
                "java.lang.String", "java.lang.String",
                parameterType, true, "Ljava/lang/String;",
                null, null, false, false, false, null, null, null);
        transferGuidHeader.partFileName = null;
        parameterType = ParameterType.valueOf("HEADER");
        // Header names are given in lower case, as in "content-range" here and "range" in
        // deploy_2.
        ServerMethodParameter contentRangeHeader = new ServerMethodParameter(
                "content-range", "java.lang.String",
                "java.lang.String", "java.lang.String",
                parameterType, true, "Ljava/lang/String;",
                null, null, false, false, false, null, null, null);
        contentRangeHeader.partFileName = null;
        parameterType = ParameterType.valueOf("BODY");
        // A byte array body follows the list-body pattern: element type "byte", declared type "[B"
        // (the JVM array descriptor) and the flag set to false.
        ServerMethodParameter contentParameter = new ServerMethodParameter(
                "content",
                "byte", "[B", "[B",
                parameterType, false, "[B",
                null, null, false,
                false, false, null, null, null);
        contentParameter.partFileName = null;
        // Four parameters in this order: task header, transfer header, content-range header, body.
        parameters = new MethodParameter[4];
        parameters[0] = (MethodParameter) taskGuidHeader;
        parameters[1] = (MethodParameter) transferGuidHeader;
        parameters[2] = (MethodParameter) contentRangeHeader;
        parameters[3] = (MethodParameter) contentParameter;
        // POST /protected-objects/transfer. It consumes octet-stream, declares no produced type
        // and returns a Response.
        ServerResourceMethod backupTransferMethod = new ServerResourceMethod("POST", "/transfer",
                noMediaTypes, null, consumes,
                (Set) emptyColl, "backupTransfer",
                "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters, true, false,
                false, false, null,
                (Supplier) context.getValue("proxykey227"),
                (Set) transferAnnotations,
                (List) customizers, null, false);
        backupTransferMethod.setRunOnVirtualThread(false);
        backupTransferMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        backupTransferMethod.setFileFormNames((Set) emptyColl);
        // Holds HeaderParam, POST, PathParam, RolesAllowed and Path for cancelFileTransfer only.
        Set cancelAnnotations = new HashSet<>();
        ((Collection) cancelAnnotations)
                .add("jakarta.ws.rs.HeaderParam");
        ((Collection) cancelAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) cancelAnnotations)
                .add("jakarta.ws.rs.PathParam");
        ((Collection) cancelAnnotations)
                .add("jakarta.annotation.security.RolesAllowed");
        ((Collection) cancelAnnotations)
                .add("jakarta.ws.rs.Path");
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        parameterType = ParameterType.valueOf("PATH");
        // The name "transferGuid" matches the "{transferGuid}" segment of
        // "/cancel-upload/{transferGuid}".
        ServerMethodParameter transferGuidParameter = new ServerMethodParameter(
                "transferGuid",
                "java.lang.String", "java.lang.String",
                "java.lang.String", parameterType, true,
                "Ljava/lang/String;",
                null, null, false,
                false, false, null, null, null);
        transferGuidParameter.partFileName = null;
        parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) taskGuidHeader;
        parameters[1] = (MethodParameter) transferGuidParameter;
        // POST /protected-objects/cancel-upload/{transferGuid}. It returns void.
        ServerResourceMethod cancelFileTransferMethod = new ServerResourceMethod("POST",
                "/cancel-upload/{transferGuid}",
                noMediaTypes, null, null,
                (Set) emptyColl, "cancelFileTransfer",
                "V", "void", parameters, true, false,
                false, false, null,
                (Supplier) context.getValue("proxykey228"),
                (Set) cancelAnnotations,
                (List) customizers, null, false);
        cancelFileTransferMethod.setRunOnVirtualThread(false);
        cancelFileTransferMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        cancelFileTransferMethod.setFileFormNames((Set) emptyColl);
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        parameterType = ParameterType.valueOf("BODY");
        // A list body named "list", with TransferFinishedDTO elements and the flag false like the
        // other list bodies.
        bodyParameter = new ServerMethodParameter(
                "list",
                "eu.jaldato.osserver.dto.TransferFinishedDTO",
                "java.util.List", "java.util.List",
                parameterType, false,
                "Ljava/util/List<Leu/jaldato/osserver/dto/TransferFinishedDTO;>;",
                null, null, false,
                false, false, null, null, null);
        bodyParameter.partFileName = null;
        parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) taskGuidHeader;
        parameters[1] = (MethodParameter) bodyParameter;
        // POST /protected-objects/transfer-finished. It reuses headerPostAnnotations and returns
        // void.
        ServerResourceMethod transferFinishedMethod = new ServerResourceMethod("POST", "/transfer-finished",
                noMediaTypes, null, null,
                (Set) emptyColl, "transferFinished",
                "V", "void", parameters, true, false,
                false, false, null,
                (Supplier) context.getValue("proxykey229"),
                (Set) headerPostAnnotations,
                (List) customizers, null, false);
        transferFinishedMethod.setRunOnVirtualThread(false);
        transferFinishedMethod
                .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
        transferFinishedMethod.setFileFormNames((Set) emptyColl);
        // The widest set here. Besides header, path, GET, RolesAllowed and Path, it names
        // DefaultValue and QueryParam for the three query parameters of getChildren.
        Set childrenAnnotations = new HashSet<>();
        ((Collection) childrenAnnotations)
                .add("jakarta.ws.rs.HeaderParam");
        ((Collection) childrenAnnotations)
                .add("jakarta.ws.rs.DefaultValue");
        ((Collection) childrenAnnotations)
                .add("jakarta.ws.rs.QueryParam");
        ((Collection) childrenAnnotations)
                .add("jakarta.ws.rs.GET");
        ((Collection) childrenAnnotations)
                .add("jakarta.ws.rs.PathParam");
        ((Collection) childrenAnnotations)
                .add("jakarta.annotation.security.RolesAllowed");
        ((Collection) childrenAnnotations)
                .add("jakarta.ws.rs.Path");
        // This list and the produces array below are built for getChildren, which deploy_2
        // constructs. They reach it through chunk[15] and chunk[12], so it still gets a customizer
        // list of its own.
        customizers = new ArrayList<>(1);
        securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) customizers).add(securityChecksCustomizer);
        produces = new String[1];
        produces[0] = "application/json";
        parameterType = ParameterType.valueOf("PATH");
        // The name "poGuid" matches "{poGuid}". It reaches deploy_2 through chunk[16] for
        // getObject, restoreTransfer and both delete methods.
        ServerMethodParameter poGuidParameter = new ServerMethodParameter(
                "poGuid", "java.lang.String",
                "java.lang.String", "java.lang.String",
                parameterType, true, "Ljava/lang/String;",
                null, null, false, false, false, null, null, null);
        poGuidParameter.partFileName = null;
        // Unlike the String parameters, which pass null, the enum query parameter carries a
        // converter identified only by its class name, passed in the converter position.
        LoadedParameterConverter filterObjectsConverter = new LoadedParameterConverter();
        filterObjectsConverter
                .setClassName("eu.jaldato.osserver.enums.FilterObjects$quarkusrestparamConverter$");
        parameterType = ParameterType.valueOf("QUERY");
        ServerMethodParameter filterObjectsParameter = new ServerMethodParameter(
                "filterObjects",
                "eu.jaldato.osserver.enums.FilterObjects",
                "eu.jaldato.osserver.enums.FilterObjects",
                "eu.jaldato.osserver.enums.FilterObjects",
                parameterType, true,
                "Leu/jaldato/osserver/enums/FilterObjects;",
                (ParameterConverterSupplier) filterObjectsConverter, null, false,
                false, false, null, null, null);
        filterObjectsParameter.partFileName = null;
        // One converter object is shared by pageNumber and pageSize, since both are primitive long
        // query parameters.
        LoadedParameterConverter longConverter = new LoadedParameterConverter();
        longConverter
                .setClassName("io.quarkus.generated.long$quarkusrestparamConverter$");
        parameterType = ParameterType.valueOf("QUERY");
        // "J" is the JVM descriptor for long. The string "0" in the default-value position pairs
        // with the DefaultValue name in the annotation set.
        ServerMethodParameter pageNumberParameter = new ServerMethodParameter(
                "pageNumber", "long", "long", "long",
                parameterType, true, "J",
                (ParameterConverterSupplier) longConverter, "0", false,
                false, false, null, null, null);
        pageNumberParameter.partFileName = null;
        parameterType = ParameterType.valueOf("QUERY");
        // Same layout as pageNumber, with the string "99999999" in the default-value position.
        ServerMethodParameter pageSizeParameter = new ServerMethodParameter(
                "pageSize", "long", "long", "long",
                parameterType, true, "J",
                (ParameterConverterSupplier) longConverter, "99999999", false,
                false, false, null, null, null);
        pageSizeParameter.partFileName = null;
        // The order is the task header, the poGuid path value and then the three query parameters
        // filterObjects, pageNumber and pageSize. For example, GET
        // /protected-objects/x/children?pageNumber=2 binds poGuid "x" and pageNumber 2.
        parameters = new MethodParameter[5];
        parameters[0] = (MethodParameter) taskGuidHeader;
        parameters[1] = (MethodParameter) poGuidParameter;
        parameters[2] = (MethodParameter) filterObjectsParameter;
        parameters[3] = (MethodParameter) pageNumberParameter;
        parameters[4] = (MethodParameter) pageSizeParameter;
        // Everything getChildren needs goes to slots 12 to 16. The six methods finished so far and
        // the resource itself go to slots 18 to 23.
        chunk[12] = produces;
        chunk[13] = parameters;
        chunk[14] = childrenAnnotations;
        chunk[15] = customizers;
        chunk[16] = poGuidParameter;
        chunk[18] = protectedObjectResource;
        chunk[19] = backupDirectoryMethod;
        chunk[20] = backupMetadataMethod;
        chunk[21] = backupTransferMethod;
        chunk[22] = cancelFileTransferMethod;
        chunk[23] = transferFinishedMethod;
    }

    /**
     * Reads slots from both earlier parts, so it must run last. It builds getChildren and five
     * more methods, completes the ninth resource, and fills the rest of the DeploymentInfo. It
     * then creates the deployment and chains three more recorder calls on it, storing each result
     * under its own context key.
     */
    public void deploy_2(StartupContext context, Object[] chunk) {
        // As in deploy_0, the try exists for the checked ClassNotFoundException from Class.forName
        // and ends in rethrow.
        try {
            String[] produces = (String[]) chunk[12];
            Set emptyColl = (Set) chunk[1];
            MethodParameter[] parameters = (MethodParameter[]) chunk[13];
            // GET /protected-objects/{poGuid}/children. It is built entirely from chunk slots 12
            // to 15 plus the shared empty set, with its Supplier under proxykey230.
            ServerResourceMethod getChildrenMethod = new ServerResourceMethod("GET", "/{poGuid}/children", produces,
                    null, null, (Set) emptyColl,
                    "getChildren", "Ljava/util/List<Leu/jaldato/osserver/dto/ProtectedObjectDTO;>;",
                    "java.util.List",
                    parameters, true, false, false, false,
                    null,
                    (Supplier) context.getValue("proxykey230"),
                    (Set) chunk[14],
                    (List) chunk[15], null, false);
            getChildrenMethod.setRunOnVirtualThread(false);
            getChildrenMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
            getChildrenMethod.setFileFormNames((Set) emptyColl);
            // Holds HeaderParam, GET, PathParam, RolesAllowed and Path for getObject only.
            Set getObjectAnnotations = new HashSet<>();
            ((Collection) getObjectAnnotations)
                    .add("jakarta.ws.rs.HeaderParam");
            ((Collection) getObjectAnnotations)
                    .add("jakarta.ws.rs.GET");
            ((Collection) getObjectAnnotations)
                    .add("jakarta.ws.rs.PathParam");
            ((Collection) getObjectAnnotations)
                    .add("jakarta.annotation.security.RolesAllowed");
            ((Collection) getObjectAnnotations)
                    .add("jakarta.ws.rs.Path");
            List customizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameters = new MethodParameter[2];
            ServerMethodParameter taskGuidHeader = (ServerMethodParameter) chunk[11];
            parameters[0] = (MethodParameter) taskGuidHeader;
            ServerMethodParameter poGuidParameter = (ServerMethodParameter) chunk[16];
            parameters[1] = (MethodParameter) poGuidParameter;
            // GET /protected-objects/{poGuid}, taking the task header and the poGuid path value.
            ServerResourceMethod getObjectMethod = new ServerResourceMethod("GET", "/{poGuid}", produces, null, null,
                    (Set) emptyColl, "getObject",
                    "Leu/jaldato/osserver/dto/ProtectedObjectDTO;", "eu.jaldato.osserver.dto.ProtectedObjectDTO",
                    parameters, true,
                    false, false, false, null,
                    (Supplier) context.getValue("proxykey231"),
                    (Set) getObjectAnnotations,
                    (List) customizers, null, false);
            getObjectMethod.setRunOnVirtualThread(false);
            getObjectMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
            getObjectMethod.setFileFormNames((Set) emptyColl);
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameters = new MethodParameter[1];
            parameters[0] = (MethodParameter) taskGuidHeader;
            // GET /protected-objects/metadata, with annotation names taken from chunk[17]. The
            // literal path "/metadata" and the template "/{poGuid}" can both match this URL, and
            // the router's matching rules decide which one handles it.
            ServerResourceMethod restoreMetadataMethod = new ServerResourceMethod("GET", "/metadata", produces, null,
                    null, (Set) emptyColl, "restoreMetadata",
                    "Leu/jaldato/osserver/dto/RestoreMetadataDTO;", "eu.jaldato.osserver.dto.RestoreMetadataDTO",
                    parameters, true, false,
                    false, false, null,
                    (Supplier) context.getValue("proxykey232"),
                    (Set) chunk[17],
                    (List) customizers, null, false);
            restoreMetadataMethod.setRunOnVirtualThread(false);
            restoreMetadataMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
            restoreMetadataMethod.setFileFormNames((Set) emptyColl);
            // Holds seven names, including Produces and APIResponse, for restoreTransfer only.
            Set restoreTransferAnnotations = new HashSet<>();
            ((Collection) restoreTransferAnnotations)
                    .add("jakarta.ws.rs.HeaderParam");
            ((Collection) restoreTransferAnnotations)
                    .add("jakarta.ws.rs.GET");
            ((Collection) restoreTransferAnnotations)
                    .add("jakarta.ws.rs.Produces");
            ((Collection) restoreTransferAnnotations)
                    .add("jakarta.ws.rs.PathParam");
            ((Collection) restoreTransferAnnotations)
                    .add("jakarta.annotation.security.RolesAllowed");
            ((Collection) restoreTransferAnnotations)
                    .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
            ((Collection) restoreTransferAnnotations)
                    .add("jakarta.ws.rs.Path");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            // restoreTransfer is the only method declaring application/octet-stream as its
            // produced type.
            produces[0] = "application/octet-stream";
            ParameterType parameterType = ParameterType.valueOf("HEADER");
            // Header "range", used only by restoreTransfer.
            ServerMethodParameter rangeHeader = new ServerMethodParameter(
                    "range", "java.lang.String",
                    "java.lang.String", "java.lang.String",
                    parameterType, true, "Ljava/lang/String;",
                    null, null, false, false, false, null, null, null);
            rangeHeader.partFileName = null;
            parameterType = ParameterType.valueOf("PATH");
            // The name "povGuid" matches the second template segment of
            // "/{poGuid}/{povGuid}/transfer".
            ServerMethodParameter povGuidParameter = new ServerMethodParameter(
                    "povGuid", "java.lang.String",
                    "java.lang.String", "java.lang.String",
                    parameterType, true, "Ljava/lang/String;",
                    null, null, false, false, false, null, null, null);
            povGuidParameter.partFileName = null;
            // The order is task header, range header, poGuid, povGuid. It does not follow the
            // order of the segments in the path, because each value is bound by name.
            parameters = new MethodParameter[4];
            parameters[0] = (MethodParameter) taskGuidHeader;
            parameters[1] = (MethodParameter) rangeHeader;
            parameters[2] = (MethodParameter) poGuidParameter;
            parameters[3] = (MethodParameter) povGuidParameter;
            // GET /protected-objects/{poGuid}/{povGuid}/transfer, returning a Response.
            ServerResourceMethod restoreTransferMethod = new ServerResourceMethod("GET",
                    "/{poGuid}/{povGuid}/transfer",
                    produces, null, null, (Set) emptyColl,
                    "restoreTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response",
                    parameters, true, false, false, false,
                    null,
                    (Supplier) context.getValue("proxykey233"),
                    (Set) restoreTransferAnnotations,
                    (List) customizers, null, false);
            restoreTransferMethod.setRunOnVirtualThread(false);
            restoreTransferMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
            restoreTransferMethod.setFileFormNames((Set) emptyColl);
            // Shared by both DELETE methods below.
            Set deleteAnnotations = new HashSet<>();
            ((Collection) deleteAnnotations)
                    .add("jakarta.ws.rs.HeaderParam");
            ((Collection) deleteAnnotations)
                    .add("jakarta.ws.rs.DELETE");
            ((Collection) deleteAnnotations)
                    .add("jakarta.ws.rs.PathParam");
            ((Collection) deleteAnnotations)
                    .add("jakarta.annotation.security.RolesAllowed");
            ((Collection) deleteAnnotations)
                    .add("jakarta.ws.rs.Path");
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            parameters = new MethodParameter[2];
            parameters[0] = (MethodParameter) taskGuidHeader;
            parameters[1] = (MethodParameter) poGuidParameter;
            String[] noMediaTypes = (String[]) chunk[3];
            // DELETE /protected-objects/{poGuid}. It returns void and uses the empty produces
            // array from chunk[3].
            ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{poGuid}", noMediaTypes, null,
                    null, (Set) emptyColl,
                    "deleteProtectedObject", "V", "void",
                    parameters, true, false, false, false,
                    null,
                    (Supplier) context.getValue("proxykey234"),
                    (Set) deleteAnnotations,
                    (List) customizers, null, false);
            deleteMethod.setRunOnVirtualThread(false);
            deleteMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
            deleteMethod.setFileFormNames((Set) emptyColl);
            customizers = new ArrayList<>(1);
            securityChecksCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) customizers).add(securityChecksCustomizer);
            produces = new String[1];
            produces[0] = "application/json";
            parameters = new MethodParameter[2];
            parameters[0] = (MethodParameter) taskGuidHeader;
            parameters[1] = (MethodParameter) poGuidParameter;
            // DELETE /protected-objects/{poGuid}/async. Unlike the plain delete, it returns an
            // AsyncJobGuidResponse as JSON.
            ServerResourceMethod deleteAsyncMethod = new ServerResourceMethod("DELETE", "/{poGuid}/async",
                    produces, null, null, (Set) emptyColl,
                    "deleteProtectedObjectAsync", "Leu/jaldato/osserver/dto/AsyncJobGuidResponse;",
                    "eu.jaldato.osserver.dto.AsyncJobGuidResponse", parameters, true, false, false,
                    false, null,
                    (Supplier) context.getValue("proxykey235"),
                    (Set) deleteAnnotations,
                    (List) customizers, null, false);
            deleteAsyncMethod.setRunOnVirtualThread(false);
            deleteAsyncMethod
                    .setActualDeclaringClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
            deleteAsyncMethod.setFileFormNames((Set) emptyColl);
            // The order is the five methods from deploy_1 (slots 19 to 23), then the six built
            // here, eleven in all. Across the nine resources the total comes to 31 methods.
            ResourceClass protectedObjectResource = (ResourceClass) chunk[18];
            List methods = protectedObjectResource.getMethods();
            ((Collection) methods).add((ServerResourceMethod) chunk[19]);
            ((Collection) methods).add((ServerResourceMethod) chunk[20]);
            ((Collection) methods).add((ServerResourceMethod) chunk[21]);
            ((Collection) methods).add((ServerResourceMethod) chunk[22]);
            ((Collection) methods).add((ServerResourceMethod) chunk[23]);
            ((Collection) methods).add(getChildrenMethod);
            ((Collection) methods).add(getObjectMethod);
            ((Collection) methods).add(restoreMetadataMethod);
            ((Collection) methods).add(restoreTransferMethod);
            ((Collection) methods).add(deleteMethod);
            ((Collection) methods).add(deleteAsyncMethod);
            protectedObjectResource.setClassName("eu.jaldato.osserver.controller.ProtectedObjectController");
            protectedObjectResource.setPerRequestResource(false);
            // After this add the shared list holds all nine resources, matching the capacity
            // chosen in deploy_0.
            List resourceClasses = (List) chunk[8];
            ((Collection) resourceClasses).add(protectedObjectResource);
            DeploymentInfo deploymentInfo = (DeploymentInfo) chunk[24];
            // Everything set on the DeploymentInfo from here to the call to createDeployment must
            // be in place first, because the DeploymentInfo object is passed there.
            deploymentInfo.setResourceClasses((List) resourceClasses);
            deploymentInfo.setCtxResolvers(new ContextResolvers());
            // A deployment-wide customizer list with one
            // SecurityContextOverrideHandler.Customizer, separate from the per-method lists of
            // HttpPermissionsAndSecurityChecksCustomizer.
            List globalHandlerCustomizers = new ArrayList<>(1);
            SecurityContextOverrideHandler.Customizer securityContextCustomizer = new SecurityContextOverrideHandler.Customizer();
            ((Collection) globalHandlerCustomizers).add(securityContextCustomizer);
            deploymentInfo.setGlobalHandlerCustomizers((List) globalHandlerCustomizers);
            deploymentInfo.setServletPresent(false);
            deploymentInfo.setFeatures(new Features());
            // Every resource path above sits directly under this root. createDeployment below also
            // receives "/".
            deploymentInfo.setApplicationPath("/");
            // The Supplier stored by handleApplication in deploy_0. This line fails with a null
            // supplier if that key was never set.
            deploymentInfo
                    .setApplicationSupplier((Supplier) context.getValue("proxykey292"));
            // Collects the blocking-problem predicates, the exception-to-mapper table and the
            // unwrapped exception names before it is attached to the DeploymentInfo.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate exceptionTypePredicate = new ExceptionMapping.ExceptionTypePredicate();
            // Each predicate holds one exception class, loaded and initialized through the context
            // class loader. A missing class throws ClassNotFoundException, which the catch
            // rethrows.
            exceptionTypePredicate
                    .setThrowable((Class) Class.forName(
                            "io.quarkus.runtime.BlockingOperationNotAllowedException",
                            true,
                            Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate exceptionTypePredicate0 = new ExceptionMapping.ExceptionTypePredicate();
            exceptionTypePredicate0
                    .setThrowable((Class) Class.forName(
                            "org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException",
                            true,
                            Thread.currentThread().getContextClassLoader()));
            // The two predicates are appended to the list the ExceptionMapping already holds,
            // rather than set as a new list.
            List blockingProblemPredicates = exceptionMapping
                    .getBlockingProblemPredicates();
            ((Collection) blockingProblemPredicates).add(exceptionTypePredicate);
            ((Collection) blockingProblemPredicates).add(exceptionTypePredicate0);
            // Each mapper gets the bean factory from deploy_0, its class name and a priority. The
            // application's three handlers use 5000, the built-in security and validation mappers
            // 5001, and the two Jackson mappers 5100.
            ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper<RuntimeException>();
            unauthorizedMapper
                    .setFactory((BeanFactory) context.getValue("proxykey277"));
            unauthorizedMapper
                    .setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            unauthorizedMapper.setPriority(5001);
            ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper<RuntimeException>();
            forbiddenMapper
                    .setFactory((BeanFactory) context.getValue("proxykey278"));
            forbiddenMapper
                    .setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            forbiddenMapper.setPriority(5001);
            ResourceExceptionMapper mismatchedInputMapper = new ResourceExceptionMapper<RuntimeException>();
            mismatchedInputMapper
                    .setFactory((BeanFactory) context.getValue("proxykey279"));
            mismatchedInputMapper
                    .setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            mismatchedInputMapper.setPriority(5100);
            ResourceExceptionMapper invalidDefinitionMapper = new ResourceExceptionMapper<RuntimeException>();
            invalidDefinitionMapper
                    .setFactory((BeanFactory) context.getValue("proxykey280"));
            invalidDefinitionMapper
                    .setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            invalidDefinitionMapper.setPriority(5100);
            ResourceExceptionMapper validationMapper = new ResourceExceptionMapper<RuntimeException>();
            validationMapper
                    .setFactory((BeanFactory) context.getValue("proxykey281"));
            validationMapper
                    .setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            validationMapper.setPriority(5001);
            ResourceExceptionMapper authenticationFailedMapper = new ResourceExceptionMapper<RuntimeException>();
            authenticationFailedMapper
                    .setFactory((BeanFactory) context.getValue("proxykey282"));
            authenticationFailedMapper
                    .setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            authenticationFailedMapper.setPriority(5001);
            ResourceExceptionMapper constraintViolationMapper = new ResourceExceptionMapper<RuntimeException>();
            constraintViolationMapper
                    .setFactory((BeanFactory) context.getValue("proxykey283"));
            constraintViolationMapper
                    .setClassName("eu.jaldato.osserver.handler.ConstraintViolationExceptionHandler");
            constraintViolationMapper.setPriority(5000);
            ResourceExceptionMapper authenticationRedirectMapper = new ResourceExceptionMapper<RuntimeException>();
            authenticationRedirectMapper
                    .setFactory((BeanFactory) context.getValue("proxykey284"));
            authenticationRedirectMapper
                    .setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            authenticationRedirectMapper.setPriority(5001);
            ResourceExceptionMapper apiExceptionMapper = new ResourceExceptionMapper<RuntimeException>();
            apiExceptionMapper
                    .setFactory((BeanFactory) context.getValue("proxykey285"));
            apiExceptionMapper
                    .setClassName("eu.jaldato.osserver.handler.ApiExceptionHandler");
            apiExceptionMapper.setPriority(5000);
            ResourceExceptionMapper globalExceptionMapper = new ResourceExceptionMapper<RuntimeException>();
            globalExceptionMapper
                    .setFactory((BeanFactory) context.getValue("proxykey286"));
            globalExceptionMapper
                    .setClassName("eu.jaldato.osserver.handler.GlobalExceptionHandler");
            globalExceptionMapper.setPriority(5000);
            ResourceExceptionMapper authenticationCompletionMapper = new ResourceExceptionMapper<RuntimeException>();
            authenticationCompletionMapper
                    .setFactory((BeanFactory) context.getValue("proxykey287"));
            authenticationCompletionMapper
                    .setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            authenticationCompletionMapper.setPriority(5001);
            // The table is keyed by the fully qualified exception class name, one mapper per name.
            // Under the Map contract, a second put with the same name would replace the first.
            Map mappers = exceptionMapping
                    .getMappers();
            mappers.put("io.quarkus.security.UnauthorizedException",
                    unauthorizedMapper);
            mappers.put("io.quarkus.security.ForbiddenException",
                    forbiddenMapper);
            mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException",
                    mismatchedInputMapper);
            mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException",
                    invalidDefinitionMapper);
            mappers.put("jakarta.validation.ValidationException",
                    validationMapper);
            mappers.put("io.quarkus.security.AuthenticationFailedException",
                    authenticationFailedMapper);
            mappers.put("jakarta.validation.ConstraintViolationException",
                    constraintViolationMapper);
            mappers.put("io.quarkus.security.AuthenticationRedirectException",
                    authenticationRedirectMapper);
            mappers.put("eu.jaldato.osserver.exception.ApiException",
                    apiExceptionMapper);
            // The java.lang.Exception entry catches exceptions with no closer entry. For example,
            // an IllegalStateException has no key of its own, so under the Jakarta REST rule of
            // picking the nearest mapped superclass it reaches GlobalExceptionHandler.
            mappers.put("java.lang.Exception", globalExceptionMapper);
            mappers.put("io.quarkus.security.AuthenticationCompletionException",
                    authenticationCompletionMapper);
            // The names added here are recorded as unwrapped exceptions on the mapping:
            // RollbackException and ArcUndeclaredThrowableException.
            Set unwrappedExceptions = exceptionMapping
                    .getUnwrappedExceptions();
            ((Collection) unwrappedExceptions).add("jakarta.transaction.RollbackException");
            ((Collection) unwrappedExceptions).add("io.quarkus.arc.ArcUndeclaredThrowableException");
            deploymentInfo.setExceptionMapping(exceptionMapping);
            // The serialisers come from proxykey237, a key this class reads but never writes, so
            // an earlier step must have stored them.
            deploymentInfo
                    .setSerialisers((ServerSerialisers) context.getValue("proxykey237"));
            // Development mode is off, consistent with the NORMAL launch mode passed to
            // createDeployment below.
            deploymentInfo.setDevelopmentMode(false);
            deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
            deploymentInfo.setFactoryCreator((Function) context.getValue("proxykey293"));
            // An empty list, since no locatable resource classes are registered.
            deploymentInfo.setLocatableResourceClasses((List) new ArrayList<>());
            // All four interceptor containers start empty because nothing is added to them here.
            // Response filters get the Reversed variant, request filters a
            // PreMatchInterceptorContainer, and the reader and writer interceptors plain
            // containers.
            ResourceInterceptors resourceInterceptors = new ResourceInterceptors();
            resourceInterceptors.setContainerResponseFilters((InterceptorContainer) new InterceptorContainer.Reversed<>());
            resourceInterceptors.setWriterInterceptors(new InterceptorContainer<>());
            resourceInterceptors.setContainerRequestFilters(new PreMatchInterceptorContainer<>());
            resourceInterceptors.setReaderInterceptors(new InterceptorContainer<>());
            deploymentInfo.setInterceptors(resourceInterceptors);
            deploymentInfo.setDynamicFeatures(new DynamicFeatures());
            // Holds fixed values: both default-produces flags on, a minimum chunk size of 128, an
            // output buffer size of 8191 and an input buffer size of 10240.
            ResteasyReactiveConfig resteasyReactiveConfig = new ResteasyReactiveConfig();
            resteasyReactiveConfig.setSingleDefaultProduces(true);
            resteasyReactiveConfig.setDefaultProduces(true);
            resteasyReactiveConfig.setMinChunkSize(128);
            resteasyReactiveConfig.setOutputBufferSize(8191);
            resteasyReactiveConfig.setInputBufferSize(10240L);
            deploymentInfo.setResteasyReactiveConfig(resteasyReactiveConfig);
            // Reads the HTTP build-time configuration under the "quarkus.http" prefix. The cast
            // requires the current Config to be a SmallRyeConfig, and a ClassCastException would
            // go through rethrow like any other failure.
            Object configMapping = ((SmallRyeConfig) ConfigProvider
                    .getConfig())
                    .getConfigMapping(VertxHttpBuildTimeConfig.class,
                            "quarkus.http");
            BeanContainer beanContainer = (BeanContainer) context
                    .getValue("proxykey179");
            // Unlike the numbered keys, the ShutdownContext is stored under its class name.
            ShutdownContext shutdownContext = (ShutdownContext) context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            BeanFactory beanFactory = (BeanFactory) context
                    .getValue("proxykey288");
            LaunchMode launchMode = LaunchMode
                    .valueOf("NORMAL");
            // The recorder from chunk[25] is the same instance that made the factories and
            // supplier in deploy_0.
            ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) chunk[25];
            // The five arguments after the path are the DeploymentInfo, the BeanContainer, the
            // ShutdownContext, the HTTP build config and, after a null, the initializer factory
            // from proxykey288, followed by the launch mode and false. The resulting RuntimeValue
            // is stored under proxykey295.
            context.putValue("proxykey295",
                    recorder
                            .createDeployment("/", deploymentInfo,
                                    beanContainer, shutdownContext,
                                    (VertxHttpBuildTimeConfig) configMapping, null, beanFactory, launchMode, false));
            // The calls must run in this order: the initial handler is built from the deployment
            // under proxykey295 and stored under proxykey296.
            context
                    .putValue(
                            "proxykey296",
                            recorder
                                    .restInitialHandler((RuntimeValue) context
                                            .getValue("proxykey295")));
            // The request handler is built from the initial handler under proxykey296 and stored
            // under proxykey298.
            context
                    .putValue(
                            "proxykey298",
                            recorder
                                    .handler((RuntimeValue) context.getValue("proxykey296")));
            // The failure handler is also built from proxykey296, with four true flags, and stored
            // under proxykey299. It does not depend on proxykey298.
            context
                    .putValue(
                            "proxykey299",
                            recorder.failureHandler(
                                    (RuntimeValue) context.getValue("proxykey296"),
                                    true, true, true, true));
        } catch (Throwable throwable) {
            // Same pattern as in deploy_0: the original throwable leaves deploy_2 unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Sizes the array to 26, exactly the number of slots the three parts use, 0 through 25. Adding
     * a slot means raising this number, or the write throws ArrayIndexOutOfBoundsException.
     */
    public Object[] $quarkus$createArray() {
        return new Object[26];
    }

    /**
     * Throws the given throwable unchanged, checked exceptions included, without declaring them. T
     * is erased, so the cast is unchecked and never fails at runtime. The declared
     * RuntimeException return type lets callers write throw rethrow(e), although the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception)
            throws T {
        throw (T) exception;
    }
}
