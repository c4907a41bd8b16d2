package eu.jaldato.pelnovo.api.workflow.execution;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowMetadataUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowStartRequest;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.WorkflowExecutionCommandRepository;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowCompletion;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates workflow executions and moves their status, in the caller's transaction.
 */
@ApplicationScoped
public class WorkflowExecutionCommandUseCase {

    @Inject
    EntityManager em;
    @Inject
    WorkflowExecutionCommandRepository repository;
    @Inject
    WorkflowStateService workflowStateService;

    /**
     * Stores new workflow executions and registers each, still without tasks, with the workflow
     * state service.
     */
    public void create(List<WorkflowExecution> workflows) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        for (WorkflowExecution workflow : workflows) {
            if (workflow.getCreationTime() == null) {
                workflow.setCreationTime(now);
            }
            em.persist(workflow);
            workflowStateService.submit(new CreateRequest(workflow.getGuid(),
                    Progress.clamped(workflow.getProgress()), workflow.getBuiltInType(), workflow.getState(),
                    workflow.getCurrentStep(), new ArrayList<>()));
        }
    }

    public void updateStatus(WorkflowMetadataUpdateRequest request) {
        repository.update(request);
    }

    /**
     * Applies a resolved completion: state, step and progress.
     */
    public void updateStatus(WorkflowExecution workflow, WorkflowCompletion completion, Timestamp timestamp) {
        repository.update(new WorkflowMetadataUpdateRequest(workflow.getGuid(), completion.state(), completion.step(), timestamp));
        workflow.setProgress(completion.progress());
    }

    /**
     * A queued workflow starts running when its first task does.
     */
    public void start(WorkflowStartRequest request) {
        WorkflowExecution workflow = em.find(WorkflowExecution.class, request.guid());
        if (workflow != null && (workflow.getState() == null || workflow.getState() == WorkflowExecutionState.QUEUED)) {
            repository.update(new WorkflowMetadataUpdateRequest(request.guid(), WorkflowExecutionState.RUNNING,
                    WorkflowDefinitionStepType.RUNNING, new Timestamp(System.currentTimeMillis())));
        }
    }
}
