/*
 * Wraps LockemSettingsController so that calls to save pass through an around-invoke interceptor
 * bound with the JAX-RS endpoint validation binding. The constructor gets the interceptor instance
 * and builds one InterceptedMethodMetadata holding the interceptor chain, the reflected save
 * method, the binding set and a callback that reaches the real save. save checks the constructed
 * flag. Until arc$markConstructed is called, save goes straight to the superclass. After that,
 * save hands its arguments to InvocationContexts.performAroundInvoke, which runs the interceptor
 * and then the callback.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class LockemSettingsController_Subclass
        extends
        LockemSettingsController
        implements
        Subclass {

    private InterceptedMethodMetadata interceptedMethod;
    /**
     * Written once by arc$markConstructed. It is volatile so that a thread calling save sees the
     * change made by the thread that finished setting up the instance.
     */
    private volatile boolean constructed;

    /**
     * Reaches the superclass save with no interception. Both the pre-construction path in save and
     * the forward callback use it, so that the interceptor chain ends here and does not loop back
     * into the overriding save.
     */
    public LockemContracts.Settings save$$superforward(LockemContracts.Settings p1) {
        return super.save(p1);
    }

    public LockemSettingsController_Subclass(CreationalContext contextInternal, InjectableInterceptor interceptorBean) {
        // The interceptor instance is obtained through a child of the given creational context.
        Object interceptorInstance = interceptorBean.get(CreationalContextImpl.child(contextInternal));
        Map i = new HashMap<>();
        Map b = new HashMap<>();
        // The keys "i1" and "b1" only pair these entries with the lookups in initMetadata, so both
        // sides must use the same strings.
        i.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptorBean, interceptorInstance)));
        b.put("b1", Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));
        initMetadata(i, b);
    }

    public LockemContracts.Settings save(LockemContracts.Settings p1) {
        // The superclass constructor runs before this constructor body, so interceptedMethod is
        // still null then. A save call made in that window, or in any window before the mark,
        // bypasses the chain instead of failing.
        if (!constructed) {
            return save$$superforward(p1);
        }
        Object[] args = new Object[]{p1};
        try {
            return (LockemContracts.Settings) InvocationContexts.performAroundInvoke(this, args, interceptedMethod);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    private void initMetadata(Map instances, Map bindings) {
        Object l = instances.get("i1");
        // The Method object is looked up on the superclass by name and parameter type, and goes
        // into the metadata for the chain.
        Method m = Reflections.findMethod(LockemSettingsController.class, "save",
                new Class[]{LockemContracts.Settings.class});
        Object b0 = bindings.get("b1");
        BiFunction forwardCallback1 = new BiFunction() {
            @Override
            public Object apply(Object instance, Object ctx) {
                    // The arguments are read back from the context, so new parameters that an
                    // interceptor set through setParameters reach the real save.
                    Object[] args = ((InvocationContext) ctx).getParameters();
                    return ((LockemSettingsController_Subclass) instance).save$$superforward((LockemContracts.Settings) args[0]);
            }
        };
        this.interceptedMethod = new InterceptedMethodMetadata((List) l, m, (Set) b0, forwardCallback1);
    }

    public void arc$markConstructed() {
        constructed = true;
    }

}
