/*
 * Wraps TapePhysicalStateService so markCapacityExhausted runs through the transaction
 * interceptor. The constructor builds a one-element interceptor chain and a binding set holding
 * Transactional with REQUIRED. It stores both, together with the reflected method and a forwarding
 * function, as the method's metadata. Once the instance is marked constructed, each call packs its
 * arguments and hands them to the around-invoke machinery. That machinery runs the interceptor,
 * which ends by calling the forwarding function and so the plain superclass method.
 */
package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;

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

/**
 * ArC generated transactional subclass
 */
public class TapePhysicalStateService_Subclass extends TapePhysicalStateService implements Subclass {
    private InterceptedMethodMetadata interceptedMethodMetadata;
    /**
     * False while the object is being built, so calls made then skip the interceptor. The bean
     * sets it through arc$markConstructed after construction finishes.
     */
    private volatile boolean constructed;

    /**
     * Direct path to the unintercepted business method. It serves both before construction ends
     * and as the final step of the interceptor chain.
     */
    public void markCapacityExhausted$$superforward(String tapeGuid, String taskGuid) {
        super.markCapacityExhausted(tapeGuid, taskGuid);
    }

    public TapePhysicalStateService_Subclass(LegacyTaskService taskService, TapeService tapeService, CreationalContext context, InjectableInterceptor interceptor) {
        super(taskService, tapeService);
        Object interceptorInstance = interceptor.get(CreationalContextImpl.child(context));
        HashMap interceptorChains = new HashMap();
        HashMap bindings = new HashMap();
        // The keys "i1" and "b1" tie these maps to arc$initMetadata0, which reads the same keys
        // back.
        interceptorChains.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
        // REQUIRED with empty rollbackOn and dontRollbackOn arrays: the call joins a running
        // transaction or starts a new one.
        bindings.put("b1", Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY)));
        this.arc$initMetadata0(interceptorChains, bindings);
    }

    public void markCapacityExhausted(String tapeGuid, String taskGuid) {
        if (!this.constructed) {
            this.markCapacityExhausted$$superforward(tapeGuid, taskGuid);
        } else {
            Object[] parameters = new Object[]{tapeGuid, taskGuid};
    
            try {
                InvocationContexts.performAroundInvoke(this, parameters, this.interceptedMethodMetadata);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        }
    }

    private void arc$initMetadata0(Map interceptorChains, Map bindings) {
        Object chain = interceptorChains.get("i1");
        Class[] parameterTypes = new Class[]{String.class, String.class};
        List chainList = (List)chain;
        // The method is found by its name and its two String parameter types, so it matches the
        // overload the interceptor is told about.
        Method method = Reflections.findMethod(TapePhysicalStateService.class, "markCapacityExhausted", parameterTypes);
        Object bindingSet = bindings.get("b1");
        // Invoked at the end of the chain with the parameter array as the invocation context then
        // holds it, so arguments changed by an interceptor reach the real method.
        BiFunction forward = new BiFunction() {
            public Object apply(Object target, Object invocationContext) {
                Object[] parameters = ((InvocationContext)invocationContext).getParameters();
                ((TapePhysicalStateService_Subclass)target).markCapacityExhausted$$superforward((String)parameters[0], (String)parameters[1]);
                return null;
            }
        };
        this.interceptedMethodMetadata = new InterceptedMethodMetadata(chainList, method, (Set)bindingSet, forward);
    }

    public void arc$markConstructed() {
        this.constructed = true;
    }
}
