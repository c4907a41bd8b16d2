/*
 * Wraps PurgeController so that dumpAllStoredPaths runs through a chain of two around-invoke
 * interceptors bound with RolesAllowed("NODE"), while dumpAllStoredPaths$$superforward still
 * reaches the plain superclass method. The constructor obtains both interceptor instances as
 * dependents of the bean's creational context, puts them in order and builds the method metadata
 * in arc$0. The bean class calls arc$markConstructed after construction. Calls made before that
 * bypass the chain, and calls made after it go through InvocationContexts.performAroundInvoke.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.DumpAllStoredPathsRequest;
import eu.jaldato.cloudserver.service.PurgeService;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class PurgeController_Subclass extends PurgeController implements Subclass {

    private InterceptedMethodMetadata arc$0;
    private volatile boolean arc$constructed;

    @Override
    public void dumpAllStoredPaths(DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        // Before construction is complete, arc$0 may still be null, so the call goes directly to
        // the superclass and skips the interceptors.
        if (!arc$constructed) {
            dumpAllStoredPaths$$superforward(dumpAllStoredPathsRequest);
            return;
        }
        Object[] args = new Object[] { dumpAllStoredPathsRequest };
        try {
            // The method is void, so the chain's result, which is null from the terminal
            // BiFunction, is discarded.
            InvocationContexts.performAroundInvoke(this, args, arc$0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * The terminal BiFunction calls this public bridge so the chain ends in the real method
     * instead of re-entering the intercepting override.
     */
    public void dumpAllStoredPaths$$superforward(DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        super.dumpAllStoredPaths(dumpAllStoredPathsRequest);
    }

    public PurgeController_Subclass(PurgeService purgeService, CreationalContext<PurgeController> creationalContext,
            InjectableInterceptor<Object> interceptor1, InjectableInterceptor<Object> interceptor2) {
        super(purgeService);
        Object object = interceptor1.get(CreationalContextImpl.child(creationalContext));
        Object object2 = interceptor2.get(CreationalContextImpl.child(creationalContext));
        Map<String, List<InterceptorInvocation>> interceptors = new HashMap<>();
        Map<String, Set<Annotation>> bindings = new HashMap<>();
        // The list order is the order in which the interceptors run: interceptor1 wraps
        // interceptor2, which wraps the real method.
        List<InterceptorInvocation> interceptorChain = new ArrayList<>();
        interceptorChain.add(InterceptorInvocation.aroundInvoke(interceptor1, object));
        interceptorChain.add(InterceptorInvocation.aroundInvoke(interceptor2, object2));
        interceptors.put("i1", interceptorChain);
        // The binding carries the same role value as the class annotation, so interceptors that
        // read the invocation's bindings see "NODE".
        bindings.put("b1",
                Set.of(new RolesAllowed_ArcAnnotationLiteral(new String[] { "NODE" })));
        arc$initMetadata0(interceptors, bindings);
    }

    private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> interceptors,
            Map<String, Set<Annotation>> bindings) {
        arc$0 = new InterceptedMethodMetadata(interceptors.get("i1"), Reflections.findMethod(eu.jaldato.cloudserver.controller.PurgeController.class, "dumpAllStoredPaths", new Class[] { eu.jaldato.cloudserver.dto.DumpAllStoredPathsRequest.class }), bindings.get("b1"), new BiFunction<Object, InvocationContext, Object>() {
            @Override
            public Object apply(Object arg1, InvocationContext arg2) {
                // Arguments are taken from the invocation context, so a request replaced by an
                // interceptor through setParameters is what reaches the superclass.
                Object[] args = arg2.getParameters();
                ((PurgeController_Subclass) arg1).dumpAllStoredPaths$$superforward((eu.jaldato.cloudserver.dto.DumpAllStoredPathsRequest) args[0]);
                return null;
            }
        });
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }
}
