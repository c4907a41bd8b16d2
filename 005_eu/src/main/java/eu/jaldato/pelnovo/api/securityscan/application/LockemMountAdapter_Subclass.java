/*
 * Wraps LockemMountAdapter so that advance and recordError run through a single around-invoke
 * interceptor bound with Transactional REQUIRED. The constructor obtains an interceptor instance
 * and builds one metadata object per method. Each overridden method packs its argument and hands
 * it to the chain, whose last step calls the matching $$superforward method and so the inherited
 * body. The arc$constructed flag, set by the bean's create() after injection, decides whether a
 * call goes through the chain at all.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class LockemMountAdapter_Subclass extends LockemMountAdapter implements Subclass {  

    /*
     * Intercepted methods metadata
     */
    private InterceptedMethodMetadata advanceMetadata;
    private InterceptedMethodMetadata recordErrorMetadata;
    /**
     * Volatile so that the flag set after injection is seen by calls on other threads; while it is
     * false, calls skip the interceptor.
     */
    private volatile boolean arc$constructed;

    public void advance$$superforward(String guid) {
        super.advance(guid);
    }

    public void recordError$$superforward(String guid) {
        super.recordError(guid);
    }

    public LockemMountAdapter_Subclass(CreationalContext<LockemMountAdapter> creationalContext, InjectableInterceptor<Object> interceptor) {
        // One interceptor instance per adapter instance, with its dependents tied to a child of
        // this instance's creational context.
        Object interceptorInstance = interceptor.get(CreationalContextImpl.child(creationalContext));
        Map<String, List<InterceptorInvocation>> interceptorInvocations = new HashMap<String, List<InterceptorInvocation>>();
        Map<String, Set<Annotation>> bindings = new HashMap<String, Set<Annotation>>();
        interceptorInvocations.put("i1",  List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
        // The binding carries REQUIRED with empty rollbackOn and dontRollbackOn arrays.
        bindings.put("b1", Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED,
                AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY)));
        initMetadata(interceptorInvocations, bindings);
    }

    @Override
    public void advance(String guid) {
        // Calls made during construction or injection, before arc$markConstructed, go straight to
        // the inherited body without the transactional interceptor.
        if (!arc$constructed) {
            advance$$superforward(guid);
            return;
        }
        Object[] args = new Object[] { guid };
        try {
            InvocationContexts.performAroundInvoke(this, args, advanceMetadata);
        } catch (RuntimeException runtimeEx) {
            throw runtimeEx;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
        }
    }

    @Override
    public void recordError(String guid) {
        if (!arc$constructed) {
            recordError$$superforward(guid);
            return;
        }
        Object[] args = new Object[] { guid };
        try {
            InvocationContexts.performAroundInvoke(this, args, recordErrorMetadata);
        } catch (RuntimeException runtimeEx) {
            throw runtimeEx;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
        }
    }

    private void initMetadata(Map<String, List<InterceptorInvocation>> interceptorInvocations, Map<String, Set<Annotation>> bindings) {
        List<InterceptorInvocation> aroundInvokeInvocations_advance_0 = interceptorInvocations.get("i1");
        // Pairs the single-entry interceptor list, the reflected advance(String) and the binding
        // set with a final step. That step reads the argument from the context, so a value changed
        // through setParameters reaches the body, and it returns null because the method is void.
        this.advanceMetadata = new InterceptedMethodMetadata(aroundInvokeInvocations_advance_0, Reflections.findMethod(LockemMountAdapter.class, "advance", new Class[] { String.class }), bindings.get("b1"), new BiFunction<Object, InvocationContext, Object>() {
            public Object apply(Object instance, InvocationContext ctx) {
                Object[] params = ctx.getParameters();
                ((LockemMountAdapter_Subclass) instance).advance$$superforward((String)params[0]);
                return null;
            }
        });
        List<InterceptorInvocation> aroundInvokeInvocations_recordError_1 = interceptorInvocations.get("i1");
        // recordError shares the same interceptor list and binding set, so both methods run under
        // the same interceptor instance.
        this.recordErrorMetadata = new InterceptedMethodMetadata(aroundInvokeInvocations_recordError_1, Reflections.findMethod(LockemMountAdapter.class, "recordError", new Class[] { String.class }), bindings.get("b1"), new BiFunction<Object, InvocationContext, Object>() {
            public Object apply(Object instance, InvocationContext ctx) {
                Object[] params = ctx.getParameters();
                ((LockemMountAdapter_Subclass) instance).recordError$$superforward((String)params[0]);
                return null;
            }
        });
    }

    /**
     * Called by the bean's create() once all fields are injected.
     */
    public void arc$markConstructed() {
        arc$constructed = true;
    }
    
}
