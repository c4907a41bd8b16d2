/*
 * Adds interception to WorkflowStateService's resolveFinishableWorkflows, the only service method
 * it overrides, and binds it to a transactional interceptor with TxType NOT_SUPPORTED. The
 * constructor builds the interceptor instance and the method metadata. The override then runs the
 * interceptor chain, which ends by calling the superclass body through
 * resolveFinishableWorkflows$$superforward. Interception stays off until arc$markConstructed is
 * called, so calls made during construction or injection reach the superclass directly.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchExecutor;
import eu.jaldato.pelnovo.core.time.SystemClock;

import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Subclass for {@link eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService}.
 */
public class WorkflowStateService_Subclass extends WorkflowStateService implements Subclass {

    /**
     * Holds the interceptor chain, the reflected method and the bindings for
     * resolveFinishableWorkflows; it is set once from the constructor.
     */
    private InterceptedMethodMetadata arc$0;

    /**
     * Volatile, so the flag set after injection is seen by every thread that calls the method.
     */
    private volatile boolean arc$constructed;

    /**
     * Calls the superclass body directly. It serves both the path taken before construction
     * finishes and the last step of the interceptor chain.
     */
    public void resolveFinishableWorkflows$$superforward() {
        super.resolveFinishableWorkflows();
        return;
    }


    public WorkflowStateService_Subclass(eu.jaldato.pelnovo.api.workflow.manager.state.Repository repository,BatchExecutor batchExecutor,SystemClock systemClock, CreationalContext ctx, io.quarkus.arc.InjectableInterceptor interceptor0) {
        super(repository,batchExecutor,systemClock);
        // The interceptor instance gets its own child of the bean's creational context, which ties
        // it to this bean's lifecycle.
        CreationalContext interceptorCreationalContext_0 = CreationalContextImpl.child(ctx);
        java.lang.Object interceptorInstance_0 = interceptor0.get(interceptorCreationalContext_0);
        Map 
        <java.lang.String, List<InterceptorInvocation>> interceptorBindings = new HashMap<>();
        Map 
        <java.lang.String, Set<java.lang.annotation.Annotation>> bindings_0 = new HashMap<>();
        // The keys i1 and b1 only link these maps to arc$initMetadata0. The binding carries
        // NOT_SUPPORTED with empty rollbackOn and dontRollbackOn class arrays.
        interceptorBindings.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptor0, interceptorInstance_0)));
        bindings_0.put("b1", Set.of(new Transactional_ArcAnnotationLiteral(jakarta.transaction.Transactional.TxType.NOT_SUPPORTED, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY)));
        arc$initMetadata0(interceptorBindings, bindings_0);
    }

    public void resolveFinishableWorkflows() {
        if (!arc$constructed) {
            resolveFinishableWorkflows$$superforward();
            return;
        }
        // The method takes no parameters, so no argument array is passed.
        Object[] args = null;
        try {
            InvocationContexts.performAroundInvoke(this, args, arc$0);
            return;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Checked exceptions from the chain are wrapped, because the overridden method
            // declares none.
            throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    private void arc$initMetadata0(Map 
    <java.lang.String, List<InterceptorInvocation>> interceptorBindings,Map 
    <java.lang.String, Set<java.lang.annotation.Annotation>> bindings) {
        List aroundInvokes_0 = interceptorBindings.get("i1");
        // The reflected superclass method is what the interceptor sees as the invoked method.
        Method resolveFinishableWorkflows_method = Reflections.findMethod(WorkflowStateService.class, "resolveFinishableWorkflows", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        Set bindingMetadata_0 = bindings.get("b1");
        // The function is the end of the chain: it ignores args, calls the superclass body and
        // returns null for the void method.
        arc$0 = new InterceptedMethodMetadata(aroundInvokes_0, resolveFinishableWorkflows_method, bindingMetadata_0, new BiFunction() {
            @Override
            public Object apply(Object instance,Object args) {
                ((WorkflowStateService_Subclass) instance).resolveFinishableWorkflows$$superforward();
                return null;
            }

        }
        );
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }
}
