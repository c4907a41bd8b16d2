/*
 * Assembles the REST deployment description and turns it into the runtime deployment and its HTTP
 * handlers. It first stores bean factories for six exception mappers and an init class, plus a
 * client proxy unwrapper, an application supplier and a factory creator. It then fills a
 * DeploymentInfo from those values, the serialisers under proxykey147, exception mappings, fixed
 * buffer settings and interceptor containers. createDeployment produces the deployment stored
 * under proxykey200, and from it come the initial, route and failure handlers under proxykey201,
 * proxykey203 and proxykey204. proxykey138 and proxykey147 must already be present.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    public ResteasyReactiveProcessor$setupDeployment944680882() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // Each exception mapper gets a bean factory stored under its own key. The same class
            // name strings are repeated in setClassName below, so a rename must change both
            // places.
            context.putValue("proxykey187", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",
                    (BeanContainer) context.getValue("proxykey138")));
            context.putValue("proxykey188", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                    (BeanContainer) context.getValue("proxykey138")));
            context.putValue("proxykey189", recorder.factory(
                    "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",
                    (BeanContainer) context.getValue("proxykey138")));
            context.putValue("proxykey190", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",
                    (BeanContainer) context.getValue("proxykey138")));
            context.putValue("proxykey191", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                    (BeanContainer) context.getValue("proxykey138")));
            context.putValue("proxykey192", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                    (BeanContainer) context.getValue("proxykey138")));
            // The __QuarkusInit factory is not put into DeploymentInfo. It is passed to
            // createDeployment as its BeanFactory argument.
            context.putValue("proxykey193", recorder.factory("io.quarkus.rest.runtime.__QuarkusInit",
                    (BeanContainer) context.getValue("proxykey138")));
            // This value is stored and then read back for setClientProxyUnwrapper, which casts it
            // to Function.
            context.putValue("proxykey195", recorder.clientProxyUnwrapper());
            // handleApplication receives the base jakarta.ws.rs.core.Application class itself and
            // true. Its result is later cast to Supplier for setApplicationSupplier. Class.forName
            // here may throw the checked ClassNotFoundException, which the catch block passes to
            // rethrow.
            context.putValue("proxykey197",
                    recorder.handleApplication(
                            (Class<? extends Application>) Class.forName("jakarta.ws.rs.core.Application", true,
                                    Thread.currentThread().getContextClassLoader()),
                            (boolean) true));
            // The factory creator is read back below and cast to Function for setFactoryCreator.
            context.putValue("proxykey198",
                    recorder.factoryCreator((BeanContainer) context.getValue("proxykey138")));
            DeploymentInfo info = new DeploymentInfo();
            info.setClientProxyUnwrapper(
                    (Function) context.getValue("proxykey195"));
            // This one list is passed to both setResourceClasses and setLocatableResourceClasses,
            // so both setters receive the same instance. Anything added through one is visible
            // through the other.
            List list = new ArrayList();
            info.setResourceClasses(
                    (List) list);
            ContextResolvers contextResolvers = new ContextResolvers();
            info.setCtxResolvers(
                    (ContextResolvers) contextResolvers);
            // The list is sized for one element, and it holds the single global handler
            // customizer.
            ArrayList arrayList = new ArrayList(
                    1);
            SecurityContextOverrideHandler.Customizer customizer = new SecurityContextOverrideHandler.Customizer();
            ((Collection) arrayList).add(customizer);
            info.setGlobalHandlerCustomizers(arrayList);
            // Servlet support is marked absent, and the application path is the root, the same "/"
            // later given to createDeployment.
            info.setServletPresent((boolean) false);
            Features features = new Features();
            info.setFeatures((Features) features);
            info.setApplicationPath((String) "/");
            info.setApplicationSupplier(
                    (Supplier) context.getValue("proxykey197"));
            info.setSerialisers(
                    (ServerSerialisers) context.getValue("proxykey147"));
            // The blocking problem predicates match two exception types. Each predicate holds a
            // Class loaded by name through the context class loader.
            ExceptionMapping mapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate predicate = new ExceptionMapping.ExceptionTypePredicate();
            Class cls = Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true,
                    Thread.currentThread().getContextClassLoader());
            predicate.setThrowable((Class) cls);
            ExceptionMapping.ExceptionTypePredicate predicate2 = new ExceptionMapping.ExceptionTypePredicate();
            Class cls2 = Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException",
                    true, Thread.currentThread().getContextClassLoader());
            predicate2.setThrowable((Class) cls2);
            // The predicates go into the list returned by the mapping's getter; no setter is
            // called for that list.
            List list2 = mapping.getBlockingProblemPredicates();
            ((Collection) list2).add(predicate);
            ((Collection) list2).add(predicate2);
            ResourceExceptionMapper resourceExceptionMapper = new ResourceExceptionMapper();
            resourceExceptionMapper
                    .setFactory((BeanFactory) context.getValue("proxykey187"));
            // This string must match the one given to factory for proxykey187, since the factory
            // and the class name describe the same mapper.
            resourceExceptionMapper
                    .setClassName((String) "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            // All six mappers use priority 5001, one above the 5000 used for every serialiser
            // entry in the serverSerializers task.
            resourceExceptionMapper.setPriority((int) 5001);
            ResourceExceptionMapper resourceExceptionMapper2 = new ResourceExceptionMapper();
            resourceExceptionMapper2
                    .setFactory((BeanFactory) context.getValue("proxykey188"));
            resourceExceptionMapper2.setClassName(
                    (String) "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            resourceExceptionMapper2.setPriority((int) 5001);
            ResourceExceptionMapper resourceExceptionMapper3 = new ResourceExceptionMapper();
            resourceExceptionMapper3
                    .setFactory((BeanFactory) context.getValue("proxykey189"));
            resourceExceptionMapper3.setClassName(
                    (String) "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            resourceExceptionMapper3.setPriority((int) 5001);
            ResourceExceptionMapper resourceExceptionMapper4 = new ResourceExceptionMapper();
            resourceExceptionMapper4
                    .setFactory((BeanFactory) context.getValue("proxykey190"));
            resourceExceptionMapper4.setClassName(
                    (String) "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            resourceExceptionMapper4.setPriority((int) 5001);
            ResourceExceptionMapper resourceExceptionMapper5 = new ResourceExceptionMapper();
            resourceExceptionMapper5
                    .setFactory((BeanFactory) context.getValue("proxykey191"));
            resourceExceptionMapper5.setClassName(
                    (String) "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            resourceExceptionMapper5.setPriority((int) 5001);
            ResourceExceptionMapper resourceExceptionMapper6 = new ResourceExceptionMapper();
            resourceExceptionMapper6
                    .setFactory((BeanFactory) context.getValue("proxykey192"));
            resourceExceptionMapper6.setClassName(
                    (String) "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            resourceExceptionMapper6.setPriority((int) 5001);
            // Mappers are keyed by the exception's fully qualified class name. For example,
            // io.quarkus.security.ForbiddenException maps to the entry whose factory came from
            // proxykey188. A repeated key would replace the earlier mapper, because Map.put
            // overwrites.
            Map mappers = mapping.getMappers();
            ((Map) mappers).put((Object) "io.quarkus.security.UnauthorizedException",
                    (Object) resourceExceptionMapper);
            ((Map) mappers).put((Object) "io.quarkus.security.ForbiddenException",
                    (Object) resourceExceptionMapper2);
            ((Map) mappers).put((Object) "jakarta.validation.ValidationException",
                    (Object) resourceExceptionMapper3);
            ((Map) mappers).put((Object) "io.quarkus.security.AuthenticationFailedException",
                    (Object) resourceExceptionMapper4);
            ((Map) mappers).put(
                    (Object) "io.quarkus.security.AuthenticationRedirectException",
                    (Object) resourceExceptionMapper5);
            ((Map) mappers).put(
                    (Object) "io.quarkus.security.AuthenticationCompletionException",
                    (Object) resourceExceptionMapper6);
            // Unwrapped exceptions are also listed by name, added to the set the mapping's getter
            // returns.
            Set set = mapping.getUnwrappedExceptions();
            ((Collection) set)
                    .add((Object) "jakarta.transaction.RollbackException");
            ((Collection) set)
                    .add((Object) "io.quarkus.arc.ArcUndeclaredThrowableException");
            info.setExceptionMapping(
                    (ExceptionMapping) mapping);
            // Development mode is off, consistent with LaunchMode NORMAL passed to
            // createDeployment.
            info.setDevelopmentMode((boolean) false);
            ParamConverterProviders providers = new ParamConverterProviders();
            info.setParamConverterProviders(
                    (ParamConverterProviders) providers);
            info.setFactoryCreator(
                    (Function) context.getValue("proxykey198"));
            // This is the same list instance passed to setResourceClasses above.
            info.setLocatableResourceClasses(
                    (List) list);
            // Both default-produces switches are on, and the chunk and buffer sizes are fixed here
            // rather than read from the runtime config. The input buffer size is a long and the
            // other sizes are ints.
            ResteasyReactiveConfig config = new ResteasyReactiveConfig();
            config.setSingleDefaultProduces((boolean) true);
            config.setDefaultProduces((boolean) true);
            config.setMinChunkSize((int) 128);
            config.setOutputBufferSize((int) 8191);
            config.setInputBufferSize((long) 10240);
            info.setResteasyReactiveConfig(
                    (ResteasyReactiveConfig) config);
            info.setDynamicFeatures(
                    (DynamicFeatures) new DynamicFeatures());
            ResourceInterceptors resourceInterceptors = new ResourceInterceptors();
            // Response filters use the Reversed container, while request, reader and writer
            // interceptors use plain containers. No interceptors are added to any of them in this
            // method.
            resourceInterceptors.setContainerResponseFilters(
                    (InterceptorContainer) new InterceptorContainer.Reversed());
            resourceInterceptors.setWriterInterceptors(
                    (InterceptorContainer) new InterceptorContainer());
            resourceInterceptors.setContainerRequestFilters(
                    (PreMatchInterceptorContainer) new PreMatchInterceptorContainer());
            resourceInterceptors.setReaderInterceptors(
                    (InterceptorContainer) new InterceptorContainer());
            info.setInterceptors(
                    (ResourceInterceptors) resourceInterceptors);
            // Only the build-time HTTP mapping is read here. It is bound under the quarkus.http
            // prefix and passed as the VertxHttpBuildTimeConfig argument.
            SmallRyeConfig config1 = ((SmallRyeConfig) ConfigProvider
                    .getConfig());
            Object buildTimeConfig = config1.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
            // In order, the arguments are: the root path, the assembled info, the bean container,
            // the shutdown context stored under its class name key, the build-time HTTP config, a
            // null argument, the init factory, NORMAL launch mode and false.
            RuntimeValue runtimeValue2 = recorder.createDeployment("/",
                    (DeploymentInfo) info,
                    (BeanContainer) context.getValue("proxykey138"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (VertxHttpBuildTimeConfig) buildTimeConfig,
                    null,
                    (BeanFactory) context.getValue("proxykey193"),
                    LaunchMode.valueOf("NORMAL"), (boolean) false);
            // The deployment is stored before the handlers are derived. The runtimeConfiguration,
            // configureHandlers and addDefaultAuthFailureHandler tasks all read it from
            // proxykey200.
            context.putValue("proxykey200", runtimeValue2);
            // The initial handler is stored under proxykey201 and passed straight to handler.
            // failureHandler reads it back from the context instead.
            RuntimeValue handler = recorder.restInitialHandler((RuntimeValue) runtimeValue2);
            context.putValue("proxykey201", handler);
            context.putValue("proxykey203",
                    recorder.handler((RuntimeValue) handler));
            // failureHandler receives the initial handler plus four true flags, and its result is
            // kept under proxykey204.
            context.putValue("proxykey204", recorder.failureHandler(
                    (RuntimeValue) context.getValue("proxykey201"), (boolean) true, (boolean) true,
                    (boolean) true, (boolean) true));
        } catch (Throwable throwable) {
            // Any Throwable, including ClassNotFoundException from the Class.forName calls, leaves
            // unwrapped.
            rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The cast to the erased T is unchecked, so checked exceptions pass out of deploy_0 without a
     * throws clause. The returned RuntimeException is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
