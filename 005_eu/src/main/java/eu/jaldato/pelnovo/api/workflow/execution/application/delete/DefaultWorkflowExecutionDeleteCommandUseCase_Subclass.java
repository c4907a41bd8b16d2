/*
 * Wraps deleteWorkflowsInTransaction in the transactional interceptor, while the other methods run
 * unchanged. The constructor runs the use case constructor, gets an interceptor instance and
 * stores the chain and the Transactional binding as metadata. Once arc$markConstructed has run, a
 * call passes its arguments to InvocationContexts.performAroundInvoke. That runs the interceptor
 * and ends in the stored BiFunction, which calls the plain method through
 * deleteWorkflowsInTransaction$$superforward.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.delete;

import eu.jaldato.pelnovo.api.backup.core.BackupCommandRepository;
import eu.jaldato.pelnovo.api.globalsettings.GlobalSettingsQueryUseCase;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchExecutor;
import eu.jaldato.pelnovo.api.workflow.execution.core.WorkflowExecutionCommandRepository;
import eu.jaldato.pelnovo.core.time.SystemClock;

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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import org.apache.logging.log4j.Logger;

/**
 * Intercepting subclass that routes {@code deleteWorkflowsInTransaction} through the transactional interceptor.
 */
public class DefaultWorkflowExecutionDeleteCommandUseCase_Subclass extends DefaultWorkflowExecutionDeleteCommandUseCase implements Subclass {

    /**
     * Metadata for the one intercepted method, set once by arc$initMetadata0 during construction.
     */
    private InterceptedMethodMetadata arc$0;
    /**
     * False while the object is being built; volatile so the value set by arc$markConstructed is
     * seen by any thread.
     */
    private volatile boolean arc$constructed;

    /**
     * Reaches the inherited body directly and skips this class's override; it is the last step of
     * the interceptor chain.
     */
    public void deleteWorkflowsInTransaction$$superforward(Collection workflows) {
        super.deleteWorkflowsInTransaction(workflows);
    }


    public DefaultWorkflowExecutionDeleteCommandUseCase_Subclass(GlobalSettingsQueryUseCase globalSettingsQueryUseCase, SystemClock systemClock, BackupCommandRepository backupCommandRepository, WorkflowExecutionCommandRepository workflowExecutionCommandRepository, BatchExecutor batchExecutor, Logger logger, CreationalContext<DefaultWorkflowExecutionDeleteCommandUseCase> creationalContext,
        InjectableInterceptor interceptor
        ) {
        super(globalSettingsQueryUseCase, systemClock, backupCommandRepository, workflowExecutionCommandRepository, batchExecutor, logger);
        // The interceptor instance is created under a child of this bean's creational context,
        // which ties it to this bean.
        Object interceptorInstance = interceptor.get(CreationalContextImpl.child(creationalContext));
        Map interceptorToChain = new HashMap();
        Map methodsAndTheirBinding = new HashMap();
      
        // The keys i1 and b1 only carry the chain and the bindings into arc$initMetadata0.
        interceptorToChain.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
        // The binding carries REQUIRES_NEW with empty rollbackOn and dontRollbackOn arrays,
        // matching the annotation on the method.
        Set bindings = Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRES_NEW, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY));
        methodsAndTheirBinding.put("b1", bindings);
        arc$initMetadata0(interceptorToChain, methodsAndTheirBinding);
    }

        
    @Override
    public void deleteWorkflowsInTransaction(Collection workflows) {
        // Calls made before construction finishes, such as any made while the super constructor
        // runs, go straight to the plain method without a transaction.
        if (!this.arc$constructed) {
            deleteWorkflowsInTransaction$$superforward(workflows);
            return;
        }
        Object[] parameters = new Object[]{workflows};
        try {
            InvocationContexts.performAroundInvoke(this, parameters, arc$0);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
    
    private void arc$initMetadata0(Map interceptorToChain, Map methodsAndTheirBinding) {
        InterceptedMethodMetadata metadata;
        List chain;
      
        chain = (List)interceptorToChain.get("i1");
        Class[] parameterTypes = new Class[]{Collection.class};
        // The method is looked up on the parent class by its name and its Collection parameter, so
        // the invocation context can expose it.
        Method method = Reflections.findMethod(DefaultWorkflowExecutionDeleteCommandUseCase.class, "deleteWorkflowsInTransaction", parameterTypes);
        // This is the end of the chain: it takes the single argument back out of the invocation
        // context, so a parameter changed by an interceptor changes what gets deleted.
        metadata = new InterceptedMethodMetadata(chain, method, (Set)methodsAndTheirBinding.get("b1"), new BiFunction() {
            public Object apply(Object target, Object invocationContext)  {
                Object[] parameters = ((InvocationContext)invocationContext).getParameters();
                ((DefaultWorkflowExecutionDeleteCommandUseCase_Subclass)target).deleteWorkflowsInTransaction$$superforward((Collection)parameters[0]);
                // Returns null because the intercepted method is void.
                return null;
            }
        });
        arc$0 = metadata;
    }
    
    public void arc$markConstructed() {
        this.arc$constructed = true;
    }
}
