/*
 * Turns a workflow's type and tasks into a state-and-progress response and, from that, a
 * completion point. Only resolve(request) is abstract. The overload wraps its arguments into a
 * request, and resolveCompletion runs resolve before handing the response and the request's tasks
 * to WorkflowCompletion.resolve, so one lambda supplies all three.
 */
package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception.MultipleTaskTypesNotAllowedException;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception.WorkflowExecutionTypeNotRecognizedException;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.List;

/**
 * The annotation makes the compiler reject a second abstract method, which would stop this type
 * from being implemented by a lambda.
 */
@FunctionalInterface
public interface WorkflowStateProgressQueryUseCase {

    WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest workflowExecutionResolveRequest)
            throws WorkflowExecutionTypeNotRecognizedException, MultipleTaskTypesNotAllowedException;

    default WorkflowStateProgressResponse resolve(WorkflowExecutionType workflowExecutionType, List<TaskRequest> taskRequestList) {
        // Any exception thrown by resolve(request) passes through uncaught.
        return resolve(new WorkflowExecutionResolveRequest(workflowExecutionType, taskRequestList));
    }

    /**
     * Resolves the completion point of a workflow and composes it with the current step ({@code currentStep}), the
     * current progress ({@code currentProgress}) and whether finalization is still pending, delegating the
     * composition to {@link WorkflowCompletion#resolve}.
     */
    default WorkflowCompletion resolveCompletion(WorkflowExecutionResolveRequest request,
                                                 WorkflowDefinitionStepType currentStep, double currentProgress,
                                                 boolean pendingFinalization) {
        // The same task list feeds both resolve and the completion step, so the export, store and
        // cleanup checks see the tasks the response came from.
        return WorkflowCompletion.resolve(resolve(request), request.taskRequestList(), currentStep, currentProgress,
                pendingFinalization);
    }
}
