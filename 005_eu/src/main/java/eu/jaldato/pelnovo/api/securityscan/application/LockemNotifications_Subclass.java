/*
 * Runs deliver through a single around-invoke interceptor bound with Transactional REQUIRED, while
 * publish keeps its inherited behaviour. The constructor obtains the interceptor instance and
 * builds the metadata for deliver. The overridden deliver passes its argument into the chain,
 * whose last step calls deliver$$superforward and returns its String. arc$constructed, set by the
 * bean's create() after injection, decides whether the chain is used.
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

public class LockemNotifications_Subclass extends LockemNotifications implements Subclass {

    /*
     * Intercepted methods metadata
     */
    private InterceptedMethodMetadata deliverMetadata;
    /**
     * Volatile so that the flag set after injection is seen on every thread.
     */
    private volatile boolean arc$constructed;

    public String deliver$$superforward(String eventGuid) {
        return super.deliver(eventGuid);
    }

    public LockemNotifications_Subclass(CreationalContext<LockemNotifications> creationalContext,
            InjectableInterceptor<Object> interceptor) {
        // One interceptor instance per bean instance, tied to a child of its creational context.
        Object interceptorInstance = interceptor.get(CreationalContextImpl.child(creationalContext));
        Map<String, List<InterceptorInvocation>> interceptorInvocations = new HashMap<String, List<InterceptorInvocation>>();
        Map<String, Set<Annotation>> bindings = new HashMap<String, Set<Annotation>>();
        interceptorInvocations.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
        bindings.put("b1", Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED,
                AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY)));
        initMetadata(interceptorInvocations, bindings);
    }

    @Override
    public String deliver(String eventGuid) {
        // Before arc$markConstructed, deliver runs the inherited body directly, without the
        // interceptor.
        if (!arc$constructed) {
            return deliver$$superforward(eventGuid);
        } else {
            Object[] args = new Object[] { eventGuid };
            try {
                // The chain returns the String from the inherited deliver, which is null for a
                // missing or already delivered event; checked exceptions are wrapped because
                // deliver declares none.
                return (String) InvocationContexts.performAroundInvoke(this, args, deliverMetadata);
            } catch (RuntimeException runtimeEx) {
                throw runtimeEx;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        }
    }

    private void initMetadata(Map<String, List<InterceptorInvocation>> interceptorInvocations,
            Map<String, Set<Annotation>> bindings) {
        List<InterceptorInvocation> aroundInvokeInvocations_deliver_0 = interceptorInvocations.get("i1");
        // Pairs the interceptor list, the reflected deliver(String) and the REQUIRED binding with
        // a final step. That step takes the argument from the context, so a parameter changed by
        // the interceptor reaches the body.
        this.deliverMetadata = new InterceptedMethodMetadata(aroundInvokeInvocations_deliver_0,
                Reflections.findMethod(LockemNotifications.class, "deliver", new Class[] { String.class }),
                bindings.get("b1"), new BiFunction<Object, InvocationContext, Object>() {
                    public Object apply(Object instance, InvocationContext ctx) {
                        Object[] params = ctx.getParameters();
                        return ((LockemNotifications_Subclass) instance).deliver$$superforward((String) params[0]);
                    }
                });
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }
}
