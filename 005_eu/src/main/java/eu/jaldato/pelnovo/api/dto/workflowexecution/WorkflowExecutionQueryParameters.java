package eu.jaldato.pelnovo.api.dto.workflowexecution;

import java.util.List;

import lombok.Data;

/**
 * Filter of workflow executions: those holding any of the given tasks.
 */
@Data
public class WorkflowExecutionQueryParameters {
    private List<String> tasks;
}
