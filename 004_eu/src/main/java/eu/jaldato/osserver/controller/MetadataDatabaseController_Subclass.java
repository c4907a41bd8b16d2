/*
 * Extends MetadataDatabaseController so that prepare, download and release each pass through two
 * around-invoke interceptors, bound with RolesAllowed for role AGENT. The constructor creates both
 * interceptor instances and builds per-method metadata, and all three methods share one
 * interceptor list and one binding set. Each override packs its argument into an array and calls
 * performAroundInvoke. That call runs the interceptors and then the matching function class, which
 * reaches the superclass through a $$superforward method. Until arc$markConstructed is called, the
 * overrides skip interception and call the superclass directly.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.service.MetadataDatabaseService;
import eu.jaldato.osserver.service.TaskService;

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
import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class MetadataDatabaseController_Subclass extends MetadataDatabaseController implements Subclass {

    /**
     * The flag is volatile, so a true set after construction is seen by every thread calling the
     * singleton. It is still false while the super constructor runs.
     */
    private volatile boolean constructed;

    /**
     * The forward methods call super directly; if they called the overrides instead, each call
     * would re-enter interception and never end.
     */
    public AsyncJobGuidResponse prepare$$superforward(java.lang.String arg0) {
        return super.prepare(arg0);
    }

    public Response download$$superforward(java.lang.String arg0) {
        return super.download(arg0);
    }

    public void release$$superforward(java.lang.String arg0) {
        super.release(arg0);
    }

    private InterceptedMethodMetadata prepareMetadata;

    private InterceptedMethodMetadata downloadMetadata;

    private InterceptedMethodMetadata releaseMetadata;

    public MetadataDatabaseController_Subclass(TaskService arg0, MetadataDatabaseService arg1, CreationalContext ctx, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2) {
        // The super constructor runs before any metadata exists, which is why the overrides check
        // constructed instead of assuming the metadata fields are set.
        super(arg0, arg1);
        // Each interceptor instance gets its own child of the bean's context, so it is released
        // along with the controller.
        CreationalContextImpl<?> interceptorCtx1 = CreationalContextImpl.child(ctx);
        Object interceptorInstance1 = interceptor1.get(interceptorCtx1);
        CreationalContextImpl<?> interceptorCtx2 = CreationalContextImpl.child(ctx);
        Object interceptorInstance2 = interceptor2.get(interceptorCtx2);

        Map<java.lang.String, List<InterceptorInvocation>> interceptors = new HashMap<>();
        Map<java.lang.String, Set<java.lang.annotation.Annotation>> bindings = new HashMap<>();
        java.util.List<InterceptorInvocation> annotationInvocations = new ArrayList<>();
        // List order is call order: interceptor1 wraps interceptor2, which wraps the controller
        // method.
        annotationInvocations.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        annotationInvocations.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
        // The keys i1 and b1 exist only inside this map and are read back in initMetadata.
        interceptors.put("i1", annotationInvocations);
        bindings.put("b1", Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[]{"AGENT"})));
        initMetadata(interceptors, bindings);
    }

    public void arc$markConstructed() {
        constructed = true;
    }

    private void initMetadata(Map<java.lang.String, List<InterceptorInvocation>> interceptors, Map<java.lang.String, Set<java.lang.annotation.Annotation>> bindings) {
        java.util.List<InterceptorInvocation> aroundInvokeInterceptors;
        java.lang.reflect.Method method;
        Set<java.lang.annotation.Annotation> methodBindings;
        BiFunction<Object, InvocationContext, Object> aroundInvokeFunction;
        // One interceptor list and one binding set serve all three methods; only the Method and
        // the forward function change.
        aroundInvokeInterceptors = interceptors.get("i1");
        // The lookup uses the name plus a single String parameter, and it is this Method that the
        // InvocationContext reports to the interceptors.
        method = Reflections.findMethod(MetadataDatabaseController.class, "prepare", new Class<?>[]{String.class});
        methodBindings = bindings.get("b1");
        aroundInvokeFunction = new MetadataDatabaseController_Subclass$$function$$1();
        prepareMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method, methodBindings, aroundInvokeFunction);
        method = Reflections.findMethod(MetadataDatabaseController.class, "download", new Class<?>[]{String.class});
        aroundInvokeFunction = new MetadataDatabaseController_Subclass$$function$$2();
        downloadMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method, methodBindings, aroundInvokeFunction);
        method = Reflections.findMethod(MetadataDatabaseController.class, "release", new Class<?>[]{String.class});
        aroundInvokeFunction = new MetadataDatabaseController_Subclass$$function$$3();
        releaseMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method, methodBindings, aroundInvokeFunction);
    }

    public AsyncJobGuidResponse prepare(java.lang.String arg0) {
        Object[] args = new Object[1];
        args[0] = arg0;
        // When false, as during the super constructor, the call reaches the superclass without
        // role checks or other interceptor work.
        if (constructed) {
            try {
                return (AsyncJobGuidResponse) InvocationContexts.performAroundInvoke(this, args, prepareMetadata);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return super.prepare(arg0);
        }
    }

    public Response download(java.lang.String arg0) {
        Object[] args = new Object[1];
        args[0] = arg0;
        if (constructed) {
            try {
                return (Response) InvocationContexts.performAroundInvoke(this, args, downloadMetadata);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            // This is the path before construction completes, with no interceptors run.
            return super.download(arg0);
        }
    }

    public void release(java.lang.String arg0) {
        Object[] args = new Object[1];
        args[0] = arg0;
        if (constructed) {
            try {
                // The chain's result is discarded, since the release forward function returns
                // null.
                InvocationContexts.performAroundInvoke(this, args, releaseMetadata);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // Checked exceptions are wrapped because release declares none.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            super.release(arg0);
        }
    }
}
