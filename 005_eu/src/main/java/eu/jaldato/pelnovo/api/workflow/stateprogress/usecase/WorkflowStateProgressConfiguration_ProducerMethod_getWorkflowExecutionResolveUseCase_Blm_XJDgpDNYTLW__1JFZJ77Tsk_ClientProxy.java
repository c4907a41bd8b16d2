/*
 * Stands in for the application-scoped WorkflowStateProgressQueryUseCase so callers can hold one
 * reference while the real instance lives in its context. The constructor finds the bean by its id
 * and the context of its scope once. After that, delegate() asks that context for the instance on
 * each call, and every interface method, toString included, goes through it.
 */
package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception.MultipleTaskTypesNotAllowedException;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception.WorkflowExecutionTypeNotRecognizedException;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

/**
 * Client proxy for the application-scoped {@link WorkflowStateProgressQueryUseCase} bean produced by
 * {@code WorkflowStateProgressConfiguration}; every call is forwarded to the contextual instance.
 */
public class WorkflowStateProgressConfiguration_ProducerMethod_getWorkflowExecutionResolveUseCase_Blm_XJDgpDNYTLW__1JFZJ77Tsk_ClientProxy
        implements WorkflowStateProgressQueryUseCase, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Requires a running container. get(0) takes the first context registered for the bean's scope
     * and fails if that list is empty.
     */
    public WorkflowStateProgressConfiguration_ProducerMethod_getWorkflowExecutionResolveUseCase_Blm_XJDgpDNYTLW__1JFZJ77Tsk_ClientProxy(String id) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(id);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private WorkflowStateProgressQueryUseCase delegate() {
        // Nothing is cached here, so the proxy keeps no reference to the instance and sees
        // whatever the context holds at call time.
        return (WorkflowStateProgressQueryUseCase) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // Reports the instance behind the proxy, not the proxy itself.
        return delegate().toString();
    }

    @Override
    public WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request)
            throws WorkflowExecutionTypeNotRecognizedException, MultipleTaskTypesNotAllowedException {
        return delegate().resolve(request);
    }

    @Override
    public WorkflowCompletion resolveCompletion(WorkflowExecutionResolveRequest request,
                                                WorkflowDefinitionStepType currentStep, double currentProgress,
                                                boolean pendingFinalization) {
        // Both default methods are forwarded too, so an override in the produced instance runs
        // instead of the interface default on the proxy.
        return delegate().resolveCompletion(request, currentStep, currentProgress, pendingFinalization);
    }

    @Override
    public WorkflowStateProgressResponse resolve(WorkflowExecutionType workflowExecutionType, List<TaskRequest> taskRequestList) {
        return delegate().resolve(workflowExecutionType, taskRequestList);
    }
}
