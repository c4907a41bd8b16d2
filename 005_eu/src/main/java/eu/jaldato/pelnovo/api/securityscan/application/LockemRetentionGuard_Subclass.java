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

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class LockemRetentionGuard_Subclass extends LockemRetentionGuard implements Subclass {

    private InterceptedMethodMetadata arc$0;
    private volatile boolean arc$constructed;

    public List reserveDeletions$$superforward(List candidates, String destinationGuid) {
        return super.reserveDeletions(candidates, destinationGuid);
    }

    /**
     * The interceptor instance is created under a child of this bean's creational context. The
     * "i1" and "b1" keys only carry chains and bindings into arc$initMetadata0.
     */
    public LockemRetentionGuard_Subclass(CreationalContext context, InjectableInterceptor interceptor) {
        Object interceptorInstance = interceptor.get(CreationalContextImpl.child(context));
        Map interceptorChains = new HashMap();
        Map bindings = new HashMap();
        interceptorChains.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
        // Carries the MANDATORY transaction type, so the interceptor sees the same binding as the
        // annotation on the method.
        bindings.put("b1", Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.MANDATORY,
                AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY)));
        this.arc$initMetadata0(interceptorChains, bindings);
    }

    public List reserveDeletions(List candidates, String destinationGuid) {
        // Before arc$markConstructed, calls go straight to the plain method with no transaction
        // check.
        if (!this.arc$constructed) {
            return this.reserveDeletions$$superforward(candidates, destinationGuid);
        } else {
            Object[] arguments = new Object[] { candidates, destinationGuid };

            try {
                // Runs the interceptor chain, which ends in the forward function and so in the
                // superclass method.
                return (List) InvocationContexts.performAroundInvoke(this, arguments, this.arc$0);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
    }

    private void arc$initMetadata0(Map interceptorChains, Map bindings) {
        Object chain = interceptorChains.get("i1");
        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = List.class;
        parameterTypes[1] = String.class;
        List chainList = (List) chain;
        // The parameter types must match the declared signature exactly: List, then String.
        Method method = Reflections.findMethod(LockemRetentionGuard.class, "reserveDeletions", parameterTypes);
        Object methodBindings = bindings.get("b1");
        BiFunction forward = new BiFunction() {
            public Object apply(Object target, Object invocationContext) {
                // Argument positions follow the array built in reserveDeletions: candidates first,
                // destination GUID second.
                return ((LockemRetentionGuard_Subclass) target)
                        .reserveDeletions$$superforward((List) ((InvocationContext) invocationContext).getParameters()[0],
                                (String) ((InvocationContext) invocationContext).getParameters()[1]);
            }
        };
        this.arc$0 = new InterceptedMethodMetadata(chainList, method, (Set) methodBindings, forward);
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }
}
