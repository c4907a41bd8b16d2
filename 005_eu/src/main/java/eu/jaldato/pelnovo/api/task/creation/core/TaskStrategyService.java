package eu.jaldato.pelnovo.api.task.creation.core;

import eu.jaldato.pelnovo.api.dao.task.TaskDAO;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.mappers.TaskMapper;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;

import jakarta.inject.Inject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Base of the services that create tasks of one kind from a request: they build the tasks (with
 * their workflow executions), then save them through {@link #validateAndSave(List)}.
 *
 * @param <R> the request a task kind is created from
 * @param <T> what a creation returns
 */
public abstract class TaskStrategyService<R, T> {

    @Inject
    protected WorkflowExecutionCommandUseCase workflowExecutionCommandUseCase;
    @Inject
    protected TaskMapper taskMapper;
    @Inject
    protected ArchivedTaskStrategyService archivedTaskStrategyService;
    @Inject
    protected WorkflowStateService workflowStateService;
    @Inject
    protected TaskDAO taskDAO;

    public abstract List<T> create(R request);

    /**
     * Every task needs a type and a workflow execution; a task without state is queued. The saved
     * tasks are registered with the workflow state service.
     */
    protected List<Task> validateAndSave(List<Task> tasks) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        List<Task> saved = new ArrayList<>();
        for (Task task : tasks) {
            if (task.getType() == null || task.getWorkflowExecution() == null) {
                throw new ApiException(ResultCode.INVALID_REQUEST, "A task needs a type and a workflow execution");
            }
            if (task.getState() == null) {
                task.setState(TaskState.QUEUED);
            }
            if (task.getCreationTime() == null) {
                task.setCreationTime(now);
            }
            Task stored = taskDAO.save(task);
            workflowStateService.submit(stored.getWorkflowExecutionGuid(), CreateRequest.TaskRequest.of(stored));
            saved.add(stored);
        }
        return saved;
    }

    /**
     * Builds a workflow execution with its own guid, in the state of its first step.
     */
    public static final class WorkflowExecutionBuilder {

        private boolean builtIn;
        private WorkflowExecutionType definitionName;
        private WorkflowExecutionType builtInType;
        private WorkflowDefinitionStepType currentStep = WorkflowDefinitionStepType.QUEUED;
        private ProtectedEntity protectedEntity;

        private WorkflowExecutionBuilder() {
        }

        public static WorkflowExecutionBuilder builder() {
            return new WorkflowExecutionBuilder();
        }

        public WorkflowExecutionBuilder builtIn(boolean builtIn) {
            this.builtIn = builtIn;
            return this;
        }

        public WorkflowExecutionBuilder definitionName(WorkflowExecutionType definitionName) {
            this.definitionName = definitionName;
            return this;
        }

        public WorkflowExecutionBuilder builtInType(WorkflowExecutionType builtInType) {
            this.builtInType = builtInType;
            return this;
        }

        public WorkflowExecutionBuilder currentStep(WorkflowDefinitionStepType currentStep) {
            this.currentStep = currentStep;
            return this;
        }

        public WorkflowExecutionBuilder protectedEntity(ProtectedEntity protectedEntity) {
            this.protectedEntity = protectedEntity;
            return this;
        }

        public WorkflowExecutionBuilder build() {
            return this;
        }

        public WorkflowExecution generate() {
            WorkflowExecution workflow = new WorkflowExecution();
            workflow.setGuid(UUID.randomUUID().toString());
            workflow.setBuiltIn(builtIn);
            workflow.setDefinitionName(definitionName == null ? null : definitionName.name());
            workflow.setBuiltInType(builtInType);
            workflow.setCurrentStep(currentStep);
            workflow.setState(currentStep.getState());
            workflow.setProgress(0d);
            workflow.getCommonContext().setProtectedEntity(protectedEntity);
            return workflow;
        }
    }
}
