/*
 * Builds the RESTEasy Reactive DeploymentInfo for the REST application at startup: bean factories
 * for filters and exception mappers, the table from exception names to mappers, the request and
 * response filter chains, and the start of the first resource class. deploy runs a fixed chain of
 * steps that all get the same StartupContext and the same Object array. The context passes values
 * between steps and tasks under string keys such as proxykey710. The array holds partly built
 * objects by slot number. deploy_0 creates the recorder and the info and fills slots 0 to 9, 824
 * and 825, so the order of the steps matters.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptor;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task that builds the resteasy-reactive deployment info. The work
 * is split across the deploy_N steps, which share the slots of the array
 * returned by $quarkus$createArray.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs each step once, in the order listed. No step call here is wrapped in a catch, so the
     * first step that throws ends the whole task and the steps after it never run.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name goes on the context before any step starts, so it is already set while all
        // the work below runs.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // The array must have at least 826 slots, because deploy_0 writes obj[825]. A shorter
        // array would throw ArrayIndexOutOfBoundsException in the first step.
        Object[] obj = $quarkus$createArray();
        // deploy_0 must run first. It creates the recorder, the DeploymentInfo and the objects in
        // slots 0 to 9 that the later steps share.
        deploy_0(context, obj);
        deploy_1(context, obj);
        deploy_2(context, obj);
        deploy_3(context, obj);
        deploy_4(context, obj);
        deploy_5(context, obj);
        deploy_6(context, obj);
        deploy_7(context, obj);
        deploy_8(context, obj);
        deploy_9(context, obj);
        deploy_10(context, obj);
        deploy_11(context, obj);
        deploy_12(context, obj);
        deploy_13(context, obj);
        deploy_14(context, obj);
        deploy_15(context, obj);
        deploy_16(context, obj);
        deploy_17(context, obj);
        deploy_18(context, obj);
        deploy_19(context, obj);
        deploy_20(context, obj);
        deploy_21(context, obj);
        deploy_22(context, obj);
        deploy_23(context, obj);
        deploy_24(context, obj);
        deploy_25(context, obj);
        deploy_26(context, obj);
        deploy_27(context, obj);
        deploy_28(context, obj);
        deploy_29(context, obj);
        deploy_30(context, obj);
        deploy_31(context, obj);
        deploy_32(context, obj);
        deploy_33(context, obj);
        deploy_34(context, obj);
        deploy_35(context, obj);
        deploy_36(context, obj);
        deploy_37(context, obj);
        deploy_38(context, obj);
        deploy_39(context, obj);
        deploy_40(context, obj);
        deploy_41(context, obj);
        deploy_42(context, obj);
        deploy_43(context, obj);
        deploy_44(context, obj);
        deploy_45(context, obj);
        deploy_46(context, obj);
        deploy_47(context, obj);
        deploy_48(context, obj);
        deploy_49(context, obj);
        deploy_50(context, obj);
        deploy_51(context, obj);
        deploy_52(context, obj);
        deploy_53(context, obj);
        deploy_54(context, obj);
        deploy_55(context, obj);
        deploy_56(context, obj);
        deploy_57(context, obj);
        deploy_58(context, obj);
        deploy_59(context, obj);
        deploy_60(context, obj);
        deploy_61(context, obj);
        deploy_62(context, obj);
        deploy_63(context, obj);
        deploy_64(context, obj);
        deploy_65(context, obj);
        deploy_66(context, obj);
        deploy_67(context, obj);
        deploy_68(context, obj);
        deploy_69(context, obj);
        deploy_70(context, obj);
        deploy_71(context, obj);
        deploy_72(context, obj);
        deploy_73(context, obj);
    }


    /**
     * Creates the recorder and the DeploymentInfo. It then publishes a bean factory for every
     * filter and exception mapper in the context, builds the exception mapping and both filter
     * chains, and starts the first resource class and its POST method, leaving the unfinished
     * pieces in shared slots. Each factory is put into the context before any line reads it back.
     * Needs a BeanContainer under proxykey710 and a factory under proxykey732 to be in the context
     * already, because neither is put here.
     */
    public void deploy_0(StartupContext context, Object[] obj) {
        // Any Throwable, including the checked ClassNotFoundException that Class.forName can
        // throw, is passed to rethrow$ and the result is thrown, so the method has no throws
        // clause.
        try {
            // This one recorder instance makes every factory, the unwrapper, the application
            // supplier and the factory creator in this step.
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // The recorder is kept in slot 825 so that later steps use this same instance and do
            // not create another.
            obj[825] = recorder;
            // Each factory call resolves the named class through the BeanContainer under
            // proxykey710 and is published under its own key, 1974 up to 2000. The mapper and
            // interceptor registrations below read these keys back by number. If one put is
            // renumbered without its matching getValue, a class name ends up with another class's
            // factory.
            BeanFactory factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.api.filter.session.SessionValidationFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1974", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.api.filter.ReadQueryParamsFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1975", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.api.filter.RequestLoggingFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1976", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.controller.filter.TaskGuidRegisterFilter$GeneratedServerRequestFilter$getFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1977", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccessFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1978", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.api.filter.ThirdPartyQueryParamFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1979", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.api.filter.CORSFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1980", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.api.filter.ResponseLoggingFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1981", factory);
            // ReadQueryParamsFilter gets a second, separate factory under proxykey1982 for its
            // response-filter registration. proxykey1975 feeds its request-filter registration.
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.api.filter.ReadQueryParamsFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1982", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.api.filter.UserAndNodeLoginFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1983", factory);
            // The request half and the response half of TaskGuidRegisterFilter are different class
            // names with different factories, 1977 and 1984.
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.controller.filter.TaskGuidRegisterFilter$GeneratedServerResponseFilter$responseFilter",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1984", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.exception.classes.ForbiddenExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1985", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1986", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.exception.classes.ApiExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1987", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.exception.classes.JsonProcessingExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1988", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.exception.classes.ConstraintViolationExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1989", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.exception.classes.RuntimeExceptionHandler",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1990", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.exception.classes.UnauthorizedExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1991", factory);
            // The hash-like suffix is part of the class name. It must match, character for
            // character, the name given to securityUnauthorizedMapper so that the factory and the
            // registration name the same class.
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1992", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1993", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1994", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1995", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1996", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1997", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("eu.jaldato.pelnovo.api.kernel.exception.classes.NotFoundExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1998", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey1999", factory);
            factory = ((ResteasyReactiveCommonRecorder)recorder).factory("io.quarkus.rest.runtime.__QuarkusInit",(BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey2000", factory);
            // The unwrapper is put under proxykey2002 here and read back from that key when the
            // DeploymentInfo is filled, so this put must come before that read.
            Function proxyUnwrapper = recorder.clientProxyUnwrapper();
            context.putValue("proxykey2002", proxyUnwrapper);
            // Class.forName with initialize set to true loads and initializes the application
            // class through the thread's context class loader. If the class is missing, the
            // ClassNotFoundException goes to the catch block.
            Supplier applicationSupplier = recorder.handleApplication((Class<? extends Application>)Class.forName("eu.jaldato.pelnovo.api.PelnoVoApplication",true,Thread.currentThread().getContextClassLoader()),true);
            context.putValue("proxykey2004", applicationSupplier);
            // The factory creator uses the same BeanContainer as the factories above. It is stored
            // under proxykey2005 for setFactoryCreator further down.
            Function factoryCreator = recorder.factoryCreator((BeanContainer)context.getValue("proxykey710"));
            context.putValue("proxykey2005", factoryCreator);
            DeploymentInfo info = new DeploymentInfo ();
            // The info goes into slot 824 right after it is created, so the object filled below is
            // the same one the later steps continue.
            obj[824] = info;
            // Every resource path of this deployment sits under the /api prefix.
            info.setApplicationPath("/api");
            // Read back from proxykey2004, not from the local variable. Both hold the supplier put
            // a few lines earlier.
            info.setApplicationSupplier((Supplier)context.getValue("proxykey2004"));
            info.setClientProxyUnwrapper((Function)context.getValue("proxykey2002"));
            ContextResolvers contextResolvers = new ContextResolvers ();
            info.setCtxResolvers(contextResolvers);
            // Development mode is fixed to false for this deployment info.
            info.setDevelopmentMode(false);
            DynamicFeatures dynamicFeatures = new DynamicFeatures ();
            info.setDynamicFeatures(dynamicFeatures);
            // The exception mapping gathers three collections: the blocking-problem predicates,
            // the table from exception name to mapper, and the exceptions to unwrap.
            ExceptionMapping exceptionMapping = new ExceptionMapping ();
            // Each predicate matches one Throwable class. Both classes are loaded here, so a
            // missing class stops startup at this line through the catch block.
            ExceptionMapping.ExceptionTypePredicate blockingOperationPredicate = new ExceptionMapping.ExceptionTypePredicate ();
            blockingOperationPredicate.setThrowable((Class)Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException",true,Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate ();
            blockingNotAllowedPredicate.setThrowable((Class)Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException",true,Thread.currentThread().getContextClassLoader()));
            List blockingPredicates = exceptionMapping.getBlockingProblemPredicates();
            blockingPredicates.add(blockingOperationPredicate);
            blockingPredicates.add(blockingNotAllowedPredicate);
            // Each ResourceExceptionMapper pairs a mapper class name with the factory published
            // above for that class, plus a priority. It is tied to an exception type only when it
            // is put into the mappers table.
            ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper ();
            forbiddenMapper.setClassName("eu.jaldato.pelnovo.api.kernel.exception.classes.ForbiddenExceptionMapper");
            // forbiddenMapper reads proxykey1985, which the factory call for this same
            // ForbiddenExceptionMapper class filled above. Every mapper below follows the same
            // pairing of key to class, 1986 through 1999.
            forbiddenMapper.setFactory((BeanFactory)context.getValue("proxykey1985"));
            // Application mappers get 5000, and the framework's security and validation mappers
            // get 5001. In JAX-RS, the lower value wins when two mappers fit a thrown exception
            // equally well.
            forbiddenMapper.setPriority(5000);
            ResourceExceptionMapper mismatchedInputMapper = new ResourceExceptionMapper ();
            mismatchedInputMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            mismatchedInputMapper.setFactory((BeanFactory)context.getValue("proxykey1986"));
            // The two framework Jackson mappers carry 5100, the largest value in this table.
            mismatchedInputMapper.setPriority(5100);
            ResourceExceptionMapper apiMapper = new ResourceExceptionMapper ();
            apiMapper.setClassName("eu.jaldato.pelnovo.api.kernel.exception.classes.ApiExceptionMapper");
            apiMapper.setFactory((BeanFactory)context.getValue("proxykey1987"));
            apiMapper.setPriority(5000);
            ResourceExceptionMapper jsonProcessingMapper = new ResourceExceptionMapper ();
            jsonProcessingMapper.setClassName("eu.jaldato.pelnovo.api.kernel.exception.classes.JsonProcessingExceptionMapper");
            jsonProcessingMapper.setFactory((BeanFactory)context.getValue("proxykey1988"));
            jsonProcessingMapper.setPriority(5000);
            ResourceExceptionMapper constraintViolationMapper = new ResourceExceptionMapper ();
            constraintViolationMapper.setClassName("eu.jaldato.pelnovo.api.kernel.exception.classes.ConstraintViolationExceptionMapper");
            constraintViolationMapper.setFactory((BeanFactory)context.getValue("proxykey1989"));
            constraintViolationMapper.setPriority(5000);
            ResourceExceptionMapper runtimeExceptionMapper = new ResourceExceptionMapper ();
            runtimeExceptionMapper.setClassName("eu.jaldato.pelnovo.api.kernel.exception.classes.RuntimeExceptionHandler");
            runtimeExceptionMapper.setFactory((BeanFactory)context.getValue("proxykey1990"));
            runtimeExceptionMapper.setPriority(5000);
            ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper ();
            unauthorizedMapper.setClassName("eu.jaldato.pelnovo.api.kernel.exception.classes.UnauthorizedExceptionMapper");
            unauthorizedMapper.setFactory((BeanFactory)context.getValue("proxykey1991"));
            unauthorizedMapper.setPriority(5000);
            ResourceExceptionMapper securityUnauthorizedMapper = new ResourceExceptionMapper ();
            securityUnauthorizedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            securityUnauthorizedMapper.setFactory((BeanFactory)context.getValue("proxykey1992"));
            securityUnauthorizedMapper.setPriority(5001);
            ResourceExceptionMapper securityForbiddenMapper = new ResourceExceptionMapper ();
            securityForbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            securityForbiddenMapper.setFactory((BeanFactory)context.getValue("proxykey1993"));
            securityForbiddenMapper.setPriority(5001);
            ResourceExceptionMapper invalidDefinitionMapper = new ResourceExceptionMapper ();
            invalidDefinitionMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            invalidDefinitionMapper.setFactory((BeanFactory)context.getValue("proxykey1994"));
            invalidDefinitionMapper.setPriority(5100);
            ResourceExceptionMapper validationMapper = new ResourceExceptionMapper ();
            validationMapper.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            validationMapper.setFactory((BeanFactory)context.getValue("proxykey1995"));
            validationMapper.setPriority(5001);
            ResourceExceptionMapper authenticationFailedMapper = new ResourceExceptionMapper ();
            authenticationFailedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            authenticationFailedMapper.setFactory((BeanFactory)context.getValue("proxykey1996"));
            authenticationFailedMapper.setPriority(5001);
            ResourceExceptionMapper authenticationRedirectMapper = new ResourceExceptionMapper ();
            authenticationRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            authenticationRedirectMapper.setFactory((BeanFactory)context.getValue("proxykey1997"));
            authenticationRedirectMapper.setPriority(5001);
            ResourceExceptionMapper notFoundMapper = new ResourceExceptionMapper ();
            notFoundMapper.setClassName("eu.jaldato.pelnovo.api.kernel.exception.classes.NotFoundExceptionMapper");
            notFoundMapper.setFactory((BeanFactory)context.getValue("proxykey1998"));
            notFoundMapper.setPriority(5000);
            ResourceExceptionMapper authenticationCompletionMapper = new ResourceExceptionMapper ();
            authenticationCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            authenticationCompletionMapper.setFactory((BeanFactory)context.getValue("proxykey1999"));
            authenticationCompletionMapper.setPriority(5001);
            // Keys are fully qualified exception class names held as strings, so no exception
            // class is loaded by this table. Under the JAX-RS rule, a thrown exception goes to the
            // mapper registered for its nearest superclass.
            Map mappers = exceptionMapping.getMappers();
            mappers.put("eu.jaldato.pelnovo.api.kernel.exception.classes.ForbiddenException",forbiddenMapper);
            mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException",mismatchedInputMapper);
            mappers.put("eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException",apiMapper);
            mappers.put("com.fasterxml.jackson.core.JsonProcessingException",jsonProcessingMapper);
            mappers.put("jakarta.validation.ConstraintViolationException",constraintViolationMapper);
            // RuntimeException is the broadest key. An IllegalStateException, which has no entry
            // of its own, falls to RuntimeExceptionHandler. jakarta.persistence.NoResultException
            // is also a RuntimeException, but its own, closer entry maps it to
            // NotFoundExceptionMapper.
            mappers.put("java.lang.RuntimeException",runtimeExceptionMapper);
            mappers.put("eu.jaldato.pelnovo.api.kernel.exception.classes.UnauthorizedException",unauthorizedMapper);
            // The application's own UnauthorizedException and ForbiddenException names differ from
            // the io.quarkus.security names, so both pairs of mappers coexist. A put with a key
            // already present would replace the earlier mapper.
            mappers.put("io.quarkus.security.UnauthorizedException",securityUnauthorizedMapper);
            mappers.put("io.quarkus.security.ForbiddenException",securityForbiddenMapper);
            mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException",invalidDefinitionMapper);
            mappers.put("jakarta.validation.ValidationException",validationMapper);
            mappers.put("io.quarkus.security.AuthenticationFailedException",authenticationFailedMapper);
            mappers.put("io.quarkus.security.AuthenticationRedirectException",authenticationRedirectMapper);
            mappers.put("jakarta.persistence.NoResultException",notFoundMapper);
            mappers.put("io.quarkus.security.AuthenticationCompletionException",authenticationCompletionMapper);
            Map unwrappedExceptions = exceptionMapping.getUnwrappedExceptions();
            // Each strategy is looked up with valueOf, so a misspelled constant name throws
            // IllegalArgumentException at startup. All three wrapper types here get the same
            // strategy.
            unwrappedExceptions.put("jakarta.transaction.RollbackException",ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            unwrappedExceptions.put("io.quarkus.arc.ArcUndeclaredThrowableException",ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            unwrappedExceptions.put("jakarta.persistence.PersistenceException",ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            // The mapping is attached to the info only after all three of its collections have
            // been filled.
            info.setExceptionMapping(exceptionMapping);
            info.setFactoryCreator((Function)context.getValue("proxykey2005"));
            // An empty Features object here, and an empty ParamConverterProviders further down,
            // give these fields an object rather than null.
            info.setFeatures(new Features ());
            // The list has size 1 for its one entry, the security-context override customizer,
            // which is set as the global handler customizer for the whole deployment.
            ArrayList globalCustomizers = new ArrayList (1);
            SecurityContextOverrideHandler.Customizer securityContextCustomizer = new SecurityContextOverrideHandler.Customizer ();
            globalCustomizers.add(securityContextCustomizer);
            info.setGlobalHandlerCustomizers(globalCustomizers);
            // ResourceInterceptors groups four containers: request filters, response filters, and
            // reader and writer interceptors.
            ResourceInterceptors interceptors = new ResourceInterceptors ();
            // Request filters go into three lists here. Global filters run for every resource.
            // Name-bound filters run only where their binding annotation appears. Pre-match
            // filters run before a resource method is matched.
            PreMatchInterceptorContainer requestFilters = new PreMatchInterceptorContainer ();
            // Every interceptor in this step is set cancellable, not non-blocking-required, and
            // without form read. Only the class name, factory, name bindings and priority differ
            // between them.
            ResourceInterceptor sessionValidationFilter = new ResourceInterceptor ();
            sessionValidationFilter.setCancellable(true);
            sessionValidationFilter.setClassName("eu.jaldato.pelnovo.api.kernel.api.filter.session.SessionValidationFilter");
            sessionValidationFilter.setFactory((BeanFactory)context.getValue("proxykey1974"));
            // One empty HashSet is shared by every unbound interceptor and is later kept in slot
            // 5. Each global filter here gets this empty set, so adding a name to it would change
            // all of them at once.
            Set noNameBindings = new HashSet ();
            sessionValidationFilter.setNameBindingNames(noNameBindings);
            sessionValidationFilter.setNonBlockingRequired(false);
            // JAX-RS runs request filters in ascending priority order. SessionValidationFilter at
            // 1000 runs before RequestLoggingFilter at 1500, and both run before the two filters
            // at 5000.
            sessionValidationFilter.setPriority(1000);
            sessionValidationFilter.setWithFormRead(false);
            ResourceInterceptor requestLoggingFilter = new ResourceInterceptor ();
            requestLoggingFilter.setCancellable(true);
            requestLoggingFilter.setClassName("eu.jaldato.pelnovo.api.kernel.api.filter.RequestLoggingFilter");
            requestLoggingFilter.setFactory((BeanFactory)context.getValue("proxykey1976"));
            requestLoggingFilter.setNameBindingNames(noNameBindings);
            requestLoggingFilter.setNonBlockingRequired(false);
            requestLoggingFilter.setPriority(1500);
            requestLoggingFilter.setWithFormRead(false);
            ResourceInterceptor readQueryParamsFilter = new ResourceInterceptor ();
            readQueryParamsFilter.setCancellable(true);
            readQueryParamsFilter.setClassName("eu.jaldato.pelnovo.api.kernel.api.filter.ReadQueryParamsFilter");
            readQueryParamsFilter.setFactory((BeanFactory)context.getValue("proxykey1975"));
            readQueryParamsFilter.setNameBindingNames(noNameBindings);
            readQueryParamsFilter.setNonBlockingRequired(false);
            readQueryParamsFilter.setPriority(5000);
            readQueryParamsFilter.setWithFormRead(false);
            ResourceInterceptor taskGuidRequestFilter = new ResourceInterceptor ();
            taskGuidRequestFilter.setCancellable(true);
            taskGuidRequestFilter.setClassName("eu.jaldato.pelnovo.api.controller.filter.TaskGuidRegisterFilter$GeneratedServerRequestFilter$getFilter");
            taskGuidRequestFilter.setFactory((BeanFactory)context.getValue("proxykey1977"));
            taskGuidRequestFilter.setNameBindingNames(noNameBindings);
            taskGuidRequestFilter.setNonBlockingRequired(false);
            taskGuidRequestFilter.setPriority(5000);
            taskGuidRequestFilter.setWithFormRead(false);
            // The list is filled in ascending priority order. ReadQueryParamsFilter and the
            // TaskGuid request filter tie at 5000.
            List globalRequestInterceptors = requestFilters.getGlobalResourceInterceptors();
            globalRequestInterceptors.add(sessionValidationFilter);
            globalRequestInterceptors.add(requestLoggingFilter);
            globalRequestInterceptors.add(readQueryParamsFilter);
            globalRequestInterceptors.add(taskGuidRequestFilter);
            // FeatureToggleAccessFilter is the only name-bound filter. It runs only for resources
            // or methods that carry the FeatureToggleAccess annotation named in its binding set.
            ResourceInterceptor featureToggleFilter = new ResourceInterceptor ();
            featureToggleFilter.setCancellable(true);
            featureToggleFilter.setClassName("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccessFilter");
            featureToggleFilter.setFactory((BeanFactory)context.getValue("proxykey1978"));
            // This set belongs to the one filter and is not the shared empty set, so its binding
            // name does not spread to the global filters.
            Set featureToggleBindings = new HashSet ();
            featureToggleBindings.add("eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleAccess");
            featureToggleFilter.setNameBindingNames(featureToggleBindings);
            featureToggleFilter.setNonBlockingRequired(false);
            featureToggleFilter.setPriority(5000);
            featureToggleFilter.setWithFormRead(false);
            List nameInterceptors = requestFilters.getNameResourceInterceptors();
            nameInterceptors.add(featureToggleFilter);
            // ThirdPartyQueryParamFilter goes into the pre-match list. Under JAX-RS it runs before
            // the request is matched to a resource method, so it can still change what gets
            // matched.
            ResourceInterceptor thirdPartyQueryParamFilter = new ResourceInterceptor ();
            thirdPartyQueryParamFilter.setCancellable(true);
            thirdPartyQueryParamFilter.setClassName("eu.jaldato.pelnovo.api.kernel.api.filter.ThirdPartyQueryParamFilter");
            thirdPartyQueryParamFilter.setFactory((BeanFactory)context.getValue("proxykey1979"));
            thirdPartyQueryParamFilter.setNameBindingNames(noNameBindings);
            thirdPartyQueryParamFilter.setNonBlockingRequired(false);
            thirdPartyQueryParamFilter.setPriority(5000);
            thirdPartyQueryParamFilter.setWithFormRead(false);
            List preMatchInterceptors = requestFilters.getPreMatchInterceptors();
            preMatchInterceptors.add(thirdPartyQueryParamFilter);
            interceptors.setContainerRequestFilters(requestFilters);
            // Response filters use the Reversed container and the Reversed interceptor type.
            // JAX-RS runs response filters in descending priority order.
            InterceptorContainer.Reversed responseFilters = new InterceptorContainer.Reversed ();
            ResourceInterceptor.Reversed corsFilter = new ResourceInterceptor.Reversed ();
            corsFilter.setCancellable(true);
            corsFilter.setClassName("eu.jaldato.pelnovo.api.kernel.api.filter.CORSFilter");
            corsFilter.setFactory((BeanFactory)context.getValue("proxykey1980"));
            corsFilter.setNameBindingNames(noNameBindings);
            corsFilter.setNonBlockingRequired(false);
            corsFilter.setPriority(5000);
            corsFilter.setWithFormRead(false);
            ResourceInterceptor.Reversed readQueryParamsResponseFilter = new ResourceInterceptor.Reversed ();
            readQueryParamsResponseFilter.setCancellable(true);
            readQueryParamsResponseFilter.setClassName("eu.jaldato.pelnovo.api.kernel.api.filter.ReadQueryParamsFilter");
            readQueryParamsResponseFilter.setFactory((BeanFactory)context.getValue("proxykey1982"));
            readQueryParamsResponseFilter.setNameBindingNames(noNameBindings);
            readQueryParamsResponseFilter.setNonBlockingRequired(false);
            readQueryParamsResponseFilter.setPriority(5000);
            readQueryParamsResponseFilter.setWithFormRead(false);
            ResourceInterceptor.Reversed taskGuidResponseFilter = new ResourceInterceptor.Reversed ();
            taskGuidResponseFilter.setCancellable(true);
            taskGuidResponseFilter.setClassName("eu.jaldato.pelnovo.api.controller.filter.TaskGuidRegisterFilter$GeneratedServerResponseFilter$responseFilter");
            taskGuidResponseFilter.setFactory((BeanFactory)context.getValue("proxykey1984"));
            taskGuidResponseFilter.setNameBindingNames(noNameBindings);
            taskGuidResponseFilter.setNonBlockingRequired(false);
            taskGuidResponseFilter.setPriority(5000);
            taskGuidResponseFilter.setWithFormRead(false);
            ResourceInterceptor.Reversed responseLoggingFilter = new ResourceInterceptor.Reversed ();
            responseLoggingFilter.setCancellable(true);
            responseLoggingFilter.setClassName("eu.jaldato.pelnovo.api.kernel.api.filter.ResponseLoggingFilter");
            responseLoggingFilter.setFactory((BeanFactory)context.getValue("proxykey1981"));
            responseLoggingFilter.setNameBindingNames(noNameBindings);
            responseLoggingFilter.setNonBlockingRequired(false);
            // ResponseLoggingFilter at 1500 and UserAndNodeLoginFilter at 1000 have the smallest
            // values. In descending order they run after the three filters at 5000, with
            // UserAndNodeLoginFilter running last.
            responseLoggingFilter.setPriority(1500);
            responseLoggingFilter.setWithFormRead(false);
            ResourceInterceptor.Reversed userAndNodeLoginFilter = new ResourceInterceptor.Reversed ();
            userAndNodeLoginFilter.setCancellable(true);
            userAndNodeLoginFilter.setClassName("eu.jaldato.pelnovo.api.kernel.api.filter.UserAndNodeLoginFilter");
            userAndNodeLoginFilter.setFactory((BeanFactory)context.getValue("proxykey1983"));
            userAndNodeLoginFilter.setNameBindingNames(noNameBindings);
            userAndNodeLoginFilter.setNonBlockingRequired(false);
            userAndNodeLoginFilter.setPriority(1000);
            userAndNodeLoginFilter.setWithFormRead(false);
            // Entries are added in descending priority order: 5000 three times, then 1500, then
            // 1000.
            List globalResponseInterceptors = responseFilters.getGlobalResourceInterceptors();
            globalResponseInterceptors.add(corsFilter);
            globalResponseInterceptors.add(readQueryParamsResponseFilter);
            globalResponseInterceptors.add(taskGuidResponseFilter);
            globalResponseInterceptors.add(responseLoggingFilter);
            globalResponseInterceptors.add(userAndNodeLoginFilter);
            interceptors.setContainerResponseFilters(responseFilters);
            // Reader and writer interceptors get empty containers rather than no container.
            interceptors.setReaderInterceptors(new InterceptorContainer ());
            interceptors.setWriterInterceptors(new InterceptorContainer ());
            info.setInterceptors(interceptors);
            // The list of locatable resource classes starts empty and is set on the info as it is.
            ArrayList locatableResourceClasses = new ArrayList ();
            info.setLocatableResourceClasses(locatableResourceClasses);
            info.setParamConverterProviders(new ParamConverterProviders ());
            // 133 is only the initial capacity. The list starts empty, gets no class in this step,
            // and is kept in slot 8.
            ArrayList resourceClasses = new ArrayList (133);
            // The first resource class is only partly built here: its class name, factory and
            // form-param flag are set. Its method data goes into slots 0 to 9.
            ResourceClass notificationPolicyClass = new ResourceClass ();
            // Class-level exception mappers start as an empty HashMap. It is set on the class now
            // and also kept in slot 9.
            HashMap classExceptionMappers = new HashMap ();
            notificationPolicyClass.setClassLevelExceptionMappers(classExceptionMappers);
            notificationPolicyClass.setClassName("eu.jaldato.pelnovo.api.controller.NotificationPolicyController");
            // proxykey732 is never put in this method, so its factory must already be in the
            // context when this task runs.
            notificationPolicyClass.setFactory((BeanFactory)context.getValue("proxykey732"));
            notificationPolicyClass.setFormParamRequired(false);
            // A one-element media type array holding application/json, kept in slot 0.
            String[] mediaTypes = new String[1];
            mediaTypes[0] = "application/json";
            // The list has size 2 for its two per-handler customizers: observability and
            // HTTP-permissions-only security. It is kept in slot 4.
            ArrayList handlerCustomizers = new ArrayList (2);
            ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer ();
            handlerCustomizers.add(observabilityCustomizer);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer ();
            handlerCustomizers.add(permissionsCustomizer);
            // Annotation class names are kept as strings in a HashSet, so no annotation class is
            // loaded and the iteration order is unspecified. The set is kept in slot 3.
            Set methodAnnotations = new HashSet ();
            methodAnnotations.add("jakarta.ws.rs.Consumes");
            methodAnnotations.add("jakarta.ws.rs.POST");
            methodAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
            methodAnnotations.add("jakarta.transaction.Transactional");
            methodAnnotations.add("jakarta.validation.Valid");
            methodAnnotations.add("jakarta.ws.rs.Produces");
            // A second, smaller set holds only the two access-related annotation names and is kept
            // in slot 1.
            Set accessAnnotations = new HashSet ();
            accessAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
            accessAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
            // The one body parameter is named notificationPolicyRequest. Its BODY ParameterType is
            // looked up by valueOf, so a wrong constant name fails at startup. The string that
            // starts with L and ends with a semicolon is the JVM type descriptor of the same
            // request class.
            ServerMethodParameter bodyParameter = new ServerMethodParameter ("notificationPolicyRequest","eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyRequest","eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyRequest","eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyRequest",(ParameterType)ParameterType.valueOf("BODY"),true,"Leu/jaldato/pelnovo/api/dto/notificationpolicy/NotificationPolicyRequest;",null,null,false,false,false,null,null,null);
            // partFileName is a field set directly after construction, and it is left null.
            bodyParameter.partFileName = null;
            // The array is typed MethodParameter[] and holds the ServerMethodParameter. The array
            // goes to slot 2, and the parameter itself also goes to slot 6.
            MethodParameter[] parameters = new MethodParameter[1];
            parameters[0] = bodyParameter;
            // shared slots picked up by the following deploy steps
            obj[0] = mediaTypes;
            // Any reader of a slot must cast it back to the type stored here: slot 1 a Set, slot 2
            // a MethodParameter[], slot 8 an ArrayList. Storing a different type at an index makes
            // that cast throw ClassCastException.
            obj[1] = accessAnnotations;
            obj[2] = parameters;
            obj[3] = methodAnnotations;
            obj[4] = handlerCustomizers;
            obj[5] = noNameBindings;
            obj[6] = bodyParameter;
            // When this step returns, the class in slot 7 has not been added to the list in slot
            // 8.
            obj[7] = notificationPolicyClass;
            obj[8] = resourceClasses;
            obj[9] = classExceptionMappers;
        } catch (Throwable t) { throw rethrow$(t); }
    }

}
