/*
 * Sets the average progress on a workflow execution DTO. When available, live progress from the
 * workflow state service takes priority over the value the DTO already holds. The DTO is changed
 * in place and also returned, so callers may ignore the result.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.query;

import eu.jaldato.pelnovo.api.task.meta.router.TaskProgressCacheRouter;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.dto.WorkflowExecutionResponseDto;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;

import jakarta.enterprise.context.ApplicationScoped;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@ApplicationScoped
public class WorkflowExecutionProgressEnricher {

    private TaskProgressCacheRouter taskProgressCacheRouter;
    private WorkflowStateService workflowStateService;

    public WorkflowExecutionResponseDto enrich(WorkflowExecutionResponseDto workflow) {
        // Live progress is used only when all three conditions hold. containsWorkflow is checked
        // before findByWorkflow, so the lookup runs only for workflows the state service knows
        // about.
        if (taskProgressCacheRouter.progressCacheEnabled()
                && !workflow.getState().isFinished()
                && workflowStateService.containsWorkflow(workflow.getGuid())) {
            workflow.setAverageProgress(workflowStateService.findByWorkflow(workflow.getGuid()).progress().value());
        }
        // Guarantees a non-null value. For example, a finished workflow whose DTO holds null
        // reports 0.0, while an existing value such as 0.4 is kept.
        if (workflow.getAverageProgress() == null) {
            workflow.setAverageProgress(0.0);
        }
        return workflow;
    }

}
