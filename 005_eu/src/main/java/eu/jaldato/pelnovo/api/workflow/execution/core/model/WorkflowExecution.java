package eu.jaldato.pelnovo.api.workflow.execution.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.stateprogress.core.StateProgressWorkflowQuery;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowCompletion;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * A run of a workflow (backup, restore, inventory sync); its tasks point to it.
 */
@Getter
@Setter
@Entity
public class WorkflowExecution extends AbstractEntity {

    boolean builtIn;

    String definitionName;

    @Enumerated(EnumType.STRING)
    WorkflowExecutionType builtInType;

    @Enumerated(EnumType.STRING)
    WorkflowExecutionState state;

    @Enumerated(EnumType.STRING)
    WorkflowDefinitionStepType currentStep;

    Double progress;

    @Column(length = 4000)
    String info;

    Timestamp creationTime;

    Timestamp startTime;

    Timestamp finishTime;

    @ManyToOne(fetch = FetchType.LAZY)
    AppCmdExecConfig appCmdExecConfig;

    @Embedded
    CommonEnvironmentWorkflowContext commonContext = new CommonEnvironmentWorkflowContext();

    @OneToMany(mappedBy = "workflowExecution")
    Set<Task> tasks = new HashSet<>();

    public CommonEnvironmentWorkflowContext getCommonContext() {
        if (commonContext == null) {
            commonContext = new CommonEnvironmentWorkflowContext();
        }
        return commonContext;
    }

    /**
     * The step the workflow's tasks put it in now.
     */
    public WorkflowDefinitionStepType determineStep() {
        return determineStep(builtInType, new LinkedHashSet<>(tasks), currentStep);
    }

    /**
     * Resolves the workflow state from its tasks; a running workflow gets the step of the main task
     * that runs (export before store, then cleanup), a finished one the step of its end state. A
     * workflow without tasks keeps its current step.
     */
    public static WorkflowDefinitionStepType determineStep(WorkflowExecutionType type, Set<Task> tasks,
                                                           WorkflowDefinitionStepType currentStep) {
        if (tasks.isEmpty()) {
            return currentStep == null ? WorkflowDefinitionStepType.QUEUED : currentStep;
        }
        var requests = TaskRequest.of(tasks);
        var resolved = new StateProgressWorkflowQuery().resolve(new WorkflowExecutionResolveRequest(type, requests));
        return WorkflowCompletion.resolve(resolved, requests, currentStep, resolved.progress(), false).step();
    }
}
