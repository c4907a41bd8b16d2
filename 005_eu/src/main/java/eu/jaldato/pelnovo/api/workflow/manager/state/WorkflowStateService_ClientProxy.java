/*
 * Stands in for WorkflowStateService wherever it is injected and forwards calls to the current
 * application-scoped instance. The constructor looks up the bean and its active context once in
 * the container. Each overridden method then fetches the contextual instance through arc$delegate
 * at call time, which makes the context create the instance on first use. Every forwarding method
 * has the same shape: when bean is null it runs the superclass's own code, and otherwise it calls
 * the same method on the delegate.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressObjectCountRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressUpdateRequest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * ClientProxy for {@link eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService}.
 */
public class WorkflowStateService_ClientProxy extends WorkflowStateService implements ClientProxy {


    /**
     * Bean metadata for the proxied service. It is null only while the superclass constructor
     * runs, because Java assigns fields after super() returns.
     */
    private final InjectableBean bean;

    /**
     * Context of the bean's scope; the first context the container returns for that scope is used.
     */
    private final InjectableContext context;

    public WorkflowStateService_ClientProxy(java.lang.String beanIdentifier) {
        // Expects a running container, so a proxy can only be built once the application has
        // started.
        ArcContainer container = Arc.requireContainer();
        bean = (InjectableBean) container.bean(beanIdentifier);
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    
    @java.lang.SuppressWarnings("all")
    private WorkflowStateService arc$delegate() {
        // Fetched on every call and not cached, so calls always reach whatever instance the
        // context currently holds for this bean.
        return (WorkflowStateService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }


    /**
     * Exposes the real instance behind the proxy and creates it through the context if none exists
     * yet.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void update(TaskStateProgressRequest progressRequest) {
         // Covers calls made from the superclass constructor before bean is set; such calls run
         // the superclass body on the proxy object itself.
         if(bean == null) {
            super.update(progressRequest);
            return;

        }
        // Each update overload is forwarded separately, so the overload chosen at compile time by
        // parameter type is the one invoked on the delegate.
        arc$delegate().update(progressRequest);

    }

    public eu.jaldato.pelnovo.api.workflow.manager.state.dto.WorkflowResponse findByWorkflow(java.lang.String workflowId) {
         if(bean == null) {
            return super.findByWorkflow(workflowId);

        }
        return arc$delegate().findByWorkflow(workflowId);

    }

    public eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskResponse findByTask(java.lang.String taskId) {
         if(bean == null) {
            return super.findByTask(taskId);

        }
        return arc$delegate().findByTask(taskId);

    }

    public void update(TaskStateProgressUpdateRequest progressUpdateRequest) {
         if(bean == null) {
            super.update(progressUpdateRequest);
            return;

        }
        arc$delegate().update(progressUpdateRequest);

    }

    public boolean containsTask(java.lang.String taskId) {
         if(bean == null) {
            return super.containsTask(taskId);

        }
        return arc$delegate().containsTask(taskId);

    }

    public void update(eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateUpdateRequest taskStateUpdateRequest) {
         if(bean == null) {
            super.update(taskStateUpdateRequest);
            return;

        }
        arc$delegate().update(taskStateUpdateRequest);

    }

    public eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskResponse previewSourceTaskState(eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateUpdateRequest workflowUpdate,eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest createRequest) {
         if(bean == null) {
            return super.previewSourceTaskState(workflowUpdate,createRequest);

        }
        return arc$delegate().previewSourceTaskState(workflowUpdate,createRequest);

    }

    public void publishCommittedCompletion(eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution execution,eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowCompletion completion) {
         if(bean == null) {
            super.publishCommittedCompletion(execution,completion);
            return;

        }
        arc$delegate().publishCommittedCompletion(execution,completion);

    }

    public void submit(java.lang.String taskBatchId,eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest.TaskRequest taskStateUpdateRequest) {
         if(bean == null) {
            super.submit(taskBatchId,taskStateUpdateRequest);
            return;

        }
        arc$delegate().submit(taskBatchId,taskStateUpdateRequest);

    }

    public void resolveFinishableWorkflows() {
         if(bean == null) {
            super.resolveFinishableWorkflows();
            return;

        }
        // The delegate is the intercepting subclass built by the bean, so this call passes through
        // its transactional interceptor once that instance is fully constructed.
        arc$delegate().resolveFinishableWorkflows();

    }

    public void update(eu.jaldato.pelnovo.api.workflow.manager.state.dto.WorkflowStateUpdateRequest workflowStateUpdateRequest) {
         if(bean == null) {
            super.update(workflowStateUpdateRequest);
            return;

        }
        arc$delegate().update(workflowStateUpdateRequest);

    }

    public java.util.Optional resolveBackupCompletion(eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution execution) {
         if(bean == null) {
            return super.resolveBackupCompletion(execution);

        }
        return arc$delegate().resolveBackupCompletion(execution);

    }

    /**
     * toString is forwarded too, so printing the proxy shows the real instance's text and not the
     * proxy's.
     */
    public java.lang.String toString() {
         if(bean == null) {
            return super.toString();

        }
        return arc$delegate().toString();

    }

    public void remove(java.lang.String taskId) {
         if(bean == null) {
            super.remove(taskId);
            return;

        }
        arc$delegate().remove(taskId);

    }

    public boolean containsWorkflow(java.lang.String workflowId) {
         if(bean == null) {
            return super.containsWorkflow(workflowId);

        }
        return arc$delegate().containsWorkflow(workflowId);

    }

    /**
     * Calling initialize through the proxy also forces the delegate to be created if the context
     * holds none yet.
     */
    public void initialize() {
         if(bean == null) {
            super.initialize();
            return;

        }
        arc$delegate().initialize();

    }

    public eu.jaldato.pelnovo.api.entity.TaskStatus taskStatus(java.lang.String taskId) {
         if(bean == null) {
            return super.taskStatus(taskId);

        }
        return arc$delegate().taskStatus(taskId);

    }

    public void submit(eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest createRequest) {
         if(bean == null) {
            super.submit(createRequest);
            return;

        }
        arc$delegate().submit(createRequest);

    }

    public void update(TaskStateProgressObjectCountRequest objectCountRequest) {
         if(bean == null) {
            super.update(objectCountRequest);
            return;

        }
        arc$delegate().update(objectCountRequest);

    }
}
